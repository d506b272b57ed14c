/*
 * Binds the three views that DispatchActivity uses to its fields, after BaseNavigation_ViewBinding
 * has bound the inherited ones. unbind reverses this: it clears these fields and then lets the
 * base class clear its own.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation_ViewBinding;

public class DispatchActivity_ViewBinding extends BaseNavigation_ViewBinding{

    private DispatchActivity target;

    @UiThread
    public DispatchActivity_ViewBinding(DispatchActivity target){
        // Looks views up from the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchActivity_ViewBinding(DispatchActivity target, View source){
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is missing or has another type, naming the field
        // in the message.
        target.frameLayoutHome = Utils.findRequiredViewAsType(source, R.id.flHome, "field 'frameLayoutHome'", FrameLayout.class);
        target.componentHasNotPermission = Utils.findRequiredView(source, R.id.componentHasNotPermission, "field 'componentHasNotPermission'");
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    }

    @Override
    public void unbind(){
        DispatchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayoutHome = null;
        target.componentHasNotPermission = null;
        target.tvEmptyTitle = null;

        super.unbind();
    }

}
