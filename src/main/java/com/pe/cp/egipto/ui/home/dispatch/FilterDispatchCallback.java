/*
 * Routes the outcome of a filter request to the matching presenter method, and the mode fixed at
 * construction picks the branch. One instance serves as both the success and the error callback of
 * CallbackService.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;

public final class FilterDispatchCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final int mode;
    public final FilterDispatchPresenter presenter;

    public FilterDispatchCallback(final FilterDispatchPresenter presenter, final int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // Error routing uses its own mode numbers: 5 goes to order-by, 3 to works and 1 to
        // products. Every other mode, including the numbers the success side uses, lands on the
        // states error.
        switch (mode) {
            case 5:
                presenter.filterOrderByError(e);
                break;
            case 3:
                presenter.filterWorksError(e);
                break;
            case 1:
                presenter.filterProductsError(e);
                break;
            default:
                presenter.filterStatesError(e);
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            // Success routing sends 4 to order-by, 0 to products, 2 to works and anything else to
            // states. The result is cast to GroupFilter, so a result of another type throws
            // ClassCastException.
            case 4:
               presenter.filterOrderBySuccess((GroupFilter) result);
               break;
            case 0:
               presenter.filterProductsSuccess((GroupFilter) result);
               break;
            case 2:
               presenter.filterWorksSuccess((GroupFilter) result);
               break;
            default:
               presenter.filterStatesSuccess((GroupFilter) result);
               break;
        }
    }
}
