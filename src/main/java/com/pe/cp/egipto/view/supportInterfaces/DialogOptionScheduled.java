/*
 * Edit receives the whole ScheduledOrder, while delete receives only an int id.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.ScheduledOrder;

public interface DialogOptionScheduled {
    void editScheduling (ScheduledOrder scheduledOrder);
    void deleteScheduling (int id);
}
