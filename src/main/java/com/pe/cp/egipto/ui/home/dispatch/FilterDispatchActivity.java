/*
 * Shows a filter screen for dispatches and returns the user's choices to the calling screen as an
 * activity result. handleExtras builds the presenter, the preferences and the views. handleIntent
 * then reads the caller's earlier selections and starts a chain of presenter requests. Each
 * success callback loads one filter group into an adapter and, for most groups, requests the next
 * one. A date range comes from a Material range picker, and the isSelectedDate flag keeps a second
 * picker from opening. Accepting packs the checked filters, the formatted dates and both group
 * lists into the result Intent, while back or the toolbar arrow cancels instead.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.GroupDataFilterAdapter;
import com.pe.cp.egipto.adapter.GroupSecondaryFilterAdapter;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.RangeValidator;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.model.dispatch.GroupType;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

/**
 * Serves as the click listener for the toolbar arrow, the callback target of both filter adapters
 * and the view the presenter reports to.
 */
@SuppressLint("NonConstantResourceId")
public class FilterDispatchActivity extends BaseActivity implements View.OnClickListener,
        SupportInterface.OnItemDataFilterClick, DispatchView.GetDataFilterDispatch {

    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.iv_imageToolbar)
    ImageView ivImageToolbar;
    @BindView(R.id.tv_titleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.clEndDate)
    ConstraintLayout clEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.clStartDate)
    ConstraintLayout clStartDate;
    @BindView(R.id.btnAccept)
    MaterialButton btnAccept;
    @BindView(R.id.rvFilterObligatory)
    RecyclerView rvFilterObligatory;
    @BindView(R.id.ivOrderBy)
    ImageView ivOrderBy;
    @BindView(R.id.tvOrderBy)
    TextView tvOrderBy;
    @BindView(R.id.rvFilterOrderBy)
    RecyclerView rvFilterOrderBy;

    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private FilterDispatchPresenter presenter;
    private GroupDataFilterAdapter rvObligatoryAdapter;
    private GroupSecondaryFilterAdapter rvSecondaryAdapter;
    /**
     * Gate for opening the date picker: set to false while a picker is built, and back to true on
     * every picker outcome, on a build failure and in onResume, so repeated taps cannot stack
     * pickers.
     */
    private boolean isSelectedDate = true;

    /**
     * Saved to and restored from instance state together with startCalendar.
     */
    private int datePosition = -1;
    /**
     * Text parsed by DeviceUtil.convertStringToCalendarV1 to give the earliest selectable day;
     * when it is null, empty or converts to null, the lower bound falls back to three years back.
     */
    private String startCalendar;
    /**
     * Chooses which saved group preferences compareListGroupChecked and getItemSelected use: "C"
     * for the history lists, "A,B" for the active lists, and any other value for none.
     */
    private String state;
    /**
     * Filter state taken from the launching Intent; "C" turns on the order-by section.
     */
    private String dispatchType;
    /**
     * Result code sent by acceptFilters; -1 is the value of Activity.RESULT_OK.
     */
    private int resultCode = -1;

    /**
     * Groups shown in the obligatory list; reassigned to the adapter's items after each group
     * loads, and scanned for checked filters on accept.
     */
    private ArrayList<GroupFilter> groupObligatoryArrayList = new ArrayList<>();
    private ArrayList<GroupFilter> groupSecondaryArrayList = new ArrayList<>();
    /**
     * Checked obligatory filters gathered by acceptFilters.
     */
    private ArrayList<FilterDispatch> filtersSelected = new ArrayList<>();
    /**
     * Holds at most one entry, the chosen order-by option, because every add here is preceded by
     * clear().
     */
    private ArrayList<FilterDispatch> filtersSecondarySelected = new ArrayList<>();
    /**
     * Selections handed in by the caller; fetched items with the same type and code are swapped
     * for these objects so that earlier choices show again.
     */
    private ArrayList<FilterDispatch> filtersObligatorySelectedFromDispatch = new ArrayList<>();
    private ArrayList<FilterDispatch> filtersSecondarySelectedFromDispatch = new ArrayList<>();

    public static void noOp() {
    }

    /**
     * Both date fields open the same range picker; the empty strings and position 0 match the
     * click listeners set in setupCalendarFilter.
     */
    public static void onCalendarStartClick(FilterDispatchActivity activity, View view) {
        activity.onSelectRangeDate("", "", 0);
    }

    public static void onCalendarEndClick(FilterDispatchActivity activity, View view) {
        activity.onSelectRangeDate("", "", 0);
    }

    /**
     * Reopens the picker gate without opening a picker.
     */
    public static void allowDateSelection(FilterDispatchActivity activity, View view) {
        activity.isSelectedDate = true;
    }

    public static void onAcceptClick(FilterDispatchActivity activity, View view) {
        activity.acceptFilters(view);
    }

    /**
     * Applies a picked range the same way the picker's positive button does.
     */
    public static void onDateRangePicked(FilterDispatchActivity activity, Pair<Long, Long> dateRange) {
        activity.applyDateRange(dateRange);
    }

    @Override
    public final int getLayoutId() {
        // Layout resource id handed to the base activity.
        return 2131558437;
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        // The presenter and preferences are created here because handleIntent reads
        // preferenceUtils and calls the presenter; ui() sets up the adapters before any data
        // callback can use them.
        presenter = new FilterDispatchPresenter(this);
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
        ui();
    }

    @Override
    public String getDisplayName() {
        return getString(2131951662);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads the keys written in onSaveInstanceState; a missing int yields 0.
        datePosition = savedInstanceState.getInt("BUNDLE_FILTER_DATE_POSITION");
        startCalendar = savedInstanceState.getString("BUNDLE_DISPATCH_START_CALENDAR");
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The token is read first because both branches pass it to the first request.
        String token = preferenceUtils.readTokenServicePreference();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The default of "" keeps the equals check below from receiving null.
            this.dispatchType = bundle.getString("BUNDLE_FILTER_STATE", "");

            // These casts assume the caller stored ArrayList<FilterDispatch> under these keys;
            // either result may be null, which the success callbacks check before use.
            this.filtersObligatorySelectedFromDispatch = (ArrayList<FilterDispatch>)
                    bundle.getSerializable("FILTERS_OBLIGATORY_SELECTED_LIST");
            this.filtersSecondarySelectedFromDispatch = (ArrayList<FilterDispatch>)
                    bundle.getSerializable("FILTERS_SECONDARY_SELECTED_LIST");

            // For "C" the chain starts with the order-by group, whose callback then requests
            // works; otherwise it starts at works, and the order-by section stays hidden.
            if (dispatchType.equals("C")) {
                showHideFilterOrderBy(View.VISIBLE);
                presenter.getFilterDispatchOrderBy(token);
            } else {
                showHideFilterOrderBy(View.GONE);
                String ruc = preferenceUtils.readRucPreference();
                presenter.getFilterDispatchWorks(ruc, token);
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the picker gate each time the screen returns to the foreground.
        isSelectedDate = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("BUNDLE_FILTER_DATE_POSITION", datePosition);
        outState.putString("BUNDLE_DISPATCH_START_CALENDAR", startCalendar);
    }

    /**
     * The adapters must exist before any presenter callback calls loadItems or updateRange on
     * them, which this setup ensures.
     */
    private void ui() {
        setupArrowToolbar("");
        setupRecyclerView();
        setupCalendarFilter();
        // Accept goes through a lambda listener, the same path as onAcceptClick.
        btnAccept.setOnClickListener(v -> acceptFilters(v));
    }

    //region SETUP FILTER METHODS

    private void setupRecyclerView() {
        rvObligatoryAdapter = new GroupDataFilterAdapter(this, this);
        rvSecondaryAdapter = new GroupSecondaryFilterAdapter(this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Turning off change animations stops rows from cross-fading when an item is redrawn after
        // its state changes.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvFilterObligatory.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        rvFilterObligatory.setLayoutManager(layoutManager);
        rvFilterObligatory.setAdapter(rvObligatoryAdapter);
        rvFilterObligatory.setNestedScrollingEnabled(false);
        // Starts with the empty field list; real groups arrive through updateRange in the
        // presenter callbacks.
        rvObligatoryAdapter.loadItems(groupObligatoryArrayList);

        LinearLayoutManager layoutManagerSecondary = new LinearLayoutManager(this);
        SimpleItemAnimator secondaryAnimator = (SimpleItemAnimator) rvFilterOrderBy.getItemAnimator();
        if (secondaryAnimator != null) {
            secondaryAnimator.setSupportsChangeAnimations(false);
        }

        rvFilterOrderBy.setLayoutManager(layoutManagerSecondary);
        rvFilterOrderBy.setAdapter(rvSecondaryAdapter);
        rvFilterOrderBy.setNestedScrollingEnabled(false);
        rvSecondaryAdapter.loadItems(groupSecondaryArrayList);
    }

    private void setupCalendarFilter() {
        clStartDate.setOnClickListener(v -> onSelectRangeDate("", "", 0));
        clEndDate.setOnClickListener(v -> onSelectRangeDate("", "", 0));
    }

    /**
     * Builds the picker bounds. The start is startCalendar parsed, or three years before now in
     * GMT-05:00, and the end is today's UTC midnight from MaterialDatePicker; the same two values
     * are also passed to RangeValidator.
     */
    private CalendarConstraints.Builder setupConstraintsBuilder() {
        Calendar date;

        if (startCalendar != null && !startCalendar.isEmpty()) {
            date = DeviceUtil.convertStringToCalendarV1(startCalendar);
        } else {
            date = null;
        }

        if (date == null) {
            date = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
            date.add(Calendar.YEAR, -3);
        }

        // This local shadows the field of the same name; the Calendar object is reused on the next
        // line, so the start millis must be read before it is overwritten.
        long startCalendar = date.getTimeInMillis();
        date.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
        long endCalendar = date.getTimeInMillis();

        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setStart(startCalendar);
        builder.setEnd(endCalendar);
        builder.setValidator(new RangeValidator(startCalendar, endCalendar));
        return builder;
    }

    /**
     * ui() passes an empty title; a tap on the navigation icon goes to onClick, which ends in
     * goBack.
     */
    public void setupArrowToolbar(String title) {
        tvTitleToolbar.setText(title);
        ivImageToolbar.setImageResource(2131231129);
        toolbarHome.setNavigationIcon(2131231030);
        toolbarHome.setNavigationOnClickListener(this);
    }

    private void showMessageError(String error) {
        // The dialog's action calls onBackPressed, so closing the error dialog also closes the
        // screen with RESULT_CANCELED.
        if (isViewExists()) {
            DialogUtil.showDialogError(this, null, error, () -> onBackPressed());
        }
    }

    /**
     * Shows or hides the order-by icon, header and list together.
     */
    private void showHideFilterOrderBy(int visibility) {
        ivOrderBy.setVisibility(visibility);
        tvOrderBy.setVisibility(visibility);
        rvFilterOrderBy.setVisibility(visibility);
    }

    //endregion

    //region LISTENERS

    private void acceptFilters(View view) {

        // Dates are sent only when both text fields hold text; applyDateRange fills these fields
        // and clear empties them.
        String startDateCalendar = tvStartDate.getText().toString();
        String endDateCalendar = tvEndDate.getText().toString();
        Intent intent = new Intent();

        // Collects checked filters from groupObligatoryArrayList, which the data callbacks set to
        // the adapter's item list.
        for (GroupFilter group : groupObligatoryArrayList) {
            for (FilterDispatch filter : group.getFiltersItems()) {
                if (filter.isChecked()) {
                    filtersSelected.add(filter);
                }
            }
        }

        if (filtersSelected != null && !filtersSelected.isEmpty()) {
            intent.putExtra("FILTERS_SELECTED", filtersSelected);
        }

        if (!startDateCalendar.isEmpty() && !endDateCalendar.isEmpty()) {
            intent.putExtra("FILTERS_START_DATE",
                    CalendarSupport.formatCurrentDate(startDateCalendar));
            intent.putExtra("FILTERS_END_DATE",
                    CalendarSupport.formatCurrentDate(endDateCalendar));
        }

        if (filtersSecondarySelected != null && !filtersSecondarySelected.isEmpty()) {
            intent.putExtra("FILTERS_SECONDARY_SELECTED",
                    filtersSecondarySelected);
        }

        // Both group lists are always sent, even when nothing is checked.
        intent.putExtra("BUNDLE_LIST_GROUP_TYPE_ACTIVE",
                groupObligatoryArrayList);
        intent.putExtra("BUNDLE_LIST_GROUP_TYPE_HISTORY",
                groupSecondaryArrayList);

        // With resultCode at -1 the caller receives RESULT_OK.
        setResult(resultCode, intent);
        finish();
    }

    private void goBack() {
        // Cancelling still sends an empty Intent, so the caller gets no filter extras.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    //endregion

    //region RANGE DATE SELECTION - DATE PICKER

    @Override
    public void onSelectRangeDate(String startDate, String endDate, int position) {
        // Only one picker at a time: the flag is cleared here and set again by the picker
        // listeners or by the catch block.
        if (isSelectedDate) {
            this.isSelectedDate = false;

            MaterialDatePicker.Builder<Pair<Long, Long>> builder =
                    MaterialDatePicker.Builder.dateRangePicker();

            CalendarConstraints.Builder builderCalendarConstraints = setupConstraintsBuilder();

            // An earlier range is preselected only when both strings convert to non-null
            // milliseconds; otherwise the picker opens with no selection.
            if (startDate != null && endDate != null) {
                Long startDateMills = DeviceUtil.convertDateToMillisecondsV2(startDate);
                Long endDateMills = DeviceUtil.convertDateToMillisecondsV2(endDate);
                if (startDateMills != null && endDateMills != null) {
                    builder.setSelection(new Pair<>(startDateMills, endDateMills));
                }
            }

            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
            builder.setTheme(2132017466);
            builder.setTitleText(getString(2131951855));
            // Bounds from setupConstraintsBuilder limit which months and days the picker offers.
            builder.setCalendarConstraints(builderCalendarConstraints.build());

            // If build() throws IllegalArgumentException, the gate is reopened so the user can try
            // again, the error is logged and recorded in Crashlytics, and an error dialog with an
            // empty action is shown.
            try {
                MaterialDatePicker picker = builder.build();
                materialButtonListeners(picker, position);
                // The picker's toString() serves as its fragment tag.
                picker.show(getSupportFragmentManager(), picker.toString());
            } catch (IllegalArgumentException exception) {
                this.isSelectedDate = true;
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().log(FilterDispatchActivity.class.getSimpleName());
                FirebaseCrashlytics.getInstance().recordException(exception);
                DialogUtil.showDialogError(this, null,
                        getString(2131951810),
                        () -> {
                        });
            }
        }
    }

    @Override
    public void onItemGroupTypeClick(GroupType item) {
    }

    @Override
    public void saveListGroupTypeUpdated(ArrayList<GroupFilter> listGroupMenu) {
    }

    @Override
    public void saveListGroupTypeUpdatedFromRV() {

    }

    @Override
    public void onItemFilterTypeClick(FilterDispatch item) {

    }

    @Override
    public void onItemOrderByFilterTypeClick(FilterDispatch item) {
        // Order-by is single choice: the list is emptied before the clicked item is added, so
        // accept sends at most one option.
        filtersSecondarySelected.clear();

        filtersSecondarySelected.add(item);
    }

    private void materialButtonListeners(MaterialDatePicker<Pair<Long, Long>> picker, int position) {
        // Every way out of the picker (positive, negative or dismiss) reopens the gate; these
        // listeners make no use of position.
        picker.addOnPositiveButtonClickListener(selection -> applyDateRange(selection));
        picker.addOnNegativeButtonClickListener(v -> isSelectedDate = true);
        picker.addOnDismissListener(dialog -> isSelectedDate = true);

    }

    /**
     * Writes both formatted dates into the text fields that acceptFilters later reads, then
     * reopens the picker gate.
     */
    private void applyDateRange(Pair<Long, Long> dateRange) {
        Long startDate = dateRange.first;
        Long endDate = dateRange.second;
        String startDateFormatted = DeviceUtil.convertMillisecondsToDateV1(startDate);
        String endDateFormatted = DeviceUtil.convertMillisecondsToDateV1(endDate);
        tvStartDate.setText(startDateFormatted);
        tvEndDate.setText(endDateFormatted);
        if (startDateFormatted != null && endDateFormatted != null) {
            boolean isValidDateRange = endDate >= startDate;
        }
        this.isSelectedDate = true;
    }

    //endregion

    //region REMOVE ITEM SELECTED

    private int removeItemSelected(FilterDispatch selectedFilter) {
        // Matches by code, not by identity, and returns the index of the first match in
        // filtersSelected, or -1 when none matches.
        for (FilterDispatch filter : this.filtersSelected) {
            if (filter.getCode().equals(selectedFilter.getCode())) {
                return this.filtersSelected.indexOf(filter);
            }
        }
        return -1;
    }

    //endregion

    //region SAVED GROUP SELECTION

    // Marks as checked the items of the given groups that were saved as checked for the current state.
    private ArrayList<GroupFilter> compareListGroupChecked(ArrayList<GroupFilter> groupList) {
        ArrayList<GroupFilter> checkedGroups;
        switch (state) {
            case "C":
                checkedGroups = preferenceUtils.readListGroupTypeHistoryCheckedPreference();
                break;
            case "A,B":
                checkedGroups = preferenceUtils.readListGroupTypeActiveCheckedPreference();
                break;
            default:
                checkedGroups = null;
                break;
        }
        // Groups are matched by name and items by name, and matching items are only set checked,
        // never unchecked. The same list is changed in place and returned. Example: a saved group
        // "X" with item "A", against a fetched group "X" with items "A" and "B", leaves "A"
        // checked and "B" as it was.
        if (checkedGroups != null) {
            for (GroupFilter checkedGroup : checkedGroups) {
                for (GroupFilter group : groupList) {
                    if (checkedGroup.getGroupFilterName().equals(group.getGroupFilterName())
                            && checkedGroup.getFiltersItems() != null) {
                        for (FilterDispatch checkedItem : checkedGroup.getFiltersItems()) {
                            for (FilterDispatch item : group.getFiltersItems()) {
                                if (checkedItem.getName().equals(item.getName())) {
                                    item.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        return groupList;
    }

    // Saves only the checked items of the stored groups for the current state and closes the screen.
    private void getItemSelected() {
        ArrayList<GroupFilter> groupList;
        switch (state) {
            case "C":
                groupList = preferenceUtils.readListGroupTypeHistoryPreference();
                break;
            case "A,B":
                groupList = preferenceUtils.readListGroupTypeActivePreference();
                break;
            default:
                groupList = null;
                break;
        }
        // Each copied group keeps its name and expanded flag but only its checked items. Groups
        // with null items are left out, while groups with no checked items are kept with an empty
        // list.
        if (groupList != null && !groupList.isEmpty()) {
            ArrayList<GroupFilter> checkedGroups = new ArrayList<>();
            for (GroupFilter group : groupList) {
                GroupFilter checkedGroup = new GroupFilter();
                checkedGroup.setGroupFilterName(group.getGroupFilterName());
                checkedGroup.setExpanded(group.isExpanded());
                ArrayList<FilterDispatch> checkedItems = new ArrayList<>();
                if (group.getFiltersItems() != null) {
                    for (FilterDispatch item : group.getFiltersItems()) {
                        if (item.isChecked()) {
                            checkedItems.add(item);
                        }
                    }
                    checkedGroup.setFiltersItems(checkedItems);
                    checkedGroups.add(checkedGroup);
                }
            }
            // Nothing is written and the screen stays open when no group was copied; otherwise the
            // copy is saved for the current state and the screen closes with result 101.
            if (!checkedGroups.isEmpty()) {
                switch (state) {
                    case "C":
                        preferenceUtils.writeListGroupTypeHistoryCheckedPreference(checkedGroups);
                        break;
                    case "A,B":
                        preferenceUtils.writeListGroupTypeActiveCheckedPreference(checkedGroups);
                        break;
                    default:
                        break;
                }
                setResult(101, new Intent());
                finish();
            }
        }
    }

    //endregion

    //region IMPLEMENT PRESENTER METHODS

    @Override
    public void dataFilterOrderBySuccess(GroupFilter filterOrderBy) {
        // Swaps fetched order-by options for the caller's selected ones with the same type and
        // code, and makes the last such match the current choice, so accepting without touching
        // the list keeps that choice.
        if (filtersSecondarySelectedFromDispatch != null && !filtersSecondarySelectedFromDispatch.isEmpty()) {
            for (FilterDispatch objectOrderBy : filterOrderBy.getFiltersItems()) {
                for (FilterDispatch selectedObjectOrderBy : filtersSecondarySelectedFromDispatch) {
                    if (objectOrderBy.getType().equals(selectedObjectOrderBy.getType()) && objectOrderBy.getCode().equals(selectedObjectOrderBy.getCode())) {
                        int index = filterOrderBy.getFiltersItems().indexOf(objectOrderBy);
                        filterOrderBy.getFiltersItems().set(index, selectedObjectOrderBy);
                        filtersSecondarySelected.clear();
                        filtersSecondarySelected.add(selectedObjectOrderBy);
                    }
                }
            }
        }
        // The order-by group is loaded on its own, and then the works request continues the chain.
        this.rvSecondaryAdapter.loadItems(new ArrayList<>(Collections.singletonList(filterOrderBy)));
        String token = preferenceUtils.readTokenServicePreference();
        String ruc = preferenceUtils.readRucPreference();
        this.presenter.getFilterDispatchWorksNoLoading(ruc, token);
    }

    @Override
    public void dataFilterWorksSuccess(GroupFilter filterWorks) {
        // Same swap by type and code as for order-by, applied to the works items.
        if (filtersObligatorySelectedFromDispatch != null && !filtersObligatorySelectedFromDispatch.isEmpty()) {
            for (FilterDispatch objectWork : filterWorks.getFiltersItems()) {
                for (FilterDispatch selectedObjectWork : filtersObligatorySelectedFromDispatch) {
                    if (objectWork.getType().equals(selectedObjectWork.getType()) && objectWork.getCode().equals(selectedObjectWork.getCode())) {
                        int index = filterWorks.getFiltersItems().indexOf(objectWork);
                        filterWorks.getFiltersItems().set(index, selectedObjectWork);
                    }
                }
            }
        }
        // updateRange is given a one-group list; the field then takes the adapter's item list, so
        // acceptFilters sees the groups the adapter holds.
        this.rvObligatoryAdapter.updateRange(new ArrayList<>(Collections.singletonList(filterWorks)));
        this.groupObligatoryArrayList = this.rvObligatoryAdapter.getItems();
        String token = preferenceUtils.readTokenServicePreference();
        // Works are followed by products, and products by states, which ends the chain.
        this.presenter.getFilterDispatchProducts(token);
    }

    @Override
    public void dataFilterStatesSuccess(GroupFilter filterStates) {
        if (filtersObligatorySelectedFromDispatch != null && !filtersObligatorySelectedFromDispatch.isEmpty()) {
            for (FilterDispatch objectState : filterStates.getFiltersItems()) {
                for (FilterDispatch selectedObjectState : filtersObligatorySelectedFromDispatch) {
                    if (objectState.getType().equals(selectedObjectState.getType()) && objectState.getCode().equals(selectedObjectState.getCode())) {
                        int index = filterStates.getFiltersItems().indexOf(objectState);
                        filterStates.getFiltersItems().set(index, selectedObjectState);
                    }
                }
            }
        }
        // States is the last group; no further request follows.
        this.rvObligatoryAdapter.updateRange(new ArrayList<>(Collections.singletonList(filterStates)));
        this.groupObligatoryArrayList = this.rvObligatoryAdapter.getItems();
    }

    @Override
    public void dataFilterProductsSuccess(GroupFilter filterProducts) {
        if (filtersObligatorySelectedFromDispatch != null && !filtersObligatorySelectedFromDispatch.isEmpty()) {
            for (FilterDispatch objectProduct : filterProducts.getFiltersItems()) {
                for (FilterDispatch selectedObjectProduct : filtersObligatorySelectedFromDispatch) {
                    if (objectProduct.getType().equals(selectedObjectProduct.getType()) && objectProduct.getCode().equals(selectedObjectProduct.getCode())) {
                        int index = filterProducts.getFiltersItems().indexOf(objectProduct);
                        filterProducts.getFiltersItems().set(index, selectedObjectProduct);
                    }
                }
            }
        }
        this.rvObligatoryAdapter.updateRange(new ArrayList<>(Collections.singletonList(filterProducts)));
        this.groupObligatoryArrayList = this.rvObligatoryAdapter.getItems();
        String token = preferenceUtils.readTokenServicePreference();
        this.presenter.getFilterDispatchStates(token);
    }

    @Override
    public void dataFilterError(String error) {
        showMessageError(error);
    }

    //endregion

    @Override
    public void onClick(View v) {
        // Registered in setupArrowToolbar for the navigation icon, so a click here means going
        // back.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always cancels and never returns selections.
        goBack();
    }

    //region ALL METHODS

    @OnClick(2131362131)
    public void showNotifications() {
        // Opens notifications with a slide animation in place of the default transition.
        this.navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_notifications, R.anim.slide_out_notifications);
    }

    @OnClick(R.id.tvClear)
    public void clear() {
        // Clearing the range texts means acceptFilters sends no dates, and the order-by choice is
        // emptied too.
        tvStartDate.setText("");
        tvEndDate.setText("");
        filtersSecondarySelected.clear();
        // Both adapters' groups are collapsed and unchecked in place, then reloaded so the rows
        // redraw.
        ArrayList<GroupFilter> groupFilterItems = rvObligatoryAdapter.getItems();
        ArrayList<GroupFilter> groupOrderByItems = rvSecondaryAdapter.getItems();
        if (groupFilterItems != null) {
            for (GroupFilter groupFilter : groupFilterItems) {
                groupFilter.setExpanded(false);
                if (groupFilter.getFiltersItems() != null) {
                    for (FilterDispatch filter : groupFilter.getFiltersItems()) {
                        filter.setChecked(false);
                    }
                }

            }
            rvObligatoryAdapter.loadItems(groupFilterItems);
        }
        if (groupOrderByItems != null) {
            for (GroupFilter groupOrderBy : groupOrderByItems) {
                groupOrderBy.setExpanded(false);
                if (groupOrderBy.getFiltersItems() != null) {
                    for (FilterDispatch orderByFilter : groupOrderBy.getFiltersItems()) {
                        orderByFilter.setChecked(false);
                    }
                }

            }
            rvSecondaryAdapter.loadItems(groupOrderByItems);
        }
    }

    //endregion
}
