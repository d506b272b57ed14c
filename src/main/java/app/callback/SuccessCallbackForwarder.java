/*
 * Wraps a pair of success and error callbacks into one SuccessCallback. When a network response
 * arrives, it hands both callbacks and the response to one of five static response handlers,
 * chosen by kind. The handler called decides what to do with the two callbacks, because this class
 * never invokes either of them itself.
 */
package app.callback;

import com.pe.cp.egipto.data.net.response.GetDisableDateResponse;
import com.pe.cp.egipto.data.net.response.GetNumSchedulingSavedResponse;
import com.pe.cp.egipto.data.net.response.SendQuestionResponse;
import com.pe.cp.egipto.data.net.response.SubscribeToEventResponse;
import com.pe.cp.egipto.data.net.response.UpdatedResponse;
import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;

public final class SuccessCallbackForwarder implements CallbackService.SuccessCallback {
    // Selects which response handler onSuccess() forwards to.
    public final int kind;
    /**
     * The caller's callbacks, kept only to be passed on unchanged to the chosen handler.
     */
    public final CallbackService.SuccessCallback successCallback;
    public final CallbackService.ErrorCallback errorCallback;

    /**
     * The selector comes last, in the same order as MultiCallbackHandler.
     */
    public SuccessCallbackForwarder(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, int i) {
        this.kind = i;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object obj) {
        // kind 0 to 3 choose the question, subscription, order-update and saved-scheduling
        // handlers. Any other value, such as 4 or -1, is treated as a disabled-dates response, so
        // obj must then be a GetDisableDateResponse.
        switch (this.kind) {
            case 0:
                EventsRepositoryImpl.handleSendQuestionResponse(this.successCallback, this.errorCallback, (SendQuestionResponse) obj);
                return;
            case 1:
                EventsRepositoryImpl.handleSubscribeToEventResponse(this.successCallback, this.errorCallback, (SubscribeToEventResponse) obj);
                return;
            case 2:
                ProgrammingRepositoryImpl.handleUpdateOrderResponse(this.successCallback, this.errorCallback, (UpdatedResponse) obj);
                return;
            case 3:
                SchedulingRepositoryImpl.forwardNumSchedulingsSaved(this.successCallback, this.errorCallback, (GetNumSchedulingSavedResponse) obj);
                return;
            default:
                SchedulingRepositoryImpl.forwardListDisableDates(this.successCallback, this.errorCallback, (GetDisableDateResponse) obj);
                return;
        }
    }
}
