/*
 * Binds the BaseNavigation screen's views and click handlers with ButterKnife, and later releases
 * them. The constructor looks up each required view id under a root view, stores the result in the
 * target's fields, and attaches listeners that forward taps to the target's methods. The binder
 * keeps its own references to every view that got a listener, so unbind can detach those listeners
 * after it has nulled the target's fields. Build it once on the UI thread after the layout is
 * inflated, and call unbind exactly once.
 */
package com.pe.cp.egipto.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.pe.cp.egipto.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BaseNavigation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private BaseNavigation target;

  /**
   * Each of these View fields exists only so unbind can remove the listeners it attached. The
   * notifications view has no field on the target, so this binder holds the only reference to it.
   */
  private View fabAddNewSchedulingView;

  private View clHomeView;

  private View clOrdersView;

  private View clSchedulingView;

  private View clDispatchView;

  private View clGuidesView;

  private View clManagerView;

  private View clSettingView;

  private View clPacasmayoView;

  private View clProductsView;

  private View clEventsView;

  private View clLogOutView;

  private View notificationsView;

  /**
   * Searches the whole window's decor view, so it works only after the target's content view has
   * been set; otherwise the first required lookup throws.
   */
  @UiThread
  public BaseNavigation_ViewBinding(BaseNavigation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only for readability; every lookup is independent, and the first missing or
   * wrongly typed id aborts construction with an IllegalStateException naming the field or method
   * from its description string.
   */
  @UiThread
  public BaseNavigation_ViewBinding(final BaseNavigation target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: findRequiredView fetches
    // it untyped, castView checks the type, and the same instance gets the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the type check; it is used for views that get
    // no listener here.
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.leftNavigationView = Utils.findRequiredViewAsType(source, R.id.leftNavigationView, "field 'leftNavigationView'", NavigationView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    // The description string lists the field and both handler methods, so a missing view reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.fab_add_new_scheduling, "field 'fabAddNewScheduling', method 'addNewScheduling', and method 'showFabAction'");
    target.fabAddNewScheduling = Utils.castView(view, R.id.fab_add_new_scheduling, "field 'fabAddNewScheduling'", FloatingActionButton.class);
    fabAddNewSchedulingView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a quick double tap fires addNewScheduling once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewScheduling();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.showFabAction();
        // Returning true consumes the long press, so releasing the finger does not also trigger
        // the click listener and call addNewScheduling.
        return true;
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // Home, scheduling, dispatch, guides, manager, setting, products and events all route to
    // onMenuDrawer and pass the clicked view, so the target must tell them apart by that view (for
    // example by its id).
    view = Utils.findRequiredView(source, R.id.cl_home, "field 'clHome' and method 'onMenuDrawer'");
    target.clHome = Utils.castView(view, R.id.cl_home, "field 'clHome'", ConstraintLayout.class);
    clHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    // Orders and the block below with its own container method call a no-argument handler instead
    // of onMenuDrawer, and each has a matching content view and expandable bound further down.
    view = Utils.findRequiredView(source, R.id.cl_orders, "field 'clOrders' and method 'orderMenuContainer'");
    target.clOrders = Utils.castView(view, R.id.cl_orders, "field 'clOrders'", ConstraintLayout.class);
    clOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderMenuContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_scheduling, "field 'clScheduling' and method 'onMenuDrawer'");
    target.clScheduling = Utils.castView(view, R.id.cl_scheduling, "field 'clScheduling'", ConstraintLayout.class);
    clSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dispatch, "field 'clDispatch' and method 'onMenuDrawer'");
    target.clDispatch = Utils.castView(view, R.id.cl_dispatch, "field 'clDispatch'", ConstraintLayout.class);
    clDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_guides, "field 'clGuides' and method 'onMenuDrawer'");
    target.clGuides = Utils.castView(view, R.id.cl_guides, "field 'clGuides'", ConstraintLayout.class);
    clGuidesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_manager, "field 'clManager' and method 'onMenuDrawer'");
    target.clManager = Utils.castView(view, R.id.cl_manager, "field 'clManager'", ConstraintLayout.class);
    clManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_setting, "field 'clSetting' and method 'onMenuDrawer'");
    target.clSetting = Utils.castView(view, R.id.cl_setting, "field 'clSetting'", ConstraintLayout.class);
    clSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    // Like orders, this row uses its own no-argument handler rather than the shared drawer
    // handler.
    view = Utils.findRequiredView(source, R.id.cl_pacasmayo, "field 'clPacasmayo' and method 'pacasmayoMenuContainer'");
    target.clPacasmayo = Utils.castView(view, R.id.cl_pacasmayo, "field 'clPacasmayo'", ConstraintLayout.class);
    clPacasmayoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pacasmayoMenuContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_products, "field 'clProducts' and method 'onMenuDrawer'");
    target.clProducts = Utils.castView(view, R.id.cl_products, "field 'clProducts'", ConstraintLayout.class);
    clProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    // Bound as a field only; no click listener is attached, so unbind just nulls it.
    target.clBim = Utils.findRequiredViewAsType(source, R.id.cl_bim, "field 'clBim'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_events, "field 'clEvents' and method 'onMenuDrawer'");
    target.clEvents = Utils.castView(view, R.id.cl_events, "field 'clEvents'", ConstraintLayout.class);
    clEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuDrawer(v);
      }
    });
    // Debounced like the other rows, so a double tap calls logOut once.
    view = Utils.findRequiredView(source, R.id.cl_log_out, "field 'clLogOut' and method 'logOut'");
    target.clLogOut = Utils.castView(view, R.id.cl_log_out, "field 'clLogOut'", ConstraintLayout.class);
    clLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
    // The remaining fields are looked up but given no listeners; the icons and labels are
    // presumably restyled by the target, but here they are only stored.
    target.clOrdersContent = Utils.findRequiredViewAsType(source, R.id.cl_orders_content, "field 'clOrdersContent'", ConstraintLayout.class);
    target.ivOrderOptions = Utils.findRequiredViewAsType(source, R.id.iv_order_options, "field 'ivOrderOptions'", ImageView.class);
    target.clPacasmayoContent = Utils.findRequiredViewAsType(source, R.id.cl_pacasmayo_content, "field 'clPacasmayoContent'", ConstraintLayout.class);
    target.ivPacasmayoOptions = Utils.findRequiredViewAsType(source, R.id.iv_pacasmayo_options, "field 'ivPacasmayoOptions'", ImageView.class);
    target.orderExpandable = Utils.findRequiredViewAsType(source, R.id.order_expandable, "field 'orderExpandable'", ExpandableLayout.class);
    target.pacasmayoExpandable = Utils.findRequiredViewAsType(source, R.id.pacasmayo_expandable, "field 'pacasmayoExpandable'", ExpandableLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivOrders = Utils.findRequiredViewAsType(source, R.id.iv_orders, "field 'ivOrders'", ImageView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    target.tvScheduling = Utils.findRequiredViewAsType(source, R.id.tv_scheduling, "field 'tvScheduling'", TextView.class);
    target.tvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'tvDispatch'", TextView.class);
    target.ivGuides = Utils.findRequiredViewAsType(source, R.id.iv_guides, "field 'ivGuides'", ImageView.class);
    target.tvGuides = Utils.findRequiredViewAsType(source, R.id.tv_guides, "field 'tvGuides'", TextView.class);
    target.ivManager = Utils.findRequiredViewAsType(source, R.id.iv_manager, "field 'ivManager'", ImageView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.ivPacasmayo = Utils.findRequiredViewAsType(source, R.id.iv_pacasmayo, "field 'ivPacasmayo'", ImageView.class);
    target.tvPacasmayo = Utils.findRequiredViewAsType(source, R.id.tv_pacasmayo, "field 'tvPacasmayo'", TextView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", TextView.class);
    // Only a method binding: the view gets a listener but no target field, so notificationsView is
    // the sole reference used later to detach it.
    view = Utils.findRequiredView(source, R.id.cl_notifications, "method 'showNotifications'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNotifications();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the member is cleared, so the rest of the method can still reach
    // the target's fields.
    BaseNavigation target = this.target;
    // A second unbind fails fast here instead of throwing a NullPointerException on the view
    // fields below, which were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call hits the guard
    // above.
    this.target = null;

    // Nulling every field bound in the constructor drops the target's references to the view tree;
    // the names here must stay in step with the constructor's assignments.
    target.toolbarHome = null;
    target.drawer = null;
    target.leftNavigationView = null;
    target.bottomNavigationView = null;
    target.fabAddNewScheduling = null;
    target.tvTitleToolbar = null;
    target.ivImageToolbar = null;
    target.tvVersionName = null;
    target.clHome = null;
    target.clOrders = null;
    target.clScheduling = null;
    target.clDispatch = null;
    target.clGuides = null;
    target.clManager = null;
    target.clSetting = null;
    target.clPacasmayo = null;
    target.clProducts = null;
    target.clBim = null;
    target.clEvents = null;
    target.clLogOut = null;
    target.clOrdersContent = null;
    target.ivOrderOptions = null;
    target.clPacasmayoContent = null;
    target.ivPacasmayoOptions = null;
    target.orderExpandable = null;
    target.pacasmayoExpandable = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ivOrders = null;
    target.tvOrders = null;
    target.tvScheduling = null;
    target.tvDispatch = null;
    target.ivGuides = null;
    target.tvGuides = null;
    target.ivManager = null;
    target.tvManager = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.ivPacasmayo = null;
    target.tvPacasmayo = null;
    target.tvProducts = null;
    target.tvEvents = null;

    // Each listener is an anonymous class that captures the target, so removing it breaks the link
    // from the view back to the target; the long-click listener must be removed separately from
    // the click listener.
    fabAddNewSchedulingView.setOnClickListener(null);
    fabAddNewSchedulingView.setOnLongClickListener(null);
    fabAddNewSchedulingView = null;
    clHomeView.setOnClickListener(null);
    clHomeView = null;
    clOrdersView.setOnClickListener(null);
    clOrdersView = null;
    clSchedulingView.setOnClickListener(null);
    clSchedulingView = null;
    clDispatchView.setOnClickListener(null);
    clDispatchView = null;
    clGuidesView.setOnClickListener(null);
    clGuidesView = null;
    clManagerView.setOnClickListener(null);
    clManagerView = null;
    clSettingView.setOnClickListener(null);
    clSettingView = null;
    clPacasmayoView.setOnClickListener(null);
    clPacasmayoView = null;
    clProductsView.setOnClickListener(null);
    clProductsView = null;
    clEventsView.setOnClickListener(null);
    clEventsView = null;
    clLogOutView.setOnClickListener(null);
    clLogOutView = null;
    // The last step; after this, no field of the binder refers to a view and only the cleared
    // target remains unreachable through it.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
  }
}
