/*
 * Bundles a receiver, two captured arguments and an int selector so that one object can act as a
 * Firestore Function, a transport CriticalSection, a Tasks Continuation, or the app's success and
 * error callbacks. Each interface method casts the three stored objects to the types its delegate
 * expects and passes them on, together with the value its caller supplies. Only onSuccess reads
 * kind, and the other methods always make the same call. The constructor's values must therefore
 * match the interface the instance is registered under, or the casts throw ClassCastException.
 */
package app.callback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.net.response.GetEventDetailResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.repository.event.EventsRepositoryImpl;
import com.pe.cp.egipto.data.repository.location.LocationRepositoryImpl;
import com.pe.cp.egipto.data.repository.notification.NotificationRepositoryImpl;
import com.pe.cp.egipto.data.repository.onboarding.OnboardingRepositoryImpl;
import com.pe.cp.egipto.data.repository.setting.SettingRepositoryImpl;
import com.pe.cp.egipto.domain.callback.CallbackService;

import java.util.concurrent.Executor;

public final class MultiCallbackHandler implements CallbackService.SuccessCallback, CallbackService.ErrorCallback, Function, Continuation, SynchronizationGuard.CriticalSection {
    // Selects which body onSuccess() runs.
    public final int kind;
    /**
     * Receiver whose class supplies the delegate; it is always the first argument handed on.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The selector comes last here, while ResponseCallbackHandler takes it first.
     */
    public MultiCallbackHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Firestore supplies the Transaction as obj; firstArg must be an Executor and secondArg a
        // Transaction.Function, or the cast fails before FirebaseFirestore.c is reached.
        return FirebaseFirestore.c((FirebaseFirestore) this.target, (Executor) this.firstArg, (com.google.firebase.firestore.Transaction.Function) this.secondArg, (Transaction) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback
    public final void onError(Exception exc) {
        // Ignores kind, so every error goes to the dealers error handler, and firstArg and
        // secondArg must be that path's success and error callbacks.
        LocationRepositoryImpl.dealersErrorHandler((LocationRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.firstArg, (CallbackService.ErrorCallback) this.secondArg, exc);
    }

    @Override // com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback
    public final void onSuccess(Object obj) {
        // There is no case 1, so kind 1 and any other unlisted value run the settings handler in
        // default; for example, kind 3 casts obj to GetOnboardingResponse.
        switch (this.kind) {
            case 0:
                EventsRepositoryImpl.handleEventDetailResponse((EventsRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.firstArg, (CallbackService.ErrorCallback) this.secondArg, (GetEventDetailResponse) obj);
                return;
            // Unlike the other cases, this calls an instance method on the target instead of a
            // static helper that takes the target as a parameter.
            case 2:
                ((NotificationRepositoryImpl) this.target).handleNotificationResponse((CallbackService.SuccessCallback) this.firstArg, (CallbackService.ErrorCallback) this.secondArg, (GetNotificationsDataResponse) obj);
                return;
            case 3:
                OnboardingRepositoryImpl.onOnboardingResponse((OnboardingRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.firstArg, (CallbackService.ErrorCallback) this.secondArg, (GetOnboardingResponse) obj);
                return;
            default:
                SettingRepositoryImpl.handleConfigNotificationResponse((SettingRepositoryImpl) this.target, (CallbackService.SuccessCallback) this.firstArg, (CallbackService.ErrorCallback) this.secondArg, (GetDataConfigNotificationResponse) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // task is the Task this Continuation was chained on; firstArg and secondArg are two
        // further Tasks held since construction.
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.target, (Task) this.firstArg, (Task) this.secondArg, task);
    }
}
