package app.routing;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.room.rxjava3.RxRoom;

import com.annimon.stream.function.Consumer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.component.customcalendar.CalendarActivity;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.DatePicker;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnSelectionAbilityListener;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dispatch.FilterDispatchActivity;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerAddFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalEditFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileUpdatePersonalPasswordFragment;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.signin.recovery.FormRecoverPasswordFragment;
import com.pe.cp.egipto.util.DialogUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Forwards each callback interface method to the handler selected by caseId,
 * passing the captured target.
 */
public final class CallbackRouter implements CallbackService.ErrorCallback,
        InputConnectionCompat.OnCommitContentListener,
        SingleOnSubscribe,
        SynchronizationGuard.CriticalSection,
        Continuation,
        Deferred.DeferredHandler,
        SuccessContinuation,
        DialogUtil.OnSuccessClickListener,
        OnSelectionAbilityListener,
        Consumer,
        DialogUtil.OnErrorClickListener,
        DialogUtil.OnCloseClickListener,
        ObservableOnSubscribe,
        OnDayClickListener {
    /**
     * Read only by execute, onClickError, onClickSuccess and then(Task); the other methods always
     * forward to a single handler.
     */
    public final int caseId;
    public final Object target;

    /**
     * target is stored untyped and cast only when a method fires. A target whose type does not fit
     * the interface this router was registered under fails with ClassCastException at that point,
     * not at construction.
     */
    public CallbackRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Ignores caseId; target must be a CalendarView and the value a Calendar.
        DatePicker.onCalendarPicked((CalendarView) target, (Calendar) obj);
    }

    @Override
    public Object execute() {
        // 3 selects the EventStore; every other value treats target as a WorkInitializer.
        switch (caseId) {
            case 3:
                return ((EventStore) target).cleanUp();
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) target, provider);
    }

    @Override
    public void onChange(boolean bool) {
        DatePicker.onSelectionAbilityChanged((DatePicker) target, bool);
    }

    @Override
    public void onClickClose() {
        ((HomePrimaryFragment) target).writePopupViewed();
    }

    @Override
    public void onClickError() {
        // The default is written first but catches every id except 17, 19, 20 and 26, all of which
        // it casts to Tracking2Activity.
        switch (caseId) {
            default:
                ((Tracking2Activity) target).finish();
                break;
            case 17:
                ConstructionSolutionProductDetailActivity.finishActivity((ConstructionSolutionProductDetailActivity) target);
                break;
            case 19:
                ((FilterDispatchActivity) target).finish();
                break;
            case 20:
                EventDetailActivity.finishOnEventDetailError((EventDetailActivity) target);
                break;
            case 26:
                OldTrackingHistoryActivity.finishFromError((OldTrackingHistoryActivity) target);
                break;
        }
    }

    @Override
    public void onClickSuccess() {
        // Every id other than 14 and 21 to 24 is cast to FormRecoverPasswordFragment.
        switch (caseId) {
            case 14:
                ((BaseNavigation) target).performLogOut();
                break;
            default:
                FormRecoverPasswordFragment.invokeGoToLogIn((FormRecoverPasswordFragment) target);
                break;
            case 23:
                ProfileUpdatePersonalPasswordFragment.notifyPasswordUpdated((ProfileUpdatePersonalPasswordFragment) target);
                break;
            case 24:
                SchedulingCreateActivity.backWithUpdate((SchedulingCreateActivity) target);
                break;
            case 22:
                ProfilePersonalEditFragment.runGoToProfilePersonal((ProfilePersonalEditFragment) target);
                break;
            case 21:
                UserManagerAddFragment.goToUserListCallback((UserManagerAddFragment) target);
                break;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The handler's boolean goes back unchanged as this listener's answer to the input
        // connection.
        return InputConnectionCompat.a((View) target, inputContentInfoCompat, flags, bundle);
    }

    @Override
    public void onDayClick(EventDay obj) {
        CalendarActivity.handleDayClick((CalendarActivity) target, obj);
    }

    /**
     * Ignores caseId; target must itself be an ErrorCallback, which receives the exception
     * unchanged.
     */
    @Override
    public void onError(Exception exc) {
        ((CallbackService.ErrorCallback) target).onError(exc);
    }

    /**
     * Overloads subscribe(SingleEmitter): this one serves ObservableOnSubscribe, the other
     * SingleOnSubscribe, and the parameter type selects between them.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        ProgrammingPDFViewerFragment.openPdfStream((ProgrammingPDFViewerFragment) target, emitter);
    }

    /**
     * SuccessContinuation entry. It differs from then(Task) by parameter type, so both exist side
     * by side; here target must be a FetchResponse and the value a ConfigContainer.
     */
    @Override
    public Task then(Object obj) {
        return ConfigFetchHandler.c((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) obj);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        RxRoom.e((Callable) target, singleEmitter);
    }

    @Override
    public Object then(Task task) {
        // Continuation entry. Each id fixes the type target must have; any id other than 5 to 9
        // and 11 expects target to be a Task.
        switch (caseId) {
            case 7:
                return FirebaseFirestore.b((FirebaseFirestore) target, task);
            case 8:
                return Query.a((Query) target, task);
            case 9:
                return Transaction.a((Transaction) target, task);
            case 6:
                // Here target is a CountDownLatch rather than the owner of the handler.
                return Utils.a((CountDownLatch) target, task);
            case 5:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 11:
                // Fully qualified because the imported name Transaction already refers to the
                // firestore class used in case 9.
                return com.google.firebase.firestore.core.Transaction.a((com.google.firebase.firestore.core.Transaction) target, task);
            default:
                return FirebaseRemoteConfig.d((Task) target, task);
        }
    }
}
