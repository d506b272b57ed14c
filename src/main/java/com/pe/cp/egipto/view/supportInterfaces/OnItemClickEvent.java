/*
 * A single-method listener that delivers the clicked EventGroup object to the implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.EventGroup;

public interface OnItemClickEvent {
    void onClickEvent(EventGroup event);
}
