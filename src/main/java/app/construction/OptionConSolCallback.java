/*
 * Routes both outcomes of an option request to a presenter, forwarding each event to a static
 * OptionConSolPresenter handler along with the stored presenter.
 */
package app.construction;

import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.DataSol;
import com.pe.cp.egipto.ui.home.construction.presenter.OptionConSolPresenter;

public final class OptionConSolCallback implements SuccessCallback, ErrorCallback {
  public final OptionConSolPresenter presenter;

  public OptionConSolCallback(OptionConSolPresenter optionConSolPresenter) {
    this.presenter = optionConSolPresenter;
  }

  @Override
  public final void onError(Exception exc) {
    OptionConSolPresenter.onOptionError(this.presenter, exc);
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast throws ClassCastException unless the result is a DataSol; a null result is
    // forwarded as null.
    DataSol dataSol = (DataSol) obj;
    OptionConSolPresenter.onOptionSuccess(this.presenter, dataSol);
  }
}
