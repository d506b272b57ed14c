/*
 * Lists dispatch records, where each row shows the material name and unit given to the constructor
 * next to that record's own quantity. loadItems swaps in a new list and redraws every row. Each
 * view holder binds its views by id through ButterKnife, and a tap on its expand area redraws that
 * single row.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TrackingDispatchAdapter extends RecyclerView.Adapter<TrackingDispatchAdapter.TrackingDispatchViewHolder> {

    private final Context context;
    private final String material;
    private final String unit;
    private final String type;
    /**
     * Replaced by reference in loadItems; getItems returns this same list, not a copy.
     */
    private ArrayList<TrackingDispatch> orderItems;

    public TrackingDispatchAdapter(Context context, String material, String unit, String type) {
        this.context = context;
        this.material = material;
        this.unit = unit;
        this.type = type;
        orderItems = new ArrayList<>();
    }

    @NonNull
    @NotNull
    @Override
    public TrackingDispatchViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dispatch_material, parent, false);
        return new TrackingDispatchViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull TrackingDispatchViewHolder holder, int position) {
        holder.bind(orderItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind every row after the swap.
     */
    public void loadItems(ArrayList<TrackingDispatch> trackingDispatches) {
        this.orderItems = trackingDispatches;
        notifyDataSetChanged();
    }

    public ArrayList<TrackingDispatch> getItems() {
        return orderItems;
    }

    @SuppressLint("NonConstantResourceId")
    public class TrackingDispatchViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.tv_material)
        TextView tvMaterial;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(R.id.tv_volume_unit)
        TextView tvVolumeUnit;

        @BindView(R.id.iv_select)
        ImageView ivSelect;

        @BindView(R.id.rv_material)
        RecyclerView rvMaterial;

        @BindView(R.id.cl_expand)
        ConstraintLayout clExpand;

        public TrackingDispatchViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            RecyclerView.RecycledViewPool viewPool =
                    new RecyclerView.RecycledViewPool();
            // ButterKnife.bind must run before the listener line, because clExpand is null until
            // it is assigned here.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            clExpand.setOnClickListener(this::onExpandClick);
        }

        private void bind(TrackingDispatch trackingDispatch, int position) {
            tvMaterial.setText(material);
            // A null quantity counts as 0.0, and a non-numeric string makes parseDouble throw
            // NumberFormatException. For example, "12.5" is shown as " | 12.50", with the decimal
            // separator of the default locale.
            Double quantity = Double.parseDouble(trackingDispatch.getQuantity() != null ? trackingDispatch.getQuantity() : "0.0");
            tvVolume.setText(" | " + String.format("%.2f", quantity));
            // unit must be non-null here. "m3" is drawn as m with a small superscript 3 through
            // HTML, and any other unit is shown as given.
            if (unit.equals("m3")) {
                tvVolumeUnit.setText(Html.fromHtml("m<sup><small>3</small></sup>"));
            } else {
                tvVolumeUnit.setText(unit);
            }
        }

        void onExpandClick(View view) {
            selectExpand(getLayoutPosition());
        }

        /**
         * The range check skips RecyclerView.NO_POSITION (-1), which getLayoutPosition can return
         * when the holder is not laid out. For a valid position, notifyItemChanged makes
         * RecyclerView rebind that row.
         */
        private void selectExpand(int adapterPosition) {
            if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                TrackingDispatch item = orderItems.get(adapterPosition);
                notifyItemChanged(adapterPosition);
            }
        }
    }

}
