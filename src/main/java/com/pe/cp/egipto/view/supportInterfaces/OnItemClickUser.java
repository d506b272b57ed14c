/*
 * Two listeners that each deliver a SubUser, split between active and pending.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.SubUser;

public interface OnItemClickUser {
    void onClickUserActive (SubUser data);
    void onClickUserPending(SubUser data);
}
