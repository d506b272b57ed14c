/*
 * Lists the user's notifications in a RecyclerView inside a NestedScrollView, loading them page by
 * page through NotificationPresenter and marking them as seen. handleExtras builds the presenter
 * and adapter, then requests the first page. Each notificationSuccess hands the page to the
 * adapter and rereads the adapter's whole list into listNotifications, which later position
 * lookups rely on. Reaching the bottom of the scroll view asks for nextPage. The "all seen" button
 * sends every id, clears the adapter and, when the mark call returns, reloads page one. Tapping an
 * item marks it, navigates by screen or type and closes.
 */
package com.pe.cp.egipto.ui.other;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.NotificationAdapter;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.AdditionalInfo;
import com.pe.cp.egipto.domain.model.Notification;
import com.pe.cp.egipto.domain.model.NotificationsData;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.NotificationView;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationView.GetNotification,
        NotificationView.MarkNotification, OnItemClickNotification {

    @BindView(R.id.btnAllSeen)
    AppCompatButton btnAllSeen;
    @BindView(R.id.clEmptyNotifications)
    ConstraintLayout clEmptyNotifications;
    @BindView(R.id.clNotifications)
    ConstraintLayout clNotifications;
    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;

    /**
     * Holds the adapter's full list after each load, so adapter positions index it directly in
     * onClickNotification.
     */
    private List<Notification> listNotifications;
    private NotificationAdapter notificationAdapter;

    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private NotificationPresenter presenter;

    /**
     * Cursor and flag from the latest response; scroll loading only runs while existsNextPage is
     * true.
     */
    private String nextPage = "";
    private boolean existsNextPage = false;
    /**
     * One list instance is reused for every mark request and is cleared and refilled before each.
     */
    private List<String> notificationIds;
    /**
     * True from the "all seen" tap until the next notificationSuccess. While true, mark callbacks
     * reload page one and the success path reloads the adapter items.
     */
    private boolean isUpdate = false;

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public final void handleExtras(Bundle savedInstanceState) {
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
        presenter = new NotificationPresenter(this);
        // Tints the pagination spinner with the primary colour; SRC_IN keeps only the drawable's
        // own shape.
        pbPagination.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(Pacasmayo.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        listNotifications = new ArrayList<>();
        notificationIds = new ArrayList<>();
        // Must come before the first request, because notificationSuccess uses
        // notificationAdapter.
        setupRecyclerView();

        String token = preferenceUtils.readTokenServicePreference();
        presenter.getNotification(token);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public final void handleIntent(Intent intent) {

    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvNotifications.setLayoutManager(linearLayoutManager);
        // No item animator, so clear-and-reload shows no change animations.
        rvNotifications.setItemAnimator(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_rv));
        rvNotifications.addItemDecoration(dividerItemDecoration);
        notificationAdapter = new NotificationAdapter(this, this);
        rvNotifications.setAdapter(notificationAdapter);
        // Load the next page once the list is scrolled to the bottom
        nestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only at the exact bottom, e.g. content 2400 px in a 1600 px viewport triggers
            // at scrollY 800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // A visible spinner means a page request is already in flight, which blocks
                // duplicate requests; a connection is also required.
                if (existsNextPage && pbPagination.getVisibility() != View.VISIBLE && DeviceUtil.isConnected()) {
                    pbPagination.setVisibility(View.VISIBLE);
                    String token = preferenceUtils.readTokenServicePreference();
                    presenter.getNotificationPagination(nextPage, token);
                }
            }
        });
    }

    private void showListNotificationOrEmpty() {
        // Null or empty shows the empty-state layout instead of the list.
        if (listNotifications == null || listNotifications.isEmpty()) {
            clNotifications.setVisibility(View.GONE);
            clEmptyNotifications.setVisibility(View.VISIBLE);
        } else {
            clNotifications.setVisibility(View.VISIBLE);
            clEmptyNotifications.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.closeNotifications)
    public void closeNotifications() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
    }

    /**
     * Rebuilds the ids in adapter order from the adapter's current list; an empty adapter yields
     * an empty list.
     */
    public List<String> getNotificationIds() {
        notificationIds.clear();
        listNotifications = notificationAdapter.getListNotifications();
        for (int i = 0; i < listNotifications.size(); i++) {
            String notificationId = listNotifications.get(i).getId();
            notificationIds.add(notificationId);
            Log.d("ITEM_ID", "NotificationId " + i + ": " + notificationIds.get(i));
        }
        return notificationIds;
    }

    @Override
    public void notificationSuccess(NotificationsData notificationsData) {
        List<Notification> notificationList = notificationsData.getNotificationList();
        // listNotifications briefly holds only this page, then is replaced by the adapter's
        // combined list.
        listNotifications = notificationList;

        existsNextPage = notificationsData.getExistsNextPage();
        nextPage = notificationsData.getNextPage();
        // Hiding the spinner also reopens the scroll gate for the next page.
        pbPagination.setVisibility(View.GONE);

        notificationAdapter.updateRangeList(listNotifications);
        listNotifications = notificationAdapter.getListNotifications();

        // Reset first so later pages don't reload the adapter again.
        if (isUpdate) {
            isUpdate = false;
            notificationAdapter.loadItems(listNotifications);
            notificationAdapter.notifyDataSetChanged();
        }

        showListNotificationOrEmpty();
    }

    @Override
    public void notificationError(String message) {
        // Hiding the spinner lets a later scroll to the bottom retry.
        pbPagination.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back is ignored; only the close button leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @OnClick(R.id.btnAllSeen)
    public void setAllSeen() {
        // Set before the request so both mark callbacks see it.
        isUpdate = true;
        String token = preferenceUtils.readTokenServicePreference();
        // Ids are collected from the adapter before clear() empties it; reversing these calls
        // would send an empty list.
        presenter.markNotification(token, getNotificationIds());
        notificationAdapter.clear();
    }

    @Override
    public void markNotificationSuccess(String message) {
        Log.d("NOTIFICATION", "Item Notification has been viewed!");
        // Success and error both reload page one, so the list refreshes either way.
        if (isUpdate) {
            presenter.getNotification(preferenceUtils.readTokenServicePreference());
        }
    }

    @Override
    public void markNotificationError(String message) {
        if (isUpdate) {
            presenter.getNotification(preferenceUtils.readTokenServicePreference());
        }
    }

    @Override
    public void onClickNotification(int position, AdditionalInfo additionalInfo) {
        // Relies on listNotifications matching the adapter's list from the last load.
        String id = listNotifications.get(position).getId();
        notificationIds.clear();
        notificationIds.add(id);
        String token = preferenceUtils.readTokenServicePreference();
        // With isUpdate false, this single mark does not reload the list.
        presenter.markNotification(token, notificationIds);

        Bundle bundle = new Bundle();
        bundle.putString("work_code", additionalInfo.getWorkCode());
        bundle.putString("date_order_format", additionalInfo.getDateOrderFormat());
        bundle.putString("order_id", additionalInfo.getOrderId());
        bundle.putString("document_transport", additionalInfo.getDocumentTransport());

        String notificationType = listNotifications.get(position).getType();
        String notificationScreen = listNotifications.get(position).getScreen();

        // Screen takes precedence over type; if both are null or empty, the screen just closes
        // without navigating.
        if (notificationScreen != null && !notificationScreen.isEmpty()) {
            navigationByScreen(notificationScreen, bundle);
        } else if (notificationType != null && !notificationType.isEmpty()) {
            navigationByType(notificationType, bundle);
        }
        closeNotifications();
    }

    /**
     * Codes sharing a case go to the same destination; any unknown code falls back to home.
     */
    private void navigationByType(String notificationType, Bundle bundle) {
        switch (notificationType) {
            case "A1":
            case "M1":
                navigator.navigateToDispatchActive(this);
                break;
            case "G2":
                navigator.navigateToDispatchHistory(this);
                break;
            case "D1":
            case "D2":
                navigator.navigateToTracking2Activity(this, bundle, false);
                break;
            default:
                navigator.navigateToHomeActivity(this);
                break;
        }
    }

    /**
     * Unknown screen names fall back to home, as in navigationByType.
     */
    private void navigationByScreen(String screen, Bundle bundle) {
        switch (screen) {
            case "active":
                navigator.navigateToDispatchActive(this);
                break;
            case "history":
                navigator.navigateToDispatchHistory(this);
                break;
            case "tracking":
                navigator.navigateToTracking2Activity(this, bundle, false);
                break;
            default:
                navigator.navigateToHomeActivity(this);
                break;
        }
    }
}
