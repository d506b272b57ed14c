/*
 * Callback for a tapped day; it receives an EventDay with the enabled flag set.
 */
package com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
