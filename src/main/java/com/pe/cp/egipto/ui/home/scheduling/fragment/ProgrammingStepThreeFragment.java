/*
 * Runs the third step of a scheduling flow. It shows the days and half-hour slots the presenter
 * returns, lets the user pick a slot or a day, counts down from the moment of selection, and hands
 * the completed order list to the host activity. Data enters through the arguments: initData and
 * setupPreOrderForm send the order to the presenter, programmingPreOrderSuccess feeds
 * setupSchedule, and setupSchedule fills both day adapters and derives the selection, the detail
 * text and the timer. Clicks rewrite the first element of preOrderList, which newPreOrderList
 * aliases. The Next button checks availability or skips that check, then
 * ValidateTentativeTimeAndDate calls the listener.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProgrammingDayAdapter;
import com.pe.cp.egipto.adapter.ProgrammingDayAdapterBasic;
import com.pe.cp.egipto.adapter.ProgrammingHourTitleAdapter;
import com.pe.cp.egipto.analytics.NewProgrammingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.DaysRecyclerView;
import com.pe.cp.egipto.component.bottomsheet.spinner.SpinnerBottomSheetFragment;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.programming.AvailableSchedule;
import com.pe.cp.egipto.domain.model.programming.CheckScheduleAvailability;
import com.pe.cp.egipto.domain.model.programming.Concrete;
import com.pe.cp.egipto.domain.model.programming.Contact2;
import com.pe.cp.egipto.domain.model.programming.Schedule;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.domain.model.programming.UnlockScheduleSuccess;
import com.pe.cp.egipto.domain.model.programming.Value;
import com.pe.cp.egipto.domain.model.programming.form.StartTimeSelected;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepThreePresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.Constant;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickBasic;
import com.pe.cp.egipto.view.supportInterfaces.OnStepIndicatorListener;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view for five callback groups (pre-order, schedule check, unlock,
 * concretes and contacts), receives day clicks from the basic adapter, and is told by that adapter
 * whether its items are valid.
 */
public class ProgrammingStepThreeFragment extends BaseFragment
    implements ProgrammingView.PreOrder,
        ProgrammingView.CheckSchedule,
        ProgrammingView.UnlockAllSchedule,
        ProgrammingView.GetConcretesList,
        ProgrammingView.GetContactsList,
        OnItemClickBasic,
        ProgrammingDayAdapterBasic.OnItemsInvalidListener {

  /**
   * Selectors passed to setupEnableDisableSlider; any value other than NEXT_BUTTON picks the
   * previous-side button and arrow.
   */
  private static final int PREV_BUTTON = 0;
  private static final int NEXT_BUTTON = 1;
  @BindView(R.id.rv_hours_title)
  RecyclerView rvHoursTitle;
  /**
   * Horizontal day grid driven by daysLayoutManager; the slider buttons scroll it, and its adapter
   * is the source of truth for which slot has status 2.
   */
  @BindView(R.id.rv_days)
  DaysRecyclerView rvDays;
  @BindView(R.id.btn_slider_previous)
  ConstraintLayout btnSliderPrevious;
  @BindView(R.id.btn_slider_next)
  ConstraintLayout btnSliderNext;
  @BindView(R.id.iv_arrow_next)
  AppCompatImageView ivArrowNext;
  @BindView(R.id.iv_arrow_previous)
  AppCompatImageView ivArrowPrevious;
  @BindView(R.id.tv_timer)
  AppCompatTextView tvTimer;
  @BindView(R.id.btn_programming_previous)
  AppCompatButton btnProgrammingPrevious;
  @BindView(R.id.btn_programming_next)
  MaterialButton btnProgrammingNext;
  @BindView(R.id.bottom_navigation_view)
  BottomNavigationView bottomNavigationView;
  @BindView(R.id.tv_month_year_now)
  AppCompatTextView tvMonthYearNow;
  @BindView(R.id.tv_dispatch_info)
  AppCompatTextView tvDispatchInfo;
  @BindView(R.id.tv_dispatch_date)
  AppCompatTextView tvDispatchDate;
  /**
   * Edit text used as a picker: a click opens a bottom sheet of tentative hours, and its text must
   * be non-empty before step four is reached.
   */
  @BindView(R.id.sp_tentative_dispatch_time)
  AppCompatEditText spTentativeDispatchTime;
  @BindView(R.id.v_detail)
  View vDetail;

  /**
   * The two containers below and the two layouts after them have their visibility set in
   * setupPreOrderForm, depending on whether the order shortcut contains "B".
   */
  @BindView(R.id.ll_container_basic)
  ConstraintLayout llContainerBasic;

  @BindView(R.id.ll_container_premium)
  ConstraintLayout llContainerPremium;
  @BindView(R.id.ll_contenedor_remember)
  LinearLayout llContenedorRemember;

  @BindView(R.id.linear_layout_container_tentative_dispatch_time)
  LinearLayout linearLayoutContainerTentativeDispatchTime;

  /**
   * Vertical list fed by dayAdapterBasic; its clicks arrive either through that adapter's listener
   * or through onItemClick.
   */
  @BindView(R.id.recyclerViewBasicCustom)
  RecyclerView recyclerViewBasicCustom;

  private ProgrammingStepThreePresenter presenter;
  private PreferenceUtils preferenceUtils;

  private LinearLayoutManager daysLayoutManager;

  private ProgrammingDayAdapter dayAdapter;
  private ProgrammingDayAdapterBasic dayAdapterBasic;
  private ProgrammingHourTitleAdapter hourTitleAdapter;
  /**
   * Milliseconds left on the countdown; set by setupTimer and lowered by 1000 on each tick.
   */
  private long timeLeftInMillis;
  /**
   * Date of the day that holds the current selection; setNewPreOrderList copies it onto the first
   * order when it is non-null.
   */
  private String dateClicked;
  /**
   * Value of the currently chosen slot; setupTimer and setNewPreOrderList read it, and it stays
   * unchanged when no status-2 slot is found.
   */
  private Value value;
  /**
   * Pending slider scroll, disposed before each new one so that only the latest tap takes effect.
   */
  private Disposable scrollDisposable;
  /**
   * True when the step was opened to edit an existing order; it changes the Next button's starting
   * state, the Previous button label and the navigation path.
   */
  private boolean isFromEditOrderList;
  private List<Concrete> concretesList;
  private List<Contact2> contactsList;
  private PreOrder preOrder;
  private ProgrammingStepThreeListener listener;
  /**
   * Holds the single order being scheduled; setupPreOrderForm and updateFromEditDispatch replace
   * its content rather than the list object.
   */
  private ArrayList<PreOrder> preOrderList = new ArrayList<>();
  /**
   * After setNewPreOrderList or onItemClick this is the same list object as preOrderList, so
   * clearing one empties the other.
   */
  private ArrayList<PreOrder> newPreOrderList = new ArrayList<>();
  /**
   * Countdown subscription, disposed by stopTimer, by onDestroyView and before every restart.
   */
  private Disposable disposable;
  /**
   * Set by initData and cleared by onNextButton; while false, the expiry handler does not tint the
   * timer red.
   */
  private boolean isVisibleToUser = false;
  private OnStepIndicatorListener stepIndicatorListener;

  /**
   * "date startTime" string reported by step four; isAnotherSchedule compares the current
   * selection against it.
   */
  private String scheduleChecked;
  /**
   * Shared list of tentative hours; it is refilled before each bottom sheet opens and indexed by
   * onItemSpinnerSelected.
   */
  private ArrayList<String> spinnerList = new ArrayList<>();
  private LinearLayoutManager soloFechaLayoutManager;
  private String[] hoursArray;

  /**
   * Passed unchanged to the basic adapter's constructor.
   */
  private int cantidad = -1;

  private boolean isShowModal;
  /**
   * Selection timestamp from step four or from the first availability result; when non-null it
   * overrides value's timestamp as the timer start.
   */
  private String selectedSinceStepFour;

  /**
   * Packs the order and both lists into the arguments for initData; the lists must be Serializable
   * at runtime, or the casts throw.
   */
  public static Fragment newInstance(
      PreOrder preOrder, List<Concrete> lstConcrete, List<Contact2> lstContact2) {
    Bundle args = new Bundle();
    args.putSerializable("RESTORE_PROGRAMMING_PRE_ORDER", preOrder);
    args.putSerializable("RESTORE_PROGRAMMING_LIST_CONCRETES", (Serializable) lstConcrete);
    args.putSerializable("RESTORE_PROGRAMMING_LIST_CONTACTS", (Serializable) lstContact2);
    Fragment fragment = new ProgrammingStepThreeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Variant without lists: initData leaves concretesList and contactsList null, and in edit mode
   * setupPreOrderForm fetches them from the presenter.
   */
  public static Fragment newInstance(PreOrder preOrder, boolean isFromEditOrderList) {
    Bundle args = new Bundle();
    args.putSerializable("RESTORE_PROGRAMMING_PRE_ORDER", preOrder);
    args.putBoolean("IS_FROM_EDIT_ORDER_LIST", isFromEditOrderList);
    Fragment fragment = new ProgrammingStepThreeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.programming_step_three_layout;
  }

  @Override
  public final void handleArguments(Bundle arguments) {
    stepIndicatorListener.onStepIndicator(3);
    preferenceUtils = new PreferenceUtils(getActivity());
    presenter = new ProgrammingStepThreePresenter(this);
  }

  @Override
  public final void restoreState(@NonNull Bundle savedInstanceState) {
    isFromEditOrderList = savedInstanceState.getBoolean("IS_FROM_EDIT_ORDER_LIST");
  }

  @Override
  public final void initData(Bundle arguments) {
    Bundle bundle = getArguments();

    if (bundle != null) {
      concretesList =
          (List<Concrete>) bundle.getSerializable("RESTORE_PROGRAMMING_LIST_CONCRETES");
      contactsList =
          (List<Contact2>) bundle.getSerializable("RESTORE_PROGRAMMING_LIST_CONTACTS");
      preOrder = (PreOrder) bundle.getSerializable("RESTORE_PROGRAMMING_PRE_ORDER");
      isFromEditOrderList = bundle.getBoolean("IS_FROM_EDIT_ORDER_LIST", false);
      // Runs before setupScheduleComponents, so the adapters it later fills must exist before the
      // presenter's pre-order result arrives.
      setupPreOrderForm(preOrder);
    }

    // Reset on every load; only programmingUnlockScheduleSuccess sets it back to false.
    setShowModal(true);
    setupScheduleComponents();

    isVisibleToUser = true;
  }

  public boolean isShowModal() {
    return isShowModal;
  }

  public void setShowModal(boolean isShowModal) {
    this.isShowModal = isShowModal;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof ProgrammingStepThreeFragment.ProgrammingStepThreeListener) {
      listener = (ProgrammingStepThreeListener) context;
    }

    if (context instanceof OnStepIndicatorListener) {
      stepIndicatorListener = (OnStepIndicatorListener) context;
    } else {
      throw new RuntimeException(context + " must implement OnStepIndicatorListener");
    }
  }

  @OnClick(R.id.btn_slider_next)
  public void onClickSliderNext() {
    int nextPage = daysLayoutManager.findLastCompletelyVisibleItemPosition() + 1;

    // evitar que la posición vaya más allá del total de elementos
    if (nextPage <= dayAdapter.getItemCount()) {
      scrollToPositionInBackground(nextPage);

      // if is last page, then disable 'next' button.
      if (nextPage == dayAdapter.getItemCount() - 1) setupEnableDisableSlider(false, NEXT_BUTTON);

      // if nextPage is greater than 2 then enable 'previous' button.
      if (nextPage > 2) setupEnableDisableSlider(true, PREV_BUTTON);
    }
  }

  @OnClick(R.id.btn_slider_previous)
  public void onClickSliderPrevious() {
    try {
        int prevPage = daysLayoutManager.findFirstCompletelyVisibleItemPosition() - 1;

        Log.d("UserRepositoryImpl: ->", "pase primero todo correcto" +prevPage);

        if (prevPage >= 0) { // evitar que la posición sea menor a 0
            scrollToPositionInBackground(prevPage);

            Log.d("UserRepositoryImpl: ->", "posicion1 aqui" +prevPage);

            // if is first page, then disable 'previous' button.
            if (prevPage == 0) {
                setupEnableDisableSlider(false, PREV_BUTTON);
                Log.d("UserRepositoryImpl: ->", "posicionprevius aqui" +prevPage);
            }

            // если текущая страница меньше, чем предпоследняя, активируем кнопку «Далее»
            if (prevPage < dayAdapter.getItemCount() - 3) {
                setupEnableDisableSlider(true, NEXT_BUTTON);
                Log.d("UserRepositoryImpl: ->", "posicionnext aqui" +prevPage);
            }

            checkDisablePreviousButton(prevPage);
        }
    } catch (Exception e) {
        Log.d("UserRepositoryImpl: ->", "pase por aqui si hubo error");
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().log("ProgrammingStepThreeFragment");
        FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Sets the slider state after the first scroll. Example: 10 days with the selection at index 8
   * gives remaining 1, which disables Next, and because the position is not before the first event
   * day, Previous is disabled as well.
   */
  private void checkInitialDisableSliderButtons(int position, int remaning) {

    // Deshabilitar btnNext si quedan 2 elementos o menos
    if (remaning <= 2) {
      setupEnableDisableSlider(false, NEXT_BUTTON);
    }

    if (getPositionOfFirstEventDay() == position) {
      setupEnableDisableSlider(false, PREV_BUTTON);
    }

    if (remaning <= 2 && position >= getPositionOfFirstEventDay()) {
      setupEnableDisableSlider(false, PREV_BUTTON);
    }
  }

  /**
   * Turns Previous off once the target index is at or before the first day that has a slot with a
   * status other than 4.
   */
  private void checkDisablePreviousButton(int prevPage) {
    // Deshabilitar btnPrev si ya no hay dias mas abajo que tengan eventos
    if (getPositionOfFirstEventDay() >= prevPage) {
      setupEnableDisableSlider(false, PREV_BUTTON);
    }
  }

  /**
   * Turns Previous off only when the given position is exactly the first event day.
   */
  private void checkInitialDisablePrevButton(int position) {
    if (getPositionOfFirstEventDay() == position) {
      setupEnableDisableSlider(false, PREV_BUTTON);
    }
  }

  /**
   * Same rule as in checkInitialDisableSliderButtons: two or fewer items after the selection leave
   * nothing to page to.
   */
  private void checkInitialDisableNextButton(int remaning) {
    // Deshabilitar btnNext si quedan 2 elementos o menos
    if (remaning <= 2) {
      setupEnableDisableSlider(false, NEXT_BUTTON);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
    stepIndicatorListener = null;
  }

  /**
   * Registers on the parent FragmentManager with this fragment as lifecycle owner, under the same
   * key the bottom sheet reports on. A new registration for that key replaces the earlier one, so
   * repeated calls from onResume and from each click do not stack.
   */
  private void receiveResultFromSpinner() {
    getParentFragmentManager()
        .setFragmentResultListener(
            "REQUEST_KEY_SPINNER",
            this,
            new FragmentResultListener() {
              @Override
              public void onFragmentResult(
                  @NonNull String requestKey, @NonNull Bundle bundleResult) {
                // Missing keys read as 0.
                int bundleProgrammingType =
                    bundleResult.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE");
                int bundleProgrammingItem =
                    bundleResult.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION");
                onItemSpinnerSelected(bundleProgrammingType, bundleProgrammingItem);
              }
            });
  }

  @SuppressLint("SetTextI18n")
  public void onItemSpinnerSelected(int type, int bundleProgrammingItem) {
    switch (type) {
      case 7:
        spTentativeDispatchTime.setText(spinnerList.get(bundleProgrammingItem));
        break;
    }
  }

  @Override
  public void programmingUnlockScheduleError(String message) {
    if (message != null && !message.isEmpty()) {
      if (message.contains("¬")) {
        final String[] messageError = message.split("¬", 2);
        String title = messageError[0];
        String body = "";
        if (messageError.length > 1) {
          body = messageError[1];
        }
        showMessageprogrammingCheckScheduleError(title, body);
      } else {
        final String code = "";
        showMessageprogrammingCheckScheduleError(code, message);
      }
    }
  }

  @Override
  public void programmingUnlockScheduleSuccess(
      ArrayList<UnlockScheduleSuccess> unlockScheduleSuccessList) {

    // Called once the unlock request succeeds after leaving the step; the host then returns to
    // step two.
    setShowModal(false);
    listener.backToStepTwoFromStepThree();
  }

  @Override
  public void programmingCheckScheduleError(String message) {
    if (message != null && !message.isEmpty()) {
      if (message.contains("¬")) {
        final String[] messageError = message.split("¬", 2);
        String title = messageError[0];
        String body = "";
        if (messageError.length > 1) {
          body = messageError[1];
        }
        showMessageErrorWithAction(title, body);
      } else {
        final String code = "";
        showMessageErrorWithAction(code, message);
      }
    }
  }

  @Override
  public void programmingCheckScheduleSuccess(
      ArrayList<CheckScheduleAvailability> checkScheduleAvailability) {

    boolean checkSuccess = false;
    int count = 0;

    for (CheckScheduleAvailability services : checkScheduleAvailability) {
      count++;
      checkSuccess = services.isSuccess();
      if (!checkSuccess) break;

      checkSuccess = true;
    }

    // Read without a size check, so at least one result is expected; this timestamp later feeds
    // isAnotherSchedule and setupTimer.
    selectedSinceStepFour = checkScheduleAvailability.get(0).getSelectedSince();

    if (checkSuccess) {
      navigateToStepFour(selectedSinceStepFour);
    } else if (count > 1) {
      // Sin alerta
    } else {
      showMessageAvailability(
          getString(R.string.dialog_title_availability),
          getMessageAvailability(),
          getString(R.string.dialog_ok_button_availability));
    }
  }

  @Override
  public void programmingPreOrderError(String message) {
    if (message != null && !message.isEmpty()) {
      if (message.contains("¬")) {
        final String[] messageError = message.split("¬", 2);
        String title = messageError[0];
        String body = "";
        if (messageError.length > 1) {
          body = messageError[1];
        }
        showMessageErrorWithAction(title, body);
      } else {
        final String code = "";
        showMessageErrorWithAction(code, message);
      }
    }
  }

  @Override
  public void programmingPreOrderSuccess(ArrayList<AvailableSchedule> availableScheduleList) {
    setupSchedule(availableScheduleList);

    if (preOrderList.get(0).getShortcut().contains("B") && !isFromEditOrderList) {
      DeviceUtil.onNextButtonState(false, btnProgrammingNext);
      tvDispatchDate.setText("-");
    }
  }

  @Override
  public void programmingContactsSuccess(ArrayList<Contact2> contactList) {
    contactsList = contactList;
  }

  @Override
  public void programmingContactsError(String message) {
    showMessageError(message);
  }

  @Override
  public void programmingConcretesSuccess(ArrayList<Concrete> concreteList) {
    concretesList = concreteList;
  }

  @Override
  public void programmingConcretesError(String message) {
    showMessageError(message);
  }

  @OnClick(R.id.tv_edit_programming)
  public void onClickEditProgramming() {
    PreOrder item = newPreOrderList.get(0);
    listener.goToEditDispatchFromStepThree(item, concretesList, contactsList, isFromEditOrderList);
    DeviceUtil.onNextButtonState(true, btnProgrammingNext);
  }

  @OnClick(R.id.btn_programming_next)
  public void onNextButton() {
    // detener timer
    stopTimer();

    // Si no es editar despacho
    if (!isFromEditOrderList) {
      // Comprobar si la hora seleccionada fue cambiada en el step 4
      if (selectedSinceStepFour != null && isAnotherSchedule()) {
        navigateToStepFour(selectedSinceStepFour);
      } else {
        String token = preferenceUtils.readTokenServicePreference();
        presenter.checkSchedulesAvailability(newPreOrderList, token);
      }
    } else {
      navigateToStepFour(null);
    }

    // detener logica de mostrar mensaje por timer y otros
    isVisibleToUser = false;
  }

  /**
   * Builds "date startTime" from the first order and compares it with scheduleChecked; for date D
   * and start S that is "D S". An empty list or any null, including a null scheduleChecked, yields
   * false.
   */
  private boolean isAnotherSchedule() {
    try {
      PreOrder preOrder = newPreOrderList.get(0);
      String horaSeleccionada = preOrder.getDate() + " " + preOrder.getStartTimeSelected().getStartTime();
      return  scheduleChecked.equals(horaSeleccionada);
    } catch (IndexOutOfBoundsException e) {
      System.out.println("Error: La lista de newPreOrderList esta vacia.");
    } catch (NullPointerException e) {
      System.out.println("Error: Hay un valor null en los datos de la orden. ");
    }
    return false;
  }

  @OnClick(R.id.btn_programming_previous)
  public void onPreviousButton() {
    stopTimerUnlockSchedule();
  }

  /**
   * In edit mode it rebuilds everything: a new pre-order request, new adapters and fresh detail
   * text. Otherwise it swaps the order into preOrderList and recomputes value, the order's slot
   * and the detail text from the adapter data already loaded, without a new request.
   */
  public void updateFromEditDispatch(PreOrder preOrder, boolean isFromEditOrderList) {
    if (isFromEditOrderList) {
      stopTimer();
      setupPreOrderForm(preOrder);
      setNewPreOrderList();
      setupScheduleComponents();
      setInfoDispatch();
      DeviceUtil.onNextButtonState(true, btnProgrammingNext);
    } else {
      // Recargar step 3 con la orden editada
      this.preOrder = preOrder;
      preOrderList.clear();
      preOrderList.add(preOrder);
      setInitScheduleValue();
      setNewPreOrderList();
      setupDispatchDetail();
    }
  }

  /**
   * An empty timestamp leaves the timer as it is; a non-empty one restarts the countdown from step
   * four's selection time. A null argument throws on isEmpty.
   */
  public void updateTimerFromStepFour(String selectedSinceStepFour, String scheduleChecked) {
    if (!selectedSinceStepFour.isEmpty()) {
        this.scheduleChecked = scheduleChecked;
        this.selectedSinceStepFour = selectedSinceStepFour;
        setupTimer();
    }
  }

  /**
   * Shows the reminder and tentative-time layouts only when the shortcut contains "B". In edit
   * mode preOrder must be non-null, because its work code is used to fetch concretes and contacts.
   * The list is then reset to this single order, availability is requested, and the stored
   * tentative time is shown.
   */
  private void setupPreOrderForm(PreOrder preOrder) {
    if (preOrder != null) {
      if (preOrder.getShortcut().contains("B")) {
        llContainerBasic.setVisibility(View.VISIBLE);
        llContainerPremium.setVisibility(View.GONE);
        llContenedorRemember.setVisibility(View.VISIBLE);
        linearLayoutContainerTentativeDispatchTime.setVisibility(View.VISIBLE);
      } else {
        llContenedorRemember.setVisibility(View.GONE);
        linearLayoutContainerTentativeDispatchTime.setVisibility(View.GONE);
        String tentativeTime = preOrder.getTentativeTime();
      }
    }

    String token = preferenceUtils.readTokenServicePreference();

    // Si es la lista para editar pedido
    if (isFromEditOrderList) {
      btnProgrammingPrevious.setText(getString(R.string.button_cancel));

      // Salvar preferencia que el fragmento viene desde el edit list
      preferenceUtils.writeIsFromEditOrderListPreference(isFromEditOrderList);

      // Llamada a servicio obtener concretos y contactos
      String codeWork = preOrder.getWork().getCode();
      presenter.getConcretes(codeWork, token);
      presenter.getContacts(codeWork, token);
    }

    if (preOrder != null) {
      preOrderList.clear();
      preOrderList.add(preOrder);

      presenter.sendPreOrderForm(preOrderList, token);

      spTentativeDispatchTime.setText(preOrderList.get(0).getTentativeTime());
    }

  }

  /**
   * Hops through the io scheduler and back to the main thread, so the smooth scroll always runs on
   * the main thread after the current click returns.
   */
  private void scrollToPositionInBackground(int position) {

    if (scrollDisposable != null && !scrollDisposable.isDisposed()) scrollDisposable.dispose();

    scrollDisposable =
        Observable.just(position)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Integer>() {
                  @Override
                  public void accept(Integer value) {
                    setupSmoothScroller(value);
                  }
                });
  }

  /**
   * Creates fresh adapters each time, so any selection held in older adapters is discarded until
   * new schedule data is loaded.
   */
  private void setupScheduleComponents() {
    tvTimer.setText(getResources().getString(R.string.read_time));
    DeviceUtil.tintColorAppCompatTextView(tvTimer, R.color.color_white, R.drawable.time_timer_blue);

    if (isFromEditOrderList) {
      // Inhabilitar boton next
      DeviceUtil.onNextButtonState(false, btnProgrammingNext);
    } else {
      // Habilita boton next
      DeviceUtil.onNextButtonState(true, btnProgrammingNext);
    }

    setupRvHoursTitle();
    setupRvDays();
    setupRvDaysBasic();

  }

  @SuppressLint("SetTextI18n")
  private void setInfoDispatch() {
    String m3 = (preOrder.getVolume() + " m\u00B3, ").replace(".0", "");
    String structure = preOrder.getStructure().getName().toLowerCase() + ", ";
    String frequency = "@" + preOrder.getFrequency() + " min, ";
    String modality = preOrder.getModality().getName().toLowerCase();
    String infoDispatch = m3 + structure + frequency + modality;
    tvDispatchInfo.setText(infoDispatch);
  }

  /**
   * The width is measured first so that it is stored before the grid lays out its items.
   */
  private void setupRvDays() {
    setDayWidth();
    dayAdapter = new ProgrammingDayAdapter();
    rvDays.setAdapter(dayAdapter);
    daysLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    rvDays.setLayoutManager(daysLayoutManager);
    rvDays.setItemAnimator(null);

    // Click item on schedule ,not basic
    dayAdapter.setOnItemClickHalfHour(
        new ProgrammingDayAdapter.OnItemClickDay() {

          @Override
          public void onClickDay(int dayPosition, int hourPosition) {

            AvailableSchedule dayList = dayAdapter.getAvailableScheduleList().get(dayPosition);
            String date = dayList.getDate();
            Schedule schedule = dayList.getScheduleList().get(hourPosition * 2);
            String startTime = schedule.getStartTime();
            value = schedule.getValue();

            setSelectedItemClickedOnSchedule(dayPosition, hourPosition);
            setNewPreOrderList();

            sendDateClickedAnalytics(date, startTime);
            DeviceUtil.onNextButtonState(true, btnProgrammingNext);
          }
        });
  }

  private void setupRvDaysBasic() {
        // The fragment is passed as both the basic click listener and the invalid-items listener.
        dayAdapterBasic = new ProgrammingDayAdapterBasic(this, cantidad, this);
        recyclerViewBasicCustom.setAdapter(dayAdapterBasic);
        soloFechaLayoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewBasicCustom.setLayoutManager(soloFechaLayoutManager);
        recyclerViewBasicCustom.setItemAnimator(null);

        // Click item on shedule in basic mode
      dayAdapterBasic.setOnItemClickHalfHour(
              new ProgrammingDayAdapterBasic.OnItemClickDay() {
                @Override
                public void onClickDay(int dayPosition, int hourPosition) {

                  AvailableSchedule dayList = dayAdapterBasic.getAvailableScheduleList().get(dayPosition);
                  String date = dayList.getDate();
                  Schedule schedule = dayList.getScheduleList().get(hourPosition * 2);
                  String startTime = schedule.getStartTime();
                  value = schedule.getValue();

                  setSelectedItemClickedOnSchedule(dayPosition, hourPosition);
                  setNewPreOrderList();

                  sendDateClickedAnalytics(date, startTime);
                  DeviceUtil.onNextButtonState(true, btnProgrammingNext);
                }
              });
  }



  private void setupRvHoursTitle() {
    hourTitleAdapter = new ProgrammingHourTitleAdapter();
    rvHoursTitle.setAdapter(hourTitleAdapter);
    rvHoursTitle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    rvHoursTitle.setItemAnimator(null);
  }

  private void setDayWidth() {

    ViewTreeObserver vto = rvDays.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            int recyclerViewWidthHalf = rvDays.getWidth() / 3;
            preferenceUtils
                .writeWidthItemDayPreference(recyclerViewWidthHalf);
            rvDays.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        });
  }

  /**
   * Counts down from five minutes after the selection time, which is taken from step four when
   * set. Example: a selection 60 s ago gives 300000 − 60000 = 240000 ms, which is 240 one-second
   * ticks. A parse failure leaves the time at 0 or at the parsed value, and a non-positive result
   * starts no timer. Without value nothing happens.
   */
  private void setupTimer() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }

    if (value != null) {
      String selectedSince = value.getSelectedSince();

      try {
          String date = selectedSinceStepFour != null ? selectedSinceStepFour : selectedSince;
          long convertedTime = 0;
          try {
              convertedTime = CalendarSupport.convertDateTimeToMilliseconds(date);
              // 5 minutos desde la seleccion
              timeLeftInMillis = convertedTime + 300000L - System.currentTimeMillis();
          } catch (NullPointerException e) {
              e.printStackTrace();
              timeLeftInMillis = convertedTime;
          } catch (Exception e) {
              e.printStackTrace();
              timeLeftInMillis = convertedTime;
          }


          if (timeLeftInMillis <= 0) {
              timeLeftInMillis = 0;
          } else {
              disposable =
                      Observable.interval(1, TimeUnit.SECONDS)
                              .take(timeLeftInMillis / 1000) // Limita el número de emisiones basado en el tiempo restante
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribeWith(new DisposableObserver<Long>() {
                                  @Override
                                  public void onNext(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                      timeLeftInMillis -= 1000; // Disminuye el tiempo restante
                                      updateTimer(); // Actualiza el temporizador visual
                                  }

                                  @Override
                                  public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                                      showMessageError(e.getMessage());
                                  }

                                  @Override
                                  public void onComplete() {
                                      try {
                                          if (isVisibleToUser) {
                                              DeviceUtil.tintColorAppCompatTextView(tvTimer, R.color.error_color, R.drawable.time_timer_blue);
                                          }
                                          showMessageTimer(
                                                  getString(R.string.title_till_selection),
                                                  getString(R.string.message_time_limit),
                                                  getString(R.string.dialog_ok_button));
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                      }
                                  }
                              });
          }
      } catch (Exception e) {
          e.printStackTrace();
          timeLeftInMillis = 0;
      }

    }
  }

  private void stopTimer() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * Splits the remaining whole seconds into minutes and seconds. Example: 125000 ms is 125 s,
   * shown as "02:05". A null view skips the update.
   */
  private void updateTimer() {
    int minutes = (int) (timeLeftInMillis / 1000) / 60;
    int seconds = (int) (timeLeftInMillis / 1000) % 60;

    String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

    if (tvTimer != null) tvTimer.setText(timeFormatted);
  }

  /**
   * A first day without text is read as a valid schedule; otherwise that text is an error message
   * in the usual "title¬body" form. At least one day is expected.
   */
  private void setupSchedule(ArrayList<AvailableSchedule> dayList) {

    AvailableSchedule dayList0 = dayList.get(0);

    if (dayList0.getText() == null) {

      for (int i = 0; i<dayList.size(); i++){
        String[] horaFecha = CalendarSupport.customizeDate(dayList.get(i).getDate());
        if (horaFecha[0].equals("Dom")){

        }
      }

      // Both adapters receive the same list object, so status changes made through dayAdapter are
      // also seen by the basic adapter's data.
      dayAdapter.loadItems(dayList);

      //basic
      dayAdapterBasic.loadItems(dayList);

      // The order matters. setupDispatchDetail sets dateClicked and setInitScheduleValue sets
      // value before setNewPreOrderList copies them; validateDaySelected compares against the
      // order's original date before setNewPreOrderList overwrites it; setupTimer runs last
      // because it needs value.
      scrollToPosition();
      setupDispatchDetail();
      setupBottomNavigation(View.VISIBLE);
      setInitScheduleValue();
      validateDaySelected();
      validateIsFromPiura();
      setNewPreOrderList();
      setupTimer();

    } else {
      String text = dayList0.getText();
      if (text != null && !text.isEmpty()) {
        if (text.contains("¬")) {
          String[] splitText = text.split("¬", 2);
          String title = splitText[0];
          String message = splitText.length > 1 ? splitText[1] : "";
          showMessageErrorWithAction(title, message);
        } else {
          showMessageErrorWithAction("", text);
        }
      }
    }
  }

  /**
   * Enables or disables the button and its arrow together, so their look and their clickability
   * stay in step.
   */
  private void setupEnableDisableSlider(boolean isEnable, int type) {
    View button = btnSliderPrevious;
    View arrow = ivArrowPrevious;

    if (type == NEXT_BUTTON) {
      button = btnSliderNext;
      arrow = ivArrowNext;
    }

    button.setEnabled(isEnable);
    arrow.setEnabled(isEnable);
  }

  /**
   * Example with 10 days: a selection at index 4 has 5 items after it, so it scrolls to index 4 at
   * the left edge. A selection at index 8 has 1, so it scrolls to index 7 and the last three days
   * are shown.
   */
  private void scrollToPosition() {
    if (daysLayoutManager != null) {
      int itemCount = dayAdapter.getItemCount();
      int rvPosition = getPositionOfSelectedDay(); // scroll to selected day

      // remaining mostrara cuantos elementos existen despues del seleccionado
      int remaining = (itemCount - 1) - rvPosition;

      // si la posición tiene más de 2 elementos mas abajo entonces focus en la posición
      if (remaining > 2) {
        daysLayoutManager.scrollToPositionWithOffset(rvPosition, 0);
      } else {
        // si el elemento seleccionado tiene 2 elementos o menos mas abajo, entonces realizar
        // un scroll para mostrar los ultimos 3 elementos
        daysLayoutManager.scrollToPositionWithOffset(itemCount - 3, 0);
      }
      checkInitialDisableSliderButtons(rvPosition, remaining);
    }
  }

  /**
   * Returns the first day with any slot whose status is not 4, or 0 when there is none, which is
   * the same result as day 0 having such a slot.
   */
  private int getPositionOfFirstEventDay() {
    List<AvailableSchedule> dayList = dayAdapter.getAvailableScheduleList();
    for (int i = 0; i < dayList.size(); i++) {
      List<Schedule> dayList1 = dayList.get(i).getScheduleList();
      for (int j = 0; j < dayList1.size(); j++) {
        if (dayList1.get(j).getStatus() != 4) {
          return i;
        }
      }
    }
    return 0;
  }

  /**
   * Shows nothing once the view is gone, and the dialog has no title; closing it does nothing.
   */
  private void showMessageError(String detail) {
    if (isViewExists()) {
      DialogUtil.showDialogError(
          getActivity(), null, detail, () -> noOpShowMessageError());
    }
  }

  private void showMessageErrorWithAction(String title, String message) {
    if (isViewExists()) {
      DialogUtil.showDialogError(getActivity(), title, message, () -> backToStepTwo());
    }
  }

  /**
   * The dialog button clears the order list and reloads the whole step.
   */
  private void showMessageAvailability(String title, CharSequence message, String buttonText) {
    if (isViewExists()) {
      DialogUtil.showDialogBasic(
          getActivity(), title, message, buttonText, () -> clearAndReloadAvailability());
    }
  }

  /**
   * Bolds characters 17 to 29 of the string resource, so that text must be at least 30 characters
   * long or setSpan throws.
   */
  private CharSequence getMessageAvailability() {
        String textMessage = getString(R.string.programming_slot_available_message);
        SpannableString message = new SpannableString(textMessage);
        message.setSpan(new StyleSpan(Typeface.BOLD), 17, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return message;
    }

  private void showMessageTimer(String title, CharSequence message, String buttonText) {
    if (isViewExists()) {
      DialogUtil.showDialogBasic(
          getActivity(), title, message, buttonText, () -> backToStepThreeFromTimer());
    }
  }

  /**
   * Used only for unlock errors; closing it leaves the user on this step.
   */
  private void showMessageprogrammingCheckScheduleError(String title, String message) {
    if (isViewExists()) {
      DialogUtil.showDialogError(
          getActivity(), title, message, () -> noOpCheckScheduleError());
    }
  }

  /**
   * Joins the date and the trimmed start time with a space, and labels the path "edition" or
   * "creation" from the edit flag.
   */
  private void sendDateClickedAnalytics(String date, String startTime) {

    String startTimeHHMMSS = ErrorCodeChecker.cutString(3, 0, startTime);

    String enabledPathCreationAnalytics = isFromEditOrderList ? "edition" : "creation";

    User userPreference = preferenceUtils.readUserPreference();

    String event =  ErrorCodeChecker.join(date, " ", startTimeHHMMSS);

    NewProgrammingAnalytics.getInstance(getActivity())
        .fbNewProgrammingDateClicked(
            userPreference, event, enabledPathCreationAnalytics, DeviceUtil.getTimestamp());
  }

  /**
   * Sends the first order's date and start, work code, frequency, volume and modality fields with
   * step number 3.
   */
  private void sendOrderVariationAnalytics() {
    PreOrder preOrder = newPreOrderList.get(0);
    String startTimeHHMMSS =
        ErrorCodeChecker.cutString(3, 0, preOrder.getStartTimeSelected().getStartTime());
    String event = preOrder.getDate() + " " + startTimeHHMMSS;

    NewProgrammingAnalytics.getInstance(getActivity())
        .fbNewProgrammingOrderVariation(
            preferenceUtils.readUserPreference(),
            event,
            3,
            preOrder.getProgrammingId(),
            preOrder.getWork().getCode(),
            String.valueOf(preOrder.getFrequency()),
            String.valueOf(preOrder.getVolume()),
            preOrder.getModality().getCode(),
            preOrder.getModality().getPumpedType());
  }

  /**
   * Picks the first status-2 slot in day order. If none exists, value keeps whatever it held
   * before.
   */
  private void setInitScheduleValue() {
    List<AvailableSchedule> availableSchedules = dayAdapter.getAvailableScheduleList();

    // Tomar el primer horario seleccionado
    for (int i = 0; i < availableSchedules.size(); i++) {
      AvailableSchedule date = availableSchedules.get(i);
      List<Schedule> scheduleList = date.getScheduleList();
      for (int j = 0; j < scheduleList.size(); j++) {
        Schedule hour = scheduleList.get(j);
        if (hour.getStatus() == 2) {
          value = hour.getValue();
          return;
        }
      }
    }
  }

  /**
   * Aliases the list instead of copying it, so the first order in preOrderList is changed too. A
   * null value still installs an empty StartTimeSelected, which drops any previous slot data.
   */
  private void setNewPreOrderList() {
    newPreOrderList = preOrderList;
    StartTimeSelected startTimeSelected = new StartTimeSelected();
    if (value != null) {
      startTimeSelected.setStartTime(value.getStartTime());
      // datos a mostrar en detalle
      startTimeSelected.setEndingTime(value.getEndingTime());
      startTimeSelected.setTotalTime(value.getTotalTime());
      startTimeSelected.setStatus(value.getStatus());
      startTimeSelected.setMixers(value.getMixers());
    } else {
      Log.e("setNewPreOrderList", "value is null");
    }

    PreOrder s = newPreOrderList.get(0);
    s.setStartTimeSelected(startTimeSelected);

    if (dateClicked != null) {
      s.setDate(dateClicked);
    }
  }

  /**
   * Once vDetail has been laid out, its height is copied to the bottom navigation and vDetail is
   * hidden; the listener removes itself so this happens once.
   */
  private void setupBottomNavigation(int visibility) {
    bottomNavigationView.setVisibility(visibility);
    ViewTreeObserver vto = vDetail.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
            layoutParams.height = vDetail.getHeight();
            bottomNavigationView.setLayoutParams(layoutParams);
            vDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // se cargo y ya no se usara mas
            vDetail.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Uses the first day with a status-2 slot (or day 0) and that day's first status-2 slot (or
   * index 0). "08:30:00" is shortened to "08:30", so start times must have at least five
   * characters. For a "B" shortcut the date shows only after Constant.BASIC_SELECTED_STATE has
   * been set.
   */
  @SuppressLint("SetTextI18n")
  private void setupDispatchDetail() {
    List<AvailableSchedule> dayList = dayAdapter.getAvailableScheduleList();
    int rvPosition = getPositionOfSelectedDay();

    dateClicked = dayList.get(rvPosition).getDate();
    String m = CalendarSupport.customizeDate2(getContext(), dateClicked);
    List<Schedule> scheduleList = dayList.get(rvPosition).getScheduleList();
    int selected = 0;
    for (int i = 0; i < scheduleList.size(); i++) {
      Schedule dayList1 = scheduleList.get(i);
      if (dayList1.getStatus() == 2) {
        selected = i;
        break;
      }
    }

    Schedule dayList2 = scheduleList.get(selected);
    String startTimeFormatted = dayList2.getStartTime().substring(0, 5);

      String shortcutCode = preOrder.getShortcut();
      if (shortcutCode.contains("B")) {
        if (Constant.BASIC_SELECTED_STATE) {
            tvDispatchDate.setText(m);
        } else {
            tvDispatchDate.setText("-");
        }
      } else {
          String hora = m + " - " + startTimeFormatted;
          tvDispatchDate.setText(hora);
      }

        setInfoDispatch();
      }

  /**
   * Same search as setInitScheduleValue but returns the day index; when no slot has status 2, day
   * 0 is returned.
   */
  private int getPositionOfSelectedDay() {
    List<AvailableSchedule> dayList = dayAdapter.getAvailableScheduleList();
    for (int i = 0; i < dayList.size(); i++) {
      List<Schedule> scheduleList = dayList.get(i).getScheduleList();
      for (int j = 0; j < scheduleList.size(); j++) {
        if (scheduleList.get(j).getStatus() == 2) {
          return i;
        }
      }
    }
    return 0;
  }

  private void navigateToStepFour(String selectedSince) {
    // Navigation passes the selectedSinceStepFour field, not the argument.
    ValidateTentativeTimeAndDate();

  }

  /**
   * Blocks navigation while the date text is empty or "-", then while the tentative time is empty.
   * Only when both are present is the time written to the first order and the host called. The
   * edit flag comes from preferences, which setupPreOrderForm writes in edit mode.
   */
  private void ValidateTentativeTimeAndDate() {
    PreOrder preOrder = newPreOrderList.get(0);
    String estadoComponenteTentaiveTime = spTentativeDispatchTime.getText().toString();
    String validacionFechaDespacho = tvDispatchDate.getText().toString();
    if (validacionFechaDespacho.isEmpty() || validacionFechaDespacho.equals("-")) {
      DialogUtil.showDialogBasic(
              getActivity(),
              "Fecha",
              getString(R.string.tvlabelFecha),
              "Aceptar",
              () -> noOpValidateTentativeFirst());
    } else if (estadoComponenteTentaiveTime.isEmpty() ) {

      DialogUtil.showDialogBasic(
              getActivity(),
              "Hora tentativa",
              getString(R.string.tvTextHourPPT),
              "Aceptar",
              () -> noOpValidateTentativeSecond());

    } else {
      preOrder.setTentativeTime(estadoComponenteTentaiveTime);

      listener.goToStepFourFromStepThree(newPreOrderList, selectedSinceStepFour, preferenceUtils.readIsFromEditOrderListPreference());

      clearFocus();
    }
  }

  /**
   * Sets the speed as 100 ms per inch divided by screen density. At a densityDpi of 400 that is
   * 0.25 ms per pixel, so a 1000 px scroll takes about 250 ms.
   */
  private void setupSmoothScroller(int position) {
    RecyclerView.SmoothScroller smoothScroller =
        new LinearSmoothScroller(Pacasmayo.getContext()) {
          private static final float MILLISECONDS_PER_INCH = 100f;

          @Override
          protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
          }
        };
    smoothScroller.setTargetPosition(position);
    daysLayoutManager.startSmoothScroll(smoothScroller);
  }

  /**
   * For center "1203" an alert is shown with characters 16 to 62 of its message in bold; the
   * order's center must be non-null.
   */
  private void validateIsFromPiura() {
    if (preOrder.getCenter().equals("1203")) {
      DialogUtil.showDialogAlertBorder(
          requireContext(),
          null,
          DeviceUtil.getTextBold(
              getString(R.string.programming_piura_service_duration_problem_message), 16, 63));
    }
  }

  /**
   * Comes from the basic adapter. For a "B" shortcut it sets the static
   * Constant.BASIC_SELECTED_STATE, which setupDispatchDetail reads later, and shows the date only.
   * Otherwise it shows the date plus the first five characters of the start time. It writes the
   * slot and date straight onto the first order without changing value or the timer.
   */
  @Override
  public void onItemClick(
      int hourPosition,
      String startTime,
      String endingTime,
      String totalTime,
      int status,
      int mixers,
      String date) {
    // Actualizar texto de detalle de despacho
    String dateStr = CalendarSupport.customizeDate2(getContext(), date);

    PreOrder preOrder = preOrderList.get(0);
    String shortcutCode = preOrder.getShortcut();

    if (shortcutCode.contains("B")) {


        Constant.BASIC_SELECTED_STATE = true;

        tvDispatchDate.setText(dateStr);
    } else {
        String startTimeFormatted = startTime.substring(0, 5);
        String hora = dateStr + " - " + startTimeFormatted;
        tvDispatchDate.setText(hora);
    }

    // Actualizar objeto
    newPreOrderList = preOrderList;
    StartTimeSelected startTimeSelected = new StartTimeSelected();
    startTimeSelected.setStartTime(startTime);
    // datos a mostrar en detalle
    startTimeSelected.setEndingTime(endingTime);
    startTimeSelected.setTotalTime(totalTime);
    startTimeSelected.setStatus(status);
    startTimeSelected.setMixers(mixers);

    PreOrder s = newPreOrderList.get(0);
    s.setStartTimeSelected(startTimeSelected);
    // ->fecha
    s.setDate(date);
    Log.d("fecha completa: 6", "entro por defecto: " + s);
    // Habilitar boton
    DeviceUtil.onNextButtonState(true, btnProgrammingNext);
  }

  public void showDialogCancelScheduleSelected() {
    // The first option only closes the dialog. The second releases the slot when the shortcut
    // lacks "B" and then finishes the activity at once, without waiting for the unlock callbacks;
    // errors are only printed.
    DialogUtil.showDialogSuccessTwoOptionsHorizontal(
        getActivity(),
        getString(R.string.dialog_cancel_programming),
        getString(R.string.dialog_cancel_button),
        getString(R.string.dialog_cancel_button_confirm),
        new DialogUtil.OnTwoOptionClickListener() {
          @Override
          public void goToFirstOption() {
            return;
          }

          @Override
          public void goToSecondOption() {
            try {
              if (!preOrder.getShortcut().contains("B")) {
                String token = preferenceUtils.readTokenServicePreference();

                presenter.unlockSchedule(getSchedulesToUnlock(), token);
              }

              getActivity().finish();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * For a "B" shortcut the activity simply closes; otherwise an unlock request is sent and its
   * success callback returns the user to step two.
   */
  public void stopTimerUnlockSchedule() {
    stopTimer();
    if (preOrder.getShortcut().contains("B")) {
      getActivity().finish();
    } else {

      // Desbloquear horario en caso de salir sin reservar
      String token = preferenceUtils.readTokenServicePreference();
      presenter.unlockSchedule(getSchedulesToUnlock(), token);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("IS_FROM_EDIT_ORDER_LIST", isFromEditOrderList);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    stopTimer();
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  /**
   * Builds one "date startTime" entry per order, each with unlockAll set. If an order has null
   * data, the entries built so far are returned.
   */
  private ArrayList<UnlockSchedule> getSchedulesToUnlock() {
    ArrayList<UnlockSchedule> otherSchedulesSelected = new ArrayList<>();
    try {
      for (PreOrder preOrder : preOrderList) {
        UnlockSchedule unlockSchedule = new UnlockSchedule();
        unlockSchedule.setStartTime(
            preOrder.getDate() + " " + preOrder.getStartTimeSelected().getStartTime());
        unlockSchedule.setWorkCode(preOrder.getWork().getCode());
        unlockSchedule.setUnlockAll(true);
        otherSchedulesSelected.add(unlockSchedule);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return otherSchedulesSelected;
  }

  /**
   * First resets every status-2 slot in every day to 1, along with its value's status, so that
   * only one block stays selected. It then marks the clicked entry and the next three entries
   * (four half-hours) as 2, but only those now at status 1. Example: row 3 marks entries 6 to 9,
   * so each day needs at least row*2+4 entries. Finally it reloads the grid and recomputes the
   * detail and value.
   */
  private void setSelectedItemClickedOnSchedule(int dayPosition, int hourPosition) {

    List<AvailableSchedule> dayList = dayAdapter.getAvailableScheduleList();
    for (int i = 0; i < dayList.size(); i++) {
      List<Schedule> scheduleList = dayList.get(i).getScheduleList();
      for (int j = 0; j < scheduleList.size(); j++) {
        Schedule dayList1 = scheduleList.get(j);
        if (dayList1.getStatus() == 2) {
          dayList1.setStatus(1);
          if (dayList1.getValue() != null) {
            Value value = dayList1.getValue();
            if (value.getStatus() == 2) {
              value.setStatus(1);
              dayList1.setValue(value);
            }
          }
        }
      }
    }

    // Actualizar la nueva selección.
    AvailableSchedule daySelected = dayList.get(dayPosition);
    dateClicked = daySelected.getDate();
    List<Schedule> scheduleList = daySelected.getScheduleList();

    Schedule scheduleSelected = scheduleList.get(hourPosition * 2);
    if (scheduleSelected.getStatus() == 1) {
      scheduleSelected.setStatus(2);
      if (scheduleSelected.getValue() != null) {
        Value value = scheduleSelected.getValue();
        value.setStatus(2);
        scheduleSelected.setValue(value);
      }
    }

    // Marcar como seleccionado desde la 2da a la 4ta media hora
    for (int i = 1; i < 4; i++) {
      Schedule schedule = scheduleList.get(hourPosition * 2 + i);
      if (schedule.getStatus() == 1) {
        schedule.setStatus(2);
      }
    }

    dayAdapter.loadItems(dayList);
    setupDispatchDetail();
    setInitScheduleValue();
  }

  /**
   * Returns the index of the item in spinnerList as the list stands now, or -1 for null, "-" or an
   * absent value.
   */
  private int getItemPosition(String item) {
    if (item != null && !item.equals("-")) {
      int pos = 0;
      for (String string : spinnerList) {
        if (string.equals(item)) {
          return pos;
        } else {
          pos++;
        }
      }
    }
    return -1;
  }

  /**
   * Refills the shared list in place, so the bottom sheet and onItemSpinnerSelected index the same
   * entries.
   */
  private ArrayList<String> getSpinnerTentativeHours(Context context) {
      spinnerList.clear();
      hoursArray = context.getResources().getStringArray(R.array.tentative_hours_array);
      for (String hour : hoursArray) {
          spinnerList.add(hour);
      }
      return spinnerList;
  }

  private void showBottomSheet(int source, ArrayList<String> listUi, int item) {
    SpinnerBottomSheetFragment bottomSheetFragment =
        SpinnerBottomSheetFragment.newInstance(source, listUi, item);
    bottomSheetFragment.show(getParentFragmentManager(), bottomSheetFragment.getTag());
  }

  @OnClick(R.id.sp_tentative_dispatch_time)
  public void selectTentativeDispatchTime() {

    receiveResultFromSpinner();

    String hour = spTentativeDispatchTime.getText().toString();
    int item = getItemPosition(hour);
    ArrayList<String> list = getSpinnerTentativeHours(Pacasmayo.getContext());
    showBottomSheet(7, list, item);
  }

  /**
   * Looks only at the first status-2 slot found; if its day differs from the order's date, the
   * date-changed alert is shown. Both outcomes return at that first match.
   */
  private void  validateDaySelected() {
      List<AvailableSchedule> dayList = dayAdapter.getAvailableScheduleList();
      for (int i = 0; i < dayList.size(); i++) {
          String date = dayList.get(i).getDate();
          List<Schedule> scheduleList = dayList.get(i).getScheduleList();
          for (int j = 0; j < scheduleList.size(); j++) {
              if (scheduleList.get(j).getStatus() == 2) {
                  if (!date.equals(preOrder.getDate())) {

                      DialogUtil.showDialogAlertBorder(
                              requireContext(),
                              getString(R.string.dispatch_date_changed_general_message),
                              DeviceUtil.getTextBold(
                                      getString(R.string.dispatch_date_changed_bold_message), 30, 55));

                      return;
                  }
                  return;
              }
          }
      }
  }

  @Override
  public void onItemsInvalid(boolean validations) {
      if (!validations) {
          Log.d("Adapter", "No hay items válidos");
      }
  }

    @Override
    public void onResume() {
      super.onResume();
        receiveResultFromSpinner();
    }
    /**
     * Dialog callbacks that close the dialog without acting.
     */
    private static void noOpShowMessageError() {

    }

    private static void noOpCheckScheduleError() {

    }

    private static void noOpValidateTentativeFirst() {

    }

    private static void noOpValidateTentativeSecond() {

    }

    private void backToStepTwo() {
      listener.backToStepTwoFromStepThree();
    }

    /**
     * Rebuilds the step from the arguments, which means a new request and new adapters, and then
     * tells the host.
     */
    private void backToStepThreeFromTimer() {
      preOrderList.clear();
      initData(getArguments());
      listener.backToStepThreeFromEditDispatch();
    }

    /**
     * Same rebuild as after the timer expires, without notifying the host.
     */
    private void clearAndReloadAvailability() {
      preOrderList.clear();
        initData(getArguments());
    }

    private void clearFocus() {
    // Delegates to hideKeyboard with the host activity after navigation.
    hideKeyboard(getActivity());
    }

  /**
   * Callbacks the host activity must implement to move between steps; onAttach casts the context
   * to this interface.
   */
  public interface ProgrammingStepThreeListener {
    void backToStepThreeFromEditDispatch();

    void backToStepTwoFromStepThree();

    void goToEditDispatchFromStepThree(
        PreOrder preOrder,
        List<Concrete> concretes,
        List<Contact2> contacts,
        boolean isFromEditOrderList);

    void goToStepFourFromStepThree(
        List<PreOrder> preOrders, String selectedSince, boolean isFromEditOrderList);
  }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSecondErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSecondSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }

  /**
   * Forwarders that give other code access to private navigation and scroll methods; only this
   * first one is public, the others are package-private.
   */
  public static void forwardSetupSmoothScroller(ProgrammingStepThreeFragment target, int position) {
    target.setupSmoothScroller(position);
  }

  static void forwardBackToStepTwo(ProgrammingStepThreeFragment target) {
    target.backToStepTwo();
  }

  static void forwardClearAndReloadAvailability(ProgrammingStepThreeFragment target) {
    target.clearAndReloadAvailability();
  }

  static void forwardBackToStepThreeFromTimer(ProgrammingStepThreeFragment target) {
    target.backToStepThreeFromTimer();
  }
}
