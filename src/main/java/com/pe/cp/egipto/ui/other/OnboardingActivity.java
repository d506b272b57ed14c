/*
 * Runs a scripted, non-interactive tour over mocked home, dispatch and tracking screens. It steps
 * through numbered tooltips and timed animations, then reports the result to a presenter and opens
 * the home screen. The shared currentStep drives the tour: the back and next buttons change it and
 * call showModalOnboarding. That method sets up the mock screen for the step's range and calls
 * customizeModal, or starts the timed sequences for steps 7, 11 and 12. One confirm panel is
 * reused in three variants, and its two buttons choose their action by comparing their current
 * label with each variant's label. Tour flags live in PreferenceUtils, all delayed actions share
 * one Handler, and the presenter answers through the SendOnboarding callbacks.
 */
package com.pe.cp.egipto.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.ItemOnboarding;
import com.pe.cp.egipto.ui.home.NavigationPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.OnboardingView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OnboardingActivity  extends BaseActivity implements OnboardingView.SendOnboarding {

    private PreferenceUtils preferenceUtils;
    private NavigationPresenter presenter;
    private Navigator navigator;

    /**
     * Tooltip contents from DeviceUtil. customizeModal reads entry item-1, so step 1 uses index 0,
     * and the list needs at least 11 entries because steps 1 to 11 reach it.
     */
    private ArrayList<ItemOnboarding> listItemOnboarding;

    /**
     * These views are bound by ButterKnife in handleExtras, so none of them may be touched before
     * that call.
     */
    @BindView(R.id.bottomNav) BottomNavigationView bottomNav;
    @BindView(R.id.llOnboardingStep0) LinearLayout llOnboardingStep0;
    @BindView(R.id.llOnboardingSteps) LinearLayout llOnboardingSteps;
    @BindView(R.id.llOnboardingConfirm) LinearLayout llOnboardingConfirm;
    @BindView(R.id.llCloseModal) LinearLayout llCloseModal;
    @BindView(R.id.llIndicator) LinearLayout llIndicator;
    @BindView(R.id.tvNumber) AppCompatTextView tvNumber;
    @BindView(R.id.tvNumberTotal) AppCompatTextView tvNumberTotal;
    @BindView(R.id.tvTitleModal) AppCompatTextView tvTitleModal;
    @BindView(R.id.ivCloseModal) AppCompatImageView ivCloseModal;
    @BindView(R.id.btnBack) AppCompatButton btnBack;
    @BindView(R.id.btnNext) AppCompatButton btnNext;
    @BindView(R.id.llTitleConfirm) LinearLayout llTitleConfirm;
    @BindView(R.id.ivCloseConfirm) AppCompatImageView ivCloseConfirm;
    @BindView(R.id.tvTitleConfirm) AppCompatTextView tvTitleConfirm;
    @BindView(R.id.tvDescriptionConfirm) AppCompatTextView tvDescriptionConfirm;
    @BindView(R.id.btnLeft) AppCompatButton btnLeft;
    @BindView(R.id.btnRight) AppCompatButton btnRight;
    @BindView(R.id.cvWelcome) CardView cvWelcome;

    @BindView(R.id.flBackgroundHome) FrameLayout flBackgroundHome;
    @BindView(R.id.onbContainer) ConstraintLayout onbContainer;
    @BindView(R.id.onbTracking) LinearLayout onbTracking;
    @BindView(R.id.onbHome) LinearLayout onbHome;
    @BindView(R.id.onbDispatch) LinearLayout onbDispatch;
    @BindView(R.id.onbBottomNav) ConstraintLayout onbBottomNav;
    @BindView(R.id.onbBottomNav2) ConstraintLayout onbBottomNav2;
    @BindView(R.id.onbBtnBack) ImageView onbBtnBack;
    @BindView(R.id.onbBtnMenu) ImageView onbBtnMenu;
    @BindView(R.id.ivMap) ImageView ivMap;
    @BindView(R.id.ivLine) ImageView ivLine;
    @BindView(R.id.cvMoreDispatch) CardView cvMoreDispatch;
    @BindView(R.id.cvSeeMap) CardView cvSeeMap;
    @BindView(R.id.clTooltip) ConstraintLayout clTooltip;
    @BindView(R.id.clSteps) ConstraintLayout clSteps;

    @BindView(R.id.flBackgroundTracking9) FrameLayout flBackgroundTracking9;
    @BindView(R.id.flBackgroundTracking0) FrameLayout flBackgroundTracking0;
    @BindView(R.id.cvTabsDispatch) CardView cvTabsDispatch;
    @BindView(R.id.cvTabs0) CardView cvTabs0;
    @BindView(R.id.cvTabs1) CardView cvTabs1;
    @BindView(R.id.cvTabs2) CardView cvTabs2;
    @BindView(R.id.cvDispatch0) CardView cvDispatch0;
    @BindView(R.id.cvDispatchInfoDetail) CardView cvDispatchInfoDetail;
    @BindView(R.id.cvTrackingDetail) LinearLayout cvTrackingDetail;
    @BindView(R.id.vWork) View vWork;
    @BindView(R.id.tvWork) TextView tvWork;
    @BindView(R.id.vTerminated) View vTerminated;
    @BindView(R.id.tvTerminated) TextView tvTerminated;
    @BindView(R.id.tvSeeOrders) TextView tvSeeOrders;
    @BindView(R.id.ivArrowFinalized) ImageView ivArrowFinalized;
    @BindView(R.id.llSeeOrders) LinearLayout llSeeOrders;

    /* TRACKING */
    @BindView(R.id.ivMapTracking) ImageView ivMapTracking;
    @BindView(R.id.clMixerProgress) ConstraintLayout clMixerProgress;
    @BindView(R.id.clMixerWork) ConstraintLayout clMixerWork;
    @BindView(R.id.cvTrackingProgress) LinearLayout cvTrackingProgress;
    @BindView(R.id.cvTrackingWork) LinearLayout cvTrackingWork;
    @BindView(R.id.cvTrackingFinalized) LinearLayout cvTrackingFinalized;
    @BindView(R.id.clFullContentFinalized) ConstraintLayout clFullContentFinalized;
    @BindView(R.id.onbTrackingFinalizedDetail) LinearLayout onbTrackingFinalizedDetail;
    @BindView(R.id.scrollTrackingFinalized) NestedScrollView scrollTrackingFinalized;

    /* HISTORY */
    @BindView(R.id.tvSeeMore) TextView tvSeeMore;
    @BindView(R.id.onbDispatchActive) ConstraintLayout onbDispatchActive;
    @BindView(R.id.onbDispatchHistory) ConstraintLayout onbDispatchHistory;
    @BindView(R.id.onbDispatchHistoryDetail) ConstraintLayout onbDispatchHistoryDetail;
    @BindView(R.id.ivArrowSeeMore) ImageView ivArrow0;
    @BindView(R.id.scrollHistory) NestedScrollView scrollHistory;
    @BindView(R.id.onbHistoryDetail) LinearLayout onbHistoryDetail;
    @BindView(R.id.progressbar) ProgressBar progressbar;

    /**
     * Tour position: 0 is the intro card, 1 to 11 are tooltip steps and 12 is the closing
     * animation. It is loaded from preferences in setupOnboarding and otherwise changed only by
     * the click handlers.
     */
    private int currentStep;

    /**
     * isProgressbar is raised when step 6 is shown. The next request for step 7 consumes it and
     * plays the history animation instead of showing step 7 directly. isViewed records whether the
     * intro card was already shown.
     */
    private boolean isOnboarding, isViewed, isProgressbar = false;
    /**
     * Every delayed tour action is posted to this handler, so onDestroy can drop them all with one
     * call.
     */
    private final Handler handler = new Handler();
    /**
     * Tick count of the running progress fill; each new fill resets it to 0, and the fill stops at
     * 100.
     */
    private int counter = 0;
    /**
     * Set when the close confirm panel was opened from the intro card, so that cancelling returns
     * to the intro card instead of the steps tooltip.
     */
    private boolean isFromStep0 = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Binding and creating the helpers must happen before handleIntent, because
        // setupOnboarding reads preferences and touches bound views.
        ButterKnife.bind(this);
        preferenceUtils = new PreferenceUtils(this);
        presenter = new NavigationPresenter(this);
        navigator = new Navigator();
    }

    @Override
    public void restoreState(Bundle savedState) {
    }

    @Override
    public void handleIntent(Intent intent) {

        // The intent's content is not read; receiving it only starts the tour.
        setupOnboarding();
    }

    @OnClick(R.id.btnBack)
    public void onBackOnboarding() {

        // customizeModal hides the back button on step 1, which keeps this from going below 1
        // through the tooltip; for example, back on step 2 shows step 1.
        currentStep--;
        showModalOnboarding(currentStep);
    }

    @OnClick(R.id.ivCloseConfirm)
    public void onCloseConfirm() {

        // Of the three confirm variants, only the hello-again one shows this close icon. There,
        // closing acts like its left button and restarts at step 1. In any other case the panel is
        // dismissed, the step background is toggled back on, and the view that opened the panel
        // returns.
        if (btnLeft.getText().equals(getString(R.string.onb_hello_again_btn1))) {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            currentStep = 1;
            showModalOnboarding(currentStep);
        } else {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            showHideBackground();
            if (isFromStep0) {
                DeviceUtil.showAnimatedView(llOnboardingStep0);
            } else {
                DeviceUtil.showAnimatedView(llOnboardingSteps);
            }
        }
    }

    @OnClick(R.id.ivCloseModal)
    public void onCloseOnboarding() {
        // Hides the tooltip and toggles the step's background off before asking for confirmation;
        // the matching toggle on cancel restores the background.
        DeviceUtil.hideAnimatedView(llOnboardingSteps);
        showHideBackground();
        setConfirmCloseModal();
        DeviceUtil.showAnimatedView(llOnboardingConfirm);
    }

    @OnClick({R.id.ivClose0, R.id.ivCloseStep0})
    public void onCloseOnboarding0() {
        // Both close icons on the intro card open the same confirm panel. The flag tells the
        // cancel paths to reopen the intro card.
        DeviceUtil.hideAnimatedView(llOnboardingStep0);
        setConfirmCloseModal();
        DeviceUtil.showAnimatedView(llOnboardingConfirm);
        isFromStep0 = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message from the shared handler, so no scheduled tour
        // action runs after destruction. The three onboarding preferences are then deleted.
        handler.removeCallbacksAndMessages(null);
        clearPreferences();
    }

    @OnClick(R.id.btnLeft)
    public void onLeftConfirm() {

        // Three independent checks, one per confirm variant; as long as the three left labels
        // differ, at most one branch runs per click. In the close variant, the step is saved and
        // the tour is reported as stopped there (isLast false, isStepVisible true). For example,
        // stopping at step 4 sends step 4.
        if (btnLeft.getText().equals(getString(R.string.onb_confirm_btn1))) {
            preferenceUtils.writeCurrentStepPreference(currentStep);
            sendDataOnboarding(currentStep,false, true);
        }

        if (btnLeft.getText().equals(getString(R.string.onb_confirm_end_btn1))) {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            // End variant: replays step 11. The tracking mock is still on screen from step 11, so
            // showModalOnboarding skips setupTracking and goes to previewStep11.
            currentStep = 11;
            showModalOnboarding(currentStep);
        }

        if (btnLeft.getText().equals(getString(R.string.onb_hello_again_btn1))) {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            // Hello-again variant: the saved progress is dropped and the tour restarts from the
            // first step.
            currentStep = 1;
            showModalOnboarding(currentStep);
        }
    }

    @OnClick(R.id.btnNext)
    public void onNextOnboarding() {

        // From step 11 this reaches 12, the closing animation. From step 6 it reaches 7, which
        // plays the history animation because step 6 set isProgressbar.
        currentStep++;
        showModalOnboarding(currentStep);
    }

    @OnClick(R.id.btnRight)
    public void onRightConfirm() {

        // Close variant's right button cancels: it restores the step background and reopens
        // whichever view opened the panel.
        if (btnRight.getText().equals(getString(R.string.onb_confirm_btn2))) {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            showHideBackground();
            if (isFromStep0) {
                DeviceUtil.showAnimatedView(llOnboardingStep0);
            } else {
                DeviceUtil.showAnimatedView(llOnboardingSteps);
            }
        }

        if (btnRight.getText().equals(getString(R.string.onb_confirm_end_btn2))) {
            // End variant: clears the saved step and reports completion with step 0 and isLast
            // true; leaving for home waits for the presenter's callback.
            preferenceUtils.removeCurrentStepPreference();
            sendDataOnboarding(0, true, false);
        }

        if (btnRight.getText().equals(getString(R.string.onb_hello_again_btn2))) {
            DeviceUtil.hideAnimatedView(llOnboardingConfirm);
            // Hello-again variant: resumes at the saved currentStep without changing it.
            showModalOnboarding(currentStep);
        }
    }

    @OnClick(R.id.btnStart0)
    public void onStartOnboarding() {
        DeviceUtil.hideAnimatedView(llOnboardingStep0);
        // A saved step above 1 means an earlier run stopped partway, so the user is asked whether
        // to resume. For example, a saved 5 shows the hello-again panel: its right button resumes
        // at 5 and its left button restarts at 1.
        if (currentStep > 1) {
            setHelloAgainModal();
            DeviceUtil.showAnimatedView(llOnboardingConfirm);
        } else {
            currentStep = 1;
            showModalOnboarding(currentStep);
        }
        isFromStep0 = false;
    }

    private void setupOnboarding() {

        // The home mock is always drawn first. On a first visit the intro card is shown and marked
        // viewed. Later visits jump straight to the saved step, and a saved 0 shows the intro card
        // again through showModalOnboarding.
        listItemOnboarding = DeviceUtil.getListItemsOnboarding();
        isOnboarding = preferenceUtils.readShowOnboardingPreference();
        currentStep = preferenceUtils.readCurrentStepPreference();
        isViewed = preferenceUtils.readOnboardingViewedPreference();

        setupHome();

        if (!isViewed) {
            DeviceUtil.showAnimatedView(llOnboardingStep0);
            preferenceUtils.writeOnboardingViewedPreference(true);
        } else {
            showModalOnboarding(currentStep);
        }
    }

    private void enableBottomNav(boolean status) {
        // Sets every item of the real bottom menu, and the overlay nav, to the given state. The
        // tour passes false so the mocked navigation cannot be used.
        for (int i = 0; i < bottomNav.getMenu().size(); i++) {
            bottomNav.getMenu().getItem(i).setEnabled(status);
        }
        onbBottomNav2.setEnabled(status);
    }

    private void setupHome() {

        // Hides all mock screens, then shows the home mock with its menu button. It selects the
        // home tab, disables navigation and loads the static map image with Glide.
        resetViewsVisibility();
        onbHome.setVisibility(View.VISIBLE);
        onbBottomNav.setVisibility(View.VISIBLE);
        onbContainer.setVisibility(View.VISIBLE);
        onbBtnMenu.setVisibility(View.VISIBLE);
        onbBtnBack.setVisibility(View.GONE);
        bottomNav.setSelectedItemId(R.id.fragment_home);
        enableBottomNav(false);
        Glide.with(this).load(R.drawable.mapsample).into(ivMap);

        if (onbHome.getVisibility() == View.VISIBLE) {
            bottomNav.setSelectedItemId(R.id.fragment_home);
        }
    }

    private void setupDispatch() {

        // Same pattern as setupHome, but for the dispatch mock: it shows the active list and the
        // back arrow instead of the menu button.
        resetViewsVisibility();
        onbDispatch.setVisibility(View.VISIBLE);
        onbBottomNav.setVisibility(View.VISIBLE);
        onbDispatchActive.setVisibility(View.VISIBLE);
        onbContainer.setVisibility(View.VISIBLE);
        onbBtnBack.setVisibility(View.VISIBLE);
        onbBtnMenu.setVisibility(View.GONE);
        bottomNav.setSelectedItemId(R.id.fragment_dispatch);
        enableBottomNav(false);
    }

    private void setupTracking() {

        // Shows only the container and the tracking mock; the bottom navigation stays hidden and
        // the tab selection is left unchanged.
        resetViewsVisibility();
        onbTracking.setVisibility(View.VISIBLE);
        onbContainer.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.mapsample).into(ivMapTracking);
    }

    private void showModalOnboarding(int item) {
        // Routing by step: 1–3 use the home mock, 4–7 dispatch, 8–11 tracking, 12 the closing
        // animation and 0 the intro card. Any other number goes straight to customizeModal, which
        // indexes entry item-1.
        if (item >= 1 && item <= 3) {
            setupHome();
            customizeModal(item);
        } else if (item >= 4 && item <= 7) {
            // Step 7 reached with next from step 6 finds the flag set and plays the animation.
            // Reached any other way, such as back from 8 or a resumed run, it is shown directly.
            if (item == 7) {
                if (isProgressbar) {
                    isProgressbar = false;
                    // progressStep6To7 does not call setupDispatch, so step 6's history list stays
                    // on screen for the animation to expand.
                    progressStep6To7();
                } else {
                    setupDispatch();
                    customizeModal(item);
                }
            } else {
                setupDispatch();
                customizeModal(item);
            }
        } else if (item >= 8 && item <= 11) {
            if (item == 11) {
                // The home mock is still visible only if no other mock screen was set up since
                // setupHome, for example when a resumed run starts at 11 right after
                // setupOnboarding. Otherwise the current tracking screen is kept.
                if (onbHome.getVisibility() == View.VISIBLE) {
                    setupTracking();
                }
                previewStep11();
            } else {
                setupTracking();
                customizeModal(item);
            }
        } else if (item == 12) {
            progressStep11ToEnd();
        } else if (item == 0) {
            // Step 0 shows the intro card again and marks it viewed.
            DeviceUtil.showAnimatedView(llOnboardingStep0);
            preferenceUtils.writeOnboardingViewedPreference(true);
        } else {
            customizeModal(item);
        }
    }

    /**
     * Plays a 13-second transition from step 6 to 7, with every delay measured from this call. The
     * tooltip shows step 7's title with a progress bar in place of its buttons. The bar fills over
     * 7 seconds, matching the tooltip being hidden at 7000 ms, and at 13000 ms the real step 7
     * appears.
     */
    private void progressStep6To7() {

        // Collapsing the detail first makes showHideHistoryDetail draw the collapsed see-more
        // indicator.
        onbHistoryDetail.setVisibility(View.GONE);
        showHideHistoryDetail();

        tvTitleModal.setText(R.string.onb_pop7_title);
        DeviceUtil.showAnimatedView(progressbar);
        showHideButtonsTooltip(View.GONE);
        llOnboardingSteps.setGravity(Gravity.TOP);
        // The margin is 75 dp, plus 10 more pixels when the screen is taller than 800 px; the
        // extra is added after conversion, so it is in pixels.
        int step7Margin = DeviceUtil.convertDpToPx(75);
        if (screenHeight() > 800) {
            step7Margin += 10;
        }
        ((ViewGroup.MarginLayoutParams) clTooltip.getLayoutParams()).topMargin = step7Margin;

        // 7 seconds means one tick every 70 ms for 100 ticks.
        progressbarDurationInSeconds(7);

        // At 4 s the history list is replaced by its detail card.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(onbDispatchHistory);
                DeviceUtil.showAnimatedView(onbDispatchHistoryDetail);
            }
        }, 4000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(llOnboardingSteps);
            }
        }, 7000);

        // At 8 s the expanded detail appears and the indicator flips to the gray up arrow.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(onbHistoryDetail);
                showHideHistoryDetail();
            }
        }, 8000);

        // At 9 s the history scrolls to its bottom over 3.5 s, finishing at about 12.5 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollHistory.smoothScrollTo(0, scrollHistory.getBottom(), 3500);
            }
        }, 9000);

        // At 13 s the buttons return and step 7 is drawn from the list. currentStep is already 7
        // because next advanced it, and the hidden controls kept it from changing during the
        // sequence.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(llOnboardingSteps);
                progressbar.setVisibility(View.GONE);
                showHideButtonsTooltip(View.VISIBLE);
                customizeModal(currentStep);
            }
        }, 13000);
    }

    /**
     * Plays a 19-second closing sequence on the tracking mock. It moves the mixer card from
     * progress to work to finalized, expands and scrolls the details, and at 19 s replaces the
     * tooltip with the end confirm panel. The bar fills over 18 s at 180 ms per tick, matching the
     * tooltip hide at 18000 ms.
     */
    private void progressStep11ToEnd() {

        tvTitleModal.setText(R.string.onb_progress_final_title);
        DeviceUtil.showAnimatedView(progressbar);
        DeviceUtil.hideAnimatedView(cvDispatch0);
        DeviceUtil.hideAnimatedView(flBackgroundTracking0);

        showHideButtonsTooltip(View.GONE);

        llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));

        llOnboardingSteps.setGravity(Gravity.TOP);
        // A fixed 30 dp top margin, with no extra for tall screens.
        int step11Margin = DeviceUtil.convertDpToPx(30);
        ((ViewGroup.MarginLayoutParams) clTooltip.getLayoutParams()).topMargin = step11Margin;

        progressbarDurationInSeconds(18);

        // At 3 s the work label appears; at 5 s the labels go and the progress card is replaced by
        // the work card.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(vWork);
                DeviceUtil.showAnimatedView(tvWork);
            }
        }, 3000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(vWork);
                DeviceUtil.hideAnimatedView(tvWork);

                DeviceUtil.hideAnimatedView(clMixerProgress);
                DeviceUtil.hideAnimatedView(cvTrackingProgress);
                DeviceUtil.showAnimatedView(clMixerWork);
                DeviceUtil.showAnimatedView(cvTrackingWork);

            }
        }, 5000);

        // At 7 s the terminated label appears; at 9 s it goes and the work card is replaced by the
        // finalized card.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(vTerminated);
                DeviceUtil.showAnimatedView(tvTerminated);
            }
        }, 7000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(vTerminated);
                DeviceUtil.hideAnimatedView(tvTerminated);

                DeviceUtil.hideAnimatedView(clMixerWork);
                DeviceUtil.hideAnimatedView(cvTrackingWork);
                DeviceUtil.showAnimatedView(cvTrackingFinalized);
            }
        }, 9000);

        // At 11 s "see orders" is highlighted with a down arrow; at 12 s the finalized detail
        // expands.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(llSeeOrders);
                tvSeeOrders.setTextColor(getResources().getColor(R.color.colorSmothie));
                DeviceUtil.changeColorIndicator(ivArrowFinalized, R.drawable.ic_down_arrow, R.color.colorSmothie);
            }
        }, 11000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(onbTrackingFinalizedDetail);
            }
        }, 12000);

        // At 13 s the indicator turns back to a gray up arrow, and the detail scrolls to its
        // bottom over 5 s, ending at about 18 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.showAnimatedView(llSeeOrders);
                tvSeeOrders.setTextColor(getResources().getColor(R.color.gray_for_items));
                DeviceUtil.changeColorIndicator(ivArrowFinalized, R.drawable.ic_up_arrow, R.color.gray_for_items);
                scrollTrackingFinalized.smoothScrollTo(0, clFullContentFinalized.getBottom(), 5000);
            }
        }, 13000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.hideAnimatedView(llOnboardingSteps);
            }
        }, 18000);

        // At 19 s the tooltip controls and background are restored under the end panel.
        // currentStep stays 12, so the panel's left button resets it to 11 for a replay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressbar.setVisibility(View.GONE);
                showHideButtonsTooltip(View.VISIBLE);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_for_items_with_alpha_mod));

                DeviceUtil.showAnimatedView(llOnboardingConfirm);
                DeviceUtil.hideAnimatedView(flBackgroundTracking0);
                setConfirmEndModal();

            }
        }, 19000);
    }

    /**
     * Toggles the close icon, the counters and both nav buttons together. The animations hide them
     * so the step cannot change mid-sequence.
     */
    private void showHideButtonsTooltip(int status) {
        ivCloseModal.setVisibility(status);
        tvNumber.setVisibility(status);
        tvNumberTotal.setVisibility(status);
        btnBack.setVisibility(status);
        btnNext.setVisibility(status);
    }

    private void setConfirmCloseModal() {
        // Close variant: no title and no close icon. Its labels route onLeftConfirm to
        // save-and-leave and onRightConfirm to cancel.
        ivCloseConfirm.setVisibility(View.GONE);
        llTitleConfirm.setVisibility(View.GONE);
        tvDescriptionConfirm.setText(R.string.onb_confirm_msg1);
        btnLeft.setText(R.string.onb_confirm_btn1);
        btnRight.setText(R.string.onb_confirm_btn2);
    }

    private void setHelloAgainModal() {
        // Hello-again variant: a left-aligned 16sp title and the only visible close icon among the
        // three variants.
        ivCloseConfirm.setVisibility(View.VISIBLE);
        llTitleConfirm.setVisibility(View.VISIBLE);
        llTitleConfirm.setGravity(Gravity.START);
        tvTitleConfirm.setTextSize(16);
        tvTitleConfirm.setText(R.string.onb_hello_again_title);
        tvDescriptionConfirm.setText(R.string.onb_hello_again_msg);
        btnLeft.setText(R.string.onb_hello_again_btn1);
        btnRight.setText(R.string.onb_hello_again_btn2);
    }

    private void setConfirmEndModal() {
        // End variant: a centered 24sp title and no close icon. Its left button replays step 11,
        // and its right button finishes the tour.
        ivCloseConfirm.setVisibility(View.GONE);
        llTitleConfirm.setVisibility(View.VISIBLE);
        llTitleConfirm.setGravity(Gravity.CENTER);
        tvTitleConfirm.setTextSize(24);
        tvTitleConfirm.setText(R.string.onb_confirm_end_title);
        tvDescriptionConfirm.setText(R.string.onb_confirm_end_msg);
        btnLeft.setText(R.string.onb_confirm_end_btn1);
        btnRight.setText(R.string.onb_confirm_end_btn2);
    }

    // Fills the progress bar from 0 to 100 over the given number of seconds.
    private void progressbarDurationInSeconds(final int secondsDuration) {

        // java.util.Timer runs the ticks on its own background thread, one tick every
        // secondsDuration*10 ms, so 100 ticks take secondsDuration seconds. For example, 18 gives
        // 180 ms ticks and ends at about 18000 ms. The timer cancels itself at tick 100.
        counter = 0;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                counter++;
                progressbar.setProgress(counter);
                if (counter == 100) {
                    timer.cancel();
                }
            }
        }, 0, secondsDuration * 10);
    }

    /**
     * Shows the steps tooltip with the step number and title from list entry item-1. It resets
     * shared layout through setBasicStepsModal and setBasicScreen, then applies the step's own
     * changes. Because every call starts from that reset state, one step's margins, gravity and
     * extra cards never carry into the next.
     */
    private void customizeModal(int item) {

        DeviceUtil.showAnimatedView(llOnboardingSteps);
        tvNumber.setText(String.valueOf(listItemOnboarding.get(item-1).getStep()));
        tvTitleModal.setText(listItemOnboarding.get(item-1).getTitle());

        setBasicStepsModal();
        setBasicScreen();

        switch (item) {

            case 1:
                // Step 1 is the first step, so back is hidden.
                btnBack.setVisibility(View.GONE);
                ivCloseModal.setImageResource(R.drawable.close_modal);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                break;
            case 2:
                // Step 2 highlights the overlay bottom nav over the home background.
                flBackgroundHome.setVisibility(View.VISIBLE);
                DeviceUtil.showAnimatedView(onbBottomNav2);
                llIndicator.setVisibility(View.VISIBLE);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                // 5 dp of bottom margin, plus 15 px when the screen is taller than 800 px.
                int step2Margin = DeviceUtil.convertDpToPx(5);
                if (screenHeight() > 800) {
                    step2Margin += 15;
                }
                ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).bottomMargin = step2Margin;
                break;
            case 3:
                // Step 3 puts the tooltip at the top, with its indicator at the end, next to the
                // more-dispatch card.
                llOnboardingSteps.setGravity(Gravity.TOP);
                llIndicator.setVisibility(View.VISIBLE);
                llIndicator.setGravity(Gravity.END);
                cvMoreDispatch.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Steps 4 to 7 first clear every dispatch sub-panel, then show only their own.
                setEmptyInfoDispatch();
                onbDispatchActive.setVisibility(View.VISIBLE);
                ivCloseModal.setImageResource(R.drawable.close_modal);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                break;
            case 5:
                setEmptyInfoDispatch();
                onbDispatchActive.setVisibility(View.VISIBLE);
                llOnboardingSteps.setGravity(Gravity.TOP);
                llCloseModal.setGravity(Gravity.START);
                cvTabsDispatch.setVisibility(View.VISIBLE);
                // A negative top margin pulls the tooltip up over the tabs: 165 dp, plus 40 px on
                // screens taller than 800 px.
                int step5Margin = DeviceUtil.convertDpToPx(165);
                if (screenHeight() > 800) {
                    step5Margin += 40;
                }
                ((ViewGroup.MarginLayoutParams) clTooltip.getLayoutParams()).topMargin = -step5Margin;
                break;
            case 6:
                setEmptyInfoDispatch();
                // Step 6 relabels next and arms the flag for the 6-to-7 animation.
                btnNext.setText(getResources().getString(R.string.onboarding_executed));
                onbDispatchHistory.setVisibility(View.VISIBLE);
                ivCloseModal.setImageResource(R.drawable.close_modal);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                isProgressbar = true;
                break;
            case 7:
                setEmptyInfoDispatch();
                DeviceUtil.showAnimatedView(onbDispatchActive);
                llOnboardingSteps.setGravity(Gravity.TOP);
                llCloseModal.setGravity(Gravity.START);
                ivCloseModal.setImageResource(R.drawable.close_modal);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                cvSeeMap.setVisibility(View.VISIBLE);
                // Step 7 blocks its controls for 2.5 s. Then the close icon pulses, the background
                // lightens and the controls work again.
                ivCloseModal.setClickable(false);
                btnBack.setClickable(false);
                btnNext.setClickable(false);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale_x_modal);
                        ivCloseModal.startAnimation(animScale);
                        llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_for_items_with_alpha_mod));
                        ivCloseModal.setImageResource(R.drawable.close_modal_press);
                        ivCloseModal.setClickable(true);
                        btnBack.setClickable(true);
                        btnNext.setClickable(true);
                    }
                }, 2500);

                break;
            case 8:
                // Steps 8 to 10 start from an empty tracking state. They show the detail card and
                // sync the tab cards with it.
                setEmptyInfoTracking();
                DeviceUtil.showAnimatedView(cvTrackingDetail);
                showHideTrackingDetail();
                ivLine.setImageResource(R.drawable.ic_line2);
                ivCloseModal.setImageResource(R.drawable.close_modal);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                // 42 dp of bottom margin, plus 20 px on screens taller than 800 px.
                int step8Margin = DeviceUtil.convertDpToPx(42);
                if (screenHeight() > 800) {
                    step8Margin += 20;
                }
                ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).bottomMargin = step8Margin;
                break;
            case 9:
                setEmptyInfoTracking();
                // Step 9 adds its own background and the dispatch info card, centered.
                flBackgroundTracking9.setVisibility(View.VISIBLE);
                ivLine.setImageResource(R.drawable.ic_line2);
                DeviceUtil.showAnimatedView(cvTrackingDetail);
                showHideTrackingDetail();
                DeviceUtil.showAnimatedView(cvDispatchInfoDetail);
                llOnboardingSteps.setGravity(Gravity.CENTER);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                break;
            case 10:
                setEmptyInfoTracking();
                flBackgroundTracking0.setVisibility(View.VISIBLE);
                cvTabs0.setVisibility(View.VISIBLE);
                DeviceUtil.showAnimatedView(cvTrackingDetail);
                showHideTrackingDetail();
                cvDispatchInfoDetail.setVisibility(View.VISIBLE);
                llCloseModal.setGravity(Gravity.START);
                llOnboardingSteps.setGravity(Gravity.TOP);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                // 70 dp of top margin, plus 10 px on screens taller than 800 px.
                int step10Margin = DeviceUtil.convertDpToPx(70);
                if (screenHeight() > 800) {
                    step10Margin += 10;
                }
                ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).topMargin = step10Margin;
                break;
            case 11:
                // Step 11 arrives after previewStep11's 2 s delay and does not clear the tracking
                // state, so the progress card stays. Next is relabeled and leads to 12. The margin
                // is 130 dp, plus 30 px on tall screens, and the dispatch card fades in 500 ms
                // later.
                btnNext.setText(getResources().getString(R.string.onboarding_executed));
                flBackgroundTracking0.setVisibility(View.VISIBLE);
                ivLine.setImageResource(R.drawable.ic_line_ok);
                llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha));
                int step11Margin = DeviceUtil.convertDpToPx(130);
                if (screenHeight() > 800) {
                    step11Margin += 30;
                }
                ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).bottomMargin = step11Margin;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceUtil.showAnimatedView(cvDispatch0);
                    }
                }, 500);
                break;
        }
    }

    private void setBasicStepsModal() {

        // Puts back the tooltip's defaults that individual steps change: bottom gravity, lighter
        // background, pressed close icon, right-aligned close, hidden indicator and step cards,
        // and zero margins.
        llOnboardingSteps.setGravity(Gravity.BOTTOM);
        llOnboardingSteps.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_for_items_with_alpha_mod));
        ivCloseModal.setImageResource(R.drawable.close_modal_press);
        llCloseModal.setGravity(Gravity.END);
        llIndicator.setVisibility(View.GONE);
        llIndicator.setGravity(Gravity.CENTER);
        cvMoreDispatch.setVisibility(View.GONE);
        cvTabsDispatch.setVisibility(View.GONE);
        cvSeeMap.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) clTooltip.getLayoutParams()).topMargin = 0;
        ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).topMargin = 0;
        ((ViewGroup.MarginLayoutParams) llOnboardingSteps.getLayoutParams()).bottomMargin = 0;
    }

    private void setBasicScreen() {

        // Puts back the screen defaults that individual steps change: back visible, step
        // backgrounds and extra cards hidden, and the default next label.
        btnBack.setVisibility(View.VISIBLE);
        flBackgroundHome.setVisibility(View.GONE);
        onbBottomNav2.setVisibility(View.GONE);
        btnNext.setText(getResources().getString(R.string.onboarding_next));
        flBackgroundTracking9.setVisibility(View.GONE);
        flBackgroundTracking0.setVisibility(View.GONE);
        cvTabs0.setVisibility(View.GONE);
        cvDispatch0.setVisibility(View.GONE);
    }

    private void setEmptyInfoDispatch() {
        // Hides all four dispatch sub-panels, so each step shows only its own.
        onbDispatchActive.setVisibility(View.GONE);
        onbDispatchHistory.setVisibility(View.GONE);
        onbDispatchHistoryDetail.setVisibility(View.GONE);
        onbHistoryDetail.setVisibility(View.GONE);
    }

    private void setEmptyInfoTracking() {
        // Hides every tracking card and returns the line image and finalized arrow to their
        // starting look.
        cvTrackingDetail.setVisibility(View.GONE);
        cvDispatchInfoDetail.setVisibility(View.GONE);
        cvTrackingProgress.setVisibility(View.GONE);
        cvTrackingWork.setVisibility(View.GONE);
        cvTrackingFinalized.setVisibility(View.GONE);
        onbTrackingFinalizedDetail.setVisibility(View.GONE);
        ivLine.setImageResource(R.drawable.ic_line_ok);

        DeviceUtil.changeColorIndicator(ivArrowFinalized, R.drawable.ic_down_arrow, R.color.gray_for_items);
    }

    private void showHideBackground() {
        // Toggles the dimmed background that belongs to step 2, 9, or 10/11; other steps do
        // nothing. It runs once when a close panel opens and once when cancel returns, so the two
        // calls undo each other.
        if (currentStep == 2) {
            if (flBackgroundHome.getVisibility() == View.VISIBLE) {
                DeviceUtil.hideAnimatedView(flBackgroundHome);
            } else {
                DeviceUtil.showAnimatedView(flBackgroundHome);
            }
        }
        if (currentStep == 9) {
            if (flBackgroundTracking9.getVisibility() == View.VISIBLE) {
                DeviceUtil.hideAnimatedView(flBackgroundTracking9);
            } else {
                DeviceUtil.showAnimatedView(flBackgroundTracking9);
            }
        }
        if (currentStep == 10 || currentStep == 11) {
            if (flBackgroundTracking0.getVisibility() == View.VISIBLE) {
                DeviceUtil.hideAnimatedView(flBackgroundTracking0);
            } else {
                DeviceUtil.showAnimatedView(flBackgroundTracking0);
            }
        }
    }

    private void showHideTrackingDetail() {
        // Shows cvTabs1 while the tracking detail is visible, and cvTabs2 otherwise.
        if (cvTrackingDetail.getVisibility() == View.VISIBLE) {
            cvTabs1.setVisibility(View.VISIBLE);
            cvTabs2.setVisibility(View.GONE);
        } else {
            cvTabs2.setVisibility(View.VISIBLE);
            cvTabs1.setVisibility(View.GONE);
        }
    }

    private void showHideHistoryDetail() {
        // An expanded history gets a gray up arrow; a collapsed one gets a colored down arrow.
        if (onbHistoryDetail.getVisibility() == View.VISIBLE) {
            tvSeeMore.setTextColor(getResources().getColor(R.color.gray_for_items));
            DeviceUtil.changeColorIndicator(ivArrow0, R.drawable.ic_up_arrow, R.color.gray_for_items);
        } else {
            tvSeeMore.setTextColor(getResources().getColor(R.color.colorSmothie));
            DeviceUtil.changeColorIndicator(ivArrow0, R.drawable.ic_down_arrow, R.color.colorSmothie);
        }
    }

    private void previewStep11() {

        // Clears the tracking state and hides the tooltip and background. It shows the progress
        // card and mixer, then after 2 s draws step 11 through customizeModal(currentStep).
        setEmptyInfoTracking();

        DeviceUtil.hideAnimatedView(cvTabs0);
        DeviceUtil.hideAnimatedView(llOnboardingSteps);
        DeviceUtil.hideAnimatedView(flBackgroundTracking0);

        showHideTrackingDetail();
        DeviceUtil.showAnimatedView(cvTrackingProgress);
        ivLine.setImageResource(R.drawable.ic_line_ok);
        if (clMixerProgress.getVisibility() == View.GONE) {
            DeviceUtil.showAnimatedView(clMixerProgress);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                customizeModal(currentStep);
            }
        }, 2000);
    }

    private void resetViewsVisibility() {
        // Hides every top-level mock screen and dispatch sub-panel, so each setup method then
        // shows a single screen.
        onbContainer.setVisibility(View.GONE);
        onbBottomNav.setVisibility(View.GONE);
        onbHome.setVisibility(View.GONE);
        onbDispatch.setVisibility(View.GONE);
        onbDispatchActive.setVisibility(View.GONE);
        onbDispatchHistory.setVisibility(View.GONE);
        onbDispatchHistoryDetail.setVisibility(View.GONE);
        onbTracking.setVisibility(View.GONE);
    }

    private void clearPreferences () {
        // Deletes the three tour preferences; called from onDestroy.
        preferenceUtils.removeShowOnboardingPreference();
        preferenceUtils.removeCurrentStepPreference();
        preferenceUtils.removeOnboardingViewedPreference();
    }

    private void sendDataOnboarding(int step, boolean isLast, boolean isStepVisible) {

        // Hides the confirm panel, then sends the step, both flags, the stored service token and
        // the fixed "mobile" value to the presenter. Navigation waits for one of the callbacks
        // below.
        DeviceUtil.hideAnimatedView(llOnboardingConfirm);

        String token = preferenceUtils.readTokenServicePreference();
        presenter.sendOnboarding(token, step, isLast, isStepVisible, "mobile");

    }

    @Override
    public void sendOnboardingSuccess(String message) {
        // Success and error both end at the home screen; an error first shows its message as a
        // toast.
        goToHomeFromOnboarding();
    }

    @Override
    public void sendOnboardingError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        goToHomeFromOnboarding();
    }

    private void goToHomeFromOnboarding() {
        // Writes the flag before navigating and finishing; finishing leads to onDestroy, which
        // removes the tour preferences.
        preferenceUtils.writeIsFromOnboardingPreference(true);
        navigator.navigateToHomeActivity(this);
        finish();
    }

    private int screenHeight() {

        // Height in pixels of the default display; every "taller than 800" check compares raw
        // pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics ();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled during the onboarding.
    }
}
