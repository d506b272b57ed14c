/*
 * Reads a JSON file from the app assets, parses it with Gson into the requested class and reports
 * the outcome through one of the two callbacks.
 */
package com.pe.cp.egipto.data.net.json;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Utils {

    // Parses a JSON file from the app assets into the given type.
    public static <T> void jsonToObject(String fileName, Class<T> clazz, SuccessCallback<T> callback, ErrorCallback errorCallback) {
        T result;
        try {
            Gson gson = new Gson();
            // A missing asset throws here and, like a parse failure, ends in errorCallback.
            InputStream inputStream = Pacasmayo.getContext().getAssets().open(fileName);

            // onSuccess runs outside this block, so only loading and parsing errors reach errorCallback.
            try (InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
                result = gson.fromJson(reader, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // The caller gets a generic exception with a fixed message; the original is only
            // printed and sent to Crashlytics.
            errorCallback.onError(new Exception("PROOF JSON ERROR"));
            return;
        }
        callback.onSuccess(result);
    }

    public static <T> void jsonToArray() {

    }
}
