/*
 * Declares an adapter with no items and no row views; since getItemCount returns 0, RecyclerView
 * never calls onCreateViewHolder or onBindViewHolder.
 */
package com.pe.cp.egipto.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TrackingDispatchFinalizedAdapter extends RecyclerView.Adapter<TrackingDispatchFinalizedAdapter.TrackingDispatchFinalizedViewHolder> {

    @NonNull
    @Override
    public TrackingDispatchFinalizedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull TrackingDispatchFinalizedViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holder that only passes its view to RecyclerView.ViewHolder and keeps no views of its own.
     */
    public class TrackingDispatchFinalizedViewHolder extends RecyclerView.ViewHolder{

        public TrackingDispatchFinalizedViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
