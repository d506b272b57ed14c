/*
 * Shows filter groups as expandable rows, each holding a nested list of filter options, and keeps
 * the group list as the shared model. loadItems installs a list and expands its first group, and
 * updateRange appends more groups. A tap on a group header flips that group's expanded flag,
 * passes the whole list to the callback, rebinds the row and animates the ExpandableLayout. On
 * bind, an expanded group shows its name and a collapsed one shows the names of its checked
 * options, built by getListLabelsSelected. Each bind also attaches a new RvFilterTypeAdapter for
 * the group's options.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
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
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Adapter for groups of filters with expandable behaviour; the expand logic lives in the viewholder.
 * */

@SuppressLint("NotifyDataSetChanged")
public class GroupDataFilterAdapter extends RecyclerView.Adapter<GroupDataFilterAdapter.GroupDataFilterViewHolder> {

    private Context context;
    private ArrayList<GroupFilter> groupFilterArrayList;
    /**
     * Shared with every nested RvFilterTypeAdapter, and also used to save the group list after
     * each expand toggle.
     */
    private SupportInterface.OnItemDataFilterClick callback;

    public GroupDataFilterAdapter(Context context, SupportInterface.OnItemDataFilterClick callback) {
        this.context = context;
        this.groupFilterArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return groupFilterArrayList.size();
    }

    public ArrayList<GroupFilter> getItems() {
        // Returns the live list, so changes the caller makes are seen by the adapter without any
        // notification.
        return groupFilterArrayList;
    }

    public void loadItems(ArrayList<GroupFilter> list) {
        this.groupFilterArrayList = list;

        //Expand the first group by default
        if (list.size() > 0) {
            // Only the model flag is set here; notifyDataSetChanged then rebinds every row from
            // it.
            list.get(0).setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupDataFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupDataFilterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupDataFilterViewHolder holder, int position) {
        holder.bind(groupFilterArrayList.get(position), position);
    }

    /**
     * Joins the trimmed names of checked options in every group whose name equals the argument.
     * For example, checked "Norte " and "Sur" give "Norte, Sur". Returns "" when nothing is
     * checked, the name is null or the list is null.
     */
    private String getListLabelsSelected(String groupFilterName) {
        String text = "";

        if (groupFilterArrayList != null && groupFilterName != null) {
            for (GroupFilter groupType : groupFilterArrayList) {
                // getGroupFilterName may be null; equals is called on the non-null argument.
                if (groupFilterName.equals(groupType.getGroupFilterName()) && groupType.getFiltersItems() != null) {
                    for (FilterDispatch type : groupType.getFiltersItems()) {
                        if (type.isChecked()) {
                            if (text.isEmpty()) {
                                // A null name adds an empty entry, so later entries still get a ",
                                // " separator before them.
                                text = type.getName() != null ? type.getName().trim() : "";
                            } else {
                                text = text.concat(", ").concat(type.getName() != null ? type.getName().trim() : "");
                            }
                        }
                    }
                }
            }
        }

        return text.trim();
    }

    public class GroupDataFilterViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cl_group_filter) ConstraintLayout clGroupFilter;
        @BindView(R.id.tv_title_type_group_filter) TextView tvTitleType;
        @BindView(R.id.rv_items_filter_dispatch) RecyclerView rvFilterDispatch;
        @BindView(R.id.iv_arrow_group_filter) ImageView ivArrow;
        @BindView(R.id.tv_subtitle) TextView tvSubTitle;
        @BindView(R.id.img_order_state) ImageView imgOrder;
        @BindView(R.id.expandable_data_dispatch) ExpandableLayout itemsExpandable;

        //Pools for recycled viewpool nested recyclerview
        private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        private StringBuffer strbf;
        private View itemView;

        public GroupDataFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            this.itemView = itemView;

            strbf = new StringBuffer();

            // Header clicks go through getLayoutPosition, which is resolved at tap time rather
            // than captured at bind.
            clGroupFilter.setOnClickListener(this::handleClick);
        }

        void handleClick(View v) {
            selectExpand(getLayoutPosition());
        }

        private void selectExpand (int position) {
            //Validate position item
            if (position < 0 || position >= getItemCount()) {
                return;
            }

            //Reverse boolean for item expanded
            GroupFilter item = groupFilterArrayList.get(position);
            item.setExpanded(!item.isExpanded());

            //Update view supported by viewholder and adapter
            tvTitleType.setText(item.getGroupFilterName() != null ? item.getGroupFilterName().trim() : "");
            callback.saveListGroupTypeUpdated(groupFilterArrayList);
            // Rebinding also rebuilds the nested list adapter for this group.
            notifyItemChanged(position);

            // Animates to the state given by the model flag.
            if (!item.isExpanded()) {
                collapseItems();
            } else {
                expandItems();
            }
        }

        private void collapseItems() {
            DeviceUtil.toggleArrow(ivArrow, true);
            itemsExpandable.collapse();
        }

        private void expandItems() {
            DeviceUtil.toggleArrow(ivArrow, false);
            itemsExpandable.expand();
        }

        public void bind(GroupFilter groupFilter, int position) {
            String labelsType;

            boolean isExpanded = groupFilter.isExpanded();

            if (isExpanded) {
                labelsType = "";
                tvTitleType.setText(groupFilter.getGroupFilterName() != null ? groupFilter.getGroupFilterName().trim() : labelsType);
            } else {
                // Only collapsed groups summarize their checked options in the title; an empty
                // summary falls back to the group name.
                labelsType = getListLabelsSelected(groupFilter.getGroupFilterName());

                if (labelsType.isEmpty()) {
                    tvTitleType.setText(groupFilter.getGroupFilterName() != null ? groupFilter.getGroupFilterName().trim() : labelsType);
                } else {
                    tvTitleType.setText(DeviceUtil.capitalize(labelsType));
                }
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    rvFilterDispatch.getContext(),
                    RecyclerView.VERTICAL,
                    false
            );
            // A null filter list binds as an empty nested list, as getListLabelsSelected treats it.
            layoutManager.setInitialPrefetchItemCount(groupFilter.getFiltersItems() != null ? groupFilter.getFiltersItems().size() : 0);

            // A fresh adapter and layout manager are built on every bind, so the nested list
            // always reflects the group's current options.
            RvFilterTypeAdapter adapterFilter = new RvFilterTypeAdapter(context, callback);
            rvFilterDispatch.setLayoutManager(layoutManager);
            rvFilterDispatch.setAdapter(adapterFilter);
            adapterFilter.loadItems(groupFilter.getFiltersItems() != null ? groupFilter.getFiltersItems() : new ArrayList<>());
            // Nested rows recycle through this holder's own pool.
            rvFilterDispatch.setRecycledViewPool(viewPool);

        }
    }

    public void updateRange(ArrayList<GroupFilter> list) {
        //Notify only the range of newly appended items
        int size = groupFilterArrayList.size();
        groupFilterArrayList.addAll(list);
        // For example, with 3 groups and 2 appended, rows 3 and 4 are announced as inserted.
        notifyItemRangeInserted(size, list.size());

        //Solo se ejecuta cuando size es mayor a 1, este valor se usa para determinar
        //si la lista contiene más de un datagroup dispatch filter, si esta condición es el
        //caso podemos actualizar su valor
        if (size > 1) {
            // In that example, row 2, the last group before the append, is rebound as well.
            notifyItemChanged(size - 1);
        }
    }

    /**
     * Static accessors that expose the callback, context, group list and label summary outside the
     * adapter. getGroupFilters returns a raw ArrayList.
     */
    public static SupportInterface.OnItemDataFilterClick getCallback(GroupDataFilterAdapter adapter) {
        return adapter.callback;
    }

    public static Context getContext(GroupDataFilterAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList getGroupFilters(GroupDataFilterAdapter adapter) {
        return adapter.groupFilterArrayList;
    }

    public static String getLabelsSelected(GroupDataFilterAdapter adapter, String groupFilterName) {
        return adapter.getListLabelsSelected(groupFilterName);
    }
}
