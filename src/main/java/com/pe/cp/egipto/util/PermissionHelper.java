package com.pe.cp.egipto.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the app asks for, each with the request code its result comes back with.
 */
public final class PermissionHelper {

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

        public String getPermission() {
            return permission;
        }

        public int getCode() {
            return code;
        }
    }

    private PermissionHelper() {
    }

    /**
     * Asks for the permission when the system has it and it is not granted yet; the result arrives
     * in the activity's onRequestPermissionsResult with the permission's code.
     */
    public static void checkRequestPermission(Activity activity, PermissionEnum permissionEnum) {
        if (Build.VERSION.SDK_INT >= permissionEnum.minSdk
                && ContextCompat.checkSelfPermission(activity, permissionEnum.permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permissionEnum.permission}, permissionEnum.code);
        }
    }
}
