/*
 * Nested view contracts for a tracking screen, every one of which reaches BaseView directly or
 * through FirebaseRealTime. Several pair a success callback carrying domain objects with an error
 * callback carrying a message String. Some push data into the view (Tracking and MixerGps lists,
 * volumes, dispatches), while others pull state back out through getters, so an implementer may
 * serve both directions. Exactly two contracts inherit FirebaseRealTime and must also supply its
 * listener-stop and error callbacks.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerCounter;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.TrackingAction;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;

import java.util.ArrayList;

/**
 * The nested interfaces are separate types. Implementing TrackingView does not require any of
 * them, and each must be implemented on its own.
 */
public interface TrackingView extends BaseView {

    interface GetTracking extends BaseView {
        void trackingSuccess (Dispatch trackings);
        void trackingError(String message);
    }

    interface GetDataTracking extends BaseView {
        void dataTrackingSuccess (DataTracking dataTracking);
        void dataTrackingError(String message);
    }

    interface GetTrackingInformation extends BaseView {
        /**
         * Boolean is boxed, so it can arrive as null. An implementation that unboxes it without a
         * check would throw NullPointerException.
         */
        void onRestartMixer(Boolean restart);
        void setListMixers(ArrayList<Tracking> trackings);
        void setListBombs(ArrayList<Tracking> trackings);
        /**
         * Both values are boxed Integer and may be null. Unboxing a null one throws
         * NullPointerException.
         */
        void updateTrackingH1H2(Integer h1, Integer h2);
        void onRefreshSingleList(TrackingAction position);
        void startTimer();
        /**
         * This is the only getter in this contract; it lets a caller read the current Tracking
         * list back from the view.
         */
        ArrayList<Tracking> getListTracking();
    }

    /**
     * This contract mixes one getter (getListMixersD1D2F1) with update callbacks, so an
     * implementer must keep that list available between calls.
     */
    interface UpdateTrackingTimer extends BaseView {
        ArrayList<Tracking> getListMixersD1D2F1();
        void updateMixerD2F1(int id);
        void updateShowedTimer(MixerCounter counter);
        void isShowedTimer(boolean showed);
        void forceRestartRTMixerGPS();
    }

    interface GetTrackingHistory extends BaseView {
        void getTrackingDetail(String accountId, String orderNumber);
        void trackingDetailSuccess (OrderTracking trackings);
        void trackingDetailError(String message);
    }

    interface GetTrackingActive extends BaseView {
        /**
         * The order and four lists arrive in a single call. Three parameters and the last share
         * the type ArrayList<Tracking>, so swapping listMixer, listBombs, listMixersD1D2F1 or
         * listTotalMixers at a call site still compiles; argument order is the only guard.
         */
        void trackingActiveDetailSuccess(OrderTracking orderTracking, ArrayList<Tracking> listMixer, ArrayList<Tracking> listBombs, ArrayList<Tracking> listMixersD1D2F1, ArrayList<Tracking> listTotalMixers);
        void trackingActiveDetailError(String message);
        void trackingShowMessage(String title, String subtitle);
    }

    /**
     * Pure getters: a caller pulls the view's mixer and bomb lists in both Tracking and MixerGps
     * form instead of receiving them via callbacks.
     */
    interface GetListFromView extends BaseView {
        ArrayList<Tracking> getListTotalTracking();
        ArrayList<MixerGps> getListMixersGps();
        ArrayList<Tracking> getListD1D2F1Tracking();
        ArrayList<Tracking> getListBombsTracking();
        ArrayList<MixerGps> getListBombsGps();
    }

    interface GetListTrackingRealTime extends FirebaseRealTime {
        void updateListMixersGps (ArrayList<MixerGps> mixers);
        void updateListBombsGps (ArrayList<MixerGps> mixersBombs);
        void updateListMixersD1D2F1 (ArrayList<Tracking> listMixers);
        void updateListBombs(ArrayList<Tracking> mixers);
        void updateListTotalMixers (ArrayList<Tracking> listTotalMixers);
        /**
         * The three volumes are positional Strings of the same type, so a swapped argument
         * compiles silently.
         */
        void updateVolumeRealTime (String volume, String volumeUsed, String volumeSold);
        void updateQualificationRealTime (Dispatch qualificationRT);
        /**
         * Boxed Boolean; a null value fails if unboxed.
         */
        void isMarkedRemoved (Boolean removed);

    }

    /**
     * Delivers mixers and bombs together in one call so both marker sets can be updated at once.
     */
    interface GetListMixersGpAndBombGps extends FirebaseRealTime {
        void updateMarkerOnMap(ArrayList<MixerGps> mixers, ArrayList<MixerGps> bombs);
    }

    /**
     * Declared after the interfaces that extend it, which Java allows for member types. Its two
     * methods are inherited by GetListTrackingRealTime and GetListMixersGpAndBombGps.
     */
    interface FirebaseRealTime extends BaseView {
        void stopListenersFirebase ();
        void firebaseCallError (String msgError);
    }

    interface StartAnimation extends BaseView {
        /**
         * All four coordinates are boxed Integer and may be null, while the angle comes as a
         * String rather than a number.
         */
        void startAnimateCamera (Integer latChakeBegin, Integer lngChakeBegin, Integer latChakeDestination,
                                 Integer lngChakeDestination, String angleChakeDestination);
    }
    /**
     * This declares startAnimateCamera with a different parameter list than StartAnimation. A
     * class implementing both therefore carries two overloads, not one shared method.
     */
    interface StartAnimation2 extends BaseView {
        void startAnimateCamera (Integer latChake, Integer lngChake, String angle);
    }

    /**
     * Pairs a getter for the current Dispatch with a callback that pushes a refreshed one.
     */
    interface GetDispatch extends BaseView {
        Dispatch getCurrentDispatch ();
        void onRefreshShareDispatch (Dispatch dispatch);
    }
}
