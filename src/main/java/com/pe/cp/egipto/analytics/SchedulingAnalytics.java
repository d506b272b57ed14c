package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;

/**
 * This class contains the logic to traking the user flow through the Scheduling view.
 * Its main purpose is to separate responsibilities, so it works with the Scheduling view
 * to track the events. Indeed, we homologate the traking of events through all the app
 * implementing a Singleton class.
 */
public class SchedulingAnalytics extends BaseAnalytics {

    /**
     * Each value below is the event name sent to Firebase, so renaming one starts a new event in
     * reports instead of continuing the old one. Firebase caps event names at 40 characters. The
     * longest here, "eliminar_programacion_confirmada_error", is 38 (8+1+12+1+10+1+5), so any new
     * suffix must fit within that limit.
     */
    private final String FB_SCHEDULING_SHOW_SCHEDULING = "mostrar_programaciones";
    private final String FB_SCHEDULING_FILTER_BY_WORK = "filtrar_programacion";
    private final String FB_SCHEDULING_CONFIRMED = "confirmar_programacion";
    private final String FB_SCHEDULING_CONFIRMED_OK = "confirmar_programacion_ok";
    private final String FB_SCHEDULING_CONFIRMED_ERROR = "confirmar_programacion_error";
    private final String FB_SCHEDULING_DELETE_CONFIRMED = "eliminar_programacion_confirmada";
    private final String FB_SCHEDULING_DELETE_CONFIRMED_OK = "eliminar_programacion_confirmada_ok";
    private final String FB_SCHEDULING_DELETE_CONFIRMED_ERROR = "eliminar_programacion_confirmada_error";
    private final String FB_SCHEDULING_EDIT_CONFIRMED = "editar_programacion_confirmada";
    private final String FB_SCHEDULING_EDIT_CONFIRMED_OK = "editar_programacion_confirmada_ok";
    private final String FB_SCHEDULING_EDIT_CONFIRMED_ERROR = "editar_programacion_confirmada_error";
    private final String FB_SCHEDULING_CREATED = "crear_programacion";
    private final String FB_SCHEDULING_CREATED_OK = "crear_programacion_ok";
    private final String FB_SCHEDULING_CREATED_ERROR = "crear_programacion_error";
    private final String FB_SCHEDULING_DELETE_CREATED = "eliminar_programacion_creada";
    private final String FB_SCHEDULING_DELETE_CREATED_OK = "eliminar_programacion_creada_ok";
    private final String FB_SCHEDULING_DELETE_CREATED_ERROR = "eliminar_programacion_creada_error";
    private final String FB_SCHEDULING_EDIT_CREATED = "editar_programacion_creada";
    private final String FB_SCHEDULING_EDIT_CREATED_OK = "editar_programacion_creada_ok";
    private final String FB_SCHEDULING_EDIT_CREATED_ERROR = "editar_programacion_creada_error";

    /**
     * Overwritten by every getInstance call, so it holds the most recent context passed in, not
     * the one used to build the instance.
     */
    private static Context mContext; // To get access to application Context

    // Singleton instance
    private static volatile SchedulingAnalytics ourInstance;

    /**
     * Only getInstance should call this. Once the singleton exists, any further construction
     * fails.
     */
    private SchedulingAnalytics(Context context) {
        // Prevent instance from reflection (breaking Singleton pattern)
        if(ourInstance != null) {
            // Reached only when the singleton is already set, for example by a reflective call
            // after getInstance. The first construction inside getInstance sees null and passes.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }

        // FireBase Analytics
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Gets the only instance of SchedulingAnalytics (Singleton pattern). There is
     * only one instance for the class, in the entire application.
     *
     * @param context Context used to create the instance
     * @return only unique instance of class
     */
    public static SchedulingAnalytics getInstance (Context context) {
        // Assigned before the null check, so it changes on every call, including calls that return
        // the existing instance.
        mContext = context;

        // Double-checked locking. The unsynchronized check avoids taking the lock on every call,
        // and the volatile field makes the fully constructed instance visible to other threads.
        if (ourInstance == null) {
            synchronized (SchedulingAnalytics.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (ourInstance == null) {
                    // The Firebase client is bound to this first context only. Contexts passed
                    // later do not replace it.
                    ourInstance = new SchedulingAnalytics(context);
                }
            }
        }

        return ourInstance;
    }

    /**
     * Adds params to Bundle all scheduling event to Firebase Analytics.
     *
     * @param user
     * @param origin
     * @param selectedOrder
     * @param bundle
     * @param event
     */
    public void fabSchedulingBody(User user, String origin, ScheduledOrder selectedOrder, Bundle bundle, String event) {

        // With no order nothing is logged at all, and whatever the caller already put in the
        // bundle is discarded. Every event method that delegates here therefore drops its event
        // when selectedOrder is null.
        if(selectedOrder == null) {
            return;
        }

        // Order fields are added after the caller's specific data. Bundle.putString replaces an
        // existing key, so a caller key equal to one of these would be overwritten by the order's
        // value.
        if(origin != null) {
            bundle.putString("origen", DeviceUtil.resizeEventValueToFirebase(getScreenTitle(origin)));
        }
        // Each field is written only when non-null, so an order with missing data produces an
        // event without those parameters rather than with empty ones.
        if(selectedOrder.getWorkCode() != null) {
            bundle.putString("codigo_obra", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getWorkCode()));
        }
        if(selectedOrder.getWorkName() != null) {
            bundle.putString("nombre_obra", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getWorkName()));
        }
        if(selectedOrder.getDepartment() != null) {
            bundle.putString("region_obra", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getDepartment()));
        }
        if(selectedOrder.getMaterialCode() != null) {
            bundle.putString("codigo_material", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getMaterialCode()));
        }
        if(selectedOrder.getMaterialName() != null) {
            bundle.putString("nombre_material", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getMaterialName()));
        }
        if(selectedOrder.getVolume() != null) {
            bundle.putString("volumen", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getVolume()));
        }
        if(selectedOrder.getDate() != null) {
            bundle.putString("fecha", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getDate()));
        }
        if(selectedOrder.getTime() != null) {
            bundle.putString("hora", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getTime()));
        }
        if(selectedOrder.getStructureName() != null) {
            bundle.putString("estructura", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getStructureName()));
        }
        if(selectedOrder.getModalityName() != null) {
            bundle.putString("suministro", DeviceUtil.resizeEventValueToFirebase(selectedOrder.getModalityName()));
        }

        // The event is logged first and user properties are refreshed after it. Both happen once
        // per tracked event.
        logUserEvent(event, bundle);
        setUserProperties(user);
    }

    /*
    EVENT OBSERVER METHODS
     */

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Confirmed'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     * - Material Code                  (bundle.materialCode)
     * - Material Name                  (bundle.materialName)
     * - Volume                         (bundle.volume)
     * - Work Date                      (bundle.workDate)
     * - Work Time                      (bundle.workTime)
     * - Work Structure                 (bundle.workStructure)
     * - Work Modality/Supply           (bundle.workModality)
     *
     * Specific data
     * - Scheduling Status              (bundle.status)
     * - Scheduling Repeat Date         (bundle.repeatDate)
     * - Time remaining                 (bundle.timeRemaining)
     *
     * @param user
     * @param origin
     * @param scheduledStatus
     * @param orderDate
     * @param currentDate
     * @param newDate
     * @param selectedOrder
     */
    public void fbaSchedulingConfirmed(User user, String origin, String scheduledStatus, String orderDate, String currentDate, String newDate, ScheduledOrder selectedOrder) {

        // When analytics is off, no bundle is built and no date parsing is done.
        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Specific data
        if(scheduledStatus != null) {
            bundle.putString("estado", scheduledStatus);
        }
        if(orderDate != null) {
            bundle.putString("repetir_fecha", orderDate);
        }
        // Both dates are required; if either is null the parameter is left out. The two strings
        // are read by different CalendarSupport helpers, getCalendar for currentDate and
        // getCalendarReverse for newDate, so swapping the arguments changes how each string is
        // parsed.
        if(currentDate != null && newDate != null) {
            bundle.putString("tiempo_restante", CalendarSupport.getRemainingTimeDHM(CalendarSupport.getCalendar(currentDate), CalendarSupport.getCalendarReverse(newDate)));
        }

        // With a null selectedOrder this call logs nothing, even though the bundle already holds
        // status and dates.
        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_CONFIRMED);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Confirmed Error'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     * - Material Code                  (bundle.materialCode)
     * - Material Name                  (bundle.materialName)
     * - Volume                         (bundle.volume)
     * - Work Date                      (bundle.workDate)
     * - Work Time                      (bundle.workTime)
     * - Work Structure                 (bundle.workStructure)
     * - Work Modality/Supply           (bundle.workModality)
     *
     * Specific data
     * - Error description              (bundle.errorDescription)
     * - Scheduling Status              (bundle.status)
     * - Scheduling Repeat Date         (bundle.repeatDate)
     * - Time remaining                 (bundle.timeRemaining)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param scheduledStatus
     * @param orderDate
     * @param currentDate
     * @param newDate
     * @param selectedOrder
     */
    public void fbaSchedulingConfirmedError(User user, String origin, String errorDescription, String scheduledStatus, String orderDate, String currentDate, String newDate, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Specific data
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }
        if(scheduledStatus != null) {
            bundle.putString("estado", scheduledStatus);
        }
        if(orderDate != null) {
            bundle.putString("repetir_fecha", orderDate);
        }
        // Same rule as the confirmed event: tiempo_restante appears only when both dates are
        // present.
        if(currentDate != null && newDate != null) {
            bundle.putString("tiempo_restante", CalendarSupport.getRemainingTimeDHM(CalendarSupport.getCalendar(currentDate), CalendarSupport.getCalendarReverse(newDate)));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_CONFIRMED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Confirmed OK'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     * - Material Code                  (bundle.materialCode)
     * - Material Name                  (bundle.materialName)
     * - Volume                         (bundle.volume)
     * - Work Date                      (bundle.workDate)
     * - Work Time                      (bundle.workTime)
     * - Work Structure                 (bundle.workStructure)
     * - Work Modality/Supply           (bundle.workModality)
     *
     * Specific data
     * - Scheduling Status              (bundle.status)
     * - Scheduling Repeat Date         (bundle.repeatDate)
     * - Time remaining                 (bundle.timeRemaining)
     *
     * @param user
     * @param origin
     * @param scheduledStatus
     * @param orderDate
     * @param currentDate
     * @param newDate
     * @param selectedOrder
     */
    public void fbaSchedulingConfirmedOk(User user, String origin, String scheduledStatus, String orderDate, String currentDate, String newDate, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Specific data
        if(scheduledStatus != null) {
            bundle.putString("estado", scheduledStatus);
        }
        if(orderDate != null) {
            bundle.putString("repetir_fecha", orderDate);
        }
        if(currentDate != null && newDate != null) {
            bundle.putString("tiempo_restante", CalendarSupport.getRemainingTimeDHM(CalendarSupport.getCalendar(currentDate), CalendarSupport.getCalendarReverse(newDate)));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_CONFIRMED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Created'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     *
     * @param user
     * @param origin
     * @param workCode
     * @param workName
     * @param workRegion
     */
    public void fbaSchedulingCreated(User user, String origin, String workCode, String workName, String workRegion) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // This event does not go through fabSchedulingBody, so it is logged even without an order.
        // It carries only origin and the work fields.
        bundle.putString("origen", getScreenTitle(origin));
        if(workCode != null) {
            bundle.putString("codigo_obra", DeviceUtil.resizeEventValueToFirebase(workCode));
        }
        if(workName != null) {
            bundle.putString("nombre_obra", DeviceUtil.resizeEventValueToFirebase(workName));
        }
        if(workRegion != null) {
            bundle.putString("region_obra", DeviceUtil.resizeEventValueToFirebase(workRegion));
        }

        // Logged directly because there is no order to merge in.
        logUserEvent(FB_SCHEDULING_CREATED, bundle);
        setUserProperties(user);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Created Error'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     * - Material Code                  (bundle.materialCode)
     * - Material Name                  (bundle.materialName)
     * - Volume                         (bundle.volume)
     * - Work Date                      (bundle.workDate)
     * - Work Time                      (bundle.workTime)
     * - Work Structure                 (bundle.workStructure)
     * - Work Modality/Supply           (bundle.workModality)
     *
     * Specific data
     * - Scheduling Status              (bundle.status)
     * - Scheduling Repeat Date         (bundle.repeatDate)
     * - Time remaining                 (bundle.timeRemaining)
     * - Error description              (bundle.errorDescription)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param scheduledStatus
     * @param orderDate
     * @param currentDate
     * @param newDate
     * @param selectedOrder
     */
    public void fbaSchedulingCreatedError(User user, String origin, String errorDescription, String scheduledStatus, String orderDate, String currentDate, String newDate, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Specific data
        if(scheduledStatus != null) {
            bundle.putString("estado", scheduledStatus);
        }
        if(orderDate != null) {
            bundle.putString("repetir_fecha", orderDate);
        }
        if(currentDate != null && newDate != null) {
            bundle.putString("tiempo_restante", CalendarSupport.getRemainingTimeDHM(CalendarSupport.getCalendar(currentDate), CalendarSupport.getCalendarReverse(newDate)));
        }
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_CREATED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Scheduling Created OK'
     *
     * Bulk data
     * - Origin                         (bundle.origin)
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     * - Material Code                  (bundle.materialCode)
     * - Material Name                  (bundle.materialName)
     * - Volume                         (bundle.volume)
     * - Work Date                      (bundle.workDate)
     * - Work Time                      (bundle.workTime)
     * - Work Structure                 (bundle.workStructure)
     * - Work Modality/Supply           (bundle.workModality)
     *
     * Specific data
     * - Scheduling Status              (bundle.status)
     * - Scheduling Repeat Date         (bundle.repeatDate)
     * - Time remaining                 (bundle.timeRemaining)
     *
     * @param user
     * @param origin
     * @param scheduledStatus
     * @param orderDate
     * @param currentDate
     * @param newDate
     * @param selectedOrder
     */
    public void fbaSchedulingCreatedOk(User user, String origin, String scheduledStatus, String orderDate, String currentDate, String newDate, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Specific data
        if(scheduledStatus != null) {
            bundle.putString("estado", scheduledStatus);
        }
        if(orderDate != null) {
            bundle.putString("repetir_fecha", orderDate);
        }
        if(currentDate != null && newDate != null) {
            bundle.putString("tiempo_restante", CalendarSupport.getRemainingTimeDHM(CalendarSupport.getCalendar(currentDate), CalendarSupport.getCalendarReverse(newDate)));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_CREATED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Confirmed'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     *
     * @param user
     * @param origin
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteConfirmed(User user, String origin, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // The selectedOrder check only avoids a NullPointerException here. With a null order,
        // fabSchedulingBody still drops the whole event. getOrderId is null-checked because
        // Integer.toString takes an int, and unboxing null would throw.
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", DeviceUtil.resizeEventValueToFirebase(Integer.toString(selectedOrder.getOrderId())));
        }
        // In the confirmed variants the status text is derived from the order's status id. The
        // created variants take the status from the caller instead.
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CONFIRMED);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Confirmed Error'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - Error description                  (bundle.errorDescription)
     * - Error date                         (bundle.errorDate)
     * - Error time                         (bundle.errorTime)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param date
     * @param time
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteConfirmedError(User user, String origin, String errorDescription, String date, String time, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }
        // These two keys are added whether or not date and time are null.
        bundle.putString("fecha_error", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_error", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CONFIRMED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Confirmed OK'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - OK date                            (bundle.okDate)
     * - OK time                            (bundle.okTime)
     *
     * @param user
     * @param origin
     * @param date
     * @param time
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteConfirmedOk(User user, String origin, String date, String time, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Same guard as the other order-id lookups: it protects the unboxing, not the event, which
        // still needs a non-null order to be logged.
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", DeviceUtil.resizeEventValueToFirebase(Integer.toString(selectedOrder.getOrderId())));
        }
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }

        bundle.putString("fecha_ok", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_ok", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CONFIRMED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Created'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     *
     * @param user
     * @param origin
     * @param status
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteCreated(User user, String origin, String status, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        // Here the status comes from the caller rather than from the order, so it can differ from
        // selectedOrder.getStatusId().
        if(status != null) {
            bundle.putString("estado", DeviceUtil.resizeEventValueToFirebase(status));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CREATED);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Created Error'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Error description                  (bundle.errorDescription)
     * - Error date                         (bundle.errorDate)
     * - Error time                         (bundle.errorTime)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param date
     * @param time
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteCreatedError(User user, String origin, String errorDescription, String date, String time, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // This error event has no "estado" key; status is reported only by the OK and base
        // created-delete events.
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }
        bundle.putString("fecha_error", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_error", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CREATED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Delete Scheduling Created OK'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - OK date                            (bundle.okDate)
     * - OK time                            (bundle.okTime)
     *
     * @param user
     * @param origin
     * @param date
     * @param time
     * @param status
     * @param selectedOrder
     */
    public void fbaSchedulingDeleteCreatedOk(User user, String origin, String date, String time, String status, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(status != null) {
            // Status is stored as given by the caller, under the same "estado" key the confirmed
            // variants fill from the order.
            bundle.putString("estado", status);
        }
        bundle.putString("fecha_ok", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_ok", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_DELETE_CREATED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Confirmed'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     *
     * @param user
     * @param origin
     * @param selectedOrder
     */
    public void fbaSchedulingEditConfirmed(User user, String origin, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CONFIRMED);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Confirmed Error'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - Error description                  (bundle.errorDescription)
     * - Error date                         (bundle.errorDate)
     * - Error time                         (bundle.errorTime)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param date
     * @param time
     * @param selectedOrder
     */
    public void fbaSchedulingEditConfirmedError(User user, String origin, String errorDescription, String date, String time, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }
        bundle.putString("fecha_error", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_error", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CONFIRMED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Confirmed OK'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - OK date                            (bundle.okDate)
     * - OK time                            (bundle.okTime)
     *
     * @param user
     * @param origin
     * @param date
     * @param time
     * @param selectedOrder
     */
    public void fbaSchedulingEditConfirmedOk(User user, String origin, String date, String time, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(selectedOrder != null && selectedOrder.getStatusId() != null) {
            bundle.putString("estado", BaseAnalytics.getStatusText(selectedOrder.getStatusId()));
        }
        bundle.putString("fecha_ok", DeviceUtil.resizeEventValueToFirebase(date));
        bundle.putString("hora_ok", DeviceUtil.resizeEventValueToFirebase(time));

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CONFIRMED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Created'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     *
     * @param user
     * @param origin
     * @param status
     * @param selectedOrder
     */
    public void fbaSchedulingEditCreated(User user, String origin, String status, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(status != null) {
            bundle.putString("estado", status);
        }

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CREATED);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Created Error'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - Error description                  (bundle.errorDescription)
     * - Error date                         (bundle.errorDate)
     * - Error time                         (bundle.errorTime)
     *
     * @param user
     * @param origin
     * @param errorDescription
     * @param date
     * @param time
     * @param status
     * @param selectedOrder
     */
    public void fbaSchedulingEditCreatedError(User user, String origin, String errorDescription, String date, String time, String status, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(status != null) {
            bundle.putString("estado", status);
        }
        if(errorDescription != null) {
            bundle.putString("descripcion", DeviceUtil.resizeEventValueToFirebase(errorDescription));
        }
        // Date and time are stored as given. Bundle.putString accepts null, so the keys are
        // present even when the values are null.
        bundle.putString("fecha_error", date);
        bundle.putString("hora_error", time);

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CREATED_ERROR);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Edit Scheduling Created OK'
     *
     * Bulk data
     * - Order Id                           (bundle.id)
     * - Scheduling Status                  (bundle.status)
     * - OK date                            (bundle.okDate)
     * - OK time                            (bundle.okTime)
     *
     * @param user
     * @param origin
     * @param date
     * @param time
     * @param status
     * @param selectedOrder
     */
    public void fbaSchedulingEditCreatedOK(User user, String origin, String date, String time, String status, ScheduledOrder selectedOrder) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        if(selectedOrder != null && selectedOrder.getOrderId() != null) {
            bundle.putString("id", Integer.toString(selectedOrder.getOrderId()));
        }
        if(status != null) {
            bundle.putString("estado", status);
        }
        // As in the created-edit error event, the OK date and time are stored as given and the
        // keys are always added.
        bundle.putString("fecha_ok", date);
        bundle.putString("hora_ok", time);

        fabSchedulingBody(user, origin, selectedOrder, bundle, FB_SCHEDULING_EDIT_CREATED_OK);
    }

    /**
     * Firebase Analytics Tracking: Event - 'Filter Scheduling By Work'
     *
     * - Work Code                      (bundle.workCode)
     * - Work Name                      (bundle.workName)
     * - Work Region                    (bundle.workRegion)
     *
     * @param user
     * @param workCode
     * @param workName
     * @param workRegion
     */
    public void fbaSchedulingFilterByWork(User user, String workCode, String workName, String workRegion) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Needs no order, so this event is logged whenever analytics is enabled. Each work field
        // appears only when non-null.
        if(workCode != null) {
            bundle.putString("codigo_obra", DeviceUtil.resizeEventValueToFirebase(workCode));
        }
        if(workName != null) {
            bundle.putString("nombre_obra", DeviceUtil.resizeEventValueToFirebase(workName));
        }
        if(workRegion != null) {
            bundle.putString("region_obra", DeviceUtil.resizeEventValueToFirebase(workRegion));
        }

        logUserEvent(FB_SCHEDULING_FILTER_BY_WORK, bundle);
        setUserProperties(user);
    }

    /**
     * Firebase Analytics Tracking: Event - 'View Scheduling Pending Or Confirmed'
     *
     * - Origin                         (bundle.origin)
     *
     * @param user
     * @param origin
     */
    public void fbaShowScheduling(User user, String origin) {

        if(!DeviceUtil.isFirebaseAnalytics()) {
            return;
        }

        Bundle bundle = new Bundle();
        // Stores the origin string exactly as passed, whereas the other events store
        // getScreenTitle(origin) under the same "origen" key.
        bundle.putString("origen", origin);

        // Logged even without an order. Like every other event, it also refreshes user properties.
        logUserEvent(FB_SCHEDULING_SHOW_SCHEDULING, bundle);
        setUserProperties(user);
    }
}
