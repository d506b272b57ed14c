/*
 * Runs a four-step wizard for scheduling orders. It swaps fragments in frameLayout and keeps a
 * horizontal step indicator in rvSteps matched to whichever fragment is on top. Step fragments
 * call back through the listener interfaces. Moving forward adds a tagged fragment to the back
 * stack, while the edit-dispatch and PDF screens are shown over the steps with the toolbar and
 * indicator hidden. Before handling back presses and toolbar clicks, currentStep and isStep are
 * re-read from the visible fragment, so they follow the fragment manager rather than the call
 * history. Entry starts at step one, or at step three when an existing order is being edited; a
 * presenter's maintenance status can also send the user to a maintenance screen.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProgrammingStepsAdapter;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.data.entity.mantenimiento.Mantenimiento;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.domain.model.ModalityForm;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.programming.Concrete;
import com.pe.cp.egipto.domain.model.programming.Contact2;
import com.pe.cp.egipto.domain.model.programming.form.CodeName;
import com.pe.cp.egipto.domain.model.programming.form.Dm;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingEditDispatchFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepFourFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepOneFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepThreeFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepTwoFragment;
import com.pe.cp.egipto.ui.maintenance.MaintenanceActivity;
import com.pe.cp.egipto.ui.splash.presenter.SplashPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SplashMantenimientoView;
import com.pe.cp.egipto.view.supportInterfaces.OnStepIndicatorListener;

import java.util.ArrayList;
import java.util.List;

public class ProgrammingCreateActivity extends BaseActivity
    implements OnStepIndicatorListener,
    ProgrammingStepOneFragment.ProgrammingStepOneListener,
    ProgrammingStepTwoFragment.ProgrammingStepTwoListener,
    ProgrammingStepThreeFragment.ProgrammingStepThreeListener,
    ProgrammingStepFourFragment.ProgrammingStepFourListener,
    ProgrammingEditDispatchFragment.ProgrammingEditDispatchListener,
    ProgrammingPDFViewerFragment.ProgrammingPDFViewerListener, SplashMantenimientoView.GetMantenimientos {
  @BindView(R.id.toolbarHome)
  ConstraintLayout toolbarHome;
  @BindView(R.id.clSteps) ConstraintLayout clSteps;
  @BindView(R.id.rvSteps) RecyclerView rvSteps;

  /**
   * Holds the step currently shown: one of the STEP_ constants, or 0 before any step fragment is
   * added. It is kept across recreation under the "RESTORE_CURRENT_STEP" key.
   */
  private int currentStep = 0;
  /**
   * False while the edit-dispatch or PDF-viewer fragment is on top; back handling then removes
   * that fragment instead of popping the back stack.
   */
  private boolean isStep = true;

  /**
   * These are final fields with constant initializers, which lets the switch in iconNavToolbar use
   * them as case labels.
   */
  public final int STEP_ONE_WORKS = 1;  // Fragment Obras
  public final int STEP_TWO_FORM = 2;  // Fragment Form
  public final int STEP_THREE_CALENDAR = 3;
  public final int STEP_FOUR_CONFIRM = 4;  // Fragment Confirm

  private Navigator navigator;
  private PreferenceUtils preferenceUtils;
  private ProgrammingStepsAdapter programmingStepsAdapter;
  private ScheduledOrder scheduledOrder;
  /**
   * Read from the intent; when true the wizard opens directly on step three and never adds steps
   * one and two.
   */
  private boolean isFromEditOrderList;

  private SplashPresenter presenter;
  private Mantenimiento mantenimiento;
  private GetMantenimientoResponse getMantenimientoResponse;

  @Override public final int getLayoutId() {
    return R.layout.activity_programming_create;
  }

  @Override public final void handleExtras(Bundle bundle) {
    // The maintenance result comes back through onSuccess or onError, which this activity
    // implements.
    presenter = new SplashPresenter(this);
    presenter.getMantenimiento();
    // Navigator
    navigator = new Navigator();
    // Preferences
    this.preferenceUtils = new PreferenceUtils(this);
  }

  @Override public final void restoreState(Bundle bundle) {
    // Falls back to the current value when the key is absent.
    this.currentStep = bundle.getInt("RESTORE_CURRENT_STEP", this.currentStep);
  }

  @Override public final void handleIntent(Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      // The cast expects the extra to be a ScheduledOrder; when there are no extras, both fields
      // keep their defaults and the new-order path runs.
      scheduledOrder = (ScheduledOrder) bundle.getSerializable("OBJ_SCHEDULE_ORDER");
      isFromEditOrderList = bundle.getBoolean("IS_FROM_EDIT_ORDER_LIST", false);
    }

    // In edit mode, step three is the only back-stack entry, so a plain back press there finishes
    // the activity instead of showing earlier steps.
    if (isFromEditOrderList) {
      PreOrder preOrder = getPreOrderFromScheduledOrder(scheduledOrder);
      showStepThreeFragmentFromEdit(preOrder);
    } else {
      // clearOperation uses preferenceUtils, so handleExtras must have run before this method.
      clearOperation();
      showStepOne();
    }
  }

  /**
   * Removes the stored edit-from-list flag so a later run does not inherit edit mode; goToHome
   * calls this every time the flow is left.
   */
  private void clearOperation() {
    preferenceUtils.removeIsFromEditOrderListPreference();
  }

  @Override public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saved so restoreState can bring the step back after recreation; setCurrentStepByFragment
    // overwrites it from the visible fragment on the next back press or toolbar click.
    bundle.putInt("RESTORE_CURRENT_STEP", this.currentStep);
  }

  @Override public void onBackPressed() {
    // Re-reads currentStep and isStep from the fragment in frameLayout, so the branches below act
    // on what is actually displayed.
    setCurrentStepByFragment();
    if (isStep) {
      // When step three reports its modal flag, back only stops that fragment's timer and stays on
      // the step.
      if (isFromStep3()) showModalCancelSchedule();
      else {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();

        // Example: on step four with four entries, count is 4, so the stack pops, currentStep goes
        // from 4 to 3 and the indicator is rebuilt. With a single entry (step one, or step three
        // in edit mode) the flow finishes instead.
        if (count > 1) {
          fragmentManager.popBackStack();
          onStepIndicator(--this.currentStep);
          // popBackStack is asynchronous, so frameLayout still holds the step-four fragment here
          // and isFromStep4 can copy its timer values into step three.
          isFromStep4();
        } else goToHome();
      }
    } else removeCurrentFragment();
  }

  /**
   * Rebuilds the indicator for the given step; onBackPressed passes the decremented step.
   */
  @Override public void onStepIndicator(int currentStep) {
    this.currentStep = currentStep;
    setupRvSteps();
  }

  /**
   * The back callbacks from the fragments all reuse onBackPressed, so the modal check, the stack
   * pop and the timer hand-off apply to them too.
   */
  @Override public void backToStepTwoFromStepThree() {
    this.onBackPressed();
  }

  @Override public void backToStepOneFromStepTwo() {
    this.onBackPressed();
  }

  @Override public void goToStepThreeFromStepTwo(PreOrder preOrder, List<Concrete> concretes,
      List<Contact2> contacts) {
    showStepThree(preOrder, concretes, contacts);
  }

  @Override public void goToStepTwoFromStepOne(WorkOption workOption) {
    showStepTwo(workOption);
  }

  @Override public void backToHomeFromStepOne() {
    this.onBackPressed();
  }

  @OnClick(R.id.btnNotifications) public void showNotifications() {
    navigator.navigateToNotificationActivity(this);
    this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  @Override public void backToStepThreeFromEditDispatchFragment() {
    this.onBackPressed();
  }

  @Override
  public void goToStepFourFromStepThree(List<PreOrder> preOrders, String preOrderIds,
      boolean indexAssociated) {
    showStepFour(preOrders, preOrderIds, indexAssociated);
  }

  @Override public void goToEditDispatchFromStepThree(PreOrder preOrder, List<Concrete> concretes,
      List<Contact2> contacts, boolean isAssociated) {
    showEditDispatch(preOrder, concretes, contacts, isAssociated);
  }

  @Override public void goToPDFViewerFromStepFour() {
    showPDFViewer();
  }

  /**
   * Unlike onBackPressed, this acts only when an overlay fragment is on top; on a step fragment it
   * just refreshes the indicator.
   */
  @Override public void backToStepThreeFromEditDispatch() {
    setCurrentStepByFragment();
    if (!isStep) removeCurrentFragment();
  }

  @Override public void goToStepThreeFromEditDispatchFragment(PreOrder preOrder, boolean status) {
    // Removes the edit-dispatch fragment first, then passes the edited PreOrder and status to the
    // step-three fragment found by its "STEP_3" tag.
    this.onBackPressed();

    Fragment fragment = getSupportFragmentManager().findFragmentByTag("STEP_3");
    if (fragment != null) ((ProgrammingStepThreeFragment) fragment).updateFromEditDispatch(preOrder,
        status);
  }

  @Override
  public void backToStepThreeFromStepFour(String preOrderIds, String scheduleResponseChecked) {
    // The pop already copies values from the step-four fragment through isFromStep4; the call
    // below then applies the values step four passed in, so those take precedence.
    this.onBackPressed();
    updateTimerStep3(preOrderIds, scheduleResponseChecked);
  }

  @Override public void backToStepFourFromPDFViewerFragment() {
    this.onBackPressed();
  }

  @Override public void goToStepOneFromStepFour() {
    // Finishing also clears the edit-mode preference before the navigator opens the creation
    // screen again.
    goToHome();
    navigator.navigateToProgrammingCreate(this);
  }

  /**
   * Each showStep method sets currentStep before adding its fragment under a "STEP_n" tag;
   * updateTimerStep3 and the edit-dispatch callback find step three by that tag.
   */
  private void showStepOne() {
    this.currentStep = STEP_ONE_WORKS;
    this.fragmentFactory = ProgrammingStepOneFragment.newInstance();
    addFragmentBackStack(fragmentFactory, R.id.frameLayout, "STEP_1");
  }

  private void showStepTwo(WorkOption workOption) {
    this.currentStep = STEP_TWO_FORM;
    this.fragmentFactory = ProgrammingStepTwoFragment.newInstance(workOption);
    addFragmentBackStack(fragmentFactory, R.id.frameLayout, "STEP_2");
  }

  private void showStepThree(PreOrder preOrder, List<Concrete> concretes, List<Contact2> contacts) {
    this.currentStep = STEP_THREE_CALENDAR;
    this.fragmentFactory =
        ProgrammingStepThreeFragment.newInstance(preOrder, concretes, contacts);
    addFragmentBackStack(fragmentFactory, R.id.frameLayout, "STEP_3");
    // Restores the toolbar and indicator that showEditDispatch or showPDFViewer may have hidden.
    toolbarVisibility(true);
  }

  private void showStepThreeFragmentFromEdit(PreOrder preOrder) {
    this.currentStep = STEP_THREE_CALENDAR;
    // The edit entry builds step three from the PreOrder and the edit flag only, with no concrete
    // or contact lists.
    this.fragmentFactory =
        ProgrammingStepThreeFragment.newInstance(preOrder, isFromEditOrderList);
    addFragmentBackStack(fragmentFactory, R.id.frameLayout, "STEP_3");
  }

  private void showStepFour(List<PreOrder> preOrders, String preOrderIds, boolean indexAssociated) {
    this.currentStep = STEP_FOUR_CONFIRM;
    this.fragmentFactory =
        ProgrammingStepFourFragment.newInstance(preOrders, preOrderIds, indexAssociated);
    addFragmentBackStack(fragmentFactory, R.id.frameLayout, "STEP_4");
  }

  private void showEditDispatch(PreOrder preOrder, List<Concrete> concretes, List<Contact2> contacts,
      boolean isAssociated) {
    // currentStep is left unchanged, so it still names the step underneath;
    // setCurrentStepByFragment sets only isStep to false for this fragment.
    this.fragmentFactory = ProgrammingEditDispatchFragment.newInstance(preOrder, concretes, contacts, isAssociated);
    // Kept in fragmentFactory and shown with showFragment rather than addFragmentBackStack, so
    // removeCurrentFragment can later delete it.
    showFragment(fragmentFactory, R.id.frameLayout);
    toolbarVisibility(false);
  }

  private void showPDFViewer() {
    this.fragmentFactory = ProgrammingPDFViewerFragment.newInstance();
    showFragment(fragmentFactory, R.id.frameLayout);
    toolbarVisibility(false);
  }

  /**
   * A new adapter is built on every call because the step goes into its constructor; the null item
   * animator avoids change animations when the adapter is swapped.
   */
  private void setupRvSteps() {
    this.programmingStepsAdapter = new ProgrammingStepsAdapter(currentStep);
    rvSteps.setAdapter(programmingStepsAdapter);
    rvSteps.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    rvSteps.setItemAnimator(null);
  }

  public void removeCurrentFragment() {
    // Deletes whatever fragmentFactory last held, which is the edit-dispatch or PDF fragment when
    // isStep is false.
    deleteFragment(fragmentFactory);
    toolbarVisibility(true);
  }

  /**
   * Shows or hides the toolbar and the step indicator together.
   */
  private void toolbarVisibility(boolean b) {
    if (b) {
      toolbarHome.setVisibility(View.VISIBLE);
      clSteps.setVisibility(View.VISIBLE);
    } else {
      toolbarHome.setVisibility(View.GONE);
      clSteps.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.iconNavToolbar) public void iconNavToolbar() {
    setCurrentStepByFragment();
    // On steps three and four the fragment shows its own cancel dialog; any other step, including
    // 0, leaves the flow through goToHome.
    switch (currentStep) {
      case STEP_THREE_CALENDAR:
        // The cast relies on the fragment in frameLayout matching currentStep, which
        // setCurrentStepByFragment has just established.
        ProgrammingStepThreeFragment fragmentStep3 =
            (ProgrammingStepThreeFragment) getSupportFragmentManager().findFragmentById(
                R.id.frameLayout);
        if (fragmentStep3 != null) fragmentStep3.showDialogCancelScheduleSelected();
        break;
      case STEP_FOUR_CONFIRM:
        ProgrammingStepFourFragment fragmentStep4 =
            (ProgrammingStepFourFragment) getSupportFragmentManager().findFragmentById(
                R.id.frameLayout);
        if (fragmentStep4 != null) fragmentStep4.showDialogCancelScheduleSelected();
        break;
      default:
        goToHome();
        break;
    }
  }

  /**
   * Clears the edit-mode preference and finishes; no result is sent back to the caller.
   */
  private void goToHome() {
    clearOperation();
    finish();
  }

  /**
   * Checks whether a pop has just made the step three and, if so, copies the step-four timer and
   * schedule selection into step three.
   */
  private void isFromStep4() {
    if (this.currentStep == STEP_THREE_CALENDAR) {
      ProgrammingStepFourFragment fragmentStep4 =
          (ProgrammingStepFourFragment) getSupportFragmentManager().findFragmentById(
              R.id.frameLayout);
      if (fragmentStep4 != null) {
        this.updateTimerStep3(fragmentStep4.getTimerStep4(), fragmentStep4.getScheduleChecked());
      }
    }
  }

  /**
   * If frameLayout holds no fragment, or one of another type, currentStep and isStep keep their
   * previous values; the indicator is rebuilt in every case.
   */
  private void setCurrentStepByFragment() {
    final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    if (fragment instanceof ProgrammingStepOneFragment) {
      currentStep = STEP_ONE_WORKS;
      isStep = true;
    } else if (fragment instanceof ProgrammingStepTwoFragment) {
      currentStep = STEP_TWO_FORM;
      isStep = true;
    } else if (fragment instanceof ProgrammingStepThreeFragment) {
      currentStep = STEP_THREE_CALENDAR;
      isStep = true;
    } else if (fragment instanceof ProgrammingStepFourFragment) {
      currentStep = STEP_FOUR_CONFIRM;
      isStep = true;
    } else if (fragment instanceof ProgrammingEditDispatchFragment) {
      isStep = false;
    } else if (fragment instanceof ProgrammingPDFViewerFragment) {
      isStep = false;
    }
    setupRvSteps();
  }

  /**
   * Returns true only on step three when that fragment reports its modal state; a missing fragment
   * gives false.
   */
  private boolean isFromStep3() {
    if (this.currentStep == STEP_THREE_CALENDAR) {
      ProgrammingStepThreeFragment fragmentStep3 =
          (ProgrammingStepThreeFragment) getSupportFragmentManager().findFragmentById(
              R.id.frameLayout);
      if (fragmentStep3 != null) return fragmentStep3.isShowModal();
    }
    return false;
  }

  private void updateTimerStep3(String preOrderIds, String scheduleResponseChecked) {
    // Found by tag rather than by container id, because the step-four fragment may still occupy
    // frameLayout.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("STEP_3");
    if (fragment != null) {
      ProgrammingStepThreeFragment stepFragment = (ProgrammingStepThreeFragment) fragment;
      stepFragment.updateTimerFromStepFour(preOrderIds, scheduleResponseChecked);
    }
  }

  private void showModalCancelSchedule() {
    ProgrammingStepThreeFragment stepFragment =
        (ProgrammingStepThreeFragment) getSupportFragmentManager().findFragmentById(
            R.id.frameLayout);
    // Called only after isFromStep3 returned true, so the fragment in frameLayout is step three.
    if (stepFragment != null) stepFragment.stopTimerUnlockSchedule();
  }

  private List<Concrete> getFakeConcrete() {
    List<Concrete> concretes = new ArrayList<>();
    Concrete concrete1 = new Concrete();
    concrete1.setMaterialName("CONCRETO 175-I-H57-A5");
    Concrete concrete2 = new Concrete();
    concrete2.setMaterialName("CONCRETO 175-I-H67-A7");
    concretes.add(concrete1);
    concretes.add(concrete2);
    return concretes;
  }

  private List<Contact2> getFakeContacts() {
    List<Contact2> contact2List = new ArrayList<>();
    Contact2 contact1 = new Contact2(6403, "JUAN PEREZ", "900000001");
    Contact2 contact2 = new Contact2(134170, "CARLOS RAMOS", "900000002");
    contact2List.add(contact1);
    contact2List.add(contact2);
    return contact2List;
  }

  private PreOrder getFakePreOrder() {

    Dm dm = new Dm();
    dm.setCode("0000832057");
    dm.setLocation("-6.743400991698829,-79.81794686560667");

    CodeName work = new CodeName();
    work.setCode("9000009647");
    work.setName("Estancia Del Valle");

    CodeName structure = new CodeName();
    structure.setCode("0057");
    structure.setName("ALCANTARILLA");

    ModalityForm modality = new ModalityForm();
    modality.setCode("01");
    modality.setName("Directo");
    modality.setPumpedType(null);

    PreOrder preOrder = new PreOrder();
    preOrder.setDate("2023-10-20");
    preOrder.setFrequency(90);
    preOrder.setVolume(2f);
    preOrder.setInterval(14);
    preOrder.setCenter("1209");

    preOrder.setDm(dm);
    preOrder.setWork(work);
    preOrder.setStructure(structure);
    preOrder.setModality(modality);

    preOrder.setSearching(true);
    preOrder.setStartTimeSelected(null);

    preOrder.setCmCode("0040059299");
    preOrder.setChannel("10");
    preOrder.setOrderReason("Z12");
    preOrder.setSector("40");
    preOrder.setSellOrganization("2000");

    preOrder.setMaterialCode("004-01767");
    preOrder.setMaterialName("CONCRETO 175-I-H57-A5");
    preOrder.setMaterialPosition("000010");
    preOrder.setContactPhone("900000001");
    preOrder.setContactName("JUAN PEREZ");
    preOrder.setContactId(6403);
    preOrder.setSaleMethodCode("ZCS2");
    preOrder.setClientCode("0050007495");

    preOrder.setContractorName("CONSTRUCTORA EJEMPLO S.A");
    preOrder.setObservation("Extra Pay!");
    preOrder.setAssociate(false);
    preOrder.setAmount(0f);

    return preOrder;
  }

  /**
   * Converts an existing scheduled order into the PreOrder that step three takes. Both
   * scheduledOrder and its getGroupByWork() result must be non-null.
   */
  private PreOrder getPreOrderFromScheduledOrder(ScheduledOrder scheduledOrder) {
    //DM
    Dm dm = new Dm();
    dm.setCode(scheduledOrder.getDmCode());
    // Joins the coordinates with a comma; for example -6.7 and -79.8 give "-6.7,-79.8".
    dm.setLocation(scheduledOrder.getLatitude() + "," + scheduledOrder.getLongitude());
    // Obra
    CodeName work = new CodeName();
    work.setCode(scheduledOrder.getWorkCode());
    work.setName(scheduledOrder.getWorkName());
    // Estructura
    CodeName structure = new CodeName();
    structure.setCode(scheduledOrder.getStructureCode());
    structure.setName(scheduledOrder.getStructureName());
    // Modalidad
    ModalityForm modality = new ModalityForm();
    modality.setCode(scheduledOrder.getModalityCode());
    modality.setName(scheduledOrder.getModalityName());
    modality.setPumpedType(scheduledOrder.getTypebomba());
    // Programación
    PreOrder preOrder = new PreOrder();

    // Entidad: SCHEDULE ORDER
    preOrder.setProgrammingId(scheduledOrder.getOrderId()); //Id Programación
    preOrder.setDate(CalendarSupport.formatDateNew(scheduledOrder.getDate()));
    preOrder.setFrequency(scheduledOrder.getFrequency()); //Frecuencia
    // Float.parseFloat throws NumberFormatException for non-numeric text and NullPointerException
    // for null, so the volume string must hold a number such as "2.5".
    preOrder.setVolume(Float.parseFloat(scheduledOrder.getVolume())); //Volumetria
    // The interval is fixed at 14 rather than read from the order.
    preOrder.setInterval(14);
    preOrder.setCenter(scheduledOrder.getCenter());

    preOrder.setDm(dm);
    preOrder.setWork(work);
    preOrder.setStructure(structure);
    preOrder.setModality(modality);

    // Step three opens in search mode with no start time selected.
    preOrder.setSearching(true);
    preOrder.setStartTimeSelected(null);

    preOrder.setCmCode(scheduledOrder.getAgreement());
    // Fields with no counterpart in ScheduledOrder are filled with the literal "-".
    preOrder.setChannel("-");
    preOrder.setOrderReason("-");
    preOrder.setSector("-");
    preOrder.setSellOrganization("-");

    preOrder.setMaterialCode(scheduledOrder.getMaterialCode());
    preOrder.setMaterialName(scheduledOrder.getFullMaterialName());
    preOrder.setMaterialPosition(scheduledOrder.getMaterialPosition());

    preOrder.setContactPhone(scheduledOrder.getNumberPhone());
    preOrder.setContactName(scheduledOrder.getPersonName());
    preOrder.setContactId(scheduledOrder.getContactId());
    preOrder.setSaleMethodCode(scheduledOrder.getSaleMethod());
    preOrder.setClientCode("-");

    preOrder.setContractorName(scheduledOrder.getContractorName());
    preOrder.setObservation(scheduledOrder.getObservation());
    preOrder.setAssociate(false);
    preOrder.setApp(scheduledOrder.getApp());
    preOrder.setShortcut(scheduledOrder.getGroupByWork().getCod_ext());

    preOrder.setTentativeTime(scheduledOrder.getTentative_time());

    return preOrder;
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  /**
   * Starts MaintenanceActivity only when the maintenance flag is TRUE. A null or false flag, a
   * null response or a null entity all leave the wizard running.
   */
  @Override
  public void onSuccess(GetMantenimientoResponse getMantenimientoResponse) {
    if (getMantenimientoResponse != null && getMantenimientoResponse.getMantenimientoEntity() != null) {
      this.getMantenimientoResponse = getMantenimientoResponse;
      Boolean maintenanceActive = getMantenimientoResponse.getMantenimientoEntity().getMaintenanceActive();

      Log.i("", "dev: mantenimiento activo -> " + maintenanceActive);

      if (Boolean.TRUE.equals(maintenanceActive)) {
        Intent intent = new Intent(ProgrammingCreateActivity.this, MaintenanceActivity.class);

        intent.putExtra("fechainicial", getMantenimientoResponse.getMantenimientoEntity().getStartDate());
        intent.putExtra("fechafinal", getMantenimientoResponse.getMantenimientoEntity().getEndDate());
        intent.putExtra("titulo", getMantenimientoResponse.getMantenimientoEntity().getTitle());
        intent.putExtra("subtitulo", getMantenimientoResponse.getMantenimientoEntity().getSubText());
        intent.putExtra("imagen", getMantenimientoResponse.getMantenimientoEntity().getImage());
        intent.putExtra("textoresaltado", getMantenimientoResponse.getMantenimientoEntity().getHighlightedText());
        intent.putExtra("text", getMantenimientoResponse.getMantenimientoEntity().getText());
        // NEW_TASK together with CLEAR_TASK empties the existing task, so back cannot return to
        // the wizard; finish() ends this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();

      } else {
        Log.i("", "dev: mantenimiento inactivo o no activado");
      }
    } else {
      Log.w("", "dev: response o entidad de mantenimiento es null");
    }
  }

  @Override
  public void onError(String errorMessage) {
  }

}
