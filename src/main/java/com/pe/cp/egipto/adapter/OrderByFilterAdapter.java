/*
 * Lists order-by filter options as checkbox rows and tracks one checked row at a time. bind fills
 * each row from its FilterDispatch, tags the checkbox with its position and seeds the tracked row
 * from data already checked. onCheckedClick unchecks the previously tracked box and item, records
 * the tapped one and reports the item at the tracked position to callback1. The tracking fields
 * live on the adapter, so all holders share them.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

public class OrderByFilterAdapter extends RecyclerView.Adapter<OrderByFilterAdapter.OrderByFilterViewHolder> {

    private Context context;
    private SupportInterface.OnItemDataFilterClick callback1;
    private ArrayList<FilterDispatch> filterDispatchArrayList;
    private int checkedPosition = 0;
    // Last checked box and its position, used to keep a single selection
    private CheckBox lastChecked = null;
    /**
     * Held per adapter instance, so each adapter keeps its own selection.
     */
    private int lastCheckedPos = 0;

    public OrderByFilterAdapter(Context context, SupportInterface.OnItemDataFilterClick
            callback1) {
        this.context = context;
        this.filterDispatchArrayList = new ArrayList<>();
        this.callback1 = callback1;
    }

    @Override
    public int getItemCount() {
        return filterDispatchArrayList.size();
    }

    public void loadItems(ArrayList<FilterDispatch> listSupplier) {
        // The caller's list is kept by reference, so the checked flags set by taps land in the
        // caller's list too.
        this.filterDispatchArrayList = listSupplier;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderByFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispath_type, parent
                        , false);
        return new OrderByFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderByFilterViewHolder holder, int position) {
        FilterDispatch filterDispatch = filterDispatchArrayList.get(position);
        holder.bind(filterDispatch, position);
    }

    public class OrderByFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chkItem)
        AppCompatCheckBox chkItem;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        private View itemView;

        public OrderByFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        void onCheckedClick(View view) {
            CheckBox cb = (CheckBox) view;
            // The tag holds the row position set in bind, so it indexes filterDispatchArrayList
            // directly.
            int radioButtonId = (Integer) cb.getTag();
            boolean isChecked = cb.isChecked();

            // Example: row 2 is tracked and row 4 is tapped on. Row 2's box and item are
            // unchecked, row 4 becomes tracked, and row 4's item is set checked below.
            if (isChecked) {
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    filterDispatchArrayList.get(lastCheckedPos).setChecked(false);
                }
                lastChecked = cb;
                lastCheckedPos = radioButtonId;
            } else {
                // Unchecking clears only the box reference. lastCheckedPos keeps its index, so the
                // item at that index is set unchecked below and is still reported.
                lastChecked = null;
            }

            // This runs for both outcomes, so the data flag at lastCheckedPos takes the tapped
            // box's state.
            filterDispatchArrayList.get(lastCheckedPos).setChecked(cb.isChecked());
            callback1.onItemOrderByFilterTypeClick(getSelected(lastCheckedPos));
        }

        public void bind(FilterDispatch filterDispatch, int position) {
            tvTitleType.setText(filterDispatch.getName());
            chkItem.setChecked(filterDispatch.isChecked());
            // onCheckedClick reads this position tag back. Setting it on every bind keeps it
            // correct after the holder is recycled.
            chkItem.setTag(position);

            // A row checked both in the data and on screen seeds the tracked selection, so a new
            // adapter built for the same list still unchecks it when another row is checked.
            if (filterDispatch.isChecked()) {
                if (chkItem.isChecked()) {
                    lastChecked = chkItem;
                    lastCheckedPos = position;
                }
            }

            // This is a click listener, not a checked-change listener, so the setChecked calls
            // here and in onCheckedClick do not report back to callback1.
            chkItem.setOnClickListener(this::onCheckedClick);
        }

        public FilterDispatch getSelected(int selected) {
            if (checkedPosition != -1) {
                return filterDispatchArrayList.get(selected);
            }
            return null;
        }
    }
}
