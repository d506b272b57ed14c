/*
 * Binds finalized dispatch tracking records into rows that show a volume line and three event
 * times. The adapter keeps the product and unit given at construction. Each holder's bind reads
 * them through the static getters to pick the quantity field and the unit label, then fills the
 * departure, check-in and retire times from the record's events. loadItems swaps the list without
 * notifying, so a refresh has to be triggered separately.
 */
package com.pe.cp.egipto.adapter;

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
import com.pe.cp.egipto.domain.model.tracking.Events;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.NumberUtil;

import java.util.ArrayList;
import java.util.Locale;

public class FinalizedTrackingAdapter extends RecyclerView.Adapter<FinalizedTrackingAdapter.FinalizedTrackingViewHolder> {

    private Context context;
    private ArrayList<TrackingDispatch> trackingDispatchArrayList;
    /**
     * Compared case-insensitively against "CONCRETO" in bind to choose which quantity field is
     * shown.
     */
    private String product;
    /**
     * Raw unit code; "m3" and "m2" are rendered with superscripts, and any other value is shown as
     * given.
     */
    private String unit;

    public FinalizedTrackingAdapter(Context context, String product, String unit) {
        this.context = context;
        this.unit = unit;
        this.product = product;
        this.trackingDispatchArrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return trackingDispatchArrayList.size();
    }

    public void loadItems(ArrayList<TrackingDispatch> list) {
        this.trackingDispatchArrayList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull FinalizedTrackingViewHolder holder, int position) {
        holder.bind(trackingDispatchArrayList.get(position));
    }

    @NonNull
    @Override
    public FinalizedTrackingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's.
        return new FinalizedTrackingViewHolder(LayoutInflater.from(context).inflate(R.layout.tracking_item_finalized, parent, false));
    }

    public class FinalizedTrackingViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        @BindView(R.id.tv_volume_finalized_tracking)
        TextView tvVolume;
        @BindView(R.id.tv_departure_time_finalized_tracking)
        TextView tvDepertureTime;
        @BindView(R.id.tv_check_in_finalized_tracking)
        TextView tvCheckIn;
        @BindView(R.id.tv_retire_finalized_tracking)
        TextView tvRetire;


        public FinalizedTrackingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from the row layout before bind can use them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void bind(TrackingDispatch trackingDispatch) {

            FinalizedTrackingAdapter adapter = FinalizedTrackingAdapter.this;
            String unitValue;

            if (getUnit(adapter).equals("m3")) {
                unitValue = "m³";
            } else if (getUnit(adapter).equals("m2")) {
                unitValue = "m²";
            } else {
                unitValue = getUnit(adapter);
            }

            // Locale.ROOT keeps the upper-casing independent of the device language, so "concreto"
            // or "Concreto" also match.
            if (getProduct(adapter).toUpperCase(Locale.ROOT).equals("CONCRETO")){
                // A missing dispatched quantity is formatted as "0.0" instead of being passed on
                // as null.
                String quantityDispatch = (trackingDispatch.getQuantityDispatch() != null) ? trackingDispatch.getQuantityDispatch() : "0.0";

                // For example, with unit "m3", order 2 and dispatch length 5 the text reads
                // "<formatted quantity> m³ | 2 de 5".
                tvVolume.setText(""
                        .concat(NumberUtil.convertStringToNumberOneDecimal(quantityDispatch))
                        .concat(" ")
                        .concat(unitValue)
                        .concat(" | ")
                        .concat(String.valueOf(trackingDispatch.getOrder()))
                        .concat(" de ")
                        .concat(String.valueOf(trackingDispatch.getDispatchLength()))
                );
            } else {
                // Other products show getQuantity, which is passed to the formatter without a null
                // fallback.
                tvVolume.setText(""
                        .concat(NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantity()))
                        .concat(" ")
                        .concat(unitValue)
                        .concat(" | ")
                        .concat(String.valueOf(trackingDispatch.getOrder()))
                        .concat(" de ")
                        .concat(String.valueOf(trackingDispatch.getDispatchLength()))
                );
            }

            // D1, D2 and G1 fill departure, check-in and retire. Other codes are ignored, a
            // repeated code keeps the last one, and a code absent from the list shows the
            // placeholder in that field.
            if (trackingDispatch.getEvents() != null && !trackingDispatch.getEvents().isEmpty()) {
                // Placeholders are set first, so a field with no matching code keeps "-- : --"
                // after the loop.
                tvDepertureTime.setText("-- : --");
                tvCheckIn.setText("-- : --");
                tvRetire.setText("-- : --");
                for (Events dateRoute : trackingDispatch.getEvents()) {
                    switch (dateRoute.getCode()) {
                        case "D1":
                            // An event with the matching code but no datetime blanks the field
                            // instead of leaving the placeholder. A present value is trimmed
                            // before formatting.
                            tvDepertureTime.setText(dateRoute.getDatetime() != null ? CalendarSupport.formatTime(dateRoute.getDatetime().trim()) : "");
                            break;
                        case "D2":
                            tvCheckIn.setText(dateRoute.getDatetime() != null ? CalendarSupport.formatTime(dateRoute.getDatetime().trim()) : "");
                            break;
                        case "G1":
                            tvRetire.setText(dateRoute.getDatetime() != null ? CalendarSupport.formatTime(dateRoute.getDatetime().trim()) : "");
                            break;
                    }
                }
            } else {
                // Placeholder shown in every field when there are no events at all.
                tvDepertureTime.setText("-- : --");
                tvCheckIn.setText("-- : --");
                tvRetire.setText("-- : --");
            }

        }

    }

    /**
     * Static accessors that the holder's bind uses to read the adapter's product and unit.
     */
    public static String getProduct(FinalizedTrackingAdapter adapter) {
        return adapter.product;
    }

    public static String getUnit(FinalizedTrackingAdapter adapter) {
        return adapter.unit;
    }
}
