/*
 * Contract for the dealer map: a dealer list or an error, and a location given as latitude and
 * longitude doubles or an error.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Dealer;

import java.util.ArrayList;

public interface MapView extends BaseView {

    void getDealersSuccess (ArrayList<Dealer> dealers);

    void getDealersError(String message);

    void onGetLastLocationOfLocalError(String message);

    void getLsatLocationOfLocalSuccess(double latitude, double longitude);

}
