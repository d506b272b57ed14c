/*
 * Lists the answers whose qualification range covers a given score and highlights the one that was
 * picked. loadItems filters the answers and records the picked answer's index in positionSelected.
 * onBindViewHolder reads that index to style each row as chosen or not.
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

import java.util.ArrayList;

public class RvDetailAnswerAdapter extends RecyclerView.Adapter<RvDetailAnswerAdapter.DetailAnswerViewHolder> {

    private Context context;
    private ArrayList<Answer> listAnswer;
    private int idAnswer;
    /**
     * Index of the highlighted row in listAnswer, or -1 for none.
     */
    private int positionSelected = -1;

    public RvDetailAnswerAdapter(Context context, int idAnswer) {
        this.context = context;
        this.idAnswer = idAnswer;
        listAnswer = new ArrayList<>();
    }

    @NonNull
    @Override
    public DetailAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(idAnswer, parent, false);
        return new DetailAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailAnswerViewHolder holder, int position) {
        Answer answer = listAnswer.get(position);
        holder.answerText.setText(answer.getResponse().trim());
        int positionSelectedTmp = positionSelected;
        TextView answerText = holder.answerText;
        // Both branches set the color and background, since a reused holder could otherwise keep
        // another row's highlight.
        if (positionSelectedTmp != -1 && positionSelectedTmp == position)  {
            answerText.setTextColor(ContextCompat.getColor(context, R.color.tertiary_a));
            answerText.setBackgroundResource(R.drawable.background_apply);
        } else {
            answerText.setTextColor(ContextCompat.getColor(context, R.color.on_secondary_neutral));
            answerText.setBackgroundResource(R.drawable.background_omitted);
        }
        int padPx = 4;
        int padPy = 8;
        padPx = DeviceUtil.convertPaddingToDP(padPx);
        padPy = DeviceUtil.convertPaddingToDP(padPy);
        // Horizontal padding 8 and vertical padding 4, converted by DeviceUtil.convertPaddingToDP.
        // They are set after the background because setting a background drawable can replace the
        // view's padding.
        answerText.setPadding(padPy, padPx, padPy, padPx);
    }

    @Override
    public int getItemCount() {
        return listAnswer.size();
    }

    public void loadItems(ArrayList<Answer> listAnswerTmp, Integer qualification, Integer selectedAnswer) {
        // Starts empty and stays empty when either argument is null, so in that case no row is
        // shown.
        ArrayList<Answer> listAnswerFiltered = new ArrayList<>();
        boolean findAnswer = false;
        positionSelected = -1;
        if (qualification != null && selectedAnswer != null) {
            for(Answer answer : listAnswerTmp) {
                // Ranges are inclusive at both ends. With qualification 4 and answers covering
                // 0–3, 4–6 and 5–10, only the 4–6 answer is kept.
                if (answer.getQualificationStart() <= qualification && answer.getQualificationEnd() >= qualification) {
                    listAnswerFiltered.add(answer);
                    findAnswer = true;
                }
            }
            if (findAnswer) {
                for(int x=0; x<listAnswerFiltered.size(); x++) {
                    // Records the index in the filtered list, not in the incoming one. If several
                    // answers match, the last one wins.
                    if (listAnswerFiltered.get(x).getId() == selectedAnswer){
                        positionSelected = x;
                    }
                }
            }
            // As in the card adapters' loadItems, no notify call is made here.
            listAnswer = listAnswerFiltered;
        } else {
            listAnswer = listAnswerFiltered;
        }
    }

    public class DetailAnswerViewHolder extends RecyclerView.ViewHolder {

        public final TextView answerText;

        public DetailAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_item_row_detail_answer);
        }
    }
}
