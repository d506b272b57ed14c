/*
 * Defines where the last known location is stored locally and read back, plus a remote fetch of
 * dealers.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Coordinate;
import com.pe.cp.egipto.domain.model.Dealer;

import java.util.ArrayList;

public interface LocationRepository {
    /**
     * Takes no callbacks, so a failed save is not reported to the caller.
     */
    void saveLastLocationToLocal(double latitude, double longitude);

    /**
     * Has a success callback only, so a missing or unreadable stored location has no error path in
     * this signature.
     */
    void getLastLocationOfLocal(CallbackService.SuccessCallback<Coordinate> success);

    void getDealers(
            CallbackService.SuccessCallback<ArrayList<Dealer>> success,
            CallbackService.ErrorCallback error
    );
}
