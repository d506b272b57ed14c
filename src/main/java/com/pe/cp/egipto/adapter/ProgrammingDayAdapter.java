/*
 * Shows one column per AvailableSchedule day, with a day circle, the day name and number, and a
 * nested vertical list of hour rows. Binding sets the column width from a stored preference and
 * colours the circle from that day's schedule statuses. It then pairs consecutive schedules into
 * ScheduleGrouped rows. Two passes mark rows that show a description or a tinted top line, based
 * on status codes 3 and 5, before a new ProgrammingHourAdapter displays them. A half-hour tap is
 * reported to OnItemClickDay as the day position plus the row position.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.programming.AvailableSchedule;
import com.pe.cp.egipto.domain.model.programming.Schedule;
import com.pe.cp.egipto.domain.model.programming.ScheduleGrouped;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class ProgrammingDayAdapter extends RecyclerView.Adapter<ProgrammingDayAdapter.DayViewHolder> {

    private List<AvailableSchedule> availableScheduleList = new ArrayList<>();
    private OnItemClickDay listener;
    private PreferenceUtils preferenceUtils;
    /**
     * Last width read from preferences. It is shared by all holders and overwritten on each bind.
     */
    private int dayWidth;

    public List<AvailableSchedule> getAvailableScheduleList() {
        return availableScheduleList;
    }

    @Override
    public int getItemCount() {
        return availableScheduleList.size();
    }

    public void loadItems(List<AvailableSchedule> availableSchedule) {
        this.availableScheduleList = availableSchedule;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
        // Created here because the adapter has no Context until a view is inflated. Each new
        // holder replaces it, and bind relies on it already being set.
        this.preferenceUtils = new PreferenceUtils(parent.getContext());
        DayViewHolder holder = new DayViewHolder(view);
        return holder;
    }

    /**
     * One listener serves half-hour taps across all days. While it is null, taps are ignored.
     */
    public void setOnItemClickHalfHour(OnItemClickDay listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        holder.bind(position, availableScheduleList.get(position));
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCircle)
        AppCompatImageView ivCircle;
        @BindView(R.id.tvDayName)
        AppCompatTextView tvDayName;
        @BindView(R.id.tvDayNumber)
        AppCompatTextView tvDayNumber;
        @BindView(R.id.rvHours)
        RecyclerView rvHours;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setupColorCircleDay(AvailableSchedule schedule) {
            // Stays 0 when no schedule has status 1 or 2, which falls to the not-available
            // colours.
            int status = 0;
            List<Schedule> schedules = schedule.getScheduleList();

            // Status 2 takes precedence over status 1
            for (int i = 0; i < schedules.size(); i++) {
                int type = schedules.get(i).getStatus();

                if (type == 1) {
                    status = type;
                } else if (type == 2) {
                    status = type;
                    break;
                }
            }

            // Example: statuses [1, 3, 2] set 1, then 2 and stop, so the day uses the selected
            // colours. Statuses [3, 4] leave 0 and use the not-available colours.
            switch (status) {
                case 1: {
                    DeviceUtil.tintBackground(ivCircle, R.color.programming_day_available);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_available_day_text_color, tvDayName);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_available_day_text_color, tvDayNumber);
                    break;
                }
                case 2: {
                    DeviceUtil.tintBackground(ivCircle, R.color.programming_day_selected);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_selected_day_text_color, tvDayName);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_selected_day_text_color, tvDayNumber);
                    break;
                }
                default:
                    DeviceUtil.tintBackground(ivCircle, R.color.programming_day_not_available);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_not_available_day_text_color, tvDayName);
                    DeviceUtil.tintTextViewColor(R.color.programming_half_hour_not_available_day_text_color, tvDayNumber);
                    break;
            }
        }

        private void setupRvHours(int dayPosition, List<ScheduleGrouped> scheduleList) {
            // A fresh hour adapter and layout manager are made on every bind, so a recycled day
            // row never keeps another day's hours.
            ProgrammingHourAdapter adapter = new ProgrammingHourAdapter(scheduleList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvHours.getContext(), RecyclerView.VERTICAL, false);
            rvHours.setLayoutManager(layoutManager);
            rvHours.setAdapter(adapter);
            // With no item animator, changes to the hour rows appear without the default change
            // animation.
            rvHours.setItemAnimator(null);

            adapter.setOnItemClickHalfHour(new ProgrammingHourAdapter.OnItemClickHalfHour() {
                @Override
                public void onClickHalfHour(int halfHourPosition) {
                    // dayPosition is captured at bind time, so the reported day is the one this
                    // row was last bound to.
                    if (listener != null) {
                        listener.onClickDay(dayPosition, halfHourPosition);
                        Log.d("onClickDay", "onClickDay: " + dayPosition);
                        Log.d("onClickDay", "halfHourPosition: " + halfHourPosition);
                    }
                }
            });
        }

        private void setupWidthItemDay() {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            dayWidth = preferenceUtils.readWidthItemDayPreference();
            layoutParams.width = dayWidth;
            itemView.setLayoutParams(layoutParams);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position, AvailableSchedule schedule) {
            setupWidthItemDay();
            setupColorCircleDay(schedule);
            // customizeDate must return at least two strings: index 0 fills the day name and index
            // 1 the day number.
            String[] date = CalendarSupport.customizeDate(schedule.getDate());
            tvDayName.setText(date[0]);
            tvDayNumber.setText(date[1]);
            // Grouping runs on every bind, so the description and top-line flags are recomputed
            // from scratch.
            setupRvHours(position, getScheduleListGroupedByTwo(schedule.getScheduleList()));
        }
    }

    // Pairs consecutive schedules into one grouped row
    private List<ScheduleGrouped> getScheduleListGroupedByTwo(List<Schedule> scheduleList) {
        // Items are taken two at a time, so the list size must be even. Six schedules give three
        // rows [0,1], [2,3] and [4,5], while an odd count makes get(x + 1) throw
        // IndexOutOfBoundsException.
        ArrayList<ScheduleGrouped> scheduleGroupedList = new ArrayList<>();

        for (int x = 0; x < scheduleList.size(); x += 2) {
            List<Schedule> temp = new ArrayList<>();
            temp.add(scheduleList.get(x));
            temp.add(scheduleList.get(x + 1));
            ScheduleGrouped itemGrouped = new ScheduleGrouped();
            itemGrouped.setScheduleList(temp);
            scheduleGroupedList.add(itemGrouped);
        }

        // Description flags are set first because validateShowTintedTopLine reads
        // isShowDescription when deciding whether to clear a tint.
        validateShowDescription(scheduleGroupedList);
        validateShowTintedTopLine(scheduleGroupedList);

        return scheduleGroupedList;
    }

    private void validateShowDescription(ArrayList<ScheduleGrouped> scheduleGroupedList) {

        // Walks rows in pairs (x, x + 1) with x even, so with an odd row count the last row is
        // never examined. For each row, the statuses of its first and second schedule are
        // compared.
        for (int x = 0; x < scheduleGroupedList.size() - 1; x += 2) {
            List<Schedule> scheduleList = scheduleGroupedList.get(x).getScheduleList();
            int statusHH00MM = scheduleList.get(0).getStatus();
            int statusHH00SS = scheduleList.get(1).getStatus();

            scheduleList = scheduleGroupedList.get(x + 1).getScheduleList();
            int statusHH30MM = scheduleList.get(0).getStatus();
            int statusHH30SS = scheduleList.get(1).getStatus();

            // Example: if row x has statuses (3, 3) and row x + 1 starts with 5, row x is marked.
            // If row x stays unmarked and row x + 1 is (5, 5), row x + 1 is marked instead, so at
            // most one row of each pair shows the description.
            if (((statusHH00MM == 3 && statusHH00SS == 3)
                    || (statusHH00MM == 5 && statusHH00SS == 5))
                    && (statusHH30MM == 3
                    || statusHH30MM == 5)) {
                scheduleGroupedList.get(x).setShowDescription(true);
            }

            if (((statusHH30MM == 3 && statusHH30SS == 3)
                    || (statusHH30MM == 5 && statusHH30SS == 5))
                    && !scheduleGroupedList.get(x).isShowDescription()) {
                scheduleGroupedList.get(x + 1).setShowDescription(true);
            }
        }
    }

    private void validateShowTintedTopLine(ArrayList<ScheduleGrouped> scheduleGroupedList) {
        // Unlike the description pass, this checks every adjacent pair with stride 1, so any row
        // after the first can be tinted from the row above it.
        for (int x = 0; x < scheduleGroupedList.size() - 1; x++) {
            List<Schedule> scheduleList = scheduleGroupedList.get(x).getScheduleList();
            int statusHH00MM = scheduleList.get(0).getStatus();
            int statusHH00SS = scheduleList.get(1).getStatus();

            scheduleList = scheduleGroupedList.get(x + 1).getScheduleList();
            int statusHH30 = scheduleList.get(0).getStatus();

            // Example: row x with second status 3 and row x + 1 with first status 3 tints row x +
            // 1. If row x's first status is also 3 or 5 and row x + 1 shows the description, the
            // tint is removed again.
            if ((statusHH00SS == 3 && statusHH30 == 3)
                    || (statusHH00SS == 5 && statusHH30 == 5)) {
                scheduleGroupedList.get(x + 1).setTopLineTinted(true);

                if ((statusHH00MM == 3 && scheduleGroupedList.get(x + 1).isShowDescription())
                        || (statusHH00MM == 5 && scheduleGroupedList.get(x + 1).isShowDescription())) {
                    scheduleGroupedList.get(x + 1).setTopLineTinted(false);
                }
            }
        }
    }

    /**
     * Receives the day column index and the index of the grouped hour row within that day.
     */
    public interface OnItemClickDay {
        void onClickDay(int dayPosition, int halfHourPosition);
    }
}
