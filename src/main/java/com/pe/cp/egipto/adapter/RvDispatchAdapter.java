package com.pe.cp.egipto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.ui.home.dispatch.support.DispatchDiffCallback;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for the dispatch list. Each item's trimmed state code, "A" to "E", picks one of five row
 * layouts given to the constructor and one of five holder classes. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on that mapping, or a holder is cast to the
 * wrong class.
 */
public class RvDispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder switches on these exact numbers, so a new type needs a case there as well
     * as in getItemViewType and onBindViewHolder.
     */
    private final int TYPE_A = 1;
    private final int TYPE_B = 2;
    private final int TYPE_C = 3;
    private final int TYPE_D = 4;
    private final int TYPE_E = 5;

    /**
     * The A and B holders compare Dispatch.getProductId against these. PRODUCT_ID_1 shows product
     * type and quantity. Every other id, PRODUCT_ID_2 included, shows material and frequency.
     */
    private final String PRODUCT_ID_1 = "000001";
    private final String PRODUCT_ID_2 = "000002";

    private Context context;

    private int idProgrammed;
    private int idDispatching;
    private int idFinish;
    private int idCancel;
    private int idReject;
    private ArrayList<Dispatch> listDispatch;

    private SupportInterface.OnItemDispatchClick callback;

    /**
     * The five ints are layout resource ids inflated for states A to E, in this order: programmed,
     * dispatching, finish, cancel and reject. The list starts empty, so getItemCount is 0 until
     * items are loaded.
     */
    public RvDispatchAdapter(Context context, int idProgrammed, int idDispatching, int idFinish, int idCancel, int idReject, SupportInterface.OnItemDispatchClick callback) {
        this.context = context;
        this.idProgrammed = idProgrammed;
        this.idDispatching = idDispatching;
        this.idFinish = idFinish;
        this.idCancel = idCancel;
        this.idReject = idReject;
        this.listDispatch = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return listDispatch.size();
    }

    /**
     * Never falls back to a default type. An empty list, or a state code that is null, blank or
     * outside A to E, is logged to Crashlytics and then thrown as IllegalArgumentException. A
     * position past the end throws IndexOutOfBoundsException from get.
     */
    @Override
    public int getItemViewType(int position) {
        if (listDispatch == null || listDispatch.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("RvDispatchAdapter");
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid getItemViewType"));
            throw new IllegalArgumentException("Invalid getItemViewType");
        } else {
            Dispatch item = listDispatch.get(position);
            // A null code becomes "" so the String switch does not throw NullPointerException, and
            // "" then goes to default. Surrounding spaces are ignored, so " B " counts as "B".
            switch (item.getStateCode() == null ? "" : item.getStateCode().trim()) {
                case "A":
                    return TYPE_A;
                case "B":
                    return TYPE_B;
                case "C":
                    return TYPE_C;
                case "D":
                    return TYPE_D;
                case "E":
                    return TYPE_E;

                default:
                    FirebaseCrashlytics.getInstance().log("RvDispatchAdapter");
                    FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid getItemViewType"));
                    throw new IllegalArgumentException("Invalid getItemViewType");
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy. RecyclerView is not told about changes made
     * through it.
     */
    public ArrayList<Dispatch> getItems() {
        return listDispatch;
    }

    /**
     * Keeps the caller's list object as the backing store and sends no change notification, so the
     * caller has to notify the adapter. A later loadItems2 clears and refills this same object, so
     * the caller's list changes with it.
     */
    public void loadItems(ArrayList<Dispatch> items) {
        listDispatch = items;
    }

    public void loadItems2(ArrayList<Dispatch> items) {
        // The diff must be computed before the clear. DispatchDiffCallback is given listDispatch
        // itself, so clearing first would compare the new items against an empty list.
        // calculateDiff runs synchronously on the calling thread.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DispatchDiffCallback(listDispatch, items));
        // The list object is refilled in place rather than replaced, so any reference from
        // getItems or loadItems sees the new rows.
        listDispatch.clear();
        listDispatch.addAll(items);
        // This runs last, after the data swap, so the rebinds it triggers read the new items.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Holder for state A, the programmed row. Its row is disabled and gets no click listener, so
     * these items never reach the callback. Only the tooltip can be opened.
     */
    @SuppressLint("NonConstantResourceId")
    public class RvDispatchAViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;
        @BindView(R.id.v_first_line)
        View vFirstLine;
        @BindView(R.id.v_second_line)
        View vSecondLine;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_title_material)
        TextView tvTitleMaterial;
        @BindView(R.id.tv_material)
        TextView tvMaterial;
        @BindView(R.id.tv_title_frequency_and_modality)
        TextView tvTitleFrequencyAndModality;
        @BindView(R.id.tv_frequency_and_modality)
        TextView tvFrequencyAndModality;
        @BindView(R.id.tv_title_structure)
        TextView tvTitleStructure;
        @BindView(R.id.tv_structure)
        TextView tvStructure;
        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_title_product_type)
        TextView tvTitleProductType;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.tv_title_quantity)
        TextView tvTitleQuantity;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.img_question)
        ImageView imgQuestion;

        private View itemView;

        public RvDispatchAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Every visibility is set in both branches because a recycled holder keeps whatever the
         * previous item of this type left.
         */
        private void bind(final Dispatch item, int position) {

            // Cleared first so that a recycled row whose new item has no tooltip message does not
            // keep opening the previous item's popup from the state text.
            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);
            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(false);

            // A switch on a String throws NullPointerException when the value is null, so every
            // item must carry a product id.
            switch (item.getProductId()) {
                // The product-type and quantity rows and the material and frequency rows are
                // always shown in opposite states.
                case PRODUCT_ID_1:
                    tvTitleMaterial.setVisibility(View.GONE);
                    tvMaterial.setVisibility(View.GONE);
                    tvTitleFrequencyAndModality.setVisibility(View.GONE);
                    tvFrequencyAndModality.setVisibility(View.GONE);

                    tvTitleProductType.setVisibility(View.VISIBLE);
                    tvProductType.setVisibility(View.VISIBLE);
                    tvTitleQuantity.setVisibility(View.VISIBLE);
                    tvQuantity.setVisibility(View.VISIBLE);

                    break;
                case PRODUCT_ID_2:
                // Any unknown id gets the material layout, so this switch never throws for an
                // unexpected non-null id.
                default:
                    tvTitleMaterial.setVisibility(View.VISIBLE);
                    tvMaterial.setVisibility(View.VISIBLE);
                    tvTitleFrequencyAndModality.setVisibility(View.VISIBLE);
                    tvFrequencyAndModality.setVisibility(View.VISIBLE);

                    tvTitleProductType.setVisibility(View.GONE);
                    tvProductType.setVisibility(View.GONE);
                    tvTitleQuantity.setVisibility(View.GONE);
                    tvQuantity.setVisibility(View.GONE);

                    break;
            }

            tvProduct.setText(item.getProductName() != null ? item.getProductName().trim() : "");
            tvMaterial.setText(item.getMaterialName() != null ? item.getMaterialName().trim() : "");
            tvQuantity.setText(item.getQuantity() != null ? item.getQuantity().trim() : "");
            tvProductType.setText(item.getProductType() != null ? item.getProductType().trim() : "");

            tvState.setText(item.getState() != null ? item.getState().trim() : "");
            // The text is "@", then frequency, unit, the R.string.dot text and the modality name,
            // each trimmed. A null part adds nothing, so with all parts null the row shows "@"
            // followed by the dot text. For example, frequency " 10 " and unit "min" give a text
            // starting "@10min".
            tvFrequencyAndModality.setText("@".concat(item.getFrequency() != null ? item.getFrequency().trim() : "").
                    concat(item.getFrequencyUnit() != null ? item.getFrequencyUnit().trim() : "").
                    concat(Pacasmayo.getContext().getString(R.string.dot)).
                    concat(item.getModalityName() != null ? item.getModalityName().trim() : ""));

            // Only null or "" hide the structure rows. A name made of spaces still shows them,
            // with the trimmed text below.
            if (item.getStructureName() != null && !item.getStructureName().isEmpty()) {
                tvTitleStructure.setVisibility(View.VISIBLE);
                tvStructure.setVisibility(View.VISIBLE);
            } else {
                tvTitleStructure.setVisibility(View.GONE);
                tvStructure.setVisibility(View.GONE);
            }

            tvStructure.setText(DeviceUtil.capitalize(item.getStructureName() != null ? item.getStructureName().toLowerCase().trim() : ""));

            // The first adapter position shows the first-line view and every other position shows
            // the second one.
            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            // Everything that must apply to every item comes before this return. Rows without a
            // tooltip message stop here with no popup attached.
            if (item.getTooltipMessage() == null || item.getTooltipMessage().isEmpty()) {
                return;
            }

            // A new popup is built on every bind that has a message, so it always shows this
            // item's text.
            View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(R.layout.view_pop_dispatch, null);

            TextView tvPopText = popupView.findViewById(R.id.tv_pop_dispatch_text);
            tvPopText.setText(item.getTooltipMessage());

            int wid = LinearLayout.LayoutParams.WRAP_CONTENT;
            int hi = LinearLayout.LayoutParams.WRAP_CONTENT;

            final PopupWindow popupWindow = new PopupWindow(popupView, wid, hi);

            popupWindow.setOutsideTouchable(true);
            // Focusable, so the popup takes input while open and the back key closes it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);

            // The state text and the question icon open the same popup. The offsets are in pixels
            // relative to each anchor's bottom-left corner.
            tvState.setOnClickListener(v -> popupWindow.showAsDropDown(v, -6, -3));
            imgQuestion.setOnClickListener(v -> popupWindow.showAsDropDown(v, -110, -3));
        }

    }

    /**
     * Holder for state B, the dispatching row. It adds volume texts, arrival time and a progress
     * bar, and row taps go to the callback.
     */
    @SuppressLint("NonConstantResourceId")
    public class RvDispatchBViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;
        @BindView(R.id.v_first_line)
        View vFirstLine;
        @BindView(R.id.v_second_line)
        View vSecondLine;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_title_material)
        TextView tvTitleMaterial;
        @BindView(R.id.tv_material)
        TextView tvMaterial;
        @BindView(R.id.tv_title_frequency_and_modality)
        TextView tvTitleFrequencyAndModality;
        @BindView(R.id.tv_frequency_and_modality)
        TextView tvFrequencyAndModality;
        @BindView(R.id.tv_title_structure)
        TextView tvTitleStructure;
        @BindView(R.id.tv_structure)
        TextView tvStructure;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_title_product_type)
        TextView tvTitleProductType;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.tv_title_quantity)
        TextView tvTitleQuantity;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_dispatched_volume)
        TextView tvDispatchedVolume;
        @BindView(R.id.tv_volume)
        TextView tvVolume;
        @BindView(R.id.tv_dispatched_volume_unit)
        TextView tvDispatchedVolumeUnit;
        @BindView(R.id.tv_slash)
        TextView tvSlash;
        @BindView(R.id.pb_amount)
        ProgressBar pbAmount;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_time_arrival)
        TextView tvTimeArrival;
        @BindView(R.id.img_question)
        ImageView imgQuestion;

        private View itemView;

        public RvDispatchBViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Follows the same product-id, frequency, structure, first-line and tooltip rules as the A
         * holder. It differs by enabling the row and attaching a click listener at the end.
         */
        private void bind(final Dispatch item, int position) {

            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);
            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(true);

            switch (item.getProductId()) {
                case PRODUCT_ID_1:
                    tvTitleMaterial.setVisibility(View.GONE);
                    tvMaterial.setVisibility(View.GONE);
                    tvTitleFrequencyAndModality.setVisibility(View.GONE);
                    tvFrequencyAndModality.setVisibility(View.GONE);

                    tvTitleProductType.setVisibility(View.VISIBLE);
                    tvProductType.setVisibility(View.VISIBLE);
                    tvTitleQuantity.setVisibility(View.VISIBLE);
                    tvQuantity.setVisibility(View.VISIBLE);

                    break;
                case PRODUCT_ID_2:
                default:
                    tvTitleMaterial.setVisibility(View.VISIBLE);
                    tvMaterial.setVisibility(View.VISIBLE);
                    tvTitleFrequencyAndModality.setVisibility(View.VISIBLE);
                    tvFrequencyAndModality.setVisibility(View.VISIBLE);

                    tvTitleProductType.setVisibility(View.GONE);
                    tvProductType.setVisibility(View.GONE);
                    tvTitleQuantity.setVisibility(View.GONE);
                    tvQuantity.setVisibility(View.GONE);

                    break;
            }

            tvProduct.setText(item.getProductName() != null ? item.getProductName().trim() : "");
            tvMaterial.setText(item.getMaterialName() != null ? item.getMaterialName().trim() : "");
            tvQuantity.setText(item.getQuantity() != null ? item.getQuantity().trim() : "");
            tvProductType.setText(item.getProductType() != null ? item.getProductType().trim() : "");

            tvState.setText(item.getState() != null ? item.getState().trim() : "");
            tvFrequencyAndModality.setText("@".concat(item.getFrequency() != null ? item.getFrequency().trim() : "").
                    concat(item.getFrequencyUnit() != null ? item.getFrequencyUnit().trim() : "").
                    concat(Pacasmayo.getContext().getString(R.string.dot)).
                    concat(item.getModalityName() != null ? item.getModalityName().trim() : ""));

            tvDispatchedVolumeUnit.setText(item.getVolumeUnit());
            tvVolume.setText(item.getVolume());
            tvDispatchedVolume.setText(item.getDispatchedVolume());
            tvTimeArrival.setText(item.getHourDispatch());

            if (item.getStructureName() != null && !item.getStructureName().isEmpty()) {
                tvTitleStructure.setVisibility(View.VISIBLE);
                tvStructure.setVisibility(View.VISIBLE);

            } else {
                tvTitleStructure.setVisibility(View.GONE);
                tvStructure.setVisibility(View.GONE);
            }

            tvStructure.setText(DeviceUtil.capitalize(item.getStructureName() != null ? item.getStructureName().toLowerCase().trim() : ""));

            // The progress is the dispatched share of the total volume as a whole percent. For
            // example, volume "7" and dispatched "3.5" give 3.5 / 7 * 100 = 50.
            try {
                // A null or non-numeric volume throws here. The catch logs it and leaves the bar
                // untouched, so a recycled row keeps the previous item's value.
                double totalM3 = Double.parseDouble(item.getVolume());
                double dispatched = Double.parseDouble(item.getDispatchedVolume());

                // Zero totals give edge values. Total "0" with a positive dispatched volume gives
                // Infinity, which Math.round turns into Long.MAX_VALUE and the int cast into -1.
                // Both zero gives NaN, which rounds to 0.
                long real = Math.round(dispatched / totalM3 * 100);
                int res = (int) real;

                // ProgressBar clamps the value against the max in force at this call, before
                // setMax runs. So -1 shows as 0, and 8 of 7, which is 114, shows as the max. Every
                // successful bind leaves the max at 100.
                pbAmount.setProgress(res);
                pbAmount.setMax(100);

            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("RvDispatchAdapter");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            if (item.getTooltipMessage() != null && !item.getTooltipMessage().isEmpty()) {
                View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(R.layout.view_pop_dispatch, null);

                TextView tvPopText = popupView.findViewById(R.id.tv_pop_dispatch_text);
                tvPopText.setText(item.getTooltipMessage());

                int wid = LinearLayout.LayoutParams.WRAP_CONTENT;
                int hi = LinearLayout.LayoutParams.WRAP_CONTENT;

                final PopupWindow popupWindow = new PopupWindow(popupView, wid, hi);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(null);

                tvState.setOnClickListener(v -> popupWindow.showAsDropDown(v, -6, -3));
                imgQuestion.setOnClickListener(v -> popupWindow.showAsDropDown(v, -110, -3));
            }

            // The lambda captures the item from this bind, so a tap reports the row's current item
            // until the holder is rebound.
            clDispatch.setOnClickListener(v -> handleDispatchClick(item, v));
        }

        /**
         * Forwards the bound item to the callback given to the adapter's constructor.
         */
        void handleDispatchClick (Dispatch item, View v){
            RvDispatchAdapter.this.callback.onItemDispatchClick(item);
        }

    }

    /**
     * Holder for state C, the finish row. It shows product, material, date and state only, with no
     * product-id switch. Its question icon is looked up by iv_question, not img_question as in A
     * and B.
     */
    @SuppressLint("NonConstantResourceId")
    public class RvDispatchCViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;
        @BindView(R.id.v_first_line)
        View vFirstLine;
        @BindView(R.id.v_second_line)
        View vSecondLine;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_material)
        TextView tvMaterial;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        // image
        @BindView(R.id.iv_question)
        ImageView imgQuestion;

        private View itemView;

        public RvDispatchCViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Uses the same tooltip and row-click handling as the B holder. Every text falls back to
         * "" when the item field is null.
         */
        private void bind(final Dispatch item, int position) {

            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);

            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(true);

            tvProduct.setText(item.getProductName() != null ? item.getProductName().trim() : "");
            tvMaterial.setText(item.getMaterialName() != null ? item.getMaterialName().trim() : "");
            tvDate.setText(item.getFullDateDispatch() != null ? item.getFullDateDispatch().trim() : "");
            tvState.setText(item.getState() != null ? item.getState().trim() : "");

            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            if (item.getTooltipMessage() != null && !item.getTooltipMessage().isEmpty()) {
                View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(R.layout.view_pop_dispatch, null);

                TextView tvPopText = popupView.findViewById(R.id.tv_pop_dispatch_text);
                tvPopText.setText(item.getTooltipMessage());

                int wid = LinearLayout.LayoutParams.WRAP_CONTENT;
                int hi = LinearLayout.LayoutParams.WRAP_CONTENT;

                final PopupWindow popupWindow = new PopupWindow(popupView, wid, hi);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(null);

                tvState.setOnClickListener(v -> popupWindow.showAsDropDown(v, -6, -3));
                imgQuestion.setOnClickListener(v -> popupWindow.showAsDropDown(v, -110, -3));
            }

            clDispatch.setOnClickListener(v -> handleDispatchClick(item, v));
        }

        void handleDispatchClick (Dispatch item, View v){
            RvDispatchAdapter.this.callback.onItemDispatchClick(item);
        }

    }

    /**
     * Holder for state D, the cancel row. Its fields and bind match the C holder, with the cancel
     * layout as its view.
     */
    @SuppressLint("NonConstantResourceId")
    public class RvDispatchDViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;
        @BindView(R.id.v_first_line)
        View vFirstLine;
        @BindView(R.id.v_second_line)
        View vSecondLine;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_material)
        TextView tvMaterial;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        // image
        @BindView(R.id.iv_question)
        ImageView imgQuestion;

        private View itemView;

        public RvDispatchDViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * The tooltip listener is reset before anything else so a recycled row with no message
         * does not keep the old popup on the state text.
         */
        private void bind(final Dispatch item, int position) {
            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);

            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(true);

            tvProduct.setText(item.getProductName() != null ? item.getProductName().trim() : "");
            tvMaterial.setText(item.getMaterialName() != null ? item.getMaterialName().trim() : "");
            tvDate.setText(item.getFullDateDispatch() != null ? item.getFullDateDispatch().trim() : "");
            tvState.setText(item.getState() != null ? item.getState().trim() : "");

            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            if (item.getTooltipMessage() != null && !item.getTooltipMessage().isEmpty()) {
                View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(R.layout.view_pop_dispatch, null);

                TextView tvPopText = popupView.findViewById(R.id.tv_pop_dispatch_text);
                tvPopText.setText(item.getTooltipMessage());

                int wid = LinearLayout.LayoutParams.WRAP_CONTENT;
                int hi = LinearLayout.LayoutParams.WRAP_CONTENT;

                final PopupWindow popupWindow = new PopupWindow(popupView, wid, hi);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(null);

                tvState.setOnClickListener(v -> popupWindow.showAsDropDown(v, -6, -3));
                imgQuestion.setOnClickListener(v -> popupWindow.showAsDropDown(v, -110, -3));
            }

            clDispatch.setOnClickListener(v -> handleDispatchClick(item, v));

        }

        void handleDispatchClick (Dispatch item, View v){
            RvDispatchAdapter.this.callback.onItemDispatchClick(item);
        }

    }

    /**
     * Holder for state E, the reject row. Its fields and bind match the C holder, with the reject
     * layout as its view.
     */
    @SuppressLint("NonConstantResourceId")
    public class RvDispatchEViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;
        @BindView(R.id.v_first_line)
        View vFirstLine;
        @BindView(R.id.v_second_line)
        View vSecondLine;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_material)
        TextView tvMaterial;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        // image
        @BindView(R.id.iv_question)
        ImageView imgQuestion;

        private View itemView;

        public RvDispatchEViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * The row is enabled and reports taps, so rejected items reach the callback like finished
         * and cancelled ones.
         */
        private void bind(final Dispatch item, int position) {

            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);

            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(true);

            tvProduct.setText(item.getProductName() != null ? item.getProductName().trim() : "");
            tvMaterial.setText(item.getMaterialName() != null ? item.getMaterialName().trim() : "");
            tvDate.setText(item.getFullDateDispatch() != null ? item.getFullDateDispatch().trim() : "");
            tvState.setText(item.getState() != null ? item.getState().trim() : "");

            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            if (item.getTooltipMessage() != null && !item.getTooltipMessage().isEmpty()) {
                View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(R.layout.view_pop_dispatch, null);

                TextView tvPopText = popupView.findViewById(R.id.tv_pop_dispatch_text);
                tvPopText.setText(item.getTooltipMessage());

                int wid = LinearLayout.LayoutParams.WRAP_CONTENT;
                int hi = LinearLayout.LayoutParams.WRAP_CONTENT;

                final PopupWindow popupWindow = new PopupWindow(popupView, wid, hi);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(null);

                tvState.setOnClickListener(v -> popupWindow.showAsDropDown(v, -6, -3));
                imgQuestion.setOnClickListener(v -> popupWindow.showAsDropDown(v, -110, -3));
            }

            clDispatch.setOnClickListener(v -> handleDispatchClick(item, v));

        }

        void handleDispatchClick (Dispatch item, View v){
            RvDispatchAdapter.this.callback.onItemDispatchClick(item);
        }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. An unknown
     * view type is logged and thrown, never given a fallback holder.
     */
    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_A:
                View view = LayoutInflater.from(context).inflate(this.idProgrammed, parent, false);
                return new RvDispatchAViewHolder(view);
            case TYPE_B:
                View views = LayoutInflater.from(context).inflate(this.idDispatching, parent, false);
                return new RvDispatchBViewHolder(views);
            case TYPE_C:
                View view2 = LayoutInflater.from(context).inflate(this.idFinish, parent, false);
                return new RvDispatchCViewHolder(view2);
            case TYPE_D:
                View view3 = LayoutInflater.from(context).inflate(this.idCancel, parent, false);
                return new RvDispatchDViewHolder(view3);
            case TYPE_E:
                View view5 = LayoutInflater.from(context).inflate(this.idReject, parent, false);
                return new RvDispatchEViewHolder(view5);

            default:
                FirebaseCrashlytics.getInstance().log("RvProductOptionAdapter");
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid onCreateViewHolder"));
                throw new IllegalArgumentException("Invalid onCreateViewHolder");
        }
    }

    /**
     * Re-reads the state code instead of asking the holder for its type, so this switch must match
     * getItemViewType. If an item's code changes after its holder was created and no notify
     * follows, the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        Dispatch item = listDispatch.get(position);
        switch (item.getStateCode() == null ? "" : item.getStateCode().trim()) {
            case "A":
                ((RvDispatchAViewHolder) holder).bind(item, position);
                return;
            case "B":
                ((RvDispatchBViewHolder) holder).bind(item, position);
                return;
            case "C":
                ((RvDispatchCViewHolder) holder).bind(item, position);
                return;
            case "D":
                ((RvDispatchDViewHolder) holder).bind(item, position);
                return;
            case "E":
                ((RvDispatchEViewHolder) holder).bind(item, position);
                return;

            default:
                FirebaseCrashlytics.getInstance().log("RvDispatchAdapter");
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid onBindViewHolder"));
                throw new IllegalArgumentException("Invalid onBindViewHolder");
        }
    }

}
