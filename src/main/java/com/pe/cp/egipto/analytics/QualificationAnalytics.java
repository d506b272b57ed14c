/*
 * Records rating actions (opening a rating's detail, editing it, and the success or failure of
 * sending it) as named analytics events. It uses the same singleton setup as the other analytics
 * classes: getInstance builds one instance whose constructor binds the inherited analytics field
 * to FirebaseAnalytics. Every method returns early when DeviceUtil.isFirebaseAnalytics() is false.
 * Otherwise it adds only the non-null arguments to a Bundle, logs it under the event name and then
 * calls setUserProperties. Absent values therefore leave their keys out of the event rather than
 * sending nulls.
 */
package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class QualificationAnalytics extends BaseAnalytics {

    /**
     * Reassigned on every getInstance call, so it holds the context passed most recently.
     */
    private static Context mContext;

    private final String FB_QUALIFICATION_DETAIL = "detalle_calificacion";
    private final String FB_QUALIFICATION_EDIT = "editar_calificacion";
    private final String FB_QUALIFICATION_SEND_OK = "enviar_calificacion_ok";
    private final String FB_QUALIFICATION_SEND_ERROR = "enviar_calificacion_error";

    /**
     * Volatile so the unsynchronized first null check in getInstance never sees a half-built
     * instance.
     */
    private static volatile QualificationAnalytics ourInstance;

    public static QualificationAnalytics getInstance(Context context) {
        mContext = context;
        if (ourInstance == null) {
            synchronized (QualificationAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new QualificationAnalytics(context);
                }
            }
        }
        return ourInstance;
    }

    private QualificationAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * "origen" is always stored, even when null, while "id" is added only when present.
     */
    public void fbaQualificationDetail(User user, String origen, String id) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        if (id != null) {
            event.putString("id", id);
        }
        logUserEvent(FB_QUALIFICATION_DETAIL, event);
        setUserProperties(user);
    }

    /**
     * Same parameters as the detail event, logged under "editar_calificacion".
     */
    public void fbaQualificationEdit(User user, String origen, String id) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("origen", origen);
        if (id != null) {
            event.putString("id", id);
        }
        logUserEvent(FB_QUALIFICATION_EDIT, event);
        setUserProperties(user);
    }

    /**
     * Every parameter except calificacion and user is optional: a null value simply leaves its key
     * out.
     */
    public void fbaQualificationSendOk(User user, Integer calificacion, String id, String ruc, String idPregunta, String idRespuesta, String codigoObra, String comentario, Boolean enviado) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        if (id != null) {
            event.putString("id", id);
        }
        // Comparing unboxes calificacion, so it must not be null; only positive ratings are
        // stored, as an int (3 gives "calificacion"=3, while 0 or less omits the key).
        if (calificacion > 0) {
            event.putInt("calificacion", calificacion);
        }
        if (ruc != null) {
            event.putString("ruc", ruc);
        }
        if (idPregunta != null) {
            event.putString("id_pregunta", idPregunta);
        }
        if (idRespuesta != null) {
            event.putString("id_respuesta", idRespuesta);
        }
        if (codigoObra != null) {
            event.putString("codigo_obra", codigoObra);
        }
        if (comentario != null) {
            event.putString("comentario", comentario);
        }
        if (enviado != null) {
            // Stored as the string "true" or "false" rather than as a boolean value.
            event.putString("enviado", enviado.toString());
        }
        logUserEvent(FB_QUALIFICATION_SEND_OK, event);
        setUserProperties(user);
    }

    /**
     * Builds the same parameters as the success event and adds an optional "motivo" for the
     * failure reason.
     */
    public void fbaQualificationSendError(User user, Integer calificacion, String id, String ruc, String idPregunta, String idRespuesta, String codigoObra, String comentario, Boolean enviado, String motivo) {
        if (!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle event = new Bundle();
        if (id != null) {
            event.putString("id", id);
        }
        if (calificacion > 0) {
            event.putInt("calificacion", calificacion);
        }
        if (ruc != null) {
            event.putString("ruc", ruc);
        }
        if (idPregunta != null) {
            event.putString("id_pregunta", idPregunta);
        }
        if (idRespuesta != null) {
            event.putString("id_respuesta", idRespuesta);
        }
        if (codigoObra != null) {
            event.putString("codigo_obra", codigoObra);
        }
        if (comentario != null) {
            event.putString("comentario", comentario);
        }
        if (enviado != null) {
            event.putString("enviado", enviado.toString());
        }
        // Added last, only when a reason is given, so an error without one has the same keys as a
        // success event.
        if (motivo != null) {
            event.putString("motivo", motivo);
        }
        logUserEvent(FB_QUALIFICATION_SEND_ERROR, event);
        setUserProperties(user);
    }
}
