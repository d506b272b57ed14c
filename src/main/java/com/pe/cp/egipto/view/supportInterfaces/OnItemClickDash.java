/*
 * A single-method listener that reports a click by int id only.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickDash {
    void onClickItemDash (int id);
}
