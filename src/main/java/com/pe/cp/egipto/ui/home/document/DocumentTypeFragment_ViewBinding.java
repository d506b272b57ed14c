/*
 * Binds DocumentTypeFragment's header, work selectors, document list, refresh layout, paging
 * spinner and empty message from a given root view. A debounced listener routes taps on the filter
 * area to showFilter. Only the filter view gets a listener, so it alone is kept in a field for
 * unbind to detach. There is no single-argument constructor; the caller supplies the root view to
 * search.
 */
package com.pe.cp.egipto.ui.home.document;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomSpinner6;

public class DocumentTypeFragment_ViewBinding implements Unbinder {

    private DocumentTypeFragment target;

    private View clFilterView;

    @UiThread
    public DocumentTypeFragment_ViewBinding(final DocumentTypeFragment target, View source) {
        this.target = target;

        View view;
        target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
        target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rvDocument'", RecyclerView.class);
        target.srlDocument = Utils.findRequiredViewAsType(source, R.id.srl_document, "field 'srlDocument'", SwipeRefreshLayout.class);
        target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pb_pagination, "field 'pbPagination'", ProgressBar.class);
        // The field clMessageEmpty is bound to the id cl_message, so a rename on either side must
        // keep this pairing.
        target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.cl_message, "field 'clMessageEmpty'", ConstraintLayout.class);
        target.spWork = Utils.findRequiredViewAsType(source, R.id.sp_work, "field 'spWork'", CustomSpinner6.class);
        target.clHeader = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'clHeader'", ConstraintLayout.class);
        target.acWork = Utils.findRequiredViewAsType(source, R.id.ac_work, "field 'acWork'", CustomAutoCompleteTextView1.class);
        view = Utils.findRequiredView(source, R.id.cl_filter, "field 'clFilter' and method 'showFilter'");
        target.clFilter = Utils.castView(view, R.id.cl_filter, "field 'clFilter'", ConstraintLayout.class);
        clFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentTypeFragment target = this.target;
        // Throws if unbind has already run. After it returns, every bound field of the fragment is
        // null, so fragment code that runs later must not use these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWorkName = null;
        target.rvDocument = null;
        target.srlDocument = null;
        target.pbPagination = null;
        target.clMessageEmpty = null;
        target.spWork = null;
        target.clHeader = null;
        target.acWork = null;
        target.clFilter = null;

        clFilterView.setOnClickListener(null);
        clFilterView = null;
    }
}
