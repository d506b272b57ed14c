/*
 * Routes both outcomes of a product-detail request to a presenter. One instance is passed as both
 * callbacks, and each event calls a static ProductDetailConSolPresenter handler with the stored
 * presenter.
 */
package app.construction;

import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.ui.home.construction.presenter.ProductDetailConSolPresenter;

public final class ProductDetailConSolCallback implements SuccessCallback, ErrorCallback {
  public final ProductDetailConSolPresenter presenter;

  public ProductDetailConSolCallback(ProductDetailConSolPresenter productDetailConSolPresenter) {
    this.presenter = productDetailConSolPresenter;
  }

  @Override
  public final void onError(Exception exc) {
    ProductDetailConSolPresenter.onProductDetailError(presenter, exc);
  }

  @Override
  public final void onSuccess(Object obj) {
    // Anything other than a Product or null throws ClassCastException before the presenter is
    // reached.
    Product product = (Product) obj;
    ProductDetailConSolPresenter.onProductDetailSuccess(presenter, product);
  }
}
