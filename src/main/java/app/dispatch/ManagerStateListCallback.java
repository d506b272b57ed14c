/*
 * Routes a success response to one of two checked-list handlers in ManagerRepositoryImpl. Each
 * handler also receives the items list captured at construction, the repository and the caller
 * callbacks. Only caseId 0 selects the permission path, and every other value selects the
 * state-work path.
 */
package app.dispatch;

import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;

import java.util.ArrayList;

/** Like ManagerListCallback but carries one extra list (items) — used by checked* cases. */
public final class ManagerStateListCallback implements CallbackService.SuccessCallback {
    public final int caseId;
    public final ManagerRepositoryImpl repository;
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;
    /**
     * This is a raw ArrayList whose reference is stored, not copied. Changes the caller makes to
     * it before the response arrives are visible to the handler.
     */
    public final ArrayList items;

    public ManagerStateListCallback(ManagerRepositoryImpl repository, ArrayList items, CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
        this.items = items;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (caseId) {
            case 0: {
                GetListPermissionResponse permissionResponse = (GetListPermissionResponse) response;
                ManagerRepositoryImpl.checkedPermissionsResult(repository, items, successCallback, errorCallback, permissionResponse);
                break;
            }
            // Catches every caseId except 0, so a response that is not a GetListStateWorkResponse
            // here throws ClassCastException.
            default: {
                GetListStateWorkResponse stateWorkResponse = (GetListStateWorkResponse) response;
                ManagerRepositoryImpl.checkedStateWorkResult(repository, items, successCallback, errorCallback, stateWorkResponse);
                break;
            }
        }
    }
}
