/*
 * Shows the active dispatches in a swipe-to-refresh RecyclerView and keeps them live while the
 * fragment is shown. DispatchActivePresenter fetches the list, through initData for the first load
 * and onRefresh for a manual one, and answers through listDispatchSuccess,
 * listDispatchSwipeSuccess or listDispatchError. Each answer stores the list in PreferenceUtils,
 * loads it into DispatchActiveAdapter and stops, then restarts or leaves off, the real-time
 * listener. Real-time reading also starts in onStart and on becoming visible, and stops in onStop,
 * onDestroy and on becoming hidden. The presenter edits rows through moveItemFromView,
 * updateItemFromView and removeItemFromView, and saveItems persists the adapter's current items.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.DispatchActiveAdapter;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.QualificationAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.dispatch.DialogClickDispatcher;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchActivePresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemDispatch;
import com.pe.cp.egipto.view.supportInterfaces.OnItemQualification;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class DispatchActiveFragment extends BaseFragment implements DispatchView.DispatchList, DispatchView.ShareDispatch,
        DispatchView.DispatchActiveListSwipe, DispatchView.DispatchActiveFB, OnItemQualification, OnItemDispatch,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Blocks a second screen from opening on rapid taps: the first navigating click handler clears
     * it, and onResume sets it back to true.
     */
    private boolean isOpened;
    private String ruc;
    private Dialog mProgressDialog;
    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private DispatchActivePresenter presenter;
    @BindView(R.id.rv_dispatch_active)
    RecyclerView rvDispatchActive;
    @BindView(R.id.srl_dispatch_active)
    SwipeRefreshLayout srlActive;
    @BindView(R.id.tv_text_message_empty)
    TextView tvMessageEmpty;
    @BindView(R.id.cl_message_empty)
    ConstraintLayout clMessageEmpty;

    /*Variables internas*/
    private Boolean myRefresh = true;
    /**
     * Null until initData or restoreState sets it. It becomes true after any successful load and
     * decides whether onStart restarts real-time reading.
     */
    private Boolean hasItems;
    /**
     * The last loaded list, mirrored to preferences because the saved bundle holds only flags and
     * the position, and restoreState rebuilds the list from there.
     */
    private ArrayList<Dispatch> listDispatches;
    /**
     * The position index the presenter reports with each list, reset to 0 when the list fails to
     * load or none is stored. The presenter reads and changes it through the getter and setter.
     */
    private int positionFirstItemA = 0;

    /*Variables de lista*/
    private final String state = "A,B";
    /**
     * Built once in setupRecyclerView; the real-time row edits coming from the presenter go
     * through it.
     */
    private DispatchActiveAdapter dispatchActiveAdapter;

    /**
     * Starts unlocked, so the first click after creation can navigate.
     */
    public DispatchActiveFragment() {
        this.isOpened = true;
    }

    public static void doNothing() {
    }

    public static Fragment newInstance() {
        return new DispatchActiveFragment();
    }

    private void removeDisposableDispatchRT() {
        presenter.removeDisposableDispatchRT();
    }

    private void removeDisposableQualification() {
        presenter.removeDisposableQualification();
    }

    /**
     * The adapter gets a fixed false flag, the stored survey-shown preference, and this fragment
     * twice as its item listeners. Item animation is turned off and nested scrolling is disabled.
     */
    private void setupRecyclerView() {
        Boolean z = this.preferenceUtils.readIsShowedSurveyPreference();
        this.dispatchActiveAdapter = new DispatchActiveAdapter(getActivity(), R.layout.vh_item_active, Boolean.valueOf(false), z, this, this);
        this.rvDispatchActive.setAdapter(this.dispatchActiveAdapter);
        this.rvDispatchActive.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.rvDispatchActive.setItemAnimator(null);
        this.rvDispatchActive.setNestedScrollingEnabled(false);
    }

    /**
     * The first load sends the stored RUC, blanks for the three middle parameters, the fixed state
     * value "A,B" and the stored service token. Its answer arrives in listDispatchSuccess or
     * listDispatchError.
     */
    private void showListActive() {
        getListDispatch(this.ruc, "", "", "", this.state, this.preferenceUtils.readTokenServicePreference());
    }

    /**
     * Skips the dialog when the view is gone, so a late error does not touch a detached screen.
     */
    private void showMessageError(String str) {
        if (isViewExists()) {
            DialogUtil.showDialogError(getActivity(), null, str, new DialogClickDispatcher(2));
        }
    }

    /**
     * A null list is ignored. Otherwise the presenter starts listening for changes to these
     * dispatches under the stored user id.
     */
    private void startReadRealTime(ArrayList<Dispatch> arrayList) {
        if (arrayList != null) {
            this.presenter.getDispatchRealTime(this.preferenceUtils.readIdPreference(), arrayList);
        }
    }

    /**
     * Only dispatches with an id reach the presenter's convertListSequentially, and nothing
     * happens once the view is gone.
     */
    private void updateDispatch(Dispatch dispatch) {
        if (isViewExists() && dispatch != null && dispatch.getDispatchId() != null) {
            this.presenter.convertListSequentially(dispatch);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dispatch_active;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Order matters here: preferenceUtils and the presenter must exist before
        // setupRecyclerView reads the survey flag and before stopListenerDispatchActiveFirebase
        // can reach the presenter.
        this.preferenceUtils = new PreferenceUtils(getActivity());
        this.presenter = new DispatchActivePresenter(this);
        this.navigator = new Navigator();
        setupRecyclerView();
        this.clMessageEmpty.setVisibility(View.INVISIBLE);
        stopListenerDispatchActiveFirebase();
        this.presenter.refreshSingleDispatch();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.ruc = bundle.getString("USER_RUC");
        this.myRefresh = Boolean.valueOf(bundle.getBoolean("RESTORE_ORDER_ACTIVE_REFRESH"));
        this.hasItems = Boolean.valueOf(bundle.getBoolean("RESTORE_ORDER_ACTIVE_ITEM"));
        this.listDispatches = (ArrayList<Dispatch>) this.preferenceUtils.readListDispatchActivePreference();
        this.positionFirstItemA = bundle.getInt("RESTORE_ORDER_ACTIVE_POSITION_ITEM_A");
        if (this.listDispatches == null) {
            this.listDispatches = new ArrayList<>();
            this.positionFirstItemA = 0;
        }
        this.dispatchActiveAdapter.loadItems(this.listDispatches);
        this.dispatchActiveAdapter.notifyDataSetChanged();
        if (this.listDispatches.isEmpty()) {
            this.clMessageEmpty.setVisibility(View.VISIBLE);
        } else {
            this.clMessageEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * myRefresh starts true and onRefresh sets it again after each swipe request, so the spinner
     * is hidden once per refresh. Later calls do nothing until the next refresh.
     */
    public void closeSwipeRefresh() {
        if (this.myRefresh.booleanValue()) {
            this.srlActive.setRefreshing(false);
            this.myRefresh = false;
        }
    }

    @Override
    public final void initData(Bundle bundle) {
        // On a fresh start there are no items yet, so onStart will not start real-time reading
        // until a load succeeds.
        this.hasItems = false;
        this.ruc = this.preferenceUtils.readRucPreference();
        this.srlActive.setOnRefreshListener(this);
        showListActive();
    }

    @Override
    public void dismissLoading() {

        // Dropping the reference lets showLoading create a new dialog and makes repeated calls
        // harmless.
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

    @Override
    public void firebaseCallError(String str) {
        // Tags the log line with the stored user id before recording it.
        FirebaseCrashlytics.getInstance().setUserId(this.preferenceUtils.readIdPreference());
        FirebaseCrashlytics.getInstance().log(str);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.fba_screen_dispatch_active);
    }

    @Override
    public ArrayList<Dispatch> getItems() {
        return this.dispatchActiveAdapter.getItems();
    }

    /**
     * Passes the six strings to the presenter unchanged; showListActive supplies RUC, three
     * blanks, state and token in that order.
     */
    public void getListDispatch(String str, String str2, String str3, String str4, String str5, String str6) {
        this.presenter.getListDispatch(str, str2, str3, str4, str5, str6);
    }

    @Override
    public void getListDispatchSwipe(String str, String str2, String str3, String str4, String str5, String str6) {
        this.presenter.getListDispatchSwipe(str, str2, str3, str4, str5, str6);
    }

    @Override
    public int getPositionFirstItemA() {
        return this.positionFirstItemA;
    }

    @Override
    public void listDispatchError(String str) {
        this.listDispatches = new ArrayList<>();
        this.preferenceUtils.writeListDispatchActivePreference(this.listDispatches);
        this.positionFirstItemA = 0;
        this.dispatchActiveAdapter.loadItems(new ArrayList<>());
        this.dispatchActiveAdapter.notifyDataSetChanged();
        stopListenerDispatchActiveFirebase();
        closeSwipeRefresh();
        this.clMessageEmpty.setVisibility(View.VISIBLE);
        this.tvMessageEmpty.setText(str);
        showMessageError(str);
    }

    @Override
    public void listDispatchSuccess(ArrayList<Dispatch> arrayList, Integer num) {
        this.clMessageEmpty.setVisibility(View.INVISIBLE);
        this.listDispatches = arrayList;
        this.preferenceUtils.writeListDispatchActivePreference(this.listDispatches);
        this.positionFirstItemA = num.intValue();
        this.dispatchActiveAdapter.loadItems(arrayList);
        this.dispatchActiveAdapter.notifyDataSetChanged();
        stopListenerDispatchActiveFirebase();
        startReadRealTime(arrayList);
        this.hasItems = true;
    }

    @Override
    public void listDispatchSwipeSuccess(ArrayList<Dispatch> arrayList, int i) {
        removeDisposableDispatchRT();
        this.presenter.clearListDispatchesFirebase();
        stopListenerDispatchActiveFirebase();
        this.listDispatches = arrayList;
        this.preferenceUtils.writeListDispatchActivePreference(arrayList);
        this.positionFirstItemA = i;
        this.clMessageEmpty.setVisibility(View.INVISIBLE);
        this.dispatchActiveAdapter.loadItems(arrayList);
        this.dispatchActiveAdapter.notifyDataSetChanged();
        closeSwipeRefresh();
        startReadRealTime(arrayList);
        this.hasItems = true;
    }

    @Override
    public void moveItemFromView(Dispatch dispatch, int fromPosition, int toPosition) {
        this.dispatchActiveAdapter.moveItem(dispatch, fromPosition, toPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 101 is the request code used for the qualification screen.
        // The result carries the updated dispatch.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            updateDispatch((Dispatch) intent.getSerializableExtra("BUNDLE_OBJ_DISPATCH"));
        }
    }

    @Override
    public void onClickDispatch(Dispatch dispatch) {
        // Opens the per-user tracking screen only when a user is stored and the sonar flag is set,
        // and the general tracking screen otherwise. isOpened stays locked until onResume.
        if (this.isOpened) {
            DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowTrackingActive(this.preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId(), dispatch.getDispatchCode(), dispatch.getWorkCode(), dispatch.getWorkName());
            User readUserPreference = this.preferenceUtils.readUserPreference();
            Bundle bundle = new Bundle();
            bundle.putSerializable("OBJ_DISPATCH_ACTIVE", dispatch);
            boolean booleanValue = this.preferenceUtils.readIsShowedSonarPreference();
            if (readUserPreference == null || !booleanValue) {
                this.navigator.navigateToTrackingActiveAllActivity(getActivity(), bundle, false);
            } else {
                this.navigator.navigateToTrackingActiveUserActivity(getActivity(), bundle, false);
            }
            this.isOpened = false;
        }
    }

    @Override
    public void onClickEditQualification(Dispatch dispatch) {
        // Starts the edit screen for a result with code 101, so onActivityResult can update the
        // row when that screen returns OK.
        if (this.isOpened) {
            this.isOpened = false;
            QualificationAnalytics.getInstance(getActivity()).fbaQualificationEdit(this.preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
            Intent intent = new Intent(getActivity(), QualificationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onClickShowQualification(Dispatch dispatch) {
        if (this.isOpened) {
            this.isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_OBJ_DISPATCH", dispatch);
            // A completed survey opens the detail screen without waiting for a result. An
            // incomplete one takes the same edit path as onClickEditQualification. getSurvey must
            // return a non-null survey here.
            if (dispatch.getSurvey().getIsCompleted()) {
                bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_DETAIL");
                QualificationAnalytics.getInstance(getActivity()).fbaQualificationDetail(this.preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
                this.navigator.navigateToQualificationActivity(getActivity(), bundle);
                return;
            }
            bundle.putString("BUNDLE_QUALIFICATION_TYPE", "QUALIFICATION_EDIT");
            QualificationAnalytics.getInstance(getActivity()).fbaQualificationEdit(this.preferenceUtils.readUserPreference(), getDisplayName(), dispatch.getDispatchId());
            Intent intent = new Intent(getActivity(), QualificationActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void onDestroy() {
        // Tears down what the fragment started: the Firebase listener, both presenter
        // subscriptions and any loading dialog.
        super.onDestroy();
        stopListenerDispatchActiveFirebase();
        removeDisposableDispatchRT();
        removeDisposableQualification();
        dismissLoading();
    }

    @Override
    public void onRefresh() {
        // Setting myRefresh lets closeSwipeRefresh in listDispatchSwipeSuccess or
        // listDispatchError hide the spinner.
        getListDispatchSwipe(this.ruc, "", "", "", this.state, this.preferenceUtils.readTokenServicePreference());
        this.myRefresh = true;
    }

    @Override
    public void onRefreshShareDispatch(Dispatch dispatch) {
        updateDispatch(dispatch);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isOpened = true;
        DispatchAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("USER_RUC", this.ruc);
        bundle.putBoolean("RESTORE_ORDER_ACTIVE_REFRESH", this.myRefresh.booleanValue());
        bundle.putBoolean("RESTORE_ORDER_ACTIVE_ITEM", this.hasItems.booleanValue());
        bundle.putInt("RESTORE_ORDER_ACTIVE_POSITION_ITEM_A", this.positionFirstItemA);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes real-time reading only once a list has loaded; onStop stops it again.
        if (this.hasItems.booleanValue()) {
            startReadRealTime(this.listDispatches);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopListenerDispatchActiveFirebase();
        removeDisposableDispatchRT();
    }

    @Override
    public void removeItemFromView(int i) {
        this.dispatchActiveAdapter.removeItem(i);
    }

    @Override
    public void saveItems() {
        this.preferenceUtils.writeListDispatchActivePreference(this.dispatchActiveAdapter.getItems());
    }

    @Override
    public void setPositionFirstItemA(int i) {
        this.positionFirstItemA = i;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // Visibility can change before handleArguments creates the presenter, hence the null
        // check. Becoming visible restarts the listener from scratch; becoming hidden only stops
        // it.
        super.setUserVisibleHint(z);
        if (this.presenter != null) {
            if (z) {
                stopListenerDispatchActiveFirebase();
                removeDisposableDispatchRT();
                startReadRealTime(this.listDispatches);
                return;
            }
            stopListenerDispatchActiveFirebase();
            removeDisposableDispatchRT();
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so at most one loading dialog is tracked.
        dismissLoading();
        mProgressDialog = DialogUtil.loading(getActivity(), 2131558541);
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void stopListenerDispatchActiveFirebase() {
        // The null check lets lifecycle paths call this before handleArguments has run.
        if (this.presenter != null) {
            this.presenter.stopListenerDispatchActiveFirebase();
        }
    }

    @Override
    public void updateItemFromView(Dispatch dispatch, int i) {
        this.dispatchActiveAdapter.updateItem(dispatch, i);
    }
}
