/*
 * Shows a list of dispatch orders as rows in a RecyclerView, one row per NewDispatch. loadItems
 * sorts the given list by its order field and keeps it. onCreateViewHolder inflates a row and
 * refreshes the shared preference helper, and onBindViewHolder hands the item and its position to
 * the inner holder's bind. bind fills the row in one of two layouts: a full one for concrete, with
 * frequency, structure and dispatched volume, and a reduced one for every other type. It then
 * styles the status badge and circular progress from the status text, and sets up the arrow click
 * according to the user type and package name, sending clicks to the constructor's callback.
 */
package com.pe.cp.egipto.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewDispatchAdapter extends RecyclerView.Adapter<NewDispatchAdapter.DispatchAdapterViewHolder> {

    /**
     * Status values matched exactly, case included, against the dispatch status description in
     * bind.
     */
    private final String STATUS_A = "DESPACHANDO";
    private final String STATUS_B = "PROGRAMADO";
    private final String STATUS_C = "FINALIZADO";

    /**
     * Used for inflation, resources, colors and Glide loads by every holder.
     */
    private Context context;
    /**
     * Checked in bind for the letters P and B to choose how the arrow behaves when the user type
     * is not 5.
     */
    private String packageName;
    /**
     * Starts empty, so getItemCount returns 0 until loadItems is called.
     */
    private ArrayList<NewDispatch> dispatchArrayList;
    /**
     * Receives both kinds of arrow click, with the dispatch and its adapter position.
     */
    private SupportInterface.OnItemNewDispatchClick callback1;
    /**
     * Set in onCreateViewHolder and read in every bind. RecyclerView creates a holder before
     * binding it, so the field is set by the time bind reads it.
     */
    private PreferenceUtils preferenceUtils;

    public NewDispatchAdapter(Context context, SupportInterface.OnItemNewDispatchClick callback1,String packageName) {
        this.context = context;
        this.dispatchArrayList = new ArrayList<>();
        this.callback1 = callback1;
        this.packageName = packageName;
    }

    @Override
    public int getItemCount() {
        return dispatchArrayList.size();
    }

    /**
     * Sorts the caller's list in place and keeps that same list, not a copy, as the adapter's
     * data.
     */
    public void loadItems(ArrayList<NewDispatch> dispatchArrayList) {
        Collections.sort(dispatchArrayList, new Comparator<NewDispatch>() {
            @Override
            public int compare(NewDispatch dispatch, NewDispatch dispatch1) {
                // Sorts in ascending order by order field, using that field's compareTo.
                return dispatch.getOrderField().compareTo(dispatch1.getOrderField());
            }
        });
        this.dispatchArrayList = dispatchArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull DispatchAdapterViewHolder holder, int position) {
        // The position indexes the list kept by loadItems, so it must be below getItemCount.
        NewDispatch dispatch = this.dispatchArrayList.get(position);
        Log.d("NewDispatchAdapter", "Package Name-muy bien: " + packageName);
        // The position is passed on so bind can single out the first row and hand the position to
        // the click callback.
        holder.bind(dispatch,position);
    }

    @NonNull
    @Override
    public DispatchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaced on each new holder, and every holder reads this same field.
        preferenceUtils  = new PreferenceUtils(parent.getContext());
        // Inflated with the adapter's context and not attached yet, because RecyclerView attaches
        // the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_dispatch_request, parent, false);
        return new DispatchAdapterViewHolder(v);
    }

    /**
     * Inner class, so bind can use the adapter's context, package name, preference helper and
     * callback. Holders are reused for different items, so bind resets the view states that an
     * earlier item may have changed.
     */
    @SuppressLint("NonConstantReosourceId")
    public class DispatchAdapterViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        /**
         * Shared by every bind of this holder to build the capitalized date text.
         */
        private final StringBuffer strbf;
        /**
         * The mixer image from the layout, kept so concrete rows can restore it after a Glide load
         * has replaced it.
         */
        private final Drawable defaultMixerDrawable;
        /**
         * Original text colors of the see-map label, restored before each status is applied.
         */
        private final ColorStateList defaultSeeMapTextColors;

        @BindView(R.id.cl_dispatch)
        ConstraintLayout clDispatch;

        @BindView(R.id.v_first_line)
        View vFirstLine;

        @BindView(R.id.v_second_line)
        View vSecondLine;

        @BindView(R.id.tv_product)
        TextView tvProduct;

        @BindView(R.id.img_mixer)
        ImageView imgMixer;

        @BindView(R.id.tv_material)
        TextView tvMaterial;

        @BindView(R.id.tv_estimated_arrival)
        TextView tvEstimatedArrival;

        @BindView(R.id.tv_arrival_date)
        TextView tvArrivalDate;

        @BindView(R.id.tv_arrival_time)
        TextView tvArrivalTime;

        @BindView(R.id.tv_title_frequency_and_modality)
        TextView tvTitleFrequencyAndModality;

        @BindView(R.id.tv_frequency_and_modality)
        TextView tvFrequencyAndModality;

        @BindView(R.id.cl_status)
        ConstraintLayout clStatus;

        @BindView(R.id.tv_state)
        TextView tvState;

        @BindView(R.id.tv_dispatched_volume)
        TextView tvDispatchedVolume;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(R.id.tv_dispatched_volume_unit)
        TextView tvDispatchedVolumeUnit;

        @BindView(R.id.tv_slash)
        TextView tvSlash;

        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.fab_see_map)
        FloatingActionButton fabSeeMap;

        @BindView(R.id.tv_see_map)
        TextView tvSeeMap;

        @BindView(R.id.iv_see_map)
        ImageView ivSeeMap;

        @BindView(R.id.tv_title_structure)
        TextView tvTitleStructure;

        @BindView(R.id.tv_structure)
        TextView tvStructure;

        @BindView(R.id.pb_status)
        ProgressBar pbStatus;

        @BindView(R.id.ImageViewArrow)
        ImageView ImageViewArrow;

        public DispatchAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields are bound first because the lines below read imgMixer and tvSeeMap.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            this.strbf = new StringBuffer();
            this.defaultMixerDrawable = imgMixer.getDrawable();
            this.defaultSeeMapTextColors = tvSeeMap.getTextColors();
        }

        private void bind(NewDispatch dispatch, int position) {
            Log.d("NewDispatchAdapter", "Package Name-muy bien-en bind: " + packageName);
            // The type is upper-cased with Locale.ROOT before the comparison, so any casing of
            // CONCRETO selects the full layout.
            if (dispatch.getType() != null && dispatch.getType().toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                showVisibility(View.VISIBLE);
                // Cancels any Glide request still pending from an earlier non-concrete bind.
                // Without this, the request could replace the default drawable set on the next
                // line.
                Glide.with(NewDispatchAdapter.this.context).clear(imgMixer);
                imgMixer.setImageDrawable(defaultMixerDrawable);

                tvMaterial.setText(dispatch.getMaterial()!=null?dispatch.getMaterial().trim() :"");
                // A missing or empty quantity shows the placeholder instead of a blank, while the
                // non-concrete branch below shows empty text.
                tvVolume.setText(!(dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty())? dispatch.getQuantity() : "--.-" );
                tvDispatchedVolume
                        .setText(!(dispatch.getQuantityDispatch() == null || dispatch.getQuantityDispatch().isEmpty())? dispatch.getQuantityDispatch() : "--.-" );
                // Example: frequency 15 gives text starting "15 min | " followed by the
                // capitalized modality. A missing frequency makes the text start with a space.
                tvFrequencyAndModality
                        .setText((dispatch.getFrequency() != null? dispatch.getFrequency().trim() : "")
                                .concat(" min | ")
                                .concat(DeviceUtil.capitalize(dispatch.getModalityName()!=null? dispatch.getModalityName().toUpperCase().trim() : "")));
                tvStructure.setText(DeviceUtil.capitalize(dispatch.getStructure()!=null? dispatch.getStructure().toLowerCase().trim() : ""));
                // Html.fromHtml renders the superscript exponent. Units other than m3 and m2 are
                // shown trimmed.
                if (dispatch.getUnit().equals("m3"))
                    tvDispatchedVolumeUnit.setText(Html
                            .fromHtml("m<sup><small>3</small></sup>"));
                else if (dispatch.getUnit().equals("m2"))
                    tvDispatchedVolumeUnit.setText(Html
                            .fromHtml("m<sup><small>2</small></sup>"));
                else
                    tvDispatchedVolumeUnit.setText(dispatch.getUnit().trim());

            } else {
                // Hides the concrete-only fields, so a recycled concrete row does not show stale
                // values.
                showVisibility(View.GONE);
                // PREFABRICADOS LIVIANOS rows get the cart icon, and every other non-concrete type
                // gets the pump icon.
                if (dispatch.getType() != null && dispatch.getType().toUpperCase(Locale.ROOT).equals("PREFABRICADOS LIVIANOS"))
                    Glide.with(NewDispatchAdapter.this.context).load(R.drawable.ic_cart_solid).into(imgMixer);
                else
                Glide.with(NewDispatchAdapter.this.context).load(R.drawable.ic_pump_request).into(imgMixer);

                tvMaterial.setText(dispatch.getMaterial()!=null?dispatch.getMaterial().trim() :"");
                tvVolume.setText(dispatch.getQuantity()!=null?dispatch.getQuantity().trim() :"");
                // Calling equals on the constant handles a null unit, which then shows as empty
                // text.
                if ("m2".equals(dispatch.getUnit()))
                    tvDispatchedVolumeUnit.setText(Html.fromHtml("m<sup><small>2</small></sup>"));
                else
                tvDispatchedVolumeUnit.setText(dispatch.getUnit()!=null?dispatch.getUnit().trim() :"");
            }

            String date = dispatch.getOrderDateTime()!=null?dispatch.getOrderDateTime():"";
            // Matches each run of letters, and the loop rewrites it with the first letter upper
            // case and the rest lower case, so mARZO becomes Marzo. Digits and separators pass
            // through unchanged.
            Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(CalendarSupport.convertDateFormat2(date));
            // The buffer is reused by every bind, so clear the previous date first
            strbf.setLength(0);
            while (m.find()) {
                m.appendReplacement(strbf, m.group(1).toUpperCase() + m.group(2).toLowerCase());
            }
            // appendTail adds the text after the last match, which completes the formatted date.
            tvArrivalDate.setText(m.appendTail(strbf).toString());
            // The time comes from the same raw order date-time string. A missing one is passed as
            // empty text.
            tvArrivalTime.setText(CalendarSupport.convertTimeFormat(date).toLowerCase(Locale.ROOT));

            // Example: CONCRETO becomes Concreto. A null or empty type leaves the label blank.
            String type = dispatch.getType() != null ? dispatch.getType().trim() : "";
            if (!type.isEmpty()) {
                type = type.substring(0, 1).toUpperCase()+ type.substring(1).toLowerCase();
            }
            tvProduct.setText(type);
            tvState.setText(dispatch.getStatusDescription() != null ? dispatch.getStatusDescription().trim() : "");

            // Only the first row shows the first line view, and every other row shows the second
            // one instead.
            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            /**Set status*/
            fabSeeMap.setEnabled(true);
            // Together with enabling the map button just above, these resets undo the disabled
            // button and grey tint that a scheduled status may have left on this recycled holder.
            ivSeeMap.clearColorFilter();
            tvSeeMap.setTextColor(defaultSeeMapTextColors);
            // A null status becomes empty text, which matches no case, so such rows get only the
            // resets above.
            switch (dispatch.getStatusDescription() != null ? dispatch.getStatusDescription() : ""){
                // FINALIZADO gets a green badge, a green see-map label and the arrival text from
                // status_A.
                case STATUS_C: // Verde
                    // A quantity that is not a number makes parseDouble throw. The exception is
                    // printed and the rest of this case is skipped, leaving whatever was already
                    // set.
                    try {
                        tvEstimatedArrival.setText(context.getResources().getString(R.string.status_A));
                        tvSeeMap.setTextColor(ContextCompat.getColor(NewDispatchAdapter.this.context, R.color.positive_green));
                        changeStyleStatus(R.drawable.bg_status_a, R.color.positive_green);
                        // For m3 units, progress is the dispatched quantity over the ordered
                        // quantity. Other units pass the ordered quantity twice, so any positive
                        // quantity fills the circle to 100.
                        if ("m3".equals(dispatch.getUnit())) {
                            setCircleProgress((dispatch.getQuantityDispatch() == null || dispatch.getQuantityDispatch().isEmpty())?0:Double.parseDouble(dispatch.getQuantityDispatch()), (dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty()) ? 0 : Double.parseDouble(dispatch.getQuantity()), pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_green));
                        }else {
                            setCircleProgress((dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty())?0:Double.parseDouble(dispatch.getQuantity()), (dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty())?0:Double.parseDouble(dispatch.getQuantity()), pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_green));
                        }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                    break;
                // DESPACHANDO gets a yellow badge, and the see-map label keeps its default color.
                case STATUS_A: // Amarillo
                    try {
                        tvEstimatedArrival.setText(context.getResources().getString(R.string.status_B));
                        changeStyleStatus(R.drawable.bg_status_b, R.color.positive_yelloww);
                        if ("m3".equals(dispatch.getUnit())) {
                            // Example: 1 dispatched of 2 ordered gives 50 percent.
                            setCircleProgress((dispatch.getQuantityDispatch() == null || dispatch.getQuantityDispatch().isEmpty())?0:Double.parseDouble(dispatch.getQuantityDispatch()), (dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty()) ? 0 : Double.parseDouble(dispatch.getQuantity()), pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_yellow));
                        }else {
                            // Non-m3 units always show half the circle, from 1 over 2.
                            setCircleProgress(1, 2, pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_yellow));
                        }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                    break;
                // PROGRAMADO gets a grey badge, a grey map icon and label, and a disabled map
                // button.
                case STATUS_B: // Gris
                    try {
                        tvEstimatedArrival.setText(context.getResources().getString(R.string.status_C));
                        tvSeeMap.setTextColor(ContextCompat.getColor(NewDispatchAdapter.this.context, R.color.textIconGrey));
                        ivSeeMap.setColorFilter(NewDispatchAdapter.this.context.getResources().getColor(R.color.textIconGrey),PorterDuff.Mode.SRC_IN);
                        fabSeeMap.setEnabled(false);
                        changeStyleStatus(R.drawable.bg_inactive_status, R.color.textHeaderGrey);
                        if ("m3".equals(dispatch.getUnit())) {
                            // Dispatched is fixed at 0, so the circle stays empty whenever the
                            // ordered quantity is positive. Both unit branches do the same.
                            setCircleProgress(0, (dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty()) ? 0 : Double.parseDouble(dispatch.getQuantity()), pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_grey));
                        }else {
                            setCircleProgress(0, (dispatch.getQuantity() == null || dispatch.getQuantity().isEmpty())?0:Double.parseDouble(dispatch.getQuantity()), pbStatus, ContextCompat.getDrawable(NewDispatchAdapter.this.context, R.drawable.circle_progress_grey));
                        }

                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                    break;

            }

            // User type 5 always gets a visible, enabled arrow that clicks in mode 0, whatever the
            // package name.
            if (preferenceUtils.readUserPreference().getUserType() == 5 ) {
                ImageViewArrow.setEnabled(true);
                ImageViewArrow.setVisibility(View.VISIBLE);
                ImageViewArrow.setOnClickListener(new DispatchClickListener(this, dispatch, position,0));
            }else {
                // Otherwise the package name decides. A name containing P gets mode 1 clicks; P is
                // checked before B, so a name with both letters is treated as P. A name with only
                // B hides the arrow but keeps its space.
                if (packageName.contains("P")) {
                    ImageViewArrow.setEnabled(true);
                    ImageViewArrow.setVisibility(View.VISIBLE);
                    ImageViewArrow.setOnClickListener(new DispatchClickListener(this, dispatch, position,1));
                }else if (packageName.contains("B")) {
                    ImageViewArrow.setVisibility(View.INVISIBLE);
                }
            }

        }
        /**
         * Both click handlers forward the dispatch and its position unchanged to the same adapter
         * callback, and neither uses the view argument.
         */
        void onArrowClick1(NewDispatch dispatch,int position, View view) {
            callback1.onItemDispatchClick(dispatch, position);
        }

        void onArrowClick0(NewDispatch dispatch,int position, View view) {
            callback1.onItemDispatchClick(dispatch, position);
        }

        /**
         * Shows or hides, as a group, the six views used only by concrete rows.
         */
        private void showVisibility(int visibility) {
            tvTitleFrequencyAndModality.setVisibility(visibility);
            tvFrequencyAndModality.setVisibility(visibility);
            tvTitleStructure.setVisibility(visibility);
            tvStructure.setVisibility(visibility);
            tvDispatchedVolume.setVisibility(visibility);
            tvSlash.setVisibility(visibility);
        }

        /**
         * Sets the progress as a percentage on a 0 to 100 scale, swaps in the status drawable, and
         * animates the bar up from 0. When both quantities are 0, the division gives NaN, which
         * rounds to 0.
         */
        private void setCircleProgress(double quantityDispatched, double quantity, ProgressBar progressBar, Drawable drawable) {
            /**Example:
             * Quantity in dispatch is 2 m 3 and Quantity dispaches is 1 m 3.
             * The statement below calculates the percent in the progress*/

            int percentage = (int) Math.round(quantityDispatched/quantity * 100);
            progressBar.setProgress(percentage);
            progressBar.setMax(100);
            progressBar.setProgressDrawable(drawable);

            // Add animation
            ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0, percentage);
            anim.setDuration(1000);
            progressBar.startAnimation(anim);

            // The dispatched amount is truncated to an int, so 2.7 becomes 2.
            startCountAnimation((int)quantityDispatched);
        }

        private void startCountAnimation(int quantityDispatched) {
            // Runs an integer count from 0 to the given amount over one second.
            ValueAnimator animator = ValueAnimator.ofInt(0, quantityDispatched);
            animator.setDuration(1000);
            animator.start();
        }

        /**
         * Sets the status container's background and the state text color. colorState is a color
         * resource id, which is resolved here.
         */
        private void changeStyleStatus(int idAccordingStatus, int colorState) {
            clStatus.setBackgroundResource(idAccordingStatus);
            tvState.setTextColor(ContextCompat.getColor(NewDispatchAdapter.this.context, colorState));

        }
    }
}
