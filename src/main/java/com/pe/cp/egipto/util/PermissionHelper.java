package com.pe.cp.egipto.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions asked for by a screen; the answer arrives in the activity's
 * onRequestPermissionsResult under the permission's code.
 */
public class PermissionHelper {

    public enum PermissionEnum {
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, 1001, Build.VERSION_CODES.TIRAMISU);

        private final String permission;
        private final int code;
        private final int minSdk;

        PermissionEnum(String permission, int code, int minSdk) {
            this.permission = permission;
            this.code = code;
            this.minSdk = minSdk;
        }

        public int getCode() {
            return code;
        }
    }

    private PermissionHelper() {
    }

    /** Asks for the permission when the platform has it and it is not granted yet. */
    public static void checkRequestPermission(Activity activity, PermissionEnum permission) {
        if (Build.VERSION.SDK_INT < permission.minSdk) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, permission.permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission.permission}, permission.code);
        }
    }
}
