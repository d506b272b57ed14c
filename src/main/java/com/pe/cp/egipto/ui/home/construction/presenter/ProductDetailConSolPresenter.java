/*
 * Loads one product by id and business code through GetProductDetailInteractor and passes either
 * the product or the error message to the view. The constructor stores the view and builds a
 * repository from three mappers, and the interactor wraps it. A request shows loading first, and
 * each callback dismisses it before calling the view, which is cast to ProductDetailConSolView and
 * so must implement that interface.
 */
package com.pe.cp.egipto.ui.home.construction.presenter;

import com.pe.cp.egipto.data.mapper.MapperConSolCatEntity;
import com.pe.cp.egipto.data.mapper.MapperConSolSegEntity;
import com.pe.cp.egipto.data.mapper.construction.MapperProductEntity;
import com.pe.cp.egipto.data.repository.construction.ConstructionRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.GetProductDetailInteractor;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProductDetailConSolView;

public class ProductDetailConSolPresenter {

  private BaseView view;
  private GetProductDetailInteractor interactor;

  public ProductDetailConSolPresenter(BaseView view) {
    this.view = view;
    ConstructionRepositoryImpl constructionRepositoryImpl = new ConstructionRepositoryImpl(
        new MapperProductEntity(),
        new MapperConSolSegEntity(),
        new MapperConSolCatEntity()
    );
    interactor = new GetProductDetailInteractor(constructionRepositoryImpl);
  }

  private void renderProductDetail(Product product) {
    view.dismissLoading();
    ((ProductDetailConSolView) view).getProductDetailSuccess(product);
  }

  private void renderProductDetailError(Exception e) {
    // The view receives only the exception's message, not the exception itself.
    view.dismissLoading();
    ((ProductDetailConSolView) view).getProductDetailError(e.getMessage());
  }

  public void getProductDetail(int productId, String businessCode) {
    view.showLoading();
    interactor.getProductDetail(productId, businessCode, product -> renderProductDetail(product), e -> renderProductDetailError(e));
  }

  /**
   * Runs the same success path as the lambda passed to the interactor.
   */
  public static void onProductDetailSuccess(ProductDetailConSolPresenter presenter, Product product) {
    presenter.renderProductDetail(product);
  }

  public static void onProductDetailError(ProductDetailConSolPresenter presenter, Exception e) {
    presenter.renderProductDetailError(e);
  }
}
