/*
 * Loads the dealer list and the last stored location through a MapInteractor, and passes the
 * results back to the view. The constructor builds the chain itself: a MapperDealerEntity feeds a
 * LocationRepositoryImpl, which feeds the interactor. getDealers shows a loading indicator, and
 * the success and error callbacks dismiss it before casting the view to MapView, so any view given
 * to this presenter must also implement MapView. Dealers can be sorted in place by name, and
 * static helpers let outside code trigger the private callbacks.
 */
package com.pe.cp.egipto.ui.home.location.presenter;

import android.location.Location;

import com.pe.cp.egipto.data.mapper.construction.MapperDealerEntity;
import com.pe.cp.egipto.data.repository.location.LocationRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.MapInteractor;
import com.pe.cp.egipto.domain.model.Coordinate;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.MapView;

import java.util.ArrayList;
import java.util.Collections;

public class MapPresenter {

    private final MapInteractor interactor;
    /**
     * Kept as BaseView for the loading calls and cast to MapView only inside the result callbacks.
     */
    private BaseView view;

    public MapPresenter(BaseView view) {
        this.view = view;
        MapperDealerEntity mapperDealer = new MapperDealerEntity();
        LocationRepositoryImpl locationRepository = new LocationRepositoryImpl(mapperDealer);
        interactor = new MapInteractor(locationRepository);
    }


    /**
     * Metodo para ordenar la lista de Dealer por su nombre.
     *
     * @param listDealer obj con el listado de registros de Dealer.
     * @return ArrayList<Dealer>
     */
    public ArrayList<Dealer> sortListDealer(ArrayList<Dealer> listDealer) {
        // Sorts the caller's list in place and returns that same list. Collections.sort is stable,
        // so dealers with equal names keep their relative order.
        Collections.sort(listDealer, MapPresenter::compareNames);
        return listDealer;
    }

    /**
     * Metodo para comparar dos Dealer por su nombre.
     *
     * @param dealer1 objeto con los datos del Dealer.
     * @param dealer2 objeto con los datos del Dealer.
     * @return int
     */
    private static int compareNames(Dealer dealer1, Dealer dealer2) {
        // Reduces String.compareTo to -1, 0 or 1, comparing case-sensitively by UTF-16 code units.
        // For example, "Ana" against "Beto" gives -1, and "beto" sorts after "Beto".
        if (dealer1.getName().compareTo(dealer2.getName()) > 0) {
            return 1;
        } else if (dealer1.getName().compareTo(dealer2.getName()) < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    public void getDealers() {
        view.showLoading();
        // The two method references are handed to the interactor as the success and error
        // callbacks. Both callbacks dismiss the loading indicator shown just above.
        interactor.getDealers(this::onDealersSuccess, this::onDealersError);
    }

    private void onDealersSuccess(ArrayList<Dealer> dealers) {
        view.dismissLoading();
        ((MapView)view).getDealersSuccess(dealers);
    }

    private void onDealersError(Exception e) {
        view.dismissLoading();
        ((MapView) view).getDealersError(e.getMessage());
    }

    public void getLastLocationOfLocal() {
        interactor.getLastLocationOfLocal(this::onLastLocationSuccess);
    }

    public void saveLocationToLocal(Location mLastLocation) {
        // Only latitude and longitude are kept. Other Location data, such as accuracy or time, is
        // dropped here.
        interactor.saveLocationToLocal(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    }

    private void onLastLocationSuccess(Coordinate object) {
        ((MapView)view).getLsatLocationOfLocalSuccess(object.getLatitude(), object.getLongitude());
    }

    public static int compareDealers(Dealer dealer1, Dealer dealer2) {
        return compareNames(dealer1, dealer2);
    }

    public static void onNotifyDealersSuccess(MapPresenter presenter, ArrayList<Dealer> dealers) {
        presenter.onDealersSuccess(dealers);
    }

    public static void onNotifyDealersError(MapPresenter presenter, Exception e) {
        presenter.onDealersError(e);
    }

    public static void onNotifyLastLocationSuccess(MapPresenter presenter, Coordinate coordinate) {
        presenter.onLastLocationSuccess(coordinate);
    }
}
