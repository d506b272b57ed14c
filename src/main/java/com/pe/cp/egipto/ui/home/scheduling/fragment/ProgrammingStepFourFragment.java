/*
 * Final review step of an order-scheduling flow: it lists the pre-orders and keeps the next button
 * disabled until the terms checkbox is ticked. It also runs a countdown measured from the moment a
 * schedule was picked, and on next either confirms a new programming or updates an existing order
 * through the presenter. The presenter answers through the ProgrammingView.Confirm and
 * ProgrammingView.Update callbacks, which show dialogs and send analytics. Navigation goes back to
 * the host through ProgrammingStepFourListener, and expiry, the previous button and the
 * update-error dialog all lead away from this step. The host must implement
 * OnStepIndicatorListener, because onAttach throws otherwise and handleArguments uses it.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ProgrammingOrderDetailAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.OrderEdited;
import com.pe.cp.egipto.domain.model.OrderUpdated;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.programming.ConfirmProgramming;
import com.pe.cp.egipto.domain.model.programming.Modal;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepFourPresenter;
import com.pe.cp.egipto.util.AnalyticsUtil;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.supportInterfaces.OnStepIndicatorListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ProgrammingStepFourFragment extends BaseFragment
    implements ProgrammingView.Confirm, ProgrammingView.Update {

  @BindView(R.id.btn_programming_next) MaterialButton btnProgrammingNext;

  @BindView(R.id.cb_terms_conditions) AppCompatCheckBox chkTermsConditions;

  @BindView(R.id.btn_programming_previous) AppCompatButton btnProgrammingPrevious;

  @BindView(R.id.rv_order_detail) RecyclerView rvOrderDetail;
  @BindView(R.id.tv_terms_conditions) AppCompatTextView tvTermsConditions;
  @BindView(R.id.tv_timer) AppCompatTextView tvTimer;

  private ProgrammingStepFourListener listener;
  private OnStepIndicatorListener stepIndicatorListener;
  private PreferenceUtils preferenceUtils;
  private ProgrammingOrderDetailAdapter orderDetailAdapter;
  private ProgrammingStepFourPresenter presenter;
  private Disposable disposable;

  private List<PreOrder> preOrderList = new ArrayList<>();
  private long timeLeftInMillis;
  public String timerStep4;
  private String selectedSinceStepFour;
  private boolean isFromEditOrderList;
  private int programmingId;

  /**
   * Called from the terms checkbox listener, so the next button is usable only while the box is
   * checked; initData starts it in the disabled look.
   */
  private void enableBtnNext(boolean status){
    btnProgrammingNext.setClickable(status);
    btnProgrammingNext.setEnabled(status);
    DeviceUtil.onNextButtonState(status,btnProgrammingNext);
  }

  /**
   * Maps the first pre-order to the update payload, splitting the start time on ":" into hour and
   * minute; for "10:15:00", hour is "10", minute is "15" and time becomes "10:15", dropping
   * seconds. A time with no colon makes hourMinute[1] throw ArrayIndexOutOfBoundsException.
   */
  private OrderEdited getOrderEdited(PreOrder preOrder) {
    String timeFilter = preOrder.getStartTimeSelected().getStartTime();
    String[] hourMinute = timeFilter.split(":");
    OrderEdited orderEdited = new OrderEdited();

    orderEdited.setDate(preOrder.getDate());
    orderEdited.setMaterialCode(preOrder.getMaterialCode());
    orderEdited.setMaterialName(preOrder.getMaterialName());
    orderEdited.setMaterialPosition(preOrder.getMaterialPosition());
    orderEdited.setCm(preOrder.getCmCode());
    orderEdited.setCenter(preOrder.getCenter());
    orderEdited.setHour(hourMinute[0]);
    orderEdited.setMinute(hourMinute[1]);
    orderEdited.setObservation(preOrder.getObservation());
    orderEdited.setTime(hourMinute[0] + ":" + hourMinute[1]);
    orderEdited.setFrequency(preOrder.getFrequency());
    orderEdited.setFrequencyUnit("min");
    orderEdited.setVolume(String.valueOf(preOrder.getVolume()));
    orderEdited.setVolumeUnit("m3");
    orderEdited.setModalityCode(preOrder.getModality().getCode());
    orderEdited.setModalityName(preOrder.getModality().getName());
    orderEdited.setTypebomba(preOrder.getModality().getPumpedType());
    orderEdited.setStructureCode(preOrder.getStructure().getCode());
    orderEdited.setStructureName(preOrder.getStructure().getName());
    orderEdited.setContactName(preOrder.getContactName());
    orderEdited.setContactPhone(preOrder.getContactPhone());
    orderEdited.setContactId(preOrder.getContactId());
    orderEdited.setApp(preOrder.getApp());
    orderEdited.setShortcut(preOrder.getShortcut());
    orderEdited.setPackageCode(preOrder.getPackageCode());
    orderEdited.setTentativeTime(preOrder.getTentativeTime());

    return orderEdited;
  }

  /**
   * Builds one unlock request per pre-order, each keyed by work code with a start time of date, a
   * space and the start time (for example "2024-05-01 08:30" style), and each flagged to unlock
   * all.
   */
  private ArrayList<UnlockSchedule> getSchedulesToUnlock() {
    ArrayList<UnlockSchedule> unlockScheduleArrayList = new ArrayList<>();
    UnlockSchedule unlockSchedule;
    for (PreOrder preOrder : preOrderList) {
      unlockSchedule = new UnlockSchedule();
      String datePreOrder = preOrder.getDate();
      String startTime = preOrder.getStartTimeSelected().getStartTime();
      unlockSchedule.setStartTime(datePreOrder + " " + startTime);
      unlockSchedule.setWorkCode(preOrder.getWork().getCode());
      unlockSchedule.setUnlockAll(true);
      unlockScheduleArrayList.add(unlockSchedule);
    }
    return unlockScheduleArrayList;
  }

  /**
   * Packs the list, the selection timestamp and the edit flag under the same keys initData reads
   * back; the list must really be Serializable, or the cast throws ClassCastException.
   */
  public static Fragment newInstance(
          List<PreOrder> preOrderList,
          String selectedSinceStepFour,
          boolean isFromEditOrderList) {
    Bundle args = new Bundle();
    args.putSerializable("RESTORE_PROGRAMMING_LIST_PRE_ORDER", (Serializable) preOrderList);
    args.putString("RESTORE_PROGRAMMING_SELECTED_SINCE", selectedSinceStepFour);
    args.putBoolean("IS_FROM_EDIT_ORDER_LIST", isFromEditOrderList);
    Fragment fragment = new ProgrammingStepFourFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_programming_step_four;
  }

  @Override
  public final void handleArguments(Bundle bundle) {
    // Relies on onAttach having already stored stepIndicatorListener; this tells the host that
    // step four is showing.
    stepIndicatorListener.onStepIndicator(4);
    this.preferenceUtils = new PreferenceUtils(getActivity());
    presenter = new ProgrammingStepFourPresenter(this);
  }

  @Override
  public final void restoreState(Bundle savedInstance) {}

  @Override
  public final void initData(Bundle savedInstance) {

    // With arguments present, the selection timestamp defaults to "" so setupTimer falls back to a
    // full countdown; the same string is mirrored into timerStep4.
    Bundle bundle = getArguments();
    if (bundle != null) {
      preOrderList = (List<PreOrder>) bundle.getSerializable("RESTORE_PROGRAMMING_LIST_PRE_ORDER");
      selectedSinceStepFour = bundle.getString("RESTORE_PROGRAMMING_SELECTED_SINCE", "");
      isFromEditOrderList = bundle.getBoolean("IS_FROM_EDIT_ORDER_LIST", false);
      setTimerStep4(selectedSinceStepFour);
    }

    setupRecyclerView();

    setCheckTermsConditions();

    tvTimer.setText(getResources().getString(R.string.ten_minutes));

    DeviceUtil.tintColorAppCompatTextView(tvTimer,R.color.cp_blue_v2,R.drawable.background_round_border_blue);

    // The button starts in the disabled look; only a checkbox change calls enableBtnNext to switch
    // it on.
    DeviceUtil.onNextButtonState(false, btnProgrammingNext);

    setupTermsConditions();

    setupTextToButtonIfBasic();

    // Runs last so the timer label, tint and list are set before the first tick rewrites the text.
    setupTimer();
  }

  /**
   * Reads only the first pre-order and joins its date and start time with a space; it throws
   * IndexOutOfBoundsException if the list is empty.
   */
  public String getScheduleChecked() {
    PreOrder preOrder = preOrderList.get(0);
    String selectedDate = preOrder.getDate();
    String timeSelected = preOrder.getStartTimeSelected().getStartTime();
    return selectedDate + " " + timeSelected;
  }

  public String getTimerStep4() {
    return timerStep4;
  }

  @Override
  public void onAttach(@androidx.annotation.NonNull Context context) {
    super.onAttach(context);

    // The navigation listener is optional and stays null if the host doesn't implement it, while
    // the step indicator is required.
    if (context instanceof ProgrammingStepFourListener) {
      listener = (ProgrammingStepFourListener) context;
    }
    if (context instanceof OnStepIndicatorListener) {
      stepIndicatorListener = (OnStepIndicatorListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnStepIndicatorListener");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing here stops ticks and the expiry dialog from reaching a view that no longer exists.
    stopTimer();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
    stepIndicatorListener = null;
  }

  @OnClick(R.id.btn_programming_next)
  public void onNextButton() {
    // The countdown is stopped before sending, so the expiry dialog cannot pop up while the
    // request is running.
    stopTimer();
    String token = preferenceUtils.readTokenServicePreference();
    // In edit mode only the first pre-order is sent, and its programming id is kept for the
    // analytics sent after a successful update.
    if (isFromEditOrderList) {
      PreOrder preOrder = preOrderList.get(0);
      programmingId = preOrder.getProgrammingId();
      OrderEdited orderEdited = getOrderEdited(preOrder);
      presenter.updateOrder(orderEdited, programmingId, token);
    } else {
      // Copied into an ArrayList because the presenter takes that type; the copy is shallow, so
      // the same PreOrder objects are shared.
      ArrayList<PreOrder> preOrderArrayList = new ArrayList<>(preOrderList);
      presenter.confirmProgramming(preOrderArrayList, token);
    }
  }

  @OnClick(R.id.btn_programming_previous)
  public void onPreviousButton() {
    stopTimer();
    listener.backToStepThreeFromStepFour(selectedSinceStepFour, getScheduleChecked());
  }

  @Override
  public void programmingConfirmError(String errorMessage) {

    String title = "";
    String subTitle = "";
    if (errorMessage != null) {
      if (!errorMessage.isEmpty()) {
        // Title and message come separated by "¬"
        if (errorMessage.contains("¬")) {
          // A limit of 2 splits only at the first separator: "A¬B¬C" gives title "A" and subtitle
          // "B¬C".
          String[] splitString = errorMessage.split("¬", 2);
          title = splitString[0];
          if (splitString.length > 1) {
            subTitle = splitString[1];
          }
          if (isViewExists()) {
            DialogUtil.showDialogError(
                    getActivity(), title, subTitle, () -> {});
          }
        } else {
          // A message with no separator goes out as the dialog body with an empty title; null or
          // empty messages show nothing.
          if (isViewExists()) {
            DialogUtil.showDialogError(
                    getActivity(), "", errorMessage, () -> {});
          }
        }
      }
    }
  }

  @Override
  public void programmingConfirmSuccess(ConfirmProgramming confirmProgramming) {
    PreOrder preOrder = preOrderList.get(0);

    Modal modal = confirmProgramming.getModal();
    // A shortcut containing "B" picks the basic dialog built from local strings and the formatted
    // order date; other orders use the first two text lines from the response modal, joined by a
    // newline.
    if (preOrder.getShortcut().contains("B")) {
      String itemTitle = getActivity().getString(R.string.bulletin_new_title_four);
      String itemTitle2 = getActivity().getString(R.string.bulletin_modify_title_two);
      String itemDescription = CalendarSupport.customizeDate2(getContext(), preOrder.getDate());
      showDialogSuccessProgrammingBasic(itemDescription, itemTitle, itemTitle2);
    } else {

      String itemTitle = modal.getTitle();
      String itemDescription = modal.getTextList().get(0) + "\n" + modal.getTextList().get(1);
      showMessageSuccess(itemTitle,itemDescription);
    }

    // The id must be stored before the two analytics calls, because both read programmingId.
    programmingId = confirmProgramming.getProgrammingList().get(0).getId();
    sendOrderVariationAnalytics();
    sendOrderDetailAnalytics();
  }

  @Override
  public void programmingUpdateOrderError(String errorMessage) {

    String title = "";
    String subTitle = "";
    if (errorMessage != null) {
      if (!errorMessage.isEmpty()) {
        // Same first-separator split as the confirm error, but the dialog button stops the timer
        // and returns to step three with the current schedule.
        if (errorMessage.contains("¬")) {
          String[] splitString = errorMessage.split("¬", 2);
          title = splitString[0];
          if (splitString.length > 1) {
            subTitle = splitString[1];
          }
          showErrorMessageAvailableTimes(title, subTitle, getString(R.string.ask_another_schedule));
        } else {
          showErrorMessageAvailableTimes(title, errorMessage, getString(R.string.ask_another_schedule));
        }
      }
    }
  }

  @Override
  public void programmingUpdateOrderSuccess(OrderUpdated orderUpdated, int orderId) {
    // The first option only finishes this activity, while the second starts HomeActivity and then
    // finishes; analytics use the programmingId stored in onNextButton.
    DialogUtil.showDialogSuccessTwoOptionsNewModify(
            getActivity(),
            getString(R.string.order_updated),
            getString(R.string.orders_successfully_updated),
            getString(R.string.back_to_home),
            getString(R.string.schedule_another_order),
            new DialogUtil.OnTwoOptionClickListener() {
              @Override
              public void goToFirstOption() {
                getActivity().finish();
              }

              @Override
              public void goToSecondOption() {
                startActivity(new Intent(getActivity(), HomeActivity.class));
                getActivity().finish();
              }
            });
    sendOrderDetailAnalytics();
  }

  public void setTimerStep4(String timerStep4) {
    this.timerStep4 = timerStep4;
  }

  /**
   * Both analytics helpers send only the first pre-order and do nothing on a null or empty list.
   */
  private void sendOrderDetailAnalytics() {
    if (preOrderList != null && !preOrderList.isEmpty()) {
      AnalyticsUtil.sendOrderDetailAnalytics(
          getActivity(), preOrderList.get(0), programmingId, preferenceUtils);
    }
  }

  private void sendOrderVariationAnalytics() {
    if (preOrderList != null && !preOrderList.isEmpty()) {
      AnalyticsUtil.sendOrderVariationAnalytics(
          getActivity(), preOrderList.get(0), programmingId, preferenceUtils);
    }
  }

  private void setCheckTermsConditions() {
    chkTermsConditions.setOnCheckedChangeListener(
        (buttonView, isEnableSolution) -> {
          ProgrammingStepFourFragment.this.enableBtnNext(isEnableSolution);
        });
  }

  private void setupRecyclerView() {
    // The adapter gets the same list instance held in preOrderList, not a copy.
    orderDetailAdapter = new ProgrammingOrderDetailAdapter(preOrderList);
    rvOrderDetail.setAdapter(orderDetailAdapter);
    // With the item animator removed, list updates apply without change animations.
    rvOrderDetail.setItemAnimator(null);
    rvOrderDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  private void setupTermsConditions() {
    String termsConditions = getString(R.string.distordi_terms_and_conditions);
    SpannableString spannableString = new SpannableString(termsConditions);
    ClickableSpan clickableSpan =
        new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            listener.goToPDFViewerFromStepFour();
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            // The span's default underline is switched off here, and the UnderlineSpan set over
            // the same range draws the underline instead.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
          }
        };
    // Range of the link inside the terms text
    int startIndex = 11;
    int endIndex = 45;
    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);

    tvTermsConditions.setText(spannableString);
    // Without LinkMovementMethod the text view would not pass touches to the ClickableSpan, so the
    // PDF link would not open.
    tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setupTextToButtonIfBasic() {
    PreOrder preOrder = preOrderList.get(0);
    // Basic orders, marked by "B" in the shortcut, get an accept label on the next button instead
    // of the layout's text.
    if (preOrder.getShortcut().contains("B")) {
      btnProgrammingNext.setText(getString(R.string.accept));
    }
  }

  private void setupTimer() {
    // The deadline is five minutes (300000 ms) after the selection time: picked two minutes ago,
    // timeLeftInMillis is 180000, so 180 one-second ticks follow. Without a selection time the
    // full 300000 is used.
    if (!selectedSinceStepFour.isEmpty()) {
      long selectedSince = CalendarSupport.convertDateTimeToMilliseconds(selectedSinceStepFour);
      timeLeftInMillis =
          (selectedSince + 300000L) - System.currentTimeMillis();
    } else {
      timeLeftInMillis = 300000L;
    }

    // Each tick removes 1000 ms and redraws the label, and the remaining millis are truncated to
    // whole seconds for the tick count. If the deadline has passed, the negative value clamps take
    // to 0, so the stream completes at once and the expiry dialog shows immediately.
    disposable =
        Observable.interval(1, TimeUnit.SECONDS)
            .take(Math.max(0L, timeLeftInMillis / 1000L))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<Long>() {

                  @Override
                  public void onNext(@NonNull Long timeItem) {
                    // For 179500 ms left, 179 ticks bring the value down to 500, which updateTimer
                    // shows as 00:00.
                    timeLeftInMillis = timeLeftInMillis - 1000;
                    updateTimer();
                  }

                  @Override
                  public void onError(@NonNull Throwable timeItem) {
                    showMessageError(timeItem.getMessage());
                  }

                  @Override
                  public void onComplete() {

                    // On expiry the label turns red and the dialog sends the user back to step one
                    // through the listener.
                    DeviceUtil.tintColorAppCompatTextView(tvTimer, R.color.button_red, R.drawable.background_round_border_blue);
                    String title = getString(R.string.expired_time);
                    CharSequence message = getString(R.string.expired_time_message);
                    String buttonMessage = getString(R.string.go_back_to_choose);
                    showMessageTimer(title, message, buttonMessage);
                  }
                });
  }

  /**
   * programmingConfirmSuccess passes the formatted date as title and the two string resources as
   * message and replacement, in that order.
   */
  private void showDialogSuccessProgrammingBasic(String title, String message, CharSequence replacement) {
    if (isViewExists()) {
      DialogUtil.showDialogSuccessProgrammingBasic(getActivity(),
                      title,
                      message,
                      replacement,
                      new DialogUtil.OnTwoOptionClickListener() {
                        @Override
                        public void goToFirstOption() {
                          getActivity().finish();
                        }

                        @Override
                        public void goToSecondOption() {
                          listener.goToStepOneFromStepFour();
                        }
                      });
    }
  }

  private void showErrorMessageAvailableTimes(String title, String message, String textButton) {
    if (isViewExists()) {
      // The dialog's action stops the countdown before returning to step three, carrying the
      // original selection time and the first pre-order's schedule.
      DialogUtil.showDialogBasic(
              getActivity(),
              title,
              message,
              textButton,
              () -> {
                stopTimer();
                listener.backToStepThreeFromStepFour(selectedSinceStepFour, getScheduleChecked());
              });
    }
  }

  private void showMessageError(String message) {
    if (isViewExists()) {
      DialogUtil.showDialogError(
              getActivity(), null, message, () -> {});
    }
  }

  private void showMessageSuccess(String title, CharSequence message){
    if (isViewExists()){
      // Both success dialogs share the same two choices: finish the activity, or restart the flow
      // at step one.
      DialogUtil.showDialogSuccessProgramming(getActivity(),
              title,
              message,
              new DialogUtil.OnTwoOptionClickListener() {
                @Override
                public void goToFirstOption() {
                  getActivity().finish();
                }

                @Override
                public void goToSecondOption() {
                  listener.goToStepOneFromStepFour();
                }
              });
    }
  }

  private void showMessageTimer(String title, CharSequence message, String textButton) {
    if (isViewExists()) {
      // The single button returns to step one; the listener must still be attached when it is
      // pressed.
      DialogUtil.showDialogBasic(
              getActivity(), title, message, textButton, () -> listener.goToStepOneFromStepFour());
    }
  }

  /**
   * Calling this before setupTimer has run, or after the timer is already disposed, has no effect.
   */
  private void stopTimer() {
    if (disposable != null) {
      if (!disposable.isDisposed()) {
        disposable.dispose();
      }
    }
  }

  private void updateTimer() {
    // Whole seconds are split into minutes and seconds: 179000 ms gives 179 s, so 2 minutes and 59
    // seconds, shown as "02:59".
    int minutes = (int) (timeLeftInMillis / 1000L) / 60;
    int seconds = (int) (timeLeftInMillis / 1000L) % 60;
    String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    tvTimer.setText(timeFormatted);
  }

  /**
   * Confirming cancellation finishes the activity; for non-basic orders it first asks the
   * presenter to release every held schedule with the stored token, and basic orders skip that.
   */
  public void showDialogCancelScheduleSelected() {
    String title = getString(R.string.you_want_cancel_programming);
    String buttonMessage = getString(R.string.cancel);
    String okMessage = getString(R.string.ok);
    DialogUtil.showDialogSuccessTwoOptionsHorizontal(
            getActivity(),
            title,
            buttonMessage,
            okMessage,
            new DialogUtil.OnTwoOptionClickListener() {
              @Override
              public void goToFirstOption() {}

              @Override
              public void goToSecondOption() {
                String message = preOrderList.get(0).getShortcut();
                if (!message.contains("B")) {
                  String token = preferenceUtils.readTokenServicePreference();
                  presenter.unlockSchedule(getSchedulesToUnlock(), token);
                }
                getActivity().finish();
              }
            });
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  /**
   * Implemented by the host activity; every navigation out of this step, including the PDF link,
   * goes through it.
   */
  public interface ProgrammingStepFourListener {
    void goToStepOneFromStepFour();

    void backToStepThreeFromStepFour(String scheduleSelectedSince, String scheduleChecked);

    void goToPDFViewerFromStepFour();
  }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSecondErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onThirdErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

  /**
   * Does the same as the expiry dialog's button on the given fragment.
   */
  static void runShowMessageTimerAction(ProgrammingStepFourFragment target) {
    target.listener.goToStepOneFromStepFour();
  }

  /**
   * Does the same as the button of the unavailable-times dialog: it stops the countdown, then
   * returns to step three.
   */
  static void runShowErrorMessageAvailableTimesAction(ProgrammingStepFourFragment target) {
    target.stopTimer();
    target.listener.backToStepThreeFromStepFour(target.selectedSinceStepFour, target.getScheduleChecked());
  }
}
