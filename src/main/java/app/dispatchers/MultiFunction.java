package app.dispatchers;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.CompositeFilter;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.base.BaseSchedulingCalendarFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.utils.SelectedDay;
import com.pe.cp.egipto.ui.home.construction.ConstructionListProductConSolBySegActvity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSolutionFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ListProductConSolByCatFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ProductDetailMapFragment;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActive2Fragment;
import com.pe.cp.egipto.ui.home.dispatch.DispatchHistory2Fragment;
import com.pe.cp.egipto.ui.home.event.fragment.EventListFragment;
import com.pe.cp.egipto.util.DialogUtil;

import io.grpc.ClientCall;

import java.util.Calendar;

/**
 * One instance serves many unrelated callback interfaces. The kind passed to the constructor picks
 * the target inside each method, so the caller must pass a kind that fits the interface it
 * registers the object under.
 */
public final class MultiFunction implements DialogUtil.OnErrorClickListener, LibraryVersionComponent.VersionExtractor, ImmutableSortedMap.Builder.KeyTranslator, Continuation, Function, Listener, OnSuccessListener, Transformer, SuccessContinuation, com.annimon.stream.function.Function {
    // Selects which target each callback forwards to
    public final int kind;
    /**
     * kind is fixed once the object is built. Every switch below sends unlisted values to its
     * default branch, so a wrong number reaches the default target instead of failing.
     */
    public MultiFunction(int kind) {
        this.kind = kind;
    }

    /**
     * This one method satisfies Function, Transformer and the stream Function together, because
     * all three declare apply(Object). An input of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 7:
                return CompositeFilter.a((FieldFilter) o);
            case 13:
                return ((PerfMetric) o).toByteArray();
            case 19:
                return ((SelectedDay) o).getCalendar();
            default:
                return CalendarView.toSelectedDay((Calendar) o);
        }
    }

    /**
     * Kinds 27 and 28 both call DispatchActive2Fragment, but through different handlers. Every
     * unlisted kind reaches DispatchHistory2Fragment, even kinds meant for another interface.
     */
    @Override
    public void onClickError() {
        switch (this.kind) {
            case 0:
                EventListFragment.onErrorDismissed();
                break;
            case 17:
                BaseNavigation.onErrorDismissed();
                break;
            case 18:
                BaseSchedulingCalendarFragment.onErrorDismissed();
                break;
            case 21:
                ConstructionListProductConSolBySegActvity.onErrorDismissed();
                break;
            case 22:
                ConstructionSolutionProductDetailActivity.onErrorDismissed();
                break;
            case 23:
                ConstructionSolutionFragment.onErrorDismissed();
                break;
            case 24:
                ListProductConSolByCatFragment.onErrorDismissed();
                break;
            case 25:
                ProductDetailMapFragment.onErrorDismissed();
                break;
            case 26:
                HomePrimaryFragment.onErrorDismissed();
                break;
            case 27:
                DispatchActive2Fragment.onErrorDialogDismissed();
                break;
            case 28:
                DispatchActive2Fragment.onErrorDialogConfirmed();
                break;
            default:
                DispatchHistory2Fragment.onTitledErrorDialogClick();
                break;
        }
    }

    /**
     * The argument must be a Context. Kinds 1 to 3 are listed, and every other value uses the
     * default extractor.
     */
    @Override
    public String extract(Object o) {
        switch (this.kind) {
            case 1:
                return FirebaseCommonRegistrar.c((Context) o);
            case 2:
                return FirebaseCommonRegistrar.b((Context) o);
            case 3:
                return FirebaseCommonRegistrar.d((Context) o);
            default:
                return FirebaseCommonRegistrar.a((Context) o);
        }
    }


    /**
     * Ignores kind, so every instance translates keys the same way.
     */
    @Override
    public Object translate(Object key) {
        return ImmutableSortedMap.Builder.a(key);
    }

    /**
     * This is the Continuation overload and takes the finished Task. Kinds 6, 8 and 10 are listed,
     * and all others go to the Util default.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 6:
                return FirebaseAppCheckTokenProvider.c(task);
            case 8:
                return FirestoreClient.h(task);
            case 10:
                return Transaction.b(task);
            default:
                return com.google.firebase.firestore.util.Util.e(task);
        }
    }

    /**
     * This is the SuccessContinuation overload. Kind 14 expects a ConfigContainer, while kind 15
     * and the default expect a FetchResponse.
     */
    @Override
    public Task then(Object o) {
        switch (this.kind) {
            case 14:
                return FirebaseRemoteConfig.c((ConfigContainer) o);
            case 15:
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) o);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) o);
        }
    }

    /**
     * Ignores kind. The success value must be a ClientCall, and half-closing it ends its sending
     * side, so no further messages go out on that call.
     */
    @Override
    public void onSuccess(Object o) {
        ((ClientCall) o).halfClose();
    }

    /**
     * Ignores kind. The value must be a String, or the cast throws.
     */
    @Override
    public void onValue(Object value) {
        FirestoreClient.m((String) value);
    }


}
