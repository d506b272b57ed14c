/*
 * Links the fragment's three view fields to views in an inflated layout, and releases them again.
 * The constructor finds each view by id in source, requires that it exists and has the given type,
 * and stores it in the target's field. unbind sets those fields and the stored target to null.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class ListProductConSolByCatFragment_ViewBinding implements Unbinder {
    private ListProductConSolByCatFragment target;

    @UiThread
    public ListProductConSolByCatFragment_ViewBinding(ListProductConSolByCatFragment target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is missing or has the wrong
        // type.
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'recyclerViewProduct'", RecyclerView.class);
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListProductConSolByCatFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewProduct = null;
        target.ivCategory = null;
        target.tvCategoryName = null;
    }
}
