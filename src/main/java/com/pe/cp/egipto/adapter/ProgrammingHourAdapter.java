/*
 * Draws a vertical strip of half-hour cells, one per ScheduleGrouped, each split into two
 * quarter-hour views tinted by Schedule status codes. onBindViewHolder passes the position and
 * group to HourViewHolder.bind. bind reads the adapter's list size to round the ends of the strip,
 * fills the description from the schedules' values, and decides clickability from the first
 * schedule's value. A click stores the position in selectedItem, rebinds every row through
 * notifyDataSetChanged and then forwards the position to the OnItemClickHalfHour registered with
 * setOnItemClickHalfHour.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.programming.Schedule;
import com.pe.cp.egipto.domain.model.programming.ScheduleGrouped;
import com.pe.cp.egipto.domain.model.programming.Value;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.List;

public class ProgrammingHourAdapter extends RecyclerView.Adapter<ProgrammingHourAdapter.HourViewHolder> {
    /**
     * The list is kept by reference. getItemCount and bind read it live, so any change to it needs
     * a notify call before the next layout.
     */
    private List<ScheduleGrouped> scheduleGroupedList;
    private OnItemClickHalfHour listener;
    /**
     * A value of -1 means nothing has been tapped yet. It is written and compared only in the
     * click handler, where it skips a redundant full refresh when the same row is tapped again.
     */
    private int selectedItem = -1;
    private int previousStatus;

    public ProgrammingHourAdapter(List<ScheduleGrouped> scheduleGroupedList) {
        this.scheduleGroupedList = scheduleGroupedList;
    }

    @Override
    public int getItemCount() {
        return scheduleGroupedList.size();
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sector_hour_item, parent, false);
        return new HourViewHolder(view);
    }

    public void setOnItemClickHalfHour(OnItemClickHalfHour listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        holder.bind(position, scheduleGroupedList.get(position));
    }

    public class HourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flLine)
        FrameLayout flLine;
        @BindView(R.id.vLineAux)
        View vLineAux;
        @BindView(R.id.vQuarterHour1)
        View vQuarterHour1;
        @BindView(R.id.vQuarterHour2)
        View vQuarterHour2;
        @BindView(R.id.vLineBottom)
        View vLineBottom;
        @BindView(R.id.tvDescription)
        AppCompatTextView tvDescription;

        public HourViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the matching _ViewBinding class. Until this
            // runs they are null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The flags are set together, and the click handler checks isClickable. A disabled row
         * therefore ignores taps even though a listener is attached.
         */
        private void setItemClickable(boolean isClickable) {
            itemView.setClickable(isClickable);
            itemView.setEnabled(isClickable);
        }

        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
        public void bind(final int position, ScheduleGrouped scheduleGrouped) {
            // The first row rounds the top of its upper quarter, and the last row rounds the
            // bottom of its lower quarter. With a single item only the position 0 branch runs, so
            // only the top is rounded.
            if (position == 0) {
                vQuarterHour1.setBackgroundResource(R.drawable.sector_hour_top_radius);
                vQuarterHour2.setBackgroundResource(R.drawable.sector_hour_square);
            } else if (position == scheduleGroupedList.size() - 1) {
                vQuarterHour1.setBackgroundResource(R.drawable.sector_hour_square);
                vQuarterHour2.setBackgroundResource(R.drawable.sector_hour_bottom_radius);
            } else {
                vQuarterHour1.setBackgroundResource(R.drawable.sector_hour_square);
                vQuarterHour2.setBackgroundResource(R.drawable.sector_hour_square);
            }
            // Rows 0, 2, 4 and so on show flLine, which puts it on every second half-hour.
            // vLineAux inside it additionally depends on isTopLineTinted.
            if (position % 2 == 0) {
                flLine.setVisibility(View.VISIBLE);
                if (scheduleGrouped.isTopLineTinted())
                    vLineAux.setVisibility(View.VISIBLE);
                else
                    vLineAux.setVisibility(View.GONE);
            } else {
                flLine.setVisibility(View.GONE);
            }
            if (position == scheduleGroupedList.size() - 1) {
                vLineBottom.setVisibility(View.VISIBLE);
            } else {
                vLineBottom.setVisibility(View.GONE);
            }
            List<Schedule> scheduleList = scheduleGrouped.getScheduleList();
            // Index 0 tints vQuarterHour1 and every later index tints vQuarterHour2. Any status
            // outside 1–5 leaves whatever tint the recycled view already had.
            for (int i = 0; i < scheduleList.size(); i++) {
                int status = scheduleList.get(i).getStatus();
                View schedule = i == 0 ? vQuarterHour1 : vQuarterHour2;
                switch (status) {
                    case 1:
                        DeviceUtil.tintBackground(schedule, R.color.colorSectorHourActivate);
                        break;
                    case 2:
                        DeviceUtil.tintBackground(schedule, R.color.colorSectorHourDeactivate);
                        break;
                    case 3:
                        DeviceUtil.tintBackground(schedule, R.color.colorSectorHourNotApply);
                        break;
                    case 5:
                        DeviceUtil.tintBackground(schedule, R.color.colorSectorHourDeactivateActivate);
                        break;
                    case 4:
                        DeviceUtil.tintBackground(schedule, R.color.colorSectorHourActivateSpecial);
                        break;
                }
            }
            // A recycled view may still carry the previous row's text and icon. The loop below
            // sets them only under some conditions, so both are reset first.
            tvDescription.setText("");
            tvDescription.setCompoundDrawables(null, null, null, null);
            for (int i = 0; i < scheduleList.size(); i++) {
                Value value = scheduleList.get(i).getValue();
                int status = scheduleList.get(i).getStatus();

                // Entries 0 and 1 are compared on every pass, so the list must hold at least two
                // schedules. When their statuses differ, the cell shows no text.
                if (scheduleList.get(0).getStatus() != scheduleList.get(1).getStatus()) {
                    tvDescription.setText("");
                } else {
                    if (value != null) {
                        // The hour shows only when both the schedule status and the value status
                        // are 2. substring(0, 5) keeps the first five characters, for example
                        // "08:30:00" becomes "08:30", so startTime must be at least five
                        // characters long.
                        boolean timeAvailable = value.getStatus() == 2;
                        if (status == 2 && timeAvailable) {
                            String hour = value.getStartTime().substring(0, 5);
                            tvDescription.setText(hour);
                            Drawable drawable = Pacasmayo.getContext().getResources().getDrawable(R.drawable.ic_egipto_special_hour);
                            // setCompoundDrawables draws nothing without bounds, so the icon's
                            // intrinsic size is used.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            tvDescription.setCompoundDrawables(drawable, null, null, null);
                            tvDescription.setCompoundDrawablePadding(4);
                        }
                    }
                    // Entries are processed in order. Status 3 or 5 text, or a later entry's hour,
                    // replaces anything written by an earlier pass.
                    if (scheduleGrouped.isShowDescription()) {
                        if (status == 3) {
                            tvDescription.setText(Pacasmayo.getContext().getString(R.string.not_apply));
                        }
                        if (status == 5) {
                            tvDescription.setText(Pacasmayo.getContext().getString(R.string.deactivate_activate));
                        }
                    }
                }
            }
            // Only the first schedule decides clickability. A value status of 1 or 2 enables the
            // row. A null value or any other status disables it.
            for (int i = 0; i < scheduleList.size(); i++) {
                if (i == 0) {
                    Schedule schedule = scheduleList.get(i);
                    if (schedule.getValue() != null) {
                        int status = schedule.getValue().getStatus();
                        if (status == 2) {
                            setItemClickable(true);
                        } else if (status == 1)
                            setItemClickable(true);
                        else {
                            setItemClickable(false);
                        }
                    } else {
                        setItemClickable(false);
                    }
                }
            }
            // A new listener is attached on each bind and captures the position at bind time.
            // selectedItem is updated and the rows are rebound before the callback runs.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && itemView.isClickable()) {
                        if (selectedItem != position) {
                            selectedItem = position;
                            notifyDataSetChanged();
                        }
                        listener.onClickHalfHour(position);
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the tapped half-hour row.
     */
    public interface OnItemClickHalfHour {
        void onClickHalfHour(int id);
    }
}
