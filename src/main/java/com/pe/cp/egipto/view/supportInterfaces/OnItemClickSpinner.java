/*
 * A listener reporting a spinner selection as a single int type value.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickSpinner {
    void onItemClickSpinner (int type);
}
