package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;

/**
 * Singleton that logs the events screens' actions to Firebase Analytics. Each method does nothing
 * when DeviceUtil.isFirebaseAnalytics() is false. Unlike the document events, parameters here are
 * put without null checks.
 */
public class EventsAnalytics extends BaseAnalytics {

    /**
     * Singleton
     */
    private static volatile EventsAnalytics ourInstance = null;
    /**
     * Replaced on every getInstance call. Only the first Context is used to create the
     * FirebaseAnalytics instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext = null;

    /**
     * Firebase Analytics Events
     */
    private final String FB_EVENT_SHOW_EVENTS = "mostrar_eventos";
    private final String FB_EVENT_SHOW_EVENT_SELECTED = "mostrar_evento_seleccionado";
    private final String FB_EVENT_INIT_EVENT_INSCRIPTION = "iniciar_inscripcion_evento";
    private final String FB_EVENT_INSCRIPTION_OK = "inscribir_evento_ok";
    private final String FB_EVENT_INSCRIPTION_ERROR = "inscribir_evento_error";
    private final String FB_EVENT_SHARE_EVENT = "compartir_evento";
    private final String FB_EVENT_ADD_EVENT_CALENDAR = "agregar_evento_calendario";
    private final String FB_EVENT_CANCEL_EVENT = "cancelar_evento";
    private final String FB_EVENT_CALL_TO_COMPETITOR = "llamar_participante";
    private final String FB_EVENT_SEND_MAIL_TO_COMPETITOR = "enviar_correo_partecipante";

    /**
     * Constructor
     */
    private EventsAnalytics(Context context) {
        // Refuses a second instance. getInstance only calls this constructor while ourInstance is
        // null and it holds the class lock.
        if (ourInstance != null)
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");

        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Get Instance
     */
    public static EventsAnalytics getInstance(Context context) {
        mContext = context;

        // Double-checked locking on the volatile field, so concurrent first calls create exactly
        // one instance.
        if (ourInstance == null) {
            synchronized (EventsAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new EventsAnalytics(mContext);
                }
            }
        }

        return ourInstance;
    }

    /**
     * Add Event Calendar
     *
     * @param user
     * @param title
     * @param date
     * @param type
     */
    public void fbaEventAddEventCalendar(User user, String title, String date, int type) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        // title and date are put as given. A null value is stored as null, not skipped.
        params.putString("nombre_evento", title);
        params.putString("fecha", date);
        // The int type is sent as the text returned by convertEventType.
        params.putString("tipo", convertEventType(type));

        logUserEvent(FB_EVENT_ADD_EVENT_CALENDAR, params);

        setUserProperties(user);

    }

    /**
     * Call to Competitor
     *
     * @param user
     * @param competitorName
     * @param competitorTitle
     * @param competitorPhone
     * @param date
     */
    public void fbaEventCallToCompetitor(User user, String competitorName, String competitorTitle, String competitorPhone, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        // The call and mail events send the same four participant fields and differ only in event
        // name.
        params.putString("nombre_participante", competitorName);
        params.putString("cargo_participante", competitorTitle);
        params.putString("telefono_participante", competitorPhone);
        params.putString("fecha", date);

        logUserEvent(FB_EVENT_CALL_TO_COMPETITOR, params);

        setUserProperties(user);

    }

    /**
     * Cancel event
     *
     * @param user
     * @param title
     * @param date
     */
    public void fbaEventCancelEvent(User user, String title, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("nombre_evento", title);
        params.putString("fecha", date);

        logUserEvent(FB_EVENT_CANCEL_EVENT, params);

        setUserProperties(user);

    }

    /**
     * Inscription Error
     *
     * @param user
     * @param title
     * @param date
     * @param reason
     */
    public void fbaEventInscriptionEventError(User user, String title, String date, String reason) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("nombre_evento", title);
        params.putString("fecha", date);
        // Only this free-text value goes through DeviceUtil.resizeEventValueToFirebase. Firebase
        // Analytics limits the length of string parameter values.
        params.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(reason));

        logUserEvent(FB_EVENT_INSCRIPTION_ERROR, params);

        setUserProperties(user);

    }

    /**
     * Inscription Ok
     *
     * @param user
     * @param date
     * @param title
     */
    public void fbaEventInscriptionEventOk(User user, String date, String title) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        // The parameter order here is (date, title), the reverse of the other methods. Callers
        // must pass date first.
        Bundle params = new Bundle();
        params.putString("nombre_evento", title);
        params.putString("fecha", date);

        logUserEvent(FB_EVENT_INSCRIPTION_OK, params);

        setUserProperties(user);

    }

    /**
     * Send mail to competitor
     *
     * @param user
     * @param competitorName
     * @param competitorTitle
     * @param competitorPhone
     * @param date
     */
    public void fbaEventSendEmailToCompetitor(User user, String competitorName, String competitorTitle, String competitorPhone, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        // Same keys as fbaEventCallToCompetitor, so reports can compare calls and mails per
        // participant.
        params.putString("nombre_participante", competitorName);
        params.putString("cargo_participante", competitorTitle);
        params.putString("telefono_participante", competitorPhone);
        params.putString("fecha", date);

        logUserEvent(FB_EVENT_SEND_MAIL_TO_COMPETITOR, params);

        setUserProperties(user);

    }

    /**
     * Share Event
     *
     * @param user
     * @param title
     * @param date
     */
    public void fbaEventShareEvent(User user, String title, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("nombre_evento", title);
        params.putString("fecha", date);

        logUserEvent(FB_EVENT_SHARE_EVENT, params);

        setUserProperties(user);

    }

    /**
     * Show Event Selected
     *
     * @param user
     * @param source
     * @param title
     * @param type
     * @param date
     */
    public void fbaEventShowEventSelected(User user, String source, String title, int type, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", source);
        params.putString("nombre_evento", title);
        params.putString("tipo", convertEventType(type));
        // Unlike most methods here, this date goes through
        // CalendarSupport.convertDateToCalendarReverse. The caller must pass it in the form that
        // method accepts, not the form the other events send unchanged.
        params.putString("fecha", CalendarSupport.convertDateToCalendarReverse(date));

        logUserEvent(FB_EVENT_SHOW_EVENT_SELECTED, params);

        setUserProperties(user);

    }

    /**
     * Show Events
     *
     * @param user
     * @param source
     */
    public void fbaEventShowEvents(User user, String source) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("origen", source);

        logUserEvent(FB_EVENT_SHOW_EVENTS, params);

        setUserProperties(user);

    }

    /**
     * Start Event Inscription
     *
     * @param user
     * @param title
     * @param date
     */
    public void fbaEventStartEventInscription(User user, String title, String date) {

        // If you are using fb Analytics
        if (!DeviceUtil.isFirebaseAnalytics()) return;

        Bundle params = new Bundle();
        params.putString("nombre_evento", title);
        // The date is converted here too, as in fbaEventShowEventSelected. The later inscription
        // events send their date unchanged.
        params.putString("fecha", CalendarSupport.convertDateToCalendarReverse(date));

        logUserEvent(FB_EVENT_INIT_EVENT_INSCRIPTION, params);

        setUserProperties(user);

    }

}
