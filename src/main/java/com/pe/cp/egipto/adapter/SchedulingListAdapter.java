/*
 * Shows scheduled orders in a RecyclerView, drawing each row as part of a timeline run whose shape
 * depends on the order's state letter ("I", "M" or "F") and on its neighbours' states and dates.
 * The holder's bind reads the shared list listScheduled by position to compare a row with the rows
 * before and after it, then sets the status colours, dots, date header, text fields and the hour
 * block. Edit taps pass the order to the DialogOptionScheduled callback, and delete taps pass only
 * the row position to that callback. removeItem rewrites neighbouring states before it removes a
 * row, so the runs keep a start and an end. loadItems swaps the list without notifying
 * RecyclerView.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ChangesData;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.DialogOptionScheduled;

import java.util.ArrayList;

/**
 * Rows are laid out from a single layout resource given at construction, and every row uses the
 * same holder type.
 */
public class SchedulingListAdapter extends RecyclerView.Adapter<SchedulingListAdapter.SchedulingListAdapterViewHolder> {
    /**
     * Starts empty. loadItems replaces it with the caller's own list object, and removeItem
     * changes it in place. Holders index into it during bind, so it must not change between
     * notification and binding.
     */
    private ArrayList<ScheduledOrder> listScheduled;
    private Context context;
    /**
     * Used as a layout resource id: onCreateViewHolder inflates it for every row.
     */
    private int idSchedulingOrder;
    private DialogOptionScheduled callback;
    /**
     * Fixed at construction; picks which of the two status branches bind runs and is exposed
     * through canAccessNewFlow.
     */
    private boolean canAccessToNewFlow;

    public SchedulingListAdapter(Context context, int idSchedulingOrder, DialogOptionScheduled callback, boolean canAccessToNewFlow) {
        this.context = context;
        this.idSchedulingOrder = idSchedulingOrder;
        this.callback = callback;
        listScheduled = new ArrayList<>();
        this.canAccessToNewFlow = canAccessToNewFlow;
    }

    /**
     * Relabels or rebinds the affected neighbour first, then removes the row. Position must be in
     * range and the row's state non-null, because a string switch on null throws
     * NullPointerException. Any state other than I, M or F only removes the row.
     */
    public void removeItem(int position) {
        switch(listScheduled.get(position).getState()){
            // A middle row's removal leaves states unchanged. The next row is rebound because its
            // date and dot display is computed against its predecessor.
            case "M":
                int nextPosition = position + 1;
                if(nextPosition < getItemCount())
                    notifyItemChanged(nextPosition);
                break;
            // Removing a run's end turns a middle predecessor into the new end. Example: states
            // I,M,F at 0,1,2; removing 2 makes row 1 "F", giving I,F.
            case "F":
                //actualizar el elemento antes de el elemento que se eliminara
                int previousPosition = position - 1;
                if(previousPosition < 0) break;
                if(listScheduled.get(previousPosition).getState().equals("M")){
                    listScheduled.get(previousPosition).setState("F");
                }
                notifyItemChanged(previousPosition);
                break;
            // Removing a run's start promotes the next row, whether middle or end, to "I".
            // Example: I,M,F with row 0 removed becomes I,F, and I,F becomes a lone I.
            case "I":
                int nextPositionToInitial = position + 1;
                if(nextPositionToInitial >= getItemCount()) break;
                if(listScheduled.get(nextPositionToInitial).getState().equals("M")){
                    listScheduled.get(nextPositionToInitial).setState("I");
                } else if (listScheduled.get(nextPositionToInitial).getState().equals("F")) {
                    listScheduled.get(nextPositionToInitial).setState("I");
                }
                notifyItemChanged(nextPositionToInitial);
                break;
        }

        // Removal comes after the neighbour fixes because those use the indices from before
        // removal.
        listScheduled.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public SchedulingListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout params are resolved.
        View view = mInflater.inflate(idSchedulingOrder, parent, false);
        return new SchedulingListAdapterViewHolder(view);
    }

    /**
     * The position is handed through so bind can look up the neighbouring rows in listScheduled.
     */
    @Override
    public void onBindViewHolder(@NonNull SchedulingListAdapterViewHolder holder, int position) {
        //aniadimos el contenido al item
        holder.bind(
                position,
                listScheduled.get(position)
        );
    }

    @Override
    public int getItemCount() {
        return listScheduled.size();
    }

    /**
     * Does not notify RecyclerView, so rows refresh only after the caller sends a notify call.
     */
    public void loadItems(ArrayList<ScheduledOrder> listScheduled) {
        this.listScheduled = listScheduled;
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside the list.
     */
    public ScheduledOrder getScheduledOrder(int position) {
        return listScheduled.get(position);
    }

    public int getOrderId(int position){
        return listScheduled.get(position).getOrderId();
    }

    /**
     * Inner, non-static class: bind reads the adapter's list and canAccessToNewFlow, and the click
     * handlers use the adapter's callback.
     */
    public class SchedulingListAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_header)
        ConstraintLayout clHeader;

        @BindView(R.id.cv_scheduling)
        CardView cvScheduling;

        @BindView(R.id.cl_scheduling)
        ConstraintLayout clScheduling;

        @BindView(R.id.tv_work_name)
        TextView tvWorkName;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_id_order)
        TextView tvIdOrder;

        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_frequency)
        TextView tvFrequency;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(R.id.tv_modality_name)
        TextView tvModalityName;

        @BindView(R.id.tv_structure_name)
        TextView tvStructureName;

        @BindView(R.id.tv_observation)
        TextView tvObservation;

        @BindView(R.id.iv_first_circle)
        ImageView ivFirstCircle;

        @BindView(R.id.iv_second_circle)
        ImageView ivSecondCircle;

        @BindView(R.id.tv_first_line)
        TextView tvFirstLine;

        @BindView(R.id.tv_second_line)
        TextView tvSecondLine;

        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;

        @BindView(R.id.ll_actions)
        LinearLayout llActions;

        @BindView(R.id.iv_edit)
        AppCompatImageView ivEdit;

        @BindView(R.id.iv_delete)
        AppCompatImageView ivDelete;

        @BindView(R.id.fl_info_data_changed)
        FrameLayout flInfoDataChanged;

        @BindView(R.id.tv_info_data_changed)
        AppCompatTextView tvInfoDataChanged;
        @BindView(R.id.imageViewOrderItemIsicom)
        AppCompatImageView imageViewItemOrderIsicom;
        @BindView(R.id.linearLayoutContenedorHorarios)
        LinearLayout linearLayoutContenedorHorarios;
        @BindView(R.id.textViewHoraPorConfirmar)
        TextView textViewHoraPorConfirmar;

        public SchedulingListAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field below. It must run before bind, which uses them
            // unguarded.
            ButterKnife.bind(this,itemView);
        }

        private void editOrder(ScheduledOrder selectedSchedulingItem, View v) {
            callback.editScheduling(selectedSchedulingItem);
        }

        /**
         * Reads the position at tap time rather than capturing the bind-time position, so it stays
         * right after earlier rows are removed. It can be RecyclerView.NO_POSITION (-1) if the
         * holder is no longer bound.
         */
        private void deleteOrder(View v) {
            askRemoveItem(getBindingAdapterPosition());
        }

        /**
         * Starts by resetting visibilities because holders are recycled. Without the reset, a row
         * would keep views hidden for a previous item. Then it runs the status tint, timeline
         * shape, text, listeners and hour block, in that order.
         */
        public void bind(int position, ScheduledOrder item) {
            //------ Muestro las acciones solo si se pueden gestionar ---------//
            llActions.setVisibility(item.isCanHandle() ?  View.VISIBLE : View.GONE);
            //------Visible por defecto Cabecera de Informacion--------//
            tvFirstLine.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            //-----Visible por defecto Contenido de la Orden-----//
            clHeader.setVisibility(View.VISIBLE);
            ivFirstCircle.setVisibility(View.VISIBLE);
            ivSecondCircle.setVisibility(View.VISIBLE);
            // Hidden by default; only statuses 2, 3, 6 and 10 with non-null change data show it
            // again.
            tvInfoDataChanged.setVisibility(View.GONE);

            tvStatus.setText(item.getStatusName());

            //-----Color de los estados-----//
            if(canAccessToNewFlow){

                llActions.setVisibility(!item.isCanHandle()?  View.GONE : View.VISIBLE);

                // Maps status ids to colour pairs. Ids not listed leave tvStatus's tint and the
                // actions row as set earlier in this call.
                switch (item.getStatusId()) {
                    case 2:{
                        tintColorButtons(R.color.scheduling_status_updated_background, R.color.scheduling_status_updated_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_updated_text);
                        // Status 2 shows the edit and delete actions even when isCanHandle() is
                        // false.
                        llActions.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 3:{
                        tintColorButtons(R.color.scheduling_status_information_background, R.color.scheduling_status_information_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_information_text);
                        break;
                    }
                    case 5: {
                        tintColorButtons(R.color.scheduling_status_updated_background, R.color.scheduling_status_updated_text);
                        break;
                    }
                    case 6:
                    case 10: {
                        tintColorButtons(R.color.scheduling_status_rejected_background, R.color.scheduling_status_rejected_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_rejected_text);
                        break;
                    }
                    case 7:
                    case 9: {
                        tintColorButtons(R.color.scheduling_status_cancel_background, R.color.scheduling_status_cancelled_text);
                        break;
                    }
                    case 8: {
                        tintColorButtons(R.color.scheduling_status_accepted_isicom_background, R.color.scheduling_status_accepted_isicom_text);
                        break;
                    }
                }

            }else{
                // Same status-to-colour mapping as the canAccessToNewFlow branch.
                switch (item.getStatusId()) {
                    case 2:{
                        tintColorButtons(R.color.scheduling_status_updated_background, R.color.scheduling_status_updated_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_updated_text);
                        llActions.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 3:{
                        tintColorButtons(R.color.scheduling_status_information_background, R.color.scheduling_status_information_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_information_text);
                        break;
                    }
                    case 5: {
                        tintColorButtons(R.color.scheduling_status_updated_background, R.color.scheduling_status_updated_text);
                        break;
                    }
                    case 6:
                    case 10: {
                        tintColorButtons(R.color.scheduling_status_rejected_background, R.color.scheduling_status_rejected_text);
                        showInfoDataChanged(item.getChangesData(), R.color.scheduling_status_rejected_text);
                        break;
                    }
                    case 7:
                    case 9: {
                        tintColorButtons(R.color.scheduling_status_cancel_background, R.color.scheduling_status_cancelled_text);
                        break;
                    }
                    case 8: {
                        tintColorButtons(R.color.scheduling_status_accepted_isicom_background, R.color.scheduling_status_accepted_isicom_text);
                        break;
                    }
                }
            }

            switch (item.getState()) {
                case "I":
                    // A run start has no line above it.
                    tvFirstLine.setVisibility(View.INVISIBLE);
                    int nextPosition = position + 1;
                    //si hay otro elemento despues de este, entonces debo verificar...
                    if(nextPosition < listScheduled.size()){
                        //si la sig. posicion es diferente a Inicial entonces oculto el segundo punto...
                        if(!listScheduled.get(nextPosition).getState().equals("I")){
                            ivSecondCircle.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case "M":
                    tvFirstLine.setVisibility(View.VISIBLE);
                    // Middle rows hide the header, date and both dots. They show the date and
                    // first dot again only when their date differs from the previous row's date,
                    // for example "12" after "11".
                    tvDate.setVisibility(View.GONE);
                    //Oculto la cabecera general
                    clHeader.setVisibility(View.GONE);
                    ivFirstCircle.setVisibility(View.INVISIBLE);
                    ivSecondCircle.setVisibility(View.INVISIBLE);
                    int previousPosition = position - 1;
                    if(previousPosition >= 0){
                        //si la fecha es diferente muestro la cabecera general
                        if(!listScheduled.get(position).getDate().equals(listScheduled.get(previousPosition).getDate())){
                            tvDate.setVisibility(View.VISIBLE);
                            ivFirstCircle.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "F":
                    tvFirstLine.setVisibility(View.VISIBLE);
                    // End rows hide the header, date and first dot, but keep the second dot from
                    // the reset. The same date comparison as middle rows can restore the date and
                    // first dot.
                    tvDate.setVisibility(View.GONE);
                    //Oculto la cabecera general
                    clHeader.setVisibility(View.GONE);
                    // process: ocultamos el primer punto
                    ivFirstCircle.setVisibility(View.INVISIBLE);
                    // previousPosition was declared in case "M" and shares the switch block's
                    // scope, so it is only reassigned here.
                    previousPosition = position - 1;
                    if(previousPosition < 0) break;
                    if(!listScheduled.get(position).getDate().equals(listScheduled.get(previousPosition).getDate())){
                        tvDate.setVisibility(View.VISIBLE);
                        ivFirstCircle.setVisibility(View.VISIBLE);
                    }
                    break;
            }


            // Rellenando los datos
            tvWorkName.setText(item.getWorkName());
            // Dates longer than two characters go through CalendarSupport.setDateWithTwoDigits;
            // shorter ones are shown unchanged.
            if(item.getDate().length() > 2){
                String dataFormat = CalendarSupport.setDateWithTwoDigits(item.getDate());
                tvDate.setText(dataFormat);
            }else {
                tvDate.setText(item.getDate());
            }
            // Example: orderId 123 shows "ID:123".
            tvIdOrder.setText("ID:"+item.getOrderId());
            tvMaterialName.setText(item.getMaterialName());
            tvTime.setText(item.getTime());
            // Example: frequency 15 with unit "min" shows "@15 min".
            tvFrequency.setText("@" + item.getFrequency() + " " + item.getFrequencyUnit());
            tvVolume.setText(item.getVolume() + " " + item.getVolumeUnit());
            tvModalityName.setText(item.getModalityName());
            tvStructureName.setText(item.getStructureName());
            tvObservation.setText(item.getObservation());

            // Escuchando eventos
            ivEdit.setOnClickListener(
                    view -> {
                        editOrder(item, view);
                    }
            );
            ivDelete.setOnClickListener(
                    view -> {
                        deleteOrder(view);
                    }
            );


            //--------------------SET VISIBILITY ORDER ITEM ISICOM--------------------
            if(item.getApp() == null) {

                if (item.getGroupByWork() != null && item.getGroupByWork().getCod_ext() != null) {
                    // A code containing "B" shows textViewHoraPorConfirmar unless isShow_hour() is
                    // true. Because "B" is checked first, it wins over "P" when a code contains
                    // both.
                    if (item.getGroupByWork().getCod_ext().contains("B")) {
                        textViewHoraPorConfirmar.setVisibility(View.VISIBLE);
                        linearLayoutContenedorHorarios.setVisibility(View.INVISIBLE);

                        if (item.isShow_hour()) {
                            linearLayoutContenedorHorarios.setVisibility(View.VISIBLE);
                            textViewHoraPorConfirmar.setVisibility(View.INVISIBLE);
                        }
                    } else if (item.getGroupByWork().getCod_ext().contains("P")) {
                        linearLayoutContenedorHorarios.setVisibility(View.VISIBLE);
                        textViewHoraPorConfirmar.setVisibility(View.INVISIBLE);
                    } else {
                        // Codes with neither "B" nor "P" collapse both views with GONE rather than
                        // INVISIBLE.
                        textViewHoraPorConfirmar.setVisibility(View.GONE);
                        linearLayoutContenedorHorarios.setVisibility(View.GONE);
                    }
                }

            }else if(item.getApp().equals("isicom")){

                //------------------ ORDER ITEM ISICOM ----------------
                textViewHoraPorConfirmar.setVisibility(View.VISIBLE);
                linearLayoutContenedorHorarios.setVisibility(View.INVISIBLE);
                //-----------------------------------------------------

            }else if(item.getApp().equals("egipto")){

                //----------------ORDER ITEM EGIPTO---------------

                if (item.getGroupByWork() != null && item.getGroupByWork().getCod_ext() != null) {

                    if (item.getGroupByWork().getCod_ext().contains("B")) {
                        textViewHoraPorConfirmar.setVisibility(View.VISIBLE);
                        linearLayoutContenedorHorarios.setVisibility(View.INVISIBLE);

                        if (item.isShow_hour()) {
                            linearLayoutContenedorHorarios.setVisibility(View.VISIBLE);
                            textViewHoraPorConfirmar.setVisibility(View.INVISIBLE);
                        }
                    } else if (item.getGroupByWork().getCod_ext().contains("P")) {
                        linearLayoutContenedorHorarios.setVisibility(View.VISIBLE);
                        textViewHoraPorConfirmar.setVisibility(View.INVISIBLE);
                    } else {
                        textViewHoraPorConfirmar.setVisibility(View.GONE);
                        linearLayoutContenedorHorarios.setVisibility(View.GONE);
                    }

                }

            }

        }


        /**
         * Both arguments are colour resource ids, not colour values; background and text are
         * tinted separately.
         */
        public void tintColorButtons(int backgroundColor, int textColor) {
            DeviceUtil.tintBackground(tvStatus, backgroundColor);
            com.google.android.gms.cloudmessaging.AppHelpers.tintTextColor(textColor, tvStatus);
        }

        /**
         * A null argument leaves the banner hidden as reset in bind. info.getText() must be
         * non-null. Example: "20 m3" becomes "20 m³".
         */
        private void showInfoDataChanged(ChangesData info, int colorResId) {
            if(info != null) {
                tvInfoDataChanged.setVisibility(View.VISIBLE);
                String message = info.getText().replace("m3", "m\u00b3");
                tvInfoDataChanged.setText(message);

                int drawableResId = R.drawable.ic_warning_white_24dp;

                // Tinte del icono del texto
                DeviceUtil.tintDrawableAppCompatTextView(tvInfoDataChanged, colorResId, drawableResId);

                // Establecer el color del fl_info_data_changed a colorResId
                Drawable background = flInfoDataChanged.getBackground();
                // Only a VectorDrawableCompat or BitmapDrawable background is recoloured; any
                // other drawable type keeps its colour.
                if (background instanceof VectorDrawableCompat) {
                    ((VectorDrawableCompat) background).setTint(Pacasmayo.getContext().getResources().getColor(colorResId));
                } else if (background instanceof BitmapDrawable) {
                    ((BitmapDrawable) background).setColorFilter(Pacasmayo.getContext().getResources().getColor(colorResId), PorterDuff.Mode.SRC_IN);
                }
                flInfoDataChanged.setBackground(background);
            }
        }

        /**
         * Static entry point that calls the private editOrder, passing the item on to
         * callback.editScheduling.
         */
        public static void onEditClicked(SchedulingListAdapterViewHolder target, ScheduledOrder item, View view) {
            target.editOrder(item, view);
        }

        /**
         * Calls deleteOrder, so it asks the callback to delete the holder's current position.
         */
        public static void onItemClick(SchedulingListAdapterViewHolder target, View view) {
            target.deleteOrder(view);
        }
    }

    /**
     * Only asks the callback; the row leaves the list only if removeItem is later called.
     */
    private void askRemoveItem(int position) {
        callback.deleteScheduling(position);
    }

    public static DialogOptionScheduled getCallback(SchedulingListAdapter adapter) {
        return adapter.callback;
    }

    public static boolean canAccessNewFlow(SchedulingListAdapter adapter) {
        return adapter.canAccessToNewFlow;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it bypass every notify
     * call.
     */
    public static ArrayList getListScheduled(SchedulingListAdapter adapter) {
        return adapter.listScheduled;
    }

    /**
     * Same callback path as a delete tap, but with a position the caller supplies.
     */
    public static void removeItemAt(SchedulingListAdapter adapter, int bindingAdapterPosition) {
        adapter.askRemoveItem(bindingAdapterPosition);
    }

}
