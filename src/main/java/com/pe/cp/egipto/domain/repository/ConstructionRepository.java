/*
 * Declares the asynchronous contract for fetching construction solutions, product lists and
 * product details. No method returns a value; each one hands its outcome to a typed success
 * callback or to an error callback.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataProduct;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.domain.model.Product;

public interface ConstructionRepository {

    void getConSolSegCat(
            CallbackService.SuccessCallback<DataSol> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The user id and the category id are both Strings, so swapping them still compiles; callers
     * must keep this order.
     */
    void getListProduct(
            String userId,
            String categoryId,
            CallbackService.SuccessCallback<DataProduct> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Unlike the other methods here, the product id is an int, while the user id stays a String.
     */
    void getProductDetail(
            int productId,
            String userId,
            CallbackService.SuccessCallback<Product> success,
            CallbackService.ErrorCallback error
    );
}
