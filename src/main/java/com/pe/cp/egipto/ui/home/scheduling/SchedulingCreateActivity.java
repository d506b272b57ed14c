/*
 * Runs the create and edit flow for a scheduled order as a work-selection step, a form step and a
 * confirmation step, each a fragment swapped into one container without a back stack.
 * screenPosition holds the current step code and drives onBackPressed, the toolbar that
 * restoreState picks and the fragment handleIntent reopens, while origin tells the form fragment
 * which path opened it. handleIntent reads the launch extras and either jumps to the step named by
 * the dashboard option or reopens the step given by screenPosition. Each fragment callback reruns
 * handleExtras before navigating, and the flow ends through goBack or goBackWithUpdate, both
 * returning RESULT_OK.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepOneFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingAddStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.SchedulingConfirmFragment;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;

import java.util.ArrayList;

/**
 * Implements the three step fragments' listener interfaces so their callbacks land here; the view
 * fields below are bound by id.
 */
@SuppressLint("NonConstantResourceId")
public class SchedulingCreateActivity extends BaseActivity
        implements
        View.OnClickListener,
        SchedulingAddStepOneFragment.SchedulingStepOneListener,
        SchedulingAddStepTwoFragment.SchedulingAddStepTwoListener,
        SchedulingConfirmFragment.SchedulingConfirmedListener {
    /**
     * Step codes stored in screenPosition; onBackPressed compares against the literal numbers 1,
     * 2, 4, 5 and 6, so these values must stay in step with it.
     */
    public final int SCREEN_SELECT_WORK_CLOSE = 1;
    public final int SCREEN_SCHEDULING_FORM = 2;
    public final int SCREEN_SCHEDULED_CONFIRM = 4;
    public final int SCREEN_SCHEDULING_EDIT_FROM_LIST = 5;
    public final int SCREEN_SCHEDULING_EDIT_FROM_CONFIRM = 6;

    /**
     * Origin codes passed to SchedulingAddStepTwoFragment; handleIntent checks 0 and 1 to decide
     * whether a reopened form gets its data back.
     */
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;
    public final int ENTER_FORM_SCHEDULING_FROM_CONFIRM_EDIT = 2;
    public final int ENTER_FORM_SCHEDULING_FROM_CONFIRM_ADD = 3;

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.fab_add_new_scheduling)
    FloatingActionButton fabAddNewScheduling;

    @BindView(R.id.cl_notification)
    ConstraintLayout clNotification;

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;

    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;

    @BindView(R.id.iv_image_toolbar)
    ImageView ivImageToolbar;

    private int screenPosition;
    /**
     * True when launched with a dashboard option; handleIntent then navigates by option instead of
     * by screenPosition.
     */
    private Boolean isDashboard = Boolean.FALSE;
    private ScheduledDate scheduledDate;
    private ScheduledOrder scheduledOrder;
    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    /**
     * Dashboard step selector read from the extras and matched against "0" to "3" in handleIntent.
     */
    private String option;
    private int origin;
    private WorkOption workOption;
    /**
     * Work options handed in through the intent; set only in handleIntent, and an empty list when
     * no extras were given.
     */
    public ArrayList<WorkOption> workOptionList;

    public SchedulingCreateActivity() {
        super();
    }

    /**
     * Returns RESULT_OK with an empty intent and closes, so the caller sees success with no data.
     */
    private void goBack() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * handleExtras runs first because it is what creates preferenceUtils; the stored
     * update-scheduling-screen flag is then set to true before returning.
     */
    private void goBackWithUpdate() {
        handleExtras(getIntent().getExtras());
        preferenceUtils.writeUpdateScreenSchedulingPreference(Boolean.TRUE);
        goBack();
    }

    /**
     * The first step shows the close icon; every later step uses the back arrow.
     */
    private void showSchedulingAddStepOneFragment(ScheduledDate scheduledDate, ArrayList<WorkOption> workOptionList) {
        this.screenPosition = SCREEN_SELECT_WORK_CLOSE;
        setupCloseToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepOneFragment.newInstance(scheduledDate, workOptionList);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    private void showSchedulingAddStepTwoFragment(int origin, ScheduledDate scheduledDate, WorkOption workOption) {
        this.screenPosition = SCREEN_SCHEDULING_FORM;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepTwoFragment.newInstance(origin, scheduledDate, workOption);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    private void showSchedulingAddStepTwoFragmentFromSchedulingList(int origin, ScheduledOrder scheduledOrder) {
        this.screenPosition = SCREEN_SCHEDULING_EDIT_FROM_LIST;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepTwoFragment.newInstance(origin, scheduledOrder);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    private void showSchedulingConfirm() {
        this.screenPosition = SCREEN_SCHEDULED_CONFIRM;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingConfirmFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.display_name_activity_scheduling_create);
    }

    @Override
    public void goToHome() {
        finish();
    }

    /**
     * The work options come from preferences here, not from workOptionList.
     */
    public void goToSchedulingAddStepOne(ScheduledDate scheduledDate) {
        handleExtras(getIntent().getExtras());
        this.scheduledDate = scheduledDate;
        ArrayList<WorkOption> workOptionList = preferenceUtils.readSchedulingListWorkPreference();
        showSchedulingAddStepOneFragment(scheduledDate, workOptionList);
    }

    @Override
    public void goToSchedulingAddStepTwoFromSchedulingConfirmed(ScheduledOrder scheduledOrder, ArrayList<ScheduledDate> scheduledDate) {
        handleExtras(getIntent().getExtras());
        // Editing from the confirmation screen: ENTER_FORM_SCHEDULING_FROM_CONFIRM_EDIT tells the
        // form it was reached from an existing order.
        showSchedulingAddStepTwoFragment(ENTER_FORM_SCHEDULING_FROM_CONFIRM_EDIT, scheduledOrder, scheduledDate);
    }

    public void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate scheduledDate) {
        handleExtras(getIntent().getExtras());
        this.scheduledDate = scheduledDate;
        // Skips step one by taking the first stored work option, so the stored list must hold at
        // least one entry.
        WorkOption workOption = preferenceUtils.readSchedulingListWorkPreference().get(0);
        showSchedulingAddStepTwoFragment(ENTER_FORM_SCHEDULING_FROM_LIST, scheduledDate, workOption);
    }

    public void goToSchedulingAddStepTwoFromSchedulingList(ScheduledOrder scheduledOrder) {
        handleExtras(getIntent().getExtras());
        showSchedulingAddStepTwoFragmentFromSchedulingList(ENTER_FORM_SCHEDULING_FROM_EDIT_LIST, scheduledOrder);
    }

    @Override
    public void goToSchedulingAddStepTwoFromSchedulingConfirmed(WorkOption workOption, ArrayList<ScheduledDate> scheduledDate) {
        handleExtras(getIntent().getExtras());
        // Adding from the confirmation screen with a work option; like the edit path, it lands on
        // SCREEN_SCHEDULING_EDIT_FROM_CONFIRM.
        showSchedulingAddStepTwoFragment(ENTER_FORM_SCHEDULING_FROM_CONFIRM_ADD, workOption, scheduledDate);
    }

    @Override
    public void goToSchedulingAddStepTwoFromSchedulingConfirmed() {
        handleExtras(getIntent().getExtras());
        showSchedulingAddStepTwoFragment();
    }

    @Override
    public void goToSchedulingAddStepTwoFromSchedulingStepOne(ScheduledDate scheduledDate, WorkOption workOption) {
        handleExtras(getIntent().getExtras());
        // Kept in the field so onSaveInstanceState can store the date the form was opened with.
        this.scheduledDate = scheduledDate;
        showSchedulingAddStepTwoFragment(ENTER_FORM_SCHEDULING_FROM_LIST, scheduledDate, workOption);
    }

    @Override
    public void goToSchedulingConfirmFromSchedulingStepTwo() {
        handleExtras(getIntent().getExtras());
        showSchedulingConfirm();
    }

    @Override
    public void goToSchedulingListFromSchedulingConfirmed() {
        handleExtras(getIntent().getExtras());
        // Returns without setting the update flag, unlike goBackWithUpdate.
        goBack();
    }


    @Override
    public void goToSchedulingListFromSchedulingStepTwo() {
        handleExtras(getIntent().getExtras());
        goBack();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scheduling_create;
    }

    /**
     * Recreates navigator and preferenceUtils, hides the bottom bar, add button and notification
     * area, and resets the toolbar to the close icon. Because of that reset, callers run it before
     * the show methods, which then set the icon their step needs.
     */
    @Override
    public final void handleExtras(Bundle bundle) {
        navigator = new Navigator();
        bottomNavigationView.setVisibility(View.GONE);
        fabAddNewScheduling.setVisibility(View.GONE);
        clNotification.setVisibility(View.GONE);
        preferenceUtils = new PreferenceUtils(this);
        this.setupCloseToolbar(getString(R.string.scheduling_title_toolbar));
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Keys match those written in onSaveInstanceState; the date is read from the saved key,
        // not from the launch key OBJ_SCHEDULE_DATE.
        screenPosition = bundle.getInt("RESTORE_SCHEDULING_SCREEN_POSITION");
        isDashboard = bundle.getBoolean("BUNDLE_IS_DASHBOARD");
        option = bundle.getString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD");
        scheduledDate = (ScheduledDate) bundle.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
        scheduledOrder = (ScheduledOrder) bundle.getSerializable("OBJ_SCHEDULE_ORDER");
        origin = bundle.getInt("RESTORE_SCHEDULING_ORIGIN");
        workOption = (WorkOption) bundle.getSerializable("RESTORE_SCHEDULING_WORK_OPTION");
        String titleToolbar = bundle.getString("RESTORE_SHEDULING_TOOLBAR");

        // Example: a saved position of 4 gets the back arrow with the saved title, and 1 gets the
        // close icon; any other value leaves the toolbar unchanged.
        if (screenPosition == SCREEN_SCHEDULING_FORM || screenPosition == SCREEN_SCHEDULED_CONFIRM || screenPosition == SCREEN_SCHEDULING_EDIT_FROM_LIST || screenPosition == SCREEN_SCHEDULING_EDIT_FROM_CONFIRM) {
            setupArrowNewToolbar(titleToolbar);
        } else if (screenPosition == SCREEN_SELECT_WORK_CLOSE) {
            setupCloseToolbar(titleToolbar);
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isDashboard = bundle.getBoolean("BUNDLE_IS_DASHBOARD");
            option = bundle.getString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD");
            scheduledDate = (ScheduledDate) bundle.getSerializable("OBJ_SCHEDULE_DATE");
            scheduledOrder = (ScheduledOrder) bundle.getSerializable("OBJ_SCHEDULE_ORDER");
            // A missing screen position reads as 1, step one, and a missing origin reads as -1,
            // which matches no ENTER_FORM value.
            screenPosition = bundle.getInt("RESTORE_SCHEDULING_SCREEN_POSITION", 1);
            origin = bundle.getInt("RESTORE_SCHEDULING_ORIGIN", -1);
            workOption = (WorkOption) bundle.getSerializable("RESTORE_SCHEDULING_WORK_OPTION");
            workOptionList = (ArrayList<WorkOption>) bundle.getSerializable("RESTORE_SCHEDULING_LIST_WORK_OPTION");
        } else {
            isDashboard = Boolean.FALSE;
            workOptionList = new ArrayList<>();
        }

        if (isDashboard) {
            // Opened from the dashboard: jump straight to the requested step
            switch (option) {
                // "0" opens step one with the date, "1" opens the form with the first stored work
                // option, "2" edits the passed order and "3" shows the confirmation; any other
                // value leaves the switch without navigating.
                case "0":
                    goToSchedulingAddStepOne(scheduledDate);
                    break;
                case "1":
                    goToSchedulingAddStepTwoFromSchedulingList(scheduledDate);
                    break;
                case "2":
                    goToSchedulingAddStepTwoFromSchedulingList(scheduledOrder);
                    break;
                case "3":
                    goToSchedulingConfirmFromSchedulingStepTwo();
                    break;
            }
        } else {
            if (screenPosition == SCREEN_SELECT_WORK_CLOSE) {
                showSchedulingAddStepOneFragment(scheduledDate, workOptionList);
            } else if (screenPosition == SCREEN_SCHEDULING_FORM) {
                // Only origin 0 gives the form back its date and work option; any other origin,
                // including the default -1, opens a blank form. Example: extras with screen 2 and
                // no origin give -1, so the blank form is shown.
                if (origin != ENTER_FORM_SCHEDULING_FROM_LIST) {
                    showSchedulingAddStepTwoFragment();
                } else {
                    showSchedulingAddStepTwoFragment(ENTER_FORM_SCHEDULING_FROM_LIST, scheduledDate, workOption);
                }
            } else if (screenPosition == SCREEN_SCHEDULED_CONFIRM) {
                showSchedulingConfirm();
            } else if (screenPosition == SCREEN_SCHEDULING_EDIT_FROM_LIST) {
                // Same rule for an edit from the list: only origin 1 reloads the saved order.
                if (origin != ENTER_FORM_SCHEDULING_FROM_EDIT_LIST) {
                    showSchedulingAddStepTwoFragment();
                } else {
                    showSchedulingAddStepTwoFragmentFromSchedulingList(ENTER_FORM_SCHEDULING_FROM_EDIT_LIST, scheduledOrder);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleExtras(getIntent().getExtras());
        // Logs the stored scheduling type before deciding where Back goes.
        KLog.i("RENSO-READ_TYPE_2", preferenceUtils.readTypeBySchedulingPreference() + "");
        // 1 is SCREEN_SELECT_WORK_CLOSE, which closes without setting a result.
        if (screenPosition == 1) {
            finish();
        } else if (screenPosition == 2) {
            // From the form, a single stored work option leaves no selection step to go back to,
            // so the flow returns to the caller. Several options go back to step one, and a null
            // list leaves Back doing nothing.
            ArrayList<WorkOption> workOption = preferenceUtils.readSchedulingListWorkPreference();
            if (workOption != null) {
                if (workOption.size() == 1) {
                    goBack();
                } else {
                    goToSchedulingAddStepOne(scheduledDate);
                }
            }
        } else if (screenPosition == 4) {
            // handleExtras has just set the close icon, so the arrow is restored before asking;
            // confirming the dialog runs goBackWithUpdate.
            setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
            DialogUtil.showDialogDelete(context(), getString(R.string.scheduling_cancel_title), getString(R.string.scheduling_cancel_subtitle), getString(R.string.scheduling_exit_application), this::goBackWithUpdate);
        } else if (screenPosition == 5) {
            // 5 is an edit from the list and returns to the caller; 6 is an edit from the
            // confirmation and goes back to it.
            goBack();
        } else if (screenPosition == 6) {
            goToSchedulingConfirmFromSchedulingStepTwo();
        }
    }

    /**
     * Toolbar navigation clicks arrive here, because both toolbar setups register this activity as
     * the listener, and they act as Back.
     */
    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("RESTORE_SCHEDULING_SCREEN_POSITION", screenPosition);
        // The title is saved so restoreState can reapply it with the matching icon.
        bundle.putString("RESTORE_SHEDULING_TOOLBAR", tvTitleToolbar.getText().toString());
        bundle.putBoolean("BUNDLE_IS_DASHBOARD", isDashboard);
        bundle.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", option);
        bundle.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", scheduledDate);
        bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", workOption);
    }

    public void setupArrowNewToolbar(String title) {
        tvTitleToolbar.setText(title);
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_left);
        toolbarHome.setNavigationOnClickListener(this);
    }

    public void setupCloseToolbar(String title) {
        tvTitleToolbar.setText(title);
        toolbarHome.setNavigationIcon(R.drawable.ic_close_toolbar);
        toolbarHome.setNavigationOnClickListener(this);
    }

    @OnClick(R.id.cl_notification)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    /**
     * Both overloads open the form for the confirmation path with the chosen option or order plus
     * the list of dates. They set SCREEN_SCHEDULING_EDIT_FROM_CONFIRM so that Back returns to the
     * confirmation.
     */
    private void showSchedulingAddStepTwoFragment(int origin, WorkOption scheduledOrder, ArrayList<ScheduledDate> scheduledDate) {
        this.screenPosition = SCREEN_SCHEDULING_EDIT_FROM_CONFIRM;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepTwoFragment.newInstance(origin, scheduledOrder, scheduledDate);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    private void showSchedulingAddStepTwoFragment(int origin, ScheduledOrder scheduledOrder, ArrayList<ScheduledDate> scheduledDate) {
        this.screenPosition = SCREEN_SCHEDULING_EDIT_FROM_CONFIRM;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepTwoFragment.newInstance(origin, scheduledOrder, scheduledDate);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    /**
     * Opens a blank form with no origin, under SCREEN_SCHEDULING_FORM, so Back leads to step one
     * or to the caller depending on the stored work options.
     */
    private void showSchedulingAddStepTwoFragment() {
        this.screenPosition = SCREEN_SCHEDULING_FORM;
        setupArrowNewToolbar(getString(R.string.scheduling_title_toolbar));
        fragmentFactory = SchedulingAddStepTwoFragment.newInstance();
        replaceFragmentNoToBackStack(fragmentFactory, R.id.cl_content_module_scheduling);
    }

    /**
     * Static entry that lets code holding an activity reference run the update-and-return path.
     */
    public static void backWithUpdate(SchedulingCreateActivity target) {
        target.goBackWithUpdate();
    }
}
