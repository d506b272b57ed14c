/*
 * A listener passing seven item values individually instead of one model object.
 */
package com.pe.cp.egipto.view.supportInterfaces;

public interface OnItemClickBasic {
    void onItemClick (int id, String title, String image, String subTitle, int hasOption, int type, String parent_id);
}
