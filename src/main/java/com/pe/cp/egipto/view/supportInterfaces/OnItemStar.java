/*
 * A listener reporting a star click by its int id only.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemStar {
    void onClickStar (int id);
}
