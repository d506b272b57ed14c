/*
 * Shows NewDispatch cards on the home screen. loadItems sorts the incoming list by its order field
 * and shows it. Each card's bind first fills the texts, showing a dispatched volume and a
 * frequency line only for the "CONCRETO" type. It then uses the status description to choose the
 * panel colours, whether the card can be clicked and the circular progress value. Clicks on
 * dispatching or finished cards go to the single item callback with the item and its position.
 */
package com.pe.cp.egipto.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class DispatchHomeAdapter extends RecyclerView.Adapter<DispatchHomeAdapter.DispatchHomeViewHolder> {

    private Context context;
    private ArrayList<NewDispatch> dispatchArrayList;
    private SupportInterface.OnItemNewDispatchClick callback1;
    /**
     * Matched exactly against getStatusDescription in the bind switch. Any other description
     * matches no case, so a recycled card keeps the style, listener and progress from its earlier
     * bind.
     */
    private final String STATUS_A = "DESPACHANDO";
    private final String STATUS_B = "PROGRAMADO";
    private final String STATUS_C = "FINALIZADO";

    public DispatchHomeAdapter(Context context, SupportInterface.OnItemNewDispatchClick itemClickListener) {
        this.context = context;
        this.dispatchArrayList = new ArrayList<>();
        this.callback1 = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dispatchArrayList.size();
    }

    /**
     * Empties the current list in place; after loadItems, that list is the caller's own.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        dispatchArrayList.clear();
        notifyDataSetChanged();
    }

    /**
     * Sorts the caller's list in place in ascending getOrderField order before showing it, so the
     * caller sees the new order too.
     */
    public void loadItems(ArrayList<NewDispatch> dispatchArrayList) {
        this.dispatchArrayList = dispatchArrayList;
        Collections.sort(dispatchArrayList, new Comparator<NewDispatch>() {
            @Override
            public int compare(NewDispatch dispatch0, NewDispatch dispatch1) {
                return dispatch0.getOrderField().compareTo(dispatch1.getOrderField());
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DispatchHomeViewHolder holder, int position) {
        // The position is captured here and later passed to the click callback together with the
        // item.
        holder.bind(dispatchArrayList.get(position), position);
    }

    @NonNull
    @Override
    public DispatchHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dispatch_home_fragment, parent, false);
        return new DispatchHomeViewHolder(view);
    }

    public class DispatchHomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_item_dispatch_home)
        CardView cvDispatch;
        @BindView(R.id.cl_item_status_panel)
        ConstraintLayout clStatus;
        @BindView(R.id.tv_item_dispatch_status)
        TextView tvState;
        @BindView(R.id.tv_item_quantity_dispatched)
        TextView tvDispatchedVolume;
        @BindView(R.id.tv_item_slash)
        TextView tvSlash;
        @BindView(R.id.tv_item_dispatch_quantity)
        TextView tvVolume;
        @BindView(R.id.tv_item_unit_dispatch)
        TextView tvDispatchedVolumeUnit;
        @BindView(R.id.pb_item_dispatch_home)
        ProgressBar pbStatus;
        @BindView(R.id.tv_load_type)
        TextView tvType;
        @BindView(R.id.tv_item_material)
        TextView tvMaterial;
        @BindView(R.id.tv_item_dispatch_date)
        TextView tvDateAndTime;
        @BindView(R.id.tv_frequency_modality)
        TextView tvFrequencyAndModality;

        private View itemView;

        public DispatchHomeViewHolder(@NonNull final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

        }

        private void bind(final NewDispatch dispatchItem, final int position) {
            // Normalised to an empty string so the unit.equals checks below never run on null.
            final String unit = dispatchItem.getUnit() != null ? dispatchItem.getUnit() : "";

            // The type is compared in upper case with Locale.ROOT, so "concreto" in any case also
            // takes this branch.
            if (dispatchItem.getType() != null && dispatchItem.getType().toUpperCase(Locale.ROOT).equals("CONCRETO")) {
                showVisibility(View.VISIBLE);
                
                // A null or empty quantity is shown as the "--.-" placeholder instead of a blank.
                tvVolume.setText(dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? dispatchItem.getQuantity() : "--.-");
                tvDispatchedVolume.setText(dispatchItem.getQuantityDispatch() != null && !dispatchItem.getQuantityDispatch().isEmpty() ? dispatchItem.getQuantityDispatch() : "--.-");
                // Only the exact unit "m3" is rewritten as "m³"; any other unit is shown
                // unchanged.
                tvDispatchedVolumeUnit.setText(unit.equals("") ? "" : unit.equals("m3") ? "m³" : unit);
                // Builds "<frequency> min | <modality> | <structure>", with DeviceUtil.capitalize
                // applied to the last two parts. Missing values become empty strings, but the
                // separators are always present.
                tvFrequencyAndModality.setText(
                        (dispatchItem.getFrequency() != null ? dispatchItem.getFrequency().trim() : "")
                                .concat(" min | ")
                                        .concat(DeviceUtil.capitalize(dispatchItem.getModalityName() != null ? dispatchItem.getModalityName().trim() : ""))
                                .concat(" | ")
                                        .concat(DeviceUtil.capitalize(dispatchItem.getStructure() != null ? dispatchItem.getStructure() : ""))
                );
            }else{
                // In this branch the quantity is trimmed and has no placeholder. The dispatched
                // volume, slash and frequency line are hidden by showVisibility below.
                tvVolume.setText(dispatchItem.getQuantity() != null ? dispatchItem.getQuantity().trim() : "");
                tvDispatchedVolumeUnit.setText(unit.equals("") ? "" : unit);

                showVisibility(View.GONE);
            }
            tvState.setText(dispatchItem.getStatusDescription() != null ? dispatchItem.getStatusDescription().trim() : "");
            tvType.setText(dispatchItem.getType() != null ? dispatchItem.getType().trim() : "");
            tvMaterial.setText(dispatchItem.getMaterial() != null ? dispatchItem.getMaterial().trim() : "");
            // The order date and time are formatted by CalendarSupport.convertFullDateFormat
            // before display.
            tvDateAndTime.setText(CalendarSupport.convertFullDateFormat(dispatchItem.getOrderDateTime()));

            // Each case is wrapped in try, so a quantity that is not a number only prints the
            // stack trace. Whatever style was applied before the failure stays in place.
            switch (dispatchItem.getStatusDescription() != null ? dispatchItem.getStatusDescription() : "") {
                case STATUS_A:
                    try {
                        // Dispatching cards are clickable. With the "m3" unit, progress is
                        // dispatched divided by total; for example, "4.5" of "9" gives 50. Any
                        // other unit always shows 1 of 2, which is 50.
                        changeStyleStatus(R.drawable.background_status_table, R.color.status_progress);
                        cvDispatch.setOnClickListener(view -> onBindDispatchClick0(dispatchItem, position, view));
                        if (unit.equals("m3")) {
                            //Despacho con escala
                            double quantityDispatched = (double) (dispatchItem.getQuantityDispatch() != null && !dispatchItem.getQuantityDispatch().isEmpty() ? Double.parseDouble(dispatchItem.getQuantityDispatch()) : 0);
                            double quantity = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_yellow));
                        } else {
                            //Despacho sin escala
                            double quantityDispatched = 1;
                            double quantity = 2;
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_yellow));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case STATUS_B:
                    try {
                        changeStyleStatus(R.drawable.background_status_table_scheduled, R.color.blue_status);
                        // Scheduled cards are not clickable. The listener is cleared because a
                        // recycled holder may still carry one from an earlier bind. Progress here
                        // is always 0.
                        cvDispatch.setOnClickListener(null);
                        if (unit.equals("m3")) {
                            //Despacho con escala
                            double quantityDispatched = 0;
                            double quantity = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_blue));
                        } else {
                            //Despacho sin escala
                            double quantityDispatched = 0;
                            double quantity = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_blue));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case STATUS_C:
                    try {
                        changeStyleStatus(R.drawable.background_status_table_end, R.color.green_semaphore);
                        // Finished cards are clickable. Without "m3" the quantity is divided by
                        // itself, which shows 100 for any non-zero quantity.
                        cvDispatch.setOnClickListener(view -> onBindDispatchClick1(dispatchItem, position, view));
                        if (unit.equals("m3")) {
                            //Despacho con escala
                            double quantityDispatched = (double) (dispatchItem.getQuantityDispatch() != null && !dispatchItem.getQuantityDispatch().isEmpty() ? Double.parseDouble(dispatchItem.getQuantityDispatch()) : 0);
                            double quantity = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_green));
                        } else {
                            //Despacho sin escala
                            double quantityDispatched = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            double quantity = (double) (dispatchItem.getQuantity() != null && !dispatchItem.getQuantity().isEmpty() ? Double.parseDouble(dispatchItem.getQuantity()) : 0);
                            setCircleProgress(quantityDispatched, quantity, pbStatus, ContextCompat.getDrawable(context, R.drawable.silde_design_circular_progress_green));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        /**
         * Shows or hides together the three views that only the "CONCRETO" layout uses.
         */
        private void showVisibility(int visibility) {
            tvDispatchedVolume.setVisibility(visibility);
            tvFrequencyAndModality.setVisibility(visibility);
            tvSlash.setVisibility(visibility);
        }

        /**
         * status is a drawable resource for the panel background, and letter is a colour resource
         * for the status text.
         */
        private void changeStyleStatus(int status, int letter) {
            clStatus.setBackgroundResource(status);
            tvState.setTextColor(ContextCompat.getColor(context, letter));
        }

        /**
         * Both click handlers forward the same item and bind-time position to the one callback.
         */
        void onBindDispatchClick0(NewDispatch dispatchItem, int position, View view) {
            callback1.onItemDispatchClick(dispatchItem, position);
        }

        void onBindDispatchClick1(NewDispatch dispatchItem, int position, View view) {
            callback1.onItemDispatchClick(dispatchItem, position);
        }

        /**
         * Turns the ratio into a whole percentage with rounding; for example, 2.5 of 8 gives 31.25
         * and then 31. The bar's maximum is 100, its drawable is swapped for the status colour,
         * and it animates from 0 to that value over 1000 ms.
         */
        private void setCircleProgress(double quantityDispatched, double quantity, ProgressBar progressBar, Drawable drawableCircularProgress) {
            double percentage = (quantityDispatched / quantity) * 100;
            int intPercentage = (int) Math.round(percentage);

            progressBar.setProgress(intPercentage);
            progressBar.setMax(100);
            progressBar.setProgressDrawable(drawableCircularProgress);
            Animation anim = new ProgressBarAnimation(progressBar, 0, intPercentage);
            anim.setDuration(1000);
            progressBar.startAnimation(anim);
            // The cast truncates the dispatched amount, so 4.9 becomes 4.
            startCountAnimation((int) quantityDispatched);
        }

        /**
         * Starts a one-second integer animator that runs from 0 to the given value.
         */
        private void startCountAnimation(int progress) {
            ValueAnimator animator = ValueAnimator.ofInt(0, progress);
            animator.setDuration(1000);
            animator.start();
        }
    }
}
