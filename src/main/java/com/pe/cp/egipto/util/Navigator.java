/*
 * Opens the app's screens from any context, using shared private start helpers. Each public method
 * builds an intent in one of three ways: from the target screen's own calling-intent factory, from
 * the bare class, or from the class plus a caller bundle and a newTask choice. Every path ends in
 * start(Context, Intent), the only place startActivity is called. Navigator keeps no fields, so
 * calls share no state. Only the scheduling entry reads stored preferences to pick its target.
 */
package com.pe.cp.egipto.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.ui.home.construction.ConstructionListProductConSolBySegActvity;
import com.pe.cp.egipto.ui.home.construction.ConstructionOpenInfoSegmentActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductMapActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomeActivity;
import com.pe.cp.egipto.ui.home.dispatch.DispatchActivity;
import com.pe.cp.egipto.ui.home.document.DocumentActivity;
import com.pe.cp.egipto.ui.home.event.EventsActivity;
import com.pe.cp.egipto.ui.home.manager.UserManagerActivity;
import com.pe.cp.egipto.ui.home.profile.ProfileActivity;
import com.pe.cp.egipto.ui.home.qualification.QualificationActivity;
import com.pe.cp.egipto.ui.home.scheduling.ProgrammingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingActivity;
import com.pe.cp.egipto.ui.home.scheduling.TutorialActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.ProgramacionesActivity;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveAllActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.home.tracking.TrackingHistoryActivity;
import com.pe.cp.egipto.ui.other.NotificationActivity;
import com.pe.cp.egipto.ui.other.OnboardingActivity;
import com.pe.cp.egipto.ui.setting.SettingActivity;
import com.pe.cp.egipto.ui.signin.AuthActivity;
import com.pe.cp.egipto.ui.signup.SignUpActivity;
import com.pe.cp.egipto.ui.splash.SplashActivity;

import java.util.ArrayList;

/**
 * Starts the app's screens. The extras are the ones each screen reads in handleIntent; a bundle
 * from the caller is passed on as it is. A context that is not an activity (the application
 * context) starts the screen in a new task.
 */
public class Navigator {

    private static void start(Context context, Intent intent) {
        // Android refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK. Adding the flag here covers every entry point, including intents
        // built by screen factories.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> screen) {
        // Opens the screen with no extras and no extra flags beyond the context check above.
        start(context, new Intent(context, screen));
    }

    /**
     * newTask: the screen becomes the root of a fresh task (as when a notification opens it), so
     * its back leads where the screen decides, not to the one that opened it.
     */
    private static void start(Context context, Class<?> screen, Bundle extras, boolean newTask) {
        Intent intent = new Intent(context, screen);
        // A null bundle is skipped, so callers without extras can pass null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (newTask) {
            // CLEAR_TASK takes effect only together with NEW_TASK, so both are set. Any screens
            // already in the target task are finished before this one starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // If the context is not an activity, NEW_TASK ends up set twice, which is harmless because
        // the flags are OR-ed.
        start(context, intent);
    }

    //region SESSION

    /** Restarts the app from the splash screen, dropping every screen open. */
    public void navigateToSplashActivity(Context context) {
        // newTask is true, so the whole existing back stack is cleared and the splash becomes the
        // only screen.
        start(context, SplashActivity.class, null, true);
    }

    public void navigateToLogInActivity(Context context) {
        // The intent comes from AuthActivity itself, so any extras or flags it needs are set there
        // rather than here.
        start(context, AuthActivity.getCallingIntentUserSession(context));
    }

    public void navigateToSignUpActivity(Context context) {
        start(context, SignUpActivity.class);
    }

    public void navigateToOnboardingActivity(Context context) {
        start(context, OnboardingActivity.class);
    }

    //endregion

    //region MENU

    public void navigateToHomeActivity(Context context) {
        // The home intent is built by HomeActivity's factory, so its flags and extras are owned by
        // that screen.
        start(context, HomeActivity.getCallingIntentHomeActivity(context));
    }

    public void navigateToNotificationActivity(Context context) {
        start(context, NotificationActivity.class);
    }

    public void navigateToProfileActivity(Context context) {
        start(context, ProfileActivity.class);
    }

    public void navigateToSettingActivity(Context context) {
        start(context, SettingActivity.class);
    }

    public void navigateToUsersActivity(Context context) {
        start(context, UserManagerActivity.class);
    }

    public void navigateToEventsActivity(Context context) {
        // The literal "Menu" is handed to the events factory as is; any other caller of that
        // factory must pass its own value.
        start(context, EventsActivity.getCallingIntent(context, "Menu"));
    }

    //endregion

    //region DISPATCH AND TRACKING

    /** The dispatch screen on its first tab, the active dispatches. */
    public void navigateToDispatchActive(Context context) {
        Intent intent = DispatchActivity.getCallingIntentDispatchActivity(context);
        // Added after the factory returns, so it is stacked on whatever the factory already set.
        // The key is a plain string and must match the one DispatchActivity reads.
        intent.putExtra("ORDER_POSITION", 0);
        start(context, intent);
    }

    /** The dispatch screen on its second tab, the history. */
    public void navigateToDispatchHistory(Context context) {
        Intent intent = DispatchActivity.getCallingIntentDispatchActivity(context);
        // Same intent as the active case; only the position value differs.
        intent.putExtra("ORDER_POSITION", 1);
        start(context, intent);
    }

    public void navigateToDispatchActivityHasNotPermission(Context context, Bundle bundle) {
        // The bundle is forwarded unchanged and the current task is kept, so back returns to the
        // caller.
        start(context, DispatchActivity.class, bundle, false);
    }

    public void navigateToTracking2Activity(Context context, Bundle bundle, boolean newTask) {
        // Each tracking screen lets the caller pick newTask; with false, it behaves like a normal
        // push onto the current stack.
        start(context, Tracking2Activity.class, bundle, newTask);
    }

    public void navigateToTrackingActiveAllActivity(Context context, Bundle bundle, boolean newTask) {
        start(context, TrackingActiveAllActivity.class, bundle, newTask);
    }

    public void navigateToTrackingActiveUserActivity(Context context, Bundle bundle, boolean newTask) {
        start(context, TrackingActiveUserActivity.class, bundle, newTask);
    }

    public void navigateToTrackingHistoryActivity(Context context, Bundle bundle, boolean newTask) {
        start(context, TrackingHistoryActivity.class, bundle, newTask);
    }

    public void navigateToOldTrackingHistoryActivity(Context context, Bundle bundle, boolean newTask) {
        start(context, OldTrackingHistoryActivity.class, bundle, newTask);
    }

    public void navigateToQualificationActivity(Context context, Bundle bundle) {
        // Never opened in a new task; back always returns to the opener.
        start(context, QualificationActivity.class, bundle, false);
    }

    //endregion

    //region SCHEDULING

    /** The programming list of the new flow when the user has it, else the scheduling list. */
    public void navigateToSchedulingActivity(Context context) {
        // A new PreferenceUtils reads the stored flag on every call, so a change to the preference
        // applies on the next navigation. The intent is not cached.
        if (new PreferenceUtils(context).readCanAccessToNewFlowPreference()) {
            // The new-flow list comes from its own factory; the old list below is opened as a bare
            // class.
            start(context, ProgramacionesActivity.getCallingIntentProgramacionesCuatroEstadosActivity(context));
        } else {
            start(context, SchedulingActivity.class);
        }
    }

    public void navigateToProgrammingCreate(Context context) {
        start(context, ProgrammingCreateActivity.class);
    }

    public void navigateToTutorialActivity(Context context) {
        start(context, TutorialActivity.class);
    }

    //endregion

    //region DOCUMENTS

    public void navigateToDocumentsActivity(Context context) {
        // All three document entries open the same DocumentActivity. They differ only in whether a
        // bundle is passed and whether a fresh task is made.
        start(context, DocumentActivity.class);
    }

    public void navigateToDocumentActivityHasNotPermission(Context context, Bundle bundle) {
        start(context, DocumentActivity.class, bundle, false);
    }

    public void navigateDocumentsByCodeActivity(Context context, Bundle bundle, boolean newTask) {
        // Unlike the permission variant above, this one lets the caller put the screen at the root
        // of a new task.
        start(context, DocumentActivity.class, bundle, newTask);
    }

    //endregion

    //region CONSTRUCTION SOLUTIONS

    public void navigateToConstructionSolutionActivity(Context context) {
        start(context, ConstructionSolutionActivity.class);
    }

    public void navigateToConstructionSolutionActivity(Context context, Bundle bundle) {
        // Same screen as the overload above, but with the caller's extras attached.
        start(context, ConstructionSolutionActivity.class, bundle, false);
    }

    public void navigateToListProductConSolBySeg(Context context, String segmentId, String segmentName, String urlImage) {
        Intent intent = new Intent(context, ConstructionListProductConSolBySegActvity.class);
        // The three values are stored under the keys from Constant. A null argument is still put,
        // so the receiving screen sees the key with a null value.
        intent.putExtra(Constant.CONSTRUCTION_ID_SEGMENT, segmentId);
        intent.putExtra(Constant.CONSTRUCTION_NAME_SEGMENT, segmentName);
        intent.putExtra(Constant.CONSTRUCTION_URL_IMAGE, urlImage);
        start(context, intent);
    }

    /** The product detail; the name titles the screen. */
    public void navigateToConSolProductDetail(Context context, String name, int productId) {
        // A null name becomes "", so the factory never receives null. For example, (ctx, null, 7)
        // opens product 7 with an empty title.
        start(context, ConstructionSolutionProductDetailActivity.getCallingIntentConSolProductDetail(
                context, name != null ? name : "", productId));
    }

    public void navigateToConstructionOpenInfoSegment(Context context, SegmentViewModel segment, String categoryName, String title) {
        Intent intent = new Intent(context, ConstructionOpenInfoSegmentActivity.class);
        // putExtra accepts the segment only because SegmentViewModel is Parcelable or
        // Serializable. Changing that type would break this call.
        intent.putExtra("SEGMENT", segment);
        intent.putExtra("TITLE", title);
        intent.putExtra("CATEGORY_NAME", categoryName);
        start(context, intent);
    }

    /**
     * The dealers map. The map screen loads and caches the dealers itself (it clears the cached
     * list on start), so only the screen is opened.
     */
    public void navigateToConSolProDetMap(Context context, ArrayList<Dealer> dealers, String origin) {
        // The map opens as a bare class with no extras attached.
        start(context, ConstructionSolutionProductMapActivity.class);
    }

    //endregion
}
