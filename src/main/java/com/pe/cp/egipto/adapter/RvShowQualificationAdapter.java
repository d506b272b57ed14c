/*
 * Draws one indicator image for each Qualification. The image depends on whether that
 * qualification is checked, and the tint depends on a completed flag shared by all rows. loadItems
 * and setIsCompleted only store their values, and onBindViewHolder reads them, so changes appear
 * after the rows rebind.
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

import com.pe.cp.egipto.domain.model.Qualification;

import java.util.ArrayList;

public class RvShowQualificationAdapter extends RecyclerView.Adapter<RvShowQualificationAdapter.ShowQualificationViewHolder> {
    private ArrayList<Qualification> listQualification;
    private int idQualification;
    private Context context;
    /**
     * Boxed Boolean that is unboxed in onBindViewHolder, so passing null to setIsCompleted makes
     * binding throw.
     */
    private Boolean isCompleted;

    public RvShowQualificationAdapter(Context context, int idQualification){
        this.idQualification = idQualification;
        this.listQualification = new ArrayList<>();
        this.context = context;
        this.isCompleted = false;
    }

    /**
     * The drawable is replaced first and then tinted with SRC_IN, so the color follows the shape
     * of the new image. newColor is a color resource id that is resolved through the context.
     */
    public void changeColorIndicator(ImageView source, int newSource, int newColor){
        source.setImageResource(newSource);
        source.setColorFilter(context.getResources().getColor(newColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getItemCount() {
        return listQualification.size();
    }

    public void loadItems(ArrayList<Qualification> listQualification) {
        // The list is kept by reference and no change notification is sent.
        this.listQualification = listQualification;
    }

    public void setIsCompleted(Boolean isCompleted){
        this.isCompleted = isCompleted;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowQualificationViewHolder holder, int position) {
        // Paso 1: Obtener el registro cargado o en tal posición.
        Qualification qualification = listQualification.get(position);

        // Paso 2: Configurar la vista.
        int newColor = 2131099838;
        // The completed flag picks one tint for every row, whether or not the row is checked.
        if(isCompleted){
            newColor = 2131099808;
        }

        // The checked state chooses only the image; the tint chosen above applies in both cases.
        if(qualification.isChecked()){
            changeColorIndicator(holder.ivIndicator, 2131231224, newColor);
        } else {
            changeColorIndicator(holder.ivIndicator, 2131231223, newColor);
        }
    }

    @NonNull
    @Override
    public ShowQualificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idQualification, parent, false);
        return new ShowQualificationViewHolder(view);
    }

    public class ShowQualificationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIndicator;

        public ShowQualificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIndicator = itemView.findViewById(2131362586);
        }
    }
}
