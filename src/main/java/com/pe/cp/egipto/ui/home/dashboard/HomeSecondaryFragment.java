/*
 * Shows the dashboard's secondary home screen. It greets the user by the stored name, lists
 * dashboard items read from preferences, and opens the module picked by position after logging an
 * analytics event and finishing the host activity. A tutorial banner expands on tap and, a second
 * later, either collapses or, if the banner was tapped meanwhile, restarts onboarding. After
 * onboarding, a thanks panel is shown once and its trigger preference is cleared. All delayed work
 * is posted to one Handler, whose pending callbacks are dropped in onDestroyView.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import butterknife.BindView;
import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.DashHomeAdapter;
import com.pe.cp.egipto.analytics.AuthAnalytics;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.ui.home.profile.ProfileManagerActivity;
import com.pe.cp.egipto.util.CalendarSupport;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickDash;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The lint check is suppressed for the ButterKnife annotations that take R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class HomeSecondaryFragment extends BaseFragment implements OnItemClickDash {

    private PreferenceUtils preferenceUtils;
    private Navigator navigator;
    private DashHomeAdapter dashHomeAdapter;

    @BindView(R.id.cl_tutorial)
    ConstraintLayout clTutorial;
    @BindView(R.id.expandable_tutorial)
    ExpandableLayout expandableTutorial;
    @BindView(R.id.ll_thanks)
    LinearLayout llThanks;

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;

    private boolean isFromOnboarding;
    /**
     * A Handler built without a Looper argument uses the Looper of the thread that constructs the
     * fragment, and its callbacks run there.
     */
    private final Handler handler = new Handler();
    /**
     * Starts true; tapping cl_tutorial sets it false for the fragment's lifetime, which turns the
     * next delayed tutorial check into navigation to onboarding.
     */
    private boolean isEnabled = true;

    public static Fragment newInstance() {
        return new HomeSecondaryFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_secondary;
    }

    @Override
    public final void handleArguments(Bundle savedInstanceState) {

        // preferenceUtils and navigator are created here and used by the other methods, so this
        // must run before restoreState and initData.
        preferenceUtils = new PreferenceUtils(getActivity());
        navigator = new Navigator();

        String name = preferenceUtils.readNamePreference();
        String lastname = preferenceUtils.readLastNamePreference();

        // The greeting is the stored name, then the LabelWhite string, then the stored last name.
        tvClientName.setText(ErrorCodeChecker
                .newNameBuilder(name)
                .append(getString(R.string.LabelWhite))
                .append(lastname)
                .toString());
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A restored screen gets a new adapter, and its items are reread from preferences.
        setupRecyclerView();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setupRecyclerView();

        isFromOnboarding = preferenceUtils.readIsFromOnboardingPreference();
        if (isFromOnboarding) {
            showThanks();
            // The flag is removed right after it is read, so the thanks panel appears only on the
            // first load after onboarding.
            preferenceUtils.removeIsFromOnboardingPreference();
        }
    }

    private void setupRecyclerView() {
        // A new adapter is built on each call, with a list and a grid item layout, and this
        // fragment handles its item clicks.
        dashHomeAdapter = new DashHomeAdapter(getActivity(), R.layout.view_dash_home_list_item, R.layout.view_dash_home_grid_item, this);
        rvHome.setAdapter(dashHomeAdapter);
        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));

        ArrayList<ItemHome> items = preferenceUtils.readListItemsDashPreference();
        loadItemsHome(items);
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public String getDisplayName() {
        // User type 3 gets the AllCompanies label and every other type gets Companies; the label
        // is used as the screen name for analytics and for the add-company origin extra.
        User user = preferenceUtils.readUserPreference();
        if (user.getUserType() == 3) {
            return getString(R.string.AllCompanies);
        }
        return getString(R.string.Companies);
    }

    @OnClick(R.id.rl_add_new_company_data)
    public void addNewCompanyData() {
        // The event carries the current date and time as strings from CalendarSupport.
        ProfileAnalytics.getInstance(getActivity()).fbaProfileAddCompany(preferenceUtils.readUserPreference(), getDisplayName(), CalendarSupport.stringToCalendarDate(), CalendarSupport.stringToCalendarTime());

        Bundle extras = new Bundle();
        extras.putInt("BUNDLE_PROFILE_SCREEN_POSITION", 4);
        extras.putString("BUNDLE_ORIGIN_ADD_COMPANY", getDisplayName());

        Intent intent = new Intent(getActivity(), ProfileManagerActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.txv_tutorial)
    public void showButtonTutorial() {
        expandableTutorial.expand();

        // Each tap posts its own callback, so repeated taps within a second each run a check; the
        // check reads isEnabled when it runs, not when it was posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnabled) {
                    expandableTutorial.collapse();
                } else {
                    goToOnboarding();
                }
            }
        }, 1000);
    }

    @OnClick(R.id.cl_tutorial)
    public void showOnboarding() {
        // Only sets the flag; a tutorial callback that is already queued, or the next one,
        // performs the navigation.
        isEnabled = false;
    }

    @OnClick({R.id.tv_understood, 2131361975})
    public void onCloseThanks() {
        DeviceUtil.hideAnimatedView(llThanks);
    }

    public void loadItemsHome(ArrayList<ItemHome> items) {
        // The whole item list is replaced and redrawn with notifyDataSetChanged.
        dashHomeAdapter.loadItems(items);
        dashHomeAdapter.notifyDataSetChanged();
    }

    private void showThanks() {
        // The tutorial is expanded without animation. The thanks panel appears at one second, and
        // at two seconds the same collapse-or-onboarding check as a tutorial tap runs.
        expandableTutorial.expand(false);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(llThanks);
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnabled) {
                    expandableTutorial.collapse();
                } else {
                    goToOnboarding();
                }
            }
        }, 2000);
    }

    private void goToOnboarding() {
        // Onboarding is flagged to show and reset to step 0, so it restarts from its first step,
        // and this activity is finished.
        preferenceUtils.writeShowOnboardingPreference(Boolean.TRUE);
        preferenceUtils.writeCurrentStepPreference(0);
        navigator.navigateToOnboardingActivity(context());
        getActivity().finish();
    }

    @Override
    public void onClickItemDash(int position) {
        User user = preferenceUtils.readUserPreference();
        // Positions 0 to 4 each log an analytics event, open their module and finish the host
        // activity; any other position does nothing.
        switch (position) {
            case 0:
                DispatchAnalytics.getInstance(getActivity()).fbaDispatchShowDispatches(user, getDisplayName());
                navigator.navigateToDispatchActive(getActivity());
                getActivity().finish();
                break;
            case 1:
                ConstructionSolutionsAnalytics.getInstance(getActivity()).fbaConstructionShowConstructiveSolution(user, getDisplayName());
                navigator.navigateToConstructionSolutionActivity(getActivity());
                getActivity().finish();
                break;
            case 2:
                EventsAnalytics.getInstance(getActivity()).fbaEventShowEvents(user, getDisplayName());
                navigator.navigateToEventsActivity(getActivity());
                getActivity().finish();
                break;
            case 3:
                UserManagerAnalytics.getInstance(getActivity()).fbaManagerShowUsersManager(user, getDisplayName());
                navigator.navigateToUsersActivity(getActivity());
                getActivity().finish();
                break;
            case 4:
                SchedulingAnalytics.getInstance(getActivity()).fbaShowScheduling(user, getDisplayName());
                navigator.navigateToSchedulingActivity(getActivity());
                getActivity().finish();
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        // Removes every pending tutorial and thanks callback, so none runs against the views or
        // activity after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
