/*
 * Hosts the qualification screen for a dispatch, showing either a read-only detail fragment or an
 * editable fragment in one container. When opened normally, it takes the dispatch and screen type
 * from intent extras. When opened from a notification, it fetches the dispatch by id through the
 * presenter and picks the screen from the dispatch's state code and survey completion. The type,
 * origin, notification flag and dispatch set along the way are saved across recreation. They later
 * decide where back navigation, fragment errors and edit completion lead, and generic errors show
 * a dialog that ends by going home.
 */
package com.pe.cp.egipto.ui.home.qualification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.qualification.presenter.QualificationPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.TrackingView;

@SuppressLint("NonConstantResourceId")
public class QualificationActivity extends BaseActivity implements View.OnClickListener,
        TrackingView.GetTracking, DetailQualificationFragment.DetailQualificationListener, EditQualificationFragment.EditQualificationListener {
    /**
     * Values written into screenPosition by the two show methods; screenPosition is saved and
     * restored with the other state.
     */
    private final int SCREEN_QUALIFICATION_EDIT = 0;
    private final int SCREEN_QUALIFICATION_DETAIL = 1;
    /**
     * Starts empty, which falls into the default branch of every switch on it and so shows the
     * generic error dialog.
     */
    private String qualificationType = "";
    /**
     * Comes from extras or from trackingSuccess, and is read by goBackFromNotification and
     * navigateAfterEditComplete to choose the tracking screen to open.
     */
    private String qualificationOrigin = "";
    private String dispatchId;

    private int screenPosition;
    /**
     * True when the screen was opened from a notification; this makes the dispatch be fetched by
     * id, and back and completion navigation rebuild a tracking screen instead of returning a
     * result.
     */
    private boolean stateNotification = false;
    private String stateCode;
    private Dispatch dispatch;

    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.textViewToolbarTitle)
    TextView tvTitleToolbar;
    @BindView(R.id.imageViewToolbar)
    ImageView ivImageToolbar;

    private QualificationPresenter presenter;
    private PreferenceUtils preferenceUtils;
    private Navigator navigator;

    public QualificationActivity() {
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        // handleIntent uses presenter and preferenceUtils, so these must exist before it runs.
        presenter = new QualificationPresenter(this);
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();

        // The title stays blank until the screen type is known; the arrow and its click handler
        // are installed now.
        setupArrowToolbar("");
    }

    @Override
    public final void handleIntent(Intent intent) {
        // These keys match those written by getCallingIntentQualificationActivity and
        // onSaveInstanceState; the factory sets only id and stateNotification.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            dispatchId = bundle.getString("id");
            stateNotification = bundle.getBoolean("stateNotification", false);
            qualificationType = bundle.getString("BUNDLE_QUALIFICATION_TYPE", "");
            qualificationOrigin = bundle.getString("BUNDLE_QUALIFICATION_ORIGIN", "");
            dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
        }

        // The fetch answers later through trackingSuccess or trackingError, which choose the
        // fragment; nothing is shown until then.
        if (stateNotification) {
            String accessToken = preferenceUtils.readTokenServicePreference();
            presenter.getTrackingDetail(dispatchId, accessToken);
        } else {
            // For example, type "QUALIFICATION_EDIT" with a dispatch shows the edit fragment with
            // firstTime false. A null dispatch or an unknown type shows the generic error and
            // leads home.
            if (dispatch != null) {
                switch (qualificationType) {
                    case "QUALIFICATION_DETAIL":
                        setupArrowToolbar(getResources().getString(R.string.viewing_qualification).toUpperCase());
                        showQualificationDetailFragment(dispatch, false);
                        break;
                    case "QUALIFICATION_EDIT":
                        setupArrowToolbar(getResources().getString(R.string.editing_qualification).toUpperCase());
                        showQualificationEditFragment(dispatch, false);
                        break;
                    default:
                        showDefaultMessageError(getString(R.string.generic_message_error));
                        break;
                }
            } else {
                showDefaultMessageError(getString(R.string.generic_message_error));
            }
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Only the fields and the toolbar title are restored here; no fragment is replaced in this
        // method.
        dispatchId = bundle.getString("id");
        stateNotification = bundle.getBoolean("stateNotification");
        dispatch = (Dispatch) bundle.getSerializable("BUNDLE_OBJ_DISPATCH");
        qualificationType = bundle.getString("BUNDLE_QUALIFICATION_TYPE");
        qualificationOrigin = bundle.getString("BUNDLE_QUALIFICATION_ORIGIN");
        screenPosition = bundle.getInt("BUNDLE_QUALIFICATION_SCREEN");
        stateCode = bundle.getString("BUNDLE_STATUS_CODE");

        switch (qualificationType) {
            case "QUALIFICATION_DETAIL":
                setupArrowToolbar(getResources().getString(R.string.viewing_qualification).toUpperCase());
                break;
            case "QUALIFICATION_EDIT":
                setupArrowToolbar(getResources().getString(R.string.editing_qualification).toUpperCase());
                break;
            default:
                showDefaultMessageError(getString(R.string.generic_message_error));
                break;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("id", dispatchId);
        bundle.putBoolean("stateNotification", stateNotification);
        bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
        bundle.putString("BUNDLE_QUALIFICATION_TYPE", qualificationType);
        bundle.putString("BUNDLE_QUALIFICATION_ORIGIN", qualificationOrigin);
        bundle.putInt("BUNDLE_QUALIFICATION_SCREEN", screenPosition);
        bundle.putString("BUNDLE_STATUS_CODE", stateCode);
    }

    @Override
    public void onBackPressed() {
        // Both screen types leave the same way: from a notification they rebuild a tracking
        // screen, otherwise they finish with RESULT_CANCELED.
        switch (qualificationType) {
            case "QUALIFICATION_EDIT":
            case "QUALIFICATION_DETAIL":
                if (stateNotification) {
                    goBackFromNotification();
                } else {
                    goBack();
                }
                break;
            default:
                showDefaultMessageError(getString(R.string.generic_message_error));

                break;
        }
    }

    /**
     * Registers this activity as the navigation click listener, so tapping the arrow reaches
     * onClick and then onBackPressed.
     */
    public void setupArrowToolbar(String title) {
        tvTitleToolbar.setText(title);
        ivImageToolbar.setImageResource(R.drawable.ic_arrow_buttonheader);
        toolbarHome.setNavigationIcon(R.drawable.ic_arrow_back_white_no_shaft);
        toolbarHome.setNavigationOnClickListener(this);
    }

    /**
     * Carries only the id and flag; with the flag true, handleIntent loads the dispatch by id
     * instead of expecting it in the extras.
     */
    public static Intent getCallingIntentQualificationActivity(Context context, final String dispatchId
            , final boolean stateNotification) {
        Intent intent = new Intent(context, QualificationActivity.class);
        intent.putExtra("id", dispatchId);
        intent.putExtra("stateNotification", stateNotification);
        return intent;
    }

    @Override
    public void trackingSuccess(Dispatch dispatch) {
        this.dispatch = dispatch;
        if (dispatch != null) {
            stateCode = dispatch.getStateCode();
            if (stateCode != null && !stateCode.isEmpty()) {
                switch (stateCode.trim()) {
                    case "B":
                        qualificationOrigin = "QUALIFICATION_GO_TO_TRACKING_ACTIVE";
                        analyzeDispatch(dispatch);
                        break;
                    case "C":
                        qualificationOrigin = "QUALIFICATION_GO_TO_TRACKING_HISTORY";
                        analyzeDispatch(dispatch);
                        break;
                    default:
                        showDefaultMessageError(getString(R.string.sales_note_deleted));
                        break;
                }

            } else {
                showDefaultMessageError(getString(R.string.generic_message_error));
            }
        } else {
            showDefaultMessageError(getString(R.string.generic_message_error));
        }
    }

    @Override
    public void trackingError(String message) {
        showDefaultMessageError(message);
    }

    /**
     * A survey marked completed opens the detail screen; an incomplete or missing survey opens the
     * edit screen. Both pass firstTime true and store the chosen type for later back navigation.
     */
    private void analyzeDispatch(Dispatch dispatch) {
        if (dispatch.getSurvey() != null) {
            if (dispatch.getSurvey().getIsCompleted()) {
                qualificationType = "QUALIFICATION_DETAIL";
                setupArrowToolbar(getResources().getString(R.string.viewing_qualification).toUpperCase());
                showQualificationDetailFragment(dispatch, true);
            } else {
                qualificationType = "QUALIFICATION_EDIT";
                setupArrowToolbar(getResources().getString(R.string.editing_qualification).toUpperCase());
                showQualificationEditFragment(dispatch, true);
            }
        } else {
            qualificationType = "QUALIFICATION_EDIT";
            setupArrowToolbar(getResources().getString(R.string.editing_qualification).toUpperCase());
            showQualificationEditFragment(dispatch, true);
        }
    }

    /**
     * The fragment replaces the container without a back stack entry, so only one qualification
     * screen is ever stacked here.
     */
    private void showQualificationDetailFragment(Dispatch dispatch, boolean firstTime) {
        screenPosition = SCREEN_QUALIFICATION_DETAIL;
        fragmentFactory = DetailQualificationFragment.newInstance(dispatch, firstTime);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.flFragmentQualification);
    }

    private void showQualificationEditFragment(Dispatch dispatch, boolean firstTime) {
        screenPosition = SCREEN_QUALIFICATION_EDIT;
        fragmentFactory = EditQualificationFragment.newInstance(dispatch, firstTime);
        replaceFragmentNoToBackStack(fragmentFactory, R.id.flFragmentQualification);
    }

    @Override
    public void onClick(View view) {
        // Every click, the toolbar arrow included, is handled as a back press.
        switch (view.getId()) {
            case R.id.toolbar_home:
            default:
                onBackPressed();
                break;
        }
    }

    /**
     * Listener DetailQualification
     */
    @Override
    public void goToQualificationActivityFromDetail(String responseMessage) {
        evaluateError(responseMessage);
    }

    /**
     * Listener EditQualification
     */
    @Override
    public void goToQualificationActivityFromEditComplete(String responseMessage, Dispatch dispatch) {
        // Navigation happens only in the callback handed to the success dialog, with the dispatch
        // returned by the edit fragment.
        DialogUtil.showDialogSuccess(this, responseMessage, () -> navigateAfterEditComplete(dispatch));
    }

    @Override
    public void goToQualificationActivityFromEditIncomplete(String responseMessage) {
        evaluateError(responseMessage);
    }

    /**
     * From a notification, the message is not shown and the user goes straight back to the
     * tracking screen. Otherwise the message is shown and its dialog cancels the activity.
     */
    private void evaluateError(String responseMessage) {
        if (stateNotification) {
            goBackFromNotification();
        } else {
            switch (qualificationType) {
                case "QUALIFICATION_DETAIL":
                case "QUALIFICATION_EDIT":
                    DialogUtil.showDialogError(this, null, responseMessage, this::goBack);
                    break;
                default:
                    showDefaultMessageError(getString(R.string.generic_message_error));
                    break;
            }
        }
    }

    /**
     * Opens home and finishes, so the qualification screen is not left behind it.
     */
    private void navigateHomeAndFinish() {
        navigator.navigateToHomeActivity(this);
        finish();
    }

    private void goBack() {
        // The empty intent with RESULT_CANCELED tells the caller no dispatch update came back.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Rebuilds the tracking screen the notification stands for, flagging it with stateNotification
     * true. History reopens the history screen. Active goes to the Tracking2 screen with work
     * code, current date and id when the user has getNewOrder set; otherwise the sonar preference
     * picks the user or the all screen. With no stored user, it finishes without opening anything,
     * and an unknown origin shows the generic error.
     */
    private void goBackFromNotification() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("stateNotification", true);

        switch (qualificationOrigin) {
            //    El origen de la encuesta proviene del Historial
            case "QUALIFICATION_GO_TO_TRACKING_HISTORY":
                bundle.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);
                navigator.navigateToTrackingHistoryActivity(this, bundle, true);
                finish();
                break;
            //    El origen de la encuesta proviene del seguimiento en curso
            case "QUALIFICATION_GO_TO_TRACKING_ACTIVE":
                bundle.putSerializable("OBJ_DISPATCH_ACTIVE", dispatch);

                User user = preferenceUtils.readUserPreference();
                Boolean itsShowedSonar = preferenceUtils.readIsShowedSonarPreference();
                if (user != null) {
                    //    El usuario tiene habilitado 'Pedido'
                    if (user.getNewOrder()) {
                        bundle.putString("DISPATCH_ACTIVE_WORK_CODE", dispatch.getWorkCode());
                        bundle.putString("DISPATCH_ACTIVE_DATE_ORDER", CalendarSupport.getCurrentDate2());
                        bundle.putString("DISPATCH_ACTIVE_ID", dispatch.getDispatchId());
                        navigator.navigateToTracking2Activity(this, bundle, true);
                    } else {
                        if (itsShowedSonar) {
                            navigator.navigateToTrackingActiveUserActivity(this, bundle, true);
                        } else {
                            navigator.navigateToTrackingActiveAllActivity(this, bundle, true);
                        }
                    }
                }

                finish();
                break;
            default:
                showDefaultMessageError(getString(R.string.generic_message_error));
                break;
        }
    }

    /**
     * Unlike goBackFromNotification, the active branch here has no getNewOrder route: a stored
     * user together with the sonar preference opens the user screen, and anything else opens the
     * all screen. An unknown origin goes home. Outside the notification path, the updated dispatch
     * goes back to the caller under BUNDLE_OBJ_DISPATCH with RESULT_OK.
     */
    public void navigateAfterEditComplete(Dispatch dispatch) {
        Bundle bundle = new Bundle();
        Intent intent;
        // 1. Viene de una notificación push
        if (stateNotification) {
            // 2. según el origen de venta (en curso o historial)
            switch (qualificationOrigin) {
                case "QUALIFICATION_GO_TO_TRACKING_HISTORY":
                    bundle.putSerializable("OBJ_DISPATCH_HISTORY", dispatch);

                    bundle.putBoolean("stateNotification", true);
                    navigator.navigateToTrackingHistoryActivity(this, bundle, true);
                    finish();
                    break;
                case "QUALIFICATION_GO_TO_TRACKING_ACTIVE":
                    User user = preferenceUtils.readUserPreference();
                    bundle.putSerializable("OBJ_DISPATCH_ACTIVE", dispatch);

                    bundle.putBoolean("stateNotification", true);
                    Boolean itsShowedSonar = preferenceUtils.readIsShowedSonarPreference();
                    if (user != null && itsShowedSonar) {
                        navigator.navigateToTrackingActiveUserActivity(this, bundle, true);
                    } else {
                        navigator.navigateToTrackingActiveAllActivity(this, bundle, true);
                    }
                    finish();
                    break;
                default:
                    navigateHomeAndFinish();
                    break;
            }
        } else {
            // 3. Devuelve la venta a la pantalla que abrió la calificación
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Hides any loading indicator from a pending presenter call first, so it does not stay over
     * the dialog, whose close action returns home.
     */
    private void showDefaultMessageError(String responseMessage) {
        dismissLoading();
        DialogUtil.showDialogError(this, null, responseMessage, this::navigateHomeAndFinish);
    }
}
