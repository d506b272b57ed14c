/*
 * A listener receiving three String values and an int named hasNext.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickFilter {
    void onClickItemFilter (String idOrder, String name, String typeDispatch, int hasNext);
}
