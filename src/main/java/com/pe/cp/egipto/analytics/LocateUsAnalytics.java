/*
 * Records the store-locator screen's user actions as analytics events. A lazily created single
 * instance wraps a FirebaseAnalytics handle. Each public method builds a Bundle of string
 * parameters, logs it under one fixed event name through the inherited logUserEvent, then passes
 * the user to setUserProperties. Every method returns before building anything when
 * DeviceUtil.isFirebaseAnalytics() is false.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class LocateUsAnalytics extends BaseAnalytics {

    /**
     * Holds the one instance; volatile so that a thread seeing it non-null in the unsynchronized
     * check also sees the analytics field the constructor set.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static LocateUsAnalytics     ourInstance;

    /**
     * Reassigned on every getInstance call, so it holds the Context from the latest call, not the
     * one the instance was built with.
     */
    private static        Context                 mContext;

    /**
     * Event names as sent to Firebase; editing a literal makes later events arrive under a
     * different name.
     */
    private String FB_LOCATE_INIT_LOCATE_US = "iniciar_ubicanos";
    private String FB_LOCATE_SHOW_DETAIL_DEALER = "mostrar_detalle_distribuidor";
    private String FB_LOCATE_SHOW_LIST_DEALERS = "mostrar_lista_distribuidores";
    private String FB_LOCATE_HOW_TO_GET_TO_THE_DEALER = "como_llegar_al_distribuidor";

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each building one.
     * Only the first caller's Context reaches FirebaseAnalytics.getInstance.
     */
    public static LocateUsAnalytics getInstance(final Context context) {

        mContext = context;

        if (ourInstance == null) {
            synchronized (LocateUsAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new LocateUsAnalytics(context);
                }
            }
        }

        return ourInstance;
    }

    /**
     * Only reached from getInstance while ourInstance is still null, so the throw fires only on a
     * second construction made some other way.
     */
    private LocateUsAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        } else {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    public void fbaLocateInitLocateUs(User user, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("origen", origin);
        super.logUserEvent(FB_LOCATE_INIT_LOCATE_US, bundle);
        super.setUserProperties(user);
    }

    public void fbaLocateShowListDealers(User user, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("origen", origin);
        super.logUserEvent(FB_LOCATE_SHOW_LIST_DEALERS, bundle);
        super.setUserProperties(user);
    }

    public void fbaLocateShowDetailDealer(User user, String name, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        // The dealer name uses the same key "nombre_asociado" here and in
        // fbaLocateHowToGetToDealer, so both events can be grouped by dealer.
        bundle.putString("nombre_asociado", name);
        bundle.putString("origen", origin);
        super.logUserEvent(FB_LOCATE_SHOW_DETAIL_DEALER, bundle);
        super.setUserProperties(user);
    }

    public void fbaLocateHowToGetToDealer(User user, String name_dealer, String origin) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("nombre_asociado", name_dealer);
        bundle.putString("origen", origin);
        super.logUserEvent(FB_LOCATE_HOW_TO_GET_TO_THE_DEALER, bundle);
        super.setUserProperties(user);
    }
}
