/*
 * A listener notified with a single int step value.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnStepIndicatorListener {
    void onStepIndicator (int step);
}
