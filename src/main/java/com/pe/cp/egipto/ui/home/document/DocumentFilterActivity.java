/*
 * Collects the filter criteria for a document list (guide number, date range, material and
 * structure) and returns them to the caller as result extras. handleExtras wires the views and
 * listeners, then handleIntent copies the current criteria into the fields and asks
 * FilterDocumentPresenter for the material and structure options, which arrive through
 * getDocumentFiltersSuccess or getDocumentFiltersError and are loaded into the spinners by
 * putListMaterial and putListStructure. The selected codes and dates live in fields that
 * onSaveInstanceState writes and restoreState reads back. accept returns them with RESULT_OK,
 * while back and the toolbar arrow return RESULT_CANCELED.
 */
package com.pe.cp.egipto.ui.home.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.DocumentAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.component.CustomSpinner3;
import com.pe.cp.egipto.component.RCSEditTextDoubleActions;
import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.RangeValidator;
import com.pe.cp.egipto.domain.model.Struct;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.document.presenter.FilterDocumentPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DocumentView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class DocumentFilterActivity extends BaseActivity implements DocumentView.GetDocumentFilters, View.OnClickListener, RCSEditTextDoubleActions.OnClickIconSelected {
    /**
     * Option lists as received, without the placeholder row that putListMaterial and
     * putListStructure insert into the spinners; they are written to the saved state as they are.
     */
    private ArrayList<Material> listMaterial;
    private ArrayList<Struct> listStructure;
    /**
     * "-1" means no material or structure is chosen. Every check compares against this literal,
     * and it is also the code of the placeholder row at spinner position 0.
     */
    private String materialCode = "-1";
    private String structureCode = "-1";
    /**
     * Dates stored in the DeviceUtil V2 format produced by the picker, or null when no range is
     * set; accept returns them unchanged.
     */
    private String startDate;
    private String endDate;
    private String numberGuide;
    private PreferenceUtils preferenceUtils;
    private FilterDocumentPresenter presenter;
    private String workCode;
    /**
     * Label heights in dp. A label is collapsed to 1 dp while its field is empty and expanded to
     * 21 dp once it holds a value, both converted to pixels through DeviceUtil.convertDpToPx.
     */
    private final int MIN_HEIGHT = 1;
    private final int MAX_HEIGHT = 21;
    private Navigator navigator;
    // Bandera para prevenir en lo posible el doble tap.
    private boolean isOpened = false;

    @BindView(2131362319)
    RCSEditTextDoubleActions edtNumberGuide;

    @BindView(2131362310)
    RCSEditTextDoubleActions edtDate;

    @BindView(2131363107)
    CustomSpinner3<Material> spMaterial;

    @BindView(2131363109)
    CustomSpinner3<Struct> spStructure;

    @BindView(2131363480)
    TextView tvNumberGuide;

    @BindView(2131363319)
    TextView tvDate;

    @BindView(2131363444)
    TextView tvMaterial;

    @BindView(2131363605)
    TextView tvStructure;

    @BindView(2131363242)
    Toolbar toolbarHome;

    @BindView(2131363723)
    TextView tvTitleToolbar;

    @BindView(2131362541)
    ImageView ivImageToolbar;

    @Override
    public final int getLayoutId() {
        return 2131558435;
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();

        // The presenter is created here, and handleIntent later calls it, so this setup has to run
        // before any filters are requested.
        presenter = new FilterDocumentPresenter(this);

        setupArrowToolbar("");

        //Set validation for numberGuide
        InputFilter[] filterArray = new InputFilter[1];
        // With this single filter, letters typed into the guide number are converted to upper case
        // as they are entered.
        filterArray[0] = new InputFilter.AllCaps();
        edtNumberGuide.setFilters(filterArray);

        edtDate.addValidation(1);
        edtNumberGuide.addValidation(1);

        spMaterial.setLayoutResource(2131558735);
        spStructure.setLayoutResource(2131558735);

        spMaterial.setInitText(getString(2131951915));
        spStructure.setInitText(getString(2131951914));

        setOnFocusBoxes();

        // TYPE_NULL stops the keyboard from editing the date field, so its text only comes from
        // the range picker or from restored values.
        edtDate.setInputType(InputType.TYPE_NULL);
        // Focusing one text field clears focus from the other and resets both spinners, so only
        // one box looks active at a time.
        edtDate.setOnItemFocusChange(hasFocus -> onDateFocusChanged(this, hasFocus));

        edtNumberGuide.setOnItemFocusChange(hasFocus -> onNumberGuideFocusChanged(this, hasFocus));

        // The length reported on each edit controls whether the floating label above the field is
        // expanded or collapsed.
        edtNumberGuide.setOnItemEditTextChange(length -> updateNumberGuideHeight(this, length));

        edtNumberGuide.setOnItemClickIconSelected(this);

        edtDate.setOnItemEditTextChange(length -> updateDateHeight(this, length));

        edtDate.setOnItemClickIconSelected(this);

        // Opening a spinner highlights that spinner, shows the other one as plain, and takes focus
        // away from both text fields.
        spMaterial.setOnItemSpinnerClick(isClick -> onMaterialSpinnerOpened(this, isClick));

        spStructure.setOnItemSpinnerClick(isClick -> onStructureSpinnerFocused(this, isClick));

        spMaterial.setOnItemSelect(this::handleMaterialItemSelected);

        spStructure.setOnItemSelect(this::handleStructureItemSelected);

        // The spinners report a problem through these callbacks, and each one shows its own string
        // through showMessageError.
        spMaterial.setOnSpinnerMessageError(() -> showMaterialSpinnerError());

        spStructure.setOnSpinnerMessageError(() -> showStructureSpinnerError());
    }

    // Static entry points used by DocumentFilterListener and DialogClickDispatcher
    public static void onDateFocusChanged(DocumentFilterActivity activity, Boolean hasFocus) {
        // A focus loss does nothing here; only gaining focus clears the other field and the
        // spinners.
        if (hasFocus) {
            activity.edtNumberGuide.clearFocus();
            activity.clearSpinners();
        }
    }

    public static void onNumberGuideFocusChanged(DocumentFilterActivity activity, Boolean hasFocus) {
        if (hasFocus) {
            activity.edtDate.clearFocus();
            // Resets the date box to the background that setOnFocusBoxes also uses, which undoes
            // the highlight applied by showCalendarFragment.
            activity.edtDate.setBackgroundResource(2131230851);
            activity.clearSpinners();
        }
    }

    public static void updateNumberGuideHeight(DocumentFilterActivity activity, int length) {
        // Any non-zero length expands the label. For example, typing one character gives 21 dp,
        // and deleting it returns the label to 1 dp.
        if (length > 0) {
            activity.setHeightView(activity.tvNumberGuide, DeviceUtil.convertDpToPx(activity.MAX_HEIGHT));
        } else {
            activity.setHeightView(activity.tvNumberGuide, DeviceUtil.convertDpToPx(activity.MIN_HEIGHT));
        }
    }

    public static void updateDateHeight(DocumentFilterActivity activity, int length) {
        if (length > 0) {
            activity.setHeightView(activity.tvDate, DeviceUtil.convertDpToPx(activity.MAX_HEIGHT));
        } else {
            activity.setHeightView(activity.tvDate, DeviceUtil.convertDpToPx(activity.MIN_HEIGHT));
        }
    }

    public static void onMaterialSpinnerOpened(DocumentFilterActivity activity, Boolean isClick) {
        // The first id goes to the material spinner and the second to the structure spinner;
        // onStructureSpinnerFocused passes the same pair swapped.
        activity.resetDrawablesSpinners(2131231371, 2131231372);
        activity.setOnFocusBoxes();
    }

    public static void onStructureSpinnerFocused(DocumentFilterActivity activity, Boolean isClick) {
        activity.resetDrawablesSpinners(2131231372, 2131231371);
        activity.setOnFocusBoxes();
    }

    /**
     * These static wrappers forward to the instance handlers, so code outside the class can drive
     * selection with an activity reference.
     */
    public static void onMaterialItemSelected(DocumentFilterActivity activity, Boolean isViewSelected, Integer position) {
        activity.handleMaterialItemSelected(isViewSelected, position);
    }

    public static void onStructureItemSelected(DocumentFilterActivity activity, Boolean isViewSelected, Integer position) {
        activity.handleStructureItemSelected(isViewSelected, position);
    }

    public static void showSpinnerValidationError(DocumentFilterActivity activity) {
        activity.showMaterialSpinnerError();
    }

    public static void showFirstValidationError(DocumentFilterActivity activity) {
        activity.showStructureSpinnerError();
    }

    // The error dialogs of this screen need no action when they close
    public static void ignoreCalendarClose() {
    }

    public static void ignoreMessageDismiss() {
    }

    public static void ignoreDialogDismiss() {
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Rebuilds the screen from saved state without calling the presenter. The lists come from
        // the bundle and are pushed straight into the spinners.
        this.workCode = bundle.getString("BUNDLE_DOCUMENT_WORK_CODE");

        // A default of "-1" keeps the equals checks below working when the codes were never saved.
        this.materialCode = bundle.getString("BUNDLE_DOCUMENT_MATERIAL_CODE", "-1");
        this.structureCode = bundle.getString("BUNDLE_DOCUMENT_STRUCTURE_CODE", "-1");
        this.numberGuide = bundle.getString("BUNDLE_DOCUMENT_NUMBER_GUIDE");
        this.startDate = bundle.getString("BUNDLE_DOCUMENT_START_DATE");
        this.endDate = bundle.getString("BUNDLE_DOCUMENT_END_DATE");
        // These are unchecked casts of the serialized lists written by onSaveInstanceState.
        this.listMaterial = (ArrayList<Material>) bundle.getSerializable("BUNDLE_DOCUMENT_LIST_MATERIAL");
        this.listStructure = (ArrayList<Struct>) bundle.getSerializable("BUNDLE_DOCUMENT_LIST_STRUCTURE");

        if (numberGuide != null && !numberGuide.isEmpty()) {
            edtNumberGuide.setText(DeviceUtil.removeAllSpaces(numberGuide));
            setHeightView(tvNumberGuide, DeviceUtil.convertDpToPx(MAX_HEIGHT));
        } else {
            setHeightView(tvNumberGuide, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }

        if (!this.materialCode.equals("-1")) {
            setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MAX_HEIGHT));
        } else {
            setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }

        if (!this.structureCode.equals("-1")) {
            setHeightView(tvStructure, DeviceUtil.convertDpToPx(MAX_HEIGHT));
        } else {
            setHeightView(tvStructure, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }

        // The date text is rebuilt only when both ends are present. For instance, a saved start
        // with a null end leaves the field blank and the label at 1 dp.
        if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {
            String startDateFormat = DeviceUtil.convertFormatDateV4(startDate);
            String endDateFormat = DeviceUtil.convertFormatDateV4(endDate);
            // This string resource is placed between the two formatted dates, here and in the
            // picker callback, so the displayed range looks the same in both paths.
            String transform = getString(2131952473);
            if (startDateFormat != null && endDateFormat != null) {
                edtDate.setText(startDateFormat.concat(transform).concat(endDateFormat));
                setHeightView(tvDate, DeviceUtil.convertDpToPx(MAX_HEIGHT));
            } else {
                setHeightView(tvDate, DeviceUtil.convertDpToPx(MIN_HEIGHT));
            }

        } else {
            setHeightView(tvDate, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }

        // Null lists become empty lists, so putListMaterial and putListStructure can clone them
        // and still show the placeholder row.
        if (this.listStructure == null) {
            this.listStructure = new ArrayList<>();
        }

        if (this.listMaterial == null) {
            this.listMaterial = new ArrayList<>();
        }

        putListStructure(this.listStructure);
        putListMaterial(this.listMaterial);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Runs only when extras exist. It applies the caller's current criteria to the views first
        // and then requests the option lists.
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            this.workCode = bundle.getString("BUNDLE_DOCUMENT_WORK_CODE");
            this.numberGuide = bundle.getString("BUNDLE_DOCUMENT_NUMBER_GUIDE");
            this.materialCode = bundle.getString("BUNDLE_DOCUMENT_MATERIAL_CODE");
            this.structureCode = bundle.getString("BUNDLE_DOCUMENT_STRUCTURE_CODE");
            this.startDate = bundle.getString("BUNDLE_DOCUMENT_START_DATE");
            this.endDate = bundle.getString("BUNDLE_DOCUMENT_END_DATE");

            if (numberGuide != null && !numberGuide.isEmpty()) {
                edtNumberGuide.setText(DeviceUtil.removeAllSpaces(numberGuide));
                setHeightView(tvNumberGuide, DeviceUtil.convertDpToPx(MAX_HEIGHT));
            } else {
                setHeightView(tvNumberGuide, DeviceUtil.convertDpToPx(MIN_HEIGHT));
            }

            if (!this.materialCode.equals("-1")) {
                setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MAX_HEIGHT));
            } else {
                setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MIN_HEIGHT));
            }

            if (!this.structureCode.equals("-1")) {
                setHeightView(tvStructure, DeviceUtil.convertDpToPx(MAX_HEIGHT));
            } else {
                setHeightView(tvStructure, DeviceUtil.convertDpToPx(MIN_HEIGHT));
            }

            if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {

                String startDateFormat = DeviceUtil.convertFormatDateV4(startDate);
                String endDateFormat = DeviceUtil.convertFormatDateV4(endDate);
                String transform = getString(2131952473);

                if (startDateFormat != null && endDateFormat != null) {
                    edtDate.setText(startDateFormat.concat(transform).concat(endDateFormat));
                    setHeightView(tvDate, DeviceUtil.convertDpToPx(MAX_HEIGHT));
                } else {
                    setHeightView(tvDate, DeviceUtil.convertDpToPx(MIN_HEIGHT));
                }

            } else {
                setHeightView(tvDate, DeviceUtil.convertDpToPx(MIN_HEIGHT));
            }
            // The stored service token is passed with the work code; the answer comes back
            // asynchronously through the DocumentView callbacks.
            String token = preferenceUtils.readTokenServicePreference();

            // When the options arrive, putListMaterial and putListStructure reselect the codes
            // read above by looking up their index.
            presenter.getDocumentFilters(workCode, token);
        }
    }

    @OnClick(2131361928)
    public void accept() {
        // The analytics event is sent before the result is built, with the user, screen name and
        // work code.
        DocumentAnalytics.getInstance(this).fbaDocumentShowFilter(preferenceUtils.readUserPreference(), getDisplayName(), workCode);
        Editable numberGuideEditable = edtNumberGuide.getText();
        // Spaces are removed before returning, so a typed " AB 12 " is returned as "AB12". A null
        // Editable is returned as an empty string.
        String numberGuideTyped = numberGuideEditable != null ? DeviceUtil.removeAllSpaces(numberGuideEditable.toString()) : "";

        Bundle bundle = new Bundle();
        // Unselected spinners are returned as "-1" and unset dates as null, so the caller has to
        // treat both as no filter.
        bundle.putString("BUNDLE_DOCUMENT_MATERIAL_CODE", materialCode);
        bundle.putString("BUNDLE_DOCUMENT_STRUCTURE_CODE", structureCode);
        bundle.putString("BUNDLE_DOCUMENT_NUMBER_GUIDE", numberGuideTyped);
        bundle.putString("BUNDLE_DOCUMENT_START_DATE", startDate);
        bundle.putString("BUNDLE_DOCUMENT_END_DATE", endDate);

        Intent data = new Intent();
        data.putExtras(bundle);

        // Setting the result before finish is what delivers these extras to the activity that
        // started this one for a result.
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(2131363294)
    public void clearFilter() {
        // Resets the fields and the visible inputs together, so the next accept returns an empty
        // filter.
        structureCode = "-1";
        materialCode = "-1";
        startDate = null;
        endDate = null;
        edtNumberGuide.setText("");
        edtDate.setText("");
        // Position 0 is the placeholder row added by putListMaterial and putListStructure; the
        // false argument selects it without animation.
        spMaterial.setSelection(0, false);
        spStructure.setSelection(0, false);
        clearSpinners();
        setOnFocusBoxes();
    }

    @OnClick(2131362310)
    public void showCalendarFragment() {
        // Checking the flag and setting it before building the picker stops a second tap from
        // opening a second picker. Every picker listener, the error path and onResume set the flag
        // back to false.
        if (!isOpened) {
            isOpened = true;
            // Highlights the date box while the picker is open; setOnFocusBoxes and
            // onNumberGuideFocusChanged restore the plain background.
            edtDate.setBackgroundResource(2131230850);
            edtNumberGuide.clearFocus();
            clearSpinners();

            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            // The picker only allows days from three years ago up to today.
            CalendarConstraints.Builder constraintsBuilder = setupConstraintsBuilder();

            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
            builder.setTheme(2132017466);
            builder.setTitleText(getString(2131951855));
            builder.setCalendarConstraints(constraintsBuilder.build());

            try {
                MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
                materialButtonListeners(picker);
                picker.show(getSupportFragmentManager(), picker.toString());
            } catch (IllegalArgumentException e) {
                isOpened = false;
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("DocumentFilterActivity");
                FirebaseCrashlytics.getInstance().recordException(e);
                DialogUtil.showDialogError(this, null, getString(2131951810), new DialogClickDispatcher(5));
            }
        }
    }

    private CalendarConstraints.Builder setupConstraintsBuilder() {
        // The lower bound is taken in UTC. If the current instant falls in year Y, the start is
        // the same instant in year Y minus 3.
        Calendar countStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        countStart.add(Calendar.YEAR, -3);

        long countStartInMillis = countStart.getTimeInMillis();
        // The start millis are read before this call reuses the calendar; reversing the order
        // would set both bounds to today.
        countStart.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());

        long todayInMillis = countStart.getTimeInMillis();

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();

        // The same two bounds limit the months the calendar shows and are given to the
        // RangeValidator that decides which days can be picked.
        constraintsBuilder.setStart(countStartInMillis);
        constraintsBuilder.setEnd(todayInMillis);

        RangeValidator rangeValidator = new RangeValidator(countStartInMillis, todayInMillis);

        constraintsBuilder.setValidator(rangeValidator);

        return constraintsBuilder;
    }

    private void materialButtonListeners(MaterialDatePicker<Pair<Long, Long>> picker) {
        //ok
        picker.addOnPositiveButtonClickListener(selection -> {
            // The selection holds the start and end days of the range in epoch milliseconds.
            Long startDateInMillis = selection.first;
            Long endDateInMillis = selection.second;

            String transform = Pacasmayo.getContext().getResources().getString(2131952473);

            // V1 produces the text shown in the field, while V2 produces the values stored in
            // startDate and endDate and returned by accept.
            String startDateFormat = DeviceUtil.convertMillisecondsToDateV1(startDateInMillis);
            String endDateFormat = DeviceUtil.convertMillisecondsToDateV1(endDateInMillis);

            if (startDateFormat != null && endDateFormat != null) {
                edtDate.setText(startDateFormat.concat(transform).concat(endDateFormat));
                this.startDate = DeviceUtil.convertMillisecondsToDateV2(startDateInMillis);
                this.endDate = DeviceUtil.convertMillisecondsToDateV2(endDateInMillis);
                setHeightView(tvDate, DeviceUtil.convertDpToPx(MAX_HEIGHT));
            } else {
                // If either date cannot be formatted, the stored dates stay as they were, and the
                // label height follows whatever text is already in the field.
                Editable dateText = edtDate.getText();
                updateDateHeight(this, dateText != null ? dateText.length() : 0);
            }

            // Each of the three picker callbacks sets the flag back to false, so the date field
            // responds to taps again whichever way the picker closes.
            isOpened = false;
        });
        // ignore
        picker.addOnNegativeButtonClickListener(view -> {
            isOpened = false;
        });
        // Dismissal also clears focus from the guide number field and resets both spinners, so no
        // box stays highlighted after the picker closes.
        picker.addOnDismissListener(dialog -> {
            isOpened = false;
            edtNumberGuide.clearFocus();
            clearSpinners();
        });
    }

    @OnClick(2131362131)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.slide_in_notifications, R.anim.slide_out_notifications);
    }

    private void handleMaterialItemSelected(Boolean isViewSelected, Integer position) {
        // When isViewSelected is false the material filter goes back to "-1" and both spinners get
        // the plain background.
        if (isViewSelected) {
            Material c = (Material) spMaterial.getItemAtPosition(position);
            materialCode = c.getMaterialCode();

            resetDrawablesSpinners(2131231371, 2131231372);

            setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MAX_HEIGHT));
        } else {
            materialCode = "-1";
            resetDrawablesSpinners(2131231372, 2131231372);
            setHeightView(tvMaterial, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }
        setOnFocusBoxes();
    }

    private void handleStructureItemSelected(Boolean isViewSelected, Integer position) {
        if (isViewSelected) {
            Struct c = (Struct) spStructure.getItemAtPosition(position);
            structureCode = c.getStructureCode();
            resetDrawablesSpinners(2131231372, 2131231371);
            setHeightView(tvStructure, DeviceUtil.convertDpToPx(MAX_HEIGHT));
        } else {
            structureCode = "-1";
            resetDrawablesSpinners(2131231372, 2131231372);
            setHeightView(tvStructure, DeviceUtil.convertDpToPx(MIN_HEIGHT));
        }
        setOnFocusBoxes();
    }

    @Override
    public void getDocumentFiltersSuccess(GroupFilter groupFilter) {
        // Rellenando los datos de filtro
        putListStructure(groupFilter.getListStructure());
        putListMaterial(groupFilter.getListMaterial());
    }

    @Override
    public String getDisplayName() {
        return Pacasmayo.getContext().getString(2131951663);
    }

    @Override
    public void getDocumentFiltersError(String errorMessage) {
        putListStructure(new ArrayList<>());
        putListMaterial(new ArrayList<>());
        showMessageError(errorMessage);
    }

    public void putListMaterial(ArrayList<Material> list) {
        this.listMaterial = list;

        if (isViewExists()) {
            // The stored list is cloned before the placeholder is added, so listMaterial stays
            // free of the "-1" row and is saved without it.
            ArrayList<Material> listNew = (ArrayList<Material>) this.listMaterial.clone();
            // The placeholder uses the code "-1", so selecting position 0 has the same meaning as
            // no filter.
            listNew.add(0, new Material("-1", getString(2131951893)));
            this.spMaterial.processItemOnResponse(listNew);
        }

        // This reselects a code carried over from the intent or the saved state. If the code is
        // not in the new list, getIndexMaterial falls back to the placeholder.
        if (!this.materialCode.equals("-1")) {
            spMaterial.setSelection(getIndexMaterial(spMaterial, this.materialCode));
        }
    }

    public void putListStructure(ArrayList<Struct> list) {
        this.listStructure = list;

        if (isViewExists()) {
            ArrayList<Struct> listNew = (ArrayList<Struct>) this.listStructure.clone();
            listNew.add(0, new Struct("-1", getString(2131951893)));
            this.spStructure.processItemOnResponse(listNew);
        }

        if (!this.structureCode.equals("-1")) {
            spStructure.setSelection(getIndexStructure(spStructure, this.structureCode));
        }
    }

    private int getIndexMaterial(Spinner spinner, String myString) {
        // Linear search by code. With rows [placeholder "-1", "10", "20"], the code "20" returns
        // 2.
        for (int i = 0; i < spinner.getCount(); i++) {
            Material str = (Material) spinner.getItemAtPosition(i);
            if (str.getMaterialCode().equals(myString)) {
                return i;
            }
        }
        // When nothing matches, 0 is returned, which is the placeholder position in lists built by
        // putListMaterial and putListStructure.
        return 0;
    }

    private int getIndexStructure(Spinner spinner, String myString) {
        // Same search as getIndexMaterial, comparing structure codes instead.
        for (int i = 0; i < spinner.getCount(); i++) {
            Struct str = (Struct) spinner.getItemAtPosition(i);
            if (str.getStructureCode().equals(myString)) {
                return i;
            }
        }
        return 0;
    }

    private void showMessageError(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        // The "¬" character separates a title from a body. Splitting with limit 2 turns "A¬B¬C"
        // into the title "A" and the body "B¬C"; a message without it becomes the body alone, with
        // no title.
        if (message.contains("¬")) {
            String[] messageArray = message.split("¬", 2);
            String mensaje01 = messageArray[0];
            String mensaje02 = messageArray.length > 1 ? messageArray[1] : "";

            DialogUtil.showDialogError(this, mensaje01, mensaje02, new DialogClickDispatcher(6));
        } else {

            DialogUtil.showDialogError(this, null, message, new DialogClickDispatcher(7));

        }
    }

    public void setupArrowToolbar(String title) {
        tvTitleToolbar.setText(title);
        // This screen's toolbar shows an arrow, and its click goes to onClick, which this activity
        // handles.
        ivImageToolbar.setImageResource(2131231129);
        toolbarHome.setNavigationIcon(2131231030);
        toolbarHome.setNavigationOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onClick(View view) {
        // The only view registered with this listener is the toolbar navigation, so any click here
        // cancels the screen.
        onBackPressed();
    }

    private void goBack() {
        // An empty intent with RESULT_CANCELED tells the caller to keep its current filters.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClickIconSelected(RCSEditTextDoubleActions view, int field) {
        int id = view.getId();

        // field identifies which icon was tapped: 1 is the left icon and 2 is the right one. Only
        // the right icon has an action.
        switch (field) {
            case 1:
                // Click de la lupa que está a la izquierda
                break;
            case 2:
                // Click de equis que está a la derecha
                switch (id) {
                    // The ids compared here are the same ones used to bind edtNumberGuide and
                    // edtDate.
                    case 2131362319:
                        edtNumberGuide.setText("");
                        break;
                    case 2131362310:
                        edtDate.setText("");
                        // Clearing the date text also clears the stored range, so accept does not
                        // return dates that are no longer shown.
                        startDate = null;
                        endDate = null;
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resetting the flag here lets the date field open the picker again after returning to the
        // screen.
        isOpened = false;
        DocumentAnalytics.getInstance(context()).setEnabledCurrentScreen(getDisplayName(),
                getClass().getSimpleName());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the work code, the two selection codes and the dates are saved as fields; the guide
        // number is saved from the current text further down.
        outState.putString("BUNDLE_DOCUMENT_WORK_CODE", workCode);
        outState.putString("BUNDLE_DOCUMENT_MATERIAL_CODE", materialCode);
        outState.putString("BUNDLE_DOCUMENT_STRUCTURE_CODE", structureCode);
        outState.putString("BUNDLE_DOCUMENT_START_DATE", startDate);
        outState.putString("BUNDLE_DOCUMENT_END_DATE", endDate);

        // When a list is null, the key is still written through AppHelpers.saveNull instead of
        // putSerializable.
        if (this.listMaterial != null) {
            outState.putSerializable("BUNDLE_DOCUMENT_LIST_MATERIAL", listMaterial);
        } else {
            AppHelpers.saveNull(outState, "BUNDLE_DOCUMENT_LIST_MATERIAL");
        }

        if (this.listStructure != null) {
            outState.putSerializable("BUNDLE_DOCUMENT_LIST_STRUCTURE", listStructure);
        } else {
            AppHelpers.saveNull(outState, "BUNDLE_DOCUMENT_LIST_STRUCTURE");
        }

        // The text is saved as typed, spaces included; restoreState strips spaces when it puts the
        // text back.
        Editable numberGuideEditable = edtNumberGuide.getText();

        if (numberGuideEditable != null) {
            String numberGuideSave = numberGuideEditable.toString();
            outState.putString("BUNDLE_DOCUMENT_NUMBER_GUIDE", numberGuideSave);
        }
    }

    /**
     * Drops spinner focus and gives both spinners the plain background that marks them as
     * inactive.
     */
    private void clearSpinners() {
        spMaterial.clearFocus();
        spStructure.clearFocus();
        resetDrawablesSpinners(2131231372, 2131231372);
    }

    /**
     * Applies the two background ids in order: the first to the material spinner and the second to
     * the structure spinner.
     */
    private void resetDrawablesSpinners(int drawableMaterial, int drawableStructure) {
        spMaterial.setBackgroundResource(drawableMaterial);
        spStructure.setBackgroundResource(drawableStructure);
    }

    private void setOnFocusBoxes() {
        edtNumberGuide.clearFocus();
        edtDate.clearFocus();
        // Puts the date box back to its plain background after it was highlighted by
        // showCalendarFragment.
        edtDate.setBackgroundResource(2131230851);
    }

    /**
     * Changes only the height of the view's existing layout params, so the view must already be
     * attached to a layout when this runs.
     */
    private void setHeightView(TextView v, final int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }

    /**
     * Uses the application context to load the string, then shows it through the same dialog logic
     * used for presenter errors.
     */
    private void showMaterialSpinnerError() {
        showMessageError(Pacasmayo.getContext().getString(2131951912));
    }

    private void showStructureSpinnerError() {
        showMessageError(Pacasmayo.getContext().getString(2131951913));
    }
}
