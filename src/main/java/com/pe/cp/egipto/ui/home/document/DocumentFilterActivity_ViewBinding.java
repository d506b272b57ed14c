/*
 * Wires DocumentFilterActivity's toolbar, spinners, text inputs and labels to views from its
 * layout with ButterKnife. It also attaches debounced click listeners for the date field, accept
 * button, clear-filter label and notification button, each of which calls the matching activity
 * method. The four clicked views are kept in fields so that unbind can detach their listeners.
 * unbind also nulls every bound field and can run only once.
 */
package com.pe.cp.egipto.ui.home.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomSpinner3;
import com.pe.cp.egipto.component.RCSEditTextDoubleActions;

public class DocumentFilterActivity_ViewBinding implements Unbinder {

    private DocumentFilterActivity target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind can remove
     * that listener later.
     */
    private View edtDateView;
    private View acceptView;
    private View clearFilterView;
    private View showNotificationsView;

    @UiThread
    public DocumentFilterActivity_ViewBinding(DocumentFilterActivity target) {
        // Uses the decor view of the activity's window as the root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentFilterActivity_ViewBinding(final DocumentFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must contain every id used here.
        target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
        target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
        target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_toolbar, "field 'ivImageToolbar'", ImageView.class);
        target.spStructure = Utils.findRequiredViewAsType(source, R.id.sp_structure, "field 'spStructure'", CustomSpinner3.class);
        target.spMaterial = Utils.findRequiredViewAsType(source, R.id.sp_material, "field 'spMaterial'", CustomSpinner3.class);
        target.edtNumberGuide = Utils.findRequiredViewAsType(source, R.id.edt_number_guide, "field 'edtNumberGuide'", RCSEditTextDoubleActions.class);
        // The date field is both a bound field and a click target, so the view is found once, cast
        // for the field and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.edt_date, "field 'edtDate' and method 'showCalendarFragment'");
        target.edtDate = Utils.castView(view, R.id.edt_date, "field 'edtDate'", RCSEditTextDoubleActions.class);
        edtDateView = view;
        // DebouncingOnClickListener ignores further clicks until its enabled flag is posted back
        // on the main thread, so a fast double tap runs the action only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCalendarFragment();
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvStructure'", TextView.class);
        target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        target.tvNumberGuide = Utils.findRequiredViewAsType(source, R.id.tv_number_guide, "field 'tvNumberGuide'", TextView.class);

        // The accept, clear-filter and notification views are click targets with no matching
        // activity field, so only the view reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ib_accept, "method 'accept'");
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accept();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear_filter, "method 'clearFilter'");
        clearFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearFilter();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_show_notification, "method 'showNotifications'");
        showNotificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showNotifications();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarHome = null;
        target.tvTitleToolbar = null;
        target.ivImageToolbar = null;
        target.spStructure = null;
        target.spMaterial = null;
        target.edtNumberGuide = null;
        target.edtDate = null;
        target.tvDate = null;
        target.tvStructure = null;
        target.tvMaterial = null;
        target.tvNumberGuide = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it after unbind.
        edtDateView.setOnClickListener(null);
        edtDateView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        clearFilterView.setOnClickListener(null);
        clearFilterView = null;
        showNotificationsView.setOnClickListener(null);
        showNotificationsView = null;
    }
}
