/*
 * Records dispatch and tracking screens, and the outcome of filtering finished dispatches, to
 * Firebase Analytics through a lazily created singleton. Each public method returns immediately
 * when DeviceUtil.isFirebaseAnalytics() is false. Otherwise it builds a Bundle and logs it through
 * logUserEvent, which adds the stored user's email, and then applies the given user through
 * setUserProperties. Optional arguments are added only when non-null, so one event name can carry
 * different parameter sets.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class DispatchAnalytics extends BaseAnalytics {

    /**
     * BaseAnalytics passes each of these event names through DeviceUtil.resizeEventKeyToFirebase
     * before logging.
     */
    private final String FB_DISPATCH_SHOW_DISPATCHES =
            "mostrar_despachos";
    private final String FB_DISPATCH_FILTER_HISTORY_OK =
            "filtro_despachos_finalizados_ok";
    private final String FB_DISPATCH_FILTER_HISTORY_ERROR =
            "filtro_despachos_finalizados_error";

    private final String FB_DISPATCH_SHOW_TRACKING_ACTIVE =
            "mostrar_tracking_activo";
    private final String FB_DISPATCH_SHOW_TRACKING_HISTORY =
            "mostrar_tracking_historial";

    @SuppressLint({"StaticFieldLeak"})
    private static Context mContext;
    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile DispatchAnalytics ourInstance;

    /**
     * Throws once an instance exists; getInstance only calls it while ourInstance is null and it
     * holds the class lock.
     */
    private DispatchAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * mContext is replaced on every call, but only the first creating call's context feeds
     * FirebaseAnalytics.getInstance.
     */
    public static DispatchAnalytics getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            synchronized (DispatchAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new DispatchAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * fecha, codObra and nombreObra are left out of the event when null rather than sent empty,
     * while descripcion is always present after DeviceUtil.resizeEventValueToFirebase. For
     * example, a date-only filter sends fecha, descripcion and the correo added by logUserEvent.
     */
    public void fbaDispatchFilterHistoryError(User user, String fecha, String codObra, String nombreObra, String descripcion) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        if(fecha != null) {
            params.putString("fecha", fecha);
        }
        if(codObra != null) {
            params.putString("codigo_obra", codObra);
        }
        if(nombreObra != null) {
            params.putString("nombre_obra", nombreObra);
        }
        params.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(descripcion));
        logUserEvent(FB_DISPATCH_FILTER_HISTORY_ERROR, params);
        setUserProperties(user);
    }

    /**
     * Uses the same optional-field handling as the error variant but without descripcion. With all
     * three null, the event carries only correo.
     */
    public void fbaDispatchFilterHistoryOk(User user, String fecha, String codObra, String nombreObra) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        if(fecha != null) {
            params.putString("fecha", fecha);
        }
        if(codObra != null) {
            params.putString("codigo_obra", codObra);
        }
        if(nombreObra != null) {
            params.putString("nombre_obra", nombreObra);
        }
        logUserEvent(FB_DISPATCH_FILTER_HISTORY_OK, params);
        setUserProperties(user);
    }

    /**
     * origen is put unconditionally, even when null.
     */
    public void fbaDispatchShowDispatches(User user, String origen) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        logUserEvent(FB_DISPATCH_SHOW_DISPATCHES, params);
        setUserProperties(user);
    }

    /**
     * origen is always put, while the order id, order number, site code and site name are each
     * added only when non-null.
     */
    public void fbaDispatchShowTrackingActive(User user, String origen, String idPedido, String numeroPedido, String codObra, String nombreObra) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        if(idPedido != null) {
            params.putString("id_pedido", idPedido);
        }
        if(numeroPedido != null) {
            params.putString("numero_pedido", numeroPedido);
        }
        if(codObra != null) {
            params.putString("codigo_obra", codObra);
        }
        if(nombreObra != null) {
            params.putString("nombre_obra", nombreObra);
        }
        logUserEvent(FB_DISPATCH_SHOW_TRACKING_ACTIVE, params);
        setUserProperties(user);
    }

    /**
     * Same parameter layout as fbaDispatchShowTrackingActive, logged under the tracking-history
     * event name.
     */
    public void fbaDispatchShowTrackingHistory(User user, String origen, String idPedido, String numeroPedido, String codObra, String nombreObra) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origen", origen);
        if(idPedido != null) {
            params.putString("id_pedido", idPedido);
        }
        if(numeroPedido != null) {
            params.putString("numero_pedido", numeroPedido);
        }
        if(codObra != null) {
            params.putString("codigo_obra", codObra);
        }
        if(nombreObra != null) {
            params.putString("nombre_obra", nombreObra);
        }
        logUserEvent(FB_DISPATCH_SHOW_TRACKING_HISTORY, params);
        setUserProperties(user);
    }
}
