package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the user for a set of runtime permissions at once.
 */
public final class PermissionRequestHelper {

    public static final int REQUEST_CODE = 100;

    private PermissionRequestHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
