/*
 * Shows scheduled orders as RecyclerView rows grouped by work, with each order's state code ("I",
 * "M" or "F") deciding whether its row shows the work header, name, date and separator, and which
 * dividers appear. The status id picks the tint of the status badge and whether the edit and
 * options controls are shown. Tapping the options area slides in a removal question, and the
 * adapter remembers the last question opened so that opening another one first hides it.
 * Confirming removal sends the row position, and tapping edit sends the order, to the
 * OnItemClickWork callback; the adapter never removes anything from its own list.
 */
package com.pe.cp.egipto.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickWork;

import java.util.ArrayList;

public class SchedulingListCalendarAdapter extends RecyclerView.Adapter<SchedulingListCalendarAdapter.SchedulingListAdapterViewHolder> {

    /**
     * Starts empty and is replaced as a whole by loadItems, so getItemCount and onBindViewHolder
     * always read the list that was passed last.
     */
    private ArrayList<ScheduledOrder> listScheduled;
    private Context context;
    private OnItemClickWork callback;
    /**
     * The question layout of the row whose removal question was opened last, shared by every
     * holder of this adapter; it and currentClContainerHide are set together and are not cleared
     * when that question is hidden.
     */
    private LinearLayout currentClQuestion;
    /**
     * Layout resource id inflated for every row in onCreateViewHolder.
     */
    private int idSchedulingOrderCalendar;
    private ConstraintLayout currentClContainerHide;
    /**
     * The same date text is shown in every row that shows a date.
     */
    private String currentDate;

    public SchedulingListCalendarAdapter(Context context, int idSchedulingOrderCalendar,  String currentDate, OnItemClickWork callback) {
        this.context = context;
        this.idSchedulingOrderCalendar = idSchedulingOrderCalendar;
        listScheduled = new ArrayList<>();
        this.currentDate = currentDate;
        this.callback = callback;
    }

    /**
     * Looks up a row's views and wires the options, confirm and cancel listeners once, at
     * creation, so these listeners stay on the holder when it is rebound to other positions.
     */
    public class SchedulingListAdapterViewHolder extends RecyclerView.ViewHolder{
        public final TextView tvWorkName;
        public final TextView tvCurrentDate;
        public final TextView tvMaterialName;
        public final TextView tvTime;
        public final TextView tvFrequency;
        public final TextView tvFrequencyUnit;
        public final TextView tvVolume;
        public final TextView tvVolumeUnit;
        public final TextView topDivider;
        public final TextView tvSeparator;
        public final TextView bottomDivider;
        public final LinearLayout layoutEdit;
        public final LinearLayout layoutOptions;
        public final LinearLayout layoutHeader;
        public final LinearLayout layoutQuestion;
        public final ImageView imgStatusBackground;
        public final TextView tvStatusName;
        public final ConstraintLayout clContainerHide;

        public SchedulingListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvWorkName = itemView.findViewById(R.id.tv_work_name);
            tvCurrentDate = itemView.findViewById(R.id.tv_date);
            tvMaterialName = itemView.findViewById(R.id.tv_material_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvFrequency = itemView.findViewById(R.id.tv_frequency);
            tvFrequencyUnit = itemView.findViewById(R.id.tv_frequency_unit);
            tvVolume = itemView.findViewById(R.id.tv_volume);
            tvVolumeUnit = itemView.findViewById(R.id.tv_volume_unit);
            topDivider = itemView.findViewById(R.id.top_divider);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
            layoutEdit = itemView.findViewById(R.id.layout_item_edit);
            layoutOptions = itemView.findViewById(R.id.layout_item_options);
            layoutHeader = itemView.findViewById(R.id.layout_header_scheduling);
            tvSeparator = itemView.findViewById(R.id.tv_separator_horizontal);
            layoutQuestion = itemView.findViewById(R.id.layout_question);
            // The buttons are kept as locals because only their listeners use them after this
            // constructor.
            Button btnYes = itemView.findViewById(R.id.yes_remove_button);
            Button btnCancel = itemView.findViewById(R.id.cancel_remove_button);
            ImageView btnHideQuestion = itemView.findViewById(R.id.hide_delete_image_button);
            ImageView btnRemove = itemView.findViewById(R.id.delete_item_scheduling);
            imgStatusBackground = itemView.findViewById(R.id.img_status_background);
            tvStatusName = itemView.findViewById(R.id.tv_status_name);
            clContainerHide = itemView.findViewById(R.id.cl_container_hide);

            layoutOptions.setOnClickListener(view -> {

                // Only one removal question is shown at a time
                if(currentClQuestion != null && currentClContainerHide != null) {
                    hideQuestion(currentClQuestion, currentClContainerHide);
                }

                currentClQuestion = layoutQuestion;
                currentClContainerHide = clContainerHide;

                // onBindViewHolder leaves the question GONE, so it becomes visible, and the normal
                // row content is hidden, only when this 100 ms slide back to offset 0 at full
                // opacity ends.
                layoutQuestion.animate().translationY(0)
                        .alpha(1.0f)
                        .setDuration(100)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                layoutQuestion.setVisibility(View.VISIBLE);
                                clContainerHide.setVisibility(View.GONE);
                            }
                        });
            });

            btnYes.setOnClickListener(this::invokeRemoveClick);
            btnCancel.setOnClickListener(this::invokeHideQuestionClick);
        }

        /**
         * Moves the question up by a quarter of its height and fades it out over 300 ms, then
         * swaps visibility back; the quarter uses integer division, so a height of 82 gives an
         * offset of -20.
         */
        private void hideQuestion(LinearLayout layoutQuestion, ConstraintLayout clContainerHide) {
            layoutQuestion.animate().translationY(-(layoutQuestion.getHeight()/4))
                    .alpha(0.0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            layoutQuestion.setVisibility(View.GONE);
                            clContainerHide.setVisibility(View.VISIBLE);
                        }
                    });
        }

        private void invokeHideQuestionClick(View v) {
            hideQuestion(layoutQuestion, clContainerHide);
        }

        private void invokeRemoveClick(View v) {
            // getAdapterPosition is read at click time rather than bind time, and it can be
            // RecyclerView.NO_POSITION (-1); that value is passed on unchanged.
            waitToremovedItem(getAdapterPosition());
        }

        /**
         * Static forms of the confirm and cancel handlers that take the holder as an argument.
         */
        public static void onPrimaryClick(SchedulingListAdapterViewHolder target, View view) {
            target.invokeRemoveClick(view);
        }

        public static void onSecondaryClick(SchedulingListAdapterViewHolder target, View view) {
            target.invokeHideQuestionClick(view);
        }
    }

    private void dispatchItemEdit(ScheduledOrder scheduledOrder, View v){
        callback.onItemEdit(scheduledOrder);
    }

    /**
     * Tints the status badge background with the given color resource and hides both the edit and
     * options controls.
     */
    public void disableButtons(SchedulingListAdapterViewHolder holder, int colorId){
        holder.imgStatusBackground
                .getBackground()
                .setColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN);

        holder.layoutEdit.setVisibility(View.GONE);
        holder.layoutOptions.setVisibility(View.GONE);
    }

    /**
     * Unlike disableButtons, this also sets both layouts enabled again.
     */
    public void enableButtons(SchedulingListAdapterViewHolder holder, int colorId){
        holder.imgStatusBackground
                .getBackground()
                .setColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN);
        holder.layoutEdit.setVisibility(View.VISIBLE);
        holder.layoutOptions.setVisibility(View.VISIBLE);
        holder.layoutEdit.setEnabled(true);
        holder.layoutOptions.setEnabled(true);
    }

    @Override
    public int getItemCount() {
        return listScheduled.size();
    }

    public int getOrderId(int index){
        // Like getScheduledOrder, an index outside the list throws IndexOutOfBoundsException from
        // ArrayList.get.
        return listScheduled.get(index).getOrderId();
    }

    public ScheduledOrder getScheduledOrder(int index){
        return listScheduled.get(index);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingListAdapterViewHolder holder, int position) {
        ScheduledOrder scheduledOrder = listScheduled.get(position);

        // Holders are reused, so every view a previous bind may have hidden is made visible again
        // here, and the state switch below hides only what this row needs.
        holder.layoutHeader.setVisibility(View.VISIBLE);
        holder.tvWorkName.setVisibility(View.VISIBLE);
        holder.topDivider.setVisibility(View.VISIBLE);
        holder.tvCurrentDate.setVisibility(View.VISIBLE);
        holder.bottomDivider.setVisibility(View.VISIBLE);
        holder.tvSeparator.setVisibility(View.VISIBLE);
        // The cancel comes before the two visibility calls, so anything a running question
        // animation would set is overwritten and a reused row starts with its question closed.
        holder.layoutQuestion.animate().cancel();
        holder.layoutQuestion.setVisibility(View.GONE);
        holder.clContainerHide.setVisibility(View.VISIBLE);

        // Ids 7 and 9 share the red tint, and only id 2 shows the controls; any other id leaves
        // the tint and control visibility from the holder's previous bind.
        switch (scheduledOrder.getStatusId()){
            case 9:
            case 7:
                disableButtons(holder, R.color.qualit_red_medium);
                break;
            case 8:
                disableButtons(holder, R.color.pampas);
                break;
            case 6:
                disableButtons(holder, R.color.dark_sky_blue);
                break;
            case 2:
                enableButtons(holder, R.color.blue_ribbon);
                break;
            case 5:
                disableButtons(holder, R.color.blue_lagoon_medium);
                break;
            default:
                break;
        }

        holder.tvStatusName.setText(scheduledOrder.getStatusName());

        // The first row never shows the separator.
        if(position == 0) {
            holder.tvSeparator.setVisibility(View.GONE);
        }

        // State of the order within its work group: initial, middle or final
        switch (scheduledOrder.getState()){
            // A middle row of a group shows only its order details and the top divider.
            case "M":
                holder.tvSeparator.setVisibility(View.GONE);
                holder.layoutHeader.setVisibility(View.GONE);
                holder.tvWorkName.setVisibility(View.GONE);
                holder.tvCurrentDate.setVisibility(View.GONE);
                holder.topDivider.setVisibility(View.VISIBLE);
                holder.bottomDivider.setVisibility(View.INVISIBLE);
                break;
            case "F":
                holder.tvSeparator.setVisibility(View.GONE);
                holder.layoutHeader.setVisibility(View.GONE);
                holder.tvWorkName.setVisibility(View.GONE);
                holder.tvCurrentDate.setVisibility(View.GONE);
                holder.topDivider.setVisibility(View.INVISIBLE);
                holder.bottomDivider.setVisibility(View.VISIBLE);

                // A final row that is also the last row of the list hides both dividers.
                if(position == listScheduled.size() - 1) {
                    holder.topDivider.setVisibility(View.GONE);
                    holder.bottomDivider.setVisibility(View.GONE);
                }

                break;
            // In a starting row, only position 0 keeps the header; a later group shows its work
            // name without the header. A state other than these three keeps the reset defaults.
            case "I":
                if(position != 0) {
                    holder.layoutHeader.setVisibility(View.GONE);
                }

                holder.topDivider.setVisibility(View.INVISIBLE);
                holder.tvWorkName.setVisibility(View.VISIBLE);

                if(position + 1 < listScheduled.size() ) {
                    if (!listScheduled.get(position + 1).getState().equals("I")) {
                        holder.bottomDivider.setVisibility(View.INVISIBLE);
                        holder.topDivider.setVisibility(View.VISIBLE);
                    }
                }

                if(position == listScheduled.size() - 1) {
                    holder.topDivider.setVisibility(View.GONE);
                    holder.bottomDivider.setVisibility(View.GONE);
                }
                break;
        }

        holder.tvWorkName.setText(scheduledOrder.getWorkName());
        holder.tvCurrentDate.setText(currentDate);
        holder.tvMaterialName.setText(scheduledOrder.getMaterialName());
        holder.tvTime.setText(scheduledOrder.getTime());
        // The frequency is prefixed with "@", so 5 is shown as "@5".
        holder.tvFrequency.setText("@"+scheduledOrder.getFrequency());
        holder.tvFrequencyUnit.setText(scheduledOrder.getFrequencyUnit());
        holder.tvVolume.setText(scheduledOrder.getVolume());
        holder.tvVolumeUnit.setText(scheduledOrder.getVolumeUnit());

        // The edit listener is set again on every bind because it captures this position's order,
        // unlike the removal listener, which reads its position at click time.
        View.OnClickListener editClickListener = view -> dispatchItemEdit(scheduledOrder, view);

        holder.layoutEdit.setOnClickListener(editClickListener);
    }

    public void loadItems(ArrayList<ScheduledOrder> listScheduled){
        // No observers are notified here, so the RecyclerView shows the new list only after the
        // caller triggers a notify.
        this.listScheduled = listScheduled;
    }


    @NonNull
    @Override
    public SchedulingListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(idSchedulingOrderCalendar,parent, false);
        return new SchedulingListAdapterViewHolder(view);
    }

    public void waitToremovedItem(int index){
        // Only forwards the index; the list is not changed here.
        callback.onItemRemove(index);
    }

    public static void dispatchItemEdit(SchedulingListCalendarAdapter target, ScheduledOrder scheduledOrder, View v) {
        // Static form of dispatchItemEdit that takes the adapter as an argument.
        target.dispatchItemEdit(scheduledOrder, v);
    }
}
