/*
 * First scheduling step: it shows the stored list of work options, lets the user pick one and
 * returns the pick to the calling activity as a result. An incoming or restored work code becomes
 * a list position, and that position is given to the adapter when the list is set up, so the
 * earlier choice shows as selected. Next cancels when the pick equals the incoming code. Otherwise
 * it stores the chosen position in preferences, logs the choice and finishes with RESULT_OK and
 * the WorkOption extra. Cancel, the toolbar arrow and back all finish with RESULT_CANCELED.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvSelectWorkAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileDialogActionListener;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

import java.util.ArrayList;

public class SchedulingStepOneArrowActivity extends BaseActivity implements View.OnClickListener, OnItemClick {

    @BindView(R.id.rv_select_work)
    RecyclerView rvListWork;

    @BindView(R.id.toolbar_header_action_bar)
    LinearLayout llToolbar;

    @BindView(R.id.toolbar_scheduling_activity)
    Toolbar toolbarHome;

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;

    @BindView(R.id.iv_image_toolbar)
    ImageView ivImageToolbar;

    private RvSelectWorkAdapter rvSelectWorkAdapter;

    @BindView(R.id.btn_next_scheduling_step)
    MaterialButton btnNext;

    private PreferenceUtils preferenceUtils;
    private Navigator navigator;
    /**
     * -1 means nothing selected; the value is passed to the adapter as its initial selection.
     */
    private int workPosition = -1;
    /**
     * Code of the work chosen before this screen opened; nextSchedulingStepTwo compares against it
     * to detect an unchanged pick.
     */
    private String workCode = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_work_option;
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.scheduling_screen_name);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // findCurrentPosition reads preferences, so preferenceUtils must already have been set by
        // handleExtras.
        workCode = intent.getExtras().getString("RESTORE_SCHEDULING_WORK_CODE");

        if (!workCode.isEmpty())
            workPosition = findCurrentPosition(workCode);

        // Next is enabled here only when the code matched an option; an empty or unknown code
        // leaves the position at -1 and the button untouched.
        if (workPosition != -1)
            DeviceUtil.onNextButtonState(true, btnNext);

        // The adapter is built only after workPosition is known, because its constructor takes the
        // initial selection.
        setupRecyclerView();
        putListWorks();
    }

    @Override
    public final void handleExtras(Bundle extras) {
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
        llToolbar.setVisibility(View.VISIBLE);
        tvTitleToolbar.setText(getString(R.string.tv_select_work));
        ivImageToolbar.setImageResource(R.drawable.ic_step_one);
        toolbarHome.setNavigationIcon(R.drawable.back_arrow_circle);
        toolbarHome.setNavigationOnClickListener(this);
    }

    @Override
    public final void restoreState(Bundle savedPresenterState) {
        // Restores the pair written by onSaveInstanceState; the position is taken as saved rather
        // than recomputed from the code.
        workCode = savedPresenterState.getString("RESTORE_SCHEDULING_WORK_CODE");
        workPosition = savedPresenterState.getInt("RESTORE_SCHEDULING_POSITION");

        setupRecyclerView();
        putListWorks();
    }

    // Returns -1 when no work option matches the code.
    private int findCurrentPosition(String workCode) {
        // A null list gives -1.
        ArrayList<WorkOption> list = preferenceUtils.readSchedulingListWorkPreference();
        // Index of the current item; for example, codes A, B, C with workCode B return 1 on the
        // second pass.
        int position = 0;
        if (list != null) {
            for (WorkOption workModel : list) {
                if (workModel.getWorkCode().equals(workCode))
                    return position;
                position++;
            }
        }
        return -1;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_SCHEDULING_WORK_CODE", workCode);
        outState.putInt("RESTORE_SCHEDULING_POSITION", workPosition);
    }

    private void putListWorks() {
        // The list is read again here; a null list leaves the adapter without items.
        ArrayList<WorkOption> listWorkItem = preferenceUtils.readSchedulingListWorkPreference();
        if (listWorkItem != null) {
            rvSelectWorkAdapter.loadItems(listWorkItem);
            rvSelectWorkAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecyclerView() {
        rvSelectWorkAdapter = new RvSelectWorkAdapter(R.layout.item_rv_work_select, workPosition, this);
        rvListWork.setAdapter(rvSelectWorkAdapter);
        // With no item animator, changes to items are redrawn without animation.
        rvListWork.setItemAnimator(null);
        rvListWork.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.btn_cancel_scheduling_step)
    public void cancelAddScheduling() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
    }

    @OnClick(R.id.cl_notification_btn)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btn_next_scheduling_step)
    public void nextSchedulingStepTwo() {
        // Picking the same work as the incoming code finishes with RESULT_CANCELED, so the caller
        // sees no change.
        if (workCode.equals(rvSelectWorkAdapter.getCurrentWorkOption().getWorkCode())) {
            cancelAddScheduling();
        } else {
            // The adapter's current position, not workPosition, is the value stored.
            preferenceUtils.writeCurrentPositionWorkOptionPreference(rvSelectWorkAdapter.getCurrentPosition());
            if (rvSelectWorkAdapter.getCurrentWorkOption() != null) {
                SchedulingAnalytics.getInstance(this).fbaSchedulingCreated(preferenceUtils.readUserPreference(), preferenceUtils.readTypeBySchedulingPreference(), rvSelectWorkAdapter.getCurrentWorkOption().getWorkCode(), rvSelectWorkAdapter.getCurrentWorkOption().getWorkName(), rvSelectWorkAdapter.getCurrentWorkOption().getDepartment());
                sendWorkOption(rvSelectWorkAdapter.getCurrentWorkOption());

            } else {
                // When the adapter has no current option, an error dialog is shown and the screen
                // stays open.
                DialogUtil.showDialogError(context(), null, getString(R.string.we_are_sorry_intern_error), new ProfileDialogActionListener(3));
            }
        }
    }

    public void sendWorkOption(WorkOption workOption) {
        Intent intent = new Intent();
        // The caller reads the chosen option under this key; putExtra needs WorkOption to be
        // Parcelable or Serializable.
        intent.putExtra("SCHEDULING_WORK_OPTION", workOption);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    // Action of the error dialog; it does nothing.
    public static void onErrorDialogAction() {
        ignoreErrorDialogAction();
    }

    private static void ignoreErrorDialogAction() {
    }

    @Override
    public void onItemClick(int position) {
        // Only enables Next; the option sent comes from the adapter's current selection.
        workPosition = position;
        DeviceUtil.onNextButtonState(true, btnNext);
    }

    @Override
    public void onClick(View v) {
        // handleExtras gives this listener only to the toolbar navigation arrow, so any call here
        // means going back.
        setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back always finishes with RESULT_CANCELED and an empty intent.
        setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen to analytics on every resume, not only on creation.
        SchedulingAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }
}
