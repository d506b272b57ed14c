/*
 * Adapts two callback interfaces to static calls that take the stored target and index: a
 * successful order update goes to ProgrammingStepFourPresenter.onUpdateOrderSuccess, and a
 * finished Task goes to FirebaseAuthCredentialsProvider.a, whose value is returned.
 */
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.OrderUpdated;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepFourPresenter;

/**
 * Forwards either a task continuation or an order update result to its target, together with an index.
 */
public final class c implements Continuation, CallbackService.SuccessCallback {
    /**
     * Cast to the presenter or to the credentials provider depending on which callback fires, so a
     * target of the other type fails with ClassCastException.
     */
    public final Object b;
    public final int a;

    public c(Object target, int index) {
        this.b = target;
        this.a = index;
    }

    @Override
    public void onSuccess(Object result) {
        ProgrammingStepFourPresenter.onUpdateOrderSuccess((ProgrammingStepFourPresenter) b, a,
                (OrderUpdated) result);
    }

    @Override
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) b,
                a, task);
    }
}
