/*
 * Shows a strip of days, each a SchedulingByDate, styled by whether it is selected or has
 * scheduled orders. selectDay and updateTomorrow both mark a target day selected and clear the
 * first other selected day they find. They redraw only the changed rows. selectDay also reports
 * the item to the OnItemDaySelected callback; updateTomorrow does not. bind filters each day's
 * order list in place down to orders with a matching date. It also attaches a
 * SchedulingActionClickListener carrying the holder, position and item. dayClicked leads back into
 * selectDay.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "SetTextI18n","ClickableViewAccessibility", "NotifyDataSetChanged"})
public class RvSchedulingWeekAdapter extends RecyclerView.Adapter<RvSchedulingWeekAdapter.SchedulingWeekViewHolder> {

    private Context context;
    private ArrayList<SchedulingByDate> schedulingByDateArrayList;
    private int idSchedulingByDate;
    private SupportInterface.OnItemDaySelected callback;
    // Width in pixels applied to each day container when positive; zero or less leaves the
    // layout's own width.
    private int widthByDay;

    public RvSchedulingWeekAdapter(Context context, int idQualification, int widthByDay, SupportInterface.OnItemDaySelected callback) {
        this.context = context;
        this.idSchedulingByDate = idQualification;
        this.schedulingByDateArrayList = new ArrayList<>();
        this.widthByDay = widthByDay;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return schedulingByDateArrayList.size();
    }

    public ArrayList<SchedulingByDate> getItems() {
        return schedulingByDateArrayList;
    }

    public void loadItems(ArrayList<SchedulingByDate> schedulingByDateArrayList) {
        this.schedulingByDateArrayList = schedulingByDateArrayList;
        notifyDataSetChanged();
    }

    // Clears only the first selected day found, so if two days are selected, one stays selected.
    public void resetDaysSelected() {
        int index = -1;
        SchedulingByDate selected = null;
        for (SchedulingByDate scheduled : schedulingByDateArrayList) {
            if (scheduled.isSelected()) {
                index = schedulingByDateArrayList.indexOf(scheduled);
                selected = scheduled;
                break;
            }
        }
        if (index != -1) {
            selected.setSelected(false);
            notifyItemChanged(index);
        }
    }

    public void selectDay(int index, SchedulingByDate item) {
        // An out-of-range index does nothing at all, including no callback.
        if (index >= 0 && index < getItemCount()) {

            int indexAnt = -1;
            SchedulingByDate selected1 = null;
            for (SchedulingByDate scheduled : schedulingByDateArrayList) {
                if (scheduled.isSelected()) {
                    indexAnt = schedulingByDateArrayList.indexOf(scheduled);
                    selected1 = scheduled;
                    break;
                }
            }
            if (indexAnt != -1) {
                selected1.setSelected(false);
                notifyItemChanged(indexAnt);
            }
            // The callback gets the item argument, which is not read from the list at index.
            schedulingByDateArrayList.get(index).setSelected(true);
            notifyItemChanged(index);
            callback.onItemDaySelected(item);
        }
    }

    // Selects the first day whose date string equals item's date, then unselects the first other
    // selected day with a different date. Example: Tue selected and item dated Wed: Wed is set
    // selected, Tue is cleared, both rows are redrawn. With no matching date nothing changes. A
    // null getDate on a list entry or on item throws.
    public void updateTomorrow(SchedulingByDate item){
        int index = -1;
        for(SchedulingByDate m:schedulingByDateArrayList){
            if(m.getDate().equals(item.getDate())) {
                m.setSelected(true);
                index = schedulingByDateArrayList.indexOf(m);
                break;
            }
        }
        int indAnt = -1;
        SchedulingByDate selected1 = null;
        if (index != -1) {
        // Searched only when a match was found, so an unknown date leaves the earlier selection in
        // place.
        for (SchedulingByDate scheduled : schedulingByDateArrayList) {
            if (scheduled.isSelected() && !scheduled.getDate().equals(item.getDate())) {
                indAnt = schedulingByDateArrayList.indexOf(scheduled);
                selected1 = scheduled;
                break;
            }
        }
        }
        if (indAnt != -1) {
            selected1.setSelected(false);
            notifyItemChanged(indAnt);
        }
        if (index != -1) {
            notifyItemChanged(index);

        }
    }


    @NonNull
    @Override
    public SchedulingWeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(idSchedulingByDate,  parent, false);

        return new SchedulingWeekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingWeekViewHolder holder, int position) {
        holder.bind(schedulingByDateArrayList.get(position),position);
    }

    @SuppressLint("NonConstantResourceId")
    public class SchedulingWeekViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDay)
        AppCompatTextView tvDay;
        @BindView(R.id.tvNumber)
        AppCompatTextView tvNumber;
        @BindView(R.id.clDay)
        ConstraintLayout clDay;

        private View itemView;

        public SchedulingWeekViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void bind (SchedulingByDate schedulingByDate, int position) {
            // The selected state takes precedence over having orders. Backgrounds and text colours
            // are literal resource IDs.
            if(schedulingByDate.isSelected()){
                tvNumber.setBackgroundResource(2131230842);
                tvNumber.setTextColor(ContextCompat.getColor(context,2131100341));
            } else if (schedulingByDate.getListScheduledOrder() != null && !schedulingByDate.getListScheduledOrder().isEmpty()) {
                tvNumber.setBackgroundResource(2131230833);
                tvNumber.setTextColor(ContextCompat.getColor(context, 2131099732));

            } else {
                tvNumber.setBackgroundResource(2131100406);
                tvNumber.setTextColor(ContextCompat.getColor(context, 2131099732));
            }
            // Set after setBackgroundResource, which can replace a view's padding with the
            // drawable's, so these values are the ones that stay.
            tvNumber.setPadding(10,10,10,10);

            tvDay.setText(schedulingByDate.getCharacterDayName() != null ? schedulingByDate.getCharacterDayName() : "");
            tvNumber.setText(schedulingByDate.getDayNumber() != null ? schedulingByDate.getDayNumber() : "");


            if (widthByDay > 0) {
                clDay.getLayoutParams().width = widthByDay;
                clDay.requestLayout();
            }
            // Keep only the orders that belong to this day
            ArrayList<ScheduledOrder> newList = new ArrayList<>();
            // The orders check above reads the list before this filter runs on the current bind. A
            // null list skips the loop. An order with a null date throws.
            if (schedulingByDate.getListScheduledOrder() != null)
            for (ScheduledOrder item : schedulingByDate.getListScheduledOrder()) {
                if (item.getDate().equals(schedulingByDate.getDate())) {
                    newList.add(item);
                }
            }
            // The filtered list replaces the item's own list, so a null list becomes empty. A
            // later rebind filters the already-filtered list and gives the same result.
            schedulingByDate.setListScheduledOrder(newList);

            // Rebuilt on each bind so the listener carries the current position and item.
            clDay.setOnClickListener(new SchedulingActionClickListener(this, position, schedulingByDate, 0));
        }

        /**
         * Forwards to the outer adapter's selectDay, which checks the index and fires the
         * callback.
         */
        private void dayClicked(int ind, SchedulingByDate item, View view) {
                selectDay(ind, item);
        }

        /**
         * Static entry point that reaches the private dayClicked of the given holder.
         */
        public static void onDayClick(final RvSchedulingWeekAdapter.SchedulingWeekViewHolder holder, int ind, SchedulingByDate item, View view) {
            holder.dayClicked(ind, item, view);
        }

        /**
         * Static wrapper that runs the private bind, including its in-place order filtering.
         */
        public static void bindHolder(final RvSchedulingWeekAdapter.SchedulingWeekViewHolder holder, SchedulingByDate schedulingByDate, int position) {
            holder.bind(schedulingByDate, position);
        }
    }
}
