/*
 * Serves as one RxJava Consumer shared by many screens and presenters. The selector chosen at
 * construction decides which type the stored target is cast to and which of its methods receives
 * the emitted value. Cases 1 and 10 ignore the value and only dismiss a loading state; the others
 * cast it to Boolean, Long, Integer or Dispatch to suit the receiver. The target and selector must
 * therefore be paired correctly, because a mismatch fails with a ClassCastException only when a
 * value arrives.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.ui.home.document.tab.DocumentFragment;
import com.pe.cp.egipto.ui.home.event.GalleryPagerActivity;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchActivePresenter;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchHistoryPresenter;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingEditDispatchFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepThreeFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingStepTwoFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingCalendarPresenter;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingListPresenter;
import com.pe.cp.egipto.ui.home.tracking.TrackingActiveUserActivity;
import com.pe.cp.egipto.ui.home.tracking.presenter.OldTrackingHistoryPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveAllPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveUserPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final Object target;
    public final int selector;

    /**
     * Selectors 0 to 12 each have their own case; any other value falls to the default, which
     * treats the target as a TrackingActiveUserPresenter.
     */
    public ResultConsumer(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // The selector picks which target receives the emitted value
        switch (selector) {
            // Cases 0, 2, 8 and 9 expect a Boolean; 3, 4, 11, 12 and the default expect a
            // Dispatch; 5 and 7 expect a Long; 6 expects an Integer, which is unboxed to an int
            // before the call.
            case 0:
                ((DispatchHistoryFragment) target).dismissLoadingDialog((Boolean) obj);
                return;
            case 1:
                ((DocumentFragment) target).dismissLoading();
                return;
            case 2:
                GalleryPagerActivity.onShareFinished((GalleryPagerActivity) target, (Boolean) obj);
                return;
            case 3:
                DispatchActivePresenter.onSingleDispatchRefreshed((DispatchActivePresenter) target, (Dispatch) obj);
                return;
            case 4:
                DispatchHistoryPresenter.onSingleDispatchRefreshed((DispatchHistoryPresenter) target, (Dispatch) obj);
                return;
            case 5:
                ProgrammingEditDispatchFragment.onInfoDetailTimer((ProgrammingEditDispatchFragment) target, (Long) obj);
                return;
            case 6:
                ProgrammingStepThreeFragment.forwardSetupSmoothScroller((ProgrammingStepThreeFragment) target, ((Integer) obj).intValue());
                return;
            case 7:
                ProgrammingStepTwoFragment.forwardInfoDetailTimer((ProgrammingStepTwoFragment) target, (Long) obj);
                return;
            case 8:
                SchedulingCalendarPresenter.notifyNewScheduling((SchedulingCalendarPresenter) target, (Boolean) obj);
                return;
            case 9:
                SchedulingListPresenter.onNewSchedulingCreated((SchedulingListPresenter) target, (Boolean) obj);
                return;
            // Like case 1, this case never reads the emitted value, so any emission type works
            // here.
            case 10:
                ((TrackingActiveUserActivity) target).controlDismissDialog();
                return;
            case 11:
                ((OldTrackingHistoryPresenter) target).refreshShareDispatch((Dispatch) obj);
                return;
            case 12:
                ((TrackingActiveAllPresenter) target).onRefreshDispatch((Dispatch) obj);
                return;
            default:
                ((TrackingActiveUserPresenter) target).onDispatchRefreshed((Dispatch) obj);
        }
    }
}
