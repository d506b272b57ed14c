package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.Question;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

/**
 * One question asked during an event. The user's own questions show in askView, everybody else's
 * in questionView; the other block is hidden.
 */
public class QuestionViewHolder extends ChildViewHolder {

    @BindView(R.id.clPreguntas)
    ConstraintLayout questionView;
    @BindView(R.id.askView)
    ConstraintLayout askView;
    @BindView(R.id.tvQuestionOwner)
    TextView tvQuestionOwner;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAskOwner)
    TextView tvAskOwner;
    @BindView(R.id.tvAsk)
    TextView tvAsk;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The owner line is the asker's name and the question's date. A question without a user
     * counts as somebody else's.
     */
    public void render(Question question) {
        User user = question.getUsuario();
        String owner = "";
        boolean own = false;
        if (user != null) {
            owner = (user.getName() != null ? user.getName() : "") + " " + (user.getLastName() != null ? user.getLastName() : "");
            own = user.getId() != null && user.getId().equals(new PreferenceUtils(itemView.getContext()).readIdPreference());
        }
        owner = owner.trim() + (question.getFecha() != null ? " - " + question.getFecha() : "");
        if (own) {
            tvAskOwner.setText(owner);
            tvAsk.setText(question.getDescripcion());
            askView.setVisibility(View.VISIBLE);
            questionView.setVisibility(View.GONE);
        } else {
            tvQuestionOwner.setText(owner);
            tvQuestion.setText(question.getDescripcion());
            questionView.setVisibility(View.VISIBLE);
            askView.setVisibility(View.GONE);
        }
    }
}
