/*
 * Binds the list, the swipe layout, the empty-message layout and the search icon from the
 * fragment's root view into its fields. unbind clears them again, so the fragment must not touch
 * them after unbinding.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class DispatchHistory2Fragment_ViewBinding implements Unbinder{

    private DispatchHistory2Fragment target;

    @UiThread
    public DispatchHistory2Fragment_ViewBinding(DispatchHistory2Fragment target, View source){
        this.target = target;

        target.rvDispatch = Utils.findRequiredViewAsType(source, R.id.rvDispatch, "field 'rvDispatch'", RecyclerView.class);
        target.srlDispatch = Utils.findRequiredViewAsType(source, R.id.srlDispatch, "field 'srlDispatch'", SwipeRefreshLayout.class);
        target.clMessageEmpty = Utils.findRequiredViewAsType(source, R.id.clMessageEmpty, "field 'clMessageEmpty'", ConstraintLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    }


    @Override
    @CallSuper
    public void unbind(){
        final DispatchHistory2Fragment target = this.target;
        // Unbinding twice throws instead of silently doing nothing, and the target reference is
        // dropped before the fields are cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvDispatch = null;
        target.srlDispatch = null;
        target.clMessageEmpty = null;
        target.ivSearch = null;
    }
}
