/*
 * Shows the user's dispatch history as a list that can be filtered by a work picked from
 * autocomplete suggestions and by a date range picked in a Material date-range picker. Every
 * filter change goes through getListDispatch, which passes ruc, dates, work code, the fixed state
 * and the token to the presenter. The presenter answers through listDispatchSuccess or
 * listDispatchError, which fill the adapter, toggle the empty message and write the list to
 * preferences. restoreState rebuilds the screen from that stored list and the saved filter without
 * querying, while initData queries with empty dates and work code. The isOpened flag lets a single
 * navigation start until onResume, and isSelectedDate keeps programmatic date text changes from
 * issuing a second query.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.AutoSuggestWorkAdapter;
import com.pe.cp.egipto.adapter.DispatchHistoryAdapter;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.RangeValidator;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchHistoryPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemDispatch;
import com.pe.cp.egipto.view.supportInterfaces.OnItemQualification;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class DispatchHistoryFragment extends BaseFragment implements DispatchView.DispatchList,
        DispatchView.ShareDispatch, DispatchView.DispatchSearchWork, OnItemQualification, OnItemDispatch {

    /**
     * Status filter passed unchanged to every list query.
     */
    private final String state = "C";
    /**
     * Minimum number of typed characters before suggestions are requested; used both as the
     * autocomplete threshold and by searchWorkSuggestions.
     */
    private final int MINIMUM = 2;
    @BindView(R.id.rv_dispatch_history)
    RecyclerView rvDispatchHistory;
    @BindView(R.id.ac_work)
    CustomAutoCompleteTextView1 acWork;
    @BindView(R.id.edt_date)
    CustomEditText2 edtDate;
    @BindView(R.id.tv_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;
    private PreferenceUtils preferenceUtils;
    private AutoSuggestWorkAdapter autoSuggestWorkAdapter;
    private DispatchHistoryPresenter presenter;
    /**
     * Read from preferences in handleArguments and reused for every presenter call, together with
     * ruc.
     */
    private String tokenService;
    private String ruc;
    private CompositeDisposable compositeDisposable;
    private DispatchHistoryAdapter dispatchHistoryAdapter;
    private Navigator navigator;
    /**
     * At most one progress dialog is tracked; showLoading dismisses the previous one before
     * creating a new one.
     */
    private Dialog mProgressDialog;
    /**
     * Mirrors the adapter contents and is written to preferences after each change, so
     * restoreState can rebuild the list.
     */
    private ArrayList<Dispatch> listDispatches;
    /**
     * Cleared when a row action starts another screen and set again in onResume, so repeated taps
     * start only one screen.
     */
    private boolean isOpened = true;
    /**
     * Current work filter; an empty code means no work filter in the query, and workName stays
     * null until a suggestion is chosen or restored.
     */
    private String workCode;
    private String workName;
    /**
     * When false, the next date-text change skips its query; reloadSelectedDate then sets it back
     * to true.
     */
    private boolean isSelectedDate = true;

    public DispatchHistoryFragment() {
    }

    /**
     * Returns an empty string when the view is unbound or its text is null, so analytics and the
     * saved state never receive null.
     */
    private String getEdtDate() {
        if (edtDate != null) {
            Editable date = edtDate.getText();
            if (date != null) {
                return date.toString();
            }
        }
        return "";
    }

    public static Fragment newInstance() {
        return new DispatchHistoryFragment();
    }

    // Closing the picker error dialogs needs no further action.
    public static void onCalendarPickerDismissed() {
    }

    public static void onCalendarPickerShown() {
    }

    /**
     * Static entry that forwards a picked range to the given fragment instance.
     */
    public static void onDateRangePicked(DispatchHistoryFragment fragment, Pair<Long, Long> dateRange) {
        fragment.applyDateRange(dateRange);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dispatch_history;
    }

    /**
     * Collaborators are created first because every later step and callback reads them; the date
     * field gets TYPE_NULL so tapping it opens the picker instead of a keyboard.
     */
    @Override
    public final void handleArguments(Bundle bundle) {
        presenter = new DispatchHistoryPresenter(this);
        preferenceUtils = new PreferenceUtils(getActivity());
        navigator = new Navigator();
        compositeDisposable = new CompositeDisposable();

        setDrawableDefaults();

        tokenService = preferenceUtils.readTokenServicePreference();
        ruc = preferenceUtils.readRucPreference();
        workCode = "";
        clMessageEmpty.setVisibility(View.INVISIBLE);
        edtDate.setInputType(InputType.TYPE_NULL);
        edtDate.addValidation(5);
        setupRecyclerView();
        presenter.refreshSingleDispatch();
    }

    /**
     * Restores the filter and the stored list without a network query; isSelectedDate is cleared
     * so setting the date text does not start a reload.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        startListeners();
        isSelectedDate = false;
        edtDate.setIsBlockCall(true);
        acWork.setIsBlockCall(true);
        workCode = bundle.getString("RESTORE_ORDER_HISTORY_CODEWORK");
        workName = bundle.getString("RESTORE_ORDER_HISTORY_NAMEWORK");
        acWork.setText(workName);
        edtDate.setText(bundle.getString("RESTORE_ORDER_HISTORY_DATE"));
        listDispatches = (ArrayList<Dispatch>) preferenceUtils.readListDispatchHistoryPreference();
        dispatchHistoryAdapter.loadItems(listDispatches);

        // The empty message appears only when the stored list has no items.
        if (listDispatches.isEmpty()) clMessageEmpty.setVisibility(View.VISIBLE);
        else clMessageEmpty.setVisibility(View.GONE);
    }

    /**
     * Listeners are attached after the initial query is requested.
     */
    @Override
    public final void initData(Bundle bundle) {
        getListDispatch(ruc, "", "", "", state, tokenService);
        edtDate.setIsBlockCall(true);
        acWork.setIsBlockCall(true);
        startListeners();
    }

    /**
     * Replaces one row in place and stores the updated list again; ignored when the view is gone
     * or the dispatch or its id is null.
     */
    private void updateDispatch(Dispatch dispatch) {
        if (isViewExists()) {
            if (dispatch != null && dispatch.getDispatchId() != null) {
                dispatchHistoryAdapter.updateSingleItem(dispatch);
                listDispatches = dispatchHistoryAdapter.getItems();
                preferenceUtils.writeListDispatchHistoryPreference(listDispatches);
            }
        }
    }

    public void controlDismissDialog() {
        if (mProgressDialog != null) mProgressDialog.dismiss();
    }

    @Override
    public void showLoading() {
        controlDismissDialog();
        mProgressDialog = DialogUtil.loading(getActivity(), R.layout.customprogressdialog);
        if (mProgressDialog != null) mProgressDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Close the progress dialog after a short delay
        if (mProgressDialog != null) {
            compositeDisposable.add(Observable.just(true).delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        dismissLoadingDialog(aBoolean);
                    }));
        }
    }

    public void dismissLoadingDialog(Boolean aBoolean) throws Throwable {
        controlDismissDialog();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.dispatch_history_display_scree_name);
    }

    /**
     * Clears the suggestions so entries from an earlier search do not remain.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getListWorkError(String error) {
        autoSuggestWorkAdapter.setData(new ArrayList<>());
        autoSuggestWorkAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getListWorkSuccess(ArrayList<Work> workList) {
        autoSuggestWorkAdapter.setData(workList);
        autoSuggestWorkAdapter.notifyDataSetChanged();
    }

    /**
     * Stores an empty list so a later restore also shows the empty state, and shows the error text
     * in the empty-message view.
     */
    @Override
    public void listDispatchError(String error) {
        listDispatches = new ArrayList<>();
        preferenceUtils.writeListDispatchHistoryPreference(listDispatches);
        DispatchAnalytics.getInstance(Pacasmayo.getContext())
                .fbaDispatchFilterHistoryError(preferenceUtils.readUserPreference()
                                               , getEdtDate()
                                               , workCode
                                               , workName
                                               , error);
        dispatchHistoryAdapter.loadItems(new ArrayList<Dispatch>());
        clMessageEmpty.setVisibility(View.VISIBLE);
        tvMessageEmpty.setText(error);
    }

    /**
     * Replaces the list, stores it for restoreState and hides the empty message.
     */
    @Override
    public void listDispatchSuccess(ArrayList<Dispatch> dispatchList, Integer isSurvey) {
        listDispatches = dispatchList;
        preferenceUtils.writeListDispatchHistoryPreference(listDispatches);
        DispatchAnalytics.getInstance(getActivity()).fbaDispatchFilterHistoryOk(preferenceUtils.readUserPreference()
                                                                                , getEdtDate(),
                                                                                workCode,
                                                                                workName);
        dispatchHistoryAdapter.loadItems(listDispatches);
        clMessageEmpty.setVisibility(View.INVISIBLE);
    }

    public void setDrawableDefaults() {
        acWork.setDrawableLeftOneResourceInit(R.drawable.ic_search);
        acWork.setDrawableRigthOneResourceInit(R.drawable.transparent_image);
        acWork.setDrawableRigthTwoResourceInit(R.drawable.transparent_image);
        edtDate.setDrawableLeftOneResourceInit(R.drawable.ic_calendar);
        edtDate.setDrawableRigthOneResourceInit(R.drawable.transparent_image);
        edtDate.setDrawableRigthTwoResourceInit(R.drawable.transparent_image);
    }

    /**
     * Single path for every list query; the presenter reports back through listDispatchSuccess or
     * listDispatchError.
     */
    public void getListDispatch(String ruc, String initialDate, String endDate, String workCode, String state,
                                String tokenService) {
        presenter.getListDispatch(ruc, initialDate, endDate, workCode, state, tokenService);
    }

    /**
     * Disposes any pending delayed dismissal and the presenter's own subscriptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        controlDismissDialog();
        compositeDisposable.dispose();
        presenter.removeDisposable();
    }

    /**
     * 102 is the request code used when opening QualificationActivity; on RESULT_OK the returned
     * dispatch replaces its row through updateDispatch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    Dispatch dispatch = (Dispatch) data.getSerializableExtra("BUNDLE_OBJ_DISPATCH");
                    updateDispatch(dispatch);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOpened = true;
        DispatchAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Keys match those read back in restoreState; the date is saved as the displayed text.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESTORE_ORDER_HISTORY_CODEWORK", workCode);
        outState.putString("RESTORE_ORDER_HISTORY_NAMEWORK", workName);
        outState.putString("RESTORE_ORDER_HISTORY_DATE", getEdtDate());
    }

    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
        updateDispatch(dispatch);
    }

    /**
     * Logs the tap, then opens tracking only if no other screen was started since the last
     * onResume.
     */
    @Override
    public void onClickDispatch(Dispatch dispatch) {
        KLog.i("myOrderIdTrack", ""+dispatch.getDispatchId());
        if (isOpened) {
            DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingHistory(preferenceUtils.readUserPreference()
                                                                                        , getDisplayName()
                                                                                        , dispatch.getDispatchId()
                                                                                        , dispatch.getDispatchCode()
                                                                                        , dispatch.getWorkCode()
                                                                                        , dispatch.getWorkName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);
            navigator.navigateToOldTrackingHistoryActivity(getActivity(), bundle, false);
            isOpened = false;
        }
    }

    /**
     * Opens QualificationActivity in edit mode with request code 102, so the edited dispatch comes
     * back through onActivityResult.
     */
    @Override
    public void onClickEditQualification(Dispatch dispatch) {
        if (isOpened) {
            isOpened = false;
            QualificationAnalytics.getInstance(getActivity()).fbaQualificationEdit(preferenceUtils.readUserPreference()
                                                                                   , getDisplayName()
                                                                                   , dispatch.getDispatchId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
            Intent intent = new Intent(getActivity(), QualificationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        }
    }

    /**
     * A completed survey opens the detail view through the navigator with no result expected;
     * otherwise the edit view is started with request code 102 so the change comes back.
     */
    @Override
    public void onClickShowQualification(Dispatch dispatch) {
        if (isOpened) {
            isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            if (dispatch.getSurvey().getIsCompleted()) {
                bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_DETAIL");
                QualificationAnalytics.getInstance(getActivity()).fbaQualificationDetail(preferenceUtils.readUserPreference()
                                                                                         , getDisplayName()
                                                                                         , dispatch.getDispatchId());
                navigator.navigateToQualificationActivity(getActivity(), bundle);
            } else {
                bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
                QualificationAnalytics.getInstance(getActivity()).fbaQualificationEdit(preferenceUtils.readUserPreference()
                                                                                       , getDisplayName()
                                                                                       , dispatch.getDispatchId());
                Intent intent = new Intent(getActivity(), QualificationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
            }
        }
    }

    /**
     * The fragment is passed twice because it serves both as the qualification and the dispatch
     * item listener.
     */
    private void setupRecyclerView() {
        Boolean showSurvey = preferenceUtils.readIsShowedSurveyPreference();
        dispatchHistoryAdapter = new DispatchHistoryAdapter(getActivity(), R.layout.item_order_history
                , showSurvey, this,this);
        rvDispatchHistory.setAdapter(dispatchHistoryAdapter);
        rvDispatchHistory.setItemViewCacheSize(20);
        rvDispatchHistory.setDrawingCacheEnabled(true);
        rvDispatchHistory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvDispatchHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDispatchHistory.setNestedScrollingEnabled(false);
    }

    /**
     * Preselects the current range when the field text splits into two dates that both convert to
     * milliseconds; otherwise the picker opens with no selection.
     */
    @OnClick(R.id.edt_date)
    public void showCalendarFragment() {
        MaterialDatePicker.Builder<Pair<Long, Long>> materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker();
        CalendarConstraints.Builder constraintsBuilder = setupConstraintsBuilder();

        Editable date = edtDate.getText();
        String s;
        if (date != null) {
            s = date.toString();
            String[] dates = DeviceUtil.splitTwoDates(s);
            if (dates != null) {
                Long startDate = DeviceUtil.convertMillisecondsToDateV3(dates[0]);
                Long endDate = DeviceUtil.convertMillisecondsToDateV3(dates[1]);
                if (startDate != null && endDate != null) {
                    materialDateBuilder.setSelection(new Pair<>(startDate, endDate));
                }
            }
        }


        materialDateBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        materialDateBuilder.setTheme(R.style.ThemeOverlay_App_MaterialDatePicker);
        materialDateBuilder.setTitleText(getString(R.string.landing_pickerDatePickerTitle));
        materialDateBuilder.setCalendarConstraints(constraintsBuilder.build());

        // An IllegalArgumentException while building the picker is logged to Crashlytics and shown
        // as a generic error instead of crashing; a missing fragment manager also shows an error
        // dialog.
        try {
            final MaterialDatePicker<Pair<Long, Long>> materialDatePicker = materialDateBuilder.build();
            materialButtonListeners(materialDatePicker);
            if (getFragmentManager() != null) {
                materialDatePicker.show(getFragmentManager(), materialDatePicker.toString());
            } else {
                DialogUtil.showDialogError(getActivity(), null,
                                           getString(R.string.forcedUpdate_error_message),
                                           () -> {
                                           });
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("DispatchFragment");
            crashlytics.recordException(e);
            DialogUtil.showDialogError(getActivity(), null,
                                       getString(R.string.generic_error_message),
                                       () -> {
                                       });
        }
    }

    /**
     * Only the positive button is handled; the chosen pair goes to applyDateRange.
     */
    private void materialButtonListeners(MaterialDatePicker<Pair<Long, Long>> materialDatePicker) {
        materialDatePicker.addOnPositiveButtonClickListener(selection -> applyDateRange(selection));
    }

    /**
     * Creates a new suggestion adapter on each call and wires the work field's selection, typing,
     * drawable and dismiss events plus the date field's text-change event.
     */
    public void startListeners() {
        autoSuggestWorkAdapter = new AutoSuggestWorkAdapter(getActivity(), R.layout.adapter_autocomplete_list);
        acWork.setThreshold(MINIMUM);
        acWork.setAdapter(autoSuggestWorkAdapter);
        acWork.setOnItemClickListener((parent, view, position, id) ->
                selectWorkSuggestion(parent, view, position, id));
        acWork.setOnItemAutoCompletePartChange(() -> searchWorkSuggestions());
        acWork.setOnItemDrawableChange(() -> clearWorkFilter());
        acWork.setOnItemAutoCompleteChange(isDismiss -> resetWorkFilter(isDismiss));
        edtDate.setOnItemEditAfterTextChange(isDismiss -> reloadSelectedDate(isDismiss));
    }

    /**
     * The selectable range runs from the current instant minus three years, in UTC, to today's UTC
     * day from todayInUtcMilliseconds; the same bounds feed the RangeValidator so days outside
     * them are disabled.
     */
    private CalendarConstraints.Builder setupConstraintsBuilder() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.YEAR, -3);
        final long startDateSelectableRange = cal.getTimeInMillis();

        cal.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
        final long endDateSelectableRange = cal.getTimeInMillis();

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setStart(startDateSelectableRange);
        constraintsBuilder.setEnd(endDateSelectableRange);
        constraintsBuilder.setValidator(new RangeValidator(startDateSelectableRange,
                                                           endDateSelectableRange));
        return constraintsBuilder;
    }

    /**
     * Stores the chosen work's code and name, then queries again keeping the current date range.
     */
    void selectWorkSuggestion(AdapterView<?> parent, View view, int position, long id) {
        workCode = autoSuggestWorkAdapter.getObject(position).getWorkCode();
        workName = autoSuggestWorkAdapter.getObject(position).getWorkName();

        String[] fechas = DeviceUtil.splitTwoDates(getEdtDate());
        getListDispatch(ruc, fechas[0], fechas[1], workCode, state, tokenService);
    }

    /**
     * Empty text and text shorter than MINIMUM, such as a single character, send no request.
     */
    void searchWorkSuggestions() {
        if (!TextUtils.isEmpty(acWork.getText())) {
            if (acWork.getText().length() < MINIMUM) {
                return;
            }
            String _work = acWork.getText().toString();
            presenter.getListSuggest(ruc, _work, tokenService);
        }
    }

    /**
     * Drops the work filter and queries again with only the current date range.
     */
    void clearWorkFilter() {
        workCode = "";
        workName = "";
        String[] fechas = DeviceUtil.splitTwoDates(getEdtDate());
        getListDispatch(ruc, fechas[0], fechas[1], "", state, tokenService);
    }

    /**
     * When the dropdown was not dismissed the work filter values are cleared, but no new query is
     * made.
     */
    void resetWorkFilter(Boolean isDismiss) {
        if (!isDismiss) {
            workCode = "";
            workName = "";
        }
    }

    /**
     * Queries with the current text only when isSelectedDate allows it, then re-enables it so the
     * next user change reloads.
     */
    void reloadSelectedDate(Boolean isDismiss) {
        if (isSelectedDate) {
            String[] fechas = DeviceUtil.splitTwoDates(getEdtDate());
            getListDispatch(ruc, fechas[0], fechas[1], workCode, state, tokenService);
        }
        isSelectedDate = true;
    }

    /**
     * The display text uses the V1 format joined by the separator string, while the query uses the
     * V2 format; nothing changes when either V1 conversion returns null. isSelectedDate is cleared
     * around setText so the text listener does not query a second time.
     */
    void applyDateRange(Pair<Long, Long> dateRange) {
        Long mFrom = dateRange.first;
        Long mToo = dateRange.second;
        String _mFrom = DeviceUtil.convertMillisecondsToDateV1(mFrom);
        String _mToo = DeviceUtil.convertMillisecondsToDateV1(mToo);

        if (_mFrom != null && _mToo != null) {
            String SEPARATOR = getString(R.string.signal_1);
            isSelectedDate = false;
            edtDate.setText(_mFrom.concat(SEPARATOR).concat(_mToo));
            isSelectedDate = true;

            String _mFrom2 = DeviceUtil.convertMillisecondsToDateV2(mFrom);
            String _mToo2 = DeviceUtil.convertMillisecondsToDateV2(mToo);
            getListDispatch(ruc, _mFrom2, _mToo2, workCode, state, tokenService);
        }
    }
}
