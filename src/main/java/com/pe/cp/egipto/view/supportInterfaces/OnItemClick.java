/*
 * A minimal listener that reports only an int position, with no item object.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClick {
    void onItemClick (int position);
}
