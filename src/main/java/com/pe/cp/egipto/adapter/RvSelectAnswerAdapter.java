/*
 * Shows answer rows filtered by a qualification score in a RecyclerView and keeps at most one of
 * them selected. loadItems filters the answers and clears the selection. onBindViewHolder draws
 * each row, with a different background for the selected row, and attaches a click listener.
 * selectAnswer moves the selection, asks the RecyclerView to redraw the old and new rows, and
 * reports the choice through OnItemAnswer. positionSelected is a row index shared by binding,
 * getAnswer, getAnswerPosition and setAnswerPosition, and -1 means nothing is selected.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Answer;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.supportInterfaces.OnItemAnswer;

import java.util.ArrayList;

public class RvSelectAnswerAdapter extends RecyclerView.Adapter<RvSelectAnswerAdapter.SelectAnswerViewHolder> {

    private OnItemAnswer callback;
    private ArrayList<Answer> listAnswer;
    private Context context;
    /**
     * idAnswer is the layout resource inflated for every row in onCreateViewHolder.
     * positionSelected is an index into listAnswer, with -1 as the "none" value checked in
     * selectAnswer, getAnswer and onBindViewHolder.
     */
    private int idAnswer, positionSelected = -1;

    public RvSelectAnswerAdapter(Context context, int idAnswer, OnItemAnswer callback){
        this.context = context;
        this.idAnswer = idAnswer;
        this.callback = callback;
        this.listAnswer = new ArrayList<>();
    }

    /**
     * Lets callers outside the class run the same selection path as a tap on a row.
     */
    public static void onAnswerClick(RvSelectAnswerAdapter adapter, int position, Answer answer, View view) {
        adapter.selectAnswer(position, answer, view);
    }

    private void selectAnswer(int position, Answer answer, View view){
        // Tapping the row that is already selected does nothing, so the callback fires only on a
        // real change. Example: if row 2 is selected and row 5 is tapped, positionSelected becomes
        // 5, rows 5 and 2 rebind, and the callback receives 5.
        if(positionSelected != position){
            int idPreviousPosition = positionSelected;
            positionSelected = position;
            notifyItemChanged(positionSelected);
            // The old row must also be rebound to lose its selected background; -1 is skipped
            // because no row was drawn as selected.
            if(idPreviousPosition != -1) notifyItemChanged(idPreviousPosition);
            callback.onClickAnswer(answer, positionSelected);
        }
    }

    /**
     * Returns -1 when no row is selected, including right after loadItems.
     */
    public int getAnswerPosition() {
        return positionSelected;
    }

    /**
     * This also moves the selection to the last row whose id matches. If no row matches, the
     * earlier selection is used as the index, or null is returned when there is none.
     */
    public Answer getAnswer(int id) {
        for(int x = 0; x < listAnswer.size(); x++){
            if(listAnswer.get(x).getId() == id){
                positionSelected = x;
            }
        }
        if(positionSelected == -1) return null;
        return listAnswer.get(positionSelected);
    }

    @Override
    public int getItemCount() {
        return listAnswer.size();
    }

    public void loadItems(ArrayList<Answer> listAnswer, int qualification) {
        ArrayList<Answer> arrayList = new ArrayList<>();
        for (Answer answer: listAnswer) {
            // Both bounds are inclusive. Example: with qualification 3, an answer with range 1..3
            // is kept and one with range 4..6 is dropped.
            if(answer.getQualificationStart() <= qualification && answer.getQualificationEnd() >= qualification){
                arrayList.add(answer);
            }
        }
        this.listAnswer = arrayList;
        // The old index would point at a different answer in the filtered list, so the selection
        // is cleared. No change notification is sent here, so the caller has to refresh the
        // RecyclerView.
        this.positionSelected = -1;
    }

    public void setAnswerPosition(int idAnswer) {
        // The argument is stored as a row index; -1 leaves the current selection as it is, and
        // only the given row is redrawn.
        if(idAnswer != -1){
            this.positionSelected = idAnswer;
            notifyItemChanged(idAnswer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAnswerViewHolder holder, int position) {
        // Paso 1: Obtener el registro cargado o en tal posición.
        Answer answer = listAnswer.get(position);

        // Paso 2: Cargar los datos a la vista.
        String response = answer.getResponse().trim();
        holder.tvAnswer.setText(response);

        // Paso 3: Configurar la vista.
        // Cambiar el fondo y el color del texto.
        if(positionSelected != -1 && positionSelected == position){
            holder.tvAnswer.setTextColor(ContextCompat.getColor(context, 2131099696));
            holder.tvAnswer.setBackgroundResource(2131230928);
        } else {
            holder.tvAnswer.setTextColor(ContextCompat.getColor(context, 2131099696));
            holder.tvAnswer.setBackgroundResource(2131230925);
        }
        // Cambiar el padding.
        int v = DeviceUtil.convertPaddingToDP(4),
                h = DeviceUtil.convertPaddingToDP(8);
        holder.tvAnswer.setPadding(h, v, h, v);

        // The listener keeps the position and answer from this bind, which stay correct as long as
        // the rows are rebound whenever the list changes.
        holder.tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnswer(position, answer, v);
            }
        });
    }

    @NonNull
    @Override
    public SelectAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idAnswer, parent, false);
        return new SelectAnswerViewHolder(view);
    }

    public class SelectAnswerViewHolder extends RecyclerView.ViewHolder {

        public final TextView tvAnswer;

        public SelectAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every row layout must contain tv_answer, otherwise tvAnswer is null and setText in
            // onBindViewHolder throws.
            tvAnswer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
