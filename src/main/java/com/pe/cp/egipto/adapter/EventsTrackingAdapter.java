/*
 * Lists the dispatches of one order in a RecyclerView. The row layout is chosen by the order's
 * status string given at construction. An en-route order gets one clickable row per dispatch, each
 * with a checkbox. An on-site order gets one text-only row per dispatch. A finalized order gets a
 * single row with a route header above a nested list of every dispatch. loadItems replaces and
 * sorts the list and then refreshes. After that, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on the same uppercased status, so the holder that is created always
 * matches the cast used when binding. Row clicks and checkbox changes go out through the two
 * callbacks, and the checked flag is also written back into the shared list.
 */
package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.Events;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.util.NumberUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class EventsTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These view-type ids are returned by getItemViewType and handed back by RecyclerView to
     * onCreateViewHolder. Each one pairs with the status string of the same letter.
     */
    private final int TYPE_A = 1;
    private final int TYPE_B = 2;
    private final int TYPE_C = 3;

    /**
     * These are compared with the uppercased type. They must stay uppercase, or no case can ever
     * match and every lookup throws.
     */
    private final String STATUS_A = "EN CAMINO";
    private final String STATUS_B = "EN OBRA";
    private final String STATUS_C = "FINALIZADO";

    private Context context;
    private ArrayList<TrackingDispatch> trackingDispatchArrayList;
    private SupportInterface.OnItemTrackingClick callback1;
    private SupportInterface.OnItemTrackingClick callback2;
    /**
     * The order status is set only in the constructors, so the layout of every row stays the same
     * for the adapter's lifetime.
     */
    private String type;
    /**
     * product decides which quantity a row shows, and unit decides the suffix appended to it.
     */
    private final String product;
    private final String unit;
    /**
     * These names are set only by the first constructor. When they are null and the finalized
     * dispatch has no events, the header shows empty origin and destination.
     */
    private String workName;
    private String factoryName;

    /**
     * The list starts empty, so getItemCount returns 0 and RecyclerView asks for no view type
     * until loadItems supplies dispatches.
     */
    public EventsTrackingAdapter(Context context, String type, String product, String unit, String workName, String factoryName, SupportInterface.OnItemTrackingClick callback1, SupportInterface.OnItemTrackingClick callback2) {
        this.context = context;
        this.type = type;
        this.unit = unit;
        this.product = product;
        this.workName = workName;
        this.factoryName = factoryName;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.trackingDispatchArrayList = new ArrayList<>();
    }

    /**
     * This constructor leaves workName and factoryName null.
     */
    public EventsTrackingAdapter(Context context, String type, String product, String unit, SupportInterface.OnItemTrackingClick callback1, SupportInterface.OnItemTrackingClick callback2) {
        this.context = context;
        this.type = type;
        this.unit = unit;
        this.product = product;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.trackingDispatchArrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A finalized order is one row that embeds the whole list in a nested RecyclerView, so the
        // count is 1 however many dispatches are loaded, or 0 while none are loaded.
        if (type.toUpperCase(Locale.ROOT).equals(STATUS_C)) {
            return trackingDispatchArrayList.isEmpty() ? 0 : 1;
        } else {
            return trackingDispatchArrayList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on type, never on position. An empty list and an unknown
        // status are both recorded to Crashlytics and then thrown.
        if (this.trackingDispatchArrayList == null || trackingDispatchArrayList.isEmpty()) {
            AppHelpers.crashlyticsWithLog("EventsTrackingAdapter").recordException(new IllegalArgumentException("Invalid getItemViewType"));
            throw new IllegalArgumentException("Invalid getItemViewType");
        } else {
            // Locale.ROOT keeps the uppercasing independent of the device language. Under a
            // Turkish locale, "en camino" would otherwise become "EN CAMİNO" with a dotted İ and
            // fail to match.
            switch (type.toUpperCase(Locale.ROOT)) {
                case STATUS_A:
                    return TYPE_A;
                case STATUS_B:
                    return TYPE_B;
                case STATUS_C:
                    return TYPE_C;
                default:
                    AppHelpers.crashlyticsWithLog("EventsTrackingAdapter").recordException(new IllegalArgumentException("Invalid getItemViewType"));
                    throw new IllegalArgumentException("Invalid getItemViewType");
            }
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it skip notifyDataSetChanged, and it
     * carries the checked flags that the checkboxes write.
     */
    public ArrayList<TrackingDispatch> getItems() {
        return trackingDispatchArrayList;
    }

    /**
     * Keeps the caller's list and sorts it in place, so the caller sees the new order too.
     * Collections.sort is stable: dispatches with equal order keep their incoming order. A null
     * argument fails in the sort before any refresh. notifyDataSetChanged rebinds every row, which
     * for a finalized order also rebuilds the nested list.
     */
    public void loadItems(ArrayList<TrackingDispatch> trackingDispatchArrayList) {
        this.trackingDispatchArrayList = trackingDispatchArrayList;
        Collections.sort(this.trackingDispatchArrayList, EventsTrackingAdapter::compareByOrder);
        notifyDataSetChanged();
    }

    /**
     * Compares the orders directly rather than subtracting them, so no overflow is possible. For
     * example, orders 2 and 5 give -1, which places order 2 first.
     */
    private static int compareByOrder(TrackingDispatch trackingDispatch1, TrackingDispatch trackingDispatch2) {
        if (trackingDispatch1.getOrder() < trackingDispatch2.getOrder()) {
            return -1;
        } else if (trackingDispatch1.getOrder() > trackingDispatch2.getOrder()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // For a finalized order getItemCount is 1, so position is always 0. That gives the
        // dispatch with the lowest order, and its events fill the header.
        final TrackingDispatch trackingDispatch = trackingDispatchArrayList.get(position);
        switch (type.toUpperCase(Locale.ROOT)) {
            // Each cast relies on onCreateViewHolder having switched on the same fixed type, so
            // the holder class always matches the branch.
            case STATUS_A:
                ((EventProgressViewHolder) holder).bind(trackingDispatch, position);
                break;
            case STATUS_B:
                ((EventWorkViewHolder) holder).bind(trackingDispatch, position);
                break;
            case STATUS_C:
                ((EventFinalizedViewHolder) holder).bind(trackingDispatch, position);
                break;
            default:
                AppHelpers.crashlyticsWithLog("EventsTrackingAdapter").recordException(new IllegalArgumentException("Invalid onBindViewHolder"));
                throw new IllegalArgumentException("Invalid onBindViewHolder");
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_A:
                // attachToRoot is false because RecyclerView adds the row itself. parent is still
                // passed so the layout's params are resolved against it.
                View executionView = LayoutInflater.from(context).inflate(R.layout.item_mixer_progress, parent, false);
                return new EventProgressViewHolder(executionView);
            case TYPE_B:
                View atCustomerView = LayoutInflater.from(context).inflate(R.layout.item_mixer_work, parent, false);
                return new EventWorkViewHolder(atCustomerView);
            case TYPE_C:
                View finishedView = LayoutInflater.from(context).inflate(R.layout.item_finalized_mixer, parent, false);
                return new EventFinalizedViewHolder(finishedView);
            default:
                AppHelpers.crashlyticsWithLog("EventsTrackingAdapter").recordException(new IllegalArgumentException("Invalid onCreateViewHolder"));
                throw new IllegalArgumentException("Invalid onCreateViewHolder");
        }
    }

    /**
     * Row for an en-route dispatch. ButterKnife.bind fills the annotated fields in the
     * constructor, and bind is called again each time the row is recycled.
     */
    public class EventProgressViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.v_line_1)
        View vLine1;
        @BindView(R.id.v_line_2)
        View vLine2;
        @BindView(R.id.cl_item_mixer)
        ConstraintLayout clItemMixer;
        @BindView(R.id.tv_volumen_and_dispatch)
        TextView tvVolumenAndDispatch;
        @BindView(R.id.sk_progress_tracking)
        SeekBar skProgressTracking;
        @BindView(R.id.tv_number_mixer)
        TextView tvNumberMixer;
        @BindView(R.id.iv_marker_pin)
        ImageView ivMarkerPin;
        @BindView(R.id.chk_see_mixer)
        CheckBox chkSeeMixer;

        public EventProgressViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void bind(TrackingDispatch trackingDispatch, int position) {
            // The connector lines link neighbouring rows. The top line is hidden on the first row
            // and the bottom line on the last. With three rows, row 0 shows only its bottom line,
            // row 1 shows both, and row 2 shows only its top line. A single row hides both.
            if (position == 0) {
                vLine1.setVisibility(View.GONE);
            } else {
                vLine1.setVisibility(View.VISIBLE);
            }
            if (position == trackingDispatchArrayList.size() - 1) {
                vLine2.setVisibility(View.GONE);
            } else {
                vLine2.setVisibility(View.VISIBLE);
            }
            String orderString = String.valueOf(trackingDispatch.getOrder());
            tvNumberMixer.setText(orderString);
            String unitString;
            // Case-sensitive match: only "m3" and "m2" become the superscript forms. Any other
            // unit, "M3" included, is shown as given.
            if (unit.equals("m3")) {
                unitString = "m³";
            } else {
                if (unit.equals("m2")) {
                    unitString = "m²";
                } else {
                    unitString = unit;
                }
            }
            // Concrete shows the dispatched quantity, trimmed, with null replaced by "0.0" before
            // formatting. Every other product shows getQuantity.
            if (product.toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                String quantityString;
                if (trackingDispatch.getQuantityDispatch() != null) {
                    quantityString = NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantityDispatch().trim());
                } else {
                    quantityString = NumberUtil.convertStringToNumberOneDecimal("0.0");
                }
                // Produces text like "<quantity>m³ | Despacho: 2 de 5" for order 2 out of a
                // dispatch length of 5.
                String volumenString = quantityString + unitString;
                volumenString = volumenString + " | Despacho: ";
                volumenString = volumenString + String.valueOf(trackingDispatch.getOrder()).concat(" de ").concat(String.valueOf(trackingDispatch.getDispatchLength()));
                tvVolumenAndDispatch.setText(volumenString);
            } else {
                String quantityString = NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantity());
                String volumenString = quantityString + unitString;
                volumenString = volumenString + " | Despacho: ";
                volumenString = volumenString + String.valueOf(trackingDispatch.getOrder()).concat(" de ").concat(String.valueOf(trackingDispatch.getDispatchLength()));
                tvVolumenAndDispatch.setText(volumenString);
            }
            // The listener is replaced on every bind and captures the current dispatch, so a
            // recycled row reports the dispatch it now shows.
            clItemMixer.setOnClickListener(view -> callback1.onItemMixerClick(trackingDispatch));

            // The old listener is removed first. Otherwise setChecked on a recycled row would fire
            // it and report to callback2 a change the user never made.
            chkSeeMixer.setOnCheckedChangeListener(null);
            chkSeeMixer.setChecked(trackingDispatch.isChecked());
            chkSeeMixer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The dispatch is looked up by getLayoutPosition at the moment of the change, not
                // by the position bound earlier. Its flag is stored in the shared list so that
                // setChecked restores it when the row is rebound after recycling.
                trackingDispatchArrayList.get(getLayoutPosition()).setChecked(isChecked);
                callback2.onItemCheckMixer(trackingDispatchArrayList.get(getLayoutPosition()));
            });
        }

        /**
         * Does the same as the row click listener above: forwards the dispatch to callback1.
         */
        void onTrackingDispatchClick(TrackingDispatch trackingDispatch, View view) {
            callback1.onItemMixerClick(trackingDispatch);
        }

        /**
         * Does the same as the checkbox lambda: stores the flag at the current layout position and
         * reports that dispatch to callback2.
         */
        void onProgressCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            trackingDispatchArrayList.get(getLayoutPosition()).setChecked(isChecked);
            callback2.onItemCheckMixer(trackingDispatchArrayList.get(getLayoutPosition()));
        }

    }

    /**
     * Row for an on-site dispatch. It has the same connector lines, number and quantity text as
     * the en-route row, but no click, checkbox or seek bar handling.
     */
    public class EventWorkViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.v_line_1)
        View vLine1;
        @BindView(R.id.v_line_2)
        View vLine2;
        @BindView(R.id.tv_volumen_and_dispatch)
        TextView tvVolumenAndDispatch;
        @BindView(R.id.tv_number_mixer)
        TextView tvNumberMixer;
        @BindView(R.id.iv_marker_pin)
        ImageView ivMarkerPin;

        public EventWorkViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Connector visibility, unit suffix and quantity choice follow the same rules as in
         * EventProgressViewHolder.bind.
         */
        private void bind(TrackingDispatch trackingDispatch, int position) {
            if (position == 0) {
                vLine1.setVisibility(View.GONE);
            } else {
                vLine1.setVisibility(View.VISIBLE);
            }
            if (position == trackingDispatchArrayList.size() - 1) {
                vLine2.setVisibility(View.GONE);
            } else {
                vLine2.setVisibility(View.VISIBLE);
            }
            tvNumberMixer.setText(String.valueOf(trackingDispatch.getOrder()));
            String unitString;
            if (unit.equals("m3")) {
                unitString = "m³";
            } else if (unit.equals("m2")) {
                unitString = "m²";
            } else {
                unitString = unit;
            }
            if (product.toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                String quantityString;
                if (trackingDispatch.getQuantityDispatch() != null) {
                    quantityString = NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantityDispatch().trim());
                } else {
                    quantityString = NumberUtil.convertStringToNumberOneDecimal("0.0");
                }
                String volumenString = quantityString + unitString;
                volumenString = volumenString + " | Despacho: ";
                volumenString = volumenString + String.valueOf(trackingDispatch.getOrder()).concat(" de ").concat(String.valueOf(trackingDispatch.getDispatchLength()));
                tvVolumenAndDispatch.setText(volumenString);
            } else {
                String quantityString = NumberUtil.convertStringToNumberOneDecimal(trackingDispatch.getQuantity());
                String volumenString = quantityString + unitString;
                volumenString = volumenString + " | Despacho: ";
                volumenString = volumenString + String.valueOf(trackingDispatch.getOrder()).concat(" de ").concat(String.valueOf(trackingDispatch.getDispatchLength()));
                tvVolumenAndDispatch.setText(volumenString);
            }
        }

    }

    /**
     * The only row of a finalized order. It holds the route header and a nested RecyclerView
     * listing every dispatch.
     */
    public class EventFinalizedViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        @BindView(R.id.tv_origin)
        TextView tvOrigin;
        @BindView(R.id.tv_destiny)
        TextView tvDestiny;
        @BindView(R.id.tv_retirement)
        TextView tvRetirement;
        @BindView(R.id.rv_recycler_finalized_items)
        RecyclerView rvRecyclerFinalizedItems;

        public EventFinalizedViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        private void bind(TrackingDispatch trackingDispatch, int position) {
            // Events are applied in list order, so a later event with the same code overwrites an
            // earlier one. D1 sets the origin from the event (null gives empty text), D2 and G1
            // set fixed text, and other codes are ignored. A header field whose code never appears
            // keeps its layout text or whatever an earlier bind left.
            if (trackingDispatch.getEvents() != null && !trackingDispatch.getEvents().isEmpty()) {
                for (Events events : trackingDispatch.getEvents()) {
                    switch (events.getCode()) {
                        case "D1":
                            if (events.getOrigin() != null) {
                                tvOrigin.setText(events.getOrigin().trim());
                            } else {
                                tvOrigin.setText("");
                            }
                            break;
                        case "D2":
                            tvDestiny.setText("OBRA");
                            break;
                        case "G1":
                            tvRetirement.setText("DE OBRA");
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // With no events, the header falls back to the factory and work names from the
                // first constructor. Null names give empty text, and the retirement field is
                // always "OBRA".
                if (factoryName != null) {
                    tvOrigin.setText(factoryName);
                } else {
                    tvOrigin.setText("");
                }
                if (workName != null) {
                    tvDestiny.setText(workName);
                } else {
                    tvDestiny.setText("");
                }
                tvRetirement.setText("OBRA");
            }


            // Every bind creates a new layout manager and nested adapter, replacing earlier ones.
            // The prefetch count equals the list size, so all nested rows can be prepared when the
            // outer RecyclerView prefetches this row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvRecyclerFinalizedItems.getContext(), LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(trackingDispatchArrayList.size());
            FinalizedTrackingAdapter finalizedTrackingAdapter = new FinalizedTrackingAdapter(context, product, unit);
            rvRecyclerFinalizedItems.setLayoutManager(linearLayoutManager);
            rvRecyclerFinalizedItems.setAdapter(finalizedTrackingAdapter);
            // The nested adapter receives this adapter's own list instance, already sorted by
            // order in loadItems.
            finalizedTrackingAdapter.loadItems(trackingDispatchArrayList);
        }

    }

}
