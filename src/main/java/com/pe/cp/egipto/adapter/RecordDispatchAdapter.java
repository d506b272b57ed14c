/*
 * Shows dispatch records as RecyclerView rows and reports row taps to a callback. loadItems swaps
 * in a list and refreshes all rows. onCreateViewHolder inflates a row, whose holder binds its
 * views once, and onBindViewHolder passes each record with its position to the holder's bind. bind
 * fills the product, material, volume, status, date and time texts. It picks an image by the
 * record's type and colours plus a progress ring by its status code, then installs listeners that
 * forward the record or its work code to the callback. Because holders are recycled, bind clears
 * the row's click listener and sets texts and styles again on each call.
 */
package com.pe.cp.egipto.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row data lives in dispatchArrayList, and getItemCount reads its size, so that list must be
 * non-null whenever RecyclerView asks.
 */
public class RecordDispatchAdapter extends RecyclerView.Adapter<RecordDispatchAdapter.RecordDispatchAdapterViewHolder> {

    /**
     * Status codes matched by bind's switch; A to D each select their own background, text colour
     * and ring drawable.
     */
    private final String STATUS_A = "A";
    private final String STATUS_B = "B";
    private final String STATUS_C = "C";
    private final String STATUS_D = "D";
    private final String STATUS_E = "E";

    /**
     * Receives taps on a row's arrow area and on its documents card.
     */
    private SupportInterface.OnItemRecordDispatchClick callback;
    private ArrayList<NewDispatch> dispatchArrayList;
    /**
     * Used to inflate rows, read strings and colours, and scope Glide loads.
     */
    private Context context;

    /**
     * Starts with an empty list, so getItemCount returns 0 until loadItems is called.
     */
    public RecordDispatchAdapter(Context context, SupportInterface.OnItemRecordDispatchClick callback) {
        this.context = context;
        this.dispatchArrayList = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return dispatchArrayList.size();
    }

    /**
     * Keeps the caller's list object itself, not a copy, so changes the caller later makes to it
     * reach the adapter without a notification; the argument must not be null, as getItemCount
     * calls size() on it.
     */
    public void loadItems(ArrayList<NewDispatch> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
        // Redraws every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordDispatchAdapterViewHolder holder, int position) {
        // The position is passed along so bind can choose which timeline line to show for the
        // first row.
        holder.bind(dispatchArrayList.get(position), position);
    }

    @NonNull
    @Override
    public RecordDispatchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_new_hour_dispatch, parent, false);

        return new RecordDispatchAdapterViewHolder(view);
    }

    /**
     * Inner rather than static, so the holder can read the adapter's context and callback.
     */
    @SuppressLint("NonConstantResourceId")
    public class RecordDispatchAdapterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root; it hides RecyclerView.ViewHolder's own itemView field and holds the same
         * object.
         */
        private View itemView;
        /**
         * Scratch buffer for the title-cased date, reused across binds instead of allocating one
         * per row.
         */
        private StringBuffer stringBuffer;
        /**
         * Mixer image the layout shows by default, kept so concrete rows can restore it after
         * another type loaded a Glide image into the same view.
         */
        private Drawable defaultMixer;

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;

        @BindView(R.id.cv_documents)
        CardView cvDocuments;

        @BindView(R.id.cl_arrow)
        ConstraintLayout clArrow;

        @BindView(R.id.cl_document)
        ConstraintLayout clDocuments;

        @BindView(R.id.cl_status)
        ConstraintLayout clStatus;

        @BindView(R.id.v_first_line)
        View vFirstLine;

        @BindView(R.id.v_second_line)
        View vSecondLine;

        @BindView(R.id.tv_title_product)
        TextView tvTitleProduct;

        @BindView(R.id.tv_title_material)
        TextView tvTitleMaterial;

        @BindView(R.id.img_mixer)
        ImageView imgMixer;

        @BindView(R.id.iv_document)
        ImageView ivDocument;

        @BindView(R.id.tv_title_documents)
        TextView tvTitleDocuments;

        @BindView(R.id.tv_product)
        TextView tvProduct;

        @BindView(R.id.tv_material)
        TextView tvMaterial;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_dispatched_volume)
        TextView tvDispatchedVolume;

        @BindView(R.id.tv_slash)
        TextView tvSlash;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(R.id.tv_dispatched_volume_unit)
        TextView tvDispatchedVolumeUnit;

        @BindView(R.id.pb_status)
        ProgressBar pbStatus;

        @BindView(R.id.tv_arrival_date)
        TextView tvArrivalDate;

        @BindView(R.id.tv_arrival_time)
        TextView tvArrivalTime;

        @BindView(R.id.tv_estimated_arrival)
        TextView tvEstimatedArrival;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        /**
         * Constructor of the class
         */
        public RecordDispatchAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife must fill the fields before defaultMixer is read, since imgMixer is null
            // until then.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            stringBuffer = new StringBuffer();
            defaultMixer = imgMixer.getDrawable();
        }

        /**
         * Method that links the properties of a data object to controls that represent each item
         * displayed in the ViewHolder list.
         */
        private void bind(NewDispatch dispatch, int position) {

            // A recycled row may carry a listener from its earlier item; clearing it and disabling
            // the container leaves taps to the arrow area and the documents card.
            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(false);

            // toUpperCase with Locale.ROOT makes the match independent of the device language, so
            // "concreto" and "Concreto" both take this branch.
            if (dispatch.getType().toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                showVisibility(View.VISIBLE);
                // Cancels any Glide request still pending for this view from an earlier binding,
                // which could otherwise replace the default drawable set next.
                Glide.with(context).clear(imgMixer);
                imgMixer.setImageDrawable(defaultMixer);
                tvTitleMaterial.setText(context.getResources().getString(R.string.new_hour_material));
                tvMaterial.setText(dispatch.getMaterial() != null ? dispatch.getMaterial().trim() : "");
                // Concrete rows show both the dispatched and the total quantity as given, with
                // tvSlash between them.
                tvVolume.setText(dispatch.getQuantity());
                tvDispatchedVolume.setText(dispatch.getQuantityDispatch());

                // Cubic and square metres get a raised exponent through HTML, so "m3" shows as m
                // with a small superscript 3; any other unit is shown trimmed, as is.
                if (dispatch.getUnit().equals("m3")) {
                    tvDispatchedVolumeUnit.setText(Html.fromHtml("m<sup><small>3</small></sup>"));
                } else if (dispatch.getUnit().equals("m2")) {
                    tvDispatchedVolumeUnit.setText(Html.fromHtml("m<sup><small>2</small></sup>"));
                } else {
                    tvDispatchedVolumeUnit.setText(dispatch.getUnit().trim());
                }
            } else {
                // Other types hide the dispatched quantity and the slash, leaving only the total
                // volume.
                showVisibility(View.GONE);

                // Cement and mortar use the grey mixer image and lightweight precast the grey
                // truck; each also sets its own material title.
                if (dispatch.getType().toUpperCase(Locale.ROOT).equals("CEMENTO")) {
                    Glide.with(context)
                            .load(R.drawable.mixer_gray)
                            .into(imgMixer);
                    tvTitleMaterial.setText(context.getResources().getString(R.string.new_hour_cement));
                } else if (dispatch.getType().toUpperCase(Locale.ROOT).equals("MORTERO")) {
                    Glide.with(context)
                            .load(R.drawable.mixer_gray)
                            .into(imgMixer);
                    tvTitleMaterial.setText(context.getResources().getString(R.string.new_hour_mortar));
                } else if (dispatch.getType().toUpperCase(Locale.ROOT).equals("PREFABRICADOS LIVIANOS")) {
                    Glide.with(context)
                            .load(R.drawable.truck_gray)
                            .into(imgMixer);
                    tvTitleMaterial.setText(context.getResources().getString(R.string.new_hour_lightweight_precast));
                }

                tvMaterial.setText(dispatch.getMaterial() != null ? dispatch.getMaterial().trim() : "");
                tvVolume.setText(dispatch.getQuantity() != null ? dispatch.getQuantity().trim() : "");
                tvDispatchedVolumeUnit.setText(dispatch.getUnit() != null ? dispatch.getUnit().trim() : "");
            }

            // A null or empty quantity counts as 0; any other value must be a numeric string,
            // since Double.parseDouble throws NumberFormatException otherwise.
            double quantityDispatch = (dispatch.getQuantityDispatch() == null || dispatch.getQuantityDispatch().isEmpty()) ? 0 : Double.parseDouble(dispatch.getQuantityDispatch());
            double quantity = (dispatch.getQuantity() != null && !dispatch.getQuantity().isEmpty()) ? Double.parseDouble(dispatch.getQuantity()) : 0;

            // Each case sets the arrival label, documents tint, status background and text colour,
            // status text and ring, so no style from the row's previous status survives.
            switch (dispatch.getStatusCode()) {
                case STATUS_A:
                    tvEstimatedArrival.setText(context.getResources().getString(R.string.new_time_allocated));
                    tvTitleDocuments.setTextColor(ContextCompat.getColor(context, R.color.blue_high_performance));
                    ivDocument.setColorFilter(ContextCompat.getColor(context, R.color.blue_high_performance), PorterDuff.Mode.SRC_IN);
                    changeStyleStatus(R.drawable.record_rounded_dispatch, R.color.blue_dispatch);
                    tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");
                    // For m3 and m2 the ring shows dispatched over total, so 6 of 8 gives 75; for
                    // other units both arguments are the total, so a positive total fills the ring
                    // to 100.
                    if ("m3".equals(dispatch.getUnit()) || "m2".equals(dispatch.getUnit())) {
                        setCircleProgress(quantityDispatch, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_allocated));
                    } else {
                        setCircleProgress(quantity, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_allocated));
                    }
                    break;
                case STATUS_B:
                    tvEstimatedArrival.setText(context.getResources().getString(R.string.new_time_allocated));
                    tvTitleDocuments.setTextColor(ContextCompat.getColor(context, R.color.blue_high_performance));
                    ivDocument.setColorFilter(ContextCompat.getColor(context, R.color.blue_high_performance), PorterDuff.Mode.SRC_IN);
                    changeStyleStatus(R.drawable.record_rounded_waiting, R.color.icon_purple);
                    tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");
                    if ("m3".equals(dispatch.getUnit()) || "m2".equals(dispatch.getUnit())) {
                        setCircleProgress(quantityDispatch, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_on_waiting));
                    } else {
                        setCircleProgress(quantity, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_on_waiting));
                    }
                    break;
                case STATUS_C:
                    tvEstimatedArrival.setText(context.getResources().getString(R.string.new_time_allocated));
                    tvTitleDocuments.setTextColor(ContextCompat.getColor(context, R.color.blue_high_performance));
                    ivDocument.setColorFilter(ContextCompat.getColor(context, R.color.blue_high_performance), PorterDuff.Mode.SRC_IN);
                    changeStyleStatus(R.drawable.record_rounded_process, R.color.bg_icon_rounded_status);
                    tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");
                    if ("m3".equals(dispatch.getUnit()) || "m2".equals(dispatch.getUnit())) {
                        setCircleProgress(quantityDispatch, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_on_process));
                    } else {
                        setCircleProgress(quantity, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_on_process));
                    }
                    break;
                case STATUS_D:
                    // Status D alone switches the label to the arrival-time text and uses the
                    // allocated colour for the documents area.
                    tvEstimatedArrival.setText(context.getResources().getString(R.string.new_time_arrival));
                    tvTitleDocuments.setTextColor(ContextCompat.getColor(context, R.color.color_allocated));
                    ivDocument.setColorFilter(ContextCompat.getColor(context, R.color.color_allocated), PorterDuff.Mode.SRC_IN);
                    changeStyleStatus(R.drawable.record_rounded_concluded, R.color.green_cp);
                    tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");
                    if ("m3".equals(dispatch.getUnit()) || "m2".equals(dispatch.getUnit())) {
                        setCircleProgress(quantityDispatch, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_finalized));
                    } else {
                        setCircleProgress(quantity, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.progress_finalized));
                    }
                    break;
                default:
                    // Any other code, e.g. E, gets the row's plain look and an empty grey ring, so
                    // a recycled row keeps nothing of its previous item's status.
                    tvEstimatedArrival.setText(context.getResources().getString(R.string.new_time_allocated));
                    tvTitleDocuments.setTextColor(ContextCompat.getColor(context, R.color.c_primary_text));
                    ivDocument.clearColorFilter();
                    clStatus.setBackground(null);
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.c_primary_text));
                    tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");
                    setCircleProgress(0, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.circle_progress_grey));
                    break;
            }

            // A null order date is treated as an empty string before formatting.
            String orderDateTime = dispatch.getOrderDateTime() != null ? dispatch.getOrderDateTime() : "";
            // Matches each run of letters, capturing its first letter and the rest, so every word
            // can be title-cased while digits and punctuation pass through untouched.
            Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(CalendarSupport.convertDateFormat2(orderDateTime));
            // The buffer is reused between binds, so clear the previous item's date first
            stringBuffer.setLength(0);
            // appendReplacement copies the text before each match plus the rewritten word, so "3
            // OF may" becomes "3 Of May".
            while (matcher.find()) {
                matcher.appendReplacement(stringBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
            }
            // appendTail adds whatever follows the last match, which yields the whole text when no
            // letters were found.
            tvArrivalDate.setText(matcher.appendTail(stringBuffer).toString());
            // The time text is lower-cased with Locale.ROOT, so the result does not depend on the
            // device language.
            tvArrivalTime.setText(CalendarSupport.convertTimeFormat(orderDateTime).toLowerCase(Locale.ROOT));

            String material = dispatch.getType() != null ? dispatch.getType().trim() : "";
            // Title-cases the trimmed type for the product label, so "  PREFABRICADOS LIVIANOS"
            // becomes "Prefabricados livianos"; substring(0, 1) needs at least one character after
            // trimming.
            tvProduct.setText(material.substring(0, 1).toUpperCase().concat((dispatch.getType() != null ? dispatch.getType().trim() : "").substring(1).toLowerCase()));

            // The first row shows vFirstLine and every other row vSecondLine; both are set each
            // time because a recycled holder may have served another position.
            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            // Each bind replaces these listeners, so a tap reports the record most recently bound
            // to the row.
            clArrow.setOnClickListener(view -> handleDispatchClick(dispatch, view));

            cvDocuments.setOnClickListener(view -> handleDocumentClick(dispatch, view));

        }

        /**
         * Method to change the background and text color depending on the status.
         */
        private void changeStyleStatus(int drawableRes, int colorRes) {
            // Shared by status cases A to D; the default case clears the background instead.
            clStatus.setBackgroundResource(drawableRes);
            tvState.setTextColor(ContextCompat.getColor(context, colorRes));
        }

        /**
         * Method to handle dispatch click event
         */
        void handleDispatchClick(NewDispatch dispatch, View view) {
            // Passes the whole record to the callback.
            callback.onItemDispatchClick(dispatch);
        }

        /**
         * Method to handle dispatch document click event
         */
        void handleDocumentClick(NewDispatch dispatch, View view) {
            // Only the work code goes to the callback for documents, not the record.
            callback.onItemDocDispatchClick(dispatch.getWorkCode());
        }

        /**
         * Method to set ProgressBar
         */
        private void setCircleProgress(double dispatchedVolume, double volume, ProgressBar progressBar, Drawable drawable) {
            // Percentage rounded to the nearest whole number: 6 dispatched of 8 gives 0.75 × 100 =
            // 75, and 2 of 3 gives 66.67, rounded to 67.
            int progressEnd = (int) Math.round((dispatchedVolume / volume) * 100);
            progressBar.setProgress(progressEnd);
            // With a max of 100 the percentage maps onto the ring directly.
            progressBar.setMax(100);
            progressBar.setProgressDrawable(drawable);
            // Animates the ring from 0 up to the computed percentage over one second each time the
            // row is bound.
            ProgressBarAnimation animation = new ProgressBarAnimation(progressBar, 0, progressEnd);
            animation.setDuration(1000);
            progressBar.startAnimation(animation);
            // The dispatched volume is truncated to an int here, so 7.8 becomes 7.
            startCountAnimation((int) dispatchedVolume);
        }

        /**
         * Method to set row's visibility
         */
        private void showVisibility(int visibility) {
            // Only the dispatched quantity and the slash change; the total volume and unit stay
            // visible for every type.
            tvDispatchedVolume.setVisibility(visibility);
            tvSlash.setVisibility(visibility);
        }

        /**
         * Method to set animation in value count
         */
        private void startCountAnimation(int value) {
            // Runs a one-second ValueAnimator counting from 0 to the given value.
            ValueAnimator animator = ValueAnimator.ofInt(0, value);
            animator.setDuration(1000);
            animator.start();
        }

    }

}
