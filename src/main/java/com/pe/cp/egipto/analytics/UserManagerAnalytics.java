/*
 * Sends user-administration analytics events to Firebase Analytics through one shared instance.
 * Callers obtain it with getInstance, which builds the FirebaseAnalytics client once, from the
 * first context it receives. Each public method first checks DeviceUtil.isFirebaseAnalytics() and
 * does nothing when that returns false. Otherwise it fills a Bundle of string parameters, logs it
 * through the inherited logUserEvent under one of the fixed event names, and then passes the
 * acting user to setUserProperties. Error text is passed through
 * DeviceUtil.resizeEventValueToFirebase before it is stored, and integer modes become text through
 * BaseAnalytics.getModeText.
 */
package com.pe.cp.egipto.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;


/**
 * Instances come only from getInstance, because the constructor is private and refuses to run once
 * an instance exists.
 */
public class UserManagerAnalytics extends BaseAnalytics {

    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed object
     * when another thread has just published it.
     */
    private static volatile UserManagerAnalytics ourInstance = null;
    /**
     * Replaced with the caller's context on every getInstance call, not only the first; nothing in
     * this class reads it back.
     */
    private static Context mContext;

    /**
     * Event names passed to logUserEvent, and each public method logs exactly one of them. An _ok
     * or _error suffix marks the outcome event that goes with the base action.
     */
    private final String  FB_MANAGER_SHOW_USERS_MANAGER = "mostrar_administracion_usuarios";
    private final String  FB_MANAGER_FILTER_USERS = "filtrar_lista_usuarios";
    private final String  FB_MANAGER_ADD_USER = "agregar_usuario";
    private final String  FB_MANAGER_ADD_USER_OK = "agregar_usuario_ok";
    private final String  FB_MANAGER_ADD_USER_ERROR = "agregar_usuario_error";
    private final String  FB_MANAGER_SHOW_DETAIL_USER_ACTIVE = "mostrar_detalle_usuario_activo";
    private final String  FB_MANAGER_DELETE_USER = "eliminar_usuario";
    private final String  FB_MANAGER_DELETE_USER_OK = "eliminar_usuario_ok";
    private final String  FB_MANAGER_DELETE_USER_ERROR = "eliminar_usuario_error";
    private final String  FB_MANAGER_EDIT_USER_ACTIVO = "editar_usuario_activo";
    private final String  FB_MANAGER_EDIT_USER_ACTIVO_OK = "editar_usuario_activo_ok";
    private final String  FB_MANAGER_EDIT_USER_ACTIVO_ERROR = "editar_usuario_activo_error";
    private final String  FB_MANAGER_EDIT_USER_PENDING = "editar_usuario_pendiente";
    private final String  FB_MANAGER_APPROVE_USER_PENDING = "aprovar_usuario_pediente";
    private final String  FB_MANAGER_APPROVE_USER_PENDING_OK = "aprovar_usuario_pendiente_ok";
    private final String  FB_MANAGER_APPROVE_USER_PENDING_ERROR = "aprovar_usuario_pendiente_error";
    private final String  FB_MANAGER_RIFIUTE_USER_PENDING = "rechazar_usuario_pendiente";
    private final String  FB_MANAGER_RIFIUTE_USER_PENDING_OK = "rechazar_usuario_pendiente_ok";
    private final String  FB_MANAGER_RIFIUTE_USER_PENDING_ERROR = "rechazar_usuario_pendiente_error";

    /**
     * The null check outside the lock skips synchronization once the instance exists. The second
     * check inside the lock stops two threads that both saw null from each building an instance. A
     * later call with a different context still returns the first instance, whose analytics client
     * was built from the first context.
     */
    public static UserManagerAnalytics getInstance(Context context ) {

        mContext = context;
        if (ourInstance == null) {
            synchronized (UserManagerAnalytics.class) {
                if ( ourInstance == null ){
                    ourInstance = new UserManagerAnalytics( context );
                }
            }
        }
        return ourInstance;
    }

    private UserManagerAnalytics( Context context) {
        // Any construction after the instance has been published fails with a RuntimeException, so
        // a second client can never replace the shared one.
        if( ourInstance != null ) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }

        // Stores the client in the analytics field inherited from BaseAnalytics.
        analytics = FirebaseAnalytics.getInstance( context );

    }

    /**
     * Logs opening the user-management view, with source stored unchanged under origen as the only
     * parameter.
     */
    public void fbaManagerShowUsersManager(User user, String source ) {

        // When the flag is off, the method returns before any bundle is built, so neither the
        // event nor the user properties are sent. Every method below begins with the same check.
        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = new Bundle();
        bundle.putString( "origen", source );

        logUserEvent( this.FB_MANAGER_SHOW_USERS_MANAGER, bundle );
        // User properties are set after the event is logged, and every method in this class keeps
        // that order.
        setUserProperties( user );

    }

    /**
     * Logs the start of adding a user, with only the date and time supplied by the caller.
     */
    public void fbaManagerAddUser(User user, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        // Keys and values alternate in the AppHelpers.bundleOfStrings arguments: "fecha" maps to dataNow and
        // "hora" to hourNow.
        Bundle bundle = AppHelpers.bundleOfStrings( "fecha", dataNow, "hora", hourNow );

        logUserEvent( this.FB_MANAGER_ADD_USER, bundle );
        setUserProperties( user );

    }

    /**
     * Only the error text goes through resizeEventValueToFirebase. The date and time are stored as
     * given under the keys fecha_error and hora_error, which keep them apart from the plain fecha
     * and hora keys.
     */
    public void fbaManagerAddUserError(User user, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = new Bundle();
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_error", dataNow );
        bundle.putString( "hora_error", hourNow );

        logUserEvent( this.FB_MANAGER_ADD_USER_ERROR, bundle );
        setUserProperties( user );

    }

    /**
     * The bundle from bundleOfStrings holds correo and permisos. The putString calls then add
     * obras and the _ok date and time keys to the same bundle, giving five parameters in all.
     */
    public void fbaManagerAddUserOk(User user, String email, String rolesName, String worksCodeForEvent, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("correo", email, "permisos", rolesName );
        bundle.putString("obras", worksCodeForEvent );
        bundle.putString("fecha_ok", dataNow );
        bundle.putString("hora_ok", hourNow );

        logUserEvent( this.FB_MANAGER_ADD_USER_OK, bundle );
        setUserProperties( user );

    }

    /**
     * Records a view of an active user's details. The int mode is turned into text for estado, and
     * the roles and works strings are stored as given.
     */
    public void fbaManagerShowDetailUserActive(User user, String name, String email, int mode, String rolesName, String worksCodeForEvent, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("nombre", name, "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "permisos", rolesName );
        bundle.putString( "obras", worksCodeForEvent );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_SHOW_DETAIL_USER_ACTIVE, bundle );
        setUserProperties( user );

    }

    /**
     * Logs a delete attempt with the target user's id, name, email and mode text, plus the plain
     * fecha and hora keys.
     */
    public void fbaManagerDeleteUser(User user, String id, String name, String email, int mode, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_DELETE_USER, bundle );
        setUserProperties( user );

    }

    /**
     * Same parameters as the delete attempt, plus the resized error under descripcion, and with
     * the date and time under the _error keys.
     */
    public void fbaManagerDeleteUserError(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_error", dataNow );
        bundle.putString( "hora_error", hourNow );

        logUserEvent( this.FB_MANAGER_DELETE_USER_ERROR, bundle );
        setUserProperties( user );

    }

    /**
     * Although this is the success event, it still takes an error argument and stores it under
     * descripcion, next to fecha_ok and hora_ok.
     */
    public void fbaManagerDeleteUserOk(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_ok", dataNow );
        bundle.putString( "hora_ok", hourNow );

        logUserEvent( this.FB_MANAGER_DELETE_USER_OK, bundle );
        setUserProperties( user );

    }

    /**
     * Logs the start of editing an active user, using the same parameter layout as the delete
     * attempt.
     */
    public void fbaManagerEditUserActive(User user, String id, String name, String email, int mode, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_EDIT_USER_ACTIVO, bundle );
        setUserProperties( user );

    }

    /**
     * Failure of an active-user edit: target id, name, email and mode text, the resized error, and
     * the date and time under the _error keys.
     */
    public void fbaManagerEditUserActiveError(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_error", dataNow );
        bundle.putString( "hora_error", hourNow );

        logUserEvent( this.FB_MANAGER_EDIT_USER_ACTIVO_ERROR, bundle );
        setUserProperties( user );

    }

    /**
     * Success of an active-user edit. Unlike the error event, it also records the roles under
     * permisos and the works under obras.
     */
    public void fbaManagerEditUserActiveOk(User user, String id, String name, String email, int mode, String rolesName, String worksCodeForEvent, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "permisos", rolesName );
        bundle.putString( "obras", worksCodeForEvent );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_ok", dataNow );
        bundle.putString( "hora_ok", hourNow );

        logUserEvent( this.FB_MANAGER_EDIT_USER_ACTIVO_OK, bundle );
        setUserProperties( user );

    }

    /**
     * Unlike the other pending-user events, this one has no id parameter. The bundle starts from
     * nombre and correo, then adds estado, fecha and hora.
     */
    public void fbaManagerEditUserPending(User user, String name, String email, int mode, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings( "nombre", name, "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_EDIT_USER_PENDING, bundle );
        setUserProperties( user );

    }

    /**
     * Logs a filter of the user list; the only parameters are the caller's date and time.
     */
    public void fbaManagerFilterUsers(User user, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("fecha", dataNow, "hora", hourNow);

        logUserEvent( this.FB_MANAGER_FILTER_USERS, bundle );
        setUserProperties( user );

    }

    /**
     * Logs a rejection attempt for a pending user, with id, name, email, mode text and plain date
     * and time.
     */
    public void fbaManagerRifiuteUserPending(User user, String id, String name, String email, int mode, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_RIFIUTE_USER_PENDING, bundle );
        setUserProperties( user );

    }

    /**
     * Failure of a rejection: the attempt's fields plus the resized error, with the date and time
     * under fecha_error and hora_error.
     */
    public void fbaManagerRifiuteUserPendingError(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_error", dataNow );
        bundle.putString( "hora_error", hourNow );

        logUserEvent( this.FB_MANAGER_RIFIUTE_USER_PENDING_ERROR, bundle );
        setUserProperties( user );

    }

    /**
     * Success of a rejection. It still stores the error argument under descripcion and uses the
     * _ok date and time keys.
     */
    public void fbaManagerRifiuteUserPendingOk(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name );
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_ok", dataNow );
        bundle.putString( "hora_ok", hourNow );

        logUserEvent( this.FB_MANAGER_RIFIUTE_USER_PENDING_OK, bundle );
        setUserProperties( user );

    }

    /**
     * Logs an approval attempt for a pending user, with the same fields as the rejection attempt.
     */
    public void fbaManagerApproveUserPending(User user, String id, String name, String email, int mode, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_APPROVE_USER_PENDING, bundle );
        setUserProperties( user );

    }

    /**
     * Failure of an approval: target fields, the resized error, and the date and time under the
     * _error keys.
     */
    public void fbaManagerApproveUserPendingError(User user, String id, String name, String email, int mode, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha_error", dataNow );
        bundle.putString( "hora_error", hourNow );

        logUserEvent( this.FB_MANAGER_APPROVE_USER_PENDING_ERROR, bundle );
        setUserProperties( user );

    }

    /**
     * Success of an approval, carrying roles, works and the resized error. Unlike the other _ok
     * events, it stores the date and time under the plain fecha and hora keys, so queries on
     * fecha_ok will not match it.
     */
    public void fbaManagerApproveUserPendingOk(User user, String id, String name, String email, int mode, String rolesName, String worksCodeForEvent, String error, String dataNow, String hourNow ) {

        if ( !DeviceUtil.isFirebaseAnalytics() ) return;

        Bundle bundle = AppHelpers.bundleOfStrings("id", id, "nombre", name);
        bundle.putString( "correo", email );
        bundle.putString( "estado", BaseAnalytics.getModeText( mode ) );
        bundle.putString( "permisos", rolesName );
        bundle.putString( "obras", worksCodeForEvent );
        bundle.putString( "descripcion", DeviceUtil.resizeEventValueToFirebase( error ) );
        bundle.putString( "fecha", dataNow );
        bundle.putString( "hora", hourNow );

        logUserEvent( this.FB_MANAGER_APPROVE_USER_PENDING_OK, bundle );
        setUserProperties( user );

    }

}
