/*
 * Renders a list of ButtonOption entries as buttons inside card views and styles each one from the
 * option's text color, gradient colors, stroke and icon, falling back to fixed resources when
 * those are absent. The holder records the card's stroke from the inflated layout once, and bind
 * restores it before applying any overrides, so recycled rows never carry another option's look. A
 * tap goes from the holder's listener to selectProductButton, which looks up the option at the
 * current layout position, logs its ids and passes it to the callback.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.ButtonOption;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvProductButtonAdapter extends RecyclerView.Adapter<RvProductButtonAdapter.RvProductAdapterViewHolder>{

    private Context context;
    /**
     * Receives the ButtonOption of whichever button was tapped.
     */
    private SupportInterface.OnItemProductButtonClick callback;
    private ArrayList<ButtonOption> listButtonOption;
    /**
     * Layout resource inflated per row. It must contain cv_button_holder and btn_option_product.
     */
    private int idProductButton;

    public RvProductButtonAdapter(Context context, int idProductButton, SupportInterface.OnItemProductButtonClick callback) {
        this.context = context;
        this.idProductButton = idProductButton;
        this.listButtonOption = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return listButtonOption.size();
    }

    public ArrayList<ButtonOption> getItems() {
        return listButtonOption;
    }

    public void loadItems(ArrayList<ButtonOption> listContent){
        // Kept by reference with no change notification; getItems returns this same list.
        this.listButtonOption = listContent;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RvProductAdapterViewHolder holder, int position) {
        holder.bind(listButtonOption.get(position), position);
    }

    @NonNull
    @NotNull
    @Override
    public RvProductAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(idProductButton, parent, false);
        return new RvProductAdapterViewHolder(view);
    }

    public class RvProductAdapterViewHolder extends RecyclerView.ViewHolder {

        public final MaterialCardView cardView;
        public final Button button;
        /**
         * Read from the freshly inflated card before any bind changes it, so these hold the
         * layout's own stroke and can be reapplied on every bind.
         */
        private final ColorStateList defaultStrokeColor;
        private final int defaultStrokeWidth;

        public RvProductAdapterViewHolder(@NonNull View itemView){
            super(itemView);

            this.cardView = itemView.findViewById(R.id.cv_button_holder);
            this.button = itemView.findViewById(R.id.btn_option_product);
            this.defaultStrokeColor = cardView.getStrokeColorStateList();
            this.defaultStrokeWidth = cardView.getStrokeWidth();
            // Set once per holder. The row is resolved at click time, so a recycled holder reports
            // the row it currently shows.
            this.button.setOnClickListener(this::onItemClick);
        }

        void onItemClick(View v) {
            RvProductButtonAdapter.this.selectProductButton(getLayoutPosition());
        }

        public void bind (ButtonOption btnOption, int position) {
            // A null name shows as empty text.
            String nameButton = (btnOption.getName() != null) ? btnOption.getName() : "";
            button.setText(nameButton);

            if (btnOption.getColorText() != null && !btnOption.getColorText().isEmpty()){
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed color fails the bind.
                button.setTextColor(Color.parseColor(btnOption.getColorText()));
            }else {
                button.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

            // Reset first so a holder that earlier showed an option with a custom stroke does not
            // keep it for an option without one.
            cardView.setStrokeColor(defaultStrokeColor);
            cardView.setStrokeWidth(defaultStrokeWidth);

            // The gradient is applied only when both the start and end colors are non-empty. If
            // either is missing, the dark drawable is used and the stroke overrides below are
            // skipped as well.
            if (btnOption.getColorButtonStart() != null && !btnOption.getColorButtonStart().isEmpty() &&
                    btnOption.getColorButtonEnd() != null && !btnOption.getColorButtonEnd().isEmpty()) {
                DeviceUtil.setGradientView(button, GradientDrawable.Orientation.BOTTOM_TOP,
                        btnOption.getColorButtonStart(), btnOption.getColorButtonEnd());
                if (btnOption.getColorStroke() != null && !btnOption.getColorStroke().isEmpty())
                    cardView.setStrokeColor(Color.parseColor(btnOption.getColorStroke()));
                // Applied only when the option carries a width; otherwise the default restored
                // above stays.
                if (btnOption.getStrokeWidth() != null)
                    cardView.setStrokeWidth(btnOption.getStrokeWidth());
            }else {
                button.setBackgroundResource(R.drawable.bg_darkness_button);
            }

            // A remote icon is used only when the URL is non-empty and the option marks it as
            // external. In every other case the right-hand chevron is set, which also replaces an
            // icon left by a previous bind.
            if (btnOption.getIconUrl() != null && !btnOption.getIconUrl().isEmpty() && btnOption.isIconExternal()) {
                String iconUrl = btnOption.getIconUrl();
                DeviceUtil.setImageUrlDrawableEnd(button, iconUrl,35, 35);
            }else {
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right_white_24dp, 0);
            }
        }

    }

    /**
     * Fetches the option at the given layout position, logs its button and product ids, and hands
     * it to the callback.
     */
    private void selectProductButton(int pos){
        var buttonOption = listButtonOption.get(pos);
        KLog.i("RCS-BUTTON ", buttonOption.getButtonId() +", "+buttonOption.getProductId());
        callback.onItemProductButtonClick(buttonOption);
    }
}
