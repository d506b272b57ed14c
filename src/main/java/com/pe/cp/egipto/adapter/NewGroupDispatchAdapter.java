/*
 * Shows a list of dispatch groups, where each row holds a title, an arrow icon and a nested list
 * of that group's dispatches that can be shown or hidden. loadItems takes the caller's list and
 * opens the first group. onBindViewHolder fills a row, builds a fresh NewDispatchAdapter for the
 * nested list and reports the group's package name to the listener. A tap on a row's clExpand
 * flips that group's expanded flag in the shared list, passes the whole list to callback1 and
 * redraws only that row.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

public class NewGroupDispatchAdapter extends RecyclerView.Adapter<NewGroupDispatchAdapter.NewGroupDispatchViewHolder> {

    private Context context;
    private SupportInterface.OnItemNewDispatchClick callback1;
    private OnPackageNameDataLoadListener packageNameDataLoadListener;
    /**
     * loadItems replaces this list rather than copying it, so the caller and this adapter share
     * one list and expanded flags changed by taps are visible to both.
     */
    private ArrayList<NewGroupDispatch> groupDispatchArrayList;

    public interface OnPackageNameDataLoadListener {
        void onPackageNameLoaded(String packageName);
    }

    public NewGroupDispatchAdapter(Context context, SupportInterface.OnItemNewDispatchClick
            callback1, OnPackageNameDataLoadListener packageNameDataLoadListener) {
        this.context = context;
        this.groupDispatchArrayList = new ArrayList<>();
        this.callback1 = callback1;
        this.packageNameDataLoadListener = packageNameDataLoadListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        groupDispatchArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groupDispatchArrayList.size();
    }

    public ArrayList<NewGroupDispatch> getItems() {
        return groupDispatchArrayList;
    }

    /**
     * Only the first group is forced open, and flags already set on the other items stay as they
     * are. An empty list skips that step and only redraws.
     */
    public void loadItems(ArrayList<NewGroupDispatch> listDispatch) {
        this.groupDispatchArrayList = listDispatch;
        if (groupDispatchArrayList.size() > 0) {
            groupDispatchArrayList.get(0).setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewGroupDispatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_dispatch,
                        parent, false);
        return new NewGroupDispatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewGroupDispatchViewHolder holder, int position) {
        NewGroupDispatch groupDispatch = groupDispatchArrayList.get(position);
        groupDispatch.getPackageName();
        holder.bind(groupDispatch, position);

        // The listener is optional, and rows are still bound when it is null. It is called on
        // every bind, so scrolling back to a row reports the same name again.
        if (packageNameDataLoadListener != null) {
            packageNameDataLoadListener.onPackageNameLoaded(groupDispatch.getPackageName());
        }
    }

    public class NewGroupDispatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clExpand)
        ConstraintLayout clExpand;
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.rvDispatch)
        RecyclerView rvDispatch;
        @BindView(R.id.tvWorkName)
        TextView tvWorkName;
        /**
         * Each bind hands this pool to the nested list, and each holder has its own pool, so
         * nested rows are reused only within the same holder.
         */
        public final RecyclerView.RecycledViewPool recycledViewPool =
                new RecyclerView.RecycledViewPool();
        private View itemView;

        public NewGroupDispatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // A tap toggles whichever group this holder is showing at that moment, found from its
            // current layout position.
            clExpand.setOnClickListener(this::onExpandClick);
        }

        private void bind(NewGroupDispatch groupDispatch, int position) {
            Log.d("", "posicion-Tomas-getPackageName-100" + groupDispatch.getPackageName());
            tvWorkName.setText(groupDispatch.getWorkName());

            if (groupDispatch.isExpanded()) {
                ivSelect.setImageResource(R.drawable.ic_ic_dpdwn);
                rvDispatch.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setImageResource(R.drawable.ic_ic_open);
                rvDispatch.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(rvDispatch.getContext(), LinearLayoutManager.VERTICAL,
                            false);
            // The prefetch count equals the group's dispatch count, so a group of 5 dispatches
            // lets up to 5 nested rows be prepared ahead.
            layoutManager.setInitialPrefetchItemCount(groupDispatch.getDispatchArrayList().size());

            // A new inner adapter is built on every bind, so the nested list always shows the
            // current group and nothing carries over from a recycled row.
            NewDispatchAdapter newDispatchAdapter =
                    new NewDispatchAdapter(context, callback1, groupDispatch.getPackageName());

            rvDispatch.setLayoutManager(layoutManager);
            rvDispatch.setAdapter(newDispatchAdapter);
            newDispatchAdapter.loadItems(groupDispatch.getDispatchArrayList());
            rvDispatch.setRecycledViewPool(recycledViewPool);
        }

        void onExpandClick(View view) {
            selectExpand(getLayoutPosition());
        }

        private void selectExpand(int layoutPosition) {
            // getLayoutPosition returns -1 (NO_POSITION) for a holder that is not laid out. The
            // bounds check skips that value and any index past the list.
            if (layoutPosition >= 0 && layoutPosition < getItemCount()) {
                NewGroupDispatch groupDispatch =
                        groupDispatchArrayList.get(layoutPosition);
                boolean isExpanded = !groupDispatch.isExpanded();
                groupDispatch.setExpanded(isExpanded);
                // callback1 gets the full list after the flip, so it sees the new state; for
                // example, a collapsed group now reads as expanded.
                callback1.saveListDispatchUpdated(groupDispatchArrayList);
                notifyItemChanged(layoutPosition);
            }
        }
    }
}
