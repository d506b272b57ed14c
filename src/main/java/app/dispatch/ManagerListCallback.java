/*
 * Adapts a single SuccessCallback entry point to five typed manager-list handlers. onSuccess casts
 * the raw response to the type that caseId implies. It then passes that response, with the stored
 * repository and both caller callbacks, to a static ManagerRepositoryImpl method. All four values
 * are fixed at construction, so one instance serves one request kind.
 */
package app.dispatch;

import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetSubUserResponse;
import com.pe.cp.egipto.data.net.response.GetSuggestUserListResponse;
import com.pe.cp.egipto.data.net.response.GetUserListResponse;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;

/** Routes manager list responses to the ManagerRepositoryImpl result handler selected by caseId. */
public final class ManagerListCallback implements CallbackService.SuccessCallback {
    /**
     * Picks the handler: 0 state work, 1 user list, 2 suggested users, 3 sub-user, and any other
     * value, including negatives, the permission list.
     */
    public final int caseId;
    public final ManagerRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    /**
     * caseId is the last argument here, although it is the first field assigned.
     */
    public ManagerListCallback(ManagerRepositoryImpl repository, CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (caseId) {
            // This branch is listed first but is matched only when no case label fits. For
            // example, caseId 7 lands here, and the response must then be a
            // GetListPermissionResponse or the cast throws ClassCastException.
            default: {
                GetListPermissionResponse permissionResponse = (GetListPermissionResponse) response;
                ManagerRepositoryImpl.permissionListResult(repository, successCallback, errorCallback, permissionResponse);
                break;
            }
            case 0: {
                GetListStateWorkResponse stateWorkResponse = (GetListStateWorkResponse) response;
                ManagerRepositoryImpl.stateWorkListResult(repository, successCallback, errorCallback, stateWorkResponse);
                break;
            }
            case 1: {
                GetUserListResponse userListResponse = (GetUserListResponse) response;
                ManagerRepositoryImpl.userListResult(repository, successCallback, errorCallback, userListResponse);
                break;
            }
            case 2: {
                GetSuggestUserListResponse suggestUserListResponse = (GetSuggestUserListResponse) response;
                ManagerRepositoryImpl.suggestUserListResult(repository, successCallback, errorCallback, suggestUserListResponse);
                break;
            }
            case 3: {
                GetSubUserResponse subUserResponse = (GetSubUserResponse) response;
                ManagerRepositoryImpl.subUserResult(repository, successCallback, errorCallback, subUserResponse);
                break;
            }
        }
    }
}
