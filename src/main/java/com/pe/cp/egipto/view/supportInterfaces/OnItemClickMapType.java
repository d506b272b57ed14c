/*
 * A listener reporting the chosen map type as an int id only.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickMapType {
    void onClickMapType (int id);
}
