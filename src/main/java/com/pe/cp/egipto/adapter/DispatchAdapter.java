/*
 * Shows a list of Dispatch records in a RecyclerView, choosing one of two row holders from each
 * record's trimmed state code. getItemViewType maps codes A to E to types 1 to 5.
 * onCreateViewHolder inflates a layout per type: A and B share one layout and get holder A, while
 * C, D and E each get their own layout with holder B. onBindViewHolder maps the same code again to
 * cast the holder and call its static bindDispatch, so both switches must stay in step or the cast
 * fails. loadItems swaps the list as a whole, and row clicks go to the OnItemDispatchClick
 * callback.
 */
package com.pe.cp.egipto.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.component.progressbar.ProgressBarAnimation;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class DispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder, one for
     * each state code from A to E.
     */
    private final int TYPE_A = 1;
    private final int TYPE_B = 2;
    private final int TYPE_C = 3;
    private final int TYPE_D = 4;
    private final int TYPE_E = 5;

    /**
     * State labels compared against the trimmed Dispatch.getState() in holder A's bind to choose
     * the status badge style.
     */
    private final String STATUS_A = "DESPACHANDO";
    private final String STATUS_B = "PROGRAMADO";
    private final String STATUS_C = "FINALIZADO";
    private final String STATUS_D = "CANCELADO";
    private final String STATUS_E = "RECHAZADO";

    /**
     * Product id that switches holder A to its quantity-only layout. The comparison is an exact
     * string match.
     */
    private final String PRODUCT_ID_1 = "000001";
    private final String PRODUCT_ID_2 = "000002";

    /**
     * Used to inflate rows, load images with Glide and resolve colors and drawables.
     */
    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 before loadItems is called. loadItems replaces this
     * reference, so the adapter and the caller then share one list.
     */
    private ArrayList<Dispatch> listDispatch;
    private SupportInterface.OnItemDispatchClick callback;

    public DispatchAdapter(Context context, SupportInterface.OnItemDispatchClick callback) {
        this.context = context;
        this.listDispatch = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return listDispatch.size();
    }

    @Override
    public int getItemViewType(int position) {

        // An empty or null list has no row to type. The failure is recorded through AppHelpers and
        // then thrown, so the caller fails instead of receiving a default type.
        if (listDispatch == null || listDispatch.isEmpty()) {
            com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvDispatchAdapter")
                    .recordException(new IllegalArgumentException("Invalid getItemViewType"));
            throw new IllegalArgumentException("Invalid getItemViewType");
        }
        final Dispatch currentDispatch = listDispatch.get(position);
        // A null state code is treated as empty and surrounding spaces are ignored. For example, "
        // B " maps to TYPE_B, while null or any code outside A to E is recorded and thrown.
        switch (currentDispatch.getStateCode() != null ? currentDispatch.getStateCode().trim() : "") {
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
                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvDispatchAdapter")
                        .recordException(new IllegalArgumentException("Invalid getItemViewType"));
                throw new IllegalArgumentException("Invalid getItemViewType");

        }
    }

    /**
     * Returns the list the adapter itself uses, so changes made through it affect the rows
     * directly.
     */
    public ArrayList<Dispatch> getItems() {
        return listDispatch;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView. The caller must trigger a
     * refresh for the new items to appear.
     */
    public void loadItems(ArrayList<Dispatch> listDispatch) {
        this.listDispatch = listDispatch;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        final Dispatch currentDispatch = listDispatch.get(position);
        // Mirrors getItemViewType: A and B rows were created as holder A, and C, D and E rows as
        // holder B. The casts hold only while the two switches agree.
        switch (currentDispatch.getStateCode() != null ? currentDispatch.getStateCode().trim() : "") {
            case "A":
            case "B":
                DispatchAdapterViewHolderA.bindDispatch((DispatchAdapterViewHolderA) holder, currentDispatch, position);
                break;
            case "C":
            case "D":
            case "E":
                DispatchAdapterViewHolderB.bindDispatch((DispatchAdapterViewHolderB) holder, currentDispatch, position);
                break;
            default:
                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvDispatchAdapter")
                        .recordException(new IllegalArgumentException("Invalid onBindViewHolder"));
                throw new IllegalArgumentException("Invalid onBindViewHolder");
        }
    }

    @Override
    public @NotNull
    @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v;

        // C, D and E each inflate a different layout but all bind through holder B, so each of
        // those layouts must contain holder B's ids.
        switch (viewType) {
            case TYPE_A:
                // Passing parent with attachToRoot false gives the row the parent's layout params
                // without adding it; RecyclerView attaches the row itself.
                v = LayoutInflater.from(context).inflate(2131558654, parent, false);
                return new DispatchAdapterViewHolderA(v);
            case TYPE_B:
                v = LayoutInflater.from(context).inflate(2131558654, parent, false);
                return new DispatchAdapterViewHolderA(v);
            case TYPE_C:
                v = LayoutInflater.from(context).inflate(2131558650, parent, false);
                return new DispatchAdapterViewHolderB(v);
            case TYPE_D:
                v = LayoutInflater.from(context).inflate(2131558648, parent, false);
                return new DispatchAdapterViewHolderB(v);
            case TYPE_E:
                v = LayoutInflater.from(context).inflate(2131558658, parent, false);
                return new DispatchAdapterViewHolderB(v);
            default:
                com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("RvProductOptionAdapter")
                        .recordException(new IllegalArgumentException("Invalid onCreateViewHolder"));
                throw new IllegalArgumentException("Invalid onCreateViewHolder");
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class DispatchAdapterViewHolderA extends RecyclerView.ViewHolder {
        @BindView(2131363811)
        View vFirstLine;
        @BindView(2131363831)
        View vSecondLine;
        @BindView(2131363522)
        TextView tvProduct;
        @BindView(2131362456)
        ImageView imgMixer;
        @BindView(2131363444)
        TextView tvMaterial;
        @BindView(2131363266)
        TextView tvArrivalDate;
        @BindView(2131363269)
        TextView tvArrivalTime;
        @BindView(2131363670)
        TextView tvTitleFrequencyAndModality;
        @BindView(2131363412)
        TextView tvFrequencyAndModality;
        @BindView(2131362157)
        ConstraintLayout clStatus;
        @BindView(2131363591)
        TextView tvState;
        @BindView(2131363364)
        TextView tvDispatchedVolume;
        @BindView(2131363748)
        TextView tvVolume;
        @BindView(2131363367)
        TextView tvDispatchedVolumeUnit;
        @BindView(2131363586)
        TextView tvSlash;
        @BindView(2131363534)
        TextView tvQuantity;
        @BindView(2131362347)
        FloatingActionButton fabSeeMap;
        @BindView(2131363575)
        TextView tvSeeMap;
        @BindView(2131362151)
        ConstraintLayout clSeeMap;
        @BindView(2131363717)
        TextView tvTitleStructure;
        @BindView(2131363605)
        TextView tvStructure;
        @BindView(2131362896)
        ProgressBar pbStatus;
        @BindView(2131362064)
        ConstraintLayout clDispatch;

        private View itemView;
        /**
         * Reused on every bind to build the capitalized date, and cleared with setLength(0) at the
         * start of each bind.
         */
        private StringBuffer buffer;

        public DispatchAdapterViewHolderA(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the @BindView fields. Every method below relies on them being set.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            buffer = new StringBuffer();
        }

        @SuppressLint("DefaultLocale")
        private void bind(Dispatch dispatch, int position) {

            // The card starts each bind with no listener and disabled, so only clSeeMap receives a
            // click listener at the end of bind.
            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(false);
            //Format capital text date
            buffer.setLength(0);
            String dateDispatch = dispatch.getDateDispatchWithoutYear() != null ? dispatch.getDateDispatchWithoutYear().trim() : "";
            // Capitalizes each run of letters, for example "jUNE 05" becomes "June 05".
            // appendReplacement copies the text between matches, and appendTail adds whatever
            // follows the last match further down. The replacement contains only letters, so it
            // has no $ or backslash for the matcher to interpret.
            Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(dateDispatch);
            while (m.find()) {
                m.appendReplacement(buffer, m.group(1).toUpperCase() + m.group(2).toLowerCase());
            }

            // Product image
            if ("PREFABRICADOS LIVIANOS".equals(dispatch.getProductName())) {
                Glide.with(DispatchAdapter.this.context).load(2131231168).into(imgMixer);
            } else {
                Glide.with(DispatchAdapter.this.context).load(2131231161).into(imgMixer);
            }

            tvProduct.setText(dispatch.getProductName() != null ? dispatch.getProductName().trim() : "");
            tvState.setText(dispatch.getState() != null ? dispatch.getState().trim() : "");
            // appendTail completes the capitalized text built above, and then the year is added
            // after a space. A null year leaves a trailing space.
            tvArrivalDate.setText(
                    "".concat(m.appendTail(buffer).toString())
                            .concat(" ")
                            .concat(dispatch.getDateDispatchOnlyYear() != null ? dispatch.getDateDispatchOnlyYear().trim() : "")
            );
            tvArrivalTime.setText(dispatch.getHourDispatch() != null ? dispatch.getHourDispatch().trim() : "");

            // For visible the bottom and top line
            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            // The state is switched on trimmed, as shown in tvState; a null state matches no case.
            // An unlisted state keeps the style and progress ring left from the holder's previous
            // bind.
            switch (dispatch.getState() != null ? dispatch.getState().trim() : "") {
                case STATUS_C:
                    changeStyleStatus(2131231396, 2131099703);
                    break;
                case STATUS_D:
                    changeStyleStatus(2131231395, 2131100357);
                    break;
                case STATUS_A:
                    changeStyleStatus(2131231391, 2131099841);
                    // Only the DESPACHANDO and PROGRAMADO cases touch pbStatus. For example, 40
                    // over 100 fills 40% with one drawable, and 0 over 100 leaves the ring empty
                    // with another.
                    setCircleProgress(40, 100, pbStatus, ContextCompat.getDrawable(DispatchAdapter.this.context, 2131230900));
                    break;
                case STATUS_E:
                    changeStyleStatus(2131231398, 2131100341);
                    break;
                case STATUS_B:
                    changeStyleStatus(2131231392, 2131100325);
                    setCircleProgress(0, 100, pbStatus, ContextCompat.getDrawable(DispatchAdapter.this.context, 2131230901));
                    break;
            }

            // Product id 000001 hides the volume, frequency and structure views and shows only the
            // quantity and product type. Every other id shows those views and hides the quantity.
            // Both branches set visibility explicitly because a recycled holder may have shown the
            // other layout.
            if (dispatch.getProductId().equals(PRODUCT_ID_1)) {
                // Show only quantity

                showVisibility(View.GONE);
                tvQuantity.setVisibility(View.VISIBLE);
                tvMaterial.setText(dispatch.getProductType() != null ? dispatch.getProductType().trim() : "");
                tvQuantity.setText(dispatch.getQuantity() != null ? dispatch.getQuantity().trim() : "");
            } else {
                // Show only others
                showVisibility(View.VISIBLE);
                tvQuantity.setVisibility(View.GONE);
                tvMaterial.setText(dispatch.getMaterialName() != null ? dispatch.getMaterialName().trim() : "");
                // A unit of exactly "m3" is rendered as HTML with a superscript 3. Any other unit
                // is shown as it is.
                if (dispatch.getVolumeUnit().equals("m3")) {
                    tvDispatchedVolumeUnit.setText(Html.fromHtml("m<sup><small>3</small></sup>"));
                } else {
                    tvDispatchedVolumeUnit.setText(dispatch.getVolumeUnit());
                }
                tvVolume.setText(dispatch.getVolume());
                tvDispatchedVolume.setText(dispatch.getDispatchedVolume());
                // Built as frequency, then unit, then a separator string from resources, then
                // modality, each trimmed with null turned into empty. For example, "3", "/sem" and
                // "Bombeo" give "3/sem" followed by the separator and "Bombeo".
                tvFrequencyAndModality.setText(
                        "".concat(dispatch.getFrequency() != null ? dispatch.getFrequency().trim() : "")
                                .concat(dispatch.getFrequencyUnit() != null ? dispatch.getFrequencyUnit().trim() : "")
                                .concat(Pacasmayo.getContext().getString(2131952457))
                                .concat(dispatch.getModalityName() != null ? dispatch.getModalityName().trim() : "")
                );
                // The name is lower-cased and trimmed before DeviceUtil.capitalize, so mixed-case
                // input is normalized. A null name passes an empty string to capitalize.
                tvStructure.setText(
                        DeviceUtil.capitalize(dispatch.getStructureName() != null ?
                                dispatch.getStructureName()
                                        .toLowerCase()
                                        .trim()
                                        : "")
                );
            }

            // Action button
            clSeeMap.setOnClickListener(v -> DispatchAdapterViewHolderA.onSeeMapClick(DispatchAdapterViewHolderA.this, dispatch, v));
        }

        private void setCircleProgress(double value, double maxValue, ProgressBar bar, Drawable progressBg) {
            // The percentage is rounded to an int: 40 of 100 gives round(0.4 * 100) = 40. The bar
            // is then fixed to a 0 to 100 scale and animated from 0 to that total over one second.
            int total = (int) Math.round((value / maxValue) * 100);
            bar.setProgress(total);
            bar.setMax(100);
            bar.setProgressDrawable(progressBg);
            Animation a = new ProgressBarAnimation(bar, 0, total);
            a.setDuration(1000);
            bar.startAnimation(a);

            startCountAnimation((int) value);
        }

        /**
         * Both arguments are resource ids: a drawable for the status badge background and a color
         * for the state text.
         */
        private void changeStyleStatus(int background, int color) {

            clStatus.setBackgroundResource(background);
            tvState.setTextColor(ContextCompat.getColor(DispatchAdapter.this.context, color));

        }

        private void startCountAnimation(int value) {
            ValueAnimator animator = ValueAnimator.ofInt(0, (int) value);
            animator.setDuration(1000);
            animator.start();
        }

        /**
         * Shows or hides, all together, the eight views used only by products other than 000001.
         * The caller handles tvQuantity separately.
         */
        private void showVisibility(int visibility) {
            tvTitleFrequencyAndModality.setVisibility(visibility);
            tvFrequencyAndModality.setVisibility(visibility);
            tvTitleStructure.setVisibility(visibility);
            tvStructure.setVisibility(visibility);
            tvDispatchedVolume.setVisibility(visibility);
            tvVolume.setVisibility(visibility);
            tvDispatchedVolumeUnit.setVisibility(visibility);
            tvSlash.setVisibility(visibility);
        }

        /**
         * The view argument is not used; only the dispatch goes to the adapter's callback.
         */
        private void notifyDispatchClick(Dispatch value, View view) {
            callback.onItemDispatchClick(value);
        }

        /**
         * Static entry point used by onBindViewHolder; it delegates to the private bind of the
         * given holder.
         */
        public static void bindDispatch(DispatchAdapterViewHolderA viewHolder, Dispatch dispatch, int position) {
            viewHolder.bind(dispatch, position);
        }

        public static void onSeeMapClick(DispatchAdapterViewHolderA viewHolder, Dispatch dispatch, View view) {
            viewHolder.notifyDispatchClick(dispatch, view);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class DispatchAdapterViewHolderB extends RecyclerView.ViewHolder {
        @BindView(2131363811)
        View vFirstLine;
        @BindView(2131363831)
        View vSecondLine;
        @BindView(2131362064)
        ConstraintLayout clDispatch;
        @BindView(2131363522)
        TextView tvProduct;
        @BindView(2131363444)
        TextView tvMaterial;
        @BindView(2131363319)
        TextView tvDate;
        @BindView(2131363591)
        TextView tvState;
        @BindView(2131362587)
        ImageView imgQuestion;

        private View itemView;

        public DispatchAdapterViewHolderB(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @SuppressLint("InflateParams")
        private void bind(Dispatch dispatch, int position) {
            // Listeners are cleared first so a recycled holder does not keep the previous item's
            // tooltip or card handlers. Unlike holder A, this card is enabled and gets a click
            // listener further down.
            tvState.setOnClickListener(null);
            imgQuestion.setOnClickListener(null);
            clDispatch.setOnClickListener(null);
            clDispatch.setEnabled(true);
            tvProduct.setText(dispatch.getProductName() != null ? dispatch.getProductName().trim() : "");
            tvMaterial.setText(dispatch.getMaterialName() != null ? dispatch.getMaterialName().trim() : "");
            tvDate.setText(dispatch.getFullDateDispatch() != null ? dispatch.getFullDateDispatch().trim() : "");
            tvState.setText(dispatch.getState() != null ? dispatch.getState().trim() : "");

            if (position == 0) {
                vFirstLine.setVisibility(View.VISIBLE);
                vSecondLine.setVisibility(View.GONE);
            } else {
                vFirstLine.setVisibility(View.GONE);
                vSecondLine.setVisibility(View.VISIBLE);
            }

            // A popup is built only for a non-null, non-empty tooltip message. Otherwise tvState
            // and imgQuestion stay without listeners after the reset above.
            if (dispatch.getTooltipMessage() != null && !dispatch.getTooltipMessage().isEmpty()) {
                // Inflated with a null parent, so the popup root gets no parent layout params. The
                // PopupWindow sets wrap-content size for both dimensions.
                View popupView = LayoutInflater.from(Pacasmayo.getContext()).inflate(2131558870, null);
                TextView tvTooltip = popupView.findViewById(2131363731);
                tvTooltip.setText(dispatch.getTooltipMessage());

                final PopupWindow pw = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Being outside-touchable and focusable lets a tap elsewhere or the back key
                // dismiss the popup. With a null background, only the inflated layout's own
                // background is drawn.
                pw.setOutsideTouchable(true);
                pw.setFocusable(true);

                pw.setBackgroundDrawable(null);

                // Each bind creates one PopupWindow that both triggers share. The two triggers
                // differ only in the x offset used to anchor the popup below the tapped view.
                tvState.setOnClickListener(v -> DispatchAdapterViewHolderB.showTooltipNearState(pw, v));
                imgQuestion.setOnClickListener(v -> DispatchAdapterViewHolderB.showTooltipNearImage(pw, v));
            }

            // Action Card
            clDispatch.setOnClickListener(v -> DispatchAdapterViewHolderB.onCardClick(DispatchAdapterViewHolderB.this, dispatch, v));
        }

        private static void displayTooltipOffsetState(PopupWindow pw, View v) {
            // Shows the popup below the anchor, shifted 6 px left and 3 px up.
            pw.showAsDropDown(v, -6, -3);
        }

        private static void displayTooltipOffsetImage(PopupWindow pw, View v) {
            // Shows the popup below the anchor, shifted 110 px left and 3 px up.
            pw.showAsDropDown(v, -110, -3);
        }

        /**
         * Only the dispatch reaches the callback; the clicked view is dropped.
         */
        private void notifyCardClick(Dispatch value, View view) {
            callback.onItemDispatchClick(value);
        }

        public static void showTooltipNearState(PopupWindow pw, View v) {
            displayTooltipOffsetState(pw, v);
        }

        public static void showTooltipNearImage(PopupWindow pw, View v) {
            displayTooltipOffsetImage(pw, v);
        }

        /**
         * Called from the card's click lambda with the dispatch captured at bind time.
         */
        public static void onCardClick(DispatchAdapterViewHolderB viewHolder, Dispatch dispatch, View view) {
            viewHolder.notifyCardClick(dispatch, view);
        }

        public static void bindDispatch(DispatchAdapterViewHolderB viewHolder, Dispatch dispatch, int position) {
            viewHolder.bind(dispatch, position);
        }
    }
}
