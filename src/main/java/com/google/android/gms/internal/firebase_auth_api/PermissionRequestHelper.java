package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.pe.cp.egipto.util.Constant;

/**
 * The app's own permission request (it sits in the package its caller imports); the answer
 * arrives in onRequestPermissionsResult under Constant.REQUEST_CODE_PERMISSION.
 */
public final class PermissionRequestHelper {

    private PermissionRequestHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, Constant.REQUEST_CODE_PERMISSION);
    }
}
