/*
 * Mediates between a screen and the user, onboarding and scheduling interactors. The constructor
 * builds each repository with its mappers and wraps it in an interactor. Each request method
 * passes this presenter's matching onXSuccess and onXError methods as callbacks, and some show the
 * loading indicator first. The handlers cast the single BaseView to the narrower view interface
 * for that request, so the view must implement every interface whose request it triggers. Most
 * error handlers first look for the server token error and force the session closed instead of
 * reporting the message.
 */
package com.pe.cp.egipto.ui.home;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.data.mapper.MapperOnboardingEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateV2Entity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.repository.onboarding.OnboardingRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.data.repository.user.UserRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.BaseNavigationInteractor;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Onboarding;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.view.BaseNavigationView;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.OnboardingView;
import com.pe.cp.egipto.view.SchedulingView;

import java.util.ArrayList;

public class NavigationPresenter {
    /**
     * Shared by every handler and cast to a specific view interface per callback; a view lacking
     * that interface fails with ClassCastException when the callback arrives.
     */
    private BaseView view;
    private BaseNavigationInteractor navigationInteractor;
    /**
     * A second BaseNavigationInteractor, built on the onboarding repository instead of the user
     * repository; getOnboarding and sendOnboarding go through it, while logOut goes through
     * navigationInteractor.
     */
    private BaseNavigationInteractor onboardingInteractor;
    private SchedulingInteractor schedulingInteractor;

    /**
     * Builds all collaborators itself, so each presenter instance owns its own repositories and
     * interactors.
     */
    public NavigationPresenter(BaseView view) {
        this.view = view;
        UserRepositoryImpl userRepositoryImpl =
                new UserRepositoryImpl(
                        new MapperUserEntity());
        OnboardingRepositoryImpl onboardingRepositoryImpl =
                new OnboardingRepositoryImpl(
                        new MapperOnboardingEntity());
        // The local variable has the same name as its class; in the interactor line below, the
        // name refers to this instance, because Java resolves it as a variable before a type.
        SchedulingRepositoryImpl SchedulingRepositoryImpl = new SchedulingRepositoryImpl(
                new MapperSchedulingByWorkEntity(),
                new MapperSchedulingWorkOptionEntity(),
                new MapperSchedulingByDateEntity(),
                new MapperSchedulingMasterEntity(),
                new MapperScheduledOrderEntity(),
                new MapperSchedulingByDateV2Entity());
        navigationInteractor = new BaseNavigationInteractor(userRepositoryImpl);
        schedulingInteractor = new SchedulingInteractor(SchedulingRepositoryImpl);
        onboardingInteractor = new BaseNavigationInteractor(onboardingRepositoryImpl);
    }

    /**
     * Unlike onOnboardingSuccess, this path never calls dismissLoading, so the loading shown by
     * getMasters stays up unless the view clears it.
     */
    public void onMastersSuccess(Master response) {
        if (view.isViewExists())
            ((SchedulingView.GetMasters) view).mastersSuccess(response);
    }

    public void onMastersError(Exception e) {
        // Loading is dismissed first so that it goes away on every branch, including the forced
        // session close.
        view.dismissLoading();
        // The token check runs only when the exception has a cause with a non-null message; an
        // exception without one goes straight to the view's error method.
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                // Returning here keeps the view from also showing the error message after the
                // session is closed.
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists())
            ((SchedulingView.GetMasters) view).mastersError(e.getMessage());
    }

    /**
     * The view gets the data before loading is dismissed, and dismissLoading runs even when the
     * view no longer exists.
     */
    public void onOnboardingSuccess(Onboarding response) {
        if (view.isViewExists())
            ((OnboardingView.GetOnboarding) view).onboardingSuccess(response);
        view.dismissLoading();
    }

    public void onOnboardingError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null && error.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists())
            ((OnboardingView.GetOnboarding) view).onboardingError(error.getMessage());
    }

    /**
     * Neither this handler nor getSchedulingByWorkAndByDate touches the loading indicator.
     */
    public void onSchedulingByWorkAndByDateSuccess(DataByScheduling response) {
        if (view.isViewExists()) {
            ArrayList<GroupByWork> groupByWorks = response.getListGroupByWork();
            ArrayList<GroupByDate> groupByDateList = response.getListGroupByDate();
            ArrayList<WorkOption> listWorkOption;
            listWorkOption = new ArrayList<>();
            // A leading option with work code "-9999" and the select-all label comes ahead of one
            // unchecked option per work group, while completeList gathers every group's orders.
            WorkOption workOptionAll = new WorkOption();
            workOptionAll.setWorkCode("-9999");
            workOptionAll.setWorkName(Pacasmayo.getContext().getString(R.string.select_all));
            workOptionAll.setCheckState(false);
            listWorkOption.add(workOptionAll);
            ArrayList<ScheduledOrder> completeList = new ArrayList<>();
            for (GroupByWork listWork : groupByWorks) {
                WorkOption workOption = new WorkOption();
                workOption.setWorkCode(listWork.getWorkCode());
                workOption.setWorkName(listWork.getWorkName());
                workOption.setCheckState(false);
                listWorkOption.add(workOption);
                completeList.addAll(listWork.getListScheduledOrder());
            }
            ArrayList<ScheduledDate> dateList = new ArrayList<>();
            // Each date is split on "/" as day/month/year, and the month is stored minus one, so a
            // month part of 11 becomes 10. A string with fewer than three parts throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException;
            // neither is caught here.
            for (GroupByDate groupByDate : groupByDateList) {
                String stringDate = groupByDate.getDate();
                String arrayDate[] = stringDate.split("/");
                String day = arrayDate[0];
                String month = arrayDate[1];
                String year = arrayDate[2];
                ScheduledDate scheduledDate = new ScheduledDate();
                scheduledDate.setYear(Integer.parseInt(year));
                scheduledDate.setMonth(Integer.parseInt(month) - 1);
                scheduledDate.setDay(Integer.parseInt(day));
                dateList.add(scheduledDate);
            }
            // dateList holds one entry per date group in the same order, so position i in both
            // lists refers to the same group.
            if (view.isViewExists())
                ((SchedulingView.GetListSchedulingByDate) view).getListScheduledOrderByDate(groupByDateList, dateList);
        }
    }

    public void onSchedulingByWorkAndByDateError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists())
            ((SchedulingView.GetListSchedulingByDate) view).schedulingByWorkAndByDateError(e.getMessage());
    }

    public void onSchedulingListWorkSuccess(ArrayList<WorkOption> response) {
        if (view.isViewExists())
            ((SchedulingView.GetListWorks) view).schedulingListWorkSuccess(response);
        view.dismissLoading();
    }

    public void onSchedulingListWorkError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null && error.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists())
            ((SchedulingView.GetListWorks) view).schedulingListWorkError(error.getMessage());
    }

    /**
     * Logout results reach the view without the isViewExists check that the scheduling and
     * onboarding handlers use.
     */
    public void onLogOutSuccess(String response) {
        view.dismissLoading();
        ((BaseNavigationView.Session) view).logOutSuccess(response);
    }

    /**
     * No token check here: a failed logout always reaches logOutError with the exception's
     * message.
     */
    public void onLogOutError(Exception error) {
        view.dismissLoading();
        ((BaseNavigationView.Session) view).logOutError(error.getMessage());
    }

    public void onRemoveMomentSchedulingSuccess(String response) {
        // Loading is dismissed before the view check, so it is cleared even for a view that is
        // gone.
        view.dismissLoading();
        if (view.isViewExists())
            ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingSuccess(response);
    }

    public void onRemoveMomentSchedulingError(Exception error) {
        view.dismissLoading();
        if (error.getCause() != null && error.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", error)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists())
            ((SchedulingView.RemoveMomentScheduling) view).removeMomentSchedulingError(error.getMessage());
    }

    /**
     * Like logout, send-onboarding results skip both the token check and the view-existence check.
     */
    public void onSendOnboardingSuccess(String response) {
        view.dismissLoading();
        ((OnboardingView.SendOnboarding) view).sendOnboardingSuccess(response);
    }

    public void onSendOnboardingError(Exception error) {
        view.dismissLoading();
        ((OnboardingView.SendOnboarding) view).sendOnboardingError(error.getMessage());
    }

    /**
     * getMastersOther makes the same request without showing loading.
     */
    public void getMasters(String token) {
        view.showLoading();
        getMastersOther(token);
    }

    public void getOnboarding(String token) {
        view.showLoading();
        onboardingInteractor.getOnboarding(token, this::onOnboardingSuccess, this::onOnboardingError);
    }

    public void getMastersOther(String token) {
        schedulingInteractor.getMasters(token, this::onMastersSuccess, this::onMastersError);
    }

    /**
     * This request and getSchedulingByWorkAndByDate show no loading indicator themselves, yet
     * their error handlers still call dismissLoading.
     */
    public void getSchedulingListWork(String token, String participantId) {
        schedulingInteractor.getSchedulingListWork(token, participantId, this::onSchedulingListWorkSuccess, this::onSchedulingListWorkError);
    }

    public void getSchedulingByWorkAndByDate(String token, String participantId) {
        schedulingInteractor.getSchedulingByWorkAndByDate(token, participantId, this::onSchedulingByWorkAndByDateSuccess, this::onSchedulingByWorkAndByDateError);
    }

    public void removeMomentScheduling(String token) {
        view.showLoading();
        schedulingInteractor.removeMomentScheduling(token, this::onRemoveMomentSchedulingSuccess, this::onRemoveMomentSchedulingError);
    }

    public void logOut(String token, String deviceToken, String participantId) {
        view.showLoading();
        navigationInteractor.logOut(token, deviceToken, participantId, this::onLogOutSuccess, this::onLogOutError);
    }

    /**
     * status, both notification flags and comment pass unchanged to the onboarding interactor.
     */
    public void sendOnboarding(String token, int status, boolean notifyMail, boolean notifySms, String comment) {
        view.showLoading();
        onboardingInteractor.sendOnboarding(token, status, notifyMail, notifySms, comment, this::onSendOnboardingSuccess, this::onSendOnboardingError);
    }
}
