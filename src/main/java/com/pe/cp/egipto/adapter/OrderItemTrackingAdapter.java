/*
 * Shows the order items of a tracking screen as collapsible cards, each with a nested list of its
 * dispatches. loadItems replaces the list, sorts it by the order of each item's first dispatch,
 * can open the first item, and redraws everything. Clicking a card or its material header flips a
 * flag on the OrderItemTracking model and rebinds that position. bind reads those flags to set
 * arrows and visibility, works out the volume text, and builds a new EventsTrackingAdapter for the
 * nested list. Expansion state lives in the models rather than the holders, so it survives view
 * recycling.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.bottomsheet.BottomSheetBehaviorRecyclerManager;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.util.NumberUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class OrderItemTrackingAdapter extends RecyclerView.Adapter<OrderItemTrackingAdapter.OrderItemTrackingViewHolder> {

    /**
     * Holds the exact list passed to loadItems, not a copy, so sorting and flag changes also show
     * up in the caller's list.
     */
    private ArrayList<OrderItemTracking> orderItems;
    private Context context;
    /**
     * Set only by loadItems and passed to every nested adapter; both stay null until loadItems has
     * run.
     */
    private String workName, factoryName;

    /**
     * Passed unchanged to each nested EventsTrackingAdapter; both stay null when the
     * three-argument constructor is used.
     */
    private SupportInterface.OnItemTrackingClick callback1;
    private SupportInterface.OnItemTrackingClick callback2;

    /**
     * Forwarded to each nested EventsTrackingAdapter together with the item's own type.
     */
    private String type;

    /**
     * bind registers every nested dispatch list with this manager and then calls create on it.
     */
    private BottomSheetBehaviorRecyclerManager manager;

    public OrderItemTrackingAdapter(Context context, String type, BottomSheetBehaviorRecyclerManager manager) {
        this.context = context;
        this.type = type;
        this.orderItems = new ArrayList<>();
        this.manager = manager;
    }

    public OrderItemTrackingAdapter(Context context, String type, BottomSheetBehaviorRecyclerManager manager, SupportInterface.OnItemTrackingClick callback1, SupportInterface.OnItemTrackingClick callback2) {
        this.context = context;
        this.type = type;
        this.manager = manager;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.orderItems = new ArrayList<>();
    }

    /**
     * Returns the live list, so changes made through it bypass the adapter's notifications.
     */
    public ArrayList<OrderItemTracking> getItems() {
        return orderItems;
    }

    /**
     * Precondition: each item needs at least one dispatch, because sorting and opening the first
     * item both read get(0) of the dispatch list. The sort is ascending and stable; for example,
     * first-dispatch orders 3, 1, 1 become 1, 1, 3, and the two 1s keep their relative order.
     */
    public void loadItems(ArrayList<OrderItemTracking> items, String workName, String factoryName, boolean first) {
        this.orderItems = items;
        this.workName = workName;
        this.factoryName = factoryName;

        // Sorts items by the order of their first dispatch
        Collections.sort(items, (left, right) ->
                left.getTrackingDispatchArrayList().get(0).getOrder()
                        < right.getTrackingDispatchArrayList().get(0).getOrder() ? -1
                        : left.getTrackingDispatchArrayList().get(0).getOrder()
                        > right.getTrackingDispatchArrayList().get(0).getOrder() ? 1 : 0);

        boolean isFirst = first;
        // When first is true, this opens item 0 and its material section and checks its first
        // dispatch; flags on the other items are left as they are.
        if (isFirst && items.size() > 0) {
            items.get(0).setExpanded(true);
            items.get(0).setExpandedMaterial(true);
            items.get(0).getTrackingDispatchArrayList().get(0).setChecked(true);
        }

        // A full refresh is needed because both the list reference and the item order may have
        // changed.
        notifyDataSetChanged();
    }


    @NonNull
    @NotNull
    @Override
    public OrderItemTrackingViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but does not attach, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tracking_order_item,
                parent, false);

        return new OrderItemTrackingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OrderItemTrackingViewHolder holder, int position) {
        holder.bind(orderItems.get(position), position);
    }


    @Override
    public int getItemCount() {
        return orderItems.size();
    }


    @SuppressLint("NonConstantResourceId")
    public class OrderItemTrackingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_expand)
        CardView cvExpand;

        @BindView(R.id.cl_expand_material)
        ConstraintLayout clExpandMaterial;

        @BindView(R.id.iv_mixer_icon)
        ImageView ivMixerIcon;

        @BindView(R.id.tv_name)
        TextView tvProductName;

        @BindView(R.id.iv_expand_product)
        ImageView ivSelectProduct;

        @BindView(R.id.tv_material)
        TextView tvMaterial;

        @BindView(R.id.tv_volumen)
        TextView tvVolume;

        @BindView(R.id.tv_volume_unit)
        TextView tvVolumeUnit;

        @BindView(R.id.iv_select)
        ImageView ivSelect;

        @BindView(R.id.rv_material)
        RecyclerView rvMaterial;

        /**
         * One pool per holder, given to that holder's nested list in bind, so recycled dispatch
         * views are not shared between rows.
         */
        public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        /**
         * Shadows the base ViewHolder field but holds the same row view.
         */
        private View itemView;

        public OrderItemTrackingViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Views must be bound before the listeners below are attached to cvExpand and
            // clExpandMaterial.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            cvExpand.setOnClickListener(v->{
                onExpandClick(v);
            });

            clExpandMaterial.setOnClickListener(v->{
                onMaterialClick(v);
            });
        }


        /**
         * The range check skips NO_POSITION (-1) and positions that are out of range after a
         * reload. Flipping the flag and then calling notifyItemChanged makes bind redraw this row
         * from the model.
         */
        private void selectExpand(int pos) {
            if (pos >= 0 && pos < getItemCount()) {
                OrderItemTracking item = orderItems.get(pos);
                item.setExpanded(!item.isExpanded());
                notifyItemChanged(pos);
            }
        }

        private void selectExpandMaterial(int pos) {
            if (pos >= 0 && pos < getItemCount()) {
                OrderItemTracking item = orderItems.get(pos);
                item.setExpandedMaterial(!item.isExpandedMaterial());
                notifyItemChanged(pos);
            }
        }


        void onExpandClick(View v) {
            // Uses the position as currently laid out, which is the index into orderItems that
            // selectExpand checks.
            int pos = getLayoutPosition();
            selectExpand(pos);
        }

        void onMaterialClick(View v) {
            int pos = getLayoutPosition();
            selectExpandMaterial(pos);
        }


        /**
         * Runs for every (re)bind, so all visible state comes from the model's flags and fields,
         * never from whatever the recycled views showed before.
         */
        @SuppressLint("SetTextI18n")
        private void bind(OrderItemTracking item, int pos) {
            //Expand
            if (item.isExpanded()) {
                ivSelectProduct.setImageResource(R.drawable.ic_up);
                clExpandMaterial.setVisibility(View.VISIBLE);
            } else {
                ivSelectProduct.setImageResource(R.drawable.arrow_down);
                clExpandMaterial.setVisibility(View.GONE);
                // Collapsing the card also clears the material flag, so the next time the card
                // opens its material list starts closed.
                item.setExpandedMaterial(false);
            }

            if (item.isExpandedMaterial()) {
                ivSelect.setImageResource(R.drawable.ic_up);
                rvMaterial.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setImageResource(R.drawable.arrow_down);
                rvMaterial.setVisibility(View.GONE);
            }

            // Only the displayed name is trimmed; the type checks below compare the raw value, so
            // a type with spaces around it matches none of them.
            String name = item.getType() != null ? item.getType().trim() : "";
            tvProductName.setText(name);

            String material = item.getMaterial() != null ? item.getMaterial() : "";
            tvMaterial.setText(material);

            String quantity = item.getQuantity() != null ? item.getQuantity() : "0.0";
            tvVolume.setText(" | "+NumberUtil.convertStringToNumberOneDecimal(quantity));

            // For CONCRETO the shown volume is the total of all dispatches, not the ordered
            // quantity. For example, dispatches of 3.5 and 4.0 give "7.5". Every dispatch quantity
            // must parse as a double, otherwise parseDouble throws.
            if("CONCRETO".equals(item.getType())){
                Double currentVolume = 0.0;
                for (TrackingDispatch trackingDispatch : item.getTrackingDispatchArrayList()) {
                    currentVolume = currentVolume + Double.parseDouble(trackingDispatch.getQuantityDispatch());
                }

                tvVolume.setText(" | "+ NumberUtil.convertStringToNumberOneDecimal(String.valueOf(currentVolume)));
            }else{
                // Other types show the declared quantity, or "0.0" when it is missing.
                String volume = item.getQuantity() != null ? item.getQuantity() : "0.0";
                tvVolume.setText(" | "+NumberUtil.convertStringToNumberOneDecimal(volume));
            }

            String unit = item.getUnit() != null ? item.getUnit() : "";
            // A unit of "m3" is rendered with a superscript 3; any other unit is shown as is, and
            // a missing unit shows as empty.
            if (unit.equals("m3")) {
                tvVolumeUnit.setText(Html.fromHtml("m<sup><small>3</small></sup>"));
            } else {
                tvVolumeUnit.setText(unit);
            }

            // The icon is chosen by exact type; any type other than these two gets the fallback
            // drawable.
            if("CONCRETO".equals(item.getType())){
                Glide.with(context)
                        .load(R.drawable.bg_hormigon)
                        .into(ivMixerIcon);
            }else if("PREFABRICADOS LIVIANOS".equals(item.getType())){
                Glide.with(context)
                        .load(R.drawable.bg_prefabricados_livianos)
                        .into(ivMixerIcon);
            }else {
                Glide.with(context)
                        .load(R.drawable.ic_mediocamion)
                        .into(ivMixerIcon);
            }

            // Prefetching as many items as the item has dispatches lets the whole nested list be
            // prepared when the outer list prefetches this row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rvMaterial.getContext(),RecyclerView.VERTICAL, false);
            layoutManager.setInitialPrefetchItemCount(item.getTrackingDispatchArrayList().size());

            // A fresh nested adapter is built on every bind, so a recycled row never keeps the
            // dispatches of its previous item.
            EventsTrackingAdapter eventsAdapter = new EventsTrackingAdapter(context, type, item.getType(), unit, workName, factoryName, callback1, callback2);

            rvMaterial.setLayoutManager(layoutManager);
            rvMaterial.setAdapter(eventsAdapter);
            // Nested scrolling is off, so the outer list or bottom sheet handles the scrolling
            // instead of the inner list.
            rvMaterial.setNestedScrollingEnabled(false);

            eventsAdapter.loadItems(item.getTrackingDispatchArrayList());

            // The nested list takes its views from this holder's own pool.
            rvMaterial.setRecycledViewPool(recycledViewPool);

            // This runs on every bind, so the manager is given the current nested list each time a
            // row is shown.
            manager.addControl(rvMaterial);
            manager.create();

        }

    }
}
