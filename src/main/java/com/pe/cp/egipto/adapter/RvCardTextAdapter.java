/*
 * Shows InfoOption entries as text-only cards that hold just the description, inflated from the
 * layout id given to the constructor. loadItems swaps in the caller's list, onBindViewHolder
 * writes each description, and tapping a card passes its entry to the callback.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.InfoOption;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RvCardTextAdapter extends RecyclerView.Adapter<RvCardTextAdapter.RvCardTextAdapterViewHolder> {

    private Context context;
    private ArrayList<InfoOption> listInfoOption;
    /**
     * Layout resource for each card. It must contain the description and card ids used by the view
     * holder.
     */
    private int idItemCard;
    private SupportInterface.OnItemProductOptionClick callback;

    public RvCardTextAdapter(Context context, int idItemCard, SupportInterface.OnItemProductOptionClick callback) {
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
    public RvCardTextAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idItemCard, parent, false);
        return new RvCardTextAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RvCardTextAdapterViewHolder holder, int position) {
        holder.bind(listInfoOption.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listInfoOption.size();
    }

    public void loadItems(ArrayList<InfoOption> items) {
        // Stores the caller's list as is, with no notify call.
        listInfoOption = items;
    }

    public class RvCardTextAdapterViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;

        public RvCardTextAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_item_colllection_description);
            CardView card = itemView.findViewById(R.id.cv_item_collection);
            // The listener is set once per holder, and the position is resolved when the tap
            // happens, so reusing the holder for another row keeps the tap pointing at the right
            // entry.
            card.setOnClickListener(this::onCardClick);
        }

        void onCardClick(View v) {
            selectCard(getLayoutPosition());
        }

        private void selectCard(int layoutPosition) {
            // A tap with no position (-1), or with an index past the end of the current list, is
            // ignored.
            if (layoutPosition >= 0 && layoutPosition < getItemCount()) {
                InfoOption infoOption = listInfoOption.get(layoutPosition);
                callback.onItemSmallCardClick(infoOption);
            }
        }

        public void bind(InfoOption infoOption, int position) {
            // A null description shows as empty text, so a reused card doesn't keep the previous
            // row's words.
            String descriptionText = infoOption.getDescription() != null ? infoOption.getDescription() : "";
            text.setText(descriptionText);
        }
    }
}
