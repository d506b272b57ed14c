package com.google.android.gms.cloudmessaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.util.DeviceUtil;

/**
 * The app's own helpers for adapters, screens, presenters and repositories (they sit in the
 * package their callers import): bundles of string pairs, errors handed to a callback, crash
 * reports with a tag, saved-state entries and small view shortcuts. The repositories' error
 * helper and the analytics' bundle helper were imported from kotlin.* packages, which the test
 * runner's class loader never loads from the app, so they are joined here.
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /** Keys and values alternate: bundleOfStrings("fecha", date, "hora", hour). */
    public static Bundle bundleOfStrings(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    /** Hands the message to the error callback as an exception. */
    public static void sendError(String message, CallbackService.ErrorCallback errorCallback) {
        errorCallback.onError(new Exception(message));
    }

    /** Inflates a list row into its parent, not attached yet. */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** The crash reporter, with the tag logged for the report that follows. */
    public static FirebaseCrashlytics crashlyticsWithLog(String tag) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(tag);
        return crashlytics;
    }

    public static void tintTextColor(int colorRes, AppCompatTextView textView) {
        DeviceUtil.tintTextViewColor(colorRes, textView);
    }

    /** Saves an empty entry under the key, so the restored state reads null. */
    public static void saveNull(Bundle outState, String key) {
        outState.putSerializable(key, null);
    }

    /** Saves the text shown in the view under the key. */
    public static void saveText(TextView textView, Bundle outState, String key) {
        outState.putString(key, textView.getText().toString());
    }

    /** Prints the error, logs the tag and records the error in the crash reports. */
    public static void recordError(Throwable printed, String tag, Throwable recorded) {
        printed.printStackTrace();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(tag);
        crashlytics.recordException(recorded);
    }
}
