/*
 * Bridges a CallbackService success and error pair to ConstructionRepositoryImpl. Whoever invokes
 * onSuccess or onError on this object triggers a static repository method, which receives the held
 * repository and both caller callbacks. The mode fixed at construction sets which response type
 * onSuccess expects, so one instance serves a single response type. Each repository method gets
 * both callbacks, so either may be reached from the success path.
 */
package repository.callbacks;

import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.ListProductResponse;
import com.pe.cp.egipto.data.net.response.ProductDetailResponse;
import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class ConstructionResponseCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {

    // Selects which response type onSuccess() handles.
    public final int mode;
    public final ConstructionRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    public ConstructionResponseCallback(final ConstructionRepositoryImpl repository, final CallbackService.SuccessCallback successCallback, final CallbackService.ErrorCallback errorCallback, final int mode) {
        this.mode = mode;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(final Object object) {
        switch (mode) {
            case 0: {
                final ProductDetailResponse productDetailResponse = (ProductDetailResponse) object;
                ConstructionRepositoryImpl.deliverProductDetail(repository, successCallback, errorCallback, productDetailResponse);
                return;
            }
            case 1: {
                final ConSolSegCatResponse conSolSegCatResponse = (ConSolSegCatResponse) object;
                ConstructionRepositoryImpl.deliverConSolSegCat(repository, successCallback, errorCallback, conSolSegCatResponse);
                return;
            }
            default: {
                // Any mode other than 0 or 1 ends here, and a response of another type throws
                // ClassCastException at this cast.
                final ListProductResponse listProductResponse = (ListProductResponse) object;
                ConstructionRepositoryImpl.deliverListProduct(repository, successCallback, errorCallback, listProductResponse);
                return;
            }
        }
    }

    @Override
    public final void onError(final Exception error) {
        // Mode is ignored, so every error goes to the same repository method whatever the response
        // type.
        ConstructionRepositoryImpl.deliverConSolSegCatFailure(repository, successCallback, errorCallback, error);
    }
}
