/*
 * Shows InfoOption entries as large cards with an image, a description, a subtitle and a button,
 * inflated from the layout id given to the constructor. loadItems swaps in the caller's list,
 * onBindViewHolder fills each card from its entry, and a tap on the card's button passes that
 * entry to the callback. Binding and clicks both read the same listInfoOption field.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.InfoOption;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvCardBigAdapter extends RecyclerView.Adapter<RvCardBigAdapter.RvCardBigAdapterViewHolder> {

    private Context context;
    private ArrayList<InfoOption> listInfoOption;
    /**
     * Layout resource for each card. It must contain the image, text and button ids looked up in
     * the view holder.
     */
    private int idItemCard;
    private SupportInterface.OnItemProductOptionClick callback;

    public RvCardBigAdapter(Context context, int idItemCard, SupportInterface.OnItemProductOptionClick callback) {
        this.context = context;
        this.idItemCard = idItemCard;
        this.callback = callback;
        listInfoOption = new ArrayList<>();
    }

    public ArrayList<InfoOption> getItems() {
        return listInfoOption;
    }

    @NotNull
    @Override
    public RvCardBigAdapterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idItemCard, parent, false);
        return new RvCardBigAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RvCardBigAdapterViewHolder holder, int position) {
        holder.bind(listInfoOption.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listInfoOption.size();
    }

    public void loadItems(ArrayList<InfoOption> items) {
        // Keeps the caller's list itself and makes no notify call, so the rows shown change only
        // once the RecyclerView is notified or rebinds.
        listInfoOption = items;
    }

    public class RvCardBigAdapterViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView description;
        public final TextView subtitle;
        public final MaterialButton button;

        public RvCardBigAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_collection);
            description = itemView.findViewById(2131363343);
            subtitle = itemView.findViewById(R.id.tv_item_collection);
            button = itemView.findViewById(R.id.btn_item_collection);
            // The listener is set once per holder, and the entry is looked up at click time, so a
            // reused holder reports the row it currently shows. The button must exist in the
            // layout, or this call fails on null.
            button.setOnClickListener(this::onCardClick);
        }

        void onCardClick(View v) {
            selectCard(getLayoutPosition());
        }

        private void selectCard(int layoutPosition) {
            // getLayoutPosition is -1 while the holder has no position, and an index can be stale
            // after the list shrinks. Both cases are dropped without calling back.
            if (layoutPosition >= 0 && layoutPosition < getItemCount()) {
                InfoOption infoOption = listInfoOption.get(layoutPosition);
                callback.onItemSmallCardClick(infoOption);
            }
        }

        public void bind(InfoOption infoOption, int position) {
            String urlImage = infoOption.getImage();
            DeviceUtil.setImageUrl(image, urlImage);
            // A null description, subtitle or button text is shown as an empty string. The image
            // URL goes to DeviceUtil.setImageUrl unchanged.
            String descriptionText = infoOption.getDescription() != null ? infoOption.getDescription() : "";
            description.setText(descriptionText);
            String subtitleText = infoOption.getSubTitle() != null ? infoOption.getSubTitle() : "";
            subtitle.setText(subtitleText);
            String buttonText = infoOption.getButtonText() != null ? infoOption.getButtonText() : "";
            button.setText(buttonText);
        }
    }
}
