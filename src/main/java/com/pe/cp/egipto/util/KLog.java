/*
 * Debug and info logging to Logcat, gated on the IS_SHOWED_LOG build flag. Messages pass through
 * String.valueOf, so a null message prints as "null" instead of failing.
 */
package com.pe.cp.egipto.util;

import android.util.Log;

import com.pe.cp.egipto.BuildConfig;

/**
 * Logcat output that only builds with IS_SHOWED_LOG write.
 */
public class KLog {

    private KLog() {
    }

    public static void d(String tag, String message) {
        if (BuildConfig.IS_SHOWED_LOG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (BuildConfig.IS_SHOWED_LOG) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
