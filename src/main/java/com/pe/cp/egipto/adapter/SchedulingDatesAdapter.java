/*
 * Shows a list of month groups, each row giving its concatenated days and month name, and lets the
 * user remove a row by tapping that row's remove area. The list starts empty and is replaced as a
 * whole by loadItems. A tap goes from the view holder's removeCurrentItem to the adapter's
 * removeItem, which deletes the entry and animates the row away.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.GroupDateByMonth;

import java.util.ArrayList;

public class SchedulingDatesAdapter extends RecyclerView.Adapter<SchedulingDatesAdapter.SchedulingDateViewHolder> {

    private Context context;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int idItemSchedulingDate;
    private ArrayList<GroupDateByMonth> listByMonth;

    public SchedulingDatesAdapter(Context context, int idItemSchedulingDate) {
        this.context = context;
        this.idItemSchedulingDate = idItemSchedulingDate;
        this.listByMonth = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.listByMonth.size();
    }

    public ArrayList<GroupDateByMonth> getListDateByMonth() {
        return this.listByMonth;
    }

    public void loadItems(ArrayList<GroupDateByMonth> listByMonth) {
        // Keeps the caller's list object itself, so removals made here show through that list and
        // through getListDateByMonth.
        this.listByMonth = listByMonth;
    }

    public void removeItem(int position) {
        this.listByMonth.remove(position);
        // Removing position 1 of three rows leaves the old row 2 at position 1, and the
        // notification lets the rows below shift up.
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDateViewHolder holder, int position) {
        GroupDateByMonth currentItem = this.listByMonth.get(position);
        holder.daysText.setText(currentItem.getConcatDays());
        // Concatenating with an empty string turns the month name into a String whatever its type,
        // so setText receives text rather than a resource id.
        holder.monthText.setText(currentItem.getCurrentNameMonth() + "");
    }

    @NonNull
    @Override
    public SchedulingDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.idItemSchedulingDate, parent, false);
        return new SchedulingDateViewHolder(view);
    }

    public class SchedulingDateViewHolder extends RecyclerView.ViewHolder {

        public final TextView daysText;
        public final TextView monthText;

        public SchedulingDateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.daysText = itemView.findViewById(R.id.item_scheduling_date_tv_days);
            this.monthText = itemView.findViewById(R.id.item_scheduling_date_tv_month);
            LinearLayout removeLayout = itemView.findViewById(R.id.item_scheduling_date_ll_remove);
            // The listener is set once per holder and the position is read at click time, so a
            // recycled holder removes whichever row it currently shows.
            removeLayout.setOnClickListener(v -> this.removeCurrentItem(v));
        }

        private void removeCurrentItem(View view) {
            int position = this.getAdapterPosition();
            // A click can arrive while the item is already being removed
            if (position != RecyclerView.NO_POSITION) {
                removeItem(position);
            }
        }

        /**
         * Lets outside code trigger the same removal as a tap on the holder's remove area.
         */
        public static void onItemClick(SchedulingDateViewHolder target, View view) {
            target.removeCurrentItem(view);
        }
    }
}
