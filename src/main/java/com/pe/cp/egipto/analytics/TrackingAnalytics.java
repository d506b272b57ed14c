/*
 * Records tracking-screen events to Firebase Analytics through one shared instance obtained with
 * getInstance. Each public method first checks DeviceUtil.isFirebaseAnalytics() and returns at
 * once when it is false. Otherwise it builds a Bundle of string parameters and passes it to the
 * inherited logUserEvent under one of the event-name constants. Every method except
 * fbaDispatchShowTrackingInfo then passes the User to the inherited setUserProperties. The
 * analytics handle is assigned once, in the constructor, and every later call through the shared
 * instance uses it.
 */
package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class TrackingAnalytics extends BaseAnalytics {
    private static Context mContext;
    /**
     * Declared volatile so that a thread seeing a non-null value in the unsynchronized first check
     * of getInstance also sees a fully constructed instance.
     */
    private static volatile TrackingAnalytics ourInstance;

    /**
     * Event names sent to Firebase; each public method logs exactly one of these constants.
     */
    private final String FB_TRACKING_REALTIME = "mostrar_tracking_realtime";

    private final String FB_DISPATCH_SHOW_TRACKING = "mostrar_tracking";
    private final String FB_DISPATCH_SHOW_TRACKING_DATA = "mostrar_tracking_data";
    private final String FB_DISPATCH_SHOW_TRACKING_ACTIVE_OK = "mostrar_tracking_activo_ok";
    private final String FB_DISPATCH_SHOW_TRACKING_ACTIVE_ERROR = "mostrar_tracking_activo_error";
    private final String FB_DISPATCH_SHOW_TRACKING_HISTORY_OK = "mostrar_tracking_historial_ok";
    private final String FB_DISPATCH_SHOW_TRACKING_HISTORY_ERROR = "mostrar_tracking_historial_error";
    private final String FB_TRACKING_SHOW_MENU_RIGHT = "mostrar_menu_lateral_tracking";
    private final String FB_TRACKING_SELECT_CARD = "seleccionar_carta_tracking";


    private TrackingAnalytics(Context context) {
        // Refuses to build a second object, so the only instance is the one created inside
        // getInstance; the check runs before analytics is assigned.
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static TrackingAnalytics getInstance(Context context) {
        // Overwritten with the latest context on every call, while the analytics handle keeps the
        // context from the first call that created the instance.
        mContext = context;
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each constructing one.
        if (ourInstance == null) {
            synchronized (TrackingAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new TrackingAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    public void fbaDispatchShowTracking(User user, String origin){
        // When this gate is false, nothing is logged and setUserProperties is not called either.
        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", origin);

        // The event is logged before the user properties are set, the same order used by the other
        // user-based methods.
        logUserEvent(FB_DISPATCH_SHOW_TRACKING, params);
        setUserProperties(user);
    }

    /**
     * Records a failure on the active-tracking view, with an optional reason under "motivo".
     */
    public void fbaDispatchShowTrackingActiveError(User user, String origin, String orderId, String orderNumber, String workCode, String workName, String motivo){

        if(!DeviceUtil.isFirebaseAnalytics()) return;
        Bundle params = new Bundle();
        params.putString("origen", origin);
        // A null optional value leaves its key out of the bundle, while origin is always put, even
        // when null.
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workName != null)
            params.putString("nombre_obra", workName);
        if(motivo != null)
            params.putString("motivo", motivo);

        logUserEvent(FB_DISPATCH_SHOW_TRACKING_ACTIVE_ERROR, params);
        setUserProperties(user);
    }

    /**
     * Same parameters as the active-error event except the reason.
     */
    public void fbaDispatchShowTrackingActiveOk(User user, String origin, String orderId, String orderNumber, String workCode, String workNamee){

        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", origin);
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workNamee != null)
            params.putString("nombre_obra", workNamee);

        logUserEvent(FB_DISPATCH_SHOW_TRACKING_ACTIVE_OK, params);
        setUserProperties(user);
    }

    /**
     * Mirrors fbaDispatchShowTrackingActiveError under the history-error event name.
     */
    public void fbaDispatchShowTrackingHistoryError(User user, String origin, String orderId, String orderNumber, String workCode, String workName, String motivo){

        if(!DeviceUtil.isFirebaseAnalytics()) return;
        Bundle params = new Bundle();
        params.putString("origen", origin);
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workName != null)
            params.putString("nombre_obra", workName);
        if(motivo != null)
            params.putString("motivo", motivo);

        logUserEvent(FB_DISPATCH_SHOW_TRACKING_HISTORY_ERROR, params);
        setUserProperties(user);
    }

    /**
     * Mirrors fbaDispatchShowTrackingActiveOk under the history-success event name.
     */
    public void fbaDispatchShowTrackingHistoryOk(User user, String origin, String orderId, String orderNumber, String workCode, String workNamee){

        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", origin);
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workNamee != null)
            params.putString("nombre_obra", workNamee);

        logUserEvent(FB_DISPATCH_SHOW_TRACKING_HISTORY_OK, params);
        setUserProperties(user);
    }

    /**
     * Takes no User, so no user properties are set for this event; most fields fall back to "-"
     * instead of being dropped.
     */
    public void fbaDispatchShowTrackingInfo(String isudc, String isfecha, String nombre_cliente,
                                            String codigo_sap, String nombre_obra, String ruc,
                                            String nombre_oficina_vendedor, String sap_code_vendedor,
                                            String correo_vendedor, String nombre_linea_producto,
                                            String nombre_producto, String volumen, String volumen_medida,
                                            String device, String incoterms,
                                            String isTracking, String is_realtime){

        if(!DeviceUtil.isFirebaseAnalytics()) return;
        Bundle params = new Bundle();
        // Null or empty becomes "-": isudc "" gives user_auth "-", while "U12" stays "U12".
        params.putString("user_auth", isudc == null || isudc.isEmpty() ? "-" : isudc);
        if(isfecha != null)
            params.putString("date", isfecha);
        // Only a non-empty client name goes through DeviceUtil.resizeEventValueToFirebase; a null
        // or empty one is stored as "-".
        params.putString("client", nombre_cliente == null || nombre_cliente.isEmpty() ? "-" : DeviceUtil.resizeEventValueToFirebase(nombre_cliente));
        params.putString("work_code", codigo_sap == null || codigo_sap.isEmpty() ? "-" : codigo_sap);
        params.putString("work_name", nombre_obra == null || nombre_obra.isEmpty() ? "-" : nombre_obra);
        params.putString("work_rucs", ruc == null || ruc.isEmpty() ? "-" : ruc);
        params.putString("seller_office", nombre_oficina_vendedor == null || nombre_oficina_vendedor.isEmpty() ? "-" : nombre_oficina_vendedor);
        params.putString("seller_sap_code", sap_code_vendedor == null || sap_code_vendedor.isEmpty() ? "-" : sap_code_vendedor);
        params.putString("seller_email", correo_vendedor == null || correo_vendedor.isEmpty() ? "-" : correo_vendedor);
        params.putString("product_line", nombre_linea_producto == null || nombre_linea_producto.isEmpty() ? "-" : nombre_linea_producto);
        params.putString("product", nombre_producto == null || nombre_producto.isEmpty() ? "-" : nombre_producto);
        params.putString("volume", volumen == null || volumen.isEmpty() ? "-" : volumen);
        params.putString("volume_unit", volumen_medida == null || volumen_medida.isEmpty() ? "-" : volumen_medida);
        // Like the date, this value is left out when null instead of defaulting to "-".
        if(incoterms != null)
            params.putString("os", incoterms);
        // These three values are stored as given, with no "-" default and no null check.
        params.putString("device", device);
        params.putString("browser", isTracking);

        params.putString("is_deliberate", is_realtime);


        // Unlike the other methods, setUserProperties does not follow this call.
        logUserEvent(FB_DISPATCH_SHOW_TRACKING_DATA, params);
    }

    public void fbaTrackingRealtime(User user, String idPredispatch){

        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        // The id is put under "ID" even when null; there is no optional handling here.
        params.putString("ID", idPredispatch);

        logUserEvent(FB_TRACKING_REALTIME, params);
        setUserProperties(user);
    }

    /**
     * Adds the optional date and time keys; a non-null work name goes through
     * DeviceUtil.resizeEventValueToFirebase before it is stored.
     */
    public void fbaTrackingSelectCard(User user, String origin, String orderId, String orderNumber, String workCode, String workName, String fecha, String hora){
        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", origin);
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workName != null)
            params.putString("nombre_obra", DeviceUtil.resizeEventValueToFirebase(workName));
        if(fecha != null)
            params.putString("fecha", fecha);
        if(hora != null)
            params.putString("hora", hora);

        logUserEvent(FB_TRACKING_SELECT_CARD, params);
        setUserProperties(user);

    }

    /**
     * Builds the same parameters as fbaTrackingSelectCard and differs only in the event name it
     * logs.
     */
    public void fbaTrackingShowMenuRight(User user, String origin, String orderId, String orderNumber, String workCode, String workName, String fecha, String hora){
        if(!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", origin);
        if(orderId != null)
            params.putString("id_pedido", orderId);
        if(orderNumber != null)
            params.putString("numero_pedido", orderNumber);
        if(workCode != null)
            params.putString("codigo_obra", workCode);
        if(workName != null)
            params.putString("nombre_obra", DeviceUtil.resizeEventValueToFirebase(workName));
        if(fecha != null)
            params.putString("fecha", fecha);
        if(hora != null)
            params.putString("hora", hora);

        logUserEvent(FB_TRACKING_SHOW_MENU_RIGHT, params);
        setUserProperties(user);
    }

}
