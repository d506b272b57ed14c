/*
 * Relays reads and writes of a locally stored last location, plus the dealer list request, to a
 * LocationRepository.
 */
package com.pe.cp.egipto.domain.interactor;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Coordinate;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.repository.LocationRepository;

import java.util.ArrayList;

public class MapInteractor {

    private final LocationRepository repository;

    public MapInteractor(LocationRepository repository) {
        this.repository = repository;
    }

    /**
     * Takes only a success callback, so this method gives the caller no way to receive failures.
     */
    public void getLastLocationOfLocal(CallbackService.SuccessCallback<Coordinate> callback) {
        repository.getLastLocationOfLocal(callback);
    }

    /**
     * Forwards to the repository's saveLastLocationToLocal. There is no callback, so completion is
     * not reported.
     */
    public void saveLocationToLocal(double latitude, double longitude) {
        repository.saveLastLocationToLocal(latitude, longitude);
    }

    /**
     * Gets dealers list.
     *
     * @param callback result callback.
     * @param error    error callback.
     */
    public void getDealers(CallbackService.SuccessCallback<ArrayList<Dealer>> callback, CallbackService.ErrorCallback error) {
        repository.getDealers(callback, error);
    }
}
