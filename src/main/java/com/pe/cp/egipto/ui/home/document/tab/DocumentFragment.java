/*
 * Shows the user's works in a swipe-refreshable two-page pager and keeps it in step with the
 * presenter's load results. DocumentSelectPresenter reports back through getGroupListWorkSuccess
 * or getGroupListWorkError. The isTotalRefresh and isPartialRefresh flags, set by onResume or
 * updateSingleTab before a reload, decide how the next success rebuilds the pager; setupViewPager
 * then clears them along with tabWork. tempTabWorkArrayList holds the TabWork chosen per status,
 * is republished to ListTabWorkBus after each change and survives recreation through the saved
 * instance state. The loading dialog opens in showLoading and closes one second after
 * dismissLoading.
 */
package com.pe.cp.egipto.ui.home.document.tab;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerDocumentAdapter;
import com.pe.cp.egipto.analytics.DocumentAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.ListTabWorkBus;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.ui.home.document.presenter.DocumentSelectPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.DocumentView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class DocumentFragment extends BaseFragment implements DocumentView.GetListWorks, SwipeRefreshLayout.OnRefreshListener, DocumentView.DocumentTabWork, DocumentView.DocumentListTabWorkUpdate {
    @BindView(R.id.materialtabUnitFunctional)
    TabLayout tabLayout;
    @BindView(R.id.documentViewPager)
    ViewPager viewPager;
    @BindView(R.id.srlContentDocument)
    SwipeRefreshLayout srlDocument;
    private PreferenceUtils preferenceUtils;
    private DocumentSelectPresenter presenter;
    private Navigator navigator;

    private CompositeDisposable compositeDisposableDialog;
    private Dialog mProgressDialog;

    /**
     * True only after a successful load; onRefresh, onResume and updateSingleTab reset it before
     * reloading, and restoreState uses it to decide whether pull-to-refresh stays enabled.
     */
    private boolean isSuccess = false;
    /**
     * Selected page index, kept current by the page listener and forced to 0 for a true status or
     * 1 for false on a partial refresh.
     */
    private int positionTab = 0;
    /**
     * Tab handed to updateSingleTab, waiting for the next successful load; cleared again by
     * setupViewPager and on error.
     */
    private TabWork tabWork;
    /**
     * Set by onResume so the next success filters the stored tabs against fresh data; the partial
     * flag below is set by updateSingleTab.
     */
    private boolean isTotalRefresh = false;
    private boolean isPartialRefresh = false;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Stored TabWork entries; updateListTabWork replaces the first entry with the same status
     * instead of adding a second one.
     */
    private ArrayList<TabWork> tempTabWorkArrayList;

    // Static entry points used by DialogClickDispatcher: the error dialogs need no action on close
    public static void onMessageErrorDismissed() {
    }

    public static void onMessageErrorConfirmed() {
    }

    // Static entry point used by ResultConsumer: the delayed dismiss of the loading dialog
    public static void dismissLoadingAction(DocumentFragment fragment, Boolean bool) {
        fragment.controlDismissDialog();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_document;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        navigator = new Navigator();
        tempTabWorkArrayList = new ArrayList<>();
        presenter = new DocumentSelectPresenter(this);
        preferenceUtils = new PreferenceUtils(getActivity());
        srlDocument.setOnRefreshListener(this);
        srlDocument.setEnabled(true);
        presenter.startValidateWork();
        compositeDisposableDialog = new CompositeDisposable();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the keys written in onSaveInstanceState; a missing key yields 0, false or
        // null.
        positionTab = savedInstanceState.getInt("RESTORE_POSITION_TAB");
        isSuccess = savedInstanceState.getBoolean("BUNDLE_DOCUMENT_IS_SUCCESS");
        tabWork = (TabWork) savedInstanceState.getSerializable("BUNDLE_DOCUMENT_TAB_WORK");
        isTotalRefresh = savedInstanceState.getBoolean("BUNDLE_DOCUMENT_IS_TOTAL_REFRESH");
        isPartialRefresh = savedInstanceState.getBoolean("BUNDLE_DOCUMENT_IS_PARTIAL_REFRESH");
        tempTabWorkArrayList = (ArrayList<TabWork>) savedInstanceState.getSerializable("BUNDLE_DOCUMENT_LIST_TEMP_TAB_WORK");
        // Pull-to-refresh stays disabled after a successful load or while a refresh is pending,
        // and is re-enabled only when nothing has loaded yet.
        closeSwipeRefresh();
        if (isSuccess && !isTotalRefresh && !isPartialRefresh) {
            srlDocument.setEnabled(false);
        } else if (isTotalRefresh || isPartialRefresh) {
            srlDocument.setEnabled(false);
        } else {
            srlDocument.setEnabled(true);
        }
        // Rebuilds the pager for the recreated view and republishes the restored list so listeners
        // on the bus see it again.
        setupViewPager(null, null);
        ListTabWorkBus.getInstance().setEvents(tempTabWorkArrayList);
    }

    public void closeSwipeRefresh() {
        srlDocument.setRefreshing(false);
    }

    @Override
    public final void initData(Bundle arguments) {
        String tokenBearer = preferenceUtils.readTokenServicePreference();
        presenter.getGroupListWorks(tokenBearer);
    }

    @Override
    public void dismissLoading() {
        if (isViewExists() && mProgressDialog != null) {
            // The dismiss is delayed one second and delivered on the main thread; the disposable
            // is kept so onDestroy can cancel it if the fragment goes away first.
            Disposable d = Observable.just(true)
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bool -> controlDismissDialog());
            compositeDisposableDialog.add(d);
        }
    }

    private void controlDismissDialog() {
        // Nulling the dialog lets showLoading create a new one next time.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void getGroupListWorkError(String message) {
        DocumentAnalytics.getInstance(getActivity()).fbaEventShowListWorksError(preferenceUtils.readUserPreference(), message);
        isSuccess = false;
        closeSwipeRefresh();
        // An error drops any pending tab and both refresh flags, so a later success falls through
        // to a plain pager rebuild.
        this.tabWork = null;
        isTotalRefresh = false;
        isPartialRefresh = false;
        srlDocument.setEnabled(true);
        showMessageError(message);
    }

    @Override
    public void getGroupListWorkSuccess(GroupListWork groupListWork) {
        DocumentAnalytics.getInstance(getActivity()).fbaEventShowListWorksOk(preferenceUtils.readUserPreference());
        isSuccess = true;
        closeSwipeRefresh();
        srlDocument.setEnabled(false);
        // A total refresh (from onResume) rebuilds with the stored tabs that still exist; a
        // partial one (from updateSingleTab) selects the page matching the tab's status and
        // rebuilds with that tab.
        if (isTotalRefresh) {
            ArrayList<TabWork> tabWorks = analyzeTabs(groupListWork);
            setupViewPager(tabWorks, null);
        } else if (isPartialRefresh) {
            if (tabWork != null) {
                // A true status maps to the first page, false to the second.
                positionTab = tabWork.isStatus() ? 0 : 1;
                updatePartialListTabWork(tabWork);
                setupViewPager(null, tabWork);
            } else {
                setupViewPager(null, null);
            }
        } else {
            setupViewPager(null, null);
        }
    }

    /**
     * Keeps each stored tab whose work code still appears in the active list (true status) or
     * inactive list (false status). Example: stored [true code A, false code B], active list holds
     * A, inactive list lacks B, result [A]. Returns null when nothing is stored.
     */
    private ArrayList<TabWork> analyzeTabs(GroupListWork groupListWork) {
        ArrayList<TabWork> tabWorks = null;
        if (tempTabWorkArrayList != null && !tempTabWorkArrayList.isEmpty()) {
            tabWorks = new ArrayList<>();
            for (TabWork tabWork : tempTabWorkArrayList) {
                ArrayList<WorkOption> workOptions;
                if (tabWork.isStatus()) {
                    workOptions = groupListWork.getListWorkActive();
                } else {
                    workOptions = groupListWork.getListWorkInactive();
                }
                // Stops at the first matching code, so each stored tab is added at most once.
                for (WorkOption op : workOptions) {
                    if (op.getWorkCode().equals(tabWork.getWorkCode())) {
                        tabWorks.add(tabWork);
                        break;
                    }
                }
            }
        }
        return tabWorks;
    }

    /**
     * Builds a fresh adapter on every call with the current positionTab, then reselects that page.
     */
    private void setupViewPager(ArrayList<TabWork> tabWorks, TabWork tabWork) {
        if (isViewExists()) {
            ViewPagerDocumentAdapter adapter = new ViewPagerDocumentAdapter(getChildFragmentManager());
            adapter.setPositionTab(positionTab);
            adapter.setTabWork(tabWork);
            adapter.setListTabWorks(tabWorks);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(positionTab);
            viewPager.setOffscreenPageLimit(1);
            // The old listener is removed first so only one listener writes positionTab after
            // repeated rebuilds.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    positionTab = position;
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setupWithViewPager(viewPager);
        }
        // The pending tab and flags are cleared even when the view is gone, so a stale refresh
        // mode never carries into the next load.
        this.tabWork = null;
        isTotalRefresh = false;
        isPartialRefresh = false;
    }

    private void showMessageError(String message) {
        if (message != null && !message.isEmpty()) {
            // A "¬" separates title from body and only the first one splits. Example: "Error¬No
            // data" gives title "Error" and body "No data"; a message without it is shown as the
            // body with no title.
            if (message.contains("¬")) {
                String[] msg = message.split("¬", 2);
                String title = msg[0];
                String body = "";
                if (msg.length > 1) {
                    body = msg[1];
                }
                DialogUtil.showDialogError(getActivity(), title, body, () -> {
                });
            } else {
                DialogUtil.showDialogError(getActivity(), null, message, () -> {
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog and drops the presenter's subscriptions and any pending delayed
        // dismiss, so no callback runs after destruction.
        controlDismissDialog();
        presenter.removeAllDBWorksComposites();
        presenter.removeCompositeValidateWork();
        compositeDisposableDialog.clear();
    }

    @Override
    public void onRefresh() {
        // Reloads without the loading dialog, since the swipe indicator already shows progress.
        isSuccess = false;
        String tokenBearer = preferenceUtils.readTokenServicePreference();
        presenter.getGroupListWorksNoLoading(tokenBearer);
    }

    @Override
    public void onResume() {
        super.onResume();
        long timeStampPreference = preferenceUtils.getCurrentDatePreference();
        Calendar actual = Calendar.getInstance();
        // Reloads in total-refresh mode only when the helper reports no time-out for the stored
        // timestamp with the 24 argument, and then stores the current time.
        boolean isTimeOut = CalendarSupport.isTimeOut(actual.getTimeInMillis(), timeStampPreference, 24);
        if (!isTimeOut) {
            preferenceUtils.setCurrentDatePreference(Calendar.getInstance().getTimeInMillis());
            isTotalRefresh = true;
            isSuccess = false;
            srlDocument.setEnabled(false);
            String tokenBearer = preferenceUtils.readTokenServicePreference();
            presenter.getGroupListWorksReverse(tokenBearer);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_TAB", positionTab);
        outState.putBoolean("BUNDLE_DOCUMENT_IS_SUCCESS", isSuccess);
        outState.putSerializable("BUNDLE_DOCUMENT_TAB_WORK", tabWork);
        outState.putBoolean("BUNDLE_DOCUMENT_IS_TOTAL_REFRESH", isTotalRefresh);
        outState.putBoolean("BUNDLE_DOCUMENT_IS_PARTIAL_REFRESH", isPartialRefresh);
        outState.putSerializable("BUNDLE_DOCUMENT_LIST_TEMP_TAB_WORK", tempTabWorkArrayList);
    }

    @Override
    public void showLoading() {
        if (isViewExists()) {
            // Reuses an existing dialog so repeated calls show one dialog instead of stacking new
            // ones.
            if (mProgressDialog == null) {
                mProgressDialog = DialogUtil.loading(getActivity(), R.layout.content_dialog_loading_roles);
            }
            if (mProgressDialog != null) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void updateAllTabs(TabWork tabWork) {
        updateListTabWork(tabWork);
    }

    /**
     * Upserts by status: the first entry with the same status is replaced, else the tab is
     * appended, and the list is then published to the bus.
     */
    private void updateListTabWork(TabWork tabWork) {
        int index = -1;
        if (tempTabWorkArrayList != null) {
            for (TabWork item : tempTabWorkArrayList) {
                if (item.isStatus() == tabWork.isStatus()) {
                    index = tempTabWorkArrayList.indexOf(item);
                    break;
                }
            }
        } else {
            tempTabWorkArrayList = new ArrayList<>();
        }
        if (index == -1) {
            tempTabWorkArrayList.add(tabWork);
        } else {
            tempTabWorkArrayList.set(index, tabWork);
        }
        ListTabWorkBus.getInstance().setEvents(tempTabWorkArrayList);
    }

    @Override
    public void updateSingleTab(TabWork tabWork) {
        // Stores the tab and sets partial-refresh mode before reloading; getGroupListWorkSuccess
        // consumes both.
        this.tabWork = tabWork;
        isSuccess = false;
        isPartialRefresh = true;
        srlDocument.setEnabled(false);
        String tokenBearer = preferenceUtils.readTokenServicePreference();
        presenter.getGroupListWorksReverse(tokenBearer);
    }

    @Override
    public void updateSingleTabWork(boolean status) {
        // Removes only the first stored entry with the given status; nothing happens when the list
        // is null or empty.
        if (tempTabWorkArrayList != null && !tempTabWorkArrayList.isEmpty()) {
            int index = -1;
            for (TabWork item : tempTabWorkArrayList) {
                if (item.isStatus() == status) {
                    index = tempTabWorkArrayList.indexOf(item);
                    break;
                }
            }
            if (index != -1) {
                tempTabWorkArrayList.remove(index);
            }
        }
    }

    /**
     * Stores the tab, then drops the first entry of the opposite status. Example: [true X, false
     * Y] updated with true Z becomes [true Z].
     */
    private void updatePartialListTabWork(TabWork tabWork) {
        updateListTabWork(tabWork);
        boolean opposite = !tabWork.isStatus();
        int index = -1;
        if (tempTabWorkArrayList != null) {
            for (TabWork item : tempTabWorkArrayList) {
                if (item.isStatus() == opposite) {
                    index = tempTabWorkArrayList.indexOf(item);
                    break;
                }
            }
        } else {
            tempTabWorkArrayList = new ArrayList<>();
        }
        if (index != -1) {
            tempTabWorkArrayList.remove(index);
        }
        ListTabWorkBus.getInstance().setEvents(tempTabWorkArrayList);
    }

    @Override
    public String getDisplayName() {
        return null;
    }
}
