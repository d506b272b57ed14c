/*
 * Show and edit callbacks, both receiving the whole Dispatch object.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Dispatch;

public interface OnItemQualification {
    void onClickShowQualification (Dispatch dispatch);
    void onClickEditQualification(Dispatch dispatch);
}
