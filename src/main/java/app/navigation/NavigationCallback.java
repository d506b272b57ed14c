/*
 * Serves many navigation requests from one class: a fixed case number chosen at construction
 * decides which NavigationPresenter handler gets the outcome. The numbers listed for errors are
 * even and those for successes are odd. An instance reaches its named handler only for the outcome
 * its number was picked for.
 */
package app.navigation;

import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Onboarding;
import com.pe.cp.egipto.ui.home.NavigationPresenter;

import java.util.ArrayList;

public final class NavigationCallback implements ErrorCallback, SuccessCallback {
  /**
   * Fixed for the lifetime of the instance. It must match the outcome direction, since both
   * switches send any unlisted value to the masters handlers.
   */
  public final int caseIndex;
  public final NavigationPresenter presenter;

  public NavigationCallback(NavigationPresenter navigationPresenter, int i) {
    this.caseIndex = i;
    this.presenter = navigationPresenter;
  }

  @Override
  public final void onError(Exception exc) {
    switch (caseIndex) {
      case 0:
        presenter.onSchedulingListWorkError(exc);
        return;
      case 2:
        presenter.onOnboardingError(exc);
        return;
      case 4:
        presenter.onSchedulingByWorkAndByDateError(exc);
        return;
      case 6:
        presenter.onLogOutError(exc);
        return;
      case 8:
        presenter.onRemoveMomentSchedulingError(exc);
        return;
      case 10:
        presenter.onSendOnboardingError(exc);
        return;
      // Any other value, including odd ones such as 1, reaches onMastersError.
      default:
        presenter.onMastersError(exc);
        return;
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (caseIndex) {
      case 1:
        ArrayList list = (ArrayList) obj;
        presenter.onSchedulingListWorkSuccess(list);
        return;
      case 3:
        Onboarding onboarding = (Onboarding) obj;
        presenter.onOnboardingSuccess(onboarding);
        return;
      case 5:
        DataByScheduling dataByScheduling = (DataByScheduling) obj;
        presenter.onSchedulingByWorkAndByDateSuccess(dataByScheduling);
        return;
      case 7:
        String title = (String) obj;
        presenter.onLogOutSuccess(title);
        return;
      case 9:
        String subtitle = (String) obj;
        presenter.onRemoveMomentSchedulingSuccess(subtitle);
        return;
      case 11:
        String message = (String) obj;
        presenter.onSendOnboardingSuccess(message);
        return;
      // Any other value, including even ones such as 0, casts to Master and calls
      // onMastersSuccess, so a result that is not a Master throws ClassCastException.
      default:
        Master master = (Master) obj;
        presenter.onMastersSuccess(master);
        return;
    }
  }
}
