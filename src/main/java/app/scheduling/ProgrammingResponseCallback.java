/*
 * Turns a raw programming web response into a call on the matching static
 * ProgrammingRepositoryImpl handler. A case number fixed at construction selects both the response
 * type to expect and the handler to call. The repository and the caller's success and error
 * callbacks are passed to that handler unchanged.
 */
package app.scheduling;

import com.pe.cp.egipto.data.net.response.GetConfirmProgrammingResponse;
import com.pe.cp.egipto.data.net.response.GetDataContractorResponse;
import com.pe.cp.egipto.data.net.response.GetDataMasterResponse;
import com.pe.cp.egipto.data.net.response.GetListAvailableSchedulesResponse;
import com.pe.cp.egipto.data.net.response.GetListCheckSchedulesAvailabilityResponse;
import com.pe.cp.egipto.data.net.response.GetListConcretesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactsResponse;
import com.pe.cp.egipto.data.net.response.GetListUnlockScheduleResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetPaqueteResponse;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class ProgrammingResponseCallback implements SuccessCallback {
  /**
   * Values 0 to 8 each select one response type. Every other value, negative or above 8, selects
   * the schedules-availability check.
   */
  public final int caseIndex;
  /**
   * The handlers are static, so the repository instance travels to them as their first argument.
   */
  public final ProgrammingRepositoryImpl repository;
  public final SuccessCallback successCallback;
  /**
   * Never invoked in this class; it is only handed on to the handler.
   */
  public final ErrorCallback errorCallback;

  /**
   * The argument order differs from the field order: repository, success callback, error callback,
   * and the case number last.
   */
  public ProgrammingResponseCallback(ProgrammingRepositoryImpl programmingRepositoryImpl, SuccessCallback successCallback, ErrorCallback errorCallback, int i) {
    this.caseIndex = i;
    this.repository = programmingRepositoryImpl;
    this.successCallback = successCallback;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast in each case must agree with the response the request returns. A mismatch throws
    // ClassCastException before any handler runs, so the caller's callbacks are not reached
    // through this path.
    switch (caseIndex) {
      case 0:
        // A null response passes every cast, so null reaches the chosen handler.
        GetListConcretesResponse getListConcretesResponse = (GetListConcretesResponse) obj;
        ProgrammingRepositoryImpl.handleConcretesResponse(repository, this.successCallback, this.errorCallback, getListConcretesResponse);
        return;
      case 1:
        GetListAvailableSchedulesResponse getListAvailableSchedulesResponse = (GetListAvailableSchedulesResponse) obj;
        ProgrammingRepositoryImpl.handleAvailableSchedulesResponse(repository, this.successCallback, this.errorCallback, getListAvailableSchedulesResponse);
        return;
      case 2:
        GetPaqueteResponse getPaqueteResponse = (GetPaqueteResponse) obj;
        ProgrammingRepositoryImpl.handlePaqueteResponse(repository, this.successCallback, this.errorCallback, getPaqueteResponse);
        return;
      case 3:
        GetDataMasterResponse getDataMasterResponse = (GetDataMasterResponse) obj;
        ProgrammingRepositoryImpl.handleMasterDataResponse(repository, this.successCallback, this.errorCallback, getDataMasterResponse);
        return;
      case 4:
        GetListUnlockScheduleResponse getListUnlockScheduleResponse = (GetListUnlockScheduleResponse) obj;
        ProgrammingRepositoryImpl.handleUnlockScheduleResponse(repository, this.successCallback, this.errorCallback, getListUnlockScheduleResponse);
        return;
      case 5:
        GetConfirmProgrammingResponse getConfirmProgrammingResponse = (GetConfirmProgrammingResponse) obj;
        ProgrammingRepositoryImpl.handleConfirmProgrammingResponse(repository, this.successCallback, this.errorCallback, getConfirmProgrammingResponse);
        return;
      // Case 6 takes the same GetListWorkOptionResponse type that SchedulingResponseCallback case
      // 1 takes, but routes it to the programming-works handler.
      case 6:
        GetListWorkOptionResponse getListWorkOptionResponse = (GetListWorkOptionResponse) obj;
        ProgrammingRepositoryImpl.handleProgrammingWorksResponse(repository, this.successCallback, this.errorCallback, getListWorkOptionResponse);
        return;
      case 7:
        GetListContactsResponse getListContactsResponse = (GetListContactsResponse) obj;
        ProgrammingRepositoryImpl.handleContactsResponse(repository, this.successCallback, this.errorCallback, getListContactsResponse);
        return;
      case 8:
        GetDataContractorResponse getDataContractorResponse = (GetDataContractorResponse) obj;
        ProgrammingRepositoryImpl.handleContractorDataResponse(repository, this.successCallback, this.errorCallback, getDataContractorResponse);
        return;
      // Reached for 9 and for any value outside 0 to 8, for example 12 or -1.
      default:
        GetListCheckSchedulesAvailabilityResponse checkSchedulesAvailabilityResponse = (GetListCheckSchedulesAvailabilityResponse) obj;
        ProgrammingRepositoryImpl.handleCheckSchedulesAvailabilityResponse(repository, this.successCallback, this.errorCallback, checkSchedulesAvailabilityResponse);
        return;
    }
  }
}
