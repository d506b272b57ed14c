/*
 * Hosts a TabLayout with a ViewPager that pages between future and past event groups.
 * handleArguments creates the EventListPresenter and must run before initData, which reads the
 * starting tab, builds today's date string and asks the presenter for events. Results come back
 * through getEventsGrouped, which fills the pager, or through getEventsError, which shows an error
 * dialog. On recreation, restoreState reloads the tab, the date and both lists from the saved
 * Bundle and rebuilds the pager without a new request. showLoading and dismissLoading manage a
 * single progress dialog.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.ViewPagerEventListAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.domain.model.EventsGrouped;
import com.pe.cp.egipto.ui.home.event.presenter.EventListPresenter;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.view.EventsView;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class EventListFragment extends BaseFragment implements EventsView.GetEventsGrouped {
    private Dialog mProgressDialog;
    private EventListPresenter presenter;

    private ArrayList<EventGroup> groupsFuture;
    private ArrayList<EventGroup> groupsPast;

    /**
     * Index of the tab to select. It comes from the "positionEvent" argument and defaults to 0.
     */
    private int positionTab;
    private String formattedDate;

    @BindView(R.id.tabLayoutEvents)
    TabLayout tabLayout;

    @BindView(R.id.viewPagerEvents)
    ViewPager viewPager;


    /**
     * The index is stored under "positionEvent", the key that initData reads back.
     */
    public static EventListFragment newInstance(int positionTab) {
        Bundle args = new Bundle();
        args.putInt("positionEvent", positionTab);
        EventListFragment fragment = new EventListFragment();
        fragment.setArguments(args);
        return (fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_event_list;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        this.presenter = new EventListPresenter(this);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // These keys must match the ones written in onSaveInstanceState. Either list can come back
        // null if the state was saved before any events arrived.
        this.positionTab = bundle.getInt("RESTORE_POSITION_TAB");
        this.formattedDate = bundle.getString("RESTORE_FORMATTED_DATE");
        this.groupsFuture = (ArrayList<EventGroup>) bundle.getSerializable("BUNDLE_EVENTS_GROUP_FUTURE");
        this.groupsPast = (ArrayList<EventGroup>) bundle.getSerializable("BUNDLE_EVENTS_GROUP_PAST");
        setInitFragment(groupsFuture, groupsPast);
    }

    @Override
    public final void initData(Bundle bundle) {
        positionTab = bundle.getInt("positionEvent", 0);
        formattedDate = CalendarSupport.stringToCalendarDate();
        // The returned lists are stored in the fields and shown by setInitFragment, so they can be
        // saved later.
        presenter.getEvents(formattedDate);
    }

    @Override
    public void showLoading() {
        // Closing any visible dialog first means only one progress dialog is shown at a time.
        dismissLoading();
        mProgressDialog = DialogUtil.loading(getActivity(), R.layout.view_loading);
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // The reference is cleared only when the dialog was showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.header_title_events);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still visible when the fragment is destroyed.
        dismissLoading();
    }

    private void setInitFragment(ArrayList<EventGroup> groupsFuture, ArrayList<EventGroup> groupsPast) {
        // The pager and tabs are view fields, so they are touched only while isViewExists() is
        // true.
        if (isViewExists()) {
            // Each call builds a new adapter over both lists, replacing any earlier one. The pages
            // are child fragments, so they use the child fragment manager.
            viewPager.setAdapter(new ViewPagerEventListAdapter(getChildFragmentManager(), groupsFuture, groupsPast));
            viewPager.setCurrentItem(positionTab);
            // setupWithViewPager runs after the current item is set, so the tabs start on
            // positionTab.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void getEventsGrouped(EventsGrouped eventsGrouped) {
        // Both lists are kept in the fields so that onSaveInstanceState can store them.
        this.groupsFuture = eventsGrouped.getGroupsFuture();
        this.groupsPast = eventsGrouped.getGroupsPast();
        setInitFragment(groupsFuture, groupsPast);
    }

    @Override
    public void getEventsError(String message) {
        showMessageError(message);
    }

    private void showMessageError(String message) {
        if (isViewExists()) {
            // The error dialog is shown only while the view exists. It gets a null title and a
            // no-op dismiss callback.
            DialogUtil.showDialogError(getActivity(), null, message, EventListFragment::onErrorDismissed);
        }
    }

    public static void onErrorDismissed() {
        // Nothing to do when the error dialog is closed.
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys that restoreState reads back.
        outState.putInt("RESTORE_POSITION_TAB", positionTab);
        outState.putString("RESTORE_FORMATTED_DATE", formattedDate);


        // The lists stay null until the first getEventsGrouped, for example when state is saved
        // while the request is still pending.
        if (groupsFuture != null) {
            outState.putSerializable("BUNDLE_EVENTS_GROUP_FUTURE", groupsFuture);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(outState, "BUNDLE_EVENTS_GROUP_FUTURE");
        }

        if (groupsPast != null) {
            outState.putSerializable("BUNDLE_EVENTS_GROUP_PAST", groupsPast);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.saveNull(outState, "BUNDLE_EVENTS_GROUP_PAST");
        }
    }
}
