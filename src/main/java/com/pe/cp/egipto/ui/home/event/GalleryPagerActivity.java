/*
 * Full-screen photo gallery. Image URLs from the LIST_PHOTOS extra feed a pager whose pages are
 * Fresco drawees, and a circle indicator follows the current page. Whenever a page becomes
 * primary, Glide also loads the same URL, center-cropped, into the separate image_content_gallery
 * view. That view is what sharing captures. onShareClicked runs shareImage on an io thread, which
 * writes the bitmap to a PNG in the external cache and opens a send chooser. Its Boolean result
 * goes on the main thread to a ResultConsumer, and the subscription is held in compositeDisposable
 * until onDestroy.
 */
package com.pe.cp.egipto.ui.home.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.MultiTouchViewPager;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.component.photodrawer.PhotoDraweeView;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.ResultConsumer;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GalleryPagerActivity extends BaseActivity {
  private ImageView image_content_gallery, iv_share_gallery;

  /**
   * Holds share subscriptions, which are disposed in onDestroy so no result is delivered after the
   * activity is gone.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * An inner class, because setPrimaryItem writes to the activity's image_content_gallery and uses
   * its application context.
   */
  public class DraweePagerAdapter extends PagerAdapter {

    private List<String> urlImage;

    /**
     * The list is stored as given and must be non-null, since getCount reads its size.
     */
    public DraweePagerAdapter(ArrayList urls) {
      urlImage = urls;
    }

    @Override
    public int getCount() {
      return urlImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as the key, so identity is the whole test.
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      final PhotoDraweeView view = new PhotoDraweeView(container.getContext());
      PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
      controller.setUri(Uri.parse(urlImage.get(position)));
      controller.setOldController(view.getController());
      controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
          super.onFinalImageSet(id, imageInfo, animatable);
          // If no image info arrives there is nothing to size the view by, so update is skipped.
          if (imageInfo == null) {
            return;
          }
          int width = imageInfo.getWidth();
          int height = imageInfo.getHeight();
          // Passes the decoded image's pixel width and height to the view.
          view.update(width, height);
        }
      });
      view.setController(controller.build());
      try {
        // If adding fails, the error is recorded and the view is still returned as the page key.
        container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
      } catch (Exception w) {
        com.google.android.gms.cloudmessaging.AppHelpers.recordError(w, "GalleryPagerActivity", w);
      }
      return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.setPrimaryItem(container, position, object);

      // The pager can call setPrimaryItem many times for the same page, so this load may repeat.
      // The application context keeps the request independent of this activity's lifecycle.
      Glide.with(getApplicationContext())
          .asBitmap()
          .load(urlImage.get(position))
          .centerCrop()
          .into(new BitmapImageViewTarget(image_content_gallery) {
            @Override
            public final void setResource(Bitmap resource) {
              // Wraps the bitmap with the app's resources so it is drawn at the screen density.
              image_content_gallery.setImageDrawable(new BitmapDrawable(getApplicationContext().getResources(), resource));
            }
          });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }


  @Override
  public String getDisplayName() {
    return getString(2131951667);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_gallery_content;
  }

  public void onBackClicked(View view) {
    onBackPressed();
  }


  /**
   * Runs off the main thread, from onShareClicked. It returns TRUE once the chooser has been
   * started, and FALSE after recording any exception thrown along the way.
   */
  public Boolean shareImage() {
    Boolean result;

    try {
      Bitmap bitmap = DeviceUtil.getBitmapFromView(image_content_gallery);
      // An empty VmPolicy replaces the current one, so StrictMode does not flag the file Uri that
      // is passed in the intent below.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      // The file name is fixed, so each share overwrites the image written by the previous one.
      File file = new File(getExternalCacheDir(), "androidn.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.flush();
        out.close();
      }
      // Made readable by every app, because the receiver opens it through a plain file path.
      file.setReadable(true, false);
      final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Uri imageUri = Uri.fromFile(file);
      intent.putExtra(Intent.EXTRA_STREAM, imageUri);
      intent.setType("image/png");
      startActivity(Intent.createChooser(intent, "Share image via"));
      result = Boolean.TRUE;
    } catch (Exception exception) {
      com.google.android.gms.cloudmessaging.AppHelpers.recordError(exception, "GalleryPagerActivity", exception);
      result = Boolean.FALSE;
    }

    return result;
  }

  /**
   * aBoolean must be non-null because it is unboxed; shareImage always returns TRUE or FALSE.
   */
  public void onShareFinished(Boolean aBoolean) {
    dismissLoading();
    if (!aBoolean) {
      DialogUtil.showDialogError(context(), null, "Ha ocurrido un error inesperado",
          new DialogClickDispatcher(19));
    }
  }


  public void onShareClicked(View view) {
    // The loading state shown here is cleared in onShareFinished.
    showLoading();

    // fromCallable puts off shareImage until subscription, so the bitmap capture and the file
    // write run on the io scheduler.
    Disposable disposable = Observable
        .fromCallable(this::shareImage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultConsumer(this, 2));

    compositeDisposable.add(disposable);
  }

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, GalleryPagerActivity.class);
    context.startActivity(intent);
  }

  @Override
  public final void handleExtras(Bundle extras) {
    iv_share_gallery = findViewById(R.id.iv_share_gallery);
    image_content_gallery = findViewById(R.id.image_content_gallery);
    // Both the extras bundle and the list must be present, because the adapter reads the list's
    // size.
    ArrayList<String> images = getIntent().getExtras().getStringArrayList("LIST_PHOTOS");
    Toolbar toolbar = findViewById(2131363241);
    // Case 0 makes the navigation icon act as back.
    toolbar.setNavigationOnClickListener(new GalleryClickListener(this,0));
    CircleIndicator indicator = findViewById(R.id.slide_indicator_gallery);
    MultiTouchViewPager pager = findViewById(R.id.pager_gallery_content);
    pager.setAdapter(new DraweePagerAdapter(images));
    // The indicator is attached after the adapter is set, since it takes its dot count from the
    // pager's adapter.
    indicator.setViewPager(pager);

    iv_share_gallery.setOnClickListener(new GalleryClickListener(this,1));

  }


  @Override
  public final void restoreState(Bundle savedInstanceState) {

  }

  @Override
  public final void handleIntent(Intent intent) {

  }

  @Override public final void onDestroy() {

    // Disposed before super so a share still pending cannot call back into a finishing activity.
    compositeDisposable.dispose();

    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Reports this screen to analytics on every resume, not just the first.
    EventsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
  }

  /**
   * Static form that takes the activity explicitly and calls the instance method.
   */
  public static void onShareFinished(GalleryPagerActivity activity, Boolean aBoolean) {
    activity.onShareFinished(aBoolean);
  }

  public static void doNothing() {
    // Nothing to do when the share error dialog is closed.
  }
}
