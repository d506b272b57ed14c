package com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners;

/**
 * Told whether the calendar holds a selection that can be confirmed.
 */
public interface OnSelectionAbilityListener {
    void onChange(boolean enabled);
}
