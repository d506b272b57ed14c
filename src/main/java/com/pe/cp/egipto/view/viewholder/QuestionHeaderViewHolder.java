package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pe.cp.egipto.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * First row of the questions group: a box to write a question and a button that hands it to the
 * listener. An empty (or blank) question is not sent; the box shows an error instead.
 */
public class QuestionHeaderViewHolder extends ChildViewHolder implements View.OnClickListener {

    public interface QuestionItemListener {
        void sendQuestion(String question);
    }

    private final EditText etQuestion;
    private QuestionItemListener listener;

    public QuestionHeaderViewHolder(View itemView) {
        super(itemView);
        etQuestion = itemView.findViewById(R.id.etQuestion);
        Button btnSendQuestion = itemView.findViewById(R.id.btnSendQuestion);
        btnSendQuestion.setOnClickListener(this);
    }

    public void setListener(QuestionItemListener listener) {
        this.listener = listener;
    }

    /**
     * The box is cleared once the question is handed on.
     */
    @Override
    public void onClick(View v) {
        String question = etQuestion.getText().toString().trim();
        if (question.isEmpty()) {
            etQuestion.setError(itemView.getContext().getString(R.string.error_field_required));
            return;
        }
        if (listener != null) {
            listener.sendQuestion(question);
            etQuestion.setText("");
        }
    }
}
