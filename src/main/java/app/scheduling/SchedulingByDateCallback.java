/*
 * Hands a by-work-and-by-date scheduling response to one of three static SchedulingRepositoryImpl
 * forwarders, along with the caller's callbacks and the date string captured at construction.
 * Every case expects the same response type; the case number only picks the forwarder.
 */
package app.scheduling;

import com.pe.cp.egipto.data.net.response.GetSchedulingByWorkAndByDateResponse;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class SchedulingByDateCallback implements SuccessCallback {
  public final int caseIndex;
  public final SchedulingRepositoryImpl repository;
  public final SuccessCallback successCallback;
  /**
   * Stored unchanged and passed to whichever forwarder runs.
   */
  public final String date;
  public final ErrorCallback errorCallback;

  public SchedulingByDateCallback(SchedulingRepositoryImpl schedulingRepositoryImpl, SuccessCallback successCallback, String str, ErrorCallback errorCallback, int i) {
    this.caseIndex = i;
    this.repository = schedulingRepositoryImpl;
    this.successCallback = successCallback;
    this.date = str;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onSuccess(Object obj) {
    int index = caseIndex;
    // The result is cast once before the switch, so a wrong result type throws ClassCastException
    // whatever the case number is.
    GetSchedulingByWorkAndByDateResponse response = (GetSchedulingByWorkAndByDateResponse) obj;
    switch (index) {
      case 0:
        SchedulingRepositoryImpl.forwardSchedulingByWorkAndByDate(repository, this.successCallback, this.date, this.errorCallback, response);
        return;
      case 1:
        SchedulingRepositoryImpl.forwardProgrammingListWithArguments(repository, this.successCallback, this.date, this.errorCallback, response);
        return;
      // Any value other than 0 or 1 selects forwardProgrammingList.
      default:
        SchedulingRepositoryImpl.forwardProgrammingList(repository, this.successCallback, this.date, this.errorCallback, response);
        return;
    }
  }
}
