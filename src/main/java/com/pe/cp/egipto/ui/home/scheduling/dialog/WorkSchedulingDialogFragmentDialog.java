/*
 * Shows the scheduled orders for one day in a centered dialog that cannot be cancelled, and lets
 * the user create, edit or remove them. State comes from the fragment arguments in initViews, or
 * from the saved bundle in restoreState. Both initData and restoreState then build the list
 * adapter and set the create button from the minimum date. Create and edit hand control to the
 * target fragment's listener and dismiss. Remove asks the presenter to delete the order, hides the
 * dialog and waits for removeSchedulingSuccess or removeSchedulingError, whose result dialog sends
 * the listener back to the calendar.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.SchedulingListCalendarAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseDialogFragment;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingCalendarDialogPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickWork;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

public class WorkSchedulingDialogFragmentDialog extends BaseDialogFragment implements OnItemClickWork, SchedulingView.RemoveScheduling {

    @BindView(R.id.rv_list_work_scheduling) RecyclerView rvListWorkScheduling;
    @BindView(R.id.btn_create) MaterialButton btnCreate;
    private SchedulingListCalendarAdapter schedulingListCalendarAdapter;
    private FilterDialogFragmentListener listener;
    /**
     * Orders shown in the list. They come from the arguments under the calendar-option key but are
     * saved under the list-order key.
     */
    private ArrayList<ScheduledOrder> scheduledOrders;
    /**
     * Order chosen for removal, kept so the asynchronous result callbacks can log it; it is also
     * saved across recreation.
     */
    private ScheduledOrder currentScheduledOrder;
    private SchedulingCalendarDialogPresenter presenter;
    private PreferenceUtils preferenceUtils;
    private ScheduledDate scheduledDate;
    private LimitDate limitDate;
    /**
     * Formatted text of scheduledDate that is handed to the adapter. It is an empty string when
     * the arguments carry no date.
     */
    private String currentDate;
    private int[] arrMinProg;
    /**
     * Read from the arguments and saved, and set to 0 when no arguments exist.
     */
    private int numSchedulings;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_scheduling;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final void initViews() {
        preferenceUtils = new PreferenceUtils(getActivity());
        // The presenter gets this dialog as its view, so deletion results return through
        // removeSchedulingSuccess and removeSchedulingError.
        presenter = new SchedulingCalendarDialogPresenter(this);
        Bundle args = getArguments();

        if (args != null) {
            scheduledDate   = (ScheduledDate) args.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
            arrMinProg      = args.getIntArray("RESTORE_SCHEDULING_ARRAY_LIMIT_DATE");
            limitDate       = (LimitDate) args.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
            numSchedulings  = args.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");

            if (scheduledDate != null) {
                // A year of 0 means there is no date, and currentDate is then left unset instead
                // of becoming an empty string.
                if (scheduledDate.getYear() != 0) {
                    currentDate = CalendarSupport.customizeDate(getContext(), scheduledDate.getYear(),
                            scheduledDate.getMonth(),scheduledDate.getDay());
                }
            } else {
                currentDate = "";
            }

            scheduledOrders = (ArrayList<ScheduledOrder>) args.getSerializable("RESTORE_SCHEDULING_LIST_CALENDAR_OPTION");
        } else {
            scheduledOrders = new ArrayList<>();
            numSchedulings = 0;
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads the same keys that onSaveInstanceState writes, which is why the order list uses
        // the list-order key and not the argument key.
        scheduledDate   = (ScheduledDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_DATE");
        currentDate     = savedInstanceState.getString("RESTORE_SCHEDULING_DATE");
        scheduledOrders = (ArrayList<ScheduledOrder>) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIST_ORDER");
        arrMinProg      = savedInstanceState.getIntArray("RESTORE_SCHEDULING_ARRAY_LIMIT_DATE");
        limitDate       = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        currentScheduledOrder = (ScheduledOrder) savedInstanceState.getSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER");
        // The views were recreated, so the adapter is rebuilt and reloaded here as well; this
        // needs currentDate to be restored first.
        setupRecyclerView();
        schedulingListCalendarAdapter.loadItems(scheduledOrders);
        schedulingListCalendarAdapter.notifyDataSetChanged();
        controlBtnCreateScheduling();
        numSchedulings  = savedInstanceState.getInt("RESTORE_SCHEDULING_NUM_SCHEDULINGS");
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_create)
    public void createNewScheduling() {
        // Reached only while the button is clickable, which controlBtnCreateScheduling decides.
        listener.goBackToCreateNewScheduling();
        dismiss();
    }

    @Override
    public final void initData() {
        setupRecyclerView();
        schedulingListCalendarAdapter.loadItems(scheduledOrders);
        schedulingListCalendarAdapter.notifyDataSetChanged();
        controlBtnCreateScheduling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the transparent background, centering, full width and dim are
        // reapplied after recreation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close the dialog; only the close icon, create,
        // edit or a result-dialog click do.
        getDialog().setCancelable(false);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.8f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", scheduledDate);
        outState.putString("RESTORE_SCHEDULING_DATE", currentDate);
        outState.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", scheduledOrders);
        outState.putIntArray("RESTORE_SCHEDULING_ARRAY_LIMIT_DATE", arrMinProg);
        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
        // Stored as a boxed Integer, which restoreState can still read back with getInt.
        outState.putSerializable("RESTORE_SCHEDULING_NUM_SCHEDULINGS", numSchedulings);
        outState.putSerializable("RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER", currentScheduledOrder);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The target fragment must implement FilterDialogFragmentListener; if the cast fails,
            // the error is logged and listener stays null.
            listener = (FilterDialogFragmentListener) getTargetFragment();
        } catch (Exception e) {
            AppHelpers.recordError(e, "WorkSchedulingDialogFragmentDialog", e);
        }
    }

    @Override
    public Context context() { return getContext(); }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached dialog no longer holds its target fragment.
        listener = null;
    }

    @Override
    public void onItemEdit(ScheduledOrder scheduledOrder) {
        listener.goBackToEditScheduling(scheduledOrder);
        dismiss();
    }

    @Override
    public void onItemRemove(int position) {
        // The order is stored before the request so that both result callbacks and the analytics
        // events refer to it.
        currentScheduledOrder = schedulingListCalendarAdapter.getScheduledOrder(position);
        String tokenService = preferenceUtils.readTokenServicePreference();
        SchedulingAnalytics.getInstance(getActivity()).
                fbaSchedulingDeleteConfirmed(preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(), currentScheduledOrder);
        presenter.removeScheduling(currentScheduledOrder.getOrderId(), tokenService);
        // The dialog is hidden rather than dismissed, so it stays attached and can show the result
        // dialog and dismiss itself later; requireNonNull throws if no dialog exists.
        Objects.requireNonNull(getDialog()).hide();
    }

    // The create button is only enabled when the selected date is not before the minimum date ([day, month, year]).
    private void controlBtnCreateScheduling() {
        // With no minimum date or no selected date, the button keeps its layout state.
        if (arrMinProg == null || scheduledDate == null) {
            return;
        }
        Calendar minCal = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        // Calendar reads months as zero-based, so arrMinProg[1] and scheduledDate.getMonth() must
        // follow the same convention to compare correctly.
        minCal.set(arrMinProg[2], arrMinProg[1], arrMinProg[0], 0, 0, 0);
        Calendar currentCal = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
        // The three-argument set keeps the current time of day, while minCal is at midnight, so a
        // selected day equal to the minimum day normally compares as not before and enables the
        // button.
        currentCal.set(scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay());

        if(currentCal.compareTo(minCal) < 0) {
            btnCreate.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),
                    R.color.grey_btn_disable));
            // Clearing clickable blocks taps, so the bound create listener never fires while the
            // button is grey.
            btnCreate.setClickable(false);
        } else {
            btnCreate.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),
                    R.color.enterprise_blue));
            btnCreate.setClickable(true);
        }
    }

    public void setupRecyclerView() {
        // currentDate must already be set because the adapter takes it here, and passing this
        // makes row edit and remove actions call back into onItemEdit and onItemRemove.
        schedulingListCalendarAdapter = new SchedulingListCalendarAdapter(getActivity(),
                R.layout.layout_item_scheduling_basic, currentDate,this);
        rvListWorkScheduling.setAdapter(schedulingListCalendarAdapter);
        rvListWorkScheduling.setItemAnimator(null);
        rvListWorkScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void removeSchedulingError(String error) {
        SchedulingAnalytics.getInstance(getActivity()).
                fbaSchedulingDeleteConfirmedError(preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(), error,
                        CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(),
                        currentScheduledOrder);
        // A result dialog is shown only while the view exists; otherwise nothing calls the go-back
        // methods and this dialog stays hidden.
        if (isViewExists()) {
            // A single listener class serves both dialogs: the error dialog triggers onClickError
            // and the success dialog triggers onClickSuccess.
            DialogUtil.showDialogError(getActivity(), null, error,
                    new WorkSchedulingDialogClickListener(this));
        }
    }

    @Override
    public void removeSchedulingSuccess(String message) {
        SchedulingAnalytics.getInstance(getActivity()).
                fbaSchedulingDeleteConfirmedOk(preferenceUtils.readUserPreference(),
                        preferenceUtils.readTypeBySchedulingPreference(),
                        CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(),
                        currentScheduledOrder);
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message,
                    new WorkSchedulingDialogClickListener(this));
        }
    }

    /**
     * Runs after the success dialog is clicked; it sends the target back to the calendar screen
     * and closes this hidden dialog.
     */
    private void goBackAfterRemoveSuccess() {
        listener.goToSchedulingCalendar();
        dismiss();
    }

    private void goBackAfterRemoveError() {
        listener.goToSchedulingCalendar();
        dismiss();
    }

    /**
     * Implemented by the target fragment, which onAttach casts to this type.
     */
    public interface FilterDialogFragmentListener {
        void goBackToCreateNewScheduling();
        void goBackToEditScheduling(ScheduledOrder scheduledOrder);
        void goToSchedulingCalendar();
    }

    /**
     * Static entry points let the separate click listener class reach the private go-back methods.
     */
    public static void invokeRemoveSchedulingSuccess(WorkSchedulingDialogFragmentDialog dialog) {
        dialog.goBackAfterRemoveSuccess();
    }

    public static void invokeRemoveSchedulingError(WorkSchedulingDialogFragmentDialog dialog) {
        dialog.goBackAfterRemoveError();
    }
}
