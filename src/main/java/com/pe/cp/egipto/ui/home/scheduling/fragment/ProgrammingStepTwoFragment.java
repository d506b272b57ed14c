package com.pe.cp.egipto.ui.home.scheduling.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.bottomsheet.spinner.SpinnerBottomSheetFragment;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.exceptions.OutOfDateRangeException;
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
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.paquete.Paquete;
import com.pe.cp.egipto.domain.model.programming.Associate;
import com.pe.cp.egipto.domain.model.programming.Concrete;
import com.pe.cp.egipto.domain.model.programming.Contact2;
import com.pe.cp.egipto.domain.model.programming.Contractor;
import com.pe.cp.egipto.domain.model.programming.ContractorData;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.domain.model.programming.SaleMethod;
import com.pe.cp.egipto.domain.model.programming.form.CodeName;
import com.pe.cp.egipto.ui.home.scheduling.presenter.ProgrammingStepTwoPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProgrammingView;
import com.pe.cp.egipto.view.supportInterfaces.OnStepIndicatorListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Step two of the scheduling form. It collects contractor, associate, pay type, concrete, volume,
 * structure, frequency, supply, contact and, for package "P", the dispatch date and hour. The
 * presenter callbacks below fill the lists. Next is enabled only when the rules in
 * changeStateNextButton hold.
 */
public class ProgrammingStepTwoFragment extends BaseFragment implements ProgrammingView.GetContractorData, ProgrammingView.GetConcretesList, ProgrammingView.GetMasterData, ProgrammingView.GetContactsList, ProgrammingView.GetPaqueteObra {

    // region Private properties
    @BindView(R.id.sp_contractor)
    AppCompatEditText spContractor;

    @BindView(R.id.tv_contractor_company)
    AppCompatTextView tvContractorCompany;

    @BindView(R.id.sp_associate)
    AppCompatEditText spAssociate;

    @BindView(R.id.tv_associate)
    AppCompatTextView tvAssociate;

    @BindView(R.id.ll_contractor_paytype)
    LinearLayout llContractorPayType;

    @BindView(R.id.rg_contractor_paytype)
    RadioGroup rgContractorPayType;

    @BindView(R.id.rb_credit)
    AppCompatRadioButton rbCredit;

    @BindView(2131363318)
    AppCompatTextView tvCredit;

    @BindView(R.id.rb_cash)
    AppCompatRadioButton rbCash;

    @BindView(2131363279)
    AppCompatTextView tvCash;

    @BindView(R.id.sp_concrete)
    AppCompatEditText spConcrete;

    @BindView(R.id.tv_concrete_design)
    AppCompatTextView tvConcreteDesign;

    @BindView(R.id.et_volume)
    CustomEditText2 etVolume;

    @BindView(2131363748)
    AppCompatTextView tvVolume;

    @BindView(R.id.tv_info_volume)
    AppCompatTextView tvInfoVolume;

    @BindView(R.id.cl_info_detail)
    ConstraintLayout clInfoDetail;

    @BindView(R.id.tv_info_detail)
    AppCompatTextView tvInfoDetail;

    @BindView(R.id.iv_info)
    AppCompatImageView ivInfo;

    @BindView(R.id.tv_remind)
    AppCompatTextView tvRemind;

    @BindView(R.id.sp_structure)
    AppCompatEditText spStructure;

    @BindView(R.id.tv_structure)
    AppCompatTextView tvStructure;

    @BindView(R.id.sp_frequency)
    AppCompatEditText spFrequency;

    @BindView(R.id.tv_frequency)
    AppCompatTextView tvFrequency;

    @BindView(R.id.rb_direct)
    AppCompatRadioButton rbDirect;

    @BindView(R.id.rb_bomb)
    AppCompatRadioButton rbBomb;

    @BindView(R.id.ll_mask)
    LinearLayout llMask;

    @BindView(R.id.tv_supply)
    AppCompatTextView tvSupply;

    @BindView(R.id.rg_supply)
    RadioGroup rgSupply;

    @BindView(R.id.v_rg_middle)
    View vRgMiddle;

    @BindView(R.id.cl_pumped_type)
    ConstraintLayout clPumpedType;

    @BindView(R.id.rg_pumped_type)
    RadioGroup rgPumpedType;

    @BindView(R.id.rb_telescopic)
    AppCompatRadioButton rbTelescopic;

    @BindView(R.id.tv_telescopic)
    AppCompatTextView tvTelescopic;

    @BindView(R.id.rb_stationary)
    AppCompatRadioButton rbStationary;

    @BindView(R.id.tv_stationary)
    AppCompatTextView tvStationary;

    @BindView(R.id.et_contact_name)
    CustomEditText1 etContactName;

    @BindView(R.id.et_contact_number)
    CustomEditText1 etContactNumber;

    @BindView(R.id.btn_programming_next2)
    MaterialButton btnProgrammingNext2;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.et_dispatch_date)
    AppCompatEditText etDispatchDate;

    @BindView(R.id.tv_dispatch_date)
    AppCompatTextView tvDispatchDate;

    @BindView(R.id.linear_layout_container_dispatch_date)
    LinearLayout linearLayoutContainerDispatchDate;

    @BindView(R.id.tv_tentative_dispatch_time_label)
    AppCompatTextView tvTentativeDispatchTimeLabel;

    @BindView(R.id.sp_tentative_dispatch_time)
    AppCompatEditText spTentativeDispatchTime;

    @BindView(R.id.linear_layout_container_tentative_dispatch_time)
    LinearLayout linearLayoutContainerTentativeDispatchTime;

    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;

    @BindView(R.id.tv_contact_info)
    AppCompatTextView tvContactInfo;

    @BindView(R.id.sp_contact_info)
    AppCompatEditText spContactInfo;

    @BindView(R.id.tv_contact)
    AppCompatTextView tvContact;

    @BindView(R.id.et_observations)
    CustomEditText2 etObservations;

    @BindView(R.id.tv_observations)
    AppCompatTextView tvObservations;

    @BindView(R.id.btn_programming_previous2)
    AppCompatButton btnProgrammingPrevious2;

    @BindView(R.id.tv_work_header)
    AppCompatTextView tvWorkHeader;

    @BindView(R.id.component_bottom)
    View componentBottom;

    @BindView(R.id.component_bottom2)
    View componentBottom2;

    @BindView(R.id.btn_programming_previous)
    AppCompatButton btnProgrammingPrevious;

    /**
     * The lists start empty so that the size checks and click handlers work before the presenter
     * answers. Each success callback replaces the reference.
     */
    private List<Contractor> contractorsList = new ArrayList<>();
    private List<Associate> associatesList = new ArrayList<>();
    private List<Concrete> concretesList = new ArrayList<>();
    private List<Structure> structuresList = new ArrayList<>();
    private List<Frequency> frequenciesList = new ArrayList<>();
    private List<Contact2> contactsList = new ArrayList<>();
    private List<Concrete> concretesAllList = new ArrayList<>();
    private List<Modality> modalityList = new ArrayList<>();
    private ProgrammingStepTwoListener listener;
    private OnStepIndicatorListener stepIndicatorListener;
    private ProgrammingStepTwoPresenter presenter;
    private Contractor contractorItem;
    private Associate associateItem;
    private Concrete concreteItem;
    private Structure structureItem;
    private Frequency frequencyItem;
    private Contact2 contactItem;
    /**
     * Starts as an empty Modality so modalityItem is never null. getPreOrderProgramming treats a
     * null modality code as "not chosen yet".
     */
    private Modality modalityItem = new Modality();
    private SelectableDay selectableDay = new SelectableDay();
    /**
     * Sale method code set by the pay type radio group: "ZCS1" for cash, "ZCS2" for credit. It
     * stays null until one of the buttons is checked.
     */
    private String payType;
    /**
     * "T" for telescopic, "E" for stationary, and null whenever direct supply hides the pump
     * options.
     */
    private String pumpedType;
    /**
     * Shared buffer. Every getSpinnerX call clears and refills it, and getItemPosition searches
     * it, so it always holds the list built last.
     */
    private ArrayList<String> spinnerList = new ArrayList<>();
    /**
     * Last parsed volume. Every volume validator writes it, and getPreOrderProgramming sends it.
     */
    private float volume = 0;
    public boolean volumeValid = false;
    public boolean isNewContactValid = false;
    public boolean isNewNameValid = false;
    /**
     * Contact snapshot refreshed by setItemContact on every button-state refresh and read when the
     * pre-order is built.
     */
    private int contactId;
    private String contactName;
    private String contactPhone;
    private String[] hoursArray;
    private String selectedHour;
    private final Handler handler = new Handler();
    /**
     * Month is zero-based as in Calendar.MONTH (January = 0), the same convention Calendar.set
     * expects when the date is shown again.
     */
    private ScheduledDate programmingDate = new ScheduledDate();
    private PopupWindow popupWindow;
    private WorkOption workOption;
    private PreferenceUtils preferenceUtils;
    private Paquete paquete;
    /**
     * Holds the info-detail timer so it can be cancelled on hide or when the view is destroyed.
     */
    private Disposable disposable;
    // endregion

    // region Interface
    public interface ProgrammingStepTwoListener {
        void backToStepOneFromStepTwo();
        void goToStepThreeFromStepTwo(PreOrder solicitudData, List<Concrete> concretesLists, List<Contact2> contactsLists);
    }

    /**
     * Get contractor data response (success case)
     * @param model contractor data model
     */
    @Override
    public void programmingContractorDataSuccess(ContractorData model) {
        // Replaces both lists, then auto-selects a contractor or associate only when its list has
        // exactly one entry.
        contractorsList = model.getContractorList();
        associatesList = model.getAssociateList();

        setSelectedFirstContractor();
        setSelectedFirstAssociate();
    }

    /**
     * Get contractor data response (error case)
     * @param msg response error message
     */
    @Override
    public void programmingContractorDataError(String msg) {
        showMessageError(msg);
    }

    /**
     * Get Concretes List response (success case)
     * @param concretesLists concretes by work model
     */
    @Override
    public void programmingConcretesSuccess(ArrayList<Concrete> concretesLists) {
        // Unfiltered list. concretesList is rebuilt from it on every concrete click.
        concretesAllList = concretesLists;
    }

    /**
     * Get Concretes List response (error case)
     * @param msg response error message
     */
    @Override
    public void programmingConcretesError(String msg) {
        showMessageError(msg);
    }

    /**
     * Get Master Data response (success case)
     * @param model master data model
     */
    @Override
    public void programmingMasterSuccess(MasterData model) {
        structuresList = model.getStructureList();
        modalityList = model.getModalityList();
        // selectableDay supplies the date range and blocked days for the date popup and for the
        // automatic date of package "B".
        selectableDay = model.getSelectableDay();
    }

    /**
     * Get Master Data response (error case)
     * @param msg response error message
     */
    @Override
    public void programmingMasterError(String msg) {
        showMessageError(msg);
    }

    /**
     * Get Contacts List response (success case)
     * @param contactsLists contacts by work model
     */
    @Override
    public void programmingContactsSuccess(ArrayList<Contact2> contactsLists) {
        contactsList = contactsLists;
        // Preselects the first contact, or shows "-" when there is none.
        setSelectedFirstContact();
    }

    /**
     * Get Contacts List response (error case)
     * @param msg response error message
     */
    @Override
    public void programmingContactsError(String msg) {
        showMessageError(msg);
    }

    @Override
    public void packageSuccess(Paquete paquete) {
        this.paquete = paquete;

        // "B" is tested first, so a shortcut containing both letters is handled as "B". For "B"
        // the date and hour fields are hidden and the date is computed when the pre-order is
        // built.
        if(paquete.getShortcut().contains("B")){
            linearLayoutContainerDispatchDate.setVisibility(View.GONE);
            linearLayoutContainerTentativeDispatchTime.setVisibility(View.GONE);
        } else if(paquete.getShortcut().contains("P")){
            linearLayoutContainerDispatchDate.setVisibility(View.VISIBLE);
            linearLayoutContainerTentativeDispatchTime.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void paqueteError(String errImg) {
        showMessageError(errImg);
    }

    // endregion

    /**
     * Instance step two programming forward.
     * Start up the step two programming screen for schedule dispatch
     * @param workOption the object of the work option
     * @return fragment Current instance fragment of ProgrammingStepTwoFragment
     */
    public static Fragment newInstance(WorkOption workOption) {
        Bundle args = new Bundle();
        // The key must match the one read in initData.
        args.putSerializable("RESTORE_PROGRAMMING_WORK_OPTION", workOption);

        Fragment fragment = new ProgrammingStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558603;
    }

    @Override
    public final void handleArguments(Bundle outState) {
        // stepIndicatorListener is assigned in onAttach, which runs earlier, so it is set here.
        // The indicator moves to step 2.
        stepIndicatorListener.onStepIndicator(2);
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ProgrammingStepTwoPresenter(this);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        SchedulingAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
    }

    /**
     * Handle the onSaveInstanceState transaction for the fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if(bundle!=null){

            WorkOption workOption = (WorkOption) bundle.getSerializable("RESTORE_PROGRAMMING_WORK_OPTION");
            this.workOption = workOption;

            if(this.workOption!=null){
                setWorkHeader(workOption);
            }
        }

        // All five requests use the same work code and token. The radio group and edit text
        // listeners are attached after these calls.
        String token = preferenceUtils.readTokenServicePreference();
        String workCode = workOption.getWorkCode();
        presenter.getPaqueteObras(workCode,token);
        presenter.getContractorData(workCode, token);
        presenter.getConcretes(workCode, token);
        presenter.getContacts(workCode, token);
        presenter.getMaster(workCode, token);

        setupRgContractorPayType(); // Setup the radiogroup contractor pay type
        setupVolume(); // Setup volume edit text input
        setupRgSupply(); // Setup the radiogroup supply
        setupRgPumpedType(); // Setup the radiogroup pumped type

        setupEditTextListeners(); // Setup events on EditText
        receiveResultFromSpinner();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The step listener is optional and stays null if the host does not implement it. The step
        // indicator listener is mandatory and fails attachment.
        if (context instanceof ProgrammingStepTwoListener)
            listener = (ProgrammingStepTwoListener) context;
        if(!(context instanceof OnStepIndicatorListener))
            throw new RuntimeException(context.toString() + " must implement OnStepIndicatorListener");
        stepIndicatorListener = (OnStepIndicatorListener) context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending info timer so hideInfoDetailAfterTimer never runs against a destroyed
        // view.
        stopDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        this.stepIndicatorListener = null;
    }

    // region Private methods

    /**
     * Validate if the next button can enable or disable in all conditions from components
     * based on user actions
     */
    private void changeStateNextButton(){

        // Until the package arrives the button state is not recomputed, so it keeps its previous
        // state.
        if(paquete == null || paquete.getShortcut()==null){
            return;
        }

        boolean isEnabledButton = false;
        boolean isAssociateSelected = associateItem!=null;
        boolean isContactSelected = isContactSelected();
        boolean isNewContact = isNewContactVisible();
        // A contact counts when an existing one is shown, or when the new-contact form is visible
        // with both name and phone valid.
        boolean hasContactAvailable = isContactSelected || (isNewContact && isNewContactValid && isNewNameValid);

        String shortcut = paquete.getShortcut();

         // "B" does not require a dispatch date. "P" passes false to isSpinnerCompleted, which
         // makes the dispatch date mandatory. The tentative hour is required by neither.
         if(shortcut.contains("B")) {
             isEnabledButton = isAssociateSelected && volumeValid && isSpinnerCompletedBasic() && isSupplySelected() && hasContactAvailable;
         } else if (shortcut.contains("P")){
             isEnabledButton = isAssociateSelected && volumeValid && isSpinnerCompleted(false) && isSupplySelected() && hasContactAvailable;
         }


        // The contact snapshot is refreshed on every call, even when the button ends up disabled.
        setItemContact(isNewContact);
        DeviceUtil.onNextButtonState(isEnabledButton, btnProgrammingNext2);
        // Swaps the two bottom bars to match the button state.
        showComponentBottomPinned(isEnabledButton);
    }

    /**
     * Correctly, check the availability of payment methods CASH and CREDIT
     * Available for each associated customer
     */
    private void checkMethodSaleAvailable() {

        // When only one sale method is enabled it is checked automatically. Checking fires the pay
        // type listener, which sets payType and enables the form.
        if(rbCredit.isEnabled() && !rbCash.isEnabled()){
            rbCredit.setChecked(true);
        }

        if(!rbCredit.isEnabled() && rbCash.isEnabled()){
            rbCash.setChecked(true);
        }

        if (rbCredit.isChecked() || rbCredit.isChecked()) {
            enableComponents(true);
        }
    }

    /**
     *  Clear focus in the keyboard when the user touch a component in the screen
     */
    private void clearFocus() {
        hideKeyboard(getActivity());
        hideInfoDetail();
        etVolume.clearFocus();
        etContactName.clearFocus();
        etContactNumber.clearFocus();
        etObservations.clearFocus();
    }

    /**
     * Clear or show a option the frequencies list
     */
    private void clearOrShowOneOptionFrequency() {
        // A single frequency is selected automatically. Otherwise the text is cleared, and because
        // isSpinnerCompleted checks the text, Next stays blocked until a frequency is picked
        // again.
        if (frequenciesList.size() == 1) {
            frequencyItem = frequenciesList.get(0);
            spFrequency.setText(frequencyItem.getFrequencyName());
        } else {
            spFrequency.setText("");
        }
    }

    /**
     * EditText Validation after to make changes in numeric keyboard
     * @param isValid edit text valid or not
     */
    private void onVolumeTextChanged(Boolean isValid) {

        String textVolume = etVolume.getText().toString();

        // The && chain stops at the first failure, so later validators neither run nor update the
        // hint. For example, "3" with direct supply fails the minimum of 4, and the max and
        // decimal checks are skipped.
        volumeValid = getVolumeState(isValid, textVolume)
                && validateVolumeMin(isValid, textVolume)
                && validateVolumeMax(isValid, textVolume)
                && validateVolumeDecimal(isValid, textVolume);

        // Refresh next button state
        changeStateNextButton();
    }

    /**
     * Update the state of the new contact phone number
     * @param isValid true from validation
     */
    private void updateNewContactValid(Boolean isValid) {
        isNewContactValid = isValid;
        changeStateNextButton();
    }

    /**
     * Update the state of the new contact Name
     * @param isValid true from validation
     */
    private void updateNewNameValid(Boolean isValid) {
        isNewNameValid = isValid;
        changeStateNextButton();
    }

    /**
     * Setup by object date selection by user
     * @param event object eventDay from day picker
     */
    private void applyPickedDate(EventDay event) {
        // Taps on disabled days are ignored and the popup stays open.
        if (event.isEnabled()) {
            Date date = event.getCalendar().getTime();

            // Year, month and day are read in the America/Lima zone, so the stored date does not
            // shift with the device zone.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            programmingDate = new ScheduledDate(day, month, year);
            String dispatchDate = CalendarSupport.customizeDate(getActivity(), year, month, day);
            etDispatchDate.setText(dispatchDate);

            popupWindow.dismiss();
            changeStateNextButton();
        }
    }

    /**
     * Receive the result from bottom sheet spinner
     */
    private void receiveResultFromSpinner() {
        // All spinner sheets report under one key. The bundle's type field tells them apart. The
        // listener is tied to this fragment's lifecycle.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_SPINNER", this, new FragmentResultListener() {

            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                // Type values 1 to 7 match the dropDownType passed to showBottomSheet by each
                // click handler.
                int dropDownType = bundle.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_TYPE");
                int position = bundle.getInt("BUNDLE_PROGRAMMING_DROP_DOWN_POSITION");
                onItemSpinnerSelected(dropDownType, position);
            }
        });
    }

    /**
     * Hide information detail concrete
     */
    private void hideInfoDetail() {
        // Acts only while the panel is visible. It cancels the pending timer so the panel is not
        // hidden again later, and re-enables the icon.
        if (clInfoDetail.getVisibility() == View.VISIBLE) {
            clInfoDetail.setVisibility(View.GONE);
            stopDisposable();
            ivInfo.setEnabled(true);
        }
    }

    /**
     * Hide information after 3 seconds
     */
    private void hideInfoDetailAfterTimer(Long aLong) {

        // The Long argument is unused but required by the subscribe consumer signature.
        DeviceUtil.hideAnimatedView(clInfoDetail);
        ivInfo.setEnabled(true);
    }

    /**
     * Validate if the associate selected is DINO
     * Both attributes client code and cm code is empty
     * @return true if is dino, otherwise false
     */
    private boolean isAssociateDino() {
        // An associate counts as dino when both its CM code and its client code are empty.
        return associateItem.getCmCode().isEmpty() && associateItem.getClientCode().isEmpty();
    }

    /**
     * Validate if contact is selected: true otherwise false
     * @return if contact is selected true, otherwise false
     */
    private boolean isContactSelected(){

        String spinnerPhone = spContactInfo.getText().toString();
        // "-" is the placeholder shown when no contacts exist or when the new-contact form is
        // chosen.
        return !spinnerPhone.isEmpty() && !spinnerPhone.equals("-");
    }

    /**
     * Validate if new contact is visible
     * @return true if new contact is visibility, otherwise false
     */
    private boolean isNewContactVisible(){
        return llContactInfo.getVisibility() == View.VISIBLE;
    }

    /**
     * Validate if the spinner list is completed
     * @param isEmptyDispatchDate validate dispatch date when spinner is completed
     * @return change state next button when list spinner is completed
     */
    private boolean isSpinnerCompleted(boolean isEmptyDispatchDate) {
        String stringContractor = spContractor.getText().toString();
        String stringDispatchDate = etDispatchDate.getText().toString();
        String stringConcrete = spConcrete.getText().toString();
        String stringStructure = spStructure.getText().toString();
        String stringFrequency = spFrequency.getText().toString();

        // Checked in order: contractor, dispatch date (only when the flag is false), concrete,
        // structure, frequency, and finally a pay type.
        if (stringContractor.isEmpty()) {
            return false;
        }else if(!isEmptyDispatchDate && stringDispatchDate.isEmpty()){
            return false;
        } else if (stringConcrete.isEmpty()) {
            return false;
        } else if (stringStructure.isEmpty()) {
            return false;
        } else if (stringFrequency.isEmpty()) {
            return false;
        } else return rbCredit.isChecked() || rbCash.isChecked();
    }

    /**
     * Validate if the spinner list is completed for paquete B (basic)
     * @return change state next button when list spinner is completed
     */
    private boolean isSpinnerCompletedBasic() {
        String stringContractor = spContractor.getText().toString();
        String stringConcrete = spConcrete.getText().toString();
        String stringStructure = spStructure.getText().toString();
        String stringFrequency = spFrequency.getText().toString();

        if (stringContractor.isEmpty()) {
            return false;
        } else if (stringConcrete.isEmpty()) {
            return false;
        } else if (stringStructure.isEmpty()) {
            return false;
        } else if (stringFrequency.isEmpty()) {
            return false;
        } else return rbCredit.isChecked() || rbCash.isChecked();
    }

     /**
      * Validate if the supply is selected
      * @return true is selected, otherwise false
     */
    private boolean isSupplySelected() {
        boolean isModalityOneSelected = rbDirect.isChecked();
        boolean isModalityTwoSelected = rbBomb.isChecked();
        boolean isModalityTwoPumpedTypeSelected = rbTelescopic.isChecked() || rbStationary.isChecked();
        // && binds tighter than ||. Direct supply alone is enough; bomb also needs a pump type.
        return isModalityOneSelected || isModalityTwoSelected && isModalityTwoPumpedTypeSelected;
    }

    /**
     * Enabled all component for the next button state
     * @param enabledComponents if is enabled true, otherwise false
     */
    private void enableComponents(boolean enabledComponents) {
        // Enabled together once a pay type is chosen. Frequency is enabled separately when a
        // structure is picked.
        etDispatchDate.setEnabled(enabledComponents);
        spConcrete.setEnabled(enabledComponents);
        etVolume.setEnabled(enabledComponents);
        spStructure.setEnabled(enabledComponents);
        spContactInfo.setEnabled(enabledComponents);
        setEnableAddNewContact(enabledComponents);
        etObservations.setEnabled(enabledComponents);

        tvDispatchDate.setEnabled(enabledComponents);
        tvTentativeDispatchTimeLabel.setEnabled(enabledComponents);
        tvConcreteDesign.setEnabled(enabledComponents);
        tvVolume.setEnabled(enabledComponents);
        tvStructure.setEnabled(enabledComponents);
        tvFrequency.setEnabled(enabledComponents);

        tvSupply.setEnabled(enabledComponents);
        tvContact.setEnabled(enabledComponents);
        tvObservations.setEnabled(enabledComponents);
    }

    /**
     * set enabled or disable Text View Add New Contact and change the color
     * @param enabled true if is enabled else false
     */
    private void setEnableAddNewContact(boolean enabled){

        tvContactInfo.setEnabled(enabled);

        // The add-contact icon is tinted with the enabled or disabled color each time so it
        // follows the text state.
        Drawable tDrawable = ContextCompat.getDrawable(Pacasmayo.getContext(), 2131231006);

        int colorRes = enabled? 2131100341 : 2131100329;
        int color = ContextCompat.getColor(Pacasmayo.getContext(), colorRes);

        if(tDrawable!=null) {
            tDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        tvContactInfo.setCompoundDrawablesWithIntrinsicBounds(tDrawable, null, null, null);
    }

    /**
     * Set Enable Frequency
     */
    private void setEnableFrequency() {
        spFrequency.setEnabled(true);
    }

    /**
     * Set Enable Supply
     */
    private void setEnableSupply() {

        // Checking direct fires the supply listener, which hides and clears the pump type.
        // setupSupply may then switch the selection.
        rbDirect.setChecked(true);
        rbDirect.setEnabled(true);
        llMask.setVisibility(View.GONE);
    }

    /**
     * Filter concrete by associate and pay type selected, if filter is not possible,
     * it will show all the concretes for each associate.
     */
    private void setFilterConcreteByAssociateAndPayType() {

        // Update the list with new values
        concretesList = new ArrayList<>();

        // Store the value of the client code
        String clientCode = "";
        // Uses the associate's own client code unless it is dino, then the contractor's. If either
        // item is null the code stays "".
        if (contractorItem != null && associateItem != null) {

            // If it is different from dino, it will be giving preference to the customer code
            // of the associate, otherwise it will perform a select by the customer code
            clientCode = !isAssociateDino() ? associateItem.getClientCode() : contractorItem.getClientCode();
        }

        // validate that the attributes are not empty
        if (payType.equals("") || clientCode.equals("")) {
            // Without a usable filter, concretesList is the same list instance as
            // concretesAllList.
            concretesList = concretesAllList;
        } else {

            for (Concrete model : concretesAllList) {
                // Both the client code and the sale method code must match.
                if (model.getClientCode().equals(clientCode) && model.getSaleMethodCode().equals(payType)) {
                    concretesList.add(model);
                }
            }
        }
    }

    /**
     * Set Frequency List By Structure Item Code
     */
    private void setFrequencyListByStructureCode() {
        // Replaces the frequency list with the one of the picked structure.
        frequenciesList = structureItem.getFrequencyList();
        setEnableFrequency();
        clearOrShowOneOptionFrequency();
    }

    /**
     * Show the material details of the selected concrete
     */
    private void setInfoDetail() {
        List<MaterialDetail> materialDetailList = concreteItem.getMaterialDetailList();
        // A null or empty detail list leaves the icon, the reminder and the panel as they were.
        if (materialDetailList != null && materialDetailList.size() > 0) {
            String infoDetail = "";
            for (MaterialDetail model : materialDetailList) {
                // Joins one "description: value" line per detail. For example, two details give
                // "A: 1\nB: 2".
                infoDetail = infoDetail + (!infoDetail.isEmpty() ? "\n" : "") + model.getDescription() + ": " + model.getValue();
            }
            tvInfoDetail.setText(infoDetail);
            ivInfo.setVisibility(View.VISIBLE);
            tvRemind.setVisibility(View.VISIBLE);
            showInfoDetail();
        }
    }

    /**
     * Set Associate Item Selected
     */
    private void setSelectedFirstAssociate() {
        // Auto-selects only a single associate. One with an empty client code is shown with a
        // different text color.
        if (associatesList.size() == 1) {
            associateItem = associatesList.get(0);
            spAssociate.setText(associateItem.getClientName());
            if (associateItem.getClientCode().isEmpty()) {
                spAssociate.setText(associateItem.getClientName());
                spAssociate.setTextColor(ContextCompat.getColor(Pacasmayo.getContext(), 2131100399));
            } else {
                spAssociate.setEnabled(true);
            }
            tvAssociate.setEnabled(true);
        } else  {
            tvAssociate.setEnabled(true);
            spAssociate.setEnabled(true);
        }
    }

    /**
     * Set Contact Item Selected
     */
    @SuppressLint("SetTextI18n")
    private void setSelectedFirstContact() {
        if(contactsList.size() > 0){
            contactItem = contactsList.get(0);
            spContactInfo.setText(contactItem.getName() + " - "+ contactItem.getPhone());
        }
        else {
            spContactInfo.setText("-");
        }
    }

    /**
     * Set Contractor Item Selected
     */
    private void setSelectedFirstContractor() {
        // Auto-selects only when exactly one contractor exists, then loads its sale methods.
        if (contractorsList.size() == 1) {
            contractorItem = contractorsList.get(0);
            spContractor.setText(contractorItem.getContractorName());
            tvContractorCompany.setEnabled(true);
            setupContractorPayType();
        }
    }

    /**
     * Receive Contact Item
     */
    private void setItemContact(boolean newContact){
        // A new contact gets id 0 and the typed values. If neither case applies, the previous
        // snapshot is kept.
        if(newContact){
            contactId = 0;
            contactName = etContactName.getText().toString();
            contactPhone = etContactNumber.getText().toString();
        } else if(contactItem!=null){
            contactId = contactItem.getId();
            contactName = contactItem.getName();
            contactPhone = contactItem.getPhone();
        }
    }

    private void setItemToList(boolean newContact) {

        // Appends the typed contact with id 0 so step three receives it among the contacts.
        if(newContact){
            Contact2 contact2 = new Contact2();
            contact2.setId(0);
            contact2.setName(etContactName.getText().toString());
            contact2.setPhone(etContactNumber.getText().toString());
            contactsList.add(contact2);
        }
    }

    /**
     * Get the modality object item value selected
     */
    private void setModalityItem() {
        // Relies on list order: the first for direct, the last for bomb (the only one when bomb
        // is the sole modality). With neither checked, modalityItem is unchanged.
        if (modalityList != null && modalityList.size() > 0) {
            if(rbDirect.isChecked()) {
                modalityItem = modalityList.get(0);
            }

            if(rbBomb.isChecked()) {
                modalityItem = modalityList.get(modalityList.size() - 1);
            }
        }
    }

    /**
     * Set layout for contact item
     * @param isVisibility layout exists
     */
    private void setVisibilityNewContactInfo(boolean isVisibility){

        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        llContactInfo.setVisibility(visibility);
    }

    /**
     * Set layout supply data in the screen
     * @param isVisibility layout exists
     */
    private void setVisibilitySupplyPumpedType(boolean isVisibility) {

        int mode = isVisibility ? View.VISIBLE : View.GONE;
        clPumpedType.setVisibility(mode);
        // clearCheck fires the pumped-type listener with no matching id, then pumpedType is
        // nulled, so bomb later falls back to telescopic.
        if(!isVisibility){
            rgPumpedType.clearCheck();
            pumpedType = null;
        }
    }

    /**
     * Show the pumped type options only for the centers 1213 and 1219
     */
    private void showIfItIsTrujillo() {
        // The center is trimmed before comparing. For other centers the panel visibility is left
        // unchanged.
        if (!concreteItem.getCenter().trim().equals("1213") && !concreteItem.getCenter().trim().equals("1219")) {
            return;
        }
        setVisibilitySupplyPumpedType(true);
    }

    /**
     * Setup Header Contractor Data Service
     * @param workOption work option model
     */
    private void setWorkHeader(WorkOption workOption) {
        String workName = workOption.getWorkName();
        String district = workOption.getDepartment();
        String province = workOption.getProvince();
        String address = workOption.getAddress();

        // For example: "Obra: W | D - P | A".
        String str = "Obra: " +workName+ " | " +district+ " - " +province+ " | "+address;

        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(2131100341));
        // Characters 0 to 5 cover "Obra:", which gets the accent color.
        spannableString.setSpan(span, 0, 5, 0);
        tvWorkHeader.setText(spannableString);
    }

    /**
     * Setup contractor pay type method sales
     */
    private void setupContractorPayType(){

        llContractorPayType.setVisibility(View.VISIBLE);

        List<SaleMethod> modalityList = contractorItem.getSaleMethods();
        for (SaleMethod model : modalityList) {
            boolean isAvailable = model.isAvailable();
            String titleSaleMethod = model.getDescription();

            // Matched on the exact description text. Other descriptions are ignored, and a button
            // whose method is not listed keeps its earlier enabled state.
            switch (titleSaleMethod) {
                case "Al Contado":
                    rbCash.setEnabled(isAvailable);
                    tvCash.setEnabled(isAvailable);
                    break;
                case "Al Crédito":
                    rbCredit.setEnabled(isAvailable);
                    tvCredit.setEnabled(isAvailable);
                    break;
            }
        }
        checkMethodSaleAvailable();
    }

    /**
     * Setup validation listeners on the volume and new contact fields
     */
    private void setupEditTextListeners() {

        etVolume.setOnItemEditAfterTextChange(this::onVolumeTextChanged);

        // Name must be 1 to 23 characters.
        etContactName.setLenghtMin(1);
        etContactName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        etContactName.setOnItemEditAfterTextChange(this::updateNewNameValid);

        // Minimum and maximum are both 9, so the phone must be exactly 9 digits long.
        etContactNumber.setLenghtMin(9);
        etContactNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        etContactNumber.setOnItemEditAfterTextChange(this::updateNewContactValid);
    }

    /**
     * Setup Pumped Type MethodModality 02 (Bomb). It has two states,
     * the pump can be Telescopic or Fixed, determine by the concrete model list.
     */
    private void setupPumpedType() {

        List<ModalityType> modalityTypeList = concreteItem.getModalityTypeList();
        if (modalityTypeList != null && modalityTypeList.size() > 0) {
            for (ModalityType model : modalityTypeList) {
                String modelShortcut = model.getTypeModalityCode();
                // Only codes "T" and "E" show an option. Any other code is ignored.
                switch (modelShortcut) {
                    case "T": {
                        rbTelescopic.setVisibility(View.VISIBLE);
                        tvTelescopic.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "E": {
                        rbStationary.setVisibility(View.VISIBLE);
                        tvStationary.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Setup Supply Data (MethodModality)
     */
    private void setupSupply() {
        // With two modalities the user chooses, and the pump options come from the concrete.
        if (modalityList.size() == 2) {
            setupPumpedType();
            return;
        }

        // With one modality it is fixed and the other button hidden. An empty list throws
        // IndexOutOfBoundsException, which is caught, leaving the state set by setEnableSupply.
        try {
            String supply = modalityList.get(0).getModalityCode();
            if (supply.equals("01")) {
                rbDirect.setChecked(true);
                rbBomb.setVisibility(View.INVISIBLE);
                vRgMiddle.setBackgroundColor(ContextCompat.getColor(Pacasmayo.getContext(), 2131100406));
            }
            if (supply.equals("02")) {
                rbBomb.setChecked(true);
                rbDirect.setVisibility(View.INVISIBLE);
                vRgMiddle.setBackgroundColor(ContextCompat.getColor(Pacasmayo.getContext(), 2131100406));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup radiogroup event listeners for Filter Concretes by Pay Type (CREDIT or CASH)
     */
    @SuppressLint("NonConstantResourceId")
    public void setupRgContractorPayType() {

        rgContractorPayType.setOnCheckedChangeListener((radioGroup, checkedRadioButtonId) -> {

            switch (checkedRadioButtonId) {
                case R.id.rb_cash:
                    payType = "ZCS1"; //NOSONAR
                    break;
                case R.id.rb_credit:
                    payType = "ZCS2"; //NOSONAR
                    break;
                default:
                    break;
            }

            // Choosing any pay type unlocks the rest of the form.
            enableComponents(true); //NOSONAR

            // The concrete text is cleared because the filtered concrete list depends on the pay
            // type. Next stays blocked until a concrete is picked again.
            clearSpinnerConcrete();

            clearFocus();
            changeStateNextButton();
        });
    }

    /**
     * Clear the concrete spinner text. This works for both the cash and credit radio buttons
     * and when the associate changes.
     */
    public void clearSpinnerConcrete(){
        spConcrete.setText("");
    }

    /**
     * Setup radiogroup event listeners for get the user selected supply pumped type
     * and change value of the attribute when new supply is selected
     */
    @SuppressLint("NonConstantResourceId")
    public void setupRgPumpedType() {

        rgPumpedType.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.rb_telescopic: {
                    pumpedType = "T";
                    break;
                }
                case R.id.rb_stationary: {
                    pumpedType = "E";
                    break;
                }
            }

            clearFocus();
            changeStateNextButton();
        });

    }

    /**
     * Setup radiogroup event listeners for get the user selected supply modality
     * and change value of the attribute when new supply modality is selected
     */
    @SuppressLint("NonConstantResourceId")
    public void setupRgSupply() {

        rgSupply.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {

                case R.id.rb_direct:{
                    setVisibilitySupplyPumpedType(false);
                    break;
                }

                case R.id.rb_bomb:{
                    // Restores the previous pump type, defaulting to telescopic. Checking fires
                    // the pumped-type listener, which sets pumpedType.
                    if (!TextUtils.isEmpty(pumpedType)) {
                        if (pumpedType.equals("T")) {
                            rbTelescopic.setChecked(true);
                        } else if (pumpedType.equals("E")) {
                            rbStationary.setChecked(true);
                        } else {
                            rbTelescopic.setChecked(true);
                        }
                    } else {
                        rbTelescopic.setChecked(true);
                    }

                    showIfItIsTrujillo();
                    break;
                }
            }

            // The modality is updated before the volume is revalidated because the minimum differs
            // (4 for "01", 7 for "02"). Switching supply can change validity without any typing.
            setModalityItem();
            clearFocus();
            String textVolume = etVolume.getText().toString();

            volumeValid = getVolumeState(true, textVolume)
                    && validateVolumeMin(true, textVolume)
                    && validateVolumeMax(true, textVolume)
                    && validateVolumeDecimal(true, textVolume); //NOSONAR
            changeStateNextButton();
        });

    }

    /**
     * Setup volume edit text to decimal digits and set min and max callback validation
     */
    private void setupVolume() {
        etVolume.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5,1)});
        etVolume.addValidation(3);
    }

    /**
     * On Item Spinner Selected response data selected by user
     * @param position position spinner selected by user
     */
    @SuppressLint("SetTextI18n")
    public void onItemSpinnerSelected(int type, int position) {

        switch (type) {

            case 1:

                // Positions index the same list the sheet was built from, in the same order.
                contractorItem = contractorsList.get(position);
                spContractor.setText(contractorItem.getContractorName());
                setupContractorPayType();
                break;

            case 2:

                associateItem = associatesList.get(position);
                spAssociate.setText(associateItem.getClientName());
                clearSpinnerConcrete();
                break;

            case 3:

                // Indexes the filtered list built in selectConcrete, which must not change between
                // opening the sheet and receiving the result.
                concreteItem = concretesList.get(position);
                spConcrete.setText(concreteItem.getMaterialName());
                // Supply is reset to direct first, then adjusted to the concrete's modalities,
                // then the material details are shown.
                setEnableSupply();
                setupSupply();
                setInfoDetail();
                break;

            case 4:

                structureItem = structuresList.get(position);
                spStructure.setText(structureItem.getStructureName());
                setFrequencyListByStructureCode();
                break;

            case 5:

                frequencyItem = frequenciesList.get(position);
                spFrequency.setText(frequencyItem.getFrequencyName());
                break;

            case 6:
                contactItem = contactsList.get(position);
                spContactInfo.setText(contactItem.getName() + " - "+ contactItem.getPhone());

                break;

            case 7:
                // hoursArray is filled by getSpinnerTentativeHours when the sheet opens, before
                // any result arrives.
                selectedHour = hoursArray[position];
                spTentativeDispatchTime.setText(selectedHour);
                break;

            default:
                break;
        }

        // Refresh next button state
        changeStateNextButton();
    }

    /**
     * get the value of the volume depending on its state
     * @return is valid if value of volume text is correct, i.e. if it is different from 0
     */
    private boolean getVolumeState(boolean isValid, String textVolume){

        boolean value = isValid;

        // Rejects empty text, "." and the zero spellings listed. Any other text keeps the incoming
        // isValid. Numeric checks come later.
        if (textVolume.isEmpty() || textVolume.equals(".")) {
            value = false;
        } else if (textVolume.equals("0")) {
            value = false;
        } else if (textVolume.equals("00")) {
            value = false;
        } else if (textVolume.equals("000")) {
            value = false;
        } else if (textVolume.equals("0000")) {
            value = false;
        } else if(textVolume.equals("0.")){
            value = false;
        } else if(textVolume.equals(".0")){
            value = false;
        } else if(textVolume.equals("0.0")){
            value = false;
        } else if(textVolume.equals("00.")){
            value = false;
        } else if(textVolume.equals("00.0")){
            value = false;
        }

        return value;
    }

    /**
     * validate that the decimal part of the volume is 0 or 5
     * @return false, if the decimal part of the volume is not allowed
     */
    private boolean validateVolumeDecimal(Boolean isValid, String textVolume){

        boolean value = isValid;

        if(!textVolume.isEmpty() && !textVolume.equals(".")){
            volume = Float.parseFloat(textVolume);
            this.setModalityItem();
            String modalityCode = modalityItem.getModalityCode();

            if(modalityCode.equals("01")){
                // The fraction is scaled by 10 and rounded, because float subtraction is inexact.
                // For example, 7.3f - 7 ≈ 0.2999 → 3 → rejected, and 7.5 → 5 → accepted.
                int valueVolumen = Math.round((volume - (int) volume) * 10);
                if(valueVolumen % 5 == 0){
                    tvInfoVolume.setText(getResources().getText(2131952249));
                } else {
                    value = false;
                    tvInfoVolume.setText(getResources().getText(2131952250));
                    tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                }
            }

            if(modalityCode.equals("02")){
                int valueVolumen = Math.round((volume - (int) volume) * 10);
                if(valueVolumen % 5 == 0){
                    tvInfoVolume.setText(getResources().getText(2131952249));
                } else {
                    value = false;
                    tvInfoVolume.setText(getResources().getText(2131952250));
                    tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                }
            }

        } else {
            value = false;
        }

        return value;
    }

    /**
     * validate the value of the decimal field
     */
    private void validateVolumeDecimalValue(){
        String textVolume = etVolume.getText().toString();
        volumeValid = getVolumeState(true, textVolume) && validateVolumeDecimal(true, textVolume);
    }

    /**
     * validate the maximum value of the volume field
     * @return true, if value of volume is less than the maximum
     */
    private boolean validateVolumeMax(Boolean isValid, String textVolume){

        boolean value = isValid;

        if(!textVolume.isEmpty() && !textVolume.equals(".")){
            volume = Float.parseFloat(textVolume);
            this.setModalityItem();
            String modalityCode = modalityItem.getModalityCode();
            if(modalityCode.equals("01")){

                // 200 or more is rejected; 199.5 passes.
                if(volume >= 200) {
                    value = false;
                    tvInfoVolume.setText(getResources().getText(2131952251));
                    tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                } else {
                    tvInfoVolume.setText(getResources().getText(2131952249));
                }
            }

            if(modalityCode.equals("02")){

                if(volume >= 200) {
                    value = false;
                    tvInfoVolume.setText(getResources().getText(2131952251));
                    tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                } else {
                    tvInfoVolume.setText(getResources().getText(2131952249));
                }
            }

        } else {
            value = false;
        }

        return value;
    }

    /**
     * validate the maximum value of the volume field
     */
    private void validateVolumeMaxValue(){
        String textVolume = etVolume.getText().toString();
        volumeValid = getVolumeState(true, textVolume) && validateVolumeMax(true, textVolume);
    }

    /**
     * Validate the minimum value of the volume field, the value may vary for each configuring concrete
     * @param textVolume String of the text edit
     * @return true, if value of volume is greater than the minimum
     */
    private boolean validateVolumeMin(Boolean isValid, String textVolume){

        boolean value = isValid;

        if(!textVolume.isEmpty() && !textVolume.equals(".")){

            try {
                // Only the hint color changes here. The hint text is left as set by the other
                // validators.
                volume = Float.parseFloat(textVolume);
                this.setModalityItem();
                String modalityCode = modalityItem.getModalityCode();

                // Modality 01 requires at least 4 m3
                if(modalityCode.equals("01")){

                    if(volume < 4){
                        value = false;
                        tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                    } else {
                        tvInfoVolume.setTextColor(getResources().getColor(2131099834));
                    }

                }

                // Modality 02 requires at least 7 m3
                if(modalityCode.equals("02")) {

                    if(volume < 7){
                        value = false;
                        tvInfoVolume.setTextColor(getResources().getColor(2131100341));
                    } else {
                        tvInfoVolume.setTextColor(getResources().getColor(2131099834));
                    }
                }
            }catch (NumberFormatException e) {
                e.printStackTrace();
                value = false;
                tvInfoVolume.setTextColor(getResources().getColor(2131100341));
            } catch (Exception e) {
                e.printStackTrace();
                value = false;
                tvInfoVolume.setTextColor(getResources().getColor(2131100341));
            }

        } else {
            value = false;
        }

        return value;
    }

    /**
     * validate the minimum value of the volume
     */
    private void validateVolumeMinValue(){
        String textVolume = etVolume.getText().toString();
        volumeValid = getVolumeState(true, textVolume) && validateVolumeMin(true, textVolume);
    }

    /**
     * Build the pre-order with the values selected in the form
     * @return the pre-order for the next step
     */
    private PreOrder getPreOrderProgramming() {

        CodeName workCodeName = new CodeName();
        workCodeName.setCode(workOption.getWorkCode());
        workCodeName.setName(workOption.getWorkName());

        CodeName structureCodeName = new CodeName();
        structureCodeName.setCode(structureItem.getStructureCode());
        structureCodeName.setName(structureItem.getStructureName());

        ModalityForm modalityForm = new ModalityForm();
        // Fallback when no supply listener has set a modality yet.
        if(modalityItem.getModalityCode() == null){
            setModalityItem();
        }

        modalityForm.setCode(modalityItem.getModalityCode());
        modalityForm.setName(modalityItem.getModalityName());
        modalityForm.setPumpedType(pumpedType);

        String dispatchDate;

        // "B" takes the first valid date from the range, skipping blocked days. Otherwise the
        // user's picked date is formatted.
        if(paquete.getShortcut().contains("B")){

            dispatchDate = CalendarSupport.findFirstValidDate(selectableDay.getDateRange().getStartDate(), selectableDay.getDateRange().getEndDate(), selectableDay.getBlockDayList());
        } else {
            dispatchDate = CalendarSupport.formatDate(programmingDate.getYear(), programmingDate.getMonth(), programmingDate.getDay());
        }

        PreOrder preOrder = new PreOrder();
        preOrder.setDate(dispatchDate);
        preOrder.setFrequency(frequencyItem.getFrequencyId());
        preOrder.setVolume(volume);
        if(paquete.getShortcut().contains("P")) {
            // Interval 14 for package "P", 3 otherwise.
            preOrder.setInterval(14);
        } else {
            preOrder. setInterval(3);
        }
        preOrder.setCenter(concreteItem.getCenter());
        preOrder.setDm(concreteItem.getDm());
        preOrder.setWork(workCodeName);
        preOrder.setStructure(structureCodeName);
        preOrder.setModality(modalityForm);
        preOrder.setSearching(true);
        preOrder.setStartTimeSelected(null);
        preOrder.setCmCode(concreteItem.getCmCode());
        preOrder.setChannel(concreteItem.getChannel());
        preOrder.setOrderReason(concreteItem.getOrderReason());
        preOrder.setSector(concreteItem.getSector());
        preOrder.setSellOrganization(concreteItem.getSellOrganization());
        preOrder.setMaterialCode(concreteItem.getMaterialCode());
        preOrder.setMaterialName(concreteItem.getMaterialName());
        preOrder.setMaterialPosition(concreteItem.getMaterialPosition());
        // Contact values come from the last setItemContact snapshot.
        preOrder.setContactPhone(contactPhone);
        preOrder.setContactName(contactName);
        preOrder.setContactId(contactId);
        preOrder.setSaleMethodCode(payType);
        preOrder.setClientCode(contractorItem.getClientCode());
        preOrder.setClientCodeAssociate(associateItem.getClientCode());
        preOrder.setClientNameAssociate(associateItem.getClientName());
        preOrder.setContractorName(contractorItem.getContractorName());
        preOrder.setObservation(etObservations.getText().toString());
        preOrder.setAssociate(contractorItem.isAssociate());
        preOrder.setAmount(concreteItem.getPrice());
        preOrder.setMaterialDetailList(concreteItem.getMaterialDetailList());
        preOrder.setShortcut(paquete.getShortcut());
        preOrder.setTentativeTime(selectedHour);

        if(paquete!=null){
            preOrder.setPackageCode(paquete.getCode());
        }

        return preOrder;
    }

    /**
     * Get Spinner List
     */
    private ArrayList<String> getSpinnerContractors(List<Contractor> modelList) {
        spinnerList.clear();
        for (Contractor model : modelList) {
            spinnerList.add(model.getContractorName());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerAssociates(List<Associate> modelList) {
        spinnerList.clear();
        for (Associate model : modelList) {
            spinnerList.add(model.getClientName());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerConcretes(List<Concrete> modelList) {
        spinnerList.clear();
        for (Concrete model : modelList) {
            spinnerList.add(model.getMaterialName());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerStructures(List<Structure> modelList) {
        spinnerList.clear();
        for (Structure model : modelList) {
            spinnerList.add(model.getStructureName());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerFrequencies(List<Frequency> modelList) {
        spinnerList.clear();
        for (Frequency model : modelList) {
            spinnerList.add(model.getFrequencyName());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerContacts(List<Contact2> modelList) {
        spinnerList.clear();
        for (Contact2 model : modelList) {
            spinnerList.add(model.getName() + " - "+ model.getPhone());
        }
        return spinnerList;
    }

    private ArrayList<String> getSpinnerTentativeHours(Context context) {

        spinnerList.clear();
        // Also stores hoursArray so result type 7 can index it.
        hoursArray = context.getResources().getStringArray(2130903041);
        for(String model : hoursArray){
            spinnerList.add(model);
        }
        return spinnerList;
    }

    /**
     * Get item position
     * @param wordToFind value to find in list
     */
    private int getItemPosition(String wordToFind) {
        // Returns -1 for null, "-", or no match. It compares the whole text, so contacts match on
        // "name - phone".
        if (wordToFind == null || wordToFind.equals("-")) {
            return -1;
        }
        int pos = 0;
        for (String word : spinnerList) {
            if (word.equals(wordToFind)) {
                return pos;
            }
            pos += 1;
        }
        return -1;
    }

    /**
     * Launch bottom sheet dialog spinner
     * @param dropDownType type spinner
     */
    private void showBottomSheet(int dropDownType, ArrayList<String> stringArrayList, int position) {

        SpinnerBottomSheetFragment spinnerBottomSheetFragment = SpinnerBottomSheetFragment.newInstance(dropDownType, stringArrayList, position);
        spinnerBottomSheetFragment.show(getParentFragmentManager(), spinnerBottomSheetFragment.getTag());
    }

    private void showComponentBottomPinned(boolean stateShow) {
        if(stateShow) {
            // The two bottom bars are mutually exclusive.
            componentBottom2.setVisibility(View.VISIBLE);
            componentBottom.setVisibility(View.GONE);
        } else {
            componentBottom.setVisibility(View.VISIBLE);
            componentBottom2.setVisibility(View.GONE);
        }
    }

    /**
     * MessageError
     * @param errorMessage String
     */
    private void showMessageError(String errorMessage) {
        String line = "¬";
        String title = " ";
        String message = "";

        // Null or empty messages show nothing.
        if (errorMessage == null || errorMessage.isEmpty()) return;
        if (errorMessage.contains(line)) {
            // Splits at the first "¬" only. For example, "T¬M¬X" gives title "T" and message
            // "M¬X", and "T¬" gives an empty message.
            String[] arr = errorMessage.split(line, 2);
            title = arr[0];
            message = arr.length > 1 ? arr[1] : "";
            // A dialog is shown only while the view exists.
            if (isViewExists()) {
                DialogUtil.showDialogError(getActivity(), title, message, () -> {
                });
            }
        } else {
            if (isViewExists()) {
                DialogUtil.showDialogError(getActivity(), null, errorMessage, () -> {
                });
            }
        }
    }

    /**
     * Stop disposable
     */
    private void stopDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    // endregion

    // region Listener Events click

    /**
     * Click handled on the next button: builds the pre-order with the stored information
     * and goes to step three
     */
    @OnClick(R.id.btn_programming_next2)
    public void onNextButton() {
        // The new contact is appended before the pre-order is built and the list is handed to step
        // three.
        setItemToList(isNewContactVisible());
        listener.goToStepThreeFromStepTwo(getPreOrderProgramming(), concretesList, contactsList);
        clearFocus();
    }

    /**
     * return back to the step one
     */
    @OnClick(R.id.btn_programming_previous2)
    public void onPrevious2Button() {
        onPreviousButton();
    }

    /**
     * return back to the step one
     */
    @OnClick(R.id.btn_programming_previous)
    public void onPreviousButton() {
        listener.backToStepOneFromStepTwo();
    }

    /**
     * Click handled when the user select the contractor, this responsible for the action where
     * we can display the screen that compatible with contractor data.
     */
    @OnClick(R.id.sp_contractor)
    public void selectContractor() {
        if (contractorsList.size() > 0) {
            String spinnerContractor = spContractor.getText().toString();
            // Java evaluates arguments left to right, so getSpinnerContractors refills spinnerList
            // before getItemPosition searches it.
            showBottomSheet(1, getSpinnerContractors(contractorsList), getItemPosition(spinnerContractor));
        }
        clearFocus();
    }

    /**
     * Click handled when the user select the associate contractor if the contractor is selected, this responsible for the action where we can display the
     * screen that compatible with contractor data.
     */
    @OnClick(R.id.sp_associate)
    public void selectAssociate() {
        if (associatesList.size() > 0) {
            String spinnerAssociate = spAssociate.getText().toString();
            showBottomSheet(2, getSpinnerAssociates(associatesList), getItemPosition(spinnerAssociate));
        }
        clearFocus();
    }

    /**
     * Click handled when the user select the concrete if the contractor is selected, this responsible for the action where we can display the
     * screen that compatible with the concrete list.
     */
    @OnClick(R.id.sp_concrete)
    public void selectConcrete() {
        String spinnerConcrete = spConcrete.getText().toString();
        // The filter is rebuilt on every click so it reflects the current associate and pay type.
        setFilterConcreteByAssociateAndPayType();
        showBottomSheet(3, getSpinnerConcretes(concretesList), getItemPosition(spinnerConcrete));
        clearFocus();
    }

    /**
     * Click handled when the user select the structure if the concrete is selected, this responsible for the action where we can display the
     * screen that compatible with the concrete list.
     */
    @OnClick(R.id.sp_structure)
    public void selectStructure() {
        String spinnerStructure = spStructure.getText().toString();
        showBottomSheet(4, getSpinnerStructures(structuresList), getItemPosition(spinnerStructure));
        clearFocus();
    }

    /**
     * Click handled when the user select the frequency if the structure is selected, this responsible for the action where we can display the
     * screen that compatible with the frequency list.
     */
    @OnClick(R.id.sp_frequency)
    public void selectFrequency() {

        String spinnerFrequency = spFrequency.getText().toString();
        showBottomSheet(5, getSpinnerFrequencies(frequenciesList), getItemPosition(spinnerFrequency));
        clearFocus();
    }

    /**
     * Click handled when the user select the contact info.
     */
    @OnClick(R.id.sp_contact_info)
    public void selectContact() {

        String spinnerContact = spContactInfo.getText().toString();
        showBottomSheet(6, getSpinnerContacts(contactsList), getItemPosition(spinnerContact));
        // Choosing an existing contact hides the new-contact form. The picked contact arrives
        // later through the fragment result.
        setVisibilityNewContactInfo(false);
        setEnableAddNewContact(true);
        clearFocus();
        changeStateNextButton();
    }

    /**
     * Click handled when the user select add new contact
     */
    @OnClick(R.id.tv_contact_info)
    public void addNewContact() {

        // "-" makes isContactSelected false, so the new-contact fields decide validity.
        spContactInfo.setText("-");
        setVisibilityNewContactInfo(true);
        setEnableAddNewContact(false);
        clearFocus();
        changeStateNextButton();
    }

    /**
     * Click handled when the user select Select Tentative Dispatch Time
     */
    @OnClick(R.id.sp_tentative_dispatch_time)
    public void selectTentativeDispatchTime() {

        String spinnerTentativeDispatchTime = spTentativeDispatchTime.getText().toString();
        int selectedHourIndex = getItemPosition(spinnerTentativeDispatchTime);

        showBottomSheet(7, getSpinnerTentativeHours(Pacasmayo.getContext()), selectedHourIndex);
        clearFocus();
    }

    /**
     * Click handled when the user select the information detail concrete
     */
    @OnClick(R.id.iv_info)
    public void showInfoDetail() {

        DeviceUtil.showAnimatedView(clInfoDetail);
        // The icon is disabled while the panel shows, so a second tap cannot start another timer
        // and replace the disposable.
        ivInfo.setEnabled(false);
        // Counts 3 seconds off the main thread and hides the panel on the main thread.
        disposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProgrammingStepTwoFragment.this::hideInfoDetailAfterTimer);

        hideKeyboard(getActivity());
        etVolume.clearFocus();
    }

    /**
     * Click handled when function responsible for show the popup window and display
     * a calendar picker
     */
    @OnClick(R.id.et_dispatch_date)
    public void showDatePickerPopup() {
        // Does nothing until master data has supplied a date range.
        if (selectableDay.getDateRange() != null) {
            // Get range date start and end date
            int[] startDateArr = CalendarSupport.convertHyphenDate(selectableDay.getDateRange().getStartDate());
            int[] endDateArr = CalendarSupport.convertHyphenDate(selectableDay.getDateRange().getEndDate());

            // Get range start date
            Calendar minDate = Calendar.getInstance();
            minDate.set(startDateArr[0], startDateArr[1], startDateArr[2]);
            // The minimum is moved one day before the range start. For example, a range starting
            // on day 10 gets a minimum of day 9.
            minDate.add(Calendar.DATE, -1);

            // Get range end date
            Calendar maxDate = Calendar.getInstance();
            maxDate.set(endDateArr[0], endDateArr[1], endDateArr[2]);

            // Get disabled days
            ArrayList<Calendar> selectedDays = new ArrayList<>();
            List<String> blockDays = selectableDay.getBlockDayList();
            // Each blocked day becomes a disabled calendar day.
            for (int i = 0; i < blockDays.size(); i++) {
                // Date
                String date = blockDays.get(i);

                // Convert date to string arr
                int[] arrayDate = CalendarSupport.convertHyphenDate(date);

                // Create date
                Calendar calendar = Calendar.getInstance();
                calendar.set(arrayDate[0], arrayDate[1], arrayDate[2]);

                // Add the event
                selectedDays.add(calendar);
            }

            // CalendarView settings
            @SuppressLint("InflateParams") View popupView = ((LayoutInflater) context().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558845, null);

            CalendarView calendarView = popupView.findViewById(R.id.calendar);
            calendarView.setMinimumDate(minDate);
            calendarView.setMaximumDate(maxDate);
            calendarView.setStateArrowRL(true);
            calendarView.setDisabledDays(selectedDays);

            // Create calendar day selected by user
            ArrayList<Calendar> listSelectedSingleDate = new ArrayList<>();
            // Uses the same America/Lima zone as applyPickedDate.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Lima"));

            // If a date was already picked, select it again
            if (!etDispatchDate.getText().toString().isEmpty()) {
                // Reselects the earlier pick. A date outside the range is logged to Crashlytics,
                // and the selection is still applied.
                calendar.set(programmingDate.getYear(), programmingDate.getMonth(), programmingDate.getDay());
                listSelectedSingleDate.add(calendar);
                try {
                    calendarView.setDate(calendar);
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace(); //NOSONAR
                    FirebaseCrashlytics.getInstance().log("ProgrammingStepTwoFragment");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                calendarView.setSelectedSingleDate(listSelectedSingleDate, true);
            }

            // Listener Day Click
            calendarView.setOnDayClickListener(eventDay -> applyPickedDate(eventDay));

            // Popup window settings
            int width = etDispatchDate.getWidth();
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Height follows the field width when the width is known
            if (height < width) {
                // WRAP_CONTENT is -2, so any measured width of 0 or more passes. For example,
                // width 600 gives height 590.
                height = width - 10;
            }

            popupWindow = new PopupWindow(popupView, width, height);
            popupWindow.setOutsideTouchable(true);
            // Focusable and outside-touchable, so a tap outside dismisses the popup.
            popupWindow.setFocusable(true);

            // PopupWindow with the delay
            nestedScrollView.smoothScrollTo(0, 600);
            // The position is read inside the delayed runnable, 200 ms after the scroll starts, so
            // the popup lands directly below the field where it ends up.
            Runnable runnable = new Runnable() {

                @Override
                public void run() {

                    int[] location = new int[2];
                    etDispatchDate.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1] + etDispatchDate.getHeight();

                    popupWindow.showAtLocation(etDispatchDate, Gravity.NO_GRAVITY, x, y);
                }
            };
            final int delay = 200;
            handler.postDelayed(runnable, delay);
        }
        clearFocus();
    }

    // endregion

    public static void onErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void onSecondErrorConfirmed() {
        // Nothing to do when the error dialog is closed
    }

    public static void forwardInfoDetailTimer(ProgrammingStepTwoFragment target, Long aLong) {
        target.hideInfoDetailAfterTimer(aLong);
    }

    static void forwardVolumeValidity(ProgrammingStepTwoFragment target, Boolean isValid) {
        target.onVolumeTextChanged(isValid);
    }

    static void forwardContactNameValid(ProgrammingStepTwoFragment target, Boolean isValid) {
        target.updateNewNameValid(isValid);
    }

    static void forwardContactNumberValid(ProgrammingStepTwoFragment target, Boolean isValid) {
        target.updateNewContactValid(isValid);
    }

    static void forwardDayClick(ProgrammingStepTwoFragment target, EventDay eventDay) {
        target.applyPickedDate(eventDay);
    }
}
