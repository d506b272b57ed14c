/*
 * Hosts the scheduling module by swapping a list fragment and a calendar fragment in one container
 * without a back stack, and it receives their navigation callbacks through the listener
 * interfaces. screenPosition records which of the two is showing. onSaveInstanceState stores it
 * along with the work code, name and position chosen on the list, and restoreState reads them
 * back. Each fragment callback first reruns handleExtras, which rebuilds the navigator and
 * preference helper and resets the menu and toolbar, and only then replaces the fragment. Back
 * from either screen leaves for the home activity.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.TutorialAnalytics;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingCalendarFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingListFragment;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

public class SchedulingActivity extends BaseNavigation
        implements View.OnClickListener,
        SchedulingListFragment.SchedulingListListener,
        SchedulingCalendarFragment.SchedulingCalendarListener {
    /**
     * Screen codes kept in screenPosition and saved across recreation; these two are the only
     * values the class itself assigns.
     */
    public final int SCREEN_SCHEDULING_LIST = 0;
    public final int SCREEN_SELECT_CALENDAR = 3;

    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private int screenPosition;
    private String workCode;
    private String workName;
    private int position = 0;
    /**
     * Gate for showTutorial: it is cleared when the tutorial opens and set again in onResume, so
     * repeated taps before returning start the tutorial only once.
     */
    private boolean isOpened = true;

    private void initConfigurationToolbar() {
        tvTitleToolbar.setText(getString(R.string.scheduling_menu_item_title));
        ivImageToolbar.setImageResource(R.drawable.img_programado_outline);
    }

    /**
     * Keeps the selected work code, name and position in fields so onSaveInstanceState can store
     * them. The fragment is not added to the back stack, so Back goes through onBackPressed rather
     * than popping fragments.
     */
    private void showSchedulingCalendarFragment(String workCode, String workName, int position) {
        this.workCode = workCode;
        this.workName = workName;
        this.position = position;
        this.screenPosition = SCREEN_SELECT_CALENDAR;
        fragmentFactory = SchedulingCalendarFragment.newInstance(workCode, workName, position);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    private void showSchedulingListFragment() {
        this.screenPosition = SCREEN_SCHEDULING_LIST;
        fragmentFactory = SchedulingListFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.display_name_activity_scheduling);
    }

    @Override
    public void goToCreateProgramming() {
        navigator.navigateToProgrammingCreate(this);
    }

    @Override
    public void goToSchedulingCalendarFromSchedulingList(String workCode, String workName, int position) {
        // Rerunning handleExtras first resets the bottom menu, drawer selection and toolbar before
        // the fragment changes.
        handleExtras(getIntent().getExtras());
        showSchedulingCalendarFragment(workCode, workName, position);
    }

    @Override
    public void goToSchedulingListFromSchedulingCalendar() {
        handleExtras(getIntent().getExtras());
        showSchedulingListFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scheduling;
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        super.handleExtras(bundle);
        setBottomItemChecked(R.id.menu_scheduling);
        setMenuDrawerSelected(R.id.cl_scheduling);

        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);

        initConfigurationToolbar();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Keys must match those written in onSaveInstanceState; a missing int key reads as 0,
        // which is SCREEN_SCHEDULING_LIST.
        String titleToolbar = bundle.getString("RESTORE_SHEDULING_TOOLBAR");
        tvTitleToolbar.setText(titleToolbar);
        screenPosition = bundle.getInt("RESTORE_SCHEDULING_SCREEN_POSITION");
        workCode = bundle.getString("RESTORE_SCHEDULING_WORK_CODE");
        workName = bundle.getString("RESTORE_SCHEDULING_WORK_NAME");
        position = bundle.getInt("RESTORE_SCHEDULING_POSITION");
    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Relies on handleExtras having set navigator and preferenceUtils. When the tutorial flag
        // is set, the tutorial opens and the flag is cleared, so later intents skip it.
        if (preferenceUtils.isShowedTutorialPreference()) {
            navigator.navigateToTutorialActivity(this);
            preferenceUtils.setIsShowedTutorialPreference(Boolean.FALSE);
        }

        screenPosition = SCREEN_SCHEDULING_LIST;
        showSchedulingListFragment();
    }

    @Override
    public void onBackPressed() {
        // Any screen value other than the two codes does nothing here, because super.onBackPressed
        // is not called.
        handleExtras(getIntent().getExtras());
        if (screenPosition == SCREEN_SCHEDULING_LIST || screenPosition == SCREEN_SELECT_CALENDAR) {
            navigator.navigateToHomeActivity(this);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isOpened = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", screenPosition);
        bundle.putString("RESTORE_SHEDULING_TOOLBAR", tvTitleToolbar.getText().toString());
        bundle.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        bundle.putString("RESTORE_SCHEDULING_WORK_NAME", workName);
        bundle.putInt("RESTORE_SCHEDULING_POSITION", position);
    }

    @Override
    @OnClick(R.id.cl_notification)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @OnClick(R.id.iv_image_toolbar)
    public void showTutorial() {
        if (isOpened) {
            this.isOpened = false;
            // Logs a tutorial-shown analytics event with the stored user preference before opening
            // the tutorial.
            TutorialAnalytics.getInstance(this).fbaTutorialShow(preferenceUtils.readUserPreference());
            navigator.navigateToTutorialActivity(this);
        }
    }

    @Override
    public void goToSchedulingListFromSchedulingCalendar(String workCode, int position) {
        handleExtras(getIntent().getExtras());
        showSchedulingListFragment(workCode, position);
    }

    private void showSchedulingListFragment(String workCode, int position) {
        this.screenPosition = SCREEN_SCHEDULING_LIST;
        fragmentFactory = SchedulingListFragment.newInstance(workCode, position);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }
}
