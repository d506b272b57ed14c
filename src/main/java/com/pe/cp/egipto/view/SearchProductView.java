/*
 * Contract for product search results: render a product list, show an error, and provide a
 * setupRecyclerView hook.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Product;

import java.util.List;

public interface SearchProductView extends BaseView {

    void renderListProduct(List<Product> listSearchProductsConSol);

    void getSearchProductError(String message);

    void setupRecyclerView();

}
