/*
 * Shows a row of rating indicators, one per Qualification item, each drawn checked or unchecked
 * from its isChecked flag. Every row is inflated from the layout ID given to the constructor. Each
 * indicator gets a PositionClickListener built with its position and this adapter. updateStars,
 * reached through the static onStarClick, checks every item from index 0 through the clicked
 * position and unchecks the rest. It redraws only the rows whose flag changed, then passes the
 * position to the OnItemStar callback.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Qualification;
import com.pe.cp.egipto.view.supportInterfaces.OnItemStar;

import java.util.ArrayList;

public class RvQualificationSelectAdapter extends RecyclerView.Adapter<RvQualificationSelectAdapter.QualificationSelectViewHolder> {

    private Context context;
    private ArrayList<Qualification> listQualification;
    /**
     * Layout resource ID inflated for each row in onCreateViewHolder.
     */
    private int idQualification;
    private OnItemStar callback;


    public RvQualificationSelectAdapter(Context context, int idQualification, OnItemStar callback) {
        this.context = context;
        this.idQualification = idQualification;
        this.callback = callback;
        listQualification = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listQualification.size();
    }


    public ArrayList<Qualification> getItems() {
        return listQualification;
    }

    /**
     * Keeps the caller's list object itself, so checked flags changed later by updateStars show up
     * in that list, and getItems returns the same object.
     */
    public void loadItems(ArrayList<Qualification> listQualification){
        this.listQualification = listQualification;
    }

    @NonNull
    @Override
    public QualificationSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(idQualification,  parent, false);

        return new QualificationSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QualificationSelectViewHolder holder, int position) {
        // Both branches pass the same colour resource and differ only in the drawable ID, so
        // checked and unchecked indicators share one tint.
        if(listQualification.get(position).isChecked()){
            changeColorIndicator(holder.ivIndicator, 2131231224, 2131099838);
        }else{
            changeColorIndicator(holder.ivIndicator, 2131231223, 2131099838);
        }
        // The listener is rebuilt on every bind so its stored position matches the row this
        // recycled holder now shows.
        holder.ivIndicator.setOnClickListener(new PositionClickListener(position, 3, this));
    }

    public void changeColorIndicator(ImageView ivIndicator, int drawableIndicator, int color) {
        ivIndicator.setImageResource(drawableIndicator);
        // SRC_IN paints the tint colour only where the drawable has pixels, keeping the drawable's
        // shape.
        ivIndicator.setColorFilter(context.getResources().getColor(color), PorterDuff.Mode.SRC_IN);
    }

    public class QualificationSelectViewHolder extends RecyclerView.ViewHolder {

        public final ImageView ivIndicator;

        public QualificationSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIndicator = itemView.findViewById(R.id.ivIndicator);
        }

    }

    /**
     * Static entry point that forwards to the private updateStars of the given adapter.
     */
    public static void onStarClick(RvQualificationSelectAdapter adapter, int position, View view) {
        adapter.updateStars(position, view);
    }

    // Checks every star up to the clicked one and unchecks the rest
    private void updateStars(int position, View view) {
        // Example: with five items and position 2, items 0–2 end checked and 3–4 unchecked. A row
        // already in the wanted state is skipped, so only changed rows are redrawn. A position
        // past the end of the list makes get(i) throw.
        for(int i = 0; i<=position; i++){
            if(!listQualification.get(i).isChecked()){
                listQualification.get(i).setChecked(true);
                notifyItemChanged(i);
            }
        }
        for(int i = position+1; i<listQualification.size(); i++){
            if(listQualification.get(i).isChecked()){
                listQualification.get(i).setChecked(false);
                notifyItemChanged(i);
            }
        }

        // Called after both loops, so the receiver already sees the new checked states.
        callback.onClickStar(position);
    }

}
