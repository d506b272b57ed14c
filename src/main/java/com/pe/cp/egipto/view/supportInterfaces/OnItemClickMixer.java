/*
 * A listener reporting a click through a String routeId rather than an object.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickMixer {
    void onClickMixer (String routeId);
}
