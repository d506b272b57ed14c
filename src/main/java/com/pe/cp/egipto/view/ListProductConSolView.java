/*
 * Contract for a product list screen. Its render call receives the segment, the category list and
 * the product list together, and errors come through a separate message method.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;

import java.util.List;

public interface ListProductConSolView extends BaseView {

    void renderListProduct(SegmentViewModel segment,
                           List<ConSolCategory> listCategory,
                           List<Product> listProducts);

    void getListProductError(String message);

}
