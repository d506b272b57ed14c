/*
 * Connects the map activity to its layout. The constructor fills the toolbar, title, image, bottom
 * bar and button fields from the given root and routes taps on the notifications icon to
 * showNotifications. unbind clears those fields and that listener, and it throws if called a
 * second time.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;

public class ConstructionSolutionProductMapActivity_ViewBinding implements Unbinder {
	private ConstructionSolutionProductMapActivity target;

	private View notificationsView;

	@UiThread
	public ConstructionSolutionProductMapActivity_ViewBinding(ConstructionSolutionProductMapActivity target) {
		// Uses the decor view as root, so ids are searched across the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConstructionSolutionProductMapActivity_ViewBinding(final ConstructionSolutionProductMapActivity target, View source) {
		this.target = target;

		View view;
		// A missing id or a view of the wrong type throws an exception naming the field.
		target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
		target.fabAddNewScheduling = Utils.findRequiredViewAsType(source, R.id.fab_add_new_scheduling, "field 'fabAddNewScheduling'", FloatingActionButton.class);
		target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", Toolbar.class);
		target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_header_home, "field 'tvTitleToolbar'", TextView.class);
		target.ivImageToolbar = Utils.findRequiredViewAsType(source, R.id.iv_image_fragment_toolbar, "field 'ivImageToolbar'", ImageView.class);
		// The notifications icon has no field in the activity. It is kept only in
		// notificationsView so unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.iv_btn_show_notifications, "method 'showNotifications'");
		notificationsView = view;
		// Debouncing suppresses rapid repeated taps, so a quick double tap opens the notification
		// screen once.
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
		ConstructionSolutionProductMapActivity target = this.target;
		// Guards against a second unbind once target has been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bottomNavigationView = null;
		target.fabAddNewScheduling = null;
		target.toolbarHome = null;
		target.tvTitleToolbar = null;
		target.ivImageToolbar = null;

		// Detaching the listener removes the icon's reference back to the activity.
		notificationsView.setOnClickListener(null);
		notificationsView = null;
	}
}
