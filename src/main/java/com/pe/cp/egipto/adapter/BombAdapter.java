/*
 * Lists tracked mixer units in a RecyclerView, showing each unit's mixer number and vehicle and
 * passing taps to a callback. The row layout id comes from the constructor. loadItems swaps the
 * data without a change notice, so rows reflect it once the adapter is notified or first attached.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import java.util.ArrayList;

public class BombAdapter extends RecyclerView.Adapter<BombAdapter.BombViewHolder> {

    private Context context;
    private ArrayList<Tracking> listTracking;
    /**
     * Layout resource inflated for every row.
     */
    private int idBomb;
    private OnItemClickMixer callback;

    public BombAdapter(Context context, int idBomb, OnItemClickMixer callback) {
        this.context = context;
        this.idBomb = idBomb;
        this.callback = callback;
        this.listTracking = new ArrayList<>();
    }

    public void loadItems(ArrayList<Tracking> listTracking){
        // Keeps the caller's list itself and sends no change notice.
        this.listTracking = listTracking;
    }

    @NonNull
    @Override
    public BombViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(idBomb, viewGroup, false);
        return new BombViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BombViewHolder bombViewHolder, int i) {
        Tracking tracking = listTracking.get(i);
        bombViewHolder.tvNumMixer.setText(tracking.getNumMixer());
        bombViewHolder.tvVehicle.setText(tracking.getVehicle());

        // The listener captures this row's Tracking, so it is set again on each bind to match what
        // a recycled holder now shows.
        View.OnClickListener itemClickListener = v -> handleTrackingClick(tracking, v);
        bombViewHolder.clItem.setOnClickListener(itemClickListener);

    }


    @Override
    public int getItemCount() {
        return listTracking.size();
    }

    public class BombViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvNumMixer;
        public final TextView tvVehicle;
        public final ConstraintLayout clItem;

        public BombViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumMixer = itemView.findViewById(R.id.tv_num_mixer);
            tvVehicle = itemView.findViewById(R.id.tv_vehicle);
            LinearLayout llDetail = itemView.findViewById(R.id.ll_detail);
            clItem = itemView.findViewById(R.id.cl_item);

        }
    }


    // use to handle the click event of the tracking item
    void handleTrackingClick(Tracking tracking, View v) {
        // Only the transport code reaches the callback, not the whole Tracking.
        callback.onClickMixer(tracking.getTransportCode());
    }
}
