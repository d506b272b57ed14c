/*
 * Acts as one adapter for eight listener and callback interfaces used by calendar, dialog, error
 * and PDF code. Each method casts the stored target to the type it expects and forwards to a
 * handler on that type. The two dialog click methods choose among screens by caseId, while each of
 * the others has a single fixed destination. An instance must be built with a target whose class
 * matches the method it will be invoked through, or that cast throws ClassCastException.
 */
package app.routing;

import com.annimon.stream.function.Consumer;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.component.customcalendar.CalendarActivity;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.CalendarView;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.DatePicker;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnSelectionAbilityListener;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.dashboard.HomePrimaryFragment;
import com.pe.cp.egipto.ui.home.dispatch.FilterDispatchActivity;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerAddFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfilePersonalEditFragment;
import com.pe.cp.egipto.ui.home.profile.fragment.ProfileUpdatePersonalPasswordFragment;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;
import com.pe.cp.egipto.ui.home.tracking.OldTrackingHistoryActivity;
import com.pe.cp.egipto.ui.home.tracking.Tracking2Activity;
import com.pe.cp.egipto.ui.signin.recovery.FormRecoverPasswordFragment;
import com.pe.cp.egipto.util.DialogUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Calendar;

/**
 * Forwards each callback interface method to the handler selected by caseId,
 * passing the captured target.
 */
public final class CallbackRouter implements CallbackService.ErrorCallback,
        DialogUtil.OnSuccessClickListener,
        OnSelectionAbilityListener,
        Consumer,
        DialogUtil.OnErrorClickListener,
        DialogUtil.OnCloseClickListener,
        ObservableOnSubscribe,
        OnDayClickListener {
    /**
     * Read only by onClickError and onClickSuccess; the other methods always forward to a single
     * handler.
     */
    public final int caseId;
    /**
     * This target is untyped. For example, it must be a DatePicker when onChange fires and a
     * CalendarView when accept fires.
     */
    public final Object target;

    public CallbackRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // The consumed value must be a Calendar; it goes, together with the target CalendarView,
        // to the static DatePicker handler.
        DatePicker.onCalendarPicked((CalendarView) target, (Calendar) obj);
    }

    @Override
    public void onChange(boolean bool) {
        // Forwards the boolean unchanged alongside the target DatePicker.
        DatePicker.onSelectionAbilityChanged((DatePicker) target, bool);
    }

    @Override
    public void onClickClose() {
        ((HomePrimaryFragment) target).writePopupViewed();
    }

    @Override
    public void onClickError() {
        switch (caseId) {
            // Any caseId other than 17, 19, 20 and 26 finishes the target as a Tracking2Activity,
            // so the target must be one for those ids.
            default:
                ((Tracking2Activity) target).finish();
                break;
            case 17:
                ConstructionSolutionProductDetailActivity.finishActivity((ConstructionSolutionProductDetailActivity) target);
                break;
            // Cases 19 and the default finish their activity directly. Cases 17, 20 and 26 go
            // through static helpers on their own activity classes.
            case 19:
                ((FilterDispatchActivity) target).finish();
                break;
            case 20:
                EventDetailActivity.finishOnEventDetailError((EventDetailActivity) target);
                break;
            case 26:
                OldTrackingHistoryActivity.finishFromError((OldTrackingHistoryActivity) target);
                break;
        }
    }

    @Override
    public void onClickSuccess() {
        switch (caseId) {
            // Case 14 accepts any target that is a BaseNavigation rather than one specific screen
            // class.
            case 14:
                ((BaseNavigation) target).performLogOut();
                break;
            // Every caseId except 14, 21, 22, 23 and 24 lands here and expects a
            // FormRecoverPasswordFragment target.
            default:
                FormRecoverPasswordFragment.invokeGoToLogIn((FormRecoverPasswordFragment) target);
                break;
            case 23:
                ProfileUpdatePersonalPasswordFragment.notifyPasswordUpdated((ProfileUpdatePersonalPasswordFragment) target);
                break;
            case 24:
                SchedulingCreateActivity.backWithUpdate((SchedulingCreateActivity) target);
                break;
            case 22:
                ProfilePersonalEditFragment.runGoToProfilePersonal((ProfilePersonalEditFragment) target);
                break;
            case 21:
                UserManagerAddFragment.goToUserListCallback((UserManagerAddFragment) target);
                break;
        }
    }

    @Override
    public void onDayClick(EventDay obj) {
        // The clicked EventDay is passed unchanged, together with the target CalendarActivity.
        CalendarActivity.handleDayClick((CalendarActivity) target, obj);
    }

    /**
     * Delegates to the target's own onError, so the target must itself implement
     * CallbackService.ErrorCallback; the exception passes through unchanged.
     */
    @Override
    public void onError(Exception exc) {
        ((CallbackService.ErrorCallback) target).onError(exc);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Called on each subscription; the emitter is handed, together with the fragment, to the
        // fragment class's static handler.
        ProgrammingPDFViewerFragment.openPdfStream((ProgrammingPDFViewerFragment) target, emitter);
    }
}
