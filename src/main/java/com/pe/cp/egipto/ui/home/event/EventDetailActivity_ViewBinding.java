/*
 * Binds the views of an EventDetailActivity layout to its fields and wires its subscribe and
 * download buttons to their handler methods, then undoes all of it on unbind. The constructor
 * looks up each view by id under a root view, which defaults to the window's decor view, and casts
 * it to the type the field needs. The two button views are also kept in this object so that unbind
 * can detach their listeners after the target's fields are nulled. unbind can run once per
 * binding, and a second call throws.
 */
package com.pe.cp.egipto.ui.home.event;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks a binding that is already cleared.
   */
  private EventDetailActivity target;

  /**
   * Holds the subscribe button as a plain View so unbind can still reach it after
   * target.bEventSubscribe has been set to null.
   */
  private View subscribeView;

  private View downloadView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // The decor view is the search root, so every id below must already be in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class, and the quoted text goes into that error message.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.rlEventRoot, "field 'mainView'", RelativeLayout.class);
    target.ivEventPhoto = Utils.findRequiredViewAsType(source, R.id.ivEventPhoto, "field 'ivEventPhoto'", ImageView.class);
    // The button is looked up once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.bEventSubscribe, "field 'bEventSubscribe' and method 'onClickSubscribeToEvent'");
    target.bEventSubscribe = Utils.castView(view, R.id.bEventSubscribe, "field 'bEventSubscribe'", Button.class);
    subscribeView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubscribeToEvent();
      }
    });
    target.tvEventInfo = Utils.findRequiredViewAsType(source, R.id.tvEventInfo, "field 'tvEventInfo'", TextView.class);
    target.rvEventOptions = Utils.findRequiredViewAsType(source, R.id.rvEventOptions, "field 'rvEventOptions'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvEventAddress = Utils.findRequiredViewAsType(source, R.id.tvEventAddress, "field 'tvEventAddress'", TextView.class);
    target.tvEventHour = Utils.findRequiredViewAsType(source, R.id.tvEventHour, "field 'tvEventHour'", TextView.class);
    target.tvEventDay = Utils.findRequiredViewAsType(source, R.id.tvEventDay, "field 'tvEventDay'", TextView.class);
    target.tvEventMonth = Utils.findRequiredViewAsType(source, R.id.tvEventMonth, "field 'tvEventMonth'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvEventYear = Utils.findRequiredViewAsType(source, R.id.tvEventYear, "field 'tvEventYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescargarPresentacion, "field 'btnDescargarPresentacion' and method 'downloadPresentation'");
    target.btnDescargarPresentacion = Utils.castView(view, R.id.btnDescargarPresentacion, "field 'btnDescargarPresentacion'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPresentation();
      }
    });
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.ivImageToolbar, "field 'ivImageToolbar'", ImageView.class);
    // This view is bound without a cast, so any View type fits here.
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    target.tvSpaceBottom = Utils.findRequiredViewAsType(source, R.id.tvSpaceBottom, "field 'tvSpaceBottom'", TextView.class);
    target.linear_layout_subscribe = Utils.findRequiredViewAsType(source, R.id.linear_layout_subscribe, "field 'linear_layout_subscribe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.ivEventPhoto = null;
    target.bEventSubscribe = null;
    target.tvEventInfo = null;
    target.rvEventOptions = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvEventAddress = null;
    target.tvEventHour = null;
    target.tvEventDay = null;
    target.tvEventMonth = null;
    target.tvEventTitle = null;
    target.tvEventYear = null;
    target.btnDescargarPresentacion = null;
    target.ivImageToolbar = null;
    target.viewSpace = null;
    target.tvSpaceBottom = null;
    target.linear_layout_subscribe = null;

    // The anonymous listeners capture the activity, so removing them stops the buttons from
    // keeping it reachable.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
