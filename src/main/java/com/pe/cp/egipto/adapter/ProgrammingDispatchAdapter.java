/*
 * Adapter for dispatch rows whose holders hook the edit and delete icons to an OnItemClick
 * listener. onCreateViewHolder inflates the row and ButterKnife fills the holder's view fields.
 * onBindViewHolder then hands the position to bind, which installs click handlers that capture it.
 * Both handlers report only that position through the same onItemClick call.
 */
package com.pe.cp.egipto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

public class ProgrammingDispatchAdapter extends RecyclerView.Adapter<ProgrammingDispatchAdapter.DispatchViewHolder> {


    /**
     * Read when a click happens, not when bind runs, so setListener still takes effect for rows
     * already bound. While it is null, clicks do nothing.
     */
    private OnItemClick listener;

    public class DispatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_dispatch_date)
        AppCompatTextView tvDispatchDate;
        @BindView(R.id.tv_dispatch_info)
        AppCompatTextView tvDispatchInfo;
        @BindView(R.id.iv_edit)
        AppCompatImageView ivEdit;
        @BindView(R.id.iv_delete)
        AppCompatImageView ivDelete;

        public DispatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onEditClick(int position, View view) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        private void onDeleteClick(int position, View view) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        public void bind(int position) {

            // The handlers are replaced on every bind, so a recycled holder reports the position
            // of the row it last bound.
            ivEdit.setOnClickListener(v -> onEditClick(position, v));
            ivDelete.setOnClickListener(v -> onDeleteClick(position, v));
        }

        /**
         * Lets code outside the holder run its private edit handler for a given position;
         * onSecondaryClick does the same for delete.
         */
        public static void onPrimaryClick(DispatchViewHolder target, int position, View view) {
            target.onEditClick(position, view);
        }

        public static void onSecondaryClick(DispatchViewHolder target, int position, View view) {
            target.onDeleteClick(position, view);
        }
    }

    @NonNull
    @Override
    public DispatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing the parent
        // lets the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_programing_dispatch, parent, false);
        DispatchViewHolder viewHolder = new DispatchViewHolder(view);
        return viewHolder;
    }

    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DispatchViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
