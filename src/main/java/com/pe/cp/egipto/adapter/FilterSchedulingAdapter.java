/*
 * Shows a list of work options as selectable rows with a check icon, and reports a choice through
 * the OnItemClickFilter callback. The adapter holds the option list, the layout id to inflate and
 * the position treated as currently checked. onBindViewHolder reads each option's check flag to
 * show or hide the icon, then attaches the click handler. A click clears the flag at the stored
 * checked position, marks the clicked option and hands its code, name, department and position to
 * the callback.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickFilter;

import java.util.ArrayList;

public class FilterSchedulingAdapter extends RecyclerView.Adapter<FilterSchedulingAdapter.FilterSchedulingAdapterViewHolder> {

    private final int idFilterScheduling;
    /**
     * Position whose option gets unchecked when a different row is clicked; it is set once from
     * the constructor and never reassigned in this class.
     */
    private int checkCurrentPosition;
    /**
     * Starts true and is set false by the first handled click, after which every row's click
     * listener does nothing.
     */
    private Boolean myClick;
    private Context context;
    private ArrayList<WorkOption> listOptions;
    private OnItemClickFilter callback;

    public FilterSchedulingAdapter(Context context, int idFilterScheduling, int checkPosition, OnItemClickFilter callback) {
        this.context = context;
        this.idFilterScheduling = idFilterScheduling;
        this.listOptions = new ArrayList<>();
        this.callback = callback;
        this.checkCurrentPosition = checkPosition;
        this.myClick = true;
    }

    public ArrayList<WorkOption> getAllItems() {
        return listOptions;
    }

    @Override
    public int getItemCount() {
        return listOptions.size();
    }

    public void loadItems(ArrayList<WorkOption> list) {
        // Replaces the list reference without raising any change notification.
        this.listOptions = list;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterSchedulingAdapterViewHolder holder, int position) {

        WorkOption item = listOptions.get(position);

        holder.labelText.setText(item.getWorkName());
        boolean checkState = item.getCheckState();
        //Update view check state
        if (checkState){
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether a
            // row is checked or not.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        //Selection behaviour for recyclerview items
        holder.itemLayout.setOnClickListener(v -> {
            if (myClick) {
                //Compare current item position if is different to clicked item position
                if (checkCurrentPosition != position) {
                    listOptions.get(checkCurrentPosition).setCheckState(false);
                    // Rebinding that row hides its icon because its flag is now false. The clicked
                    // row's icon is shown directly below instead of through a rebind.
                    notifyItemChanged(checkCurrentPosition);
                }

                holder.checkIcon.setVisibility(View.VISIBLE);

                //Update current clicked item
                item.setCheckState(true);
                myClick = false;
                callback.onClickItemFilter(item.getWorkCode(), item.getWorkName(), item.getDepartment(), position);

            }
        });
    }

    @NonNull
    @Override
    public FilterSchedulingAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout id passed to the constructor, which must contain the three ids the
        // view holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(idFilterScheduling, parent, false);
        return new FilterSchedulingAdapterViewHolder(view);
    }

    public class FilterSchedulingAdapterViewHolder extends RecyclerView.ViewHolder{
        public final TextView labelText;
        public final ImageView checkIcon;
        public final ConstraintLayout itemLayout;

        public FilterSchedulingAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_scheduling_filter_items);
            checkIcon = itemView.findViewById(R.id.iv_scheduling_filter_check);
            labelText = itemView.findViewById(R.id.tv_filter_option_name);
        }
    }
}
