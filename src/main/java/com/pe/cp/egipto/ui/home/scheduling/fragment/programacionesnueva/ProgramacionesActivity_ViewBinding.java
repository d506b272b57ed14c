/*
 * Connects ProgramacionesActivity's frameLayoutHome, componentHasNotPermission and tvEmptyTitle to
 * views found by id under a root view, after the base binding has bound the inherited fields.
 * unbind nulls them again.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation_ViewBinding;

public class ProgramacionesActivity_ViewBinding extends BaseNavigation_ViewBinding {
    private ProgramacionesActivity target;

    @UiThread
    public ProgramacionesActivity_ViewBinding(ProgramacionesActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgramacionesActivity_ViewBinding(ProgramacionesActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequired call throws if its id is absent from the layout, and the message names
        // the field.
        target.frameLayoutHome = Utils.findRequiredViewAsType(source, R.id.frameLayoutHome, "field 'frameLayoutHome'", FrameLayout.class);
        target.componentHasNotPermission = Utils.findRequiredView(source, R.id.componentHasNotPermission, "field 'componentHasNotPermission'");
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgramacionesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the exception above.
        this.target = null;

        target.frameLayoutHome = null;
        target.componentHasNotPermission = null;
        target.tvEmptyTitle = null;

        super.unbind();
    }
}
