/*
 * Shows up to three selectable day chips in a RecyclerView. loadItems runs the incoming days
 * through the static filterAvailableSchedules, which keeps days on or after a threshold date taken
 * from the current time and warns a static listener when no kept day has a usable time. It then
 * checks the first day that holds a status-2 schedule. Each DayViewHolder colours its chip from
 * that day's schedule statuses. When its radio button is checked, it moves the shared
 * checkPosition to its row, passes the day's first available or selected Value to the callback,
 * and redraws the old and new rows.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.programming.AvailableSchedule;
import com.pe.cp.egipto.domain.model.programming.Schedule;
import com.pe.cp.egipto.domain.model.programming.Value;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickBasic;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ProgrammingDayAdapterBasic extends RecyclerView.Adapter<ProgrammingDayAdapterBasic.DayViewHolder> {

    private OnItemClickDay listener;
    private PreferenceUtils preferenceUtils;
    /**
     * After loadItems this holds only the filtered days. It starts empty, so getItemCount is 0
     * before the first load.
     */
    private List<AvailableSchedule> availableScheduleList;

    /**
     * Receives the chosen day's times, status, mixers and date. The radio listener calls it
     * directly, so it must be non-null by the time a row with a Value can be checked.
     */
    private OnItemClickBasic callback;

    /**
     * Adapter index of the checked day, shared by every DayViewHolder. A value outside
     * 0..getItemCount()-1 leaves no row checked.
     */
    private  int checkPosition;
    /**
     * Static, so every instance and every call to the static filter share it. Each constructor
     * call overwrites it with its own argument, which may be null.
     */
    private static OnItemsInvalidListener itemsInvalidListener;

    public interface OnItemClickDay {
        void onClickDay(int position, int positionHour);
    }

    public interface OnItemsInvalidListener {
        void onItemsInvalid(boolean isValid);
    }

    /**
     * The checkPosition given here marks the first checked row until loadItems finds a day with a
     * status-2 schedule.
     */
    public ProgrammingDayAdapterBasic(OnItemClickBasic callback, int checkPosition, OnItemsInvalidListener itemsInvalidListener){
        this.itemsInvalidListener = itemsInvalidListener;
        this.callback = callback;
        this.checkPosition = checkPosition;
        availableScheduleList = new ArrayList<>();
    }

    /**
     * Returns a new list holding, in input order, at most the first three days whose date is on or
     * after a threshold date; the input list is not modified. All date work needs API 26
     * (java.time); below that every day is skipped and the list comes back empty. Each getDate()
     * must match the helper's formatter, or LocalDate.parse throws.
     */
    public static List<AvailableSchedule> filterAvailableSchedules(List<AvailableSchedule> availableScheduleList) {
        List<AvailableSchedule> filteredSchedules = new ArrayList<>();
        LocalDate startDate;
        DateTimeFormatter formatter;
        LocalTime now;
        LocalTime cutoffTime;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startDate = LocalDate.now();
        } else {
            startDate = null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = com.google.firebase.messaging.Api26Helpers.scheduleDateFormatter();
        } else {
            formatter = null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            now = LocalTime.now();
        } else {
            now = null;
        }
        LocalDate maxTwoWeeksDate;
        // If the clock is past the helper's cutoff time, the threshold comes from
        // firstDayAfterCutoff; otherwise it comes from firstDayBeforeCutoff. Both are given
        // today's date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cutoffTime = com.google.firebase.messaging.Api26Helpers.programmingCutoffTime();

            if (now.isAfter(cutoffTime)) {
                maxTwoWeeksDate = com.google.firebase.messaging.Api26Helpers.firstDayAfterCutoff(startDate);
            } else {
                maxTwoWeeksDate = com.google.firebase.messaging.Api26Helpers.firstDayBeforeCutoff(startDate);
            }
        } else {
            maxTwoWeeksDate = null;
        }
        for (Object schedule : availableScheduleList) {
            LocalDate scheduleDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                scheduleDate = LocalDate.parse(((AvailableSchedule) schedule).getDate(), formatter);
            } else {
                scheduleDate = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A day is dropped only when it falls strictly before the threshold. With a
                // threshold of the 10th, the 9th is skipped while the 10th and 11th are kept.
                if ((!scheduleDate.isAfter(maxTwoWeeksDate))) {
                    if (!scheduleDate.isEqual(maxTwoWeeksDate)) {
                        continue;
                    }
                }
                filteredSchedules.add((AvailableSchedule) schedule);
            }

            // The scan stops once three days are kept, so five qualifying days yield the first
            // three.
            if (filteredSchedules.size() >= 3) {
                break;
            }
        }
        for (AvailableSchedule schedule : filteredSchedules) {
            // Imprime la fecha
            Log.d("AvailableSchedule", "Date: " + schedule.getDate());
            // Recorre la lista de horarios
            for (Schedule scheduleItem : schedule.getScheduleList()) {
                Value value = scheduleItem.getValue();
                // Imprime los detalles del horario
                Log.d("Schedule", "Start Time: " + scheduleItem.getStartTime() +
                        ", Status: " + scheduleItem.getStatus() +
                        ", Value Start Time: " + (value != null ? value.getStartTime() : "N/A") +
                        ", Value Ending Time: " + (value != null ? value.getEndingTime() : "N/A") +
                        ", Value Status: " + (value != null ? value.getStatus() : "N/A"));
            }
        }
        // The result counts as valid if any schedule of any kept day has a non-null Value whose
        // start time is not the literal "N/A". An empty filtered list leaves this false.
        boolean isValidContainer = false;
        for (AvailableSchedule schedule : filteredSchedules) {
            for (Schedule scheduleItem : schedule.getScheduleList()) {
                Value value = scheduleItem.getValue();
                if (value != null && !value.getStartTime().equals("N/A")) {
                    isValidContainer = true;
                }
            }
        }
        if(isValidContainer) Log.d("ScheduleValidation", "Al menos hay una fecha que tiene un item válido");
        else{
            // Only the invalid case notifies the listener, so it only ever receives false from
            // here. If the listener is null, nothing is reported.
            if(itemsInvalidListener != null) {

                itemsInvalidListener.onItemsInvalid(isValidContainer);
                Log.d("ScheduleValidation", "Al menos hay una fecha que tiene un item válido");
                Log.d("ScheduleValidation", "temsInvalidListener != null");
            }
        }

        return filteredSchedules;
    }

    /**
     * Stops at the first day, in list order, that has any status-2 schedule, makes it the checked
     * row and redraws it. If no day has status 2, checkPosition keeps its earlier value.
     */
    private void findAndSelectStatusSelected() {
        for (int i = 0; i < availableScheduleList.size(); i++) {
            AvailableSchedule availableSchedule = availableScheduleList.get(i);
            for (Schedule schedule : availableSchedule.getScheduleList()) {
                // Status 2: seleccionado
                if (schedule.getStatus() == 2) {
                    // Encuentra el status "selected", actualiza la posición y notifica el cambio

                    checkPosition = i;
                    notifyItemChanged(i);
                    return;

                }
            }
        }
    }
    /**
     * Returns the backing list itself, so a caller's changes alter what rows bind, and the caller
     * must notify the adapter.
     */
    public List<AvailableSchedule> getAvailableScheduleList() {
        return availableScheduleList;
    }

    @Override
    public int getItemCount() {
        return availableScheduleList.size();
    }

    /**
     * Replaces the data with the filtered subset and redraws every row. The selection search then
     * runs on the filtered indices, so checkPosition refers to the kept days.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadItems(List<AvailableSchedule> availableSchedules){
        this.availableScheduleList = availableSchedules;
        this.availableScheduleList = filterAvailableSchedules(availableSchedules);
        notifyDataSetChanged();
        findAndSelectStatusSelected();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.half_day_item_only_date, parent, false);

        preferenceUtils = new PreferenceUtils(parent.getContext());

        DayViewHolder viewHolder = new DayViewHolder(view);
        return viewHolder;
    }

    public void setOnItemClickHalfHour(OnItemClickDay listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bind(position, availableScheduleList.get(position));
    }

    /**
     * Inner rather than static, so holders read and change the adapter's checkPosition, use its
     * callback and call its notify methods.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_container_only_date)
        ConstraintLayout clContainerOnlyDate;
        @BindView(R.id.iv_circle)
        AppCompatImageView ivCircle;
        @BindView(R.id.tv_day_name)
        AppCompatTextView tvDayName;
        @BindView(R.id.tv_day_number)
        AppCompatTextView tvDayNumber;
        @BindView(R.id.tv_mes)
        AppCompatTextView tvMes;
        @BindView(R.id.radioButton_fecha)
        AppCompatRadioButton radioButtonFecha;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns the Value of the first schedule whose status is 1 or 2, so an available slot
         * listed before a selected one wins. Returns null when neither status occurs, and the
         * Value found may itself be null.
         */
        private Value getSelectedValue(AvailableSchedule availableSchedule) {
            for (Schedule schedule : availableSchedule.getScheduleList()) {
                // Status 1: disponible, 2: seleccionado
                if (schedule.getStatus() == 1 || schedule.getStatus() == 2) {
                    return schedule.getValue(); // Retorna el Value del primer Schedule disponible o seleccionado
                }
            }
            return null; // Retorna null si no se encuentra un Status válido
        }

        /**
         * Reduces the statuses to 2 if any is 2, else 1 if any is 1, else 0. For [3, 1, 2],
         * maxStatus becomes 1, then 2, and the loop stops. Statuses 1 and 2 get the same blue
         * styling; anything else gets light colours and a disabled radio button, so the user
         * cannot pick that day.
         */
        private void setDayAvailabilityColors(AvailableSchedule availableSchedule){

            List<Schedule> schedules = availableSchedule.getScheduleList();
            int maxStatus = 0;
            for (int i = 0; i < schedules.size(); i++) {
                Schedule listItemCopy = schedules.get(i);
                int st = listItemCopy.getStatus();
                // Status 1: disponible, 2: seleccionado
                if (st == 1) {
                    maxStatus = st;
                } else if (st == 2) {
                    maxStatus = st;
                    break;
                }
            }

            // Re-enabled first because a recycled holder may still be disabled from a day it
            // showed earlier.
            radioButtonFecha.setEnabled(true);
            switch (maxStatus) {
                case 1:
                    Log.d("setupColorCircleDay", "STATUS_AVAILABLE");
                    tvDayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    tvDayNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    tvMes.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    clContainerOnlyDate.setBackgroundResource(R.drawable.bg_border_circle_blue);
                    break;
                case 2:
                    Log.d("setupColorCircleDay", "STATUS_SELECTED");
                    tvDayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    tvDayNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    tvMes.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_0038A7));
                    clContainerOnlyDate.setBackgroundResource(R.drawable.bg_border_circle_blue);
                    break;
                default:
                    Log.d("setupColorCircleDay", "default");
                    tvDayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_D6E2FF));
                    tvDayNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_D6E2FF));
                    tvMes.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_D6E2FF));
                    radioButtonFecha.setEnabled(false);
                    clContainerOnlyDate.setBackgroundResource(R.drawable.bg_border_circle_blue_light);
                    break;
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position, AvailableSchedule availableSchedule) {

            // The array must hold at least three entries, which are read as day name, day number
            // and month.
            String[] customizeDate = CalendarSupport.customizeDateBasic(availableSchedule.getDate());

            tvDayName.setText(customizeDate[0]);
            tvDayNumber.setText(customizeDate[1]);
            tvMes.setText(customizeDate[2]);

            // Set before the checked styling below, so the checked row's dark text and yellow
            // border win.
            setDayAvailabilityColors(availableSchedule);

            // Clearing the listener first stops setChecked on a recycled view from firing the
            // previous row's listener. That listener would move checkPosition and call the
            // callback during binding.
            radioButtonFecha.setOnCheckedChangeListener(null);
            radioButtonFecha.setChecked(position == checkPosition);

            if (position == checkPosition) {
                tvDayName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_001E62));
                tvDayNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_001E62));
                tvMes.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_001E62));
                clContainerOnlyDate.setBackgroundResource(R.drawable.bg_border_circle_yellow);
                radioButtonFecha.setChecked(true);
            }

            radioButtonFecha.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Uncheck events are ignored. The old row loses its check when
                // notifyItemChanged(previusPosition) rebinds it against the new checkPosition.
                if (isChecked) {

                    int previusPosition = checkPosition;
                    checkPosition = position;
                    Value selectedValue = getSelectedValue(availableSchedule);
                    // With no status 1 or 2 schedule, or a null Value, the selection still moves
                    // but the callback is skipped. Null strings are sent as empty strings.
                    if (selectedValue != null) {
                        String startTime = selectedValue.getStartTime() != null ? selectedValue.getStartTime() : "";
                        String endingTime = selectedValue.getEndingTime() != null ? selectedValue.getEndingTime() : "";
                        String totalTime = selectedValue.getTotalTime() != null ? selectedValue.getTotalTime() : "";
                        int status = selectedValue.getStatus();
                        int mixers = selectedValue.getMixers();
                        String date = availableSchedule.getDate();

                        callback.onItemClick(checkPosition, startTime, endingTime, totalTime, status, mixers, date);
                    }

                    // Both rows are redrawn, so the old row shows as unchecked and the new row
                    // gets the checked styling. If both are the same row, it is rebound twice.
                    notifyItemChanged(previusPosition);
                    notifyItemChanged(checkPosition);
                }
            });
        }
    }

}
