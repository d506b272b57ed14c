/*
 * Shows EventGroup items in a RecyclerView, inflating the layout resource given to the constructor
 * for each row. loadItems supplies the list. onCreateViewHolder builds an EventViewHolder, whose
 * ButterKnife binding fills its view fields. onBindViewHolder then fills those views from the
 * group at each position and sets a click listener that only writes a log line. Each date arrives
 * as yyyy-MM-dd text and is split into day, month abbreviation and year in the America/Lima time
 * zone.
 */
package com.pe.cp.egipto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.util.KLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.EventViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * Layout resource inflated for every row; it must contain every view the holder binds.
     */
    private int layout;
    /**
     * Stays null until loadItems runs, and getItemCount reads its size, so items must be loaded
     * before the RecyclerView asks for a count.
     */
    private ArrayList<EventGroup> events;

    public EventListAdapter(int layout) {
        this.layout = layout;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets layout params from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        EventGroup event = events.get(position);
        holder.bind(event);
        // The listener is set again on every bind because holders are reused for other positions;
        // it ignores the item and only logs.
        holder.constraintEvent.setOnClickListener(view -> logClick(view));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Only the reference is stored, and the adapter is not notified, so the caller must notify it
     * before the screen updates; later changes to the same list also show in getItemCount.
     */
    public void loadItems(ArrayList<EventGroup> events) {
        this.events = events;
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363396)
        TextView tvTitle;
        @BindView(R.id.tvEventAddress)
        TextView tvAddress;
        @BindView(R.id.tvEventHour)
        TextView tvEventHour;
        @BindView(R.id.tvEventDay)
        TextView tvEventDay;
        @BindView(R.id.tvEventMonth)
        TextView tvEventMonth;
        @BindView(R.id.tvEventYear)
        TextView tvEventYear;

        @BindView(2131362002)
        ConstraintLayout constraintEvent;

        private EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(EventGroup event) {
            // Here the title comes from the group itself, while address, hour and date come from
            // its nested event.
            tvTitle.setText(event.getTitulo());
            tvAddress.setText(event.getEventos().getDireccion());
            tvEventHour.setText(event.getEventos().getHora());

            // The parser and the calendar share the America/Lima zone, so the parsed midnight maps
            // back to the same calendar day and does not shift by one.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
            Date date = null;
            try {
                date = dateFormat.parse(event.getEventos().getFecha());
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                calendar.setTime(date);

                // Calendar.DATE is the day of the month, so the seventh shows as 7, with no
                // leading zero.
                tvEventDay.setText(String.valueOf(calendar.get(Calendar.DATE)));
                tvEventYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                tvEventMonth.setText(getStringSimplifiedMonthByMonth(calendar.get(Calendar.MONTH)));
            } catch (ParseException e) {
                // On a parse failure the day, month and year views are cleared, so a recycled
                // holder does not keep the previous item's values.
                tvEventDay.setText("");
                tvEventYear.setText("");
                tvEventMonth.setText("");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("EventListAdapter");
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }


    }

    private static void logClick(View view) {
        KLog.i("EventListAdapter", "Click Event");
    }

    /**
     * Maps Calendar's zero-based month to a Spanish three-letter abbreviation: 0 gives Ene, 7
     * gives Ago, 11 gives Dic, and any value outside 0 to 11 gives NA.
     */
    private String getStringSimplifiedMonthByMonth(int month) {
        String monthStr;
        switch (month) {
            case 0:
                monthStr = "Ene";
                break;
            case 1:
                monthStr = "Feb";
                break;
            case 2:
                monthStr = "Mar";
                break;
            case 3:
                monthStr = "Abr";
                break;
            case 4:
                monthStr = "May";
                break;
            case 5:
                monthStr = "Jun";
                break;
            case 6:
                monthStr = "Jul";
                break;
            case 7:
                monthStr = "Ago";
                break;
            case 8:
                monthStr = "Sep";
                break;
            case 9:
                monthStr = "Oct";
                break;
            case 10:
                monthStr = "Nov";
                break;
            case 11:
                monthStr = "Dic";
                break;
            default:
                monthStr = "NA";
                break;
        }
        return monthStr;
    }

    /**
     * Static entry to the same logging a row click performs; the view argument is not read.
     */
    public static void logItemClick(View view) {
        logClick(view);
    }
}
