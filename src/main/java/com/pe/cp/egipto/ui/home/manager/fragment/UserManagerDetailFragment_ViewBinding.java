/*
 * Connects UserManagerDetailFragment's annotated view fields and its options click to views in an
 * inflated layout, and disconnects them again. The constructor looks up each view by id and type,
 * and sends clicks on the options image to showMenuOptions. unbind sets the fields back to null
 * and removes the click listener, and a second call throws.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class UserManagerDetailFragment_ViewBinding implements Unbinder {
    private UserManagerDetailFragment target;

    /**
     * Kept so that unbind can remove the listener it attached.
     */
    private View menuOptionsView;

    @UiThread
    public UserManagerDetailFragment_ViewBinding(final UserManagerDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, so every bound view must exist
        // in fragment_user_manager_detail.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_manager_detail_name, "field 'tvUserName'", TextView.class);
        target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_manager_detail_email, "field 'tvUserEmail'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_user_manager_detail_date, "field 'tvDate'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_user_manager_detail_state, "field 'tvState'", TextView.class);
        target.rvListPermission = Utils.findRequiredViewAsType(source, R.id.recycler_view_user_detail_permission, "field 'rvListPermission'", RecyclerView.class);
        target.rvDetailWork = Utils.findRequiredViewAsType(source, R.id.recycler_view_user_detail_work, "field 'rvDetailWork'", RecyclerView.class);
        menuOptionsView = Utils.findRequiredView(source, R.id.imv_manager_detail_option, "method 'showMenuOptions'");
        // The debouncing listener drops rapid repeat clicks, so a double tap opens the options
        // menu only once.
        menuOptionsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showMenuOptions();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserManagerDetailFragment target = this.target;
        // A null target marks bindings already cleared, which makes a repeated unbind fail instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvUserEmail = null;
        target.tvDate = null;
        target.tvState = null;
        target.rvListPermission = null;
        target.rvDetailWork = null;

        menuOptionsView.setOnClickListener(null);
        menuOptionsView = null;
    }
}
