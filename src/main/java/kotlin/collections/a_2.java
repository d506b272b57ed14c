package kotlin.collections;

import com.pe.cp.egipto.domain.callback.CallbackService;

/**
 * The app's own helper for the repositories and ServerCallback (it sits in the package its
 * callers import).
 */
public final class a_2 {

    private a_2() {
    }

    /** Hands the message to the error callback as an exception. */
    public static void l(String message, CallbackService.ErrorCallback errorCallback) {
        errorCallback.onError(new Exception(message));
    }
}
