/*
 * Binds active truck-mixer tracking rows into a RecyclerView, using a row layout id supplied by
 * the caller. onBindViewHolder first resets each row to default text and hidden badges. It then
 * fills vehicle, volume and mixer number and scans the row's mixer events: D1 and D2 times go to
 * their text views, and the last D2 and F1 events seen decide a status badge. That badge is
 * evaluated only when isUserPacasmayo is true, through analyzeStatusD2 or analyzeStatusF1. The
 * flags stateClick and eventsAvailable are set from outside, and clicks pass the row's transport
 * code to the OnItemClickMixer callback.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TrackingActiveAdapter extends RecyclerView.Adapter<TrackingActiveAdapter.TrackingAdapterViewHolder> {

    /**
     * Used only to resolve the no-vehicle string; the other strings come from
     * Pacasmayo.getContext().
     */
    private Context context;
    private OnItemClickMixer callback;
    private ArrayList<Tracking> listTracking;
    /**
     * Layout resource inflated for every row in onCreateViewHolder; whatever layout is passed must
     * contain all the ids TrackingAdapterViewHolder looks up.
     */
    private int idTracking;
    /**
     * Read when a row or its status area is tapped, not at bind time, so a change through
     * setClickMixers applies to the next tap without rebinding. Starts true.
     */
    private Boolean stateClick;
    /**
     * Read at bind time: true hides the events container and false shows it, so a change only
     * shows on rows bound afterwards. Starts true.
     */
    private Boolean eventsAvailable;

    /**
     * Public and mutable; decides in onBindViewHolder whether the D2/F1 status badge is evaluated
     * at all.
     */
    public boolean isUserPacasmayo;

    public TrackingActiveAdapter(Context context, boolean isUserPacasmayo, int idTracking, OnItemClickMixer callback) {
        this.context = context;
        this.isUserPacasmayo = isUserPacasmayo;
        this.idTracking = idTracking;
        this.callback = callback;
        listTracking = new ArrayList<>();
        stateClick = true;
        eventsAvailable = true;
    }

    public ArrayList<Tracking> getListTracking() {
        return listTracking;
    }

    /**
     * Keeps the caller's list by reference without copying it or notifying RecyclerView, so
     * getItemCount and later binds read whatever that list holds at the time.
     */
    public void loadItems(ArrayList<Tracking> listTracking) {
        this.listTracking = listTracking;
    }

    public void setClickMixers(Boolean clickMixer) {
        this.stateClick = clickMixer;
    }

    public void setEventsAvailable(Boolean eventsAvailable) {
        this.eventsAvailable = eventsAvailable;
    }

    @NotNull
    @Override
    public TrackingAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(idTracking, parent, false);
        return new TrackingAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull TrackingAdapterViewHolder holder,
                                 int position) {

        Tracking tracking = listTracking.get(position);

        // A null or empty value, or one containing ".", shows the no-vehicle text instead.
        if (tracking.getVehicle() != null) {
            if (!tracking.getVehicle().isEmpty() && !tracking.getVehicle().
                    contains("."))
                holder.vehicleText.setText(tracking.getVehicle());
            else holder.vehicleText.setText(context.getString(R.string.txt_no_vehicle));
        } else holder.vehicleText.setText(context.getString(R.string.txt_no_vehicle));
        holder.volumeText.setText(tracking.getVolume());
        holder.unitVolumeText.setText(tracking.getUnitVolume());
        holder.mixerNumText.setText(tracking.getNumMixer());

        // Holders are recycled, so badges and their backgrounds from a previously bound row are
        // reset here; without this, a row with no D2 or F1 events would keep another row's status.
        holder.d2StatusText.setVisibility(View.GONE);
        holder.f1StatusText.setVisibility(View.GONE);
        holder.statusContainer.setVisibility(View.GONE);

        holder.d2StatusText.setBackgroundResource(R.drawable.status_start);
        holder.f1StatusText.setBackgroundResource(R.drawable.status_start);

        // D1, D2 and F1 times start at the default text; F1's time is never written below, so
        // f1Text keeps this default on every bind.
        String defaultValueTime = Pacasmayo.getContext().getString(R.string.default_time);
        holder.d1Text.setText(defaultValueTime);
        holder.d2Text.setText(defaultValueTime);
        holder.f1Text.setText(defaultValueTime);
        boolean d2Active = false;
        boolean f1Active = false;
        MixerEvent d2 = null;
        MixerEvent f1 = null;

        // Events are read in list order: a later D1 or D2 overwrites an earlier one's time, and d2
        // and f1 end up holding the last matching event. Events with a null code are skipped.
        for (MixerEvent mixerEvent : tracking.getMixerEvents()) {
            if (mixerEvent.getCode() != null) {

                switch (mixerEvent.getCode()) {
                    case "D1":
                        if (mixerEvent.getTime() == null || mixerEvent.getTime().isEmpty())
                            holder.d1Text.setText(defaultValueTime);
                        else
                            holder.d1Text.setText(mixerEvent.getTime());
                        break;
                    case "D2":
                        if (mixerEvent.getTime() == null || mixerEvent.getTime().isEmpty()) {
                            holder.d2Text.setText(defaultValueTime);
                        } else {
                            holder.d2Text.setText(mixerEvent.getTime());
                        }
                        d2Active = true;
                        d2 = mixerEvent;
                        break;
                    case "F1":
                        f1Active = true;
                        f1 = mixerEvent;
                        break;
                }
            }
        }


        // Badge choice: D2 without F1 goes to analyzeStatusD2, and F1 with or without D2 goes to
        // analyzeStatusF1, so f1 is never null there. With neither event, the hidden state set
        // above stays.
        if (isUserPacasmayo)
            if (d2Active || f1Active) {
                if (d2Active && !f1Active) analyzeStatusD2(holder, d2);
                else analyzeStatusF1(holder, f1);
            }

        if (eventsAvailable)
            holder.eventsContainer.setVisibility(View.GONE);
        else
            holder.eventsContainer.setVisibility(View.VISIBLE);

        // The card and the status area behave the same: when stateClick is true, the callback gets
        // the transport code of the tracking captured by this lambda at bind time.
        holder.cardLayout.setOnClickListener(view -> {
            if (tracking.getMixerEvents().size() >= 0)
                if (stateClick)
                    callback.onClickMixer(tracking.getTransportCode());
        });

        holder.statusContainer.setOnClickListener(view -> {
            if (tracking.getMixerEvents().size() >= 0)
                if (stateClick)
                    callback.onClickMixer(tracking.getTransportCode());
        });
    }

    /**
     * Static form of the row click, with the same checks as the listeners set in onBindViewHolder,
     * reading stateClick and callback from the given adapter.
     */
    static void onPrimaryClick(TrackingActiveAdapter adapter, Tracking tracking, View view) {
        if (tracking.getMixerEvents().size() >= 0)
            if (adapter.stateClick)
                adapter.callback.onClickMixer(tracking.getTransportCode());
    }

    /**
     * Delegates to onPrimaryClick, so both click kinds behave alike.
     */
    static void onSecondaryClick(TrackingActiveAdapter adapter, Tracking tracking, View view) {
        onPrimaryClick(adapter, tracking, view);
    }

    @Override
    public int getItemCount() {
        return listTracking.size();
    }

    /**
     * Shows the D2 waiting badge for two statuses: START with the status_start background and
     * SONAR with the status_sonar background. Any other, null or empty status hides the whole
     * status area. The text is text_expected_hour followed by the waiting counter, or
     * default_counter when the counter is null; a counter of "15" yields the prefix followed
     * directly by "15".
     */
    private void analyzeStatusD2(TrackingAdapterViewHolder holder, MixerEvent mixerEvent) {
        if (mixerEvent.getStatusWaiting() != null && !mixerEvent.getStatusWaiting().isEmpty()) {
            String counter;
            switch (mixerEvent.getStatusWaiting()) {
                case "MIXER_D2_WAITING_START":
                    holder.statusContainer.setVisibility(View.VISIBLE);
                    holder.d2StatusText.setVisibility(View.VISIBLE);
                    holder.f1StatusText.setVisibility(View.GONE);
                    if (mixerEvent.getCounterWaiting() != null)
                        counter = mixerEvent.getCounterWaiting();
                    else counter = Pacasmayo.getContext().getString(R.string.default_counter);

                    holder.d2StatusText.setText(Pacasmayo.getContext().
                            getString(R.string.text_expected_hour).concat(counter));
                    holder.d2StatusText.setBackgroundResource(R.drawable.status_start);
                    // Padding is in pixels and is applied after the background, since setting a
                    // background can change a view's padding.
                    holder.d2StatusText.setPadding(9, 0, 9, 0);
                    break;
                case "MIXER_D2_WAITING_SONAR":
                    holder.statusContainer.setVisibility(View.VISIBLE);
                    holder.d2StatusText.setVisibility(View.VISIBLE);
                    holder.f1StatusText.setVisibility(View.GONE);
                    if (mixerEvent.getCounterWaiting() != null)
                        counter = mixerEvent.getCounterWaiting();
                    else counter = Pacasmayo.getContext().getString(R.string.default_counter);

                    holder.d2StatusText.setText(Pacasmayo.getContext().
                            getString(R.string.text_expected_hour).concat(counter));
                    holder.d2StatusText.setBackgroundResource(R.drawable.status_sonar);
                    holder.d2StatusText.setPadding(9, 0, 9, 0);
                    break;
                default:
                    holder.d2StatusText.setVisibility(View.GONE);
                    holder.f1StatusText.setVisibility(View.GONE);
                    holder.statusContainer.setVisibility(View.GONE);
            }
        } else {
            holder.d2StatusText.setVisibility(View.GONE);
            holder.f1StatusText.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as analyzeStatusD2, but for the dispatching status of an F1 event.
     * DISPATCHING_START and DISPATCHING_SONAR show f1StatusText, hide d2StatusText, and use
     * text_expected_hour_active plus the dispatching counter. The null-counter fallback here is
     * default_time rather than default_counter, and any other status hides the area.
     */
    private void analyzeStatusF1(TrackingAdapterViewHolder holder, MixerEvent mixerEvent) {
        if (mixerEvent.getStatusDispatching() != null && !mixerEvent.getStatusDispatching().isEmpty()) {
            String counter;
            switch (mixerEvent.getStatusDispatching()) {
                case "MIXER_F1_DISPATCHING_START":
                    holder.statusContainer.setVisibility(View.VISIBLE);
                    holder.d2StatusText.setVisibility(View.GONE);
                    holder.f1StatusText.setVisibility(View.VISIBLE);
                    if (mixerEvent.getCounterDispatching() != null)
                        counter = mixerEvent.getCounterDispatching();
                    else counter = Pacasmayo.getContext().getString(R.string.default_time);
                    holder.f1StatusText.setText(Pacasmayo.getContext().
                            getString(R.string.text_expected_hour_active).concat(counter));
                    holder.f1StatusText.setBackgroundResource(R.drawable.status_start);
                    holder.f1StatusText.setPadding(9, 0, 9, 0);
                    break;
                case "MIXER_F1_DISPATCHING_SONAR":
                    holder.statusContainer.setVisibility(View.VISIBLE);
                    holder.d2StatusText.setVisibility(View.GONE);
                    holder.f1StatusText.setVisibility(View.VISIBLE);
                    if (mixerEvent.getCounterDispatching() != null)
                        counter = mixerEvent.getCounterDispatching();
                    else counter = Pacasmayo.getContext().getString(R.string.default_time);
                    holder.f1StatusText.setText(Pacasmayo.getContext().
                            getString(R.string.text_expected_hour_active).concat(counter));
                    holder.f1StatusText.setBackgroundResource(R.drawable.status_sonar);
                    holder.f1StatusText.setPadding(9, 0, 9, 0);
                    break;
                default:
                    holder.d2StatusText.setVisibility(View.GONE);
                    holder.f1StatusText.setVisibility(View.GONE);
                    holder.statusContainer.setVisibility(View.GONE);
            }
        } else {
            holder.d2StatusText.setVisibility(View.GONE);
            holder.f1StatusText.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search for the first row whose transport code equals the given one, returning its
     * index or null when none matches, so callers must check for null before unboxing. A null
     * transportCode throws NullPointerException at equals.
     */
    public Integer getItemPosition(String transportCode) {
        for (Tracking record : listTracking) {
            if (transportCode.equals(record.getTransportCode())) {
                return listTracking.indexOf(record);
            }
        }
        return null;
    }

    /**
     * Looks up each view once per holder; if the layout lacks an id, that field is null and
     * binding fails with NullPointerException.
     */
    public class TrackingAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView vehicleText;
        public final TextView volumeText;
        public final TextView unitVolumeText;
        public final TextView d1Text;
        public final TextView f1Text;
        public final TextView d2Text;
        public final TextView mixerNumText;
        public final ConstraintLayout cardLayout;
        public final ConstraintLayout statusContainer;
        public final TextView d2StatusText;
        public final TextView f1StatusText;
        public final LinearLayout eventsContainer;

        public TrackingAdapterViewHolder(View itemView) {
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.cv_mixer_container);
            cardLayout = itemView.findViewById(R.id.card_layout);
            statusContainer = itemView.findViewById(R.id.cl_status_events);
            vehicleText = itemView.findViewById(R.id.cl_placa);
            volumeText = itemView.findViewById(R.id.cl_volume);
            unitVolumeText = itemView.findViewById(R.id.cl_unit_volume);
            TextView d1HeadText = itemView.findViewById(R.id.tv_d1_head);
            TextView d2HeadText = itemView.findViewById(R.id.tv_d2_head);
            TextView f1HeadText = itemView.findViewById(R.id.tv_f1_head);
            d1Text = itemView.findViewById(R.id.d1_text);
            d2Text = itemView.findViewById(R.id.d2_text);
            f1Text = itemView.findViewById(R.id.f1_text);
            mixerNumText = itemView.findViewById(R.id.mixer_num);
            eventsContainer = itemView.findViewById(R.id.events_container);
            d2StatusText = itemView.findViewById(R.id.d2_status_text);
            f1StatusText = itemView.findViewById(R.id.f1_status_text);
        }
    }
}
