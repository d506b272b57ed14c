/*
 * Holds shared string constants for the data layer: Firebase key names, a dispatching status
 * entry, material labels, user-facing Spanish error texts and a platform tag. Nothing here is
 * computed. Callers read these values to match, look up or display text, so editing a string
 * changes behaviour wherever it is used.
 */
package com.pe.cp.egipto.data.support;

public class DataConstants {

    public static final String DISPATCHING_STATUS = "dispatching_status";

    /**
     * Key names for Firebase entries. Renaming one makes readers and writers use a different node
     * from the one that already holds data.
     */
    public static final String FIREBASE_BOMB = "bomba";
    public static final String FIREBASE_TRANSPORT_DOCUMENTS = "transport_documents";
    public static final String FIREBASE_ORDERS_ACTIVE = "orders_active";
    public static final String FIREBASE_ORDERS_TRACKING = "orders_tracking";

    public static final String FIREBASE_EVENTS = "events";

    public static final String EGIPTO_MESSAGE = "message";


    /**
     * "CARAVISTA" and "CONCRETO" are both substrings of "CONCRETO CARAVISTA". A contains-style
     * check for either shorter label therefore also matches the first label.
     */
    public static final String SERVICE_MATERIAL_1 = "CONCRETO CARAVISTA";
    public static final String SERVICE_MATERIAL_2 = "A FLEXION";
    public static final String SERVICE_MATERIAL_3 = "CARAVISTA";
    public static final String SERVICE_MATERIAL_4 = "CONCRETO";
    public static final String SERVICE_MATERIAL_5 = "MORTERO";


    //Mensajes
    public static final String MESSAGE_CONNECTION_ERROR = "Error de conexión.";
    public static final String MESSAGE_CONNECTION_HOST = "Se ha perdido la conexion por favor vuelva a intentarlo.";
    public static final String MESSAGE_EGIPTO_ERROR = "Por favor vuelve a intentarlo unos minutos. Estamos trabajando para brindarte una mejor experiencia.";
    public static final String MESSAGE_FORBIDDEN_ERROR = "Error - forbidden";
    public static final String MESSAGE_NO_INTERNET_CONNECTION = "Sin conexión a Internet.\u00acActiva tus datos móviles o Wi-Fi e inténtalo de nuevo.";

    public static final String MESSAGE_SESSION_ERROR_V1 = "Ocurrió un problema al iniciar sesión.";
    public static final String MESSAGE_SESSION_ERROR_V2 = "Ha ocurrido un problema al iniciar sesión.";
    public static final String MESSAGE_SESSION_ERROR_V3 = "No se ha podido iniciar sesión.";
    /**
     * V1 and V2 differ only by the trailing period, so an exact equality check against one does
     * not match the other.
     */
    public static final String MESSAGE_DEFAULT_ERROR_V1 = "Ocurrió un error.";
    public static final String MESSAGE_DEFAULT_BD_ERROR = "Error del dispositivo.";
    public static final String MESSAGE_DEFAULT_ERROR_V2 = "Ocurrió un error";

    public static final String MESSAGE_SYSTEM_ERROR_ON_FAILURE = "No se pudo comunicar con el Sistema de Andina, onFailure.";
    public static final String MESSAGE_SYSTEM_ERROR_ON_RESPONSE = "No se pudo comunicar con el Sistema de Andina, onResponse.";
    /**
     * Texts for connection failures, one for each exception kind named in the constant.
     */
    public static final String MESSAGE_SYSTEM_ERROR_UNKNOWN_HOST_EXCEPTION = "No se pudo establecer conexión con el servidor.";
    public static final String MESSAGE_SYSTEM_ERROR_SSL_HANDSHAKE_EXCEPTION = "No se pudo establecer una conexión segura (SSL).";
    public static final String MESSAGE_SYSTEM_ERROR_CONNECT_EXCEPTION = "No fue posible conectarse al servidor.";
    public static final String MESSAGE_SYSTEM_ERROR_SOCKET_TIMEOUT_EXCEPTION = "El servidor tardó demasiado en responder.";

    public static final String PLATFORM = "mobile";
}
