/*
 * Shows a screen that explains the location permission and offers a request button and a skip
 * link. It reads no extras, intent or saved state, and it reports analytics on resume. Both skip
 * and back close the screen with RESULT_CANCELED.
 */
package com.pe.cp.egipto.ui.home.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.LocateUsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;

public class LocationPermissionActivity extends BaseActivity {

    /**
     * Filled in by the generated view binding, which looks the views up by these ids.
     */
    @BindView(R.id.bRequestPermission)
    public Button bRequestPermission;

    @BindView(R.id.tvSkipPermission)
    public TextView tvSkipPermission;

    /**
     * The screen uses no extras, intent data or saved state, so these overrides do nothing.
     */
    @Override
    public final void handleExtras(Bundle extras) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_location_permission;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs this screen to analytics every time it returns to the foreground.
        LocateUsAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public final void handleIntent(Intent mIntent) {

    }

    @Override
    public String getDisplayName() {
        return getString(R.string.title_section4);
    }

    /**
     * Sends the skip link through onBackPressed so that both ways out give the same result.
     */
    @OnClick(R.id.tvSkipPermission)
    public void onClickSkipPermission(){
        onBackPressed();
    }

    /**
     * Back and the skip link both end here, so both report RESULT_CANCELED and close the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
