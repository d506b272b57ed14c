/*
 * Contract for a product detail screen: a Product on success, or an error message.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Product;

public interface ProductDetailConSolView extends BaseView {

    void getProductDetailSuccess(Product product);

    void getProductDetailError(String message);

}
