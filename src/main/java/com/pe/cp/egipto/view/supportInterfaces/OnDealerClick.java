/*
 * A single-method listener that hands the chosen Dealer object to the implementer.
 */
package com.pe.cp.egipto.view.supportInterfaces;

import com.pe.cp.egipto.domain.model.Dealer;

public interface OnDealerClick {

    void onDealerItemClick(Dealer dealer);
}
