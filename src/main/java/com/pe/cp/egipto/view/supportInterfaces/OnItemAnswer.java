/*
 * A listener receiving an Answer together with its int position.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Answer;

public interface OnItemAnswer {
    void onClickAnswer(Answer answer, int position);
}
