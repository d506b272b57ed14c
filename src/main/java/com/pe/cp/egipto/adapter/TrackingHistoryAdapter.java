/*
 * Renders a vertical timeline of mixer trips: each row shows vehicle, volume, unit and mixer
 * number, the D1, D2 and G1 event times, and connector lines above and below it. Rows come from a
 * raw list that is cast to Tracking at bind time. Event codes other than D1, D2, F1 and G1 are
 * reported to Firebase Crashlytics as non-fatal errors, and the row still renders.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TrackingHistoryAdapter extends RecyclerView.Adapter<TrackingHistoryAdapter.TrackingHistoryAdapterViewHolder> {

    /**
     * Layout inflated for every row; it must hold every id that TrackingHistoryAdapterViewHolder
     * looks up.
     */
    public final int layoutResId;
    /**
     * Untyped list, so any element that is not a Tracking makes onBindViewHolder throw
     * ClassCastException. loadItems stores the caller's list by reference without notifying
     * RecyclerView.
     */
    public ArrayList items;

    public TrackingHistoryAdapter(Context context, int layoutResId) {
        this.layoutResId = layoutResId;
        items = new ArrayList();
    }

    @NotNull
    @Override
    public TrackingHistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new TrackingHistoryAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackingHistoryAdapterViewHolder holder, int position) {
        Tracking tracking = (Tracking) items.get(position);
        holder.vehicleText.setText(tracking.getVehicle());
        holder.volumeText.setText(tracking.getVolume());
        holder.unitVolumeText.setText(tracking.getUnitVolume());
        holder.mixerNumText.setText(tracking.getNumMixer());

        String defaultValueTime = Pacasmayo.getContext().getString(R.string.default_time);
        holder.d1Text.setText(defaultValueTime);
        holder.d2Text.setText(defaultValueTime);
        holder.g1Text.setText(defaultValueTime);

        for (MixerEvent mixerEvent : tracking.getMixerEvents()) {
            if (mixerEvent.getCode() != null) {
                // Writes the default into the event object itself, so the model keeps that text
                // after this bind.
                if (mixerEvent.getTime() == null || mixerEvent.getTime().isEmpty())
                    mixerEvent.setTime(defaultValueTime);
                switch (mixerEvent.getCode()) {
                    case "D1":
                        holder.d1Text.setText(mixerEvent.getTime());
                        break;
                    case "D2":
                        holder.d2Text.setText(mixerEvent.getTime());
                        break;
                    // F1 events are accepted but shown nowhere in this row.
                    case "F1":
                        break;
                    case "G1":
                        holder.g1Text.setText(mixerEvent.getTime());
                        break;
                    // An unknown code is logged with the code under the custom key "mixer_code"
                    // and recorded as a non-fatal exception; the row keeps whatever times were
                    // already set.
                    default:
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.log("TrackingHistoryAdapter");
                        crashlytics.setCustomKey("mixer_code", mixerEvent.getCode());
                        FirebaseCrashlytics.getInstance().
                                recordException(new IllegalArgumentException("Invalid tracking history code unknown"));
                        break;
                }
            }
        }

        // Hide the connector lines at the ends of the timeline
        if (position == 0) {
            holder.topDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.topDivider.setVisibility(View.VISIBLE);
        }

        // With three rows, row 0 hides the top line, row 1 shows both, and row 2 hides the bottom
        // line; with a single row, both are hidden. Both lines are set on every bind because
        // recycled holders would otherwise keep the previous row's state.
        if (items.size() == 1) {
            holder.bottomDivider.setVisibility(View.INVISIBLE);
            holder.topDivider.setVisibility(View.INVISIBLE);
        } else if (items.size() > 0 && position == items.size() - 1) {
            holder.bottomDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void loadItems(ArrayList<Tracking> history) {
        this.items = history;
    }

    public class TrackingHistoryAdapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView vehicleText;
        public final TextView volumeText;
        public final TextView unitVolumeText;
        public final TextView d1Text;
        public final TextView g1Text;
        public final TextView d2Text;
        public final TextView mixerNumText;
        public final TextView topDivider;
        public final TextView bottomDivider;

        public TrackingHistoryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout cardLayout = itemView.findViewById(R.id.cl_tracking_history);
            vehicleText = itemView.findViewById(R.id.cl_placa);
            volumeText = itemView.findViewById(R.id.cl_volume);
            unitVolumeText = itemView.findViewById(R.id.cl_unit_volume);
            TextView d1HeadText = itemView.findViewById(R.id.tv_d1_head);
            TextView d2HeadText = itemView.findViewById(R.id.tv_d2_head);
            TextView g1HeadText = itemView.findViewById(R.id.tv_f1_head);
            d1Text = itemView.findViewById(R.id.d1_text);
            d2Text = itemView.findViewById(R.id.d2_text);
            // g1Text is bound to the f1_text view, so G1 times appear in the view whose id says
            // F1.
            g1Text = itemView.findViewById(R.id.f1_text);
            mixerNumText = itemView.findViewById(R.id.mixer_num);
            topDivider = itemView.findViewById(R.id.top_divider);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
        }
    }

}
