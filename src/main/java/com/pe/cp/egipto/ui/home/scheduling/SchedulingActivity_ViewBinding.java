/*
 * Wires SchedulingActivity's toolbar image and notification area to its showTutorial and
 * showNotifications methods through debounced click listeners, adding to what the base navigation
 * binding sets up. unbind clears these listeners and references before the base bindings are
 * cleared. A second unbind throws because target is already null.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation_ViewBinding;

public class SchedulingActivity_ViewBinding extends BaseNavigation_ViewBinding {
    private SchedulingActivity target;
    private View tutorialView;
    private View notificationsView;

    @UiThread
    public SchedulingActivity_ViewBinding(SchedulingActivity target) {
        // The single-argument form binds against the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchedulingActivity_ViewBinding(SchedulingActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView fails when the id is absent, and the text names the method that view
        // serves in that failure.
        this.tutorialView = Utils.findRequiredView(source, R.id.iv_image_toolbar, "method 'showTutorial'");
        this.tutorialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTutorial();
            }
        });
        this.notificationsView = Utils.findRequiredView(source, R.id.cl_notification, "method 'showNotifications'");
        this.notificationsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showNotifications();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks bindings that were already released.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.tutorialView.setOnClickListener(null);
            this.tutorialView = null;
            this.notificationsView.setOnClickListener(null);
            this.notificationsView = null;
            super.unbind();
        }
    }
}
