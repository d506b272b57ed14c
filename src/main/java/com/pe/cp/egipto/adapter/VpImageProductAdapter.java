/*
 * Pages through product image URLs in the same way as the info segment adapter, with one addition.
 * Each page's ImageView gets a MultiClickListener with caseId 15, which routes the click back
 * through onImageClick and shows the image's current drawable in a dialog. loadItem sets the URL
 * list that getCount and instantiateItem read, and each page is keyed by its inflated root view.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.util.DialogUtil;

import java.util.List;

public class VpImageProductAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<String> urlPhoto;

    public VpImageProductAdapter(Context context) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return urlPhoto.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.item_vp_image_product, container, false);
        ImageView imageView = view.findViewById(R.id.imgViewItemVpImageProduct);

        try {
            Glide.with(view.getContext())
                    .load(urlPhoto.get(position))
                    .into(imageView);

            // caseId 15 makes MultiClickListener cast the target to this adapter and the payload
            // to this ImageView; because the listener is set inside the try, a throwing Glide call
            // leaves the image without a click handler.
            imageView.setOnClickListener(new MultiClickListener(15, this, imageView));
        } catch (Exception e) {
            Log.w("VpImageProductAdapter", e.getMessage(), e);
        }

        container.addView(view);
        return view;
    }

    // Entry point for the image click dispatched by MultiClickListener
    public static void onImageClick(VpImageProductAdapter adapter, ImageView image, View v) {
        // Passes the ImageView itself, so the dialog gets whatever drawable it holds at click
        // time, which may not yet be the loaded photo if Glide has not finished.
        adapter.showFullImage(image, v);
    }

    private void showFullImage(ImageView image, View v) {
        // Builds the dialog with the context given to the adapter's constructor, not the clicked
        // view's context.
        DialogUtil.showImageDialog(context, image.getDrawable());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (LinearLayout) object;
    }

    public void loadItem(List<String> urlPhoto) {
        this.urlPhoto = urlPhoto;
    }
}
