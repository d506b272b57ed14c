/*
 * Runs the first step of adding a scheduling: it lists work options and lets the user pick one,
 * then hands that option to the host. The work-option list and an optional ScheduledDate arrive
 * through the newInstance arguments or the saved instance state. The chosen position is written to
 * PreferenceUtils when the user advances, and is read back by initData to preselect a row and
 * enable Next. Forward and cancel navigation both go through SchedulingStepOneListener, which is
 * taken from the host context in onAttach.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvSelectWorkAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileDialogActionListener;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClick;

import java.util.ArrayList;

public class SchedulingAddStepOneFragment extends BaseFragment implements OnItemClick {

  @BindView(R.id.btn_next)
  MaterialButton btnNext;
  @BindView(R.id.rv_list_work)
  RecyclerView rvListWork;

  /**
   * RESTORE_SCHEDULING_LIST_WORK_OPTION is used as a key both in the arguments and in the saved
   * state. The date uses OBJ_SCHEDULE_DATE in the arguments but RESTORE_SCHEDULING_DATE in the
   * saved state.
   */
  private static final String RESTORE_SCHEDULING_POSITION =
      "RESTORE_SCHEDULING_POSITION";
  private static final String RESTORE_SCHEDULING_LIST_WORK_OPTION =
      "RESTORE_SCHEDULING_LIST_WORK_OPTION";
  private static final String RESTORE_SCHEDULING_DATE =
      "RESTORE_SCHEDULING_DATE";
  private static final String OBJ_SCHEDULE_DATE =
      "OBJ_SCHEDULE_DATE";
  /**
   * A value of -1 means no row is selected. Any other value enables Next and is passed to the
   * adapter as its initial selection.
   */
  private int workPosition = -1;
  private RvSelectWorkAdapter rvSelectWorkAdapter;
  private ArrayList<WorkOption> listWorkOption;
  private PreferenceUtils preferenceUtils;
  private ScheduledDate scheduledDate;
  private SchedulingStepOneListener listener;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_schedulling_add_step_one;
  }

  @Override
  public final void handleArguments(Bundle arguments) {
    // Only this method creates preferenceUtils, and initData and nextSchedulingStepTwo both use
    // it.
    preferenceUtils = new PreferenceUtils(getActivity());
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    // Reads back the three values stored by onSaveInstanceState, then rebuilds the adapter with
    // the restored position before loading the list into it.
    workPosition = savedInstanceState.getInt(RESTORE_SCHEDULING_POSITION);
    listWorkOption = (ArrayList<WorkOption>) savedInstanceState.getSerializable(RESTORE_SCHEDULING_LIST_WORK_OPTION);
    scheduledDate = (ScheduledDate) savedInstanceState.getSerializable(RESTORE_SCHEDULING_DATE);
    if (workPosition != -1) {
      DeviceUtil.onNextButtonState(true, btnNext);
    }
    setupRecyclerView();
    putListWorkOption();
  }

  @Override
  public final void initData (Bundle data) {
    Bundle bundle = getArguments();

    // The stored preference replaces whatever position was restored earlier.
    workPosition = preferenceUtils.readCurrentPositionWorkOptionPreference();

    if (workPosition != -1) {
      DeviceUtil.onNextButtonState(true, btnNext);
    }

    // Creates a new adapter with the current workPosition, so it must run after workPosition is
    // set and before putListWorkOption.
    setupRecyclerView();
    // Arguments are read only while no list has been loaded, for example from restoreState. The
    // bundle is then cleared, so the same arguments are not applied twice.
    if (bundle != null && listWorkOption == null) {
      listWorkOption =
          (ArrayList<WorkOption>) bundle.getSerializable(RESTORE_SCHEDULING_LIST_WORK_OPTION);
      scheduledDate = (ScheduledDate) bundle.getSerializable(OBJ_SCHEDULE_DATE);
      bundle.clear();
    } else if (listWorkOption == null) {
      listWorkOption = new ArrayList<>();
    }

    putListWorkOption();
  }

  /**
   * Relies on rvSelectWorkAdapter having been created by setupRecyclerView. It replaces the
   * adapter's items and refreshes all rows.
   */
  private void putListWorkOption() {
    rvSelectWorkAdapter.loadItems(listWorkOption);
    rvSelectWorkAdapter.notifyDataSetChanged();
  }

  @Override
  public String getDisplayName() {
    return getString(R.string.analytics_scheduling_step_one_display_name);
  }

  /**
   * An empty list and a list with no current option both show the same validation dialog.
   * Otherwise the choice is logged to analytics, its position is saved, and the host moves to step
   * two.
   */
  @OnClick(R.id.btn_next)
  public void nextSchedulingStepTwo () {

    if (rvSelectWorkAdapter.getItemCount() > 0) {
      if (rvSelectWorkAdapter.getCurrentWorkOption() != null) {
      SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingCreated(
          preferenceUtils.readUserPreference(),
          preferenceUtils.readTypeBySchedulingPreference(),
          rvSelectWorkAdapter.getCurrentWorkOption().getWorkCode(),
          rvSelectWorkAdapter.getCurrentWorkOption().getWorkName(),
          rvSelectWorkAdapter.getCurrentWorkOption().getDepartment());

        // Guardar la posición seleccionada de la lista
        preferenceUtils.writeCurrentPositionWorkOptionPreference(rvSelectWorkAdapter.getCurrentPosition());
        /* Pasar a la interfaz para enviar hacia
           el fragment del paso dos para agendar un trabajo */
        listener.goToSchedulingAddStepTwoFromSchedulingStepOne(
                scheduledDate, rvSelectWorkAdapter.getCurrentWorkOption());
      } else {
        showMessageError(getString(R.string.scheduling_step_one_validation));
      }
    } else {
      showMessageError(getString(R.string.scheduling_step_one_validation));
    }
  }

  @OnClick(R.id.btn_care_center_cancel)
  public void cancelAddScheduling () {
    // Leaving goes through the host listener, with no validation.
    listener.goToHome();

  }


  /**
   * Both values are stored as Serializable under the same keys that initData reads back.
   */
  public static Fragment newInstance(ScheduledDate scheduledDate, ArrayList<WorkOption> trabajo) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(OBJ_SCHEDULE_DATE, scheduledDate);
    bundle.putSerializable(RESTORE_SCHEDULING_LIST_WORK_OPTION, trabajo);
    Fragment fragment = new SchedulingAddStepOneFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * This overload has no date, so initData reads a null scheduledDate from the arguments.
   */
  public static Fragment newInstance(ArrayList<WorkOption> trabajo) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(RESTORE_SCHEDULING_LIST_WORK_OPTION, trabajo);
    Fragment fragment = new SchedulingAddStepOneFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Has no effect: it only calls emptyAction, which is empty.
   */
  public static void runEmptyAction() {
    emptyAction();
  }

  private static void emptyAction() {
    // Do nothing
  }

  /**
   * Passes this fragment as the adapter's OnItemClick callback. The item animator is set to null
   * so items are not animated when they change.
   */
  private void setupRecyclerView () {
    rvSelectWorkAdapter = new RvSelectWorkAdapter(R.layout.card_select_work, workPosition, this);
    rvListWork.setAdapter(rvSelectWorkAdapter);
    rvListWork.setItemAnimator(null);
    rvListWork.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  private void showMessageError(String message) {
    // Skips the dialog when the fragment's view is gone.
    if(!isViewExists()) return;
    DialogUtil.showDialogError(getActivity(), null, message, new ProfileDialogActionListener(15));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // listener is set only when the host implements SchedulingStepOneListener, and it is cleared
    // again in onDetach.
    if (context instanceof SchedulingStepOneListener) {
      listener = (SchedulingStepOneListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  public interface SchedulingStepOneListener {
    void goToSchedulingAddStepTwoFromSchedulingStepOne(ScheduledDate scheduledDate, WorkOption workOption);
    void goToHome();
  }

  @Override
  public void onItemClick(int position) {
    // Habilitar el boton
    workPosition = position;
    DeviceUtil.onNextButtonState(true, btnNext);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reports the analytics screen name again on every resume.
    SchedulingAnalytics.getInstance(getActivity())
        .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
  }

  @Override
  public void onSaveInstanceState (@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the three values that restoreState reads back.
    outState.putInt(RESTORE_SCHEDULING_POSITION, workPosition);
    outState.putSerializable(RESTORE_SCHEDULING_LIST_WORK_OPTION, listWorkOption);
    outState.putSerializable(RESTORE_SCHEDULING_DATE, scheduledDate);
  }

    /**
     * Does nothing.
     */
    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }
}
