/*
 * Connects TrackingActiveUserActivity to its layout by looking up each view by resource id,
 * assigning it into the activity's fields, and attaching debounced click handlers that call
 * restartPosition, showOrigin and showDestination. The constructor must run on the UI thread after
 * the layout is set, because each lookup is required and fails if the id is missing or has another
 * type. unbind reverses the work: it nulls every bound field and detaches the three listeners. A
 * second unbind throws, because target is cleared on the first call.
 */
package com.pe.cp.egipto.ui.home.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.pe.cp.egipto.R;

public class TrackingActiveUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It stays non-null until unbind, so unbind uses it to detect
   * a repeated call.
   */
  private TrackingActiveUserActivity target;

  /**
   * The three clickable views are kept, unlike the other views, because unbind must reach them to
   * remove their listeners after the activity's fields are cleared.
   */
  private View viewRestartPosition;

  private View viewShowOrigin;

  private View viewShowDestination;

  @UiThread
  public TrackingActiveUserActivity_ViewBinding(TrackingActiveUserActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity view tree. setContentView must therefore have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingActiveUserActivity_ViewBinding(final TrackingActiveUserActivity target,
      View source) {
    this.target = target;

    // One local is reused for the three click targets; each one is stored in its own field before
    // the next lookup overwrites it.
    View view;
    // The quoted description is only used in the exception message when the id is absent or the
    // view has another type, so a layout change surfaces as a crash naming the field.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    target.tvtAddressOrigin = Utils.findRequiredViewAsType(source, R.id.tvtAddressOrigin, "field 'tvtAddressOrigin'", TextView.class);
    target.tvtAddressDestination = Utils.findRequiredViewAsType(source, R.id.tvtAddressDestination, "field 'tvtAddressDestination'", TextView.class);
    target.tvDispatchedVolume = Utils.findRequiredViewAsType(source, R.id.tvDispatchedVolume, "field 'tvDispatchedVolume'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvDispatchedVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tvDispatchedVolumeUnit, "field 'tvDispatchedVolumeUnit'", TextView.class);
    target.pbAmount = Utils.findRequiredViewAsType(source, R.id.pbAmount, "field 'pbAmount'", ProgressBar.class);
    target.rvListMixer = Utils.findRequiredViewAsType(source, R.id.rvListMixer, "field 'rvListMixer'", RecyclerView.class);
    target.llHorizontalInformation = Utils.findRequiredViewAsType(source, R.id.llHorizontalInformation, "field 'llHorizontalInformation'", LinearLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.cvDispatchDetail = Utils.findRequiredViewAsType(source, R.id.cv_dispatch_detail, "field 'cvDispatchDetail'", MaterialCardView.class);
    target.llListMixer = Utils.findRequiredViewAsType(source, R.id.ll_listMixer, "field 'llListMixer'", LinearLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.ivBlur, "field 'ivBlur'", ImageView.class);
    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
    target.tvQualify = Utils.findRequiredViewAsType(source, R.id.tv_qualify, "field 'tvQualify'", TextView.class);
    target.clQualification = Utils.findRequiredViewAsType(source, R.id.cl_qualification, "field 'clQualification'", ConstraintLayout.class);
    target.clTimerMixer = Utils.findRequiredViewAsType(source, R.id.cl_timer_mixer, "field 'clTimerMixer'", ConstraintLayout.class);
    // This field is bound to the id tv_percent_mixer, not to an id matching the field name.
    // Renaming that layout id requires changing this lookup.
    target.tvNumberMixer = Utils.findRequiredViewAsType(source, R.id.tv_percent_mixer, "field 'tvNumberMixer'", TextView.class);
    target.tvTimerMixer = Utils.findRequiredViewAsType(source, R.id.tv_timer_mixer, "field 'tvTimerMixer'", TextView.class);
    // Click targets are fetched as plain View because only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.ivRestartPosition, "method 'restartPosition'");
    viewRestartPosition = view;
    view.setOnClickListener(new RestartPositionClick(target));
    view = Utils.findRequiredView(source, R.id.ll_address_origin, "method 'showOrigin'");
    viewShowOrigin = view;
    view.setOnClickListener(new ShowOriginClick(target));
    view = Utils.findRequiredView(source, R.id.ll_address_destination, "method 'showDestination'");
    viewShowDestination = view;
    view.setOnClickListener(new ShowDestinationClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingActiveUserActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, a repeated unbind is
    // still rejected.
    this.target = null;

    target.toolbarHome = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.tvtAddressOrigin = null;
    target.tvtAddressDestination = null;
    target.tvDispatchedVolume = null;
    target.tvVolume = null;
    target.tvDispatchedVolumeUnit = null;
    target.pbAmount = null;
    target.rvListMixer = null;
    target.llHorizontalInformation = null;
    target.llToolbar = null;
    target.cvDispatchDetail = null;
    target.llListMixer = null;
    target.ivBlur = null;
    target.rvQualification = null;
    target.tvQualify = null;
    target.clQualification = null;
    target.clTimerMixer = null;
    target.tvNumberMixer = null;
    target.tvTimerMixer = null;

    // Each listener holds a strong reference to the activity, so detaching it lets the activity be
    // released while the views may still exist.
    viewRestartPosition.setOnClickListener(null);
    viewRestartPosition = null;
    viewShowOrigin.setOnClickListener(null);
    viewShowOrigin = null;
    viewShowDestination.setOnClickListener(null);
    viewShowDestination = null;
  }

  /**
   * Extends ButterKnife's DebouncingOnClickListener, which drops further clicks until its internal
   * re-enable runs. A fast double tap therefore triggers restartPosition once.
   */
  static final class RestartPositionClick extends DebouncingOnClickListener {
    public final TrackingActiveUserActivity activity;

    public RestartPositionClick(TrackingActiveUserActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      // The clicked view is ignored; the action depends only on which listener class was attached.
      activity.restartPosition();
    }
  }

  static final class ShowOriginClick extends DebouncingOnClickListener {
    public final TrackingActiveUserActivity activity;

    public ShowOriginClick(TrackingActiveUserActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.showOrigin();
    }
  }

  static final class ShowDestinationClick extends DebouncingOnClickListener {
    public final TrackingActiveUserActivity activity;

    public ShowDestinationClick(TrackingActiveUserActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
      activity.showDestination();
    }
  }
}
