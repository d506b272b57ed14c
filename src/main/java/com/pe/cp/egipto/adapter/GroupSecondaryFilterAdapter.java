/*
 * Shows filter groups as collapsible rows, each with a nested order-by list built from that
 * group's filter items. loadItems adopts the caller's list and marks the first group expanded;
 * bind draws the title, arrow and nested list from each group's expanded flag. A tap on a group
 * header flips its flag, passes the whole list to the callback's saveListGroupTypeUpdated, and
 * asks for that row to be rebound. The same callback object is passed into every nested
 * OrderByFilterAdapter, so order-by clicks and group toggles report to one listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

public class GroupSecondaryFilterAdapter extends RecyclerView.Adapter<GroupSecondaryFilterAdapter.GroupSecondaryFilterViewHolder> {

    private Context context;
    /**
     * Shared with the caller after loadItems; selectExpand and getItems both work on this list
     * directly.
     */
    private ArrayList<GroupFilter> groupFilterArrayList;
    private SupportInterface.OnItemDataFilterClick callback;

    public GroupSecondaryFilterAdapter(Context context,SupportInterface.OnItemDataFilterClick callback) {
        this.context = context;
        this.groupFilterArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return groupFilterArrayList.size();
    }

    public ArrayList<GroupFilter> getItems() {
        return groupFilterArrayList;
    }

    public void loadItems(ArrayList<GroupFilter> mLinksArrayList) {
        // Kept by reference, not copied; an empty list leaves every flag untouched and only
        // refreshes the view.
        this.groupFilterArrayList = mLinksArrayList;
        if (mLinksArrayList.size() > 0) {
            mLinksArrayList.get(0).setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupSecondaryFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558672, parent, false);
        return new GroupSecondaryFilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupSecondaryFilterViewHolder holder, int position) {
        holder.bind(groupFilterArrayList.get(position),position);

    }

    public class GroupSecondaryFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.rvFilterDispatch)
        RecyclerView rvFilterDispatch;
        @BindView(R.id.clGroupFilter)
        ConstraintLayout clGroupFilter;
        @BindView( R.id.ivArrow)
        ImageView ivArrow;

        @BindView( R.id.tvSubTitle)
        TextView tvSubTitle;

        @BindView( R.id.imgOrder)
        ImageView imgOrder;

        private View itemView;

        /**
         * One pool per holder, reused by the nested list across rebinds of this row.
         */
        private RecyclerView.RecycledViewPool viewPool =new RecyclerView.RecycledViewPool();
        public GroupSecondaryFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            clGroupFilter.setOnClickListener (v->expandOnClick(v));
        }


        void expandOnClick(View v){
            // Position comes from the current layout; selectExpand ignores -1 and any index
            // outside the list.
            selectExpand(getLayoutPosition());
        }



        public void bind(GroupFilter getGroupFilter, int position) {
            // Both states set the same image and differ only in rotation, 0 or 180, and the
            // toggleArrow flag. The title is written in both branches.
            if(getGroupFilter.isExpanded()){
                ivArrow.setImageResource(2131231026);
                ivArrow.setRotation(0);
                DeviceUtil.toggleArrow(ivArrow,false);
                // A null group name shows as empty text; otherwise leading and trailing whitespace
                // is trimmed.
                tvTitleType.setText( getGroupFilter.getGroupFilterName() != null ? getGroupFilter.getGroupFilterName().trim(): "");
                rvFilterDispatch.setVisibility(View.VISIBLE);
            }else{
                ivArrow.setImageResource(2131231026);
                ivArrow.setRotation(180);
                DeviceUtil.toggleArrow(ivArrow,true);
                tvTitleType.setText( getGroupFilter.getGroupFilterName() != null ? getGroupFilter.getGroupFilterName().trim(): "");
                rvFilterDispatch.setVisibility(View.GONE);
            }

            // A layout manager and order-by adapter are rebuilt on every bind. The prefetch count
            // is the number of filter items; a null filter list binds as an empty one.
            LinearLayoutManager layout = new LinearLayoutManager(rvFilterDispatch.getContext(), LinearLayoutManager.VERTICAL, false);
            layout.setInitialPrefetchItemCount(getGroupFilter.getFiltersItems() != null ? getGroupFilter.getFiltersItems().size() : 0);

            OrderByFilterAdapter linksAdapter = new OrderByFilterAdapter(context,callback);
            rvFilterDispatch.setLayoutManager(layout);
            rvFilterDispatch.setAdapter(linksAdapter);
            linksAdapter.loadItems(getGroupFilter.getFiltersItems() != null ? getGroupFilter.getFiltersItems() : new ArrayList<>());
            rvFilterDispatch.setRecycledViewPool(viewPool);

        }

        private void selectExpand(int position) {
            if (position>=0 && position< getItemCount()){
                GroupFilter getGroupFilter = groupFilterArrayList.get(position);
                // The views are written directly below, and notifyItemChanged then has bind redraw
                // the row from the toggled flag.
                getGroupFilter.setExpanded(!getGroupFilter.isExpanded());
                tvTitleType.setText( getGroupFilter.getGroupFilterName() != null ? getGroupFilter.getGroupFilterName().trim(): "");
                ivArrow.setImageResource(2131231017);
                DeviceUtil.toggleArrow(ivArrow,false);
                rvFilterDispatch.setVisibility(View.VISIBLE);
                // The callback receives the whole list, with this group's flag already flipped,
                // before the row is redrawn.
                callback.saveListGroupTypeUpdated(groupFilterArrayList);
                notifyItemChanged(position);
            }
        }

    }
}
