/*
 * Looks up six required views by id in the item view, casts each one and stores it in the matching
 * QuestionViewHolder field. unbind clears those fields again and may run only once, because a
 * second call finds no target and throws.
 */
package com.pe.cp.egipto.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionViewHolder target;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    target.questionView = Utils.findRequiredViewAsType(source, R.id.clPreguntas, "field 'questionView'", ConstraintLayout.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.askView, "field 'askView'", ConstraintLayout.class);
    target.tvQuestionOwner = Utils.findRequiredViewAsType(source, R.id.tvQuestionOwner, "field 'tvQuestionOwner'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAskOwner = Utils.findRequiredViewAsType(source, R.id.tvAskOwner, "field 'tvAskOwner'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tvAsk, "field 'tvAsk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.askView = null;
    target.tvQuestionOwner = null;
    target.tvQuestion = null;
    target.tvAskOwner = null;
    target.tvAsk = null;
  }
}
