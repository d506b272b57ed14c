/*
 * Turns one generic success callback into a call on a specific static handler in the scheduling,
 * setting, profile, manager, onboarding, notification, user or splash repositories. The caseId
 * fixed at construction picks both the handler and the type the response is cast to. The stored
 * callback is passed through unchanged so the handler can deliver its result. Case labels appear
 * out of numeric order, which has no effect on which branch matches.
 */
package app.dispatch;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.DeletedResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.repository.manager.ManagerRepositoryImpl;
import com.pe.cp.egipto.data.repository.notification.NotificationRepositoryImpl;
import com.pe.cp.egipto.data.repository.onboarding.OnboardingRepositoryImpl;
import com.pe.cp.egipto.data.repository.profile.ProfileRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.data.repository.setting.SettingRepositoryImpl;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.splash.presenter.SplashRepositoryImpl;

/** Routes a success response, together with the SuccessCallback, to the repository handler selected by caseId. */
public final class ResponseRouter implements CallbackService.SuccessCallback {
    /**
     * Each value from 0 to 22 has its own label; any other value, such as 23 or -1, reaches the
     * splash handler in the default branch.
     */
    public final int caseId;
    public final CallbackService.SuccessCallback callback;

    /**
     * Only the callback and caseId are kept, because every handler below is called statically by
     * class name.
     */
    public ResponseRouter(CallbackService.SuccessCallback callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object response) {
        // Most cases cast to BaseResponse. A mismatched pairing of caseId and response type fails
        // with ClassCastException before any handler runs.
        switch (caseId) {
            case 11:
                SchedulingRepositoryImpl.forwardEditScheduling(callback, (BaseResponse) response);
                break;
            case 18:
                SettingRepositoryImpl.notifyConfigSuccess(callback, (BaseResponse) response);
                break;
            // Case 13 is the only case whose response is cast to DeletedResponse rather than
            // BaseResponse.
            case 13:
                SchedulingRepositoryImpl.forwardRemoveProgramming(callback, (DeletedResponse) response);
                break;
            case 12:
                SchedulingRepositoryImpl.forwardRemoveScheduling(callback, (BaseResponse) response);
                break;
            case 14:
                SchedulingRepositoryImpl.forwardRemoveMomentScheduling(callback, (BaseResponse) response);
                break;
            case 7:
                ProfileRepositoryImpl.handleUpdatePasswordResponse(callback, (BaseResponse) response);
                break;
            case 8:
                ProfileRepositoryImpl.handleUpdateProfileResponse(callback, (BaseResponse) response);
                break;
            case 9:
                ProfileRepositoryImpl.handleCreateCompanyResponse(callback, (BaseResponse) response);
                break;
            case 10:
                ProfileRepositoryImpl.handleRemoveCompanyResponse(callback, (BaseResponse) response);
                break;
            case 0:
                ManagerRepositoryImpl.rejectUserResult(callback, (BaseResponse) response);
                break;
            case 1:
                ManagerRepositoryImpl.removeSubUserResult(callback, (BaseResponse) response);
                break;
            case 2:
                ManagerRepositoryImpl.createSubUserResult(callback, (BaseResponse) response);
                break;
            case 3:
                ManagerRepositoryImpl.editSubUserResult(callback, (BaseResponse) response);
                break;
            case 6:
                OnboardingRepositoryImpl.onSendOnboardingResponse(callback, (BaseResponse) response);
                break;
            case 15:
                SchedulingRepositoryImpl.forwardExistsSingleScheduling(callback, (BaseResponse) response);
                break;
            case 16:
                SchedulingRepositoryImpl.forwardSaveScheduling(callback, (BaseResponse) response);
                break;
            case 17:
                SchedulingRepositoryImpl.forwardUpdateScheduling(callback, (BaseResponse) response);
                break;
            case 4:
                // Case 4 is the only manager case below 6 that is not grouped with 0 to 3, yet it
                // still goes to ManagerRepositoryImpl.
                ManagerRepositoryImpl.changeStatusResult(callback, (BaseResponse) response);
                break;
            case 5:
                NotificationRepositoryImpl.handleMarkNotificationResponse(callback, (BaseResponse) response);
                break;
            case 20:
                UserRepositoryImpl.dispatchRecoverPasswordResponse(callback, (BaseResponse) response);
                break;
            case 22:
                UserRepositoryImpl.dispatchSendTokensResponse(callback, (BaseResponse) response);
                break;
            // Cases 19 and 21 are the only ones that require a SignUpResponse.
            case 19:
                UserRepositoryImpl.dispatchConfirmSignUpStepOneResponse(callback, (SignUpResponse) response);
                break;
            case 21:
                UserRepositoryImpl.dispatchConfirmSignUpStepTwoResponse(callback, (SignUpResponse) response);
                break;
            // For example, caseId 23 arrives here, so the response must be a
            // GetMantenimientoResponse or the cast throws.
            default:
                SplashRepositoryImpl.deliverSuccess(callback, (GetMantenimientoResponse) response);
                break;
        }
    }
}
