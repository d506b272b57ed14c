/*
 * Runs one deferred action against a single stored object, chosen by an integer code fixed at
 * construction, so one Runnable class can be posted for several unrelated library objects. run
 * casts the target to the type that code expects and makes one call on it. Nothing is returned and
 * both fields are final, so running it again repeats the same call.
 */
package app.cleanup;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.installations.FirebaseInstallations;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResourceReleaseRunnable implements Runnable {
    // Selects which action runs on the target object
    public final int action;
    public final Object target;

    public ResourceReleaseRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The code and the target's type must agree: code 5 needs a ListenerRegistration, which is
        // removed, 3 an InvalidationTracker, and any code outside 0 to 7 a Disposable, which is
        // disposed. A mismatched target throws ClassCastException.
        switch (this.action) {
            case 0:
                ((MainThreadDisposable) this.target).a();
                return;
            case 1:
                Carousel.f((Carousel) this.target);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 3:
                ((InvalidationTracker) this.target).onAutoCloseCallback$room_runtime_release();
                return;
            case 4:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 5:
                ((ListenerRegistration) this.target).remove();
                return;
            case 6:
                TransactionRunner.b((TransactionRunner) this.target);
                return;
            case 7:
                FirebaseInstallations.a((FirebaseInstallations) this.target);
                return;
            default:
                ((Disposable) this.target).dispose();
                return;
        }
    }
}
