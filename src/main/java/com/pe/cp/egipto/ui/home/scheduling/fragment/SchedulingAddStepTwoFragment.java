/*
 * Drives the second step of adding or editing a supply scheduling: a form with work header, supply
 * date, hour and minute, material, frequency and structure spinners, volume, observation, contact
 * name and phone, a direct or pumped choice and optional repeat dates. The origin argument (0 to
 * 3) picks the mode, and initData turns it into the goToSchedulingList and goToSchedulingCreate
 * flags that saveSchedulings branches on. Loading is a callback chain through the presenter:
 * getMasters, then mastersSuccess asks for contacts, then listContactSuccess asks for materials,
 * then listMaterialSuccess fills the material spinner. Saving validates the fields, builds
 * ScheduledOrder objects with getListScheduledOrder and sends them through the presenter, whose
 * callbacks route the user through SchedulingAddStepTwoListener. The form survives recreation
 * through matching onSaveInstanceState and restoreState keys, and onStop keeps a draft in
 * preferences that initData reloads.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.adapter.SchedulingDatesAdapter;
import com.pe.cp.egipto.adapter.SchedulingHistoryAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.component.decimaldigits.DecimalDigitsInputFilter;
import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.domain.model.Frequency;
import com.pe.cp.egipto.domain.model.GroupDateByMonth;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.MaterialDetail;
import com.pe.cp.egipto.domain.model.OldStructure;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingStepOneArrowActivity;
import com.pe.cp.egipto.ui.home.scheduling.dialog.SelectMultipleSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.dialog.SelectSingleSchedulingDialogFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingAddStepTwoPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class SchedulingAddStepTwoFragment extends BaseFragment implements SelectMultipleSchedulingDialogFragment.SelectMultipleSchedulingCalendarDialogListener, SelectSingleSchedulingDialogFragment.SelectSingleSchedulingCalendarDialogListener, CompoundButton.OnCheckedChangeListener, DialogMoreMessagesCallback, SchedulingView.GetMasters, SchedulingView.RemoveMomentScheduling, SchedulingView.EditScheduling, SchedulingView.GetListMaterialScheduling, SchedulingView.GetListContactScheduling, SchedulingView.CreateScheduling, SchedulingView.NumSchedulingSaved, SchedulingView.GetSchedulingNotConfirmed, SchedulingView.SchedulingSaved, SchedulingView.ExistsSingleScheduling, SchedulingView.RBContactScheduling, SchedulingView.ControlListScheduledOrder, OnItemClickContact {
    // Values of origin read from the RESTORE_SCHEDULING_ORIGIN key; the switch in initData and the
    // checks elsewhere compare origin against the literals 0 to 3, not against these fields.
    public final int ENTER_FORM_SCHEDULING_FROM_LIST = 0;
    public final int ENTER_FORM_SCHEDULING_FROM_EDIT_LIST = 1;
    public final int ENTER_FORM_SCHEDULING_FROM_CONFIRM_EDIT = 2;
    public final int ENTER_FORM_SCHEDULING_FROM_CONFIRM_ADD = 3;
    // Set by saveSchedulings when the matching spinner has no selection; the item-selected
    // handlers read them to pick the error background over the focused one.
    private Boolean materialError;
    private Boolean frequencyError;
    private Boolean structureError;
    // True only for origin 1; saveSchedulings then checks that the order still exists before
    // editing it.
    private Boolean goToSchedulingList;
    // True for origin 2, and for origin 3 when a work option was passed; onStop skips writing the
    // draft while it is set.
    private Boolean goToSchedulingCreate;
    // When true, the next putList call selects the stored material, frequency or structure, and
    // the item-selected handler that follows clears the flag and shows the normal style instead of
    // the focused one.
    private Boolean setPosMaterial;
    private Boolean setPosFrequency;
    private Boolean setPosStructure;
    // Mirrors swRepeat through onCheckedChanged; selectDates opens the multiple-date calendar only
    // while it is true.
    private Boolean switchState;
    // One-shot guards for the contact search: onClickContact sets them false so filling the fields
    // skips the search, and each text-change handler sets its own flag back to true.
    private Boolean stateNameAndLastName;
    private Boolean stateNumberPhone;
    private ArrayList<Material> listMaterial;
    private ArrayList<Frequency> listFrequency;
    private ArrayList<OldStructure> listOldStructure;
    private ArrayList<ScheduledOrder> listScheduledOrder;
    private ArrayList<ScheduledDate> listScheduledDates;
    private List<MaterialDetail> materialDetailList;
    // Comes from the masters response; both calendar dialogs open only when it is non-null.
    private LimitDate limitDate;
    private WorkOption workOption;
    private SelectMultipleSchedulingDialogFragment selectMultipleSchedulingDialogFragment;
    private SelectSingleSchedulingDialogFragment selectSingleSchedulingDialogFragment;
    private ScheduledOrder scheduledOrder;
    private SchedulingAddStepTwoPresenter presenter;
    private SchedulingDatesAdapter schedulingDatesAdapter;
    private SchedulingHistoryAdapter schedulingHistoryAdapter;
    // Host activity, taken in onAttach only if it implements the listener interface, and set to
    // null in onDetach.
    private SchedulingAddStepTwoFragment.SchedulingAddStepTwoListener listener;
    private PreferenceUtils preferenceUtils;
    private ScheduledDate scheduledDate;
    // -1 marks an order not yet stored; with goToSchedulingCreate set, saveSchedulings uses that
    // value to choose creation over the existence check.
    private int orderId;
    private int statusId;
    private String materialName;
    private String materialCode;
    private String agreement;
    private String center;
    private String frequencyName;
    // -1 means no structure chosen, and saveSchedulings rejects the form while it holds that
    // value.
    private int structureCode;
    // -1 means no contact is linked; putListContact selects the radio button for this id.
    private int contactId;
    // Set by onActivityResult after a work change so that listMaterialSuccess keeps the current
    // spinner when the chosen material code is still offered.
    private Boolean controlMaterialCode;
    // Blocks changeWork from launching the work picker again until onActivityResult resets it.
    private Boolean stateForActivityClose;
    private String structureName;
    private String workName;
    private String department;
    private String address;
    private String materialPosition;
    // -1 means no frequency chosen; saveSchedulings treats that value as a missing selection.
    private int frequencyId;
    // In this class it is only set to -1 and carried through the saved state.
    private int currentPosition;
    private int origin;
    @BindView(2131362039)
    ConstraintLayout clChangeWork;
    @BindView(2131362053)
    ConstraintLayout clCreatedBy;
    @BindView(2131362099)
    ConstraintLayout clInfoDetail;
    @BindView(2131362130)
    ConstraintLayout clMultipleCalendar;
    @BindView(2131362173)
    ConstraintLayout clUpdatedBy;
    @BindView(2131362311)
    EditText edtDateSupply;
    @BindView(2131362313)
    CustomEditText2 edtHour;
    @BindView(2131362315)
    CustomEditText2 edtMinute;
    @BindView(2131362317)
    CustomEditText2 edtNameAndLastName;
    @BindView(2131362320)
    CustomEditText2 edtNumberPhone;
    @BindView(2131362321)
    CustomEditText2 edtObservation;
    @BindView(2131362326)
    CustomEditText2 edtVolume;
    @BindView(2131362490)
    ImageView ivCalendar;
    @BindView(2131362542)
    AppCompatImageView ivInfo;
    @BindView(2131362724)
    LinearLayout llRepeatInformation;
    @BindView(2131362731)
    LinearLayout llSelectDates;
    @BindView(2131362922)
    RadioButton rbBomb;
    @BindView(2131362926)
    RadioButton rbDirect;
    @BindView(2131363000)
    RecyclerView rvDate;
    @BindView(2131363044)
    RecyclerView rvSuggestName;
    @BindView(2131363106)
    CustomSpinner1<Frequency> spFrequency;
    @BindView(2131363107)
    CustomSpinner1<Material> spMaterial;
    @BindView(2131363109)
    CustomSpinner1<OldStructure> spStructure;
    @BindView(2131363150)
    Switch swRepeat;
    @BindView(2131363315)
    TextView tvCountObservation;
    @BindView(2131363317)
    TextView tvCreateBy;
    @BindView(2131363322)
    TextView tvDateCreated;
    @BindView(2131363421)
    TextView tvHourCreated;
    @BindView(2131363422)
    TextView tvHourLastEdit;
    @BindView(2131363428)
    AppCompatTextView tvInfoDetail;
    @BindView(2131363434)
    TextView tvLastDateEdit;
    @BindView(2131363542)
    AppCompatTextView tvRemind;
    @BindView(2131363711)
    TextView tvTitleSelectDates;
    @BindView(2131363741)
    TextView tvUpdatedBy;
    @BindView(2131363764)
    TextView tvWorkHeader;
    @BindView(2131363816)
    View vLine;
    // Posts the delayed hide of the material detail panel; onDestroyView removes its pending
    // callbacks.
    private final Handler handler = new Handler();

    public SchedulingAddStepTwoFragment() {
    }

    // Creates the fragment with no arguments, so nothing here gives it an origin.
    public static Fragment newInstance() {
        return new SchedulingAddStepTwoFragment();
    }

    // Packs the keys that initData reads for origin 0: the chosen date and the work option.
    public static Fragment newInstance(int origin, ScheduledDate scheduledDate, WorkOption workOption) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
        bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", workOption);
        Fragment fragment = new SchedulingAddStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Packs the order that initData reads for origin 1, editing one stored order.
    public static Fragment newInstance(int origin, ScheduledOrder scheduledOrder) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
        Fragment fragment = new SchedulingAddStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Packs the order and the date list that initData reads for origin 2.
    public static Fragment newInstance(int origin, ScheduledOrder scheduledOrder, ArrayList<ScheduledDate> scheduledDates) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        bundle.putSerializable("OBJ_SCHEDULE_ORDER", scheduledOrder);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", scheduledDates);
        Fragment fragment = new SchedulingAddStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Packs the work option and the date list that initData reads for origin 3.
    public static Fragment newInstance(int origin, WorkOption workOption, ArrayList<ScheduledDate> scheduledDates) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", workOption);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", scheduledDates);
        Fragment fragment = new SchedulingAddStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Only the origin is stored, so the mode-specific objects read by initData stay null.
    public static Fragment newInstance(int origin) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", origin);
        Fragment fragment = new SchedulingAddStepTwoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558572;
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        // Puts every flag, id and sentinel at its starting value and wires the listeners.
        // preferenceUtils and presenter are created here and used by initData and restoreState, so
        // this has to run before either of them.
        this.materialError = false;
        this.frequencyError = false;
        this.structureError = false;
        this.goToSchedulingList = false;
        this.goToSchedulingCreate = false;
        this.setPosFrequency = false;
        this.setPosMaterial = false;
        this.setPosStructure = false;
        this.switchState = false;
        this.stateNameAndLastName = true;
        this.stateNumberPhone = true;
        this.currentPosition = -1;
        this.contactId = -1;
        this.controlMaterialCode = false;
        this.stateForActivityClose = false;
        this.edtVolume.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 1)});
        this.edtHour.addValidation(1);
        this.edtMinute.addValidation(2);
        this.edtVolume.addValidation(3);
        this.spMaterial.setLayoutResource(2131558736);
        this.spStructure.setLayoutResource(2131558736);
        this.spFrequency.setLayoutResource(2131558736);
        this.swRepeat.setOnCheckedChangeListener(this);
        // The sentinels -1 and "-1" mean no structure, frequency or material, and saveSchedulings
        // tests for exactly these values.
        this.structureCode = -1;
        this.frequencyId = -1;
        this.materialCode = "-1";
        this.startEventsSpinners();
        this.startListenerTextChange();
        this.startListenerFocus();
        this.preferenceUtils = new PreferenceUtils(this.getActivity());
        // The presenter receives this fragment as its view and answers through the SchedulingView
        // callbacks this class implements.
        this.presenter = new SchedulingAddStepTwoPresenter(this);
        this.hideChangeWork();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Reads back every key written by onSaveInstanceState; a key added or renamed on one side
        // must change on the other too, or the value comes back as null, 0 or false.
        String workHeader = bundle.getString("RESTORE_SCHEDULING_WORK_HEADER");
        this.tvWorkHeader.setText(workHeader);
        String supplyDate = bundle.getString("RESTORE_SCHEDULING_SUPPLY_DATE");
        this.edtDateSupply.setText(supplyDate);
        String hour = bundle.getString("RESTORE_SCHEDULING_HOUR");
        this.edtHour.setText(hour);
        String minute = bundle.getString("RESTORE_SCHEDULING_MINUTE");
        this.edtMinute.setText(minute);
        String volume = bundle.getString("RESTORE_SCHEDULING_VOLUME");
        this.edtVolume.setText(volume);
        String observation = bundle.getString("RESTORE_SCHEDULING_OBSERVATION");
        this.edtObservation.setText(observation);
        String personName = bundle.getString("RESTORE_SCHEDULING_PERSON_NAME");
        this.edtNameAndLastName.setText(personName);
        String phone = bundle.getString("RESTORE_SCHEDULING_NUMBER_PHONE");
        this.edtNumberPhone.setText(phone);
        String count = bundle.getString("RESTORE_SCHEDULING_COUNT_ONSERVATION");
        this.tvCountObservation.setText(count);
        this.orderId = bundle.getInt("RESTORE_SCHEDULING_ORDER_ID");
        this.statusId = bundle.getInt("RESTORE_SCHEDULING_STATUS_ID");
        this.origin = bundle.getInt("RESTORE_SCHEDULING_ORIGIN");
        this.materialError = bundle.getBoolean("RESTORE_SCHEDULING_MATERIAL_ERROR");
        this.frequencyError = bundle.getBoolean("RESTORE_SCHEDULING_FREQUENCY_ERROR");
        this.structureError = bundle.getBoolean("RESTORE_SCHEDULING_STRUCTURE_ERROR");
        this.switchState = bundle.getBoolean("RESTORE_SCHEDULING_SWITCH_STATE");
        this.goToSchedulingList = bundle.getBoolean("RESTORE_SCHEDULING_GO_TO_SCHEDULING_LIST");
        this.goToSchedulingCreate = bundle.getBoolean("RESTORE_SCHEDULING_GO_TO_SCHEDULING_CONFIRMED");
        this.setPosMaterial = bundle.getBoolean("RESTORE_SCHEDULING_SET_POS_MATERIAL");
        this.setPosFrequency = bundle.getBoolean("RESTORE_SCHEDULING_SET_POS_FREQUENCY");
        this.setPosStructure = bundle.getBoolean("RESTORE_SCHEDULING_SET_POS_STRUCTURE");
        this.materialName = bundle.getString("RESTORE_SCHEDULING_MATERIAL_NAME");
        this.materialCode = bundle.getString("RESTORE_SCHEDULING_MATERIAL_CODE");
        this.materialPosition = bundle.getString("RESTORE_SCHEDULING_MATERIAL_POSITION");
        this.agreement = bundle.getString("RESTORE_SCHEDULING_MATERIAL_AGREEMENT");
        this.center = bundle.getString("RESTORE_SCHEDULING_MATERIAL_CENTER");
        this.frequencyName = bundle.getString("RESTORE_SCHEDULING_FREQUENCY_NAME");
        this.structureCode = bundle.getInt("RESTORE_SCHEDULING_STRUCTURE_CODE");
        this.structureName = bundle.getString("RESTORE_SCHEDULING_STRUCTURE_NAME");
        this.workName = bundle.getString("RESTORE_SCHEDULING_WORK_NAME");
        this.department = bundle.getString("RESTORE_SCHEDULING_DEPARTMENT");
        this.address = bundle.getString("RESTORE_SCHEDULING_ADDRESS");
        this.frequencyId = bundle.getInt("RESTORE_SCHEDULING_FREQUENCY_ID");
        this.currentPosition = bundle.getInt("RESTORE_SCHEDULING_CURRENT_POSITION");
        this.stateNameAndLastName = bundle.getBoolean("RESTORE_SCHEDULING_STATE_NAME_AND_LASTNAME");
        this.stateNumberPhone = bundle.getBoolean("RESTORE_SCHEDULING_STATE_NUMBER_PHONE");
        this.listScheduledOrder = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED");
        this.scheduledOrder = (ScheduledOrder)bundle.getSerializable("OBJ_SCHEDULE_ORDER");
        this.scheduledDate = (ScheduledDate)bundle.getSerializable("OBJ_SCHEDULE_DATE");
        this.workOption = (WorkOption)bundle.getSerializable("RESTORE_SCHEDULING_WORK_OPTION");
        this.listMaterial = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_MATERIAL");
        this.listFrequency = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_FREQUENCY");
        this.listOldStructure = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_STRUCTURE");
        this.limitDate = (LimitDate)bundle.getSerializable("RESTORE_SCHEDULING_LIMIT_DATES");
        this.listScheduledDates = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
        // Origin 1 edits a single stored order, so the repeat calendar stays hidden and the footer
        // shows who created or last updated it, the same as initData case 1.
        if (this.origin == 1) {
            this.clMultipleCalendar.setVisibility(View.GONE);
            this.llRepeatInformation.setVisibility(View.GONE);
            this.setFooterHistory(this.scheduledOrder);
        } else {
            this.clMultipleCalendar.setVisibility(View.VISIBLE);
            this.llRepeatInformation.setVisibility(View.VISIBLE);
        }

        // Builds new adapters, which must happen before the saved month groups and contacts are
        // loaded into them below.
        this.setupRecyclerView();
        ArrayList<GroupDateByMonth> listGroupDateByMonths = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_GROUP_DATE_BY_MONTH");
        this.loadLisGroupDateByMonth(listGroupDateByMonths);
        ArrayList<Contact> listContact = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_CONTACT");
        // contactId must be set before putListContact, which uses it to select a contact's radio
        // button.
        this.contactId = bundle.getInt("RESTORE_SCHEDULING_CONTACT_ID");
        this.putListContact(listContact);
        this.hideChangeWork();
        // The header is rebuilt only when all three parts were saved; otherwise the raw header
        // text restored above stays.
        if (this.workName != null && this.department != null && this.address != null) {
            this.setTvWorkHeader(this.workName, this.department, this.address);
        }

        // Refills the spinners from the restored lists; if the setPos flags came back true, the
        // stored material code and the frequency and structure names are selected again.
        this.putListMaterial(this.listMaterial);
        this.putListFrequency(this.listFrequency);
        this.putListStructure(this.listOldStructure);
        boolean direct = bundle.getBoolean("RESTORE_SCHEDULING_IS_DIRECT");
        this.rbDirect.setChecked(direct);
        this.presenter.controlListScheduledOrder(listGroupDateByMonths);
        // putListContact above selected the radio using this same restored contactId.
        this.contactId = bundle.getInt("RESTORE_SCHEDULING_CONTACT_ID");
        this.controlMaterialCode = bundle.getBoolean("RESTORE_SCHEDULING_CONTROL_MATERIAL_CODE");
        this.stateForActivityClose = bundle.getBoolean("RESTORE_SCHEDULING_STATE_FOR_ACTIVITY_CLOSE");
    }

    @Override
    public final void initData(Bundle bundle) {
        if (bundle != null) {
            // The origin tells from which screen the form was opened
            this.origin = bundle.getInt("RESTORE_SCHEDULING_ORIGIN");
            // Each case fills the ids, work option and header from the objects its newInstance
            // overload stored, and sets the setPos flags so the spinners later select the order's
            // values.
            switch(this.origin) {
                // New order from the confirm screen: ids of -1 send saveSchedulings down the
                // create path, and the flags are set only when a work option was passed.
                case 3:
                    KLog.i("devlog", "ENTER_FORM_SCHEDULING_FROM_CONFIRM_ADD");
                    this.workOption = (WorkOption)bundle.getSerializable("RESTORE_SCHEDULING_WORK_OPTION");
                    this.listScheduledDates = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
                    if (this.workOption != null) {
                        this.contactId = -1;
                        this.orderId = -1;
                        this.statusId = -1;
                        this.setTvWorkHeader(this.workOption.getWorkName(), this.workOption.getDepartment(), this.workOption.getAddress());
                        this.setPosFrequency = true;
                        this.setPosMaterial = true;
                        this.setPosStructure = true;
                        this.goToSchedulingCreate = true;
                    }
                    break;
                // Edit from the confirm screen: a WorkOption is built from the order's fields so
                // the contact and material requests later have a work code. statusId stays -1
                // because this path saves through saveScheduling, not editScheduling.
                case 2:
                    KLog.i("devlog", "ENTER_FORM_SCHEDULING_FROM_CREATE_EDIT");
                    this.scheduledOrder = (ScheduledOrder)bundle.getSerializable("OBJ_SCHEDULE_ORDER");
                    this.listScheduledDates = (ArrayList)bundle.getSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES");
                    this.orderId = this.scheduledOrder.getOrderId();
                    this.contactId = this.scheduledOrder.getContactId();
                    this.statusId = -1;
                    if (this.scheduledOrder != null) {
                        this.workOption = new WorkOption();
                        this.workOption.setWorkCode(this.scheduledOrder.getWorkCode());
                        this.workOption.setWorkName(this.scheduledOrder.getWorkName());
                        this.workOption.setDepartment(this.scheduledOrder.getDepartment());
                        this.workOption.setAddress(this.scheduledOrder.getAddress());
                        this.setTvWorkHeader(this.scheduledOrder.getWorkName(), this.scheduledOrder.getDepartment(), this.scheduledOrder.getAddress());
                        this.setAllParamsOfScheduledOrder(this.scheduledOrder);
                        this.setPosFrequency = true;
                        this.setPosMaterial = true;
                        this.setPosStructure = true;
                    }

                    this.goToSchedulingCreate = true;
                    break;
                // Edit of one order from the list: repeat dates and work change are hidden, and
                // the footer history is shown.
                case 1:
                    KLog.i("devlog", "ENTER_FORM_SCHEDULING_FROM_EDIT_LIST");
                    this.clMultipleCalendar.setVisibility(View.GONE);
                    this.llRepeatInformation.setVisibility(View.GONE);
                    this.clChangeWork.setVisibility(View.INVISIBLE);
                    this.scheduledOrder = (ScheduledOrder)bundle.getSerializable("OBJ_SCHEDULE_ORDER");
                    this.orderId = this.scheduledOrder.getOrderId();
                    this.contactId = this.scheduledOrder.getContactId();
                    this.statusId = this.scheduledOrder.getStatusId();
                    // The date goes through convertDateToCalendar before
                    // setAllParamsOfScheduledOrder parses it.
                    this.scheduledOrder.setDate(CalendarSupport.convertDateToCalendar(this.scheduledOrder.getDate()));
                    if (this.scheduledOrder != null) {
                        this.workOption = new WorkOption();
                        this.workOption.setWorkCode(this.scheduledOrder.getWorkCode());
                        this.workOption.setWorkName(this.scheduledOrder.getWorkName());
                        this.workOption.setDepartment(this.scheduledOrder.getDepartment());
                        this.workOption.setAddress(this.scheduledOrder.getAddress());
                        this.setTvWorkHeader(this.scheduledOrder.getWorkName(), this.scheduledOrder.getDepartment(), this.scheduledOrder.getAddress());
                        this.setAllParamsOfScheduledOrder(this.scheduledOrder);
                        this.setFooterHistory(this.scheduledOrder);
                        this.setPosFrequency = true;
                        this.setPosMaterial = true;
                        this.setPosStructure = true;
                    }

                    // Case 1 then runs into default, which only breaks.
                    this.goToSchedulingList = true;
                default:
                    break;
                // Fresh form from the list: the date chosen there fills the supply date.
                case 0:
                    KLog.i("devlog", "ENTER_FORM_SCHEDULING_FROM_LIST");
                    this.scheduledDate = (ScheduledDate)bundle.getSerializable("OBJ_SCHEDULE_DATE");
                    this.workOption = (WorkOption)bundle.getSerializable("RESTORE_SCHEDULING_WORK_OPTION");
                    if (this.scheduledDate != null) {
                        this.edtDateSupply.setText(CalendarSupport.customizeDate(this.getActivity(), this.scheduledDate.getYear(), this.scheduledDate.getMonth(), this.scheduledDate.getDay()));
                    }

                    // Restores a draft order kept in preferences when the screen was left
                    if (this.preferenceUtils.readListScheduledOrderPreference() != null) {
                        // Only the first stored order fills the form; the repeat dates come back
                        // through the month-group preference below.
                        this.scheduledOrder = (ScheduledOrder)this.preferenceUtils.readListScheduledOrderPreference().get(0);
                        this.contactId = this.scheduledOrder.getContactId();
                        this.setTvWorkHeader(this.scheduledOrder.getWorkName(), this.scheduledOrder.getDepartment(), this.scheduledOrder.getAddress());
                        this.setAllParamsOfScheduledOrder(this.scheduledOrder);
                        this.setPosFrequency = true;
                        this.setPosMaterial = true;
                        this.setPosStructure = true;
                    }

                    // Runs after the draft, so a passed work option overrides the header taken
                    // from the draft.
                    if (this.workOption != null) {
                        this.setTvWorkHeader(this.workOption.getWorkName(), this.workOption.getDepartment(), this.workOption.getAddress());
                    }
            }

            // Once cleared, this bundle has none of the keys read above.
            bundle.clear();
        }

        // The adapters must exist before the stored month groups are loaded into them below and
        // before any contact callback arrives.
        this.setupRecyclerView();
        String token = this.preferenceUtils.readTokenServicePreference();
        // Starts the loading chain; mastersSuccess continues it with the contact request.
        this.presenter.getMasters(token);
        // A stored month group list means repeat dates were drafted. Checking the switch fires
        // onCheckedChanged, which was registered in handleArguments, whenever the state changes.
        if (this.preferenceUtils.readListGroupDateByMonthPreference() != null) {
            this.schedulingDatesAdapter.loadItems(this.preferenceUtils.readListGroupDateByMonthPreference());
            this.schedulingDatesAdapter.notifyDataSetChanged();
            this.switchState = true;
            this.swRepeat.setChecked(true);
        }

    }

    // Callers pass 2131231374 for the spinner in use and 2131231380 for the others; the error
    // paths set 2131231377 directly.
    private void resetDrawablesSpinners(int materialSpinnerDrawable, int frequencySpinnerDrawable, int structureSpinnerDrawable) {
        this.spMaterial.setBackgroundResource(materialSpinnerDrawable);
        this.spFrequency.setBackgroundResource(frequencySpinnerDrawable);
        this.spStructure.setBackgroundResource(structureSpinnerDrawable);
    }

    // Drops focus from all three spinners and gives them the normal background; called when a text
    // field gains focus.
    private void clearSpinners() {
        this.spMaterial.clearFocus();
        this.spFrequency.clearFocus();
        this.spStructure.clearFocus();
        this.resetDrawablesSpinners(2131231380, 2131231380, 2131231380);
    }

    // Shows the creation line and, only when the updater and both update fields are non-null, the
    // update line. substring(0, 5) keeps the first five characters of the time, so "14:30:00"
    // shows as "14:30".
    private void setFooterHistory(ScheduledOrder scheduledOrder) {
        this.vLine.setVisibility(View.VISIBLE);
        this.clCreatedBy.setVisibility(View.VISIBLE);
        this.tvCreateBy.setText(scheduledOrder.getCreatedBy());
        this.tvDateCreated.setText(scheduledOrder.getCreatedAt());
        if (scheduledOrder.getCreatedAtTime() != null && !scheduledOrder.getCreatedAtTime().isEmpty()) {
            this.tvHourCreated.setText(scheduledOrder.getCreatedAtTime().substring(0, 5));
        }

        if (scheduledOrder.getUpdatedBy() != null && scheduledOrder.getUpdatedAtTime() != null && scheduledOrder.getUpdatedAt() != null) {
            this.clUpdatedBy.setVisibility(View.VISIBLE);
            this.tvUpdatedBy.setText(scheduledOrder.getUpdatedBy());
            this.tvLastDateEdit.setText(scheduledOrder.getUpdatedAt());
            if (scheduledOrder.getUpdatedAtTime() != null && !scheduledOrder.getUpdatedAtTime().isEmpty()) {
                this.tvHourLastEdit.setText(scheduledOrder.getUpdatedAtTime().substring(0, 5));
            }
        } else {
            this.clUpdatedBy.setVisibility(View.GONE);
        }

    }

    // Takes focus off every text field so choosing in a spinner ends any typing.
    private void setOnFocusBoxes() {
        this.edtHour.clearFocus();
        this.edtMinute.clearFocus();
        this.edtVolume.clearFocus();
        this.edtObservation.clearFocus();
        this.edtNameAndLastName.clearFocus();
        this.edtNumberPhone.clearFocus();
    }

    // Puts the detail panel's top margin at ivInfo's top edge in screen coordinates; -2 is wrap
    // content for both sizes.
    private void setupInfoDetail() {
        Rect rect = new Rect();
        this.ivInfo.getGlobalVisibleRect(rect);
        int y = rect.top;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        params.setMargins(0, y, 0, 0);
        this.clInfoDetail.setLayoutParams(params);
    }

    // Dates grouped by month go into a vertical list and contacts into a two-column grid. The
    // history adapter gets this fragment as OnItemClickContact, so a tap reaches onClickContact.
    // Both adapters are new objects, replacing any earlier ones.
    private void setupRecyclerView() {
        this.schedulingDatesAdapter = new SchedulingDatesAdapter(this.getActivity(), 2131558625);
        this.rvDate.setAdapter(this.schedulingDatesAdapter);
        this.rvDate.setItemAnimator(null);
        this.rvDate.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.schedulingHistoryAdapter = new SchedulingHistoryAdapter(this.getActivity(), 2131558638, this);
        this.rvSuggestName.setAdapter(this.schedulingHistoryAdapter);
        this.rvSuggestName.setItemAnimator(null);
        this.rvSuggestName.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
    }

    // Shows nothing when the view is gone, so late presenter errors do not open a dialog; closing
    // the dialog does nothing.
    private void showMessageError(String message) {
        if (this.isViewExists()) {
            DialogUtil.showDialogError(this.getActivity(), null, message, () -> {
            });
        }

    }

    private void showMessageSuccess(String message) {
        if (this.isViewExists()) {
            DialogUtil.showDialogSuccess(this.getActivity(), message, () -> {
            });
        }

    }

    // A click on a spinner only changes its look; a selection stores the chosen item's values in
    // fields.
    private void startEventsSpinners() {
        this.spMaterial.setOnItemSpinnerClick(this::onMaterialSpinnerFocus);
        this.spFrequency.setOnItemSpinnerClick(this::onFrequencyFocus);
        this.spStructure.setOnItemSpinnerClick(this::onStructureFocus);
        this.spMaterial.setOnItemSelect(this::onMaterialItemSelected);
        this.spFrequency.setOnItemSelect(this::onFrequencyItemSelected);
        this.spStructure.setOnItemSelect(this::onStructureItemSelected);
    }

    // Focus on any text field clears the spinners' focus and styling.
    private void startListenerFocus() {
        this.edtHour.setOnItemFocusChange(this::clearSpinnersOnHourFocus);
        this.edtMinute.setOnItemFocusChange(this::clearSpinnersOnMinuteFocus);
        this.edtVolume.setOnItemFocusChange(this::clearSpinnersOnVolumeFocus);
        this.edtObservation.setOnItemFocusChange(this::clearSpinnersOnObservationFocus);
        this.edtNameAndLastName.setOnItemFocusChange(this::clearSpinnersOnNameFocus);
        this.edtNumberPhone.setOnItemFocusChange(this::clearSpinnersOnPhoneFocus);
    }

    // Scans every item and keeps the last one whose structure name equals myString. With no match
    // it returns 0, the placeholder that putListStructure puts at the head.
    private int getIndexStructure(Spinner spinner, String myString) {
        int index = 0;

        for(int i = 0; i < spinner.getCount(); ++i) {
            if (((OldStructure)spinner.getItemAtPosition(i)).getStructureName().equals(myString)) {
                index = i;
            }
        }

        return index;
    }

    // Same scan as getIndexStructure but on frequency names; no match gives 0, the placeholder
    // row.
    private int getIndexFrequency(Spinner spinner, String myString) {
        int index = 0;

        for(int i = 0; i < spinner.getCount(); ++i) {
            if (((Frequency)spinner.getItemAtPosition(i)).getFrequencyName().equals(myString)) {
                index = i;
            }
        }

        return index;
    }

    // Matches on material code, not name, and returns the last match or 0 for the placeholder.
    private int getIndexMaterial(Spinner spinner, String myString) {
        int index = 0;

        for(int i = 0; i < spinner.getCount(); ++i) {
            if (((Material)spinner.getItemAtPosition(i)).getMaterialCode().equals(myString)) {
                index = i;
            }
        }

        return index;
    }

    // Origin 2 saves only the first order under the existing orderId, and schedulingSavedSuccess
    // then creates the rest; any other origin creates the whole list at once.
    private void controlGoTo() {
        String token = this.preferenceUtils.readTokenServicePreference();
        if (this.origin == 2) {
            this.listScheduledOrder.get(0).setOrderId(this.orderId);
            this.presenter.saveScheduling(this.orderId, this.listScheduledOrder.get(0), token);
        } else {
            this.presenter.createScheduling(this.listScheduledOrder, token);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean state) {
        // On enables the date row and tints the calendar icon with SRC_ATOP; off disables the row
        // and tints with SRC_IN. The flag stays in step so selectDates knows the state.
        this.switchState = state;
        if (state) {
            this.tvTitleSelectDates.setTextColor(this.getResources().getColor(2131099732));
            this.ivCalendar.setImageResource(2131231042);
            this.ivCalendar.setColorFilter(this.getResources().getColor(2131099732), PorterDuff.Mode.SRC_ATOP);
            this.tvTitleSelectDates.setInputType(0);
            this.llSelectDates.setClickable(true);
        } else {
            this.tvTitleSelectDates.setTextColor(this.getResources().getColor(2131099734));
            this.ivCalendar.setImageResource(2131231042);
            this.ivCalendar.setColorFilter(this.getResources().getColor(2131099734), PorterDuff.Mode.SRC_IN);
            this.tvTitleSelectDates.setInputType(0);
            this.llSelectDates.setClickable(false);
        }

    }

    @Override
    public void onDestroyView() {
        // The detail panel's pending hide would otherwise run on the views unbound here
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter releases its work once the fragment is
        // going away.
        this.presenter.removeDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach.
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen with its display name and class name to the scheduling analytics.
        SchedulingAnalytics.getInstance(this.getActivity()).setEnabledCurrentScreen(this.getDisplayName(), this.getClass().getSimpleName());
    }

    @Override
    public String getDisplayName() {
        return this.getString(2131951682);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the visible texts and all field state; restoreState reads each key back.
        // goToSchedulingCreate is stored under the key ending in CONFIRMED, and restoreState reads
        // that key into the same field.
        String workHeader = this.tvWorkHeader.getText().toString();
        String supplyDate = this.edtDateSupply.getText().toString();
        String hour = this.edtHour.getText().toString();
        String minute = this.edtMinute.getText().toString();
        String volume = this.edtVolume.getText().toString();
        String observation = this.edtObservation.getText().toString();
        String personName = this.edtNameAndLastName.getText().toString();
        String phone = this.edtNumberPhone.getText().toString();
        String counObservation = this.tvCountObservation.getText().toString();
        bundle.putInt("RESTORE_SCHEDULING_ORDER_ID", this.orderId);
        bundle.putInt("RESTORE_SCHEDULING_ORIGIN", this.origin);
        bundle.putInt("RESTORE_SCHEDULING_STATUS_ID", this.statusId);
        bundle.putString("RESTORE_SCHEDULING_WORK_HEADER", workHeader);
        bundle.putString("RESTORE_SCHEDULING_SUPPLY_DATE", supplyDate);
        bundle.putString("RESTORE_SCHEDULING_HOUR", hour);
        bundle.putString("RESTORE_SCHEDULING_MINUTE", minute);
        bundle.putString("RESTORE_SCHEDULING_VOLUME", volume);
        bundle.putString("RESTORE_SCHEDULING_OBSERVATION", observation);
        bundle.putString("RESTORE_SCHEDULING_PERSON_NAME", personName);
        bundle.putString("RESTORE_SCHEDULING_NUMBER_PHONE", phone);
        bundle.putString("RESTORE_SCHEDULING_COUNT_ONSERVATION", counObservation);
        bundle.putBoolean("RESTORE_SCHEDULING_IS_DIRECT", this.rbDirect.isChecked());
        bundle.putBoolean("RESTORE_SCHEDULING_MATERIAL_ERROR", this.materialError);
        bundle.putBoolean("RESTORE_SCHEDULING_FREQUENCY_ERROR", this.frequencyError);
        bundle.putBoolean("RESTORE_SCHEDULING_STRUCTURE_ERROR", this.structureError);
        bundle.putBoolean("RESTORE_SCHEDULING_SWITCH_STATE", this.switchState);
        bundle.putBoolean("RESTORE_SCHEDULING_GO_TO_SCHEDULING_LIST", this.goToSchedulingList);
        bundle.putBoolean("RESTORE_SCHEDULING_GO_TO_SCHEDULING_CONFIRMED", this.goToSchedulingCreate);
        bundle.putBoolean("RESTORE_SCHEDULING_SET_POS_MATERIAL", this.setPosMaterial);
        bundle.putBoolean("RESTORE_SCHEDULING_SET_POS_FREQUENCY", this.setPosFrequency);
        bundle.putBoolean("RESTORE_SCHEDULING_SET_POS_STRUCTURE", this.setPosStructure);
        bundle.putString("RESTORE_SCHEDULING_MATERIAL_NAME", this.materialName);
        bundle.putString("RESTORE_SCHEDULING_MATERIAL_CODE", this.materialCode);
        bundle.putString("RESTORE_SCHEDULING_MATERIAL_POSITION", this.materialPosition);
        bundle.putString("RESTORE_SCHEDULING_MATERIAL_AGREEMENT", this.agreement);
        bundle.putString("RESTORE_SCHEDULING_MATERIAL_CENTER", this.center);
        bundle.putString("RESTORE_SCHEDULING_FREQUENCY_NAME", this.frequencyName);
        bundle.putInt("RESTORE_SCHEDULING_STRUCTURE_CODE", this.structureCode);
        bundle.putString("RESTORE_SCHEDULING_STRUCTURE_NAME", this.structureName);
        bundle.putString("RESTORE_SCHEDULING_WORK_NAME", this.workName);
        bundle.putString("RESTORE_SCHEDULING_DEPARTMENT", this.department);
        bundle.putString("RESTORE_SCHEDULING_ADDRESS", this.address);
        bundle.putInt("RESTORE_SCHEDULING_FREQUENCY_ID", this.frequencyId);
        bundle.putInt("RESTORE_SCHEDULING_CURRENT_POSITION", this.currentPosition);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED", this.listScheduledOrder);
        bundle.putSerializable("OBJ_SCHEDULE_ORDER", this.scheduledOrder);
        bundle.putSerializable("OBJ_SCHEDULE_DATE", this.scheduledDate);
        bundle.putSerializable("RESTORE_SCHEDULING_WORK_OPTION", this.workOption);
        bundle.putBoolean("RESTORE_SCHEDULING_STATE_NAME_AND_LASTNAME", this.stateNameAndLastName);
        bundle.putBoolean("RESTORE_SCHEDULING_STATE_NUMBER_PHONE", this.stateNumberPhone);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", this.listScheduledDates);
        // The month groups and contacts are taken from the adapters, since the adapters hold the
        // current lists.
        if (this.schedulingDatesAdapter.getListDateByMonth() != null) {
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_GROUP_DATE_BY_MONTH", this.schedulingDatesAdapter.getListDateByMonth());
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(bundle, "RESTORE_SCHEDULING_LIST_GROUP_DATE_BY_MONTH");
        }

        if (this.schedulingHistoryAdapter.getListContact() != null) {
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_CONTACT", this.schedulingHistoryAdapter.getListContact());
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(bundle, "RESTORE_SCHEDULING_LIST_CONTACT");
        }

        bundle.putSerializable("RESTORE_SCHEDULING_LIST_MATERIAL", this.listMaterial);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_FREQUENCY", this.listFrequency);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_STRUCTURE", this.listOldStructure);
        bundle.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", this.limitDate);
        bundle.putInt("RESTORE_SCHEDULING_CONTACT_ID", this.contactId);
        bundle.putBoolean("RESTORE_SCHEDULING_CONTROL_MATERIAL_CODE", this.controlMaterialCode);
        bundle.putBoolean("RESTORE_SCHEDULING_STATE_FOR_ACTIVITY_CLOSE", this.stateForActivityClose);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The draft written by saveListScheduledOrder is kept for origins 0 and 1, and for origin
        // 3 only when no work option came with it.
        if (!this.goToSchedulingCreate) {
            this.saveListScheduledOrder();
        }

    }

    @Override
    public void getSchedulingNotConfirmedError(String message) {
        this.showMessageError(message);
    }

    @Override
    public void getSchedulingNotConfirmedSuccess(ArrayList<ScheduledOrder> listScheduledOrder) {
    }

    @Override
    public void goToActivityAcceptFromDialog() {
        // Accept in the dialog opened by getNumSchedulingSavedSuccess moves on to the confirm
        // screen.
        this.listener.goToSchedulingConfirmFromSchedulingStepTwo();
    }

    @Override
    public void goToActivityRefuseFromDialog() {
        // Refuse asks the presenter to remove the pending schedulings;
        // removeMomentSchedulingSuccess then resets the form to origin 0.
        String token = this.preferenceUtils.readTokenServicePreference();
        this.presenter.removeMomentScheduling(token);
    }

    @Override
    public void listContactError(String message) {
        this.showMessageError(message);
    }

    @Override
    public void listContactSuccess(ArrayList<Contact> listContact) {
        // Second step of the loading chain: requests the work's materials and fills the contact
        // grid. workOption is non-null here because contacts are only requested with its work
        // code.
        String token = this.preferenceUtils.readTokenServicePreference();
        this.presenter.getSchedulingListMaterial(this.workOption.getWorkCode(), true, token);
        this.putListContact(listContact);
    }

    @Override
    public void listMaterialError(String message) {
        this.showMessageError(message);
    }

    // After a work change, the spinner is only refilled when the chosen material code is missing
    // from the new list. For example, with code "-1" and no match, the spinner is replaced; with a
    // match, both the spinner and listMaterial are left as they were.
    @Override
    public void listMaterialSuccess(ArrayList<Material> listMaterialResponse) {
        boolean founded = false;
        if (this.controlMaterialCode) {
            this.controlMaterialCode = false;

            for (Material material : listMaterialResponse) {
                if (this.materialCode.equals(material.getMaterialCode())) {
                    founded = true;
                    break;
                }
            }

            if (!founded) {
                this.putListMaterial(listMaterialResponse);
            }
        } else {
            this.putListMaterial(listMaterialResponse);
        }

    }

    @Override
    public void mastersError(String message) {
        this.showMessageError(message);
    }

    @Override
    public void mastersSuccess(Master master) {
        // Stores the date limits and fills frequency and structure. The chain goes on to contacts
        // only when a work code exists; otherwise loading is dismissed here.
        this.limitDate = master.getLimitDate();
        this.putListFrequency(master.getListFrequency());
        this.putListStructure(master.getListOldStructure());
        String token = this.preferenceUtils.readTokenServicePreference();
        if (this.workOption != null) {
            if (this.workOption.getWorkCode() != null && !this.workOption.getWorkCode().isEmpty()) {
                this.presenter.getSchedulingListContact(this.workOption.getWorkCode(), token);
            } else {
                this.dismissLoading();
            }
        } else {
            this.dismissLoading();
        }

    }

    @Override
    public void goBackToFromSelectMultipleCalendarDialog(ArrayList<ScheduledDate> scheduledDates) {
        // The presenter groups the picked dates by month; getListScheduledOrder later expands
        // these groups into one order per day.
        ArrayList<GroupDateByMonth> listGroupDateByMonth = this.presenter.getListGroupDateByMonth(scheduledDates);
        this.loadLisGroupDateByMonth(listGroupDateByMonth);
    }

    @Override
    public void goToSchedulingFromSelectSingleCalendarDialog(String dateReturned, int selectedDay, int selectedMonth, int selectedYear) {
        this.edtDateSupply.setText(dateReturned);
        // The ScheduledDate constructor takes year, month and day, in that order.
        this.scheduledDate = new ScheduledDate(selectedYear, selectedMonth, selectedDay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the one changeWork starts with. A new work clears the contact fields
        // and contactId, because contacts belong to a work, and sets controlMaterialCode for the
        // material reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            WorkOption result = (WorkOption)data.getSerializableExtra("SCHEDULING_WORK_OPTION");
            this.workOption = result;
            if (this.workOption != null) {
                this.workName = this.workOption.getWorkName();
                this.department = this.workOption.getDepartment();
                this.address = this.workOption.getAddress();
                this.tvWorkHeader.setText(this.workName + "  |  " + this.department + "  |  " + this.address);
                this.edtNameAndLastName.setText("");
                this.edtNumberPhone.setText("");
                this.contactId = -1;
                this.controlMaterialCode = true;
                String token = this.preferenceUtils.readTokenServicePreference();
                this.presenter.getSchedulingListContactLoading(this.workOption.getWorkCode(), token);
            }
        }

        // Reset whatever the result, so the work picker can open again.
        this.stateForActivityClose = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement the interface.
        if (context instanceof SchedulingAddStepTwoFragment.SchedulingAddStepTwoListener) {
            this.listener = (SchedulingAddStepTwoFragment.SchedulingAddStepTwoListener)context;
        }

    }

    @Override
    public void onClickContact(Contact contact) {
        this.contactId = contact.getContactId();
        // Filling the fields from a contact must not trigger a new contact search
        this.stateNumberPhone = false;
        this.stateNameAndLastName = false;
        this.edtNameAndLastName.setText(contact.getContactName());
        this.edtNumberPhone.setText(contact.getContactPhone());
    }

    public void putListContact(ArrayList<Contact> contactList) {
        // Loads the contacts, then selects the radio button for contactId, then redraws, in that
        // order.
        this.schedulingHistoryAdapter.loadItems(contactList);
        this.schedulingHistoryAdapter.selectRBContact(this.contactId);
        this.schedulingHistoryAdapter.notifyDataSetChanged();
    }

    // A null list becomes empty. A clone gets the placeholder at index 0, so listFrequency itself
    // keeps only real items; for example, [A, B] shows as [placeholder, A, B], and B's index is 2.
    public void putListFrequency(ArrayList<Frequency> frequencyList) {
        this.listFrequency = frequencyList;
        if (this.listFrequency == null) {
            this.listFrequency = new ArrayList<>();
        }
        // The spinner is filled only while the fragment is attached, since getString needs a
        // context.
        if (this.getContext() != null && this.isAdded()) {
            ArrayList<Frequency> mFrequenciesList = (ArrayList)this.listFrequency.clone();
            mFrequenciesList.add(0, new Frequency(-1, this.getString(2131952280)));
            this.spFrequency.processItemOnResponse(mFrequenciesList);
        }

        // The programmatic selection raises onFrequencyItemSelected, which clears setPosFrequency.
        if (this.setPosFrequency) {
            int index = this.getIndexFrequency(this.spFrequency, this.frequencyName);
            this.spFrequency.setSelection(index);
        }

    }

    // Same pattern as putListFrequency, with a "-1" placeholder material at index 0, which is the
    // value saveSchedulings reads as no material.
    public void putListMaterial(ArrayList<Material> materialList) {
        this.listMaterial = materialList;
        if (this.listMaterial == null) {
            this.listMaterial = new ArrayList<>();
        }
        if (this.getContext() != null && this.isAdded()) {
            ArrayList<Material> mMaterialsList = (ArrayList)this.listMaterial.clone();
            mMaterialsList.add(0, new Material("-1", this.getString(2131952283)));
            this.spMaterial.processItemOnResponse(mMaterialsList);
        }

        // The stored selection is found by material code, not by name.
        if (this.setPosMaterial) {
            int index = this.getIndexMaterial(this.spMaterial, this.materialCode);
            this.spMaterial.setSelection(index);
        }

    }

    // Same pattern as putListFrequency; the structure is found again by name.
    public void putListStructure(ArrayList<OldStructure> oldStructureList) {
        this.listOldStructure = oldStructureList;
        if (this.listOldStructure == null) {
            this.listOldStructure = new ArrayList<>();
        }
        if (this.getContext() != null && this.isAdded()) {
            ArrayList<OldStructure> mOldStructuresList = (ArrayList)this.listOldStructure.clone();
            mOldStructuresList.add(0, new OldStructure(-1, this.getString(2131952280)));
            this.spStructure.processItemOnResponse(mOldStructuresList);
        }

        if (this.setPosStructure) {
            int index = this.getIndexStructure(this.spStructure, this.structureName);
            this.spStructure.setSelection(index);
        }

    }

    @Override
    public void removeMomentSchedulingError(String message) {
        this.showMessageError(message);
    }

    @Override
    public void removeMomentSchedulingSuccess(String message) {
        // After the pending schedulings are removed, the form acts as a fresh entry from the list
        // and asks the list screen to refresh.
        this.origin = 0;
        this.listScheduledOrder.clear();
        this.preferenceUtils.writeUpdateScreenSchedulingPreference(true);
        this.showMessageSuccess(message);
    }

    @Override
    public void updateRBContact(int contactId) {
        // Presenter callback that marks the given contact's radio button.
        this.schedulingHistoryAdapter.selectRBContact(contactId);
    }

    @Override
    public void updateListContact(int contactId) {
        // Presenter callback that records the contact and redraws the grid.
        this.contactId = contactId;
        this.schedulingHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNumSchedulingSavedError(String message) {
        this.showMessageError(message);
    }

    @Override
    public void getNumSchedulingSavedSuccess(int numSchedulings) {
        // For origins 0 and 1, a count of one or more stops to ask the user through a dialog whose
        // buttons reach the two dialog callbacks. For origins 2 and 3, or a count of 0, the send
        // goes ahead. For example, origin 0 with 2 saved shows the dialog, and origin 3 with 2
        // saved does not.
        if (numSchedulings >= 1) {
            if (this.origin != 2 && this.origin != 3) {
                this.dismissLoading();
                DialogUtil.showDialogWithOutConfirm(this.getActivity(), this.getString(2131952255), this.getString(2131951754), this.getString(2131951749), this);
            } else {
                this.controlGoTo();
            }
        } else {
            this.controlGoTo();
        }

    }

    // Replaces the adapter's month groups and redraws the date list.
    public void loadLisGroupDateByMonth(ArrayList<GroupDateByMonth> listGroupDateByMonth) {
        this.schedulingDatesAdapter.loadItems(listGroupDateByMonth);
        this.schedulingDatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void editSchedulingError(ScheduledOrder scheduledEdited, int typeAction, String message) {
        // Logs the failed edit with the user, scheduling type, message, current date and time and
        // the order, then shows the message.
        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingEditConfirmedError(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), message, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), scheduledEdited);
        this.showMessageError(message);
    }

    @Override
    public void editSchedulingSuccess(ScheduledOrder scheduledEdited, int typeAction, String message) {
        // For origin 2, the remaining orders of a repeat list are still to be created; otherwise
        // the success dialog leads back to the list when closed.
        if (this.origin == 2) {
            if (this.listScheduledOrder.size() > 1) {
                // The first order was already edited; the remaining ones are created
                ArrayList<ScheduledOrder> listScheduledOrderToDelete = (ArrayList)this.listScheduledOrder.clone();
                listScheduledOrderToDelete.remove(0);
                String token = this.preferenceUtils.readTokenServicePreference();
                this.presenter.createScheduling(listScheduledOrderToDelete, token);
            } else {
                this.listener.goToSchedulingConfirmFromSchedulingStepTwo();
            }
        } else {
            this.dismissLoading();
            SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingEditConfirmedOk(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), scheduledEdited);
            // Asks the list screen to refresh before the dialog is shown.
            this.preferenceUtils.writeUpdateScreenSchedulingPreference(true);
            if (this.isViewExists()) {
                DialogUtil.showDialogSuccess(this.getActivity(), message, this::onEditSuccessConfirm);
            }
        }

    }

    private void onEditSuccessConfirm() {
        // Runs when the edit success dialog is closed.
        this.listener.goToSchedulingListFromSchedulingStepTwo();
    }

    @Override
    public void schedulingCreatedError(String message) {
        // Uses limitDate and the last built scheduledOrder; the label chosen depends on whether
        // more than one order was sent.
        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingCreatedError(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), message, this.getString(2131952290), this.getString(this.listScheduledOrder.size() > 1 ? 2131952203 : 2131952202), this.limitDate.getNowDate(), this.scheduledOrder.getDate(), this.scheduledOrder);
        this.showMessageError(message);
    }

    @Override
    public void schedulingCreatedSuccess(ArrayList<ScheduledOrder> listScheduledOrder) {
        // Only the first created order is logged; an empty list skips logging but still moves to
        // the confirm screen.
        if (listScheduledOrder.size() > 0) {
            ScheduledOrder scheduledOk = listScheduledOrder.get(0);
            SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingCreatedOk(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), this.getString(2131952290), this.getString(listScheduledOrder.size() > 1 ? 2131952203 : 2131952202), this.limitDate.getNowDate(), scheduledOk.getDate(), scheduledOk);
        }

        this.listener.goToSchedulingConfirmFromSchedulingStepTwo();
    }

    @Override
    public void schedulingSavedError(int responseOK, ScheduledOrder scheduledOrder, String message) {
        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingEditCreatedError(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), message, CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), this.getString(2131952290), scheduledOrder);
        this.showMessageError(message);
    }

    @Override
    public void schedulingSavedSuccess(int responseOK, ScheduledOrder scheduledOrder, String message) {
        SchedulingAnalytics.getInstance(this.getActivity()).fbaSchedulingEditCreatedOK(this.preferenceUtils.readUserPreference(), this.preferenceUtils.readTypeBySchedulingPreference(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime(), this.getString(2131952290), scheduledOrder);
        String token = this.preferenceUtils.readTokenServicePreference();
        // The first order was saved over the existing id; the clone without index 0 creates the
        // repeat orders, and the field keeps the full list.
        if (this.listScheduledOrder.size() > 1) {
            ArrayList<ScheduledOrder> listScheduledOrderToCreate = (ArrayList)this.listScheduledOrder.clone();
            listScheduledOrderToCreate.remove(0);
            this.presenter.createScheduling(listScheduledOrderToCreate, token);
        } else {
            this.dismissLoading();
            this.listener.goToSchedulingConfirmFromSchedulingStepTwo();
        }

    }

    @Override
    public void existsSingleSchedulingError(String message) {
        // The order no longer exists; closing the dialog leaves the form.
        DialogUtil.showDialogError(this.getActivity(), null, message, this::onExistsSingleErrorConfirm);
    }

    private void onExistsSingleErrorConfirm() {
        // Origin 2 came from the confirm screen and goes back there; other origins go to the list.
        if (this.origin == 2) {
            this.listener.goToSchedulingConfirmFromSchedulingStepTwo();
        } else {
            this.listener.goToSchedulingListFromSchedulingStepTwo();
        }

    }

    @Override
    public void existsSingleSchedulingSuccess(String message) {
        String dateSupply = this.edtDateSupply.getText().toString();
        String hour = this.edtHour.getText().toString();
        String minute = this.edtMinute.getText().toString();
        String volume = this.edtVolume.getText().toString();
        String observation = this.edtObservation.getText().toString();
        String personName = this.edtNameAndLastName.getText().toString();
        String phone = this.edtNumberPhone.getText().toString();
        String token = this.preferenceUtils.readTokenServicePreference();
        // Origin 2 rebuilds the whole list, first order plus repeats, and checks the saved count,
        // which leads to controlGoTo. Other origins edit one order of type 0, keeping the statusId
        // loaded with it.
        if (this.origin == 2) {
            this.listScheduledOrder = this.getListScheduledOrder(dateSupply, this.scheduledDate, hour, minute, volume, observation, personName, phone);
            this.presenter.getNumSchedulingsSavedOther(token);
        } else {
            ScheduledOrder scheduledOrder = this.getScheduledOrder(dateSupply, this.scheduledDate, hour, minute, volume, observation, personName, phone, 0);
            scheduledOrder.setStatusId(this.statusId);
            this.presenter.editScheduling(scheduledOrder, this.orderId, token);
        }

    }

    // With exactly one work there is nothing to switch to, so the change-work row is hidden; a
    // null or larger list leaves it as it is.
    public void hideChangeWork() {
        ArrayList<WorkOption> filtered = this.preferenceUtils.readSchedulingListWorkPreference();
        if (filtered != null) {
            if (filtered.size() == 1) {
                this.clChangeWork.setVisibility(View.INVISIBLE);
            }
        }

    }

    @OnClick({2131361936})
    public void cancelAddScheduling() {
        // Leaves without saving; onStop still writes the draft unless goToSchedulingCreate is set.
        this.listener.goToSchedulingListFromSchedulingStepTwo();
    }

    @OnClick({2131362039})
    public void changeWork() {
        // Sets the guard before starting the picker, so repeated taps open one activity; the
        // current work code, or "", goes to the picker.
        if (!this.stateForActivityClose) {
            Intent getWorkID = new Intent(this.getActivity(), SchedulingStepOneArrowActivity.class);
            if (this.workOption != null) {
                getWorkID.putExtra("RESTORE_SCHEDULING_WORK_CODE", this.workOption.getWorkCode());
            } else {
                getWorkID.putExtra("RESTORE_SCHEDULING_WORK_CODE", "");
            }

            this.stateForActivityClose = true;
            this.startActivityForResult(getWorkID, 100);
        }

    }

    public void startListenerTextChange() {
        // Observation edits update the counter; name and phone edits start a contact search.
        this.edtObservation.setOnItemEditTextChange(this::updateObservationCount);
        this.edtNameAndLastName.setOnItemEditAfterTextChange(this::onNameTextChanged);
        this.edtNumberPhone.setOnItemEditAfterTextChange(this::onPhoneTextChanged);
    }

    @OnClick({2131362731})
    public void selectDates() {
        Bundle bundle;
        // The multiple-date calendar needs a supply date and the switch on. With the switch on but
        // no date, an error is shown. With no limitDate loaded, nothing happens.
        if (!this.edtDateSupply.getText().toString().isEmpty() && this.switchState) {
            bundle = new Bundle();
            bundle.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", this.scheduledDate);
            bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", this.listScheduledDates);
            // The days already in the repeat list go to the dialog so they show as chosen.
            bundle.putSerializable("RESTORE_SCHEDULING_MULTIPLES_DAYS", (Serializable)this.presenter.getCurrentMultiplesDays(this.schedulingDatesAdapter.getListDateByMonth()));
            bundle.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", this.limitDate);
            if (this.limitDate != null) {
                this.selectMultipleSchedulingDialogFragment = new SelectMultipleSchedulingDialogFragment();
                this.selectMultipleSchedulingDialogFragment.setArguments(bundle);
                this.selectMultipleSchedulingDialogFragment.show(this.getFragmentManager(), "DIALOG_MULTIPLE_CALENDAR");
                this.selectMultipleSchedulingDialogFragment.setTargetFragment(this, 1);
            }
        } else if (this.switchState) {
            this.showMessageError(this.getString(2131952209));
        }

    }

    public void setAllParamsOfScheduledOrder(ScheduledOrder order) {
        // The date is read as day, month and year split by slash; for example "05/03/24" gives day
        // 5, month 3 and year 2024.
        if (!order.getDate().isEmpty()) {
            this.scheduledDate = new ScheduledDate();
            this.scheduledDate.setDay(Integer.parseInt(CalendarSupport.splitDateBySlash(order.getDate())[0]));
            this.scheduledDate.setMonth(Integer.parseInt(CalendarSupport.splitDateBySlash(order.getDate())[1]));
            // Two-digit years are taken as years of the 2000s
            if (CalendarSupport.splitDateBySlash(order.getDate())[2].length() == 4) {
                this.scheduledDate.setYear(Integer.parseInt(CalendarSupport.splitDateBySlash(order.getDate())[2]));
            } else {
                this.scheduledDate.setYear(Integer.parseInt("20" + CalendarSupport.splitDateBySlash(order.getDate())[2]));
            }

            this.edtDateSupply.setText(CalendarSupport.customizeDate(this.getActivity(), this.scheduledDate.getYear(), this.scheduledDate.getMonth(), this.scheduledDate.getDay()));
        }

        // The time fills hour and minute from splitTime's pieces; a time starting with ":" has no
        // hour, and a single piece has no minute.
        if (!order.getTime().isEmpty() && order.getTime().contains(":")) {
            if (CalendarSupport.splitTime(order.getTime()).length == 0) {
                this.edtHour.setText("");
                this.edtMinute.setText("");
            } else if (order.getTime().startsWith(":")) {
                this.edtHour.setText("");
                this.edtMinute.setText(CalendarSupport.splitTime(order.getTime())[1]);
            } else if (CalendarSupport.splitTime(order.getTime()).length == 1) {
                this.edtHour.setText(CalendarSupport.splitTime(order.getTime())[0]);
                this.edtMinute.setText("");
            } else {
                this.edtHour.setText(CalendarSupport.splitTime(order.getTime())[0]);
                this.edtMinute.setText(CalendarSupport.splitTime(order.getTime())[1]);
            }
        }

        this.edtVolume.setText(order.getVolume());
        this.edtObservation.setText(order.getObservation());
        this.edtNameAndLastName.setText(order.getPersonName());
        this.edtNumberPhone.setText(order.getNumberPhone());
        // Material, frequency and structure are kept as code or name only; the spinners select
        // them when putList runs with the setPos flags on.
        if (order.getMaterialCode() != null) {
            this.materialCode = order.getMaterialCode();
        }

        if (order.getFrequencyUnit() != null) {
            // Rebuilt as amount, space, unit to match a spinner frequency name; for example amount
            // 2 and unit U give "2 U".
            this.frequencyName = order.getFrequency() + " " + order.getFrequencyUnit();
        }

        if (order.getStructureName() != null) {
            this.structureName = order.getStructureName();
        }

        // parseInt here needs the structure code to be numeric.
        this.structureCode = Integer.parseInt(order.getStructureCode());
        // Only the exact text "Directo" picks direct; any other modality checks the pumped button.
        if (order.getModalityName().equals("Directo")) {
            this.rbDirect.setChecked(true);
        } else {
            this.rbBomb.setChecked(true);
        }

    }

    public void setTvWorkHeader(String workName, String department, String address) {
        // Keeps the parts for getScheduledOrder and the saved state; the header joins them with "
        // |  ".
        this.workName = workName;
        this.department = department;
        this.address = address;
        this.tvWorkHeader.setText(workName + "  |  " + department + "  |  " + address);
    }

    private void onStructureItemSelected(Boolean selected, Integer position) {
        // The stored code and name feed getScheduledOrder. A selection made by the user gets the
        // focused or error style and ends typing; one made through setPosStructure gets the normal
        // style and clears that flag. Deselection resets to the sentinel.
        if (selected) {
            this.structureCode = ((OldStructure)this.spStructure.getItemAtPosition(position)).getStructureCode();
            this.structureName = ((OldStructure)this.spStructure.getItemAtPosition(position)).getStructureName();
            if (!this.setPosStructure) {
                if (!this.structureError) {
                    this.resetDrawablesSpinners(2131231380, 2131231380, 2131231374);
                } else {
                    this.spStructure.setBackgroundResource(2131231377);
                }

                this.setOnFocusBoxes();
            } else {
                this.resetDrawablesSpinners(2131231380, 2131231380, 2131231380);
                this.setPosStructure = false;
            }
        } else {
            this.structureCode = -1;
            this.structureName = "";
        }

    }

    private void onFrequencyItemSelected(Boolean selected, Integer position) {
        if (selected) {
            // Same rules as onStructureItemSelected; frequencyId is what saveSchedulings checks.
            this.frequencyId = ((Frequency)this.spFrequency.getItemAtPosition(position)).getFrequencyId();
            this.frequencyName = ((Frequency)this.spFrequency.getItemAtPosition(position)).getFrequencyName();
            if (!this.setPosFrequency) {
                if (!this.frequencyError) {
                    this.resetDrawablesSpinners(2131231380, 2131231374, 2131231380);
                } else {
                    this.spFrequency.setBackgroundResource(2131231377);
                }

                this.setOnFocusBoxes();
            } else {
                this.resetDrawablesSpinners(2131231380, 2131231380, 2131231380);
                this.setPosFrequency = false;
            }
        } else {
            this.frequencyId = -1;
            this.frequencyName = "";
        }

    }

    private void onMaterialItemSelected(Boolean selected, Integer position) {
        // Hides any open detail panel before the new material's details are shown.
        DeviceUtil.hideAnimatedView(this.clInfoDetail);
        if (selected) {
            this.materialCode = ((Material)this.spMaterial.getItemAtPosition(position)).getMaterialCode();
            this.materialName = ((Material)this.spMaterial.getItemAtPosition(position)).getMaterialName();
            this.materialPosition = ((Material)this.spMaterial.getItemAtPosition(position)).getMaterialPosition();
            this.agreement = ((Material)this.spMaterial.getItemAtPosition(position)).getAgreement();
            this.center = ((Material)this.spMaterial.getItemAtPosition(position)).getCenter();
            this.materialDetailList = ((Material)this.spMaterial.getItemAtPosition(position)).getMaterialDetailList();
            if (!this.setPosMaterial) {
                if (!this.materialError) {
                    this.resetDrawablesSpinners(2131231374, 2131231380, 2131231380);
                } else {
                    this.spMaterial.setBackgroundResource(2131231377);
                }

                this.setOnFocusBoxes();
            } else {
                this.resetDrawablesSpinners(2131231380, 2131231380, 2131231380);
                this.setPosMaterial = false;
            }

            // For example, details (A, 1) and (B, 2) give "A: 1" and "B: 2" on two lines, and the
            // panel opens; with no details the panel stays hidden.
            if (this.materialDetailList.size() > 0) {
                // One "description: value" line per material detail
                String materialDetailText = "";
                for (MaterialDetail data : this.materialDetailList) {
                    StringBuilder builder = new StringBuilder(materialDetailText);
                    if (!materialDetailText.isEmpty()) {
                        builder.append("\n");
                    }
                    builder.append(data.getDescription()).append(": ").append(data.getValue());
                    materialDetailText = builder.toString();
                }

                this.tvInfoDetail.setText(materialDetailText);
                this.showInfoDetail();
            }

            this.tvRemind.setVisibility(View.VISIBLE);
        } else {
            // Deselection puts back the "-1" sentinel that saveSchedulings rejects, blanks the
            // other material fields and disables the info button.
            this.materialCode = "-1";
            this.materialName = "";
            this.materialPosition = "";
            this.agreement = "";
            this.center = "";
            this.tvRemind.setVisibility(View.INVISIBLE);
            this.ivInfo.setEnabled(false);
        }

    }

    @OnClick({2131362542})
    public void showInfoDetail() {
        // The info button stays disabled while the panel is shown and is enabled again by the
        // delayed hide.
        DeviceUtil.showAnimatedView(this.clInfoDetail);
        this.ivInfo.setEnabled(false);
        // The detail panel hides itself after five seconds
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(SchedulingAddStepTwoFragment.this.clInfoDetail);
                SchedulingAddStepTwoFragment.this.ivInfo.setEnabled(true);
            }
        }, 5000L);
    }

    @OnClick({2131362588})
    public void showRepeatInformation() {
        // Shows a one-message dialog about repeating.
        DialogUtil.showDialogInformationNoTitle(this.getActivity(), this.getString(2131952214));
    }

    @OnClick({2131362311})
    public void showCalendarSingleSelection() {
        // The dialog gets the current date and the dates already in the repeat list, as converted
        // by the presenter, and opens only once limitDate is loaded.
        Bundle bundle = new Bundle();
        bundle.putSerializable("RESTORE_SCHEDULING_CURRENT_DATE", this.scheduledDate);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_SCHEDULED_DATES", this.listScheduledDates);
        bundle.putSerializable("RESTORE_SCHEDULING_LIST_DATES", this.presenter.getListScheduledDate(this.schedulingDatesAdapter.getListDateByMonth()));
        bundle.putSerializable("RESTORE_SCHEDULING_LIMIT_DATES", this.limitDate);
        if (this.limitDate != null) {
            this.selectSingleSchedulingDialogFragment = new SelectSingleSchedulingDialogFragment();
            this.selectSingleSchedulingDialogFragment.setArguments(bundle);
            this.selectSingleSchedulingDialogFragment.show(this.getFragmentManager(), "DIALOG_SINGLE_CALENDAR");
            this.selectSingleSchedulingDialogFragment.setTargetFragment(this, 1);
        }

    }

    private void onNameTextChanged(Boolean hasChanged) {
        // For example, after onClickContact the first change skips the search and sets the flag
        // back, so the next change searches. The cursor is moved to the end after each change.
        if (this.stateNameAndLastName) {
            this.searchContact();
        }

        this.edtNameAndLastName.setSelection(this.edtNameAndLastName.getText().length());
        this.stateNameAndLastName = true;
    }

    private void onPhoneTextChanged(Boolean hasChanged) {
        // Same one-shot rule as onNameTextChanged, for the phone field.
        if (this.stateNumberPhone) {
            this.searchContact();
        }

        this.edtNumberPhone.setSelection(this.edtNumberPhone.getText().length());
        this.stateNumberPhone = true;
    }

    public void searchContact() {
        // Searches only when contacts are loaded; the presenter matches the typed name and phone
        // against them.
        if (this.schedulingHistoryAdapter != null && this.schedulingHistoryAdapter.getItemCount() > 0) {
            Contact myContact = new Contact();
            myContact.setContactName(this.edtNameAndLastName.getText().toString());
            myContact.setContactPhone(this.edtNumberPhone.getText().toString());
            this.presenter.resetRadioButtons(myContact);
        }

    }

    @Override
    public ArrayList<Contact> getListContactFromAdapter() {
        ArrayList<Contact> listContact = this.schedulingHistoryAdapter.getListContact();
        return listContact;
    }

    @Override
    public ArrayList<ScheduledOrder> getListScheduledorderToAnalizeIt() {
        // Lets the presenter read the last built order list.
        return this.listScheduledOrder;
    }

    // The first order uses the supply date with type 0; each day in each month group adds an order
    // of type 1 with the same form values. For example, a supply date plus one group holding days
    // 4 and 11 gives three orders. The scheduledOrder field ends up holding the last one built.
    public ArrayList<ScheduledOrder> getListScheduledOrder(String dateSupply, ScheduledDate scheduledDate, String hour, String minute, String volume, String observation, String personName, String phone) {
        ArrayList<ScheduledOrder> listScheduledOrder = new ArrayList<>();
        this.scheduledOrder = this.getScheduledOrder(dateSupply, scheduledDate, hour, minute, volume, observation, personName, phone, 0);
        listScheduledOrder.add(this.scheduledOrder);
        if (this.schedulingDatesAdapter.getListDateByMonth().size() > 0) {
            for (GroupDateByMonth groupDateByMonth : this.schedulingDatesAdapter.getListDateByMonth()) {
                String[] splitDays = CalendarSupport.splitDay(groupDateByMonth.getConcatDays());

                for (String day : splitDays) {
                    ScheduledDate mScheduledDate = new ScheduledDate();
                    mScheduledDate.setYear(Integer.parseInt(groupDateByMonth.getCurrentYear()));
                    mScheduledDate.setMonth(Integer.parseInt(groupDateByMonth.getCurrentMonth()));
                    mScheduledDate.setDay(Integer.parseInt(day));
                    this.scheduledOrder = this.getScheduledOrder(dateSupply, mScheduledDate, hour, minute, volume, observation, personName, phone, 1);
                    listScheduledOrder.add(this.scheduledOrder);
                }
            }
        }

        return listScheduledOrder;
    }

    // Copies the form and the stored selection fields into a new order. An empty supply date
    // leaves the date empty, and the time is hour and minute joined by ":", so "08" and "05" give
    // "08:05".
    public ScheduledOrder getScheduledOrder(String dateSupply, ScheduledDate scheduledDate, String hour, String minute, String volume, String observation, String personName, String phone, int isMultiple) {
        ScheduledOrder scheduledOrder = new ScheduledOrder();
        if (this.workOption != null && this.workOption.getWorkCode() != null) {
            scheduledOrder.setWorkCode(this.workOption.getWorkCode());
        }

        scheduledOrder.setWorkName(this.workName);
        scheduledOrder.setDepartment(this.department);
        scheduledOrder.setAddress(this.address);
        scheduledOrder.setDate(!dateSupply.isEmpty() ? CalendarSupport.convertDate(scheduledDate.getYear(), scheduledDate.getMonth(), scheduledDate.getDay()) : "");
        scheduledOrder.setFormatDateByHyphen(!dateSupply.isEmpty() ? scheduledOrder.getFormatDateByHyphen() : "");
        scheduledOrder.setTime(hour + ":" + minute);
        scheduledOrder.setVolume(volume);
        scheduledOrder.setStructureName(this.structureName);
        scheduledOrder.setObservation(observation);
        scheduledOrder.setPersonName(personName);
        scheduledOrder.setNumberPhone(phone);
        scheduledOrder.setContactId(this.contactId);
        // The frequency name holds the amount and the unit separated by a space
        if (this.frequencyName != null) {
            if (!this.frequencyName.isEmpty()) {
                String[] frequencySplit = this.frequencyName.split(" ");
                if (frequencySplit.length != 0) {
                    scheduledOrder.setFrequency(Integer.parseInt(frequencySplit[0]));
                    if (frequencySplit[1] != null) {
                        scheduledOrder.setFrequencyUnit(frequencySplit[1]);
                    }
                } else {
                    scheduledOrder.setFrequency(-1);
                    scheduledOrder.setFrequencyUnit("");
                }
            }
        } else {
            scheduledOrder.setFrequency(-1);
            scheduledOrder.setFrequencyUnit("");
        }

        scheduledOrder.setMaterialCode(this.materialCode);
        scheduledOrder.setMaterialName(this.materialName);
        scheduledOrder.setMaterialPosition(this.materialPosition);
        scheduledOrder.setAgreement(this.agreement);
        scheduledOrder.setCenter(this.center);
        // The same two modality texts that setAllParamsOfScheduledOrder reads back.
        if (this.rbDirect.isChecked()) {
            scheduledOrder.setModalityName("Directo");
        } else {
            scheduledOrder.setModalityName("Bombeado");
        }

        scheduledOrder.setStructureCode(String.valueOf(this.structureCode));
        scheduledOrder.setStructureName(this.structureName);
        scheduledOrder.setType(isMultiple);
        return scheduledOrder;
    }

    // Name and phone are stored empty and contactId is reset to -1, so a restored draft never
    // carries a contact. The contact choice of the live form is kept.
    public void saveListScheduledOrder() {
        String dateSupply = this.edtDateSupply.getText().toString();
        String hour = this.edtHour.getText().toString();
        String minute = this.edtMinute.getText().toString();
        String volume = this.edtVolume.getText().toString();
        String observation = this.edtObservation.getText().toString();
        int liveContactId = this.contactId;
        this.contactId = -1;
        KLog.i("devlog12345", "SAVE SHAREPREFERENCE");
        // The month groups are stored beside the orders, and initData reloads both.
        this.listScheduledOrder = this.getListScheduledOrder(dateSupply, this.scheduledDate, hour, minute, volume, observation, "", "");
        this.contactId = liveContactId;
        this.preferenceUtils.writeListScheduledOrderPreference(this.listScheduledOrder);
        this.preferenceUtils.writeListGroupDateByMonthPreference(this.schedulingDatesAdapter.getListDateByMonth());
    }

    @OnClick({2131361966})
    public void saveSchedulings() {
        // A single digit gets a leading zero, so "8" becomes "08" in the field and in the time
        // sent.
        if (this.edtHour.getText().toString().length() == 1) {
            this.edtHour.setText("0" + this.edtHour.getText().toString());
        }

        if (this.edtMinute.getText().toString().length() == 1) {
            this.edtMinute.setText("0" + this.edtMinute.getText().toString());
        }

        String dateSupply = this.edtDateSupply.getText().toString();
        String hour = this.edtHour.getText().toString();
        String minute = this.edtMinute.getText().toString();
        String volume = this.edtVolume.getText().toString();
        String observation = this.edtObservation.getText().toString();
        String nameAndLastName = this.edtNameAndLastName.getText().toString();
        String numberPhone = this.edtNumberPhone.getText().toString();
        // Fields are checked bottom-up so the message shown is the one of the topmost invalid field
        boolean error = false;
        String msg = "";
        // A phone needs at least 7 characters and a name at least 2. For example, an empty phone
        // with no material shows the material message, since material is checked later.
        if (numberPhone.isEmpty()) {
            this.edtNumberPhone.setBackgroundResource(2131230993);
            msg = this.getString(2131952349);
            error = true;
        } else if (numberPhone.length() >= 7) {
            this.edtNumberPhone.setBackgroundResource(2131230994);
        } else {
            this.edtNumberPhone.setBackgroundResource(2131230993);
            msg = this.getString(2131952268);
            error = true;
        }

        if (nameAndLastName.isEmpty()) {
            this.edtNameAndLastName.setBackgroundResource(2131230993);
            msg = this.getString(2131952347);
            error = true;
        } else if (nameAndLastName.length() >= 2) {
            this.edtNameAndLastName.setBackgroundResource(2131230994);
        } else {
            this.edtNameAndLastName.setBackgroundResource(2131230993);
            msg = this.getString(2131952348);
            error = true;
        }

        if (this.structureCode == -1) {
            msg = this.getString(2131952295);
            this.spStructure.setBackgroundResource(2131231377);
            this.structureError = true;
            error = true;
        } else {
            this.structureError = false;
            this.spStructure.setBackgroundResource(2131231380);
        }

        if (volume.isEmpty()) {
            this.edtVolume.setBackgroundResource(2131230993);
            msg = this.getString(2131952317);
            error = true;
        } else {
            this.edtVolume.setBackgroundResource(2131230994);
        }

        if (this.frequencyId == -1) {
            msg = this.getString(2131952232);
            this.spFrequency.setBackgroundResource(2131231377);
            this.frequencyError = true;
            error = true;
        } else {
            this.frequencyError = false;
            this.spFrequency.setBackgroundResource(2131231380);
        }

        if (minute.isEmpty()) {
            this.edtMinute.setBackgroundResource(2131230993);
            msg = this.getString(2131952263);
            error = true;
        } else {
            this.edtMinute.setBackgroundResource(2131230994);
        }

        if (hour.isEmpty()) {
            this.edtHour.setBackgroundResource(2131230993);
            msg = this.getString(2131952246);
            error = true;
        } else {
            this.edtHour.setBackgroundResource(2131230994);
        }

        if (this.materialCode.equals("-1")) {
            msg = this.getString(2131952253);
            this.spMaterial.setBackgroundResource(2131231377);
            this.materialError = true;
            error = true;
        } else {
            this.materialError = false;
            this.spMaterial.setBackgroundResource(2131231380);
        }

        if (dateSupply.isEmpty()) {
            this.edtDateSupply.setBackgroundResource(2131230993);
            msg = this.getString(2131952222);
            error = true;
        } else {
            this.edtDateSupply.setBackgroundResource(2131230994);
        }

        if (this.tvWorkHeader.getText().toString().isEmpty()) {
            msg = this.getString(2131952320);
            error = true;
        }

        // With no errors: origin 3 builds the list and checks the saved count; origins 1 and 2
        // first check that the order still exists; origin 0 builds the list and checks the count.
        if (error) {
            this.showMessageError(msg);
        } else {
            String token = this.preferenceUtils.readTokenServicePreference();
            if (this.goToSchedulingCreate) {
                if (this.orderId == -1) {
                    this.listScheduledOrder = this.getListScheduledOrder(dateSupply, this.scheduledDate, hour, minute, volume, observation, nameAndLastName, numberPhone);
                    this.presenter.getNumSchedulingsSaved(token);
                } else {
                    this.presenter.existsSingleScheduling(this.orderId, token);
                }
            } else if (this.goToSchedulingList) {
                this.presenter.existsSingleScheduling(this.orderId, token);
            } else {
                this.listScheduledOrder = this.getListScheduledOrder(dateSupply, this.scheduledDate, hour, minute, volume, observation, nameAndLastName, numberPhone);
                this.presenter.getNumSchedulingsSaved(token);
            }
        }

    }

    private void clearSpinnersOnNameFocus(Boolean hasFocus) {
        // Each text field's focus clears the spinners only when focus is gained.
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void clearSpinnersOnPhoneFocus(Boolean hasFocus) {
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void clearSpinnersOnMinuteFocus(Boolean hasFocus) {
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void clearSpinnersOnHourFocus(Boolean hasFocus) {
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void clearSpinnersOnVolumeFocus(Boolean hasFocus) {
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void clearSpinnersOnObservationFocus(Boolean hasFocus) {
        if (hasFocus) {
            this.clearSpinners();
        }

    }

    private void updateObservationCount(String mString) {
        // Shows the value from the field's change callback over 200; "15" shows as "15/200".
        this.tvCountObservation.setText(mString + "/200");
    }

    private void onMaterialSpinnerFocus(Boolean hasFocus) {
        // A tap on a spinner gives it the focused background, the others the normal one, and ends
        // typing.
        this.resetDrawablesSpinners(2131231374, 2131231380, 2131231380);
        this.setOnFocusBoxes();
    }

    private void onFrequencyFocus(Boolean hasFocus) {
        this.resetDrawablesSpinners(2131231380, 2131231374, 2131231380);
        this.setOnFocusBoxes();
    }

    private void onStructureFocus(Boolean hasFocus) {
        this.resetDrawablesSpinners(2131231380, 2131231380, 2131231374);
        this.setOnFocusBoxes();
    }

    // Implemented by the host activity to leave this step, either to the scheduling list or to the
    // confirm screen.
    public interface SchedulingAddStepTwoListener {
        void goToSchedulingListFromSchedulingStepTwo();

        void goToSchedulingConfirmFromSchedulingStepTwo();
    }

    // Empty handlers, kept static so they need no instance.
    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSuccessConfirmed() {
        // Nothing to do when the success dialog is closed
    }

    // Static forwarders, each calling the private handler of the same name on the given fragment;
    // they hold no logic of their own.
    static void clearSpinnersOnNameFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnNameFocus(state);
    }

    static void clearSpinnersOnVolumeFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnVolumeFocus(state);
    }

    static void clearSpinnersOnPhoneFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnPhoneFocus(state);
    }

    static void clearSpinnersOnObservationFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnObservationFocus(state);
    }

    static void clearSpinnersOnHourFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnHourFocus(state);
    }

    static void onMaterialSpinnerFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.onMaterialSpinnerFocus(state);
    }

    static void onFrequencyFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.onFrequencyFocus(state);
    }

    static void onStructureFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.onStructureFocus(state);
    }

    static void onMaterialItemSelected(SchedulingAddStepTwoFragment target, Boolean state, Integer position) {
        target.onMaterialItemSelected(state, position);
    }

    static void onFrequencyItemSelected(SchedulingAddStepTwoFragment target, Boolean state, Integer position) {
        target.onFrequencyItemSelected(state, position);
    }

    static void onStructureItemSelected(SchedulingAddStepTwoFragment target, Boolean state, Integer position) {
        target.onStructureItemSelected(state, position);
    }

    static void onEditSuccessConfirm(SchedulingAddStepTwoFragment target) {
        target.onEditSuccessConfirm();
    }

    static void onExistsSingleErrorConfirm(SchedulingAddStepTwoFragment target) {
        target.onExistsSingleErrorConfirm();
    }

    static void updateObservationCount(SchedulingAddStepTwoFragment target, String text) {
        target.updateObservationCount(text);
    }

    static void onNameTextChanged(SchedulingAddStepTwoFragment target, Boolean state) {
        target.onNameTextChanged(state);
    }

    static void clearSpinnersOnMinuteFocus(SchedulingAddStepTwoFragment target, Boolean state) {
        target.clearSpinnersOnMinuteFocus(state);
    }

    static void onPhoneTextChanged(SchedulingAddStepTwoFragment target, Boolean state) {
        target.onPhoneTextChanged(state);
    }
}
