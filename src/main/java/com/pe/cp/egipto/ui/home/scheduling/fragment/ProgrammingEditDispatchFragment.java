/*
 * Drives a form for editing the dispatch details of a PreOrder. The order, its concrete list and
 * its contact list arrive as arguments, and the form asks a presenter for master data: structures,
 * modalities and a selectable day. When that data arrives, setInitValues fills the form and keeps
 * each starting value in an init* field as a baseline. Every spinner result, radio change or text
 * edit then calls changeStateSaveButton, which compares the form with those baselines and checks
 * the volume limits. On save, a change to volume, frequency or supply on an order whose shortcut
 * lacks "B" first unlocks the order's schedules through the presenter. In every other case the
 * edited PreOrder goes straight to the host listener.
 */
package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.NewProgrammingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.bottomsheet.spinner.SpinnerBottomSheetFragment;
import com.pe.cp.egipto.component.decimaldigits.DecimalDigitsInputFilter;
import com.pe.cp.egipto.domain.model.Frequency;
import com.pe.cp.egipto.domain.model.MaterialDetail;
import com.pe.cp.egipto.domain.model.Modality;
import com.pe.cp.egipto.domain.model.ModalityForm;
import com.pe.cp.egipto.domain.model.ModalityType;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.SelectableDay;
import com.pe.cp.egipto.domain.model.Structure;
import com.pe.cp.egipto.domain.model.programming.Concrete;
import com.pe.cp.egipto.domain.model.programming.Contact2;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.domain.model.programming.UnlockScheduleSuccess;
import com.pe.cp.egipto.domain.model.programming.form.CodeName;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingEditDispatchPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProgrammingView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements both presenter callback interfaces: GetMasterData answers through
 * programmingMasterSuccess/Error and UnlockAllSchedule through
 * programmingUnlockScheduleSuccess/Error.
 */
public class ProgrammingEditDispatchFragment extends BaseFragment implements ProgrammingView.GetMasterData, ProgrammingView.UnlockAllSchedule {
    @BindView(R.id.tv_container_info_detail)
    ConstraintLayout clInfoDetail;

    @BindView(R.id.tv_info_detail)
    AppCompatTextView tvInfoDetail;

    @BindView(R.id.btn_save_programming_edit_dispatch)
    MaterialButton btnSave;

    @BindView(R.id.cl_new_contact)
    LinearLayout llContactInfo;

    @BindView(R.id.rb_bomb)
    AppCompatRadioButton rbBomb;

    @BindView(R.id.rb_direct)
    AppCompatRadioButton rbDirect;

    @BindView(R.id.rg_supply)
    RadioGroup rgSupply;

    @BindView(R.id.rg_pumped_type)
    RadioGroup rgPumpedType;

    @BindView(R.id.sp_concrete)
    AppCompatEditText spConcrete;

    @BindView(R.id.sp_contact_info)
    AppCompatEditText spContactInfo;

    @BindView(R.id.sp_structure)
    AppCompatEditText spStructure;

    @BindView(R.id.sp_frequency)
    AppCompatEditText spFrequency;

    /**
     * Contractor name, filled from preOrder.getContractorName() in setInitValues; its container
     * llContractor is hidden when the screen is opened from the order list.
     */
    @BindView(2131363105)
    AppCompatEditText spContractor;

    /**
     * Associate client name, filled from preOrder.getClientNameAssociate(); its container
     * llAssociate is hidden together with the contractor one.
     */
    @BindView(2131363102)
    AppCompatEditText spAssociate;

    @BindView(R.id.et_dispatch_date)
    AppCompatEditText etDispatchDate;

    @BindView(R.id.et_contact)
    CustomEditText1 etContactName;

    @BindView(R.id.et_number)
    CustomEditText1 etContactNumber;

    @BindView(R.id.et_observations_dispatch)
    CustomEditText2 etObservations;

    /**
     * Volume input; its text is parsed by isVolumeChanged, by the three volume validators and by
     * getPreOrderEdited when building the result.
     */
    @BindView(R.id.et_44)
    CustomEditText2 etVolume;

    @BindView(R.id.ll_dispatch_date)
    LinearLayout linearLayoutContainerDate;

    /**
     * Info line under the volume field; the validators change its text and turn it to the
     * highlight color when a limit is broken.
     */
    @BindView(R.id.tv_info_volume)
    AppCompatTextView tvInfoVolume;

    @BindView(R.id.iv_info_detail)
    AppCompatImageView ivInfo;

    @BindView(R.id.tv_new_contact_info)
    AppCompatTextView tvContactInfo;

    @BindView(R.id.ll_associate_name)
    LinearLayout llAssociate;

    @BindView(R.id.ll_contractor_name)
    LinearLayout llContractor;

    @BindView(R.id.tv_structure)
    AppCompatTextView tvStructure;

    @BindView(R.id.tv_concrete_design)
    AppCompatTextView tvConcreteDesign;

    @BindView(R.id.rb_cash)
    AppCompatRadioButton rbCash;

    @BindView(R.id.rb_credit)
    AppCompatRadioButton rbCredit;

    @BindView(R.id.tv_cash)
    AppCompatTextView tvCash;

    @BindView(R.id.tv_credit)
    AppCompatTextView tvCredit;

    @BindView(R.id.ll_contractor_pay)
    LinearLayout llContractorPayType;

    @BindView(R.id.rg_contractor_pay)
    RadioGroup rgContractorPayType;

    @BindView(R.id.ll_pumped_type)
    ConstraintLayout clPumpedType;

    /**
     * Overlay whose background hideSupplyType recolors when only one modality is offered.
     */
    @BindView(R.id.vTouchDisabled)
    View vMask;

    @BindView(R.id.tv_stationary)
    AppCompatTextView tvStationary;

    @BindView(R.id.rb_stationary)
    AppCompatRadioButton rbStationary;

    @BindView(R.id.tv_telescopic)
    AppCompatTextView tvTelescopic;

    @BindView(R.id.rb_telescopic)
    AppCompatRadioButton rbTelescopic;

    @BindView(R.id.sv_programming_edit_dispatch)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_remind)
    AppCompatTextView tvRemind;

    /**
     * Set only in onAttach when the host context implements the interface; null when it does not
     * and again after onDetach.
     */
    private ProgrammingEditDispatchListener listener;

    private ProgrammingEditDispatchPresenter presenter;

    /**
     * Concretes and contacts are replaced by the argument lists in initData, and structures and
     * modalities by master data. frequenciesList always holds the frequency list of the currently
     * chosen structure.
     */
    private List<Concrete> concretesList = new ArrayList<>();
    private List<Structure> structuresList = new ArrayList<>();
    private List<Frequency> frequenciesList = new ArrayList<>();
    private List<Contact2> contactsList = new ArrayList<>();
    private List<Modality> modalityList = new ArrayList<>();
    /**
     * Starts as an empty Modality, so its code can be null until setModalityItem copies an entry
     * of modalityList according to the checked supply button.
     */
    private Modality modalityItem = new Modality();
    private SelectableDay selectableDay = new SelectableDay();


    /**
     * getPreOrderEdited writes the form values into this object and returns it, so it holds the
     * edited values after any save path.
     */
    private PreOrder preOrder;
    private Concrete concreteItem;
    private Structure structureItem;
    private Frequency frequencyItem;

    private Contact2 contactItem;
    /**
     * Contact data resolved by setItemContact just before it is copied into preOrder; contactId is
     * 0 for a contact typed by hand.
     */
    private int contactId;
    private String contactName;
    private String contactPhone;
    /**
     * "T" for telescopic, "E" for stationary, or null when the pumped-type group is hidden or
     * cleared.
     */
    private String pumpedType;

    /**
     * One buffer shared by every getSpinner* method; each clears and refills it, and
     * getItemPosition searches whatever it holds at that moment.
     */
    private ArrayList<String> spinnerList = new ArrayList<>();

    private PopupWindow popupWindow;
    /**
     * Last volume parsed by any validator; each validation overwrites it.
     */
    private float volume = 0;
    private PreferenceUtils preferenceUtils;


    /**
     * Baselines captured in setInitValues from the incoming order; they stay null until master
     * data has arrived, and all change detection compares against them.
     */
    private String initConcrete;
    private Float initVolume;
    private String initDate;
    private String initStructure;
    private String initModalityName;
    private String initModalityPumpedType;
    private Integer initFrequency;
    private String initContactName;
    private String initContactPhone;
    private String initObservations;


    /**
     * Set to true by setValuesChanged and never reset in this class; sendOrderValuesToAnalytics
     * reads them to decide which field changes to report.
     */
    private boolean isConcreteChanged;
    private boolean isStructureChanged;
    private boolean isFrequencyChanged;
    /**
     * Updated by the text listeners and the validators; changeStateSaveButton combines them to
     * decide whether Save is enabled.
     */
    public boolean volumeChanged = false;
    public boolean contactNameChanged = false;
    public boolean contactPhoneChanged = false;
    public boolean observationsChanged = false;
    public boolean volumeMinValid = false;
    public boolean volumeMaxValid = false;
    public boolean volumeDecimalValid = false;

    /**
     * hideInfoDetail removes any pending callbacks on this handler when it closes the detail
     * panel.
     */
    private final Handler handler = new Handler();

    /**
     * Date being edited; setInitValues stores its month one lower than in the order's date string,
     * and CalendarSupport.formatDate turns it back into text for comparison and saving.
     */
    private ScheduledDate programmingDate = new ScheduledDate();
    /**
     * Three-second timer that hides the detail panel; disposed by clearFocus and onDestroyView.
     */
    private Disposable disposable;

    private boolean isFromEditOrderList;

    /**
     * goToStep... receives the edited PreOrder, with hasProgrammed true only after a schedule
     * unlock has succeeded; backToStep... leaves without saving.
     */
    public interface ProgrammingEditDispatchListener {
        void goToStepThreeFromEditDispatchFragment(PreOrder preOrderNew, boolean hasProgrammed);

        void backToStepThreeFromEditDispatchFragment();
    }


    public ProgrammingEditDispatchFragment() {
    }


    /**
     * Both lists are cast to Serializable for the Bundle, so callers must pass list
     * implementations that are serializable, such as ArrayList; any other type fails the cast.
     */
    public static Fragment newInstance(PreOrder preOrder,
                                       List<Concrete> concreteList,
                                       List<Contact2> contactList,
                                       boolean isFromEditOrderList) {


        Bundle args = new Bundle();
        args.putSerializable("RESTORE_PROGRAMMING_PRE_ORDER", preOrder);
        args.putSerializable("RESTORE_PROGRAMMING_LIST_CONCRETES", (Serializable) concreteList);
        args.putSerializable("RESTORE_PROGRAMMING_LIST_CONTACTS", (Serializable) contactList);
        args.putBoolean("IS_FROM_EDIT_ORDER_LIST", isFromEditOrderList);
        ProgrammingEditDispatchFragment fragment = new ProgrammingEditDispatchFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.programming_edit_dispatch_fragment;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Creates the preference reader and the presenter; initData reads the token and calls the
     * presenter, so both must exist before it runs.
     */
    @Override
    public final void handleArguments(Bundle savedInstanceState) {
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProgrammingEditDispatchPresenter(this);

    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        if (bundle != null) {
            // When the bundle is null these fields keep their defaults and preOrder stays null,
            // yet the lines below read preOrder's work code.
            preOrder = (PreOrder) bundle.getSerializable("RESTORE_PROGRAMMING_PRE_ORDER");
            concretesList = (List<Concrete>) bundle.getSerializable("RESTORE_PROGRAMMING_LIST_CONCRETES");
            contactsList = (List<Contact2>) bundle.getSerializable("RESTORE_PROGRAMMING_LIST_CONTACTS");
            isFromEditOrderList = bundle.getBoolean("IS_FROM_EDIT_ORDER_LIST", false);
        }

        // Save starts disabled; only changeStateSaveButton enables it once a valid change exists.
        DeviceUtil.onNextButtonState(false, btnSave);
        validateIsFromOrderList();
        final String token = preferenceUtils.readTokenServicePreference();
        String workCode = preOrder.getWork().getCode();
        // Master data is loaded asynchronously, and the form is filled only in
        // programmingMasterSuccess, so the listeners set up below can fire before the init
        // baselines exist.
        presenter.getMaster(workCode, token);
        setupVolume();
        setupRgSupply();
        setupRgPumpedType();
        // Registered before any bottom sheet can be opened, so every spinner selection reaches
        // onItemSpinnerSelected.
        receiveResultFromSpinner();
        setupEditTextListeners();
        hideContainerIfIsBasic();


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ProgrammingEditDispatchListener) {
            listener = (ProgrammingEditDispatchListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the timer here keeps infoDetailTimerFired from touching views after they are
        // destroyed.
        stopDisposable();
    }


    @OnClick(R.id.iv_info_detail)
    public void showInfoDetail() {
        DeviceUtil.showAnimatedView(clInfoDetail);

        ivInfo.setEnabled(false);
        disposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::infoDetailTimerFired);
        hideKeyboard(getActivity());
        etVolume.clearFocus();
    }


    /**
     * Reports whether the date, concrete, structure or frequency differs from its baseline, but
     * only when both concrete and structure text are filled. The frequency number is the first
     * space-separated token of its text, so a text starting with "3 " gives 3 and an empty text
     * gives 0. The call also records sticky per-field flags through setValuesChanged.
     */
    private boolean isValueOfEditTextChanged() {
        String dateValue = CalendarSupport.formatDate(programmingDate.getYear(),
                programmingDate.getMonth(), programmingDate.getDay());
        String concreteValue = spConcrete.getText().toString();
        String structureValue = spStructure.getText().toString();
        boolean valueChanged = false;

        if (!concreteValue.isEmpty() && !structureValue.isEmpty()) {
            String dayValue = spFrequency.getText().toString();
            int frequencyValue = Integer.parseInt((dayValue.equals("") ? "0" : dayValue.split(" ")[0]));

            if (!initDate.equals(dateValue) || !initConcrete.equals(concreteValue)
                    || !initStructure.equals(structureValue) || !initFrequency.equals(frequencyValue)) {
                valueChanged = true;
            }
            setValuesChanged(concreteValue, structureValue, frequencyValue);
        }
        return valueChanged;
    }

    /**
     * Sets each flag when its field differs from the baseline but never clears one, so a field
     * changed and then changed back still counts as changed.
     */
    private void setValuesChanged(String concreteValue, String structureValue, int frequencyValue) {
        if (!initConcrete.equals(concreteValue)) {
            isConcreteChanged = true;
        }
        if (!initStructure.equals(structureValue)) {
            isStructureChanged = true;
        }
        if (!initFrequency.equals(frequencyValue)) {
            isFrequencyChanged = true;
        }
    }


    /**
     * Calls getPreOrderEdited, which writes the form into preOrder, and then sends one analytics
     * event for each sticky change flag.
     */
    private void sendOrderValuesToAnalytics() {
        PreOrder preOrder = getPreOrderEdited();

        if (isConcreteChanged) {
            sendOrderChangedAnalytics("Concreto", preOrder.getMaterialName());
        }
        if (isStructureChanged) {
            sendOrderChangedAnalytics("Estructura", preOrder.getStructure().getName());
        }
        if (isFrequencyChanged) {
            sendOrderChangedAnalytics("Frecuencia", "" + preOrder.getFrequency());
        }

    }

    /**
     * Builds the result from the form. Structure and modality become CodeName and ModalityForm
     * values, and date, frequency, volume, contact and observations are copied into preOrder.
     * structureItem, frequencyItem and concreteItem must be set, and the volume text must parse as
     * a float; the Save button is gated on a valid volume and a selected frequency.
     */
    private PreOrder getPreOrderEdited() {

        CodeName s = new CodeName();
        s.setCode(structureItem.getStructureCode());
        s.setName(structureItem.getStructureName());
        ModalityForm m = new ModalityForm();

        // modalityItem is still the empty default if no radio change or validation has run, so it
        // is loaded from the checked button here.
        if (modalityItem.getModalityCode() == null) {
            setModalityItem();
        }

        m.setCode(modalityItem.getModalityCode());
        m.setName(modalityItem.getModalityName());

        // Without a chosen pumped type, every center except the two listed gets "T"; for those two
        // centers the value stays null.
        if (this.pumpedType == null) {
            if (!preOrder.getCenter().trim().equals("1213") && !preOrder.getCenter().trim().equals("1219")) {
                this.pumpedType = "T";
            }
        }

        m.setPumpedType(this.pumpedType);

        final String dateResult = CalendarSupport.formatDate(
                this.programmingDate.getYear(),
                this.programmingDate.getMonth(),
                this.programmingDate.getDay()
        );

        preOrder.setDate(dateResult);
        preOrder.setFrequency(frequencyItem.getFrequencyId());
        preOrder.setVolume(Float.parseFloat(etVolume.getText().toString()));
        // The interval is always set to 14, whatever the form shows.
        preOrder.setInterval(14);
        preOrder.setStructure(s);
        preOrder.setModality(m);
        preOrder.setSearching(true);

        // When editing from the order list, the center and sales data already on the order are
        // kept; otherwise they are copied from the selected concrete.
        if (!isFromEditOrderList) {
            preOrder.setCenter(this.concreteItem.getCenter());
            preOrder.setDm(concreteItem.getDm());
            preOrder.setCmCode(this.concreteItem.getCmCode());
            preOrder.setChannel(this.concreteItem.getChannel());
            preOrder.setOrderReason(this.concreteItem.getOrderReason());
            preOrder.setSector(this.concreteItem.getSector());
            preOrder.setSellOrganization(this.concreteItem.getSellOrganization());
            preOrder.setSaleMethodCode(this.concreteItem.getSaleMethodCode());
        }

        preOrder.setMaterialCode(this.concreteItem.getMaterialCode());
        preOrder.setMaterialName(this.concreteItem.getMaterialName());
        preOrder.setMaterialPosition(this.concreteItem.getMaterialPosition());
        // Contact data is overwritten only when the new-contact form is open or a listed contact
        // is selected; otherwise the order keeps its existing contact.
        if (this.isNewContactVisible() || this.contactItem != null) {
            setItemContact(this.isNewContactVisible());
            preOrder.setContactPhone(this.contactPhone);
            preOrder.setContactName(this.contactName);
            preOrder.setContactId(this.contactId);
        }
        preOrder.setObservation(etObservations.getText().toString());

        // A concrete different from the starting one clears the material detail list, because
        // those details belonged to the earlier concrete.
        if (initConcrete != null) {
            if (concreteItem != null) {
                if (!initConcrete.equals(concreteItem.getMaterialName())) {
                    preOrder.setMaterialDetailList(null);
                }
            }
        }

        return preOrder;
    }


    /**
     * Timer callback: hides the detail panel and enables the info icon again.
     */
    private void infoDetailTimerFired(Long aLong) {
        DeviceUtil.hideAnimatedView(clInfoDetail);
        ivInfo.setEnabled(true);
    }

    private void setupVolume() {
        // The input filter limits how many digits may be typed, and addValidation(3) adds a check
        // defined by CustomEditText2.
        etVolume.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5, 1)});
        etVolume.addValidation(3);
    }


    @SuppressLint("NonConstantResourceId")
    public void setupRgSupply() {

        rgSupply.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rbBomb: {

                    if (!TextUtils.isEmpty(getInitModalityPumpedType(this))) {
                        if (getInitModalityPumpedType(this).equals("T")) {
                            rbTelescopic.setChecked(true);
                        } else if (getInitModalityPumpedType(this).equals("E")) {
                            rbStationary.setChecked(true);
                        } else {
                            checkFirstPumpedType();
                        }
                    } else {
                        checkFirstPumpedType();
                    }
                    updateTrujilloVisibility(this);
                    break;
                }
                case R.id.rbDirect: {
                    Log.d("showIfItIsTrujillo", "showIfItIsTrujillo-trijullo-rbDirect");
                    setVisibilitySupplyPumpedType(false);
                    break;
                }
            }
            setModalityItem();
            clearFocus();
            changeStateSaveButton();
        });
    }


    /**
     * Static entry point that only forwards to showIfItIsTrujillo on the given fragment.
     */
    public static void updateTrujilloVisibility(@NonNull ProgrammingEditDispatchFragment fragment) {
        fragment.showIfItIsTrujillo();

    }


    private void hideContainerIfIsBasic() {
        // An order whose shortcut contains "B" hides the date section; onSaveButton uses the same
        // check to skip the schedule unlock.
        if (preOrder.getShortcut().contains("B")) {
            linearLayoutContainerDate.setVisibility(View.GONE);
        }
    }


    /**
     * Each of the three wrappers validates the current volume text and stores the result in its
     * public flag for changeStateSaveButton.
     */
    private void validateVolumeMinValue() {
        String volumeString = etVolume.getText().toString();
        volumeMinValid = validateVolumeMin(true, volumeString);
    }

    private void validateVolumeMaxValue() {
        String volumeString = etVolume.getText().toString();
        volumeMaxValid = validateVolumeMax(true, volumeString);

    }

    private void validateVolumeDecimalValue() {
        String volumeString = etVolume.getText().toString();
        volumeDecimalValid = validateVolumeDecimal(true, volumeString);
    }


    /**
     * Minimum volume by modality code: "01" needs at least 4 and "02" at least 7, and a failure
     * turns the info text to the highlight color. With "02", a volume of 5 fails and 7 passes.
     * Empty text or a lone "." fails, and any other modality code keeps the incoming validate
     * value.
     */
    private boolean validateVolumeMin(Boolean validate, String volumeString) {
        if (volumeString.isEmpty() || volumeString.equals(".")) {
            validate = false;
        } else {
            volume = Float.parseFloat(volumeString);//convierte a float
            // modalityItem must reflect the checked supply button before its code is read, so it
            // is refreshed first.
            setModalityItem();
            String modalityCodeTemp = modalityItem.getModalityCode();

            if (modalityCodeTemp.equals("01")) {


                if (volume < 4) {

                    validate = false;
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));

                } else {
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorAppCompatTextView));
                }
            }

            if (modalityCodeTemp.equals("02")) {

                if (volume < 7) {

                    validate = false;
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));
                } else {
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorAppCompatTextView));
                }
            }

        }

        return validate;
    }

    /**
     * Maximum volume for both "01" and "02": 200 or more fails, showing one message in the
     * highlight color, while 199.5 passes and sets the other message. Empty text or "." fails.
     */
    private boolean validateVolumeMax(Boolean validate, String volumeString) {

        if (volumeString.isEmpty() || volumeString.equals(".")) {
            validate = false;
        } else {
            volume = Float.parseFloat(volumeString);//convierte a float


            setModalityItem();

            String modalityCodeTemp = modalityItem.getModalityCode();

            if (modalityCodeTemp.equals("01")) {
                if (volume >= 200) {
                    validate = false;
                    tvInfoVolume.setText(getResources().getText(2131952251));
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));
                } else {
                    tvInfoVolume.setText(getResources().getText(2131952249));
                }
            }

            if (modalityCodeTemp.equals("02")) {

                if (volume >= 200) {
                    validate = false;
                    tvInfoVolume.setText(getResources().getText(2131952251));
                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));

                } else {
                    tvInfoVolume.setText(getResources().getText(2131952249));

                }

            }

        }

        return validate;
    }

    /**
     * For modalities "01" and "02" the tenths digit must be 0 or 5. For 12.5, the whole part is
     * 12, the remainder 0.5 times 10 rounds to 5, and 5 % 5 == 0 passes. For 12.3 the same steps
     * give 3, which fails. Rounding absorbs float error such as 0.30000019 × 10.
     */
    private boolean validateVolumeDecimal(Boolean validate, String volumeString) {

        if (volumeString.isEmpty() || volumeString.equals(".")) {
            validate = false;
        } else {

            volume = Float.parseFloat(volumeString);

            setModalityItem();
            String modalityCodeTemp = modalityItem.getModalityCode();

            int diesm = (int) volume;
            float decenas = volume - diesm;
            decenas = decenas * 10;  // multiplicamos por 10 la decena
            int rounded = Math.round(decenas);

            if (modalityCodeTemp.equals("01")) {

                if (rounded % 5 != 0) {   // si existe residuo
                    tvInfoVolume.setText(getResources().getText(2131952250));

                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));

                    validate = false;
                }
            }

            if (modalityCodeTemp.equals("02")) {

                if (rounded % 5 != 0) {   // si existe residuo

                    tvInfoVolume.setText(getResources().getText(2131952250));

                    tvInfoVolume.setTextColor(getResources().getColor(R.color.colorPacasmayoLoguito));

                    validate = false;
                }


            }

        }

        return validate;
    }


    @SuppressLint("RestrictedApi")
    public void setTintColorRadioButton(AppCompatRadioButton radioButton) {
        // Tints the radio button with the primary app color through the support tint API, which
        // the RestrictedApi suppression allows.
        radioButton.setSupportButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPacasmayo)));

    }

    // Click botton para cerrar vista
    @OnClick(R.id.iv_close)
    public void onClose() {
        // Leaves without saving; the listener must be attached, since it is called without a
        // check.
        listener.backToStepThreeFromEditDispatchFragment();
    }


    @SuppressLint("SetTextI18n")
    private void setInitValues() {

        spContractor.setText(preOrder.getContractorName());
        spContractor.setTextColor(ContextCompat.getColor(Pacasmayo.getContext(), R.color.black));
        spAssociate.setText(preOrder.getClientNameAssociate());
        spAssociate.setTextColor(ContextCompat.getColor(Pacasmayo.getContext(), R.color.black));
        // A non-empty sale method code reveals the payment-type group; "ZCS1" checks cash, "ZCS2"
        // checks credit, and any other code checks neither.
        String saleMethodCode = preOrder.getSaleMethodCode();

        if (!saleMethodCode.equals("")) {
            llContractorPayType.setVisibility(View.VISIBLE);
        }

        switch (saleMethodCode) {
            case "ZCS1":
                rbCash.setChecked(true);
                break;
            case "ZCS2":
                rbCredit.setChecked(true);
                break;
        }

        initDate = preOrder.getDate();
        String dateFormat = CalendarSupport.customizeDate(getActivity(), initDate);
        etDispatchDate.setText(dateFormat);
        etDispatchDate.setTextColor(ContextCompat.getColor(Pacasmayo.getContext(), R.color.black));
        // The date string is split on hyphens; the third part becomes the first ScheduledDate
        // argument, the second part minus one the month and the first part the last argument.
        String[] parts = CalendarSupport.splitDateByHyphen(initDate);
        programmingDate = new ScheduledDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));

        initConcrete = preOrder.getMaterialName();
        spConcrete.setText(initConcrete);

        // The concrete is matched by name ignoring case, and concreteItem stays null when none
        // matches.
        for (int i = 0; i < concretesList.size(); i++) {

            if (concretesList.get(i).getMaterialName().equalsIgnoreCase(initConcrete)) {
                concreteItem = concretesList.get(i);
                break;
            }
        }

        initVolume = preOrder.getVolume();
        etVolume.setText(String.valueOf(initVolume));
        initStructure = preOrder.getStructure().getName();
        spStructure.setText(initStructure);

        // Structure names must match exactly, and the frequency lookup below dereferences
        // structureItem, so the order's structure has to be in the master list.
        for (int i = 0; i < structuresList.size(); i++) {
            if (structuresList.get(i).getStructureName().equals(initStructure)) {
                structureItem = structuresList.get(i);
                break;
            }
        }

        initFrequency = preOrder.getFrequency();
        frequenciesList = structureItem.getFrequencyList();

        for (int i = 0; i < frequenciesList.size(); i++) {
            if (frequenciesList.get(i).getFrequencyId() == initFrequency) {
                frequencyItem = frequenciesList.get(i);
                spFrequency.setText(frequencyItem.getFrequencyName());
                break;
            }
        }

        ModalityForm modality = preOrder.getModality();
        initModalityName = modality.getName();
        initModalityPumpedType = modality.getPumpedType();

        // The supply buttons are chosen by the modality's display name, "Directo" or "Bombeado";
        // for pumped orders the initial pumped type then checks telescopic or stationary.
        if (initModalityName.equals("Directo")) {
            Log.d("initModalityName-MODALITY_DIRECT", initModalityName);
            rbDirect.setChecked(true);
            clPumpedType.setVisibility(View.GONE);
        } else if (initModalityName.equals("Bombeado")) {
            Log.d("initModalityName-MODALITY_PUMPED", initModalityName);
            rbBomb.setChecked(true);
            if (initModalityPumpedType.equals("T")) {
                rbTelescopic.setChecked(true);
            } else if (initModalityPumpedType.equals("E")) {
                rbStationary.setChecked(true);
            }
        }

        initContactName = preOrder.getContactName();
        initContactPhone = preOrder.getContactPhone();

        // Scans contacts in order and stops at the first one whose name and phone both match. Each
        // non-matching contact before it opens the new-contact form filled with the order's
        // contact, and a match switches back to list mode showing "name - phone". With an empty
        // list, neither happens.
        for (int i = 0; i < contactsList.size(); i++) {
            if (!initContactName.equals(contactsList.get(i).getName()) ||
                    !initContactPhone.equals(contactsList.get(i).getPhone())) {
                addNewContact();
                etContactName.setText(initContactName);
                etContactNumber.setText(initContactPhone);
            } else {
                contactItem = contactsList.get(i);
                setVisibilityNewContactInfo(false);
                setEnableAddNewContact(true);
                spContactInfo.setText(contactItem.getName() + " - " + contactItem.getPhone());
                break;
            }
        }

        initObservations = preOrder.getObservation();
        etObservations.setText(initObservations);
        // Shows or hides the pumped-type group by center and clears the pumped type for centers
        // that hide it.
        showIfItIsTrujillo();

    }

    /**
     * Enables or disables the "new contact" link and tints its leading icon gray when disabled or
     * in the accent color when enabled.
     */
    private void setEnableAddNewContact(boolean enable) {
        this.tvContactInfo.setEnabled(enable);
        Drawable drawable = ContextCompat.getDrawable(Pacasmayo.getContext(), R.drawable.ic_add_new_item);
        int color = !enable ? R.color.gray : R.color.colorPacasmayoLoguito;
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(Pacasmayo.getContext(), color), PorterDuff.Mode.SRC_IN);
        }
        tvContactInfo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }


    private void validateIsFromOrderList() {
        // Orders opened from the list hide the contractor and associate rows and enable the
        // concrete, structure, supply and observation fields.
        if (isFromEditOrderList) {
            llContractor.setVisibility(View.GONE);
            llAssociate.setVisibility(View.GONE);
            tvConcreteDesign.setEnabled(true);
            spConcrete.setEnabled(true);
            tvStructure.setEnabled(true);
            spStructure.setEnabled(true);
            rbDirect.setEnabled(true);
            rbBomb.setEnabled(true);
            etObservations.setEnabled(true);

        }
    }

    @OnClick(R.id.tv_new_contact_info)
    public void addNewContact() {

        spContactInfo.setText("-");
        setVisibilityNewContactInfo(true);
        setEnableAddNewContact(false);
        clearFocus();
        changeStateSaveButton();
    }


    @OnClick(R.id.btn_save_programming_edit_dispatch)
    public void onSaveButton() {

        if (availabilityFieldChanged()) {

            if (preOrder.getShortcut().contains("B")) {

                listener.goToStepThreeFromEditDispatchFragment(
                        getPreOrderEdited(),
                        false);
            } else {
                final String token = preferenceUtils.readTokenServicePreference();
                presenter.unlockSchedule(getSchedulesToUnlock(), token);

            }

        } else {
            listener.goToStepThreeFromEditDispatchFragment(
                    getPreOrderEdited(),
                    false);
        }


    }


    //cuando un frecuency es diferente hay que unclock y regertionar los horarios

    private boolean availabilityFieldChanged() {

        // Volume, frequency and supply decide whether schedules must be released; other edits,
        // such as contact or observations, save without unlocking.
        boolean changeVolume = isVolumeChanged();

        //cuando se hizo detete y esta en vacio

        String dayValue = spFrequency.getText().toString();

        // Same parsing as isValueOfEditTextChanged: the leading number of the frequency text, or 0
        // when it is empty.
        int frequencyValue = Integer.parseInt((dayValue.equals("") ? "0" : dayValue.split(" ")[0]));
        boolean changeFrequency = !initFrequency.equals(frequencyValue);

        boolean changeSupply = isSupplyChanged();

        return changeVolume || changeFrequency || changeSupply;

    }

    /**
     * Empty text or "." counts as 0, and the comparison is an exact float match, so a baseline of
     * 8.0 and the text "8" count as unchanged while "8.5" counts as changed.
     */
    private boolean isVolumeChanged() {
        String volume = etVolume.getText().toString();
        float value = Float.parseFloat((volume.equals("") || volume.equals(".") ? "0" : volume));
        return initVolume.floatValue() != value;
    }

    private boolean isSupplyChanged() {

        if (initModalityName != null && modalityItem.getModalityName() != null) {
            String itemModalityName = this.modalityItem.getModalityName();
            boolean changeModality = !initModalityName.equals(itemModalityName);
            clPumpedType.setVisibility(View.INVISIBLE);

            if (itemModalityName.equals("Bombeado")) {
                clPumpedType.setVisibility(View.VISIBLE);
                if (initModalityPumpedType != null)
                    return !initModalityPumpedType.equals(this.pumpedType);
            }

            return changeModality;
        }

        return false;
    }


    /**
     * Builds one entry covering the order's current date plus its selected start time for its
     * work, with unlockAll set so the presenter releases every schedule.
     */
    private ArrayList<UnlockSchedule> getSchedulesToUnlock() {

        ArrayList<UnlockSchedule> unlockSchedules = new ArrayList<>();

        UnlockSchedule unlockSchedule = new UnlockSchedule();

        unlockSchedule.setStartTime(
                this.preOrder.getDate() + " " + this.preOrder.getStartTimeSelected().getStartTime()
        );

        unlockSchedule.setWorkCode(
                this.preOrder.getWork().getCode()
        );

        unlockSchedule.setUnlockAll(true);
        unlockSchedules.add(unlockSchedule);

        return unlockSchedules;

    }


    /**
     * Opens the selection sheet; the chosen position comes back through the REQUEST_KEY_SPINNER
     * fragment result.
     */
    private void showBottomSheet(int type, ArrayList<String> items, int position) {
        SpinnerBottomSheetFragment bottomSheetDialog = SpinnerBottomSheetFragment.newInstance(type, items, position);
        bottomSheetDialog.show(getParentFragmentManager(), bottomSheetDialog.getTag());
    }


    @SuppressLint("SetTextI18n")
    public void onItemSpinnerSelected(int type, int position) {

        switch (type) {
            case 3:
                concreteItem = concretesList.get(position);
                spConcrete.setText(concreteItem.getMaterialName());
                // A new concrete reconfigures the supply options from its modality types and shows
                // its material details.
                setupSupply();
                setInfoDetail();
                break;

            case 4:
                structureItem = this.structuresList.get(position);
                spStructure.setText(structureItem.getStructureName());
                // A new structure replaces the frequency list and may clear the chosen frequency,
                // which disables Save until one is picked.
                setFrequencyListByStructureCode();
                break;
            case 5:
                frequencyItem = this.frequenciesList.get(position);
                spFrequency.setText(frequencyItem.getFrequencyName());
                break;
            case 6:
                contactItem = contactsList.get(position);
                spContactInfo.setText(contactItem.getName() + " - " + contactItem.getPhone());
                break;
        }

        changeStateSaveButton();

    }


    private void setFrequencyListByStructureCode() {

        this.frequenciesList = this.structureItem.getFrequencyList();
        clearOrShowOneOptionFrequency();
    }

    private void clearOrShowOneOptionFrequency() {

        // With a single option it is selected automatically. Otherwise the text and frequencyItem
        // are cleared until a frequency is chosen.
        if (this.frequenciesList.size() == 1) {
            this.frequencyItem = this.frequenciesList.get(0);
            spFrequency.setText(this.frequencyItem.getFrequencyName());
        } else {
            this.frequencyItem = null;
            spFrequency.setText("");
        }

    }


    /**
     * A typed contact gets id 0 and the field texts; a listed contact supplies its own id, name
     * and phone. Any exception, such as a null contactItem, is only printed and leaves the
     * previous values.
     */
    private void setItemContact(boolean isNewContact) {
        try {
            if (isNewContact) {
                this.contactId = 0;
                this.contactName = etContactName.getText().toString();
                this.contactPhone = etContactNumber.getText().toString();
            } else {
                this.contactId = this.contactItem.getId();
                this.contactName = this.contactItem.getName();
                this.contactPhone = this.contactItem.getPhone();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * In new-contact mode, only the focus-driven name and phone flags count. In list mode, the
     * shown "name - phone" text is compared with the initial pair built the same way.
     */
    private boolean isContactChanged() {

        if (isNewContactVisible()) {
            return contactNameChanged || contactPhoneChanged;
        } else {
            String contactInitValue = initContactName + " - " + initContactPhone;
            String contactValue = spContactInfo.getText().toString();
            return !contactInitValue.equals(contactValue);
        }

    }

    private boolean isNewContactVisible() {
        return llContactInfo.getVisibility() == View.VISIBLE;
    }


    private void receiveResultFromSpinner() {
        // Listens on the parent fragment manager, where showBottomSheet opens the sheet, and is
        // tied to this fragment's lifecycle. Both bundle ints default to 0 when absent.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_SPINNER", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        int spinnerType = result.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE");
                        int position = result.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION");

                        onItemSpinnerSelected(spinnerType, position);


                    }
                });
    }


    /**
     * Index of the item in spinnerList, or -1 for null, "-" or a missing item; with the list "A",
     * "B", "C", the item "B" gives 1.
     */
    private int getItemPosition(String item) {

        int position = -1;
        int i = 0;
        if (item != null) {
            if (!item.equals("-")) {
                for (String s : this.spinnerList) {
                    if (s.equals(item)) {
                        position = i;
                        break;
                    }
                    i++;
                }
            }
        }
        return position;
    }

    /**
     * Returns the shared buffer itself rather than a new list, so the next getSpinner* call
     * changes what an earlier caller holds.
     */
    private ArrayList<String> getSpinnerConcretes(List<Concrete> concretes) {
        this.spinnerList.clear();

        for (Concrete concrete : concretes) {
            this.spinnerList.add(concrete.getMaterialName());
        }
        return this.spinnerList;
    }


    private ArrayList<String> getSpinnerStructures(List<Structure> structures) {
        this.spinnerList.clear();
        for (Structure structure : structures) {
            this.spinnerList.add(structure.getStructureName());
        }
        return this.spinnerList;
    }

    private ArrayList<String> getSpinnerFrequencies(List<Frequency> frequencies) {
        this.spinnerList.clear();
        for (Frequency frequency : frequencies) {
            this.spinnerList.add(frequency.getFrequencyName());
        }
        return this.spinnerList;
    }


    private ArrayList<String> getSpinnerContacts(List<Contact2> contacts) {
        this.spinnerList.clear();
        for (Contact2 contact : contacts) {
            this.spinnerList.add(contact.getName() + " - " + contact.getPhone());
        }
        return this.spinnerList;
    }


    @Override
    public void programmingMasterSuccess(MasterData masterDataEntity) {

        structuresList = masterDataEntity.getStructureList();
        modalityList = masterDataEntity.getModalityList();
        selectableDay = masterDataEntity.getSelectableDay();
        setInitValues();

        hideSupplyType();
    }


    @Override
    public void programmingMasterError(String error) {
        // The message is split into title and description and shown in a dialog if the view still
        // exists.
        showMessageError(error);

    }

    @Override
    public void programmingUnlockScheduleSuccess(ArrayList<UnlockScheduleSuccess> unlockScheduleSuccesses) {
        listener.goToStepThreeFromEditDispatchFragment(
                getPreOrderEdited(),
                true
        );
    }

    /**
     * On an unlock error the screen stays open and the error message is shown.
     */
    @Override
    public void programmingUnlockScheduleError(String error) {
        showMessageError(error);
    }

    // Con una sola modalidad disponible, se fija esa opción y se oculta la otra
    private void hideSupplyType() {

        // Code "01" maps to the direct button and "02" to the pumped button; the mask is recolored
        // in either case.
        if (modalityList.size() == 1) {
            Modality modality = modalityList.get(0);
            String modalityCode = modality.getModalityCode();
            if (modalityCode.equals("01")) {
                rbDirect.setChecked(true);
                rbBomb.setVisibility(View.INVISIBLE);
                vMask.setBackgroundColor(ContextCompat.getColor(Pacasmayo.getContext(), R.color.color_dispatch_theme_item_clear));
            }

            if (modalityCode.equals("02")) {
                rbBomb.setChecked(true);
                rbDirect.setVisibility(View.INVISIBLE);
                vMask.setBackgroundColor(ContextCompat.getColor(Pacasmayo.getContext(), R.color.color_dispatch_theme_item_clear));
            }
        }
    }

    private void setModalityItem() {
        if (modalityList != null && modalityList.size() > 0) {
            // The first entry is taken as direct and the last as pumped (the only one when pumped
            // is the sole modality). With neither button checked, modalityItem keeps its previous
            // value.
            if (rbDirect.isChecked()) {
                this.modalityItem = modalityList.get(0);
            }
            if (rbBomb.isChecked()) {
                this.modalityItem = modalityList.get(modalityList.size() - 1);
            }

        }

    }


    private void setupSupply() {
        // With two modalities, the pumped options come from the chosen concrete. Otherwise the
        // single modality is checked and the other button disabled, which needs a non-empty
        // modalityList.
        if (modalityList.size() == 2) {
            setupPumpedType();
        } else {
            Modality modality = modalityList.get(0);
            String modalityCode = modality.getModalityCode();

            if (modalityCode.equals("01")) {
                rbDirect.setChecked(true);
                rbBomb.setEnabled(false);
            }

            if (modalityCode.equals("02")) {
                rbBomb.setChecked(true);
                rbDirect.setEnabled(false);
            }
        }
    }


    private void setupPumpedType() {
        // Only makes the telescopic or stationary options visible for the codes the concrete lists
        // and never hides them, so options shown for an earlier concrete remain visible.
        List<ModalityType> listpumpedType = concreteItem.getModalityTypeList();

        if (listpumpedType != null && listpumpedType.size() > 0) {
            for (ModalityType modalityType : listpumpedType) {
                String pumpedType = modalityType.getTypeModalityCode();
                switch (pumpedType) {
                    case "T":
                        rbTelescopic.setVisibility(View.VISIBLE);
                        tvTelescopic.setVisibility(View.VISIBLE);
                        break;
                    case "E":
                        rbStationary.setVisibility(View.VISIBLE);
                        tvStationary.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    public void setupRgPumpedType() {

        rgPumpedType.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rbTelescopic: {
                    setPumpedType(this, "T");
                    break;
                }
                case R.id.rbStationary: {
                    setPumpedType(this, "E");
                    break;
                }
            }
            validateVolumeMinValue();
            validateVolumeMaxValue();
            validateVolumeDecimalValue();
            clearFocus();
            changeStateSaveButton();
        });


    }

    private void showIfItIsTrujillo() {

        // Trimmed center codes "1213" and "1219" show the pumped-type group; every other center
        // hides it and clears the pumped type.
        String codeCenter = preOrder.getCenter();

        if (codeCenter.trim().equals("1213") || codeCenter.trim().equals("1219")) {
            setVisibilitySupplyPumpedType(true);

        } else {
            setVisibilitySupplyPumpedType(false);
        }

    }


    private void setVisibilitySupplyPumpedType(boolean isTrujillo) {

        int visibility = isTrujillo ? View.VISIBLE : View.GONE;
        clPumpedType.setVisibility(visibility);

        // Hiding the group also unchecks both pumped buttons and sets pumpedType to null, so no
        // stale pumped type stays on the order.
        if (!isTrujillo) {
            this.rgPumpedType.clearCheck();
            setPumpedType(this, null);  //set pumpedType null
        }

    }


    private void setVisibilityNewContactInfo(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        llContactInfo.setVisibility(visibility);
    }


    /**
     * Joins the concrete's material details as "description: value" lines, so two details give "A:
     * 1" and "B: 2" on separate lines. It then shows the panel, the reminder text and the
     * three-second timer; an empty or null list changes nothing.
     */
    private void setInfoDetail() {
        List<MaterialDetail> materialDetailList = concreteItem.getMaterialDetailList();
        if (materialDetailList != null && materialDetailList.size() > 0) {

            String text = "";
            for (MaterialDetail materialDetail : materialDetailList) {
                text += text.isEmpty() ? "" : "\n";
                text += materialDetail.getDescription() + ": " + materialDetail.getValue();
            }

            tvInfoDetail.setText(text);
            tvRemind.setVisibility(View.VISIBLE);
            showInfoDetail();
        }
    }


    /**
     * Closes the panel at once, when visible, instead of waiting for the timer, and enables the
     * icon again.
     */
    private void hideInfoDetail() {

        if (clInfoDetail.getVisibility() == View.VISIBLE) {
            clInfoDetail.setVisibility(View.GONE);
            handler.removeCallbacksAndMessages(null);
            ivInfo.setEnabled(true);
        }

    }


    @OnClick(R.id.sp_structure)
    public void selectStructure() {
        String itemName = spStructure.getText().toString();
        // Java evaluates arguments left to right, so getSpinnerStructures fills spinnerList before
        // getItemPosition searches it; the same holds for the other select methods.
        showBottomSheet(4, getSpinnerStructures(structuresList), getItemPosition(itemName));
        clearFocus();
    }


    @OnClick(R.id.sp_frequency)
    public void selectFrequency() {
        String itemName = spFrequency.getText().toString();
        showBottomSheet(5, getSpinnerFrequencies(frequenciesList), getItemPosition(itemName));
        clearFocus();

    }


    @OnClick(R.id.sp_concrete)
    public void selectConcrete() {

        String itemName = spConcrete.getText().toString();
        showBottomSheet(3, getSpinnerConcretes(concretesList), getItemPosition(itemName));
        clearFocus();
    }


    @OnClick(R.id.sp_contact_info)
    public void selectContact() {
        String itemName = spContactInfo.getText().toString();
        // List mode is restored and the new-contact form hidden as soon as the sheet opens, before
        // any contact is picked.
        showBottomSheet(6, getSpinnerContacts(contactsList), getItemPosition(itemName));
        setVisibilityNewContactInfo(false);
        setEnableAddNewContact(true);
        clearFocus();
        changeStateSaveButton();
    }


    private void setupEditTextListeners() {
        // Each change flag is recomputed only when the callback reports focus; without focus the
        // flag keeps its value, but the Save state is always recomputed.
        etVolume.setOnItemEditAfterTextChange(hasFocus -> {

            if (hasFocus) {
                this.volumeChanged = isVolumeChanged();
            }

            changeStateSaveButton();
        });

        // Contact name is limited to 23 characters, and the phone must be exactly 9 characters
        // through a minimum length of 9 and a 9-character filter.
        etContactName.setLenghtMin(1);
        etContactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        etContactName.setOnItemEditAfterTextChange(hasFocus -> {

            String diff = etContactName.getText().toString();

            if (hasFocus) {
                this.contactNameChanged = !initContactName.equals(diff);

            }
            changeStateSaveButton();
        });

        etContactNumber.setLenghtMin(9);
        etContactNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        etContactNumber.setOnItemEditAfterTextChange(hasFocus -> {

            String diff = etContactNumber.getText().toString();

            if (hasFocus) {
                this.contactPhoneChanged = !initContactPhone.equals(diff);

            }
            changeStateSaveButton();
        });

        etObservations.setOnItemEditAfterTextChange(hasFocus -> {

            String diff = etObservations.getText().toString();

            if (hasFocus) {
                this.observationsChanged = !initObservations.equals(diff);

            }
            changeStateSaveButton();

        });

    }


    // Habilita el botón guardar si hubo cambios y el volumen es válido
    private void changeStateSaveButton() {
        // Needs the init baselines, since the helpers compare against them;
        // isValueOfEditTextChanged also records the sticky analytics flags.
        boolean stateAccepted = volumeChanged
                || observationsChanged
                || isValueOfEditTextChanged()
                || isSupplyChanged()
                || isContactChanged();

        // Validation runs on every call, even with no change, so the volume info text and color
        // always reflect the current value.
        validateVolumeMinValue();
        validateVolumeMaxValue();
        validateVolumeDecimalValue();

        // Save is enabled only when some field differs from its initial value, the volume
        // passes the minimum, maximum and step checks, and a frequency is selected.
        if (stateAccepted) {
            stateAccepted = volumeMinValid;
        }

        if (stateAccepted) {
            stateAccepted = volumeMaxValid;
        }
        if (stateAccepted) {
            stateAccepted = volumeDecimalValid && frequencyItem != null;
        }
        DeviceUtil.onNextButtonState(stateAccepted, btnSave);
    }

    private void sendOrderChangedAnalytics(String fieldChangeName, String afterValue) {
        // Reports "edition" when the screen came from the order list, otherwise "creation", with
        // the user, the field, its new value, the programming id and a timestamp.
        String origin = isFromEditOrderList ? "edition" : "creation";
        NewProgrammingAnalytics.getInstance(getActivity())
                .fbNewProgrammingOrderChanged(
                        preferenceUtils.readUserPreference(),
                        fieldChangeName,
                        afterValue,
                        preOrder.getProgrammingId(),
                        origin,
                        DeviceUtil.getTimestamp());

    }


    private void clearFocus() {
        // The timer is stopped before the panel is hidden, so it cannot fire after the panel has
        // been closed by hand.
        stopDisposable(); // stop count down
        hideKeyboard(getActivity());
        hideInfoDetail();
        etVolume.clearFocus();
        etContactName.clearFocus();
        etContactNumber.clearFocus();
        etObservations.clearFocus();
    }


    private void checkFirstPumpedType() {
        // Checking the telescopic button fires the rgPumpedType listener, which sets pumpedType to
        // "T".
        this.rgPumpedType.check(R.id.rbTelescopic);
    }


    private void showMessageError(String rawMessage) {

        // Raw errors carry a title and description separated by "¬" (U+00AC): "Title¬Detail" gives
        // both parts, while text without the separator gives an empty description.
        String[] arrMessage = rawMessage.split("\u00ac");
        String title = arrMessage[0];
        String description = arrMessage.length > 1 ? arrMessage[1] : "";


        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(),
                    title,
                    description,
                    () -> {
                    });
        }
    }


    private void stopDisposable() {
        // Safe to call repeatedly; an already disposed or never started timer is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    ////////gettter y setter //////////////////////////

    public static void setPumpedType(ProgrammingEditDispatchFragment vc, String pumpedType) {
        // Static setter used by the radio listeners and the visibility logic; null means no pumped
        // type.
        vc.pumpedType = pumpedType;
    }

    public static String getInitModalityPumpedType(ProgrammingEditDispatchFragment vc) {
        // Static accessor for the order's initial pumped type, read when the pumped supply option
        // is chosen.
        return vc.initModalityPumpedType;
    }

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onInfoDetailTimer(ProgrammingEditDispatchFragment target, Long aLong) {
        // Static forwarder that runs the timer callback on the given fragment.
        target.infoDetailTimerFired(aLong);
    }
}
