/*
 * Receives a raw profile web response and hands it, with the caller's callbacks, to a static
 * ProfileRepositoryImpl handler chosen by a fixed case number. Only the success side is
 * implemented, and the stored error callback is passed to that handler untouched.
 */
package app.profile;

import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetUserDataResponse;
import com.pe.cp.egipto.data.repository.profile.ProfileRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

public final class ProfileResponseCallback implements SuccessCallback {
  public final int caseIndex;
  public final ProfileRepositoryImpl repository;
  public final SuccessCallback successCallback;
  /**
   * Never called in this class; it is only forwarded to the repository handler.
   */
  public final ErrorCallback errorCallback;

  public ProfileResponseCallback(ProfileRepositoryImpl profileRepositoryImpl, SuccessCallback successCallback, ErrorCallback errorCallback, int i) {
    this.caseIndex = i;
    this.repository = profileRepositoryImpl;
    this.successCallback = successCallback;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (caseIndex) {
      case 0:
        GetAllCorporatesResponse getAllCorporatesResponse = (GetAllCorporatesResponse) obj;
        ProfileRepositoryImpl.handleAllCorporatesResponse(repository, this.successCallback, this.errorCallback, getAllCorporatesResponse);
        return;
      // Every value other than 0 is treated as a user-data response, so a result of any other type
      // throws ClassCastException here.
      default:
        GetUserDataResponse getUserDataResponse = (GetUserDataResponse) obj;
        ProfileRepositoryImpl.handleUserDataResponse(repository, this.successCallback, this.errorCallback, getUserDataResponse);
        return;
    }
  }
}
