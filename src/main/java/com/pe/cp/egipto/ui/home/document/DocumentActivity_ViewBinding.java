/*
 * Binds DocumentActivity's navigation host, no-permission panel and empty-title text from the view
 * tree, on top of the bindings of its BaseNavigation parent, and clears them again on unbind.
 */
package com.pe.cp.egipto.ui.home.document;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation_ViewBinding;

public class DocumentActivity_ViewBinding extends BaseNavigation_ViewBinding {

    private DocumentActivity target;

    @UiThread
    public DocumentActivity_ViewBinding(DocumentActivity target) {
        // The single-argument form searches the window's decor view for every bound id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
        super(target, source);
        this.target = target;
        target.navHostFragment = Utils.findRequiredViewAsType(source, R.id.nav_host_fragment, "field 'navHostFragment'", FrameLayout.class);
        target.componentHasNotPermission = Utils.findRequiredView(source, R.id.cl_has_not_permission, "field 'componentHasNotPermission'");
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DocumentActivity target = this.target;
        // A second unbind throws because the target was cleared on the first. The subclass fields
        // are nulled before super.unbind releases the parent's bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navHostFragment = null;
        target.componentHasNotPermission = null;
        target.tvEmptyTitle = null;

        super.unbind();
    }
}
