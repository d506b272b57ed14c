/*
 * Wires the four views that DispatchActiveFragment uses into its package-visible fields. unbind
 * nulls them again, so the fragment keeps no references to the views afterwards.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class DispatchActiveFragment_ViewBinding implements Unbinder {
    private DispatchActiveFragment target;

    @UiThread
    public DispatchActiveFragment_ViewBinding(DispatchActiveFragment dispatchActiveFragment, View view) {
        this.target = dispatchActiveFragment;
        // Each lookup throws with the field name in the message if the id is missing from the view
        // or the found view has another type.
        dispatchActiveFragment.rvDispatchActive = Utils.findRequiredViewAsType(view, R.id.rv_dispatch_active, "field 'rvDispatchActive'", RecyclerView.class);
        dispatchActiveFragment.srlActive = Utils.findRequiredViewAsType(view, R.id.srl_dispatch_active, "field 'srlActive'", SwipeRefreshLayout.class);
        dispatchActiveFragment.tvMessageEmpty = Utils.findRequiredViewAsType(view, R.id.tv_text_message_empty, "field 'tvMessageEmpty'", TextView.class);
        dispatchActiveFragment.clMessageEmpty = Utils.findRequiredViewAsType(view, R.id.cl_message_empty, "field 'clMessageEmpty'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is cleared first, so unbind works once and a second call throws
        // IllegalStateException.
        DispatchActiveFragment dispatchActiveFragment = this.target;
        if (dispatchActiveFragment != null) {
            this.target = null;
            dispatchActiveFragment.rvDispatchActive = null;
            dispatchActiveFragment.srlActive = null;
            dispatchActiveFragment.tvMessageEmpty = null;
            dispatchActiveFragment.clMessageEmpty = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
