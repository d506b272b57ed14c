/*
 * Edit and delete callbacks, each identifying its item by int position.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickDispatch {
    void onItemEditClick (int position);
    void onItemDeleteClick (int position);
}
