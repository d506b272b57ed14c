/*
 * A listener receiving an int type plus an AdditionalInfo object.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.AdditionalInfo;

public interface OnItemClickNotification {
    void onClickNotification (int type, AdditionalInfo additional);
}
