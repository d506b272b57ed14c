/*
 * A single-method listener that delivers the clicked Dispatch object to the implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Dispatch;

public interface OnItemDispatch {
    void onClickDispatch (Dispatch data);
}
