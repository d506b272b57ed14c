/*
 * A listener receiving String id, title and image as separate values.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickCategory {
    void openProductToCategory (String id, String title, String image);
}
