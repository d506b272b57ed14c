/*
 * Hosts the documents screen inside the shared navigation shell, marking the guides menu items as
 * selected and setting the toolbar title and icon. When the intent is handled, it stores the
 * current time in preferences. It then shows either the navigation host or a no-permission
 * message, depending on a boolean extra. Back navigation opens the home activity and finishes this
 * one. handleExtras creates the preference helper and navigator, so it must run before
 * handleIntent and onBackPressed use them.
 */
package com.pe.cp.egipto.ui.home.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class DocumentActivity extends BaseNavigation {

    @BindView(R.id.cl_has_not_permission)
    View componentHasNotPermission;

    @BindView(R.id.nav_host_fragment)
    FrameLayout navHostFragment;

    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;

    private PreferenceUtils preferenceUtils;
    private Navigator navigator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    public String getDisplayName() {
        return Pacasmayo.getContext().getString(R.string.screen_fragment_document_tab);
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        super.handleExtras(bundle);
        setBottomItemChecked(R.id.menu_guides);
        setMenuDrawerSelected(R.id.cl_guides);
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
        tvTitleToolbar.setText(getString(R.string.text_title_activity_documents));
        ivImageToolbar.setImageResource(R.drawable.ic_header_document);
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // The Calendar is built in the America/Lima zone, but getTimeInMillis returns an epoch
        // instant, so the zone does not change the stored value.
        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        preferenceUtils.setCurrentDatePreference(mCalendar.getTimeInMillis());

        validatePermission();
    }

    private void validatePermission() {
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle and a missing key both read as false, so document content is
        // shown by default.
        boolean hasNotPermission = bundle != null && bundle.getBoolean("BUNDLE_HAS_NOT_PERMISSION");

        if (hasNotPermission) {
            tvEmptyTitle.setText(R.string.screen_fragment_message_without_permission_document);
            componentHasNotPermission.setVisibility(View.VISIBLE);
            navHostFragment.setVisibility(View.GONE);
        } else {
            navHostFragment.setVisibility(View.VISIBLE);
            componentHasNotPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigator.navigateToHomeActivity(this);
        finish();
    }
}
