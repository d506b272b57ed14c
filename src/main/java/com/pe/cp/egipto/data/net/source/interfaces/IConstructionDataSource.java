/*
 * Declares the remote contract for construction product data: a category lookup, product lists and
 * product detail. Every method returns void and hands its result to the success or error callback.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.ListProductResponse;
import com.pe.cp.egipto.data.net.response.ProductDetailResponse;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public interface IConstructionDataSource {

    interface IRemoteConstructionSource {
        void getConSolSegCat(
                String token,
                SuccessCallback<ConSolSegCatResponse> success,
                ErrorCallback error
        );

        /**
         * order is passed as text next to typeProductId, and the token comes after both filters,
         * whereas getConSolSegCat takes the token as its only input.
         */
        void getListProduct(
                String typeProductId,
                String order,
                String token,
                SuccessCallback<ListProductResponse> success,
                ErrorCallback error
        );

        void getProductDetail(
                int productId,
                String feedbackType,
                SuccessCallback<ProductDetailResponse> success,
                ErrorCallback error
        );
    }
}
