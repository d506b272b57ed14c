/*
 * Shows a work's not-yet-confirmed scheduling orders in a list, lets the user copy, edit or delete
 * each one, and confirms them all in one request once the terms box is ticked. The fragment calls
 * SchedulingConfirmPresenter and gets each result back through the SchedulingView callbacks it
 * implements. The presenter and the preferences helper are built in handleArguments, and the first
 * server load starts in initData. The adapter's list is the shared state: order rows as ordered by
 * presenter.startSortByDate, with the first row marked type 0, then a footer row of type 2 at the
 * end, so most size checks count the footer. Navigation goes through the host activity's
 * SchedulingConfirmedListener, and blockClick is cleared before each exit so later button taps do
 * nothing.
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
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.SchedulingConfirmedAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.PDFViewerActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.SelectMultipleSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingConfirmPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickOption;

import java.util.ArrayList;

/**
 * Acts as the view for each presenter callback group it implements, as the calendar dialog's
 * result listener, and as the adapter's row-option click handler.
 */
public class SchedulingConfirmFragment
        extends BaseFragment
        implements SelectMultipleSchedulingDialogFragment.SelectMultipleSchedulingCalendarDialogListener,
        SchedulingView.ExistsSingleScheduling,
        SchedulingView.CreateScheduling,
        SchedulingView.RemoveScheduling,
        SchedulingView.GetSchedulingNotConfirmed,
        SchedulingView.GetLimitDate,
        SchedulingView.UpdateScheduling,
        OnItemClickOption {

    @BindView(R.id.btnCancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btnConfirm)
    MaterialButton btnConfirm;
    @BindView(R.id.clAddNew)
    ConstraintLayout clAddNew;
    @BindView(R.id.rvConfirmed)
    RecyclerView rvConfirmed;
    @BindView(R.id.tvCompleteNameWork)
    TextView tvCompleteNameWork;
    @BindView(R.id.chkTermsConditions)
    AppCompatCheckBox chkTermsConditions;
    @BindView(R.id.tvTermsConditions)
    AppCompatTextView tvTermsConditions;

    /**
     * Gates the button handlers: set true in handleArguments and set false just before each
     * navigation away, so taps that land after that are ignored.
     */
    private Boolean blockClick;
    /**
     * Adapter position chosen for deletion by goToDelete. deleteScheduling and both remove
     * callbacks read it again, so it must still point at the same row until the removal is
     * handled.
     */
    private int currentPosition;
    /**
     * Order being copied, stored by goToCopy; its date becomes scheduledDate and its fields seed
     * each copy.
     */
    private ScheduledOrder currentScheduledOrder;
    /**
     * Set by getLimitDateSuccess or restored from state; passed to the calendar dialog, and its
     * getNowDate value goes into the confirmation analytics.
     */
    private LimitDate limitDate;
    private SchedulingConfirmPresenter presenter;
    private SchedulingConfirmedAdapter schedulingConfirmedAdapter;
    private SelectMultipleSchedulingDialogFragment selectMultipleSchedulingDialogFragment;

    /**
     * Date of the order being copied, parsed in existsSingleSchedulingSuccess; selected dates
     * equal to it are skipped when copies are built.
     */
    private ScheduledDate scheduledDate;
    /**
     * Taken from the first loaded order (or restored from state) and copied onto the footer row by
     * insertFooter, together with numberPhone.
     */
    private String personName;
    private String numberPhone;
    private PreferenceUtils preferenceUtils;
    /**
     * Row used by edit and copy: on edit it is passed to the next step, and it is removed from the
     * list when the existence check fails.
     */
    private int removePosition;
    /**
     * True only between goToCopy and the existence-check reply, so existsSingleSchedulingSuccess
     * can tell a copy request from an edit request.
     */
    private Boolean stateCopy;
    /**
     * Host activity when it implements SchedulingConfirmedListener, otherwise null; cleared in
     * onDetach.
     */
    private SchedulingConfirmedListener listener;

    /**
     * Inicia el flujo para agregar una nueva programación en la misma obra
     *
     */
    @OnClick(R.id.clAddNew)
    public void addNewScheduling() {
        // More than one item means at least one order row besides the footer; the work details are
        // read from the first row, the same row the header text uses.
        if (schedulingConfirmedAdapter.getItems().size() > 1 && blockClick) {
            WorkOption workOption = new WorkOption();
            workOption.setWorkCode(schedulingConfirmedAdapter.getItems().get(0).getWorkCode());
            workOption.setWorkName(schedulingConfirmedAdapter.getItems().get(0).getWorkName());
            workOption.setDepartment(schedulingConfirmedAdapter.getItems().get(0).getDepartment());
            workOption.setAddress(schedulingConfirmedAdapter.getItems().get(0).getAddress());
            // The dates of the current rows, as derived by the presenter, travel with the work to
            // the next step.
            ArrayList<ScheduledDate> listScheduledDates = presenter.getListScheduledDate(schedulingConfirmedAdapter.getItems());

            listener.goToSchedulingAddStepTwoFromSchedulingConfirmed(workOption, listScheduledDates);
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancelNewScheduling() {
        if (blockClick) {
            // The exit runs only if the user accepts the confirmation dialog; its callback calls
            // cancelNewSchedulingAction.
            DialogUtil.showDialogDelete(getActivity(),
                    getString(R.string.scheduling_confirm_delete_title),
                    getString(R.string.scheduling_confirm_delete_message),
                    getString(R.string.scheduling_confirm_cancel_button),
                    () -> cancelNewSchedulingAction());
        }
    }

    @OnClick(R.id.btnConfirm)
    public void confirmNewScheduling() {
        // Needs at least one order row besides the footer.
        if (schedulingConfirmedAdapter.getItems().size() > 1 && blockClick) {
            // ArrayList.clone is shallow, so dropping the footer from the clone leaves the
            // adapter's own list untouched while the rows are shared.
            ArrayList<ScheduledOrder> cloneOrders = (ArrayList<ScheduledOrder>) schedulingConfirmedAdapter.getItems().clone();

            // Type 2 marks the footer row added by insertFooter. It carries no order, so it is
            // left out of the completeness check, the ids and the analytics.
            if (cloneOrders.get(cloneOrders.size() - 1).getType() == 2) {
                cloneOrders.remove(cloneOrders.size() - 1);
            }

            if (presenter.controlListCompleted(cloneOrders)) {
                // Collects order ids in list order; for example, rows with ids 10 and 12 plus the
                // footer give params {10, 12}.
                int[] params = new int[cloneOrders.size()];
                int i = 0;
                for (ScheduledOrder scheduledOrder : cloneOrders) {
                    params[i] = scheduledOrder.getOrderId();
                    i++;
                }

                // Logs one analytics event per order, each tagged as a many or a single
                // confirmation by the count of order rows.
                for (ScheduledOrder scheduledOrder : cloneOrders) {
                    SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingConfirmed(
                            preferenceUtils.readUserPreference(),
                            preferenceUtils.readTypeBySchedulingPreference(),
                            getString(R.string.accept_button),
                            cloneOrders.size() > 1 ? getString(R.string.scheduling_many) : getString(R.string.scheduling_single),
                            limitDate.getNowDate(),
                            scheduledOrder.getDate(),
                            scheduledOrder);
                }

                String token = preferenceUtils.readTokenServicePreference();
                // The reply arrives in updateSchedulingSuccess or updateSchedulingError.
                presenter.updateScheduling(params, token);
            } else {
                showMessageError(getString(R.string.scheduling_confirm_incomplete_list_scheduling));
            }
        }
    }

    private void cancelNewSchedulingAction() {
        // Cleared before navigating so that no further taps act on this screen; the update-screen
        // preference is set to true after the listener call.
        blockClick = false;
        listener.goToSchedulingListFromSchedulingConfirmed();
        preferenceUtils.writeUpdateScreenSchedulingPreference(true);
    }

    /**
     * Muestra un mensaje de error al verificar la orden
     *
     */
    @Override
    public void existsSingleSchedulingError(String error) {
        if (isViewExists()) {
            // After the dialog closes, handleExistsSingleSchedulingError either drops the checked
            // row or leaves the screen.
            DialogUtil.showDialogError(getActivity(), null, error, () -> handleExistsSingleSchedulingError());
        }
    }

    /**
     * Abre el calendario para copiar la orden o inicia su edición
     *
     */
    @Override
    public void existsSingleSchedulingSuccess(String detail) {
        // The copy flow runs when goToCopy set stateCopy; otherwise this is the reply to goToEdit.
        // Both branches clear the flag, so the next check starts as an edit.
        if (stateCopy) {
            stateCopy = false;
            // The order's date is split on slashes into three parts that are passed in that order
            // to ScheduledDate; Integer.parseInt throws NumberFormatException if a part is not
            // numeric.
            String[] array = CalendarSupport.splitDateBySlash(currentScheduledOrder.getDate());
            scheduledDate = new ScheduledDate(Integer.parseInt(array[0]),
                    Integer.parseInt(array[1]), Integer.parseInt(array[2]));

            // The calendar opens only when the list holds at least one order row besides the
            // footer.
            if (schedulingConfirmedAdapter.getItems() != null && !schedulingConfirmedAdapter.getItems().isEmpty()
                    && schedulingConfirmedAdapter.getItems().size() > 1) {
                ArrayList<ScheduledDate> listScheduledDates = presenter.getListScheduledDate(schedulingConfirmedAdapter.getItems());

                // The dialog receives the original date, the dates of all rows and the limit date.
                Bundle bundle = new Bundle();
                bundle.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", scheduledDate);
                bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", listScheduledDates);
                bundle.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);

                if (scheduledDate != null && limitDate != null) {
                    selectMultipleSchedulingDialogFragment = new SelectMultipleSchedulingDialogFragment();
                    selectMultipleSchedulingDialogFragment.setArguments(bundle);
                    selectMultipleSchedulingDialogFragment.show(getFragmentManager(), "DIALOG_MULTIPLE_CALENDAR");
                    // Setting this fragment as target lets the dialog hand the chosen dates back
                    // through goBackToFromSelectMultipleCalendarDialog.
                    selectMultipleSchedulingDialogFragment.setTargetFragment(this, 1);
                }
            }
        } else {
            stateCopy = false;

            ArrayList<ScheduledDate> listScheduledDates = presenter.getListScheduledDate(schedulingConfirmedAdapter.getItems());

            // Edit flow: the row at removePosition, set by goToEdit, goes to the edit step
            // together with all current dates.
            listener.goToSchedulingAddStepTwoFromSchedulingConfirmed(schedulingConfirmedAdapter.getItems().get(removePosition), listScheduledDates);
        }
    }

    /**
     * Retorna la etiqueta o nombre del fragmento a mostrar para el usuario
     *
     */
    @Override
    public String getDisplayName() {
        return getString(R.string.scheduling_confirm_title);
    }

    /**
     * Muestra un error al obtener el limite de agendamiento
     *
     */
    @Override
    public void getLimitDateError(String message) {
        // With no limit date the action buttons stay hidden.
        hideViews();
        showMessageError(message);
    }

    /**
     * Obtiene el limite de agendamiento
     *
     */
    @Override
    public void getLimitDateSuccess(LimitDate limitDate) {
        this.limitDate = limitDate;
        showViews();
    }

    /**
     * Muestra un mensaje de error de procesar la consulta del servicio de ordenes sin confirmar.
     *
     */
    @Override
    public void getSchedulingNotConfirmedError(String error) {
        hideViews();
        // The list is emptied so no stale rows remain behind the error.
        schedulingConfirmedAdapter.loadItems(new ArrayList<>());
        schedulingConfirmedAdapter.notifyDataSetChanged();
        showMessageError(error);
    }

    /**
     * Obtiene las ordenes sin confirmar
     *
     */
    @Override
    public void getSchedulingNotConfirmedSuccess(ArrayList<ScheduledOrder> list) {
        showViews();

        // An empty reply means nothing is left to confirm, so the screen returns to the scheduling
        // list.
        if (list.size() > 0) {
            personName = list.get(0).getPersonName();
            numberPhone = list.get(0).getNumberPhone();
            tvCompleteNameWork.setText(list.get(0).getWorkName() + " | " + list.get(0).getAddress());

            // After sorting, only the first row is marked type 0 and the type 2 footer goes last,
            // which is the layout the other handlers expect.
            ArrayList<ScheduledOrder> sortedList = presenter.startSortByDate(list);
            sortedList.get(0).setType(0);
            sortedList.add(insertFooter());

            schedulingConfirmedAdapter.loadItems(sortedList);
            schedulingConfirmedAdapter.notifyDataSetChanged();

            String token = preferenceUtils.readTokenServicePreference();
            // The limit date is requested only after rows are loaded; the reply arrives in
            // getLimitDateSuccess or getLimitDateError.
            presenter.getLimitDate(token);
        } else {
            blockClick = false;
            listener.goToSchedulingListFromSchedulingConfirmed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_scheduling_confirm;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        // Creates the preferences helper and the presenter that initData, restoreState and each
        // handler use, so they must exist before those run.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new SchedulingConfirmPresenter(this);

        preferenceUtils.removeListGroupDateByMonthPreference();
        removePosition = 0;
        stateCopy = false;
        // The buttons start hidden until a load result shows them.
        hideViews();
        blockClick = true;
        setupTermsConditions();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Builds a new adapter, then refills it from the state written in onSaveInstanceState;
        // each key read here must match the key written there.
        setupRecyclerView();
        ArrayList<ScheduledOrder> restoreList = (ArrayList<ScheduledOrder>) savedInstanceState
                .getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED");
        currentScheduledOrder = (ScheduledOrder) savedInstanceState.getSerializable("OBJ_SCHEDULE_ORDER");
        scheduledDate = (ScheduledDate) savedInstanceState.getSerializable("OBJ_SCHEDULE_DATE");
        personName = savedInstanceState.getString("RESTORE_SCHEDULING_PERSON_NAME");
        numberPhone = savedInstanceState.getString("RESTORE_SCHEDULING_NUMBER_PHONE");
        currentPosition = savedInstanceState.getInt("RESTORE_SCHEDULING_CURRENT_POSITION");
        removePosition = savedInstanceState.getInt("RESTORE_SCHEDULING_REMOVE_POSITION");
        stateCopy = savedInstanceState.getBoolean("RESTORE_SCHEDULING_STATE_COPY");

        // The saved list includes the footer, so more than one item means there is an order to
        // name the header from.
        if (restoreList.size() > 1) {
            tvCompleteNameWork.setText(
                    restoreList.get(0).getWorkName() + " | " + restoreList.get(0).getAddress());
        }
        limitDate = (LimitDate) savedInstanceState.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");

        schedulingConfirmedAdapter.loadItems(restoreList);
        schedulingConfirmedAdapter.notifyDataSetChanged();

        // The buttons show only when rows were restored and a limit date was saved.
        if (restoreList.isEmpty() || limitDate == null) {
            hideViews();
        } else {
            showViews();
        }
        boolean isCheck = savedInstanceState.getBoolean("RESTORE_CHECK_TERMS_SCHEDULING");
        chkTermsConditions.setChecked(isCheck);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Fresh start: attaches the terms checkbox listener and requests the not-confirmed orders;
        // the reply arrives in getSchedulingNotConfirmedSuccess or getSchedulingNotConfirmedError.
        setupRecyclerView();
        setCheckTermsConditions();

        String token = preferenceUtils.readTokenServicePreference();
        presenter.getSchedulingNotConfirmed(token);
    }

    /**
     * Crea copias de la orden actual en las fechas seleccionadas en el
     * calendario, excepto en la fecha de la orden original.
     *
     */
    @Override
    public void goBackToFromSelectMultipleCalendarDialog(ArrayList<ScheduledDate> list) {
        ArrayList<ScheduledOrder> finalList = new ArrayList<>();

        // Dates are compared as text against the original date formatted by
        // CalendarSupport.convertDate, so the original date yields no copy; for example, choosing
        // the original date and two others produces two copies.
        for (ScheduledDate scheduledDateAux : list) {
            if (!scheduledDateAux.getTextCurrentDate().equals(
                    CalendarSupport.convertDate(
                            scheduledDate.getYear(),
                            scheduledDate.getMonth(),
                            scheduledDate.getDay()))) {
                ScheduledOrder order = new ScheduledOrder();
                // Each copy takes every field of the original order, then gets its own date and
                // type 1.
                order.setAllParams(currentScheduledOrder);
                order.setDate(scheduledDateAux.getTextCurrentDate());
                order.setType(1);
                finalList.add(order);
            }
        }

        // The request is sent whenever the dialog returned a date; the reply arrives in
        // schedulingCreatedSuccess or schedulingCreatedError.
        if (!list.isEmpty()) {
            String token = preferenceUtils.readTokenServicePreference();
            presenter.createScheduling(finalList, token);
        }
    }

    /**
     * Verifica la orden antes de iniciar su copia a otras fechas.
     *
     */
    @Override
    public void goToCopy(ScheduledOrder scheduledOrder, int position) {
        this.currentScheduledOrder = scheduledOrder;
        this.removePosition = position;
        // Marks the pending existence check as a copy; the order is checked on the server before
        // the calendar opens.
        stateCopy = true;
        String token = preferenceUtils.readTokenServicePreference();
        presenter.existsSingleScheduling(scheduledOrder.getOrderId(), token);
    }

    /**
     * Muestra un dialogo de confirmación para la eliminación de una programación.
     *
     */
    @Override
    public void goToDelete(int position) {
        // Kept for deleteScheduling, which runs only if the user confirms the dialog.
        this.currentPosition = position;
        DialogUtil.showDialogDelete(getActivity(),
                getString(R.string.scheduling_list_delete_dialog_title),
                getString(R.string.permission_delete_message),
                getString(R.string.scheduling_list_delete_dialog_button),
                () -> deleteScheduling());
    }

    /**
     * Analiza si una orden es original, en caso contrario cancela la operación.
     * Si es orden original, inicia el flujo de edición de programación.
     *
     */
    @Override
    public void goToEdit(int position) {
        // stateCopy is left false here, so the existence-check reply takes the edit branch.
        this.removePosition = position;
        ScheduledOrder scheduledOrder = schedulingConfirmedAdapter.getItems().get(position);

        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingEditCreated(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                getString(R.string.main_scheduling_menu_title),
                scheduledOrder);

        String token = preferenceUtils.readTokenServicePreference();
        presenter.existsSingleScheduling(schedulingConfirmedAdapter.getItems().get(position).getOrderId(), token);
    }

    private void deleteScheduling() {
        String token = preferenceUtils.readTokenServicePreference();

        ScheduledOrder scheduledOrderAnalytics = schedulingConfirmedAdapter.getItems().get(currentPosition);
        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteCreated(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                getString(R.string.main_scheduling_menu_title),
                scheduledOrderAnalytics);

        // Two items means one order plus the footer, so the id of row 0 is sent; otherwise the id
        // of the row at currentPosition is sent. The reply arrives in removeSchedulingSuccess or
        // removeSchedulingError.
        int sizeAfterDelete = schedulingConfirmedAdapter.getItems().size();
        if (sizeAfterDelete == 2) {
            presenter.removeScheduling(schedulingConfirmedAdapter.getItems().get(0).getOrderId(), token);
        } else {
            presenter.removeScheduling(schedulingConfirmedAdapter.getItems().get(currentPosition).getOrderId(), token);
        }
    }

    private void handleExistsSingleSchedulingError() {
        stateCopy = false;

        // With at least two order rows plus the footer, only the failed row goes and the new first
        // row gets type 0. With a single order, the list is cleared and the screen returns to the
        // scheduling list.
        if (schedulingConfirmedAdapter.getItems().size() > 2) {
            schedulingConfirmedAdapter.getItems().remove(removePosition);
            schedulingConfirmedAdapter.getItems().get(0).setType(0);
            schedulingConfirmedAdapter.notifyDataSetChanged();
        } else {
            schedulingConfirmedAdapter.getItems().clear();
            blockClick = false;
            listener.goToSchedulingListFromSchedulingConfirmed();
        }
    }

    private void handleRemoveSchedulingSuccess() {
        // Two items means the removed order was the last one, so the list is cleared and the
        // screen returns to the scheduling list.
        if (schedulingConfirmedAdapter.getItems().size() == 2) {
            schedulingConfirmedAdapter.getItems().clear();
            blockClick = false;
            listener.goToSchedulingListFromSchedulingConfirmed();
        } else {
            // The position is kept before removal so that, when the first row was deleted, the row
            // that moves up to position 0 can take type 0.
            int aux = currentPosition;
            schedulingConfirmedAdapter.getItems().remove(currentPosition);
            schedulingConfirmedAdapter.notifyItemRemoved(currentPosition);
            // Rows after the removed one change position, so they are refreshed from
            // currentPosition to the end.
            schedulingConfirmedAdapter.notifyItemRangeChanged(currentPosition,
                    schedulingConfirmedAdapter.getItemCount() - currentPosition);

            if (aux == 0) {
                schedulingConfirmedAdapter.getItems().get(0).setType(0);
                schedulingConfirmedAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Controla el check para habilitar el botón
     *
     */
    private void setCheckTermsConditions() {
        chkTermsConditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On every change, DeviceUtil.onNextButtonState receives the new checked state and
                // the confirm button.
                DeviceUtil.onNextButtonState(isChecked, btnConfirm);
            }
        });
    }

    private void setupTermsConditions() {
        String textTermsConditions = getString(R.string.data_personal_terms_conditions_string);

        SpannableString spannableString = new SpannableString(textTermsConditions);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(getContext(), PDFViewerActivity.class));
            }

            // Keeps the default link drawing of the clickable span but turns off its underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Characters from index 11 up to but not including 45 become a link that opens
        // PDFViewerActivity; SpannableString.setSpan throws IndexOutOfBoundsException if the
        // string is shorter than 45 characters.
        spannableString.setSpan(clickableSpan, 11, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 11, 45, 0);

        tvTermsConditions.setText(spannableString);
        // LinkMovementMethod lets taps on the clickable span reach its onClick.
        tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void hideViews() {
        // INVISIBLE keeps the views' layout space, so the screen does not shift when showViews
        // brings them back.
        btnConfirm.setVisibility(View.INVISIBLE);
        btnCancel.setVisibility(View.INVISIBLE);
        clAddNew.setVisibility(View.INVISIBLE);
    }

    private ScheduledOrder insertFooter() {
        // Builds the footer row of type 2 that carries the contact data, so personName and
        // numberPhone must be set before this is called.
        ScheduledOrder scheduledOrder = new ScheduledOrder();
        scheduledOrder.setType(2);
        scheduledOrder.setPersonName(personName);
        scheduledOrder.setNumberPhone(numberPhone);
        return scheduledOrder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, listener stays null and each navigation
        // call would throw NullPointerException.
        if (context instanceof SchedulingConfirmedListener) {
            listener = (SchedulingConfirmedListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen by its display name and class name each time the fragment resumes.
        SchedulingAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(),
                this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (schedulingConfirmedAdapter.getItems() != null) {
            // Saves the adapter's list as it is, footer included, and restoreState reads it back
            // under the same key.
            outState.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED", schedulingConfirmedAdapter.getItems());
        } else {
            outState.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED", new ArrayList<ScheduledOrder>());
        }
        outState.putSerializable("OBJ_SCHEDULE_ORDER", currentScheduledOrder);
        outState.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
        outState.putString("RESTORE_SCHEDULING_PERSON_NAME", personName);
        outState.putString("RESTORE_SCHEDULING_NUMBER_PHONE", numberPhone);
        outState.putInt("RESTORE_SCHEDULING_CURRENT_POSITION", currentPosition);
        outState.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", limitDate);
        outState.putInt("RESTORE_SCHEDULING_REMOVE_POSITION", removePosition);
        outState.putBoolean("RESTORE_SCHEDULING_STATE_COPY", stateCopy);
        outState.putBoolean("RESTORE_CHECK_TERMS_SCHEDULING", chkTermsConditions.isChecked());
    }

    @Override
    public void removeSchedulingError(String error) {
        // The analytics read the row at currentPosition, which is still in the list because rows
        // are removed only after a success.
        ScheduledOrder scheduledOrderAnalytics = schedulingConfirmedAdapter.getItems().get(currentPosition);

        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteCreatedError(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                error,
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                scheduledOrderAnalytics);

        showMessageError(error);
    }

    @Override
    public void removeSchedulingSuccess(String message) {
        ScheduledOrder scheduledOrderAnalytics = schedulingConfirmedAdapter.getItems().get(currentPosition);
        SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingDeleteCreatedOk(
                preferenceUtils.readUserPreference(),
                preferenceUtils.readTypeBySchedulingPreference(),
                CalendarSupport.stringToCalendarDate(),
                CalendarSupport.stringToCalendarTime(),
                getString(R.string.main_scheduling_menu_title),
                scheduledOrderAnalytics);

        if (isViewExists()) {
            // The row leaves the list only after the success dialog closes, so currentPosition is
            // still valid for the analytics above.
            DialogUtil.showDialogSuccess(getActivity(), message, () -> handleRemoveSchedulingSuccess());
        }
    }

    /**
     * Muestra un mensaje de error al crear una programación
     *
     */
    @Override
    public void schedulingCreatedError(String errorMessage) {
        showMessageError(errorMessage);
    }

    /**
     * Obtiene la lista generada luego de crear una programación copiada
     *
     */
    @Override
    public void schedulingCreatedSuccess(ArrayList<ScheduledOrder> schedulingList) {
        if (schedulingList.size() > 0) {
            // Keeps the footer, then strips it from the adapter's own list before the merge.
            ScheduledOrder footerScheduledOrder = schedulingConfirmedAdapter.getLastItem();

            ArrayList<ScheduledOrder> oldOrders = schedulingConfirmedAdapter.getItems();

            // Removes the footer from the list the adapter holds, not from a copy.
            oldOrders.remove(oldOrders.size() - 1);
            schedulingList.addAll(oldOrders);
            for (ScheduledOrder scheduledOrder : schedulingList) {
                // All rows get type 1 before sorting so that only the new first row ends up type
                // 0. For example, old rows A and B plus the footer, with a new copy C, are sorted
                // by the presenter, the footer is appended, and the first of A, B and C is set to
                // type 0.
                scheduledOrder.setType(1);
            }

            ArrayList<ScheduledOrder> finalList = presenter.startSortByDate(schedulingList);
            finalList.add(footerScheduledOrder);
            finalList.get(0).setType(0);
            schedulingConfirmedAdapter.loadItems(finalList);
            schedulingConfirmedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inicia y adjunta el adaptador al recycler view para mostrar
     * las ordenes les lista de agendamiento.
     *
     */
    public void setupRecyclerView() {
        // Uses the same item layout for both order-row kinds and a separate layout for the footer;
        // this fragment receives the row-option clicks.
        schedulingConfirmedAdapter = new SchedulingConfirmedAdapter(getActivity(), R.layout.recyclerview_scheduling_confirmed_item, R.layout.recyclerview_scheduling_confirmed_item, R.layout.recyclerview_scheduling_confirmed_footer, this);
        rvConfirmed.setAdapter(schedulingConfirmedAdapter);
        // Item animations are off, so removals and change notifications redraw without animation.
        rvConfirmed.setItemAnimator(null);
        rvConfirmed.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Muestra un mensaje y luego vuelve a consultar las ordenes sin confirmar
     *
     */
    @Override
    public void updateAllListScheduling(String content) {
        showMessageSuccess(content);

        String token = preferenceUtils.readTokenServicePreference();
        // After the message, reloads the orders through the presenter's other not-confirmed query.
        presenter.getSchedulingNotConfirmedOther(token);
    }

    /**
     * Muestra un error al confirmar las ordenes
     *
     */
    @Override
    public void updateSchedulingError(String error) {
        // Builds the same footer-stripped clone as confirmNewScheduling, so one error event is
        // logged per order.
        ArrayList<ScheduledOrder> cloneOrders = (ArrayList<ScheduledOrder>) schedulingConfirmedAdapter.getItems().clone();
        if (cloneOrders.get(cloneOrders.size() - 1).getType() == 2) {
            cloneOrders.remove(cloneOrders.size() - 1);
        }
        for (ScheduledOrder scheduledOrder : cloneOrders) {
            SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingConfirmedError(
                    preferenceUtils.readUserPreference(),
                    preferenceUtils.readTypeBySchedulingPreference(),
                    error,
                    Pacasmayo.getContext().getString(R.string.accept_button),
                    cloneOrders.size() > 1 ? Pacasmayo.getContext().getString(R.string.scheduling_many) : Pacasmayo.getContext().getString(R.string.scheduling_single),
                    limitDate.getNowDate(),
                    scheduledOrder.getDate(),
                    scheduledOrder);
        }

        showMessageError(error);
    }

    /**
     * Muestra un mensaje al confirmar las ordenes
     *
     */
    @Override
    public void updateSchedulingSuccess(String content) {
        ArrayList<ScheduledOrder> cloneOrders = (ArrayList<ScheduledOrder>) schedulingConfirmedAdapter.getItems().clone();

        if (cloneOrders.get(cloneOrders.size() - 1).getType() == 2) {
            cloneOrders.remove(cloneOrders.size() - 1);
        }

        for (ScheduledOrder scheduledOrder : cloneOrders) {
            SchedulingAnalytics.getInstance(getActivity()).fbaSchedulingConfirmedOk(
                    preferenceUtils.readUserPreference(),
                    preferenceUtils.readTypeBySchedulingPreference(),
                    getString(R.string.accept_button),
                    cloneOrders.size() > 1 ? getString(R.string.scheduling_many) : getString(R.string.scheduling_single),
                    limitDate.getNowDate(),
                    scheduledOrder.getDate(),
                    scheduledOrder);
        }

        // Asks whether to schedule again. The first option goes to the add flow and the second
        // returns to the scheduling list; both block clicks and set the update-screen preference.
        DialogUtil.showDialogCreate(getActivity(),
                getString(R.string.main_scheduling_confirm_ok),
                getString(R.string.dialog_new_scheduling_message),
                getString(R.string.lbl_yes),
                getString(R.string.no_button),
                new DialogUtil.OnTwoOptionClickListener() {
                    @Override
                    public void goToFirstOption() {
                        blockClick = false;
                        ArrayList<WorkOption> listWorkOptions = preferenceUtils.readSchedulingListWorkPreference();
                        // With one stored work, the add step gets that work filled in from row 0
                        // plus the current dates; with several, it starts without one; with no
                        // stored list, nothing navigates but the preference is still written.
                        if (listWorkOptions != null) {
                            if (listWorkOptions.size() == 1) {
                                WorkOption workOption = new WorkOption();
                                workOption.setWorkCode(schedulingConfirmedAdapter.getItems().get(0).getWorkCode());
                                workOption.setWorkName(schedulingConfirmedAdapter.getItems().get(0).getWorkName());
                                workOption.setDepartment(schedulingConfirmedAdapter.getItems().get(0).getDepartment());
                                workOption.setAddress(schedulingConfirmedAdapter.getItems().get(0).getAddress());

                                ArrayList<ScheduledDate> listScheduledDates = presenter.getListScheduledDate(schedulingConfirmedAdapter.getItems());
                                listener.goToSchedulingAddStepTwoFromSchedulingConfirmed(workOption, listScheduledDates);
                            } else {
                                listener.goToSchedulingAddStepTwoFromSchedulingConfirmed();
                            }
                        }
                        preferenceUtils.writeUpdateScreenSchedulingPreference(true);
                    }

                    @Override
                    public void goToSecondOption() {
                        blockClick = false;
                        listener.goToSchedulingListFromSchedulingConfirmed();
                        preferenceUtils.writeUpdateScreenSchedulingPreference(true);
                    }
                });
    }


    private void showMessageError(String message) {
        // Shows nothing once the view is gone; the empty callback means closing the dialog does
        // nothing more.
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, message, () -> {
            });
        }
    }

    private void showMessageSuccess(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogSuccess(getActivity(), message, () -> {
            });
        }
    }

    private void showViews() {
        btnConfirm.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        clAddNew.setVisibility(View.VISIBLE);
    }

    public static Fragment newInstance() {
        return new SchedulingConfirmFragment();
    }

    public static Fragment newInstance(ArrayList<ScheduledOrder> listScheduledOrders) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_ORDER", listScheduledOrders);

        SchedulingConfirmFragment fragment = new SchedulingConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Navigation callbacks the host activity provides: the add step with no work, with a work and
     * the existing dates, or with one order to edit and the existing dates, and the return to the
     * scheduling list.
     */
    public interface SchedulingConfirmedListener {
        void goToSchedulingAddStepTwoFromSchedulingConfirmed();

        void goToSchedulingAddStepTwoFromSchedulingConfirmed(WorkOption workOption, ArrayList<ScheduledDate> list);

        void goToSchedulingAddStepTwoFromSchedulingConfirmed(ScheduledOrder scheduledOrder, ArrayList<ScheduledDate> list);

        void goToSchedulingListFromSchedulingConfirmed();
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }

    /**
     * These static entry points let code in the same package run the private handlers on a given
     * fragment instance.
     */
    static void runExistsSingleSchedulingError(SchedulingConfirmFragment target) {
        target.handleExistsSingleSchedulingError();
    }

    static void runCancelNewScheduling(SchedulingConfirmFragment target) {
        target.cancelNewSchedulingAction();
    }

    static void runGoToDelete(SchedulingConfirmFragment target) {
        target.deleteScheduling();
    }

    static void runRemoveSchedulingSuccess(SchedulingConfirmFragment target) {
        target.handleRemoveSchedulingSuccess();
    }
}
