/*
 * Binds ProgramacionesFragment's viewPager, tabLayout and clHeader from a given root view, and
 * makes the fabFilter button call onClickFilter. unbind reverses both.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;

public class ProgramacionesFragment_ViewBinding implements Unbinder {
    private ProgramacionesFragment target;

    /**
     * Kept only so unbind can detach the click listener from the filter button.
     */
    private View view7f0a0004;

    @UiThread
    public ProgramacionesFragment_ViewBinding(ProgramacionesFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fabFilter, "method 'onClickFilter'");
        view7f0a0004 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap does not run the filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgramacionesFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.clHeader = null;

        // Removing the listener stops the button from holding a reference to the fragment after
        // unbinding.
        view7f0a0004.setOnClickListener(null);
        view7f0a0004 = null;
    }
}
