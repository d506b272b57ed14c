/*
 * Shows each dispatch of a record as one row with its volume, its place in the dispatch sequence,
 * and the times of its origin, destination and retirement events. loadItems stores the list
 * together with the values shared by every row (type, unit, total dispatch count, work name and
 * factory), sorts the list by dispatch order and refreshes the view. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder hands each dispatch to its holder's bind, which reads those
 * shared values.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.dispatch.RecordDispatch;
import com.pe.cp.egipto.domain.model.dispatch.RecordEvents;
import com.pe.cp.egipto.util.CalendarSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class RecordDispatchTrackingAdapter extends RecyclerView.Adapter<RecordDispatchTrackingAdapter.EventFinalizedViewHolder> {
    private Context context;
    /**
     * This is the same list object the caller passed to loadItems, so sorting it also reorders the
     * caller's list, and getItems returns it live.
     */
    private ArrayList<RecordDispatch> trackingDispatchArrayList;
    /**
     * The five strings below are set only by loadItems and apply to every row alike.
     */
    private String unit;
    private String dispatchLenght;
    private String workName;
    private String factory;
    private String type;
    public RecordDispatchTrackingAdapter(Context context) {
        this.context = context;
        trackingDispatchArrayList = new ArrayList<>();
    }

    public ArrayList<RecordDispatch> getItems() {
        return trackingDispatchArrayList;
    }

    @SuppressLint("NonConstantResourceId")
    public class EventFinalizedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_volumen_and_dispatch)
        TextView tvVolumenAndDispatch;
        @BindView(R.id.tv_origin)
        TextView tvOrigin;
        @BindView(R.id.tv_origin_time)
        TextView tvOriginTime;
        @BindView(R.id.tv_destiny)
        TextView tvDestiny;
        @BindView(R.id.tv_destiny_time)
        TextView tvDestinyTime;
        @BindView(R.id.tv_retirement)
        TextView tvRetirement;
        @BindView(R.id.tv_retirement_time)
        TextView tvRetirementTime;
        private View itemView;
        public EventFinalizedViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * loadItems must run before any bind. A null unit or type is treated as "", as the
         * record's own screen does.
         */
        private void bind(RecordDispatch recordDispatch, int position) {
            // Maps the unit code to its display form: "m3" becomes m³ and "m2" becomes m². Any
            // other value stays as is, and null becomes an empty string.
            String unitAux = "m3".equals(unit) ? "m\u00B3" : ("m2".equals(unit) ? "m\u00B2" : (unit != null ? unit : ""));
            // Concrete dispatches, matched in any letter case, show getQuantityDispatch, and every
            // other type shows getQuantity. A non-numeric quantity makes parseDouble throw
            // NumberFormatException.
            if (type != null && type.toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                Double quantity = Double.parseDouble(recordDispatch.getQuantityDispatch()!=null && !recordDispatch.getQuantityDispatch().isEmpty() ? recordDispatch.getQuantityDispatch() : "0.0");
                // Example: quantity "7.25", unit "m3", order 2 and dispatchLenght "5" give "7.3 m³
                // | Despacho: 2 de 5". The decimal separator follows the device's default locale.
                tvVolumenAndDispatch.setText("" + String.format("%.1f", quantity) +
                        " " + unitAux +
                        " | Despacho: " + recordDispatch.getOrder() +
                        " de " + dispatchLenght);
            } else {
                // A null or empty quantity shows as 0.0, as in the branch above.
                Double quantity = Double.parseDouble(recordDispatch.getQuantity()!=null && !recordDispatch.getQuantity().isEmpty() ? recordDispatch.getQuantity() : "0.0");
                tvVolumenAndDispatch.setText("" + String.format("%.1f", quantity) +
                        " " + unitAux +
                        " | Despacho: " + recordDispatch.getOrder() +
                        " de " + dispatchLenght);
            }
            if (recordDispatch.getEvents() != null && !recordDispatch.getEvents().isEmpty()) {
                // Holders are reused for other rows, so all six fields are cleared first. A code
                // missing from the events then leaves its pair blank instead of showing the
                // previous row's text.
                tvOrigin.setText("");
                tvOriginTime.setText("");
                tvDestiny.setText("");
                tvDestinyTime.setText("");
                tvRetirement.setText("");
                tvRetirementTime.setText("");
                // Events with any other code are ignored, and when a code repeats, the last event
                // with that code wins.
                for (RecordEvents event : recordDispatch.getEvents()) {
                    switch (event.getCode()) {
                        case "D1":
                            tvOrigin.setText(factory != null ? factory.trim() : "");
                            tvOriginTime.setText(event.getDatetime() != null ? CalendarSupport.formatTime(event.getDatetime().trim()) : "");
                            break;
                        case "D2":
                            tvDestiny.setText(workName != null ? workName.trim() : "");
                            tvDestinyTime.setText(event.getDatetime() != null ? CalendarSupport.formatTime(event.getDatetime().trim()) : "");
                            break;
                        case "G1":
                            tvRetirement.setText("OBRA");
                            tvRetirementTime.setText(event.getDatetime() != null ? CalendarSupport.formatTime(event.getDatetime().trim()) : "");
                            break;
                    }
                }
            } else {
                // Without events the place names are still shown, with "-- : --" as a placeholder
                // for each time.
                tvOrigin.setText(factory != null ? factory.trim() : "");
                tvOriginTime.setText("-- : --");
                tvDestiny.setText(workName != null ? workName.trim() : "");
                tvDestinyTime.setText("-- : --");
                tvRetirement.setText("OBRA");
                tvRetirementTime.setText("-- : --");
            }
        }
    }

    @Override
    public int getItemCount() {
        return trackingDispatchArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EventFinalizedViewHolder holder, int position) {
        holder.bind(trackingDispatchArrayList.get(position), position);
    }

    @NonNull
    @Override
    public EventFinalizedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_order_tracking_dispatch, viewGroup, false);
        return new EventFinalizedViewHolder(view);
    }

    public void loadItems(ArrayList<RecordDispatch> items, String type, String unit, String dispatchLenght, String workName, String factory) {
        trackingDispatchArrayList = items;
        this.unit = unit;
        this.dispatchLenght = dispatchLenght;
        this.workName = workName;
        this.factory = factory;
        this.type = type;
        // Collections.sort is stable, so dispatches with equal order keep their incoming sequence.
        Collections.sort(trackingDispatchArrayList, (a, b) -> compareByOrder(a, b));
        notifyDataSetChanged();
    }

    /**
     * Orders ascending by getOrder, returning -1, 1 or 0 by direct comparison. For orders 3, 1, 2
     * the sorted list is 1, 2, 3.
     */
    public static int compareByOrder(RecordDispatch a, RecordDispatch b) {
        if (a.getOrder() < b.getOrder()) return -1;
        if (a.getOrder() > b.getOrder()) return 1;
        return 0;
    }
}
