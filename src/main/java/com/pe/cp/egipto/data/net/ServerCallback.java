/*
 * Turns the result of a Retrofit call into success or error callbacks, and logs each outcome to
 * Firebase Crashlytics and Analytics. Transport failures arrive in onFailure and are sorted by
 * exception type into a fixed Spanish message. HTTP responses arrive in onResponse: 2xx bodies are
 * accepted or rejected by their response base type, and other codes become exceptions that carry
 * the server's message. Both paths use the callbacks and context given to the constructor. Any
 * exception thrown while a response is handled falls into a catch that reports a generic error
 * instead.
 */
package com.pe.cp.egipto.data.net;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;
import com.pe.cp.egipto.data.net.exception.NoConnectivityException;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BaseResponsePacasmayo;
import com.pe.cp.egipto.domain.callback.CallbackService;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import com.google.android.gms.cloudmessaging.AppHelpers;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the two callbacks and a context, so no result state is kept between calls.
 */
public class ServerCallback<T> implements Callback<T> {

    /**
     * Receives the body of a 2xx response whose body type is accepted.
     */
    private CallbackService.SuccessCallback<T> mSuccessCallback;
    /**
     * Receives each error outcome, either directly as an Exception or through
     * AppHelpers.sendError.
     */
    private CallbackService.ErrorCallback mErrorCallback;
    /**
     * Used only to get the FirebaseAnalytics instance.
     */
    private Context context;

    public ServerCallback(Context context, CallbackService.SuccessCallback<T> successCallback,
                          CallbackService.ErrorCallback errorCallback) {
        this.context = context;
        this.mSuccessCallback = successCallback;
        this.mErrorCallback = errorCallback;
    }

    /**
     * Método helper para registrar errores de respuesta en Firebase Analytics
     */
    private void logErrorAnalytics(String errorType, String errorMessage, Call<T> call, Response<T> response) {
        // The helper supplies error_type and error_message, and the request details and status
        // code are added after it, so each api_response_error event can be grouped by endpoint,
        // method and code.
        Bundle bundle = AppHelpers.bundleOfStrings(
                "error_type", errorType,
                "error_message", errorMessage
        );
        bundle.putString("endpoint", call.request().url().toString());
        bundle.putString("request_method", call.request().method());
        // Stored as an int, while the Crashlytics keys store the status code as a string.
        bundle.putInt("response_code", response.code());

        FirebaseAnalytics.getInstance(context).logEvent("api_response_error", bundle);
    }

    /**
     * Método helper para registrar errores de conexión (onFailure) en Firebase Analytics
     * Captura errores de red, timeout, SSL, JSON parsing, etc.
     */
    private void logFailureErrorAnalytics(String errorType, Throwable throwable, Call<T> call) {
        // There is no response here and so no status code, so the event records the exception
        // class and message instead.
        Bundle bundle = AppHelpers.bundleOfStrings("error_type", errorType);
        bundle.putString("throwable_class", throwable.getClass().getSimpleName());
        bundle.putString("endpoint", call.request().url().toString());
        bundle.putString("request_method", call.request().method());
        // A null message is stored as the literal text null, so the parameter is always present.
        bundle.putString("throwable_message", throwable.getMessage() != null ? throwable.getMessage() : "null");

        FirebaseAnalytics.getInstance(context).logEvent("api_failure_error", bundle);
    }

    /**
     * Retrofit calls this when no HTTP response was obtained or the body could not be converted.
     * Each branch sets the same Crashlytics keys and logs an api_failure_error event, then passes
     * one message to AppHelpers.sendError and returns.
     */
    @Override
    public void onFailure(@NotNull Call<T> call, Throwable t) {
        t.printStackTrace();

        String title = "";
        String message = "";
        // This type is tested first, so if it extends any of the later types it still gets the
        // connectivity message instead of theirs.
        if (t instanceof NoConnectivityException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_NO_CONNECTIVITY");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_NO_CONNECTIVITY");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_NO_CONNECTIVITY", t, call);
            title = "Sin conexión a Internet.";
            message = "Activa tus datos móviles o Wi-Fi e inténtalo de nuevo.";
            // Only this branch sends both a title and a message, joined by the U+00AC character;
            // every other branch sends a single string.
            AppHelpers.sendError(title + "\u00AC" + message, mErrorCallback);
            return;
        }
        // UnknownHost (DNS)
        else if (t instanceof UnknownHostException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_UNKNOWN_HOST");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_UNKNOWN_HOST");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_UNKNOWN_HOST", t, call);
            message = "No se pudo establecer conexión con el servidor.";
            AppHelpers.sendError(message, mErrorCallback);
            return;
        }
        // Timeout
        else if (t instanceof SocketTimeoutException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_SOCKET_TIMEOUT");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_SOCKET_TIMEOUT");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_SOCKET_TIMEOUT", t, call);
            message = "El servidor tardó demasiado en responder.";
            AppHelpers.sendError(message, mErrorCallback);
            return;
        }
        // ConnectException
        else if (t instanceof ConnectException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_CONNECTION");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_CONNECTION");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_CONNECTION", t, call);
            message = "No fue posible conectarse al servidor.";
            AppHelpers.sendError(message, mErrorCallback);
            return;
        }

        // SSL handshake
        else if (t instanceof SSLHandshakeException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_SSL_HANDSHAKE");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_SSL_HANDSHAKE");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_SSL_HANDSHAKE", t, call);
            message = "No se pudo establecer una conexión segura (SSL).";
            AppHelpers.sendError(message, mErrorCallback);
            return;
        }
        // JSON Syntax Exception (respuesta no JSON válida)
        else if (t instanceof JsonSyntaxException) {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_JSON_SYNTAX");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_JSON_SYNTAX");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_JSON_SYNTAX", t, call);
            message = "Ocurrió un error";
            AppHelpers.sendError(message, mErrorCallback);
            return;
        }
        // Error clasificado como NO específico o sistema
        else {
            FirebaseCrashlytics.getInstance().log("ServerCallback | onFailure | ERROR_SYSTEM_UNCLASSIFIED");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onFailure");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_SYSTEM_UNCLASSIFIED");
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_class", t.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().setCustomKey("throwable_message",
                    t.getMessage() != null ? t.getMessage() : "null");
            FirebaseCrashlytics.getInstance().recordException(t);
            logFailureErrorAnalytics("ERROR_SYSTEM_UNCLASSIFIED", t, call);
            title = "No se pudo comunicar con el Sistema de Corvana, onFailure.";
            // The title variable holds the whole text here, and message stays empty.
            AppHelpers.sendError(title, mErrorCallback);
        }

    }

    /**
     * Handles each HTTP response. 2xx bodies are routed by their type, a 403 is reported without
     * reading its body, and other codes pass on the message field of their JSON error body.
     */
    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        try {
            String errorMessage = null;
            String errorType = null;

            // isSuccessful covers codes 200 to 299. A 2xx with no body has a null body, fails both
            // instanceof tests and ends in the unknown-format branch with response_class set to
            // null.
            if (response.isSuccessful()) {
                // Tested before BaseResponse, and these bodies go straight to the success callback
                // with no success flag check.
                if (response.body() instanceof BaseResponsePacasmayo) {
                    FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | SUCCESS_CORVANA");
                    FirebaseCrashlytics.getInstance().setCustomKey("event_type", "SUCCESS");
                    FirebaseCrashlytics.getInstance().setCustomKey("response_type", "BaseResponsePacasmayo");
                    FirebaseCrashlytics.getInstance().setCustomKey("endpoint", call.request().url().toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("response_type", "BaseResponsePacasmayo");
                    bundle.putString("endpoint", call.request().url().toString());
                    bundle.putString("request_method", call.request().method());
                    FirebaseAnalytics.getInstance(context).logEvent("api_success_pacasmayo", bundle);
                    mSuccessCallback.onSuccess(response.body());

                } else if (response.body() instanceof BaseResponse) {
                    // A 2xx response can still be a logical failure: when the success flag is
                    // false, the server's message becomes the error.
                    if (((BaseResponse) response.body()).getSuccess()) {
                        FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | SUCCESS_BASE_RESPONSE");
                        FirebaseCrashlytics.getInstance().setCustomKey("event_type", "SUCCESS");
                        FirebaseCrashlytics.getInstance().setCustomKey("response_type", "BaseResponse");
                        FirebaseCrashlytics.getInstance().setCustomKey("endpoint", call.request().url().toString());
                        Bundle bundle = new Bundle();
                        bundle.putString("response_type", "BaseResponse");
                        bundle.putString("endpoint", call.request().url().toString());
                        bundle.putString("request_method", call.request().method());
                        FirebaseAnalytics.getInstance(context).logEvent("api_success_base", bundle);
                        mSuccessCallback.onSuccess(response.body());
                    } else {
                        errorMessage = ((BaseResponse) response.body()).getMessage();
                        errorType = "ERROR_UNSUCCESSFUL_RESPONSE";
                        FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | ERROR_UNSUCCESSFUL_RESPONSE");
                        FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
                        FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
                        FirebaseCrashlytics.getInstance().setCustomKey("error_message", errorMessage);
                        // Crashlytics and the caller each get their own new Exception with the
                        // same message.
                        FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                        logErrorAnalytics(errorType, errorMessage, call, response);
                        mErrorCallback.onError(new Exception(errorMessage));
                    }
                } else {
                    errorMessage = "No se pudo comunicar con el Sistema de Corvana, onResponse.";
                    errorType = "ERROR_SYSTEM_UNKNOWN_RESPONSE_FORMAT";
                    FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | ERROR_SYSTEM_UNKNOWN_RESPONSE_FORMAT");
                    FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
                    FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
                    // The body's class name is recorded so an unexpected response type can be
                    // identified.
                    FirebaseCrashlytics.getInstance().setCustomKey("response_class",
                            response.body() != null ? response.body().getClass().getSimpleName() : "null");
                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                    logErrorAnalytics(errorType, errorMessage, call, response);
                    mErrorCallback.onError(new Exception(errorMessage));
                }

            } else {
                // A 403 is handled before the error body is read. The cause's message
                // ERROR_EXCEPTION_TOKEN_SERVER lets callers tell this case apart through
                // getCause().
                if (response.code() == 403) {
                    FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | ERROR_FORBIDDEN");
                    FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
                    FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_FORBIDDEN");
                    FirebaseCrashlytics.getInstance().setCustomKey("response_code", String.valueOf(response.code()));
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Error - forbidden"));
                    logErrorAnalytics("ERROR_FORBIDDEN", "Error - forbidden", call, response);
                    mErrorCallback.onError(new Exception("Error - forbidden", new Throwable("ERROR_EXCEPTION_TOKEN_SERVER")));
                } else {

                    // Needs a JSON error body with a message key. A non-JSON body, a missing key
                    // or a null errorBody throws here, and the catch below then reports only the
                    // generic message. The body stream can be read only once.
                    String errorBody = new JSONObject(response.errorBody().string()).getString("message");

                    // 404 is the only other code whose exception gets a cause marker,
                    // ERROR_EXCEPTION_NOT_FOUND_SERVER.
                    if (response.code() == 404) {
                        errorType = "ERROR_NOT_FOUND";
                        FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | ERROR_NOT_FOUND");
                        FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
                        FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
                        FirebaseCrashlytics.getInstance().setCustomKey("response_code", String.valueOf(response.code()));
                        FirebaseCrashlytics.getInstance().setCustomKey("error_message", errorBody);
                        FirebaseCrashlytics.getInstance().recordException(new Exception(errorBody,
                                new Throwable("ERROR_EXCEPTION_NOT_FOUND_SERVER")));
                        logErrorAnalytics(errorType, errorBody, call, response);
                        mErrorCallback.onError(new Exception(errorBody, new Throwable("ERROR_EXCEPTION_NOT_FOUND_SERVER")));
                    } else {
                        // The status code is built into the type. For example, a 500 with body
                        // {"message":"X"} gives ERROR_HTTP_500, and the caller receives new
                        // Exception("X").
                        errorType = "ERROR_HTTP_" + response.code();
                        FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | " + errorType);
                        FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
                        FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
                        FirebaseCrashlytics.getInstance().setCustomKey("response_code", String.valueOf(response.code()));
                        FirebaseCrashlytics.getInstance().setCustomKey("error_message", errorBody);
                        FirebaseCrashlytics.getInstance().recordException(new Exception(errorBody));
                        logErrorAnalytics(errorType, errorBody, call, response);
                        mErrorCallback.onError(new Exception(errorBody));
                    }
                }
            }

        } catch (Exception e) {
            // Also catches anything thrown by the success or error callback called above, so a
            // throwing onSuccess leads to an error callback for the same response.
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().log("ServerCallback | onResponse | ERROR_EXCEPTION_IN_RESPONSE_HANDLING");
            FirebaseCrashlytics.getInstance().setCustomKey("error_location", "onResponse");
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", "ERROR_EXCEPTION_IN_RESPONSE_HANDLING");
            FirebaseCrashlytics.getInstance().setCustomKey("exception_type", e.getClass().getSimpleName());
            FirebaseCrashlytics.getInstance().setCustomKey("exception_message",
                    e.getMessage() != null ? e.getMessage() : "null");
            FirebaseCrashlytics.getInstance().recordException(e);
            // Built by hand rather than through logErrorAnalytics, so this event has no endpoint,
            // method or status code.
            Bundle bundle = new Bundle();
            bundle.putString("error_type", "ERROR_EXCEPTION_IN_RESPONSE_HANDLING");
            bundle.putString("exception_type", e.getClass().getSimpleName());
            bundle.putString("exception_message", e.getMessage() != null ? e.getMessage() : "null");
            FirebaseAnalytics.getInstance(context).logEvent("api_response_exception", bundle);
            AppHelpers.sendError("Ocurrió un error.", mErrorCallback);
        }
    }
}
