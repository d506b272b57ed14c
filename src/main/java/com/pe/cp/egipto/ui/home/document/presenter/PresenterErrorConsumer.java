/*
 * Serves as a shared RxJava error Consumer for several screens. The integer given at construction
 * selects one static error handler and passes it the emitted Throwable. No presenter instance is
 * stored, so each handler acts without reference to a particular presenter or fragment.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchActivePresenter;
import com.pe.cp.egipto.ui.home.qualification.presenter.DispatchHistoryPresenter;
import com.pe.cp.egipto.ui.home.scheduling.fragment.ProgrammingPDFViewerFragment;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingCalendarPresenter;
import com.pe.cp.egipto.ui.home.scheduling.presenter.SchedulingListPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.OldTrackingHistoryPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveAllPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingActiveUserPresenter;
import com.pe.cp.egipto.ui.home.tracking.presenter.TrackingInformationPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterErrorConsumer implements Consumer {
    /**
     * 0–2 are document selection, 3–4 document type, 5–6 dispatch, 7 the PDF viewer, 8–9
     * scheduling, and 10–13 tracking. Every other value is sent to tracking detail.
     */
    public final int caseIndex;

    /**
     * The index is the only state, so one instance can be reused for every subscription to the
     * same screen.
     */
    public PresenterErrorConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The emitted object must be a Throwable. Any other type fails the cast inside
                // this consumer.
                DocumentSelectPresenter.onValidateWorkFailure((Throwable) obj);
                return;
            case 1:
                DocumentSelectPresenter.onTabWorkFailure((Throwable) obj);
                return;
            case 2:
                DocumentSelectPresenter.onUpdateSingleWorkFailure((Throwable) obj);
                return;
            case 3:
                DocumentTypePresenter.onWorkListError((Throwable) obj);
                return;
            case 4:
                DocumentTypePresenter.onWorkForcedError((Throwable) obj);
                return;
            case 5:
                DispatchActivePresenter.onDispatchError((Throwable) obj);
                return;
            case 6:
                DispatchHistoryPresenter.onHistoryError((Throwable) obj);
                return;
            case 7:
                ProgrammingPDFViewerFragment.onPdfError((Throwable) obj);
                return;
            case 8:
                SchedulingCalendarPresenter.onCalendarError((Throwable) obj);
                return;
            case 9:
                SchedulingListPresenter.onSchedulingError((Throwable) obj);
                return;
            case 10:
                OldTrackingHistoryPresenter.onTrackingHistoryError((Throwable) obj);
                return;
            case 11:
                TrackingActiveAllPresenter.onTrackingError((Throwable) obj);
                return;
            case 12:
                TrackingActiveUserPresenter.onTrackingError((Throwable) obj);
                return;
            case 13:
                TrackingInformationPresenter.onInformationError((Throwable) obj);
                return;
            // Handles 14 and also any unlisted value, negatives included.
            default:
                TrackingInformationPresenter.onDetailError((Throwable) obj);
                return;
        }
    }
}
