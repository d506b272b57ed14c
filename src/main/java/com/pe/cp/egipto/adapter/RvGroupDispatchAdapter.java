/*
 * Shows dispatches grouped by work name, and each group row has a header with an expand icon and a
 * nested list of that group's dispatches drawn by DispatchAdapter. Tapping the header flips the
 * group's expanded flag on the model, hands the whole list to the callback for saving, and rebinds
 * only that row, which shows or hides the nested list. Expansion lives in the GroupDispatch
 * objects, so it survives view recycling. The header click listener is set once per holder and
 * looks up the group by the holder's current position when tapped.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvGroupDispatchAdapter extends RecyclerView.Adapter<RvGroupDispatchAdapter.RvGroupDispatchViewHolder>{

    /**
     * Layout resource id inflated for each group row.
     */
    private int idGroupDispatch;
    private int idScheduled;
    private int idDispatching;
    private int idFinish;
    private int idCancel;
    private int idReject;
    private Context context;
    private ArrayList<GroupDispatch> groupDispatchArrayList;
    private SupportInterface.OnItemDispatchClick callback;


    public RvGroupDispatchAdapter(Context context, int idGroupDispatch, int idScheduled, int idDispatching, int idFinish,
                                  int idCancel, int idReject,
                                  SupportInterface.OnItemDispatchClick callback) {
        this.context = context;
        this.idGroupDispatch = idGroupDispatch;
        this.idScheduled = idScheduled;
        this.idDispatching = idDispatching;
        this.idFinish = idFinish;
        this.idCancel = idCancel;
        this.idReject = idReject;
        this.groupDispatchArrayList = new ArrayList<>();
        this.callback = callback;
    }


    @NotNull
    @Override
    public RvGroupDispatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(this.idGroupDispatch, parent, false);

        return new RvGroupDispatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RvGroupDispatchAdapter.RvGroupDispatchViewHolder holder, int position) {
        holder.bind(this.groupDispatchArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return groupDispatchArrayList.size();
    }

    public void loadItems(final ArrayList<GroupDispatch> groupDispatchArrayList){
        this.groupDispatchArrayList = groupDispatchArrayList;
        // The full redraw picks up each group's stored expanded flag as rows are rebound.
        notifyDataSetChanged();
    }

    public ArrayList<GroupDispatch> getItems() {
        return groupDispatchArrayList;
    }


    public class RvGroupDispatchViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvWorkName;
        public final ImageView ivExpand;
        public final RecyclerView rvDispatches;
        /**
         * Each group row owns its own pool, so dispatch views are reused only within that row's
         * nested list across rebinds, not between group rows.
         */
        public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        public RvGroupDispatchViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvWorkName = itemView.findViewById(R.id.tv_work_name);
            this.ivExpand = itemView.findViewById(R.id.iv_expand);
            this.rvDispatches = itemView.findViewById(R.id.rv_dispatches);

            ConstraintLayout clTittle = itemView.findViewById(R.id.cl_tittle_works);
            // Set once here instead of in bind, so the handler reads the position at tap time and
            // not a position captured when the row was bound.
            clTittle.setOnClickListener(this::onExpandClicked);
        }

        public void bind(final GroupDispatch item, int position) {
            String workName = item.getWorkName();
            tvWorkName.setText(workName);

            boolean isExpanded = item.isExpanded();

            // Both branches set both the icon and the visibility, because a recycled holder may
            // still show the state of another group.
            if(isExpanded){
                ivExpand.setImageResource(R.drawable.ic_expand_more);
                rvDispatches.setVisibility(View.VISIBLE);
            }else{
                ivExpand.setImageResource(R.drawable.ic_expand_less);
                rvDispatches.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(rvDispatches.getContext(),
                    RecyclerView.VERTICAL, false);
            // Lets RecyclerView prefetch one inner row per dispatch in the group; for example, 3
            // dispatches means 3 rows prepared ahead.
            layoutManager.setInitialPrefetchItemCount(item.getDispatchArrayList().size());

            // The nested adapter is rebuilt and filled on every bind, even when the group is
            // collapsed and the list is hidden.
            DispatchAdapter dispatchAdapter = new DispatchAdapter(context, callback);

            rvDispatches.setLayoutManager(layoutManager);
            rvDispatches.setAdapter(dispatchAdapter);
            dispatchAdapter.loadItems(item.getDispatchArrayList());
            rvDispatches.setRecycledViewPool(viewPool);

        }


        void onExpandClicked(View view) {

            // getLayoutPosition returns -1 while the holder has no position (for example during a
            // pending layout or after removal); the range check ignores such a tap and any
            // position past the end of the list.
            int position = getLayoutPosition();
            if (position >= 0 && position < getItemCount()) {
                GroupDispatch groupDispatch = groupDispatchArrayList.get(position);
                // The model is changed first, then saved, then the row is notified, so the rebind
                // reads the new flag and only this group redraws.
                groupDispatch.setExpanded(!groupDispatch.isExpanded());
                callback.saveListDispatchUpdated(groupDispatchArrayList);
                notifyItemChanged(position);
            }
        }

    }
}
