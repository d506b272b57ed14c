/*
 * Remove passes only an int id, while edit passes the full ScheduledOrder.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.ScheduledOrder;

public interface OnItemClickWork {
    void onItemRemove(int idWork);
    void onItemEdit(ScheduledOrder workSelected);
}
