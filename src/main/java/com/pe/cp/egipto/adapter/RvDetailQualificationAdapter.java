/*
 * Shows one circular indicator per Qualification, drawn as a white circle when the item is checked
 * and a gray circle when it is not, both tinted with the same color. The row layout comes from the
 * constructor. loadItems only swaps the list reference and does not notify the RecyclerView, so
 * rows redraw only after the caller triggers a refresh or a new layout pass.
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

import java.util.ArrayList;

public class RvDetailQualificationAdapter extends RecyclerView.Adapter<RvDetailQualificationAdapter.DetailQualificationViewHolder> {
    private ArrayList<Qualification> listQualification;
    private Context context;
    /**
     * Layout resource id inflated for every row, not an id of a qualification.
     */
    private int idQualification;

    public RvDetailQualificationAdapter(Context context, int idQualification){
        this.context = context;
        this.idQualification = idQualification;
        this.listQualification = new ArrayList<>();
    }

    @NonNull
    @Override
    public DetailQualificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvDetailQualificationAdapter.DetailQualificationViewHolder voucherViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(this.idQualification, parent, false);
        voucherViewHolder = new RvDetailQualificationAdapter.DetailQualificationViewHolder(view);
        return voucherViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailQualificationViewHolder holder, int position) {
        // Only the drawable depends on the checked state; the tint is blue_dark in both branches,
        // so checked and unchecked differ only by the circle drawable.
        if(this.listQualification.get(position).isChecked()){
            changeColorIndicator(holder.ivIndicator, R.drawable.background_circle_white, R.color.blue_dark);
        }else{
            changeColorIndicator(holder.ivIndicator, R.drawable.background_circle_gray, R.color.blue_dark);
        }
    }

    @Override
    public int getItemCount() {
        return listQualification.size();
    }

    public void loadItems(ArrayList<Qualification> listQualification){
        this.listQualification = listQualification;
    }

    /**
     * Sets the drawable first and then filters the drawable just set. SRC_IN keeps the drawable's
     * shape and alpha and paints it entirely in resColor, so the drawable's own fill color does
     * not show through.
     */
    private void changeColorIndicator(ImageView imageView, int resDrawable, int resColor){
        imageView.setImageResource(resDrawable);
        imageView.getDrawable().setColorFilter(context.getResources().getColor(resColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Holds the single indicator view found once at creation, so binding does not repeat the
     * lookup.
     */
    public class DetailQualificationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIndicator;

        public DetailQualificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIndicator = itemView.findViewById(R.id.iv_indicator_detail_qualification);
        }
    }
}
