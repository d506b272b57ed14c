/*
 * Routes both outcomes of a construction product-list request to a presenter. One instance serves
 * as both success and error callback, and each event goes to a static presenter handler with the
 * stored presenter as its first argument.
 */
package app.construction;

import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.DataProduct;
import com.pe.cp.egipto.ui.home.construction.presenter.ListProductConSolPresenter;

public final class ListProductConSolCallback implements SuccessCallback, ErrorCallback {
  public final ListProductConSolPresenter presenter;

  public ListProductConSolCallback(ListProductConSolPresenter listProductConSolPresenter) {
    this.presenter = listProductConSolPresenter;
  }

  @Override
  public final void onError(Exception exc) {
    ListProductConSolPresenter.onListProductError(presenter, exc);
  }

  @Override
  public final void onSuccess(Object obj) {
    // A result that is not a DataProduct throws ClassCastException here, before the presenter is
    // reached; a null result passes the cast and is forwarded as null.
    DataProduct dataProduct = (DataProduct) obj;
    ListProductConSolPresenter.onListProductSuccess(presenter, dataProduct);
  }
}
