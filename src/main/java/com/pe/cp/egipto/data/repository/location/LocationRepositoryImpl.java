/*
 * Supplies dealers and the last known location to the domain layer. getDealers asks the remote
 * location source using a basic-auth key. Two lambdas route the reply: handleDealersSuccess maps
 * it, and handleDealersError can answer from dealers kept in PreferencesManager instead of
 * failing. The last location is only read from and written to PreferencesManager, with no network
 * call. The static methods at the end expose the private handlers for a given instance.
 */
package com.pe.cp.egipto.data.repository.location;

import android.location.Location;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.data.entity.DealersEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperDealerEntity;
import com.pe.cp.egipto.data.net.AuthenticateBasic;
import com.pe.cp.egipto.data.net.response.GetDealersResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ILocationDataSource;
import com.pe.cp.egipto.data.support.PreferencesManager;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Coordinate;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.repository.LocationRepository;

import java.util.ArrayList;

public class LocationRepositoryImpl implements LocationRepository {

    /**
     * Resolved when the object is built, by casting what SourceFactory returns for
     * Source.REMOTE_LOCATION.
     */
    private ILocationDataSource.IRemoteLocationSource remoteRepository = (ILocationDataSource.IRemoteLocationSource) SourceFactory.getRepository(Source.REMOTE_LOCATION);
    private MapperDealerEntity mapperDealerEntity;
    private PreferencesManager preferencesManager;

    public LocationRepositoryImpl(MapperDealerEntity mapperDealerEntity) {
        this.mapperDealerEntity = mapperDealerEntity;
        // Preferences are opened on the context returned by Pacasmayo.getContext(), so that
        // context must be available when the repository is built.
        this.preferencesManager = new PreferencesManager(Pacasmayo.getContext());
    }

    @Override
    public void getDealers(CallbackService.SuccessCallback<ArrayList<Dealer>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String key = AuthenticateBasic.getAuthenticateBasicForApi();
        CallbackService.SuccessCallback<GetDealersResponse> setCallback = response -> handleDealersSuccess(onSuccessCallback, response);
        // The error path also keeps the success callback, so a cached list can be reported as
        // success.
        CallbackService.ErrorCallback errorCallback = e -> handleDealersError(onSuccessCallback, onErrorCallback, e);
        remoteRepository.getDealers(key, setCallback, errorCallback);
    }

    private void handleDealersError(CallbackService.SuccessCallback<ArrayList<Dealer>> onSuccesCallback, CallbackService.ErrorCallback onErrorCallback, Exception e) {
        // Fall back to the locally stored dealers once a catalogue version has been saved
        String date = this.preferencesManager.getCatalogueVersion();
        // A null and an empty catalogue version both end in an error; the new Exception keeps only
        // the message of the original.
        if (date != null) {
            if (!date.isEmpty()) {
                onSuccesCallback.onSuccess(this.preferencesManager.getDealers());
            } else {
                onErrorCallback.onError(new Exception(e.getMessage()));
            }
        } else {
            onErrorCallback.onError(new Exception(e.getMessage()));
        }
    }

    private void handleDealersSuccess(CallbackService.SuccessCallback<ArrayList<Dealer>> onSuccessCallback, GetDealersResponse response) {
        // Entities are mapped one by one, in order; an empty list still reaches onSuccess, as an
        // empty list.
        ArrayList<DealersEntity> dealersEntities = response.getData().getDealers();
        ArrayList<Dealer> dealers = new ArrayList<>();
        for (int i = 0; i < dealersEntities.size(); i++) {
            dealers.add(this.mapperDealerEntity.map(dealersEntities.get(i)));
        }
        onSuccessCallback.onSuccess(dealers);
    }

    @Override
    public void getLastLocationOfLocal(CallbackService.SuccessCallback<Coordinate> onSuccessCallback) {
        // No null check is made on the stored location, so this expects one saved earlier through
        // saveLastLocationToLocal.
        Location location = this.preferencesManager.getLastLocation();
        Coordinate coordinate = new Coordinate(location.getLatitude(), location.getLongitude());
        onSuccessCallback.onSuccess(coordinate);
    }

    @Override
    public void saveLastLocationToLocal(double latitude, double longitude) {
        // Stores the pair that getLastLocationOfLocal later reads back as a Coordinate.
        this.preferencesManager.saveLastLocation(latitude, longitude);
    }

    public static void handleDealersResponse(LocationRepositoryImpl repository, CallbackService.SuccessCallback<ArrayList<Dealer>> onSuccessCallback, GetDealersResponse response) {
        repository.handleDealersSuccess(onSuccessCallback, response);
    }

    public static void dealersErrorHandler(LocationRepositoryImpl repository, CallbackService.SuccessCallback<ArrayList<Dealer>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, Exception e) {
        repository.handleDealersError(onSuccessCallback, onErrorCallback, e);
    }
}
