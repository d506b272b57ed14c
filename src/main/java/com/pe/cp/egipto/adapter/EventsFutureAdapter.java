/*
 * Lists upcoming EventGroup items in a RecyclerView, with each row built from the layout resource
 * given to the constructor. loadItems replaces the list. onCreateViewHolder inflates a row and
 * wraps it in an EventViewHolder bound by ButterKnife. onBindViewHolder copies the event's title,
 * address, hour and parsed date into the views. A tap on the card passes that row's group to the
 * OnItemClickEvent supplied at construction.
 */
package com.pe.cp.egipto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class EventsFutureAdapter extends RecyclerView.Adapter<EventsFutureAdapter.EventViewHolder> {

    private String TAG = getClass().getSimpleName();
    private int layout;
    private ArrayList<EventGroup> events;
    /**
     * Receives the tapped row's EventGroup; handleItemClick calls it without a null check, so the
     * constructor needs a non-null listener.
     */
    private OnItemClickEvent clickEvent;

    public EventsFutureAdapter(int layout, OnItemClickEvent clickEvent) {
        this.layout = layout;
        this.clickEvent = clickEvent;
        // Starting with an empty list lets getItemCount return 0 before any loadItems call.
        this.events = new ArrayList<>();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        EventGroup event = events.get(position);
        holder.bind(event);
        // The lambda captures this position's event, so a reused holder reports the item it was
        // last bound to.
        holder.cardView.setOnClickListener(v -> handleItemClick(event, v));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Stores the list by reference without notifying the adapter, so the caller must notify it;
     * passing null makes the next getItemCount throw.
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
        CardView cardView;

        private EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(EventGroup event) {
            // Title, address, hour and date all come from the nested event returned by getEventos.
            tvTitle.setText(event.getEventos().getTitulo());
            tvAddress.setText(event.getEventos().getDireccion());
            tvEventHour.setText(event.getEventos().getHora());

            // A fresh parser on each bind reads the yyyy-MM-dd date as midnight in America/Lima,
            // and the calendar uses the same zone, so the day, month and year come back unchanged.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
            Date date = null;
            try {
                // parse reads from the start of the text and stops after the pattern, so trailing
                // text after the date does not cause a ParseException.
                date = dateFormat.parse(event.getEventos().getFecha());
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                calendar.setTime(date);

                tvEventDay.setText(String.valueOf(calendar.get(Calendar.DATE)));
                tvEventYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                tvEventMonth.setText(getStringSimplifiedMonthByMonth(calendar.get(Calendar.MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
                // The log line names this adapter, so a Crashlytics report shows which list failed
                // to parse its date.
                FirebaseCrashlytics.getInstance().log("EventsFutureAdapter");
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

    }

    /**
     * The view argument is not read; only the group reaches the listener.
     */
    private void handleItemClick(EventGroup group, View view) {
        clickEvent.onClickEvent(group);
    }

    /**
     * Turns Calendar's zero-based month into a Spanish abbreviation: 0 gives Ene, 8 gives Sep, 11
     * gives Dic, and any other number gives NA.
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
     * Static entry that lets outside code trigger the same callback a card tap does, through a
     * given adapter instance.
     */
    public static void dispatchItemClick(EventsFutureAdapter adapter, EventGroup group, View view) {
        adapter.handleItemClick(group, view);
    }
}
