/*
 * Edit and delete take an int id. Copy instead takes a ScheduledOrder (named programId) plus a
 * dialogId.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.ScheduledOrder;

public interface OnItemClickOption {
    void goToEdit(int programId);
    void goToCopy(ScheduledOrder programId, int dialogId);
    void goToDelete(int programId);
}
