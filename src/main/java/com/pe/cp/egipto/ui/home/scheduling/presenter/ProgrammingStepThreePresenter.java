/*
 * Runs step three of a scheduling flow. Each public request hands its input and token to a
 * ProgrammingInteractor, and the result returns through a static relay to a private handler that
 * updates the view. The interactor is built once in the constructor, and the view is the only
 * state the presenter keeps. Handlers cast the BaseView to the ProgrammingView sub-interface that
 * matches the request, so the view must implement every interface it triggers. Error handlers
 * first look for a server token error code and, when it is found, close the session instead of
 * reporting the error.
 */
package com.pe.cp.egipto.ui.home.scheduling.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingAvailableScheduleEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingCheckScheduleAvailabilityEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingConcreteEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingContactEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingUnlockScheduleSuccessEntity;
import com.pe.cp.egipto.data.repository.scheduling.ProgrammingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.ProgrammingInteractor;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.ProgrammingView;

import java.util.ArrayList;

public class ProgrammingStepThreePresenter {

    /**
     * Also receives every callback, so it must implement UnlockAllSchedule, PreOrder,
     * GetConcretesList, GetContactsList and CheckSchedule for the requests it makes, or the
     * handler's cast throws ClassCastException.
     */
    private BaseView view;
    /**
     * Owned by this presenter: it is created in the constructor and used for all five requests.
     */
    private ProgrammingInteractor interactor;

    public ProgrammingStepThreePresenter(BaseView view) {
        this.view = view;
        // The repository is built here from new mapper instances rather than injected, so each
        // presenter gets its own repository.
        ProgrammingRepositoryImpl programmingRepository = new ProgrammingRepositoryImpl(
                new MapperProgrammingAvailableScheduleEntity(),
                new MapperProgrammingCheckScheduleAvailabilityEntity(),
                new MapperProgrammingUnlockScheduleSuccessEntity(),
                new MapperProgrammingConcreteEntity(),
                new MapperProgrammingContactEntity());
        interactor = new ProgrammingInteractor(programmingRepository);
    }

    /**
     * Shows the loading state before the request; the success and error handlers both dismiss it,
     * so either outcome hides it.
     */
    public void unlockSchedule(ArrayList<UnlockSchedule> unlockScheduleList, String token){
        view.showLoading();
        interactor.unlockSchedule(unlockScheduleList,
                token,
                outputUnlockSchedule -> ProgrammingStepThreePresenter.unlockScheduleSuccess(this, outputUnlockSchedule),
                e -> ProgrammingStepThreePresenter.unlockScheduleError(this, e));
    }


    /**
     * Uses the same loading pattern as unlockSchedule; the lambda parameter reuses the unlock name
     * but carries the pre-order result list.
     */
    public void sendPreOrderForm(ArrayList<PreOrder> preOrderList, String token){
        view.showLoading();
        interactor.sendPreOrderForm(preOrderList,
                token,
                outputUnlockSchedule -> ProgrammingStepThreePresenter.sendPreOrderFormSuccess(this, outputUnlockSchedule),
                e -> ProgrammingStepThreePresenter.sendPreOrderFormError(this, e));
    }

    /**
     * Unlike the other requests here, this one shows no loading state, and neither concretes
     * handler dismisses one.
     */
    public void getConcretes(String token, String entity){
        interactor.getConcretes(token,
                entity,
                outputConcretesList -> ProgrammingStepThreePresenter.getConcretesSuccess(this, outputConcretesList),
                e -> ProgrammingStepThreePresenter.getConcretesError(this, e));
    }

    /**
     * Like getConcretes, this runs without a loading state; the result list goes to the contacts
     * handlers.
     */
    public void getContacts(String token, String entity){
        interactor.getContacts(token,
                entity,
                outputConcretesList -> ProgrammingStepThreePresenter.getContactsSuccess(this, outputConcretesList),
                e -> ProgrammingStepThreePresenter.getContactsError(this, e));
    }

    /**
     * Shows the loading state; both availability handlers dismiss it before doing anything else.
     */
    public void checkSchedulesAvailability(ArrayList<PreOrder> preOrderList, String token){
        view.showLoading();
        interactor.checkSchedulesAvailability(preOrderList,
                token,
                outputUnlockSchedule -> ProgrammingStepThreePresenter.checkSchedulesAvailabilitySuccess(this, outputUnlockSchedule),
                e -> ProgrammingStepThreePresenter.checkSchedulesAvailabilityError(this, e));
    }

    /**
     * These static relays take the presenter explicitly so that the lambdas can reach the private
     * handlers; each one only forwards its argument.
     */
    static void unlockScheduleSuccess(ProgrammingStepThreePresenter presenter, ArrayList schedule) {
        presenter.onUnlockScheduleSuccess(schedule);
    }

    static void unlockScheduleError(ProgrammingStepThreePresenter presenter, Exception e) {
        presenter.onUnlockScheduleError(e);
    }

    /**
     * Loading is dismissed even when the view is gone; the raw list is delivered only when
     * isViewExists returns true.
     */
    private void onUnlockScheduleSuccess(ArrayList schedule) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.UnlockAllSchedule) view).programmingUnlockScheduleSuccess(schedule);
        }
    }

    private void onUnlockScheduleError(Exception e) {
        view.dismissLoading();
        // The token check runs only when the exception has a cause with a non-null message. For
        // example, an exception with no cause goes straight to reporting e.getMessage() to the
        // view.
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            // When the checker finds the server token error code, the session is force-closed and
            // the return skips the error callback; loading was already dismissed above.
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((ProgrammingView.UnlockAllSchedule) view).programmingUnlockScheduleError(e.getMessage());
        }
    }

    static void sendPreOrderFormSuccess(ProgrammingStepThreePresenter presenter, ArrayList preOrder) {
        presenter.onSendPreOrderFormSuccess(preOrder);
    }

    static void sendPreOrderFormError(ProgrammingStepThreePresenter presenter, Exception e) {
        presenter.onSendPreOrderFormError(e);
    }

    /**
     * Same flow as onUnlockScheduleSuccess, but the list is delivered through the PreOrder view
     * interface.
     */
    private void onSendPreOrderFormSuccess(ArrayList preOrder) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.PreOrder) view).programmingPreOrderSuccess(preOrder);
        }
    }

    /**
     * Uses the same token handling as onUnlockScheduleError and reports to the PreOrder view
     * instead.
     */
    private void onSendPreOrderFormError(Exception e) {
        view.dismissLoading();
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((ProgrammingView.PreOrder) view).programmingPreOrderError(e.getMessage());
        }
    }

    static void getConcretesSuccess(ProgrammingStepThreePresenter presenter, ArrayList concreteList) {
        presenter.onGetConcretesSuccess(concreteList);
    }

    static void getConcretesError(ProgrammingStepThreePresenter presenter, Exception e) {
        presenter.onGetConcretesError(e);
    }

    /**
     * No dismissLoading here, which matches getConcretes never showing a loading state.
     */
    private void onGetConcretesSuccess(ArrayList concreteList) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetConcretesList) view).programmingConcretesSuccess(concreteList);
        }
    }


    /**
     * Applies the same cause-and-token check as the other error handlers but leaves the loading
     * state untouched.
     */
    private void onGetConcretesError(Exception e) {
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((ProgrammingView.GetConcretesList) view).programmingConcretesError(e.getMessage());
        }
    }

    static void getContactsSuccess(ProgrammingStepThreePresenter presenter, ArrayList contactList) {
        presenter.onGetContactsSuccess(contactList);
    }

    static void getContactsError(ProgrammingStepThreePresenter presenter, Exception e) {
        presenter.onGetContactsError(e);
    }

    /**
     * Delivers contacts only while the view exists and does not touch the loading state.
     */
    private void onGetContactsSuccess(ArrayList contactList) {
        if (view.isViewExists()) {
            ((ProgrammingView.GetContactsList) view).programmingContactsSuccess(contactList);
        }
    }


    /**
     * A token error closes the session; any other failure passes its message to GetContactsList.
     */
    private void onGetContactsError(Exception e) {
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((ProgrammingView.GetContactsList) view).programmingContactsError(e.getMessage());
        }
    }


    static void checkSchedulesAvailabilitySuccess(ProgrammingStepThreePresenter presenter, ArrayList schedule) {
        presenter.onCheckSchedulesAvailabilitySuccess(schedule);
    }

    static void checkSchedulesAvailabilityError(ProgrammingStepThreePresenter presenter, Exception e) {
        presenter.onCheckSchedulesAvailabilityError(e);
    }

    /**
     * Dismisses loading first, then delivers the availability result only if the view still
     * exists.
     */
    private void onCheckSchedulesAvailabilitySuccess(ArrayList schedule) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((ProgrammingView.CheckSchedule) view).programmingCheckScheduleSuccess(schedule);
        }
    }

    /**
     * A token error closes the session; otherwise the message goes to the CheckSchedule view.
     */
    private void onCheckSchedulesAvailabilityError(Exception e) {
        view.dismissLoading();
        if(e.getCause() != null && e.getCause().getMessage() != null) {
            if(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((ProgrammingView.CheckSchedule) view).programmingCheckScheduleError(e.getMessage());
        }
    }
}
