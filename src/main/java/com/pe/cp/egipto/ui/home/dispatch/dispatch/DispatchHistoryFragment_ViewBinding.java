/*
 * Connects DispatchHistoryFragment's annotated view fields and its date-field click handler to the
 * inflated layout, and later undoes that connection. The constructor looks up each required view
 * by id, failing if one is missing or has the wrong type, and routes clicks on the date field to
 * showCalendarFragment through a debouncing listener. unbind may run only once: it nulls the
 * target's view fields and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomEditText2;

public class DispatchHistoryFragment_ViewBinding implements Unbinder {
    private DispatchHistoryFragment target;

    /**
     * Kept so unbind can remove the click listener after the target's edtDate field has been
     * cleared.
     */
    private View edtDateView;

    @UiThread
    public DispatchHistoryFragment_ViewBinding(DispatchHistoryFragment target, View source) {
        this.target = target;

        target.rvDispatchHistory = Utils.findRequiredViewAsType(source, R.id.rv_dispatch_history, "field 'rvDispatchHistory'", RecyclerView.class);
        target.acWork = Utils.findRequiredViewAsType(source, R.id.ac_work, "field 'acWork'", CustomAutoCompleteTextView1.class);
        // The date view is looked up once and serves both as the edtDate field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.edt_date, "field 'edtDate' and method 'showCalendarFragment'");
        target.edtDate = Utils.castView(view, R.id.edt_date, "field 'edtDate'", CustomEditText2.class);
        edtDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCalendarFragment();
            }
        });
        target.tvMessageEmpty = Utils.findRequiredViewAsType(source, R.id.tv_message_empty, "field 'tvMessageEmpty'", TextView.class);
        target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.cl_message_empty, "field 'clMessageEmpty'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvDispatchHistory = null;
        target.acWork = null;
        target.edtDate = null;
        target.tvMessageEmpty = null;
        target.clMessageEmpty = null;

        edtDateView.setOnClickListener(null);
        edtDateView = null;
    }
}
