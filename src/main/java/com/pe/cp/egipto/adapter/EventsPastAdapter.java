/*
 * Lists past EventGroup items in a RecyclerView and animates each row the first time it appears
 * further down than any row shown before. loadItems sets the list. onCreateViewHolder inflates the
 * given layout into an EventViewHolder bound by ButterKnife. onBindViewHolder fills the views from
 * the event, forwards card taps to the OnItemClickEvent callback and then calls setAnimation.
 * lastPosition carries state across binds, so the order in which positions are bound decides which
 * rows animate.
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
import com.pe.cp.egipto.component.itemanimation.ItemAnimation;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EventsPastAdapter extends RecyclerView.Adapter<EventsPastAdapter.EventViewHolder> {

    private String TAG = getClass().getSimpleName();
    /**
     * lastPosition is the highest position animated so far; -1 means none yet, so position 0
     * animates on its first bind.
     */
    private int layout, itemAnimation, lastPosition = -1;
    /**
     * Decides what ItemAnimation.animate gets as its second argument: the row position while true,
     * and -1 otherwise.
     */
    private boolean on_attach = true;
    /**
     * May be null before loadItems; getItemCount then reports 0, so no row is bound.
     */
    private List<EventGroup> events;
    private OnItemClickEvent clickEvent;

    public EventsPastAdapter(int layout, OnItemClickEvent clickEvent, int itemAnimation) {
        this.layout = layout;
        this.clickEvent = clickEvent;
        this.itemAnimation = itemAnimation;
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
        // The anonymous listener captures this position's event, so a reused card reports the item
        // it was most recently bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvent.onClickEvent(event);
            }
        });
        // Runs after the views are filled, so the row animates with its current content.
        setAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    /**
     * lastPosition is not reset here, so after a new list is loaded only positions above the
     * highest one already animated will animate.
     */
    public void loadItems(List<EventGroup> events) {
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
            // Title, address, hour and date are read from the nested event returned by getEventos.
            tvTitle.setText(event.getEventos().getTitulo());
            tvAddress.setText(event.getEventos().getDireccion());
            tvEventHour.setText(event.getEventos().getHora());

            // Parser and calendar both use America/Lima, so the parsed midnight falls on the same
            // calendar day and the shown day does not move by one.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("America/Lima"));
            Date date = null;
            try {
                date = dateFormat.parse(event.getEventos().getFecha());
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
                calendar.setTime(date);

                tvEventDay.setText(String.valueOf(calendar.get(Calendar.DATE)));
                tvEventYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                tvEventMonth.setText(getStringSimplifiedMonthByMonth(calendar.get(Calendar.MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
                // The log line names this adapter, so the Crashlytics report shows which list held
                // the bad date.
                FirebaseCrashlytics.getInstance().log("EventsPastAdapter");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    /**
     * Example: binding positions 0, 1 and 2 animates each and leaves lastPosition at 2; binding 1
     * again when scrolling back up is skipped, and binding 3 later animates it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, itemAnimation);
            lastPosition = position;
        }
    }

    /**
     * Converts Calendar's zero-based month to a Spanish abbreviation: 0 gives Ene, 4 gives May, 11
     * gives Dic, and any number outside 0 to 11 gives NA.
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

}
