/*
 * A single-method listener that delivers the selected Corporate object to its implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Corporate;

public interface OnItemClickCorporate {
    void onClickCorporate (Corporate corporate);
}
