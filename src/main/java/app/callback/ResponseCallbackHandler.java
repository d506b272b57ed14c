/*
 * Packs an int selector, a receiver and one extra argument so that one object can serve as success
 * callback, error callback, Task completion listener, group click listener for an expandable list,
 * or dialog confirm listener. Each interface method casts target and arg for its delegate and adds
 * the event value. Most delegates are static methods on the target's own class that take the
 * target as their first parameter. onSuccess and onComplete switch on kind, while onClickSuccess,
 * onError and onGroupClick ignore it. The interface an instance is registered under therefore
 * decides which casts must hold.
 */
package app.callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.data.net.response.GetDealersResponse;
import com.pe.cp.egipto.data.net.response.GetEventsResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataDispatchResponse;
import com.pe.cp.egipto.data.repository.banner.MarketingRepositoryImpl;
import com.pe.cp.egipto.data.repository.dispatch.DispatchRepositoryImpl;
import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.data.repository.location.LocationRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.Event;
import com.pe.cp.egipto.domain.model.banner.DataBanner;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryPresenter;
import com.pe.cp.egipto.ui.home.document.presenter.DocumentSelectPresenter;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.manager.presenter.UserListPresenter;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

import java.util.ArrayList;

public final class ResponseCallbackHandler implements CallbackService.SuccessCallback, CallbackService.ErrorCallback, OnCompleteListener, OnGroupClickListener, DialogUtil.OnSuccessClickListener {
    // Selects which body onSuccess() and onComplete() run.
    public final int kind;
    /**
     * Receiver of each delegate call: a repository, presenter or activity, depending on kind and
     * on the interface used.
     */
    public final Object target;
    /**
     * For the repository kinds this is the caller's SuccessCallback. For the presenter kinds it is
     * a String, GroupListWork or ArrayList, and for the listener methods a Dispatch, Event, String
     * or FirebaseRemoteConfig.
     */
    public final Object arg;

    /**
     * Argument order differs from the fields: the selector first, then target and arg.
     */
    public ResponseCallbackHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // com.pe.cp.egipto.util.DialogUtil.OnSuccessClickListener
    public final void onClickSuccess() {
        ((QualificationActivity) this.target).navigateAfterEditComplete((Dispatch) this.arg);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // With only a default branch, kind has no effect here.
        switch (this.kind) {
            // Every kind treats target as a BaseActivity and arg as FirebaseRemoteConfig.
            default:
                BaseActivity.handleRemoteConfigResult((BaseActivity) this.target, (FirebaseRemoteConfig) this.arg, task);
                return;
        }
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public final void onError(Exception exc) {
        // Ignores kind; arg must be a String, which is passed to the presenter along with the
        // exception.
        UserListPresenter.onUserListError((UserListPresenter) this.target, (String) this.arg, exc);
    }

    @Override // com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener
    public final boolean onGroupClick(int i) {
        // Passes the clicked group index through and returns the delegate's boolean to the list
        // library as the click result.
        return EventDetailActivity.handleGroupClick((EventDetailActivity) this.target, (Event) this.arg, i);
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object obj) {
        // Case values are sparse: 0 to 3, 10 to 14 and 17. Any other value, such as 4, 9, 15 or
        // 16, reaches the marketing banner handler in default and needs a DataBannerResponse.
        switch (this.kind) {
            case 0:
                // Cases 0 to 3, 10, 11 and default share one shape: a repository target, the
                // caller's SuccessCallback as arg, and a typed network response as obj.
                EventsRepositoryImpl.handleEventsResponse((EventsRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (GetEventsResponse) obj);
                return;
            case 1:
                LocationRepositoryImpl.handleDealersResponse((LocationRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (GetDealersResponse) obj);
                return;
            case 2:
                ProgrammingRepositoryImpl.handleMisAtributosResponse((ProgrammingRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (GetMisAtributosResponse) obj);
                return;
            case 3:
                SchedulingRepositoryImpl.forwardCreateScheduling((SchedulingRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (CreateSchedulingResponse) obj);
                return;
            case 10:
                DispatchRepositoryImpl.handleNewDataDispatch((DispatchRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (GetNewDataDispatchResponse) obj);
                return;
            case 11:
                UserRepositoryImpl.handleBaseResponse((UserRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (BaseResponse) obj);
                return;
            case 12:
                // From case 12 on, the target is a presenter and arg is data rather than a
                // callback; here a String accompanies the loaded DataBanner.
                HomePrimaryPresenter.onBannerLoaded((HomePrimaryPresenter) this.target, (String) this.arg, (DataBanner) obj);
                return;
            case 13:
                // obj is the Boolean outcome, and arg is the GroupListWork it concerns.
                DocumentSelectPresenter.onReverseWorksSuccess((DocumentSelectPresenter) this.target, (GroupListWork) this.arg, (Boolean) obj);
                return;
            case 14:
                DocumentSelectPresenter.onDocumentsDeleted((DocumentSelectPresenter) this.target, (String) this.arg, (Boolean) obj);
                return;
            case 17:
                // Both arg and obj are raw ArrayLists, so their element types are not checked at
                // this point and a mismatch appears only when the delegate reads the elements.
                TrackingPresenter.handleRealTimeMixerGpsUpdate((TrackingPresenter) this.target, (ArrayList) this.arg, (ArrayList) obj);
                return;
            default:
                MarketingRepositoryImpl.handleDataBannerResponse((MarketingRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.arg, (DataBannerResponse) obj);
                return;
        }
    }
}
