/*
 * Maps a raw scheduling web response onto the matching static SchedulingRepositoryImpl forwarder.
 * A case number fixed at construction chooses both the response type to cast to and the forwarder.
 * The caller's success and error callbacks travel to that forwarder unchanged. Unlike
 * SchedulingByDateCallback, this class carries no date, and case 5 sends the by-date response to
 * forwardSchedulingByDate rather than to the forwarders that class uses.
 */
package app.scheduling;

import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.GetLimitDatesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactResponse;
import com.pe.cp.egipto.data.net.response.GetListFrequencyResponse;
import com.pe.cp.egipto.data.net.response.GetListMaterialResponse;
import com.pe.cp.egipto.data.net.response.GetListStructureResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMastersResponse;
import com.pe.cp.egipto.data.net.response.GetSchedulingByWorkAndByDateResponse;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class SchedulingResponseCallback implements SuccessCallback {
  /**
   * Values 0 to 7 each name one response type; any other value is read as a structure list.
   */
  public final int caseIndex;
  public final SchedulingRepositoryImpl repository;
  public final SuccessCallback successCallback;
  /**
   * Only forwarded; this class never calls it.
   */
  public final ErrorCallback errorCallback;

  public SchedulingResponseCallback(SchedulingRepositoryImpl schedulingRepositoryImpl, SuccessCallback successCallback, ErrorCallback errorCallback, int i) {
    this.caseIndex = i;
    this.repository = schedulingRepositoryImpl;
    this.successCallback = successCallback;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast in the chosen case throws ClassCastException if the result has another type, so the
    // case number must match the request it was built for. A null result passes through to the
    // forwarder.
    switch (caseIndex) {
      case 0:
        GetListContactResponse getListContactResponse = (GetListContactResponse) obj;
        SchedulingRepositoryImpl.forwardListContacts(repository, this.successCallback, this.errorCallback, getListContactResponse);
        return;
      case 1:
        // Same response type as ProgrammingResponseCallback case 6, but here it is sent to
        // forwardSchedulingListWork.
        GetListWorkOptionResponse getListWorkOptionResponse = (GetListWorkOptionResponse) obj;
        SchedulingRepositoryImpl.forwardSchedulingListWork(repository, this.successCallback, this.errorCallback, getListWorkOptionResponse);
        return;
      case 2:
        GetMastersResponse getMastersResponse = (GetMastersResponse) obj;
        SchedulingRepositoryImpl.forwardMasters(repository, this.successCallback, this.errorCallback, getMastersResponse);
        return;
      case 3:
        GetLimitDatesResponse getLimitDatesResponse = (GetLimitDatesResponse) obj;
        SchedulingRepositoryImpl.forwardLimitDate(repository, this.successCallback, this.errorCallback, getLimitDatesResponse);
        return;
      case 4:
        GetListMaterialResponse getListMaterialResponse = (GetListMaterialResponse) obj;
        SchedulingRepositoryImpl.forwardListMaterial(repository, this.successCallback, this.errorCallback, getListMaterialResponse);
        return;
      case 5:
        GetSchedulingByWorkAndByDateResponse getSchedulingByWorkAndByDateResponse = (GetSchedulingByWorkAndByDateResponse) obj;
        SchedulingRepositoryImpl.forwardSchedulingByDate(repository, this.successCallback, this.errorCallback, getSchedulingByWorkAndByDateResponse);
        return;
      case 6:
        GetListFrequencyResponse getListFrequencyResponse = (GetListFrequencyResponse) obj;
        SchedulingRepositoryImpl.forwardListFrequency(repository, this.successCallback, this.errorCallback, getListFrequencyResponse);
        return;
      case 7:
        // Case 7 is the only case that reads a create response rather than a get response.
        CreateSchedulingResponse createSchedulingResponse = (CreateSchedulingResponse) obj;
        SchedulingRepositoryImpl.forwardSchedulingNotConfirmed(repository, this.successCallback, this.errorCallback, createSchedulingResponse);
        return;
      // Covers 8 and every value outside 0 to 7, such as -1.
      default:
        GetListStructureResponse getListStructureResponse = (GetListStructureResponse) obj;
        SchedulingRepositoryImpl.forwardListStructure(repository, this.successCallback, this.errorCallback, getListStructureResponse);
        return;
    }
  }
}
