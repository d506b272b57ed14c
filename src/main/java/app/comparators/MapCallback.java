/*
 * Delivers MapPresenter request results back to the presenter, choosing the success handler by a
 * kind set at construction.
 */
package app.comparators;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Coordinate;
import com.pe.cp.egipto.ui.home.location.presenter.MapPresenter;

import java.util.ArrayList;

public final class MapCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    // Selects which presenter request this callback belongs to
    public final int kind;
    public final MapPresenter presenter;

    public MapCallback(MapPresenter mapPresenter, int kind) {
        this.presenter = mapPresenter;
        this.kind = kind;
    }

    /**
     * Errors ignore kind: a failed request made with kind 1 still reaches the dealers error
     * handler.
     */
    @Override
    public void onError(Exception exc) {
        MapPresenter.onNotifyDealersError(this.presenter, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 0 expects an ArrayList and any other kind expects a Coordinate. A mismatched
        // payload throws ClassCastException.
        switch (this.kind) {
            case 0:
                MapPresenter.onNotifyDealersSuccess(this.presenter, (ArrayList) obj);
                return;
            default:
                MapPresenter.onNotifyLastLocationSuccess(this.presenter, (Coordinate) obj);
                return;
        }
    }
}
