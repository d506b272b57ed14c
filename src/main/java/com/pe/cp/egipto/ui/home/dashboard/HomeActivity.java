/*
 * Hosts the home screen inside the navigation shell from BaseNavigation. It marks the home entries
 * in the bottom bar and drawer, sets the toolbar, asks for notification permission, then picks
 * which home fragment to show from the stored user type. handleExtras has to run before
 * handleIntent and getDisplayName, because it creates preferenceUtils and both of those read from
 * it. Permission results are reported as an activity result or a toast. Back closes an open drawer
 * first; otherwise it takes a second press within three seconds to leave.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.android.gms.internal.firebase_auth_api.PermissionRequestHelper;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.util.PermissionHelper;
import com.pe.cp.egipto.util.PreferenceUtils;

public class HomeActivity extends BaseNavigation {

    private PreferenceUtils preferenceUtils;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always far more than 3000 ms later and only shows the toast.
     */
    private long lastClick;
    /**
     * Request code matched in onRequestPermissionsResult to decide this activity's result code.
     */
    private static final int REQUEST_CODE_OVERLAY = 2213;

    /**
     * Builds an explicit intent for this activity with no extras or flags.
     */
    public static Intent getCallingIntentHomeActivity(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        // Highlights the home entries in both the bottom bar and the side drawer, so the shared
        // navigation shows home as the current screen.
        setBottomItemChecked(R.id.menu_home);
        setMenuDrawerSelected(R.id.cl_home);
        // Created here, before handleIntent and getDisplayName read the user type from it; if
        // either ran first, this field would still be null.
        preferenceUtils = new PreferenceUtils(this);
        tvTitleToolbar.setText(getString(R.string.home_menu_title));
        ivImageToolbar.setImageResource(R.drawable.ic_album);

        // Solicita el permiso de notificación al entrar al Home
        PermissionHelper.checkRequestPermission(this, PermissionHelper.PermissionEnum.POST_NOTIFICATIONS);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // User type 3 gets the secondary home, and any other value gets the primary home. For
        // example, type 1 leads to HomePrimaryFragment.
        int userType = preferenceUtils.readUserPreference().getUserType();

        if (userType == 3) {
            fragmentFactory = HomeSecondaryFragment.newInstance();
        } else {
            fragmentFactory = HomePrimaryFragment.newInstance();
        }
        // Puts the chosen fragment in the drawer's content frame, replacing whatever was there.
        replaceFragmentNoToBackStack(fragmentFactory, R.id.flContentDrawer);
    }

    @Override
    public String getDisplayName() {
        // Same rule as handleIntent: type 3 reads the secondary name string, and any other type
        // reads the principal one.
        int userType = preferenceUtils.readUserPreference().getUserType();

        if (userType == 3) {
            return this.getString(R.string.secondary_name);
        } else {
            return this.getString(R.string.principal_name);
        }
    }

    // Requests the phone and storage permissions when either is not yet granted
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void verifyPermissions() {
        String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            PermissionRequestHelper.requestPermissions(this, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the overlay code sets a result. A granted first entry gives RESULT_OK, and an empty
        // or denied result gives RESULT_CANCELED.
        switch (requestCode) {
            case REQUEST_CODE_OVERLAY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setResult(RESULT_OK);
                } else {
                    setResult(RESULT_CANCELED);
                }
                break;
        }
        // Checked apart from the switch, so the notification code, which PermissionHelper
        // supplies, gets its own toast. Only the first entry of grantResults is read, and an empty
        // array counts as denied.
        if (requestCode == PermissionHelper.PermissionEnum.POST_NOTIFICATIONS.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permiso concedido", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press and closes; lastClick is left unchanged.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 12500, 2500 ms
        // later, leaves the screen; a press at 13500 instead shows the toast again and resets the
        // timer.
        if ((currentTime - lastClick) < 3000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.back_system, Toast.LENGTH_LONG).show();
            lastClick = currentTime;
        }
    }

}
