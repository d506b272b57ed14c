/*
 * Packs many unrelated orderings into one raw Comparator, where a kind fixed at construction
 * chooses which static comparison or natural ordering compare delegates to. Each instance applies
 * exactly one ordering for its lifetime, so sorting code gets a particular ordering by
 * constructing this with the matching kind. The element type each kind expects is checked only by
 * the casts in compare.
 */
package app.comparators;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;
import com.pe.cp.egipto.adapter.EventsTrackingAdapter;
import com.pe.cp.egipto.adapter.OrderItemTrackingAdapter;
import com.pe.cp.egipto.adapter.RecordDispatchTrackingAdapter;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.dispatch.RecordDispatch;
import com.pe.cp.egipto.domain.model.tracking.OrderItemTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.domain.model.tracking.TrackingDispatch;
import com.pe.cp.egipto.ui.home.location.presenter.MapPresenter;
import com.pe.cp.egipto.ui.home.manager.presenter.UserListPresenter;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingConfirmPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingInformationPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Comparator;

import kotlin.uuid.Uuid;

/**
 * Raw Comparator, so the compiler cannot tie a kind to its element type. Sorting Dealer values
 * with kind 1 fails at runtime with ClassCastException.
 */
public final class ComparatorSwitch implements Comparator {
    // Selects which comparison is applied
    public final int kind;

    public ComparatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 through 17 are listed explicitly. 18 and any other value, negative ones
        // included, fall to the default File comparison.
        switch (this.kind) {
            case 0:
                return MapPresenter.compareDealers((Dealer) obj, (Dealer) obj2);
            case 1:
                return UserListPresenter.compareSubUsers((SubUser) obj, (SubUser) obj2);
            case 2:
                return com.google.firebase.firestore.model.a_2.a((Document) obj, (Document) obj2);
            case 3:
                // DocumentKey's own compareTo gives its natural order.
                return ((DocumentKey) obj).compareTo((DocumentKey) obj2);
            case 4:
                return FieldIndex.a((FieldIndex) obj, (FieldIndex) obj2);
            case 5:
                return FieldIndex.IndexOffset.a((MutableDocument) obj, (MutableDocument) obj2);
            case 6:
                return AsyncQueue.a((AsyncQueue.DelayedTask) obj, (AsyncQueue.DelayedTask) obj2);
            case 7:
                return Util.a((Comparable) obj, (Comparable) obj2);
            case 8:
                // Natural ordering: both elements must be mutually comparable, e.g. two Strings.
                // Comparing a String against an Integer throws ClassCastException inside
                // compareTo.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 9:
                return EventsTrackingAdapter.compareTrackingDispatches((TrackingDispatch) obj, (TrackingDispatch) obj2);
            case 10:
                return OrderItemTrackingAdapter.compareOrderItems((OrderItemTracking) obj, (OrderItemTracking) obj2);
            case 11:
                return RecordDispatchTrackingAdapter.compareByOrder((RecordDispatch) obj, (RecordDispatch) obj2);
            case 12:
                // Kinds 12 and 15 both take ScheduledOrder values but delegate to different static
                // methods, so choose the kind by the method, not by the element type.
                return SchedulingConfirmPresenter.compareScheduledOrders((ScheduledOrder) obj, (ScheduledOrder) obj2);
            case 13:
                return TrackingInformationPresenter.compareTrackings((Tracking) obj, (Tracking) obj2);
            case 14:
                // Calendar pairs go through CalendarSupport rather than Calendar.compareTo.
                return CalendarSupport.compareCalendars((Calendar) obj, (Calendar) obj2);
            case 15:
                return DeviceUtil.compareScheduledOrders((ScheduledOrder) obj, (ScheduledOrder) obj2);
            case 16:
                return Uuid.a((Uuid) obj, (Uuid) obj2);
            case 17:
                // Kind 17 and the default both take File pairs but call different comparisons.
                return CrashlyticsReportPersistence.e((File) obj, (File) obj2);
            default:
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);

        }
    }
}
