/*
 * Coordinates the home dashboard's data requests across four interactors: each public method
 * passes a success and an error callback, and the handlers cast the single BaseView to the
 * narrower view interface that the response belongs to. Every error handler first checks the
 * exception for the server token error code and, when it is found, forces the session closed
 * instead of reporting the error. Scheduling results are merged into a week built by
 * createListDays and held by the view, so the view must already hold that week before
 * getSchedulingByDate runs with isLastWeek false.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import com.pe.cp.egipto.util.ErrorCodeChecker;
import com.pe.cp.egipto.data.mapper.MapperDataAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDataDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperDataSingleAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateV2Entity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity2;
import com.pe.cp.egipto.data.mapper.banner.MapperDataBannerEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperFilterDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperNewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDispatchFirebaseEntity;
import com.pe.cp.egipto.data.repository.banner.MarketingRepositoryImpl;
import com.pe.cp.egipto.data.repository.dispatch.DispatchRepositoryImpl;
import com.pe.cp.egipto.data.repository.dispatch.FiltersRepositoryImpl;
import com.pe.cp.egipto.data.repository.scheduling.SchedulingRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DataFilterInteractor;
import com.pe.cp.egipto.domain.interactor.DispatchActiveInteractor;
import com.pe.cp.egipto.domain.interactor.MarketingInteractor;
import com.pe.cp.egipto.domain.interactor.SchedulingInteractor;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.banner.Banner;
import com.pe.cp.egipto.domain.model.banner.DataBanner;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;
import com.pe.cp.egipto.view.HomeView;
import com.pe.cp.egipto.view.SchedulingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The view is kept for the presenter's lifetime and is cast without checks, so it must implement
 * every view interface whose callback is reached, or a ClassCastException is thrown.
 */
public class HomePrimaryPresenter {

    private BaseView view;

    private DataFilterInteractor filterInteractor;

    private DispatchActiveInteractor dispatchInteractor;

    private SchedulingInteractor schedulingInteractor;

    private MarketingInteractor marketingInteractor;

    /**
     * Every interactor, repository and mapper is created here with new, so each presenter builds
     * its own data layer and none is passed in.
     */
    public HomePrimaryPresenter(BaseView view) {
        this.view = view;
        filterInteractor = new DataFilterInteractor(new FiltersRepositoryImpl(new MapperFilterDispatchEntity(), new MapperWorkEntity2()));
        dispatchInteractor = new DispatchActiveInteractor(new DispatchRepositoryImpl(new MapperDispatchEntity(), new MapperWorkEntity(), new MapperDispatchFirebaseEntity(), new MapperDataAnswerEntity(), new MapperDataSingleAnswerEntity(), new MapperDataDispatchEntity(), new MapperGroupDispatchEntity(), new MapperNewGroupDispatchEntity(), new MapperDataFilterEntity()));
        schedulingInteractor = new SchedulingInteractor(new SchedulingRepositoryImpl(
                new MapperSchedulingByWorkEntity(),
                new MapperSchedulingWorkOptionEntity(),
                new MapperSchedulingByDateEntity(),
                new MapperSchedulingMasterEntity(),
                new MapperScheduledOrderEntity(),
                new MapperSchedulingByDateV2Entity()
                ));
        marketingInteractor = new MarketingInteractor(new MarketingRepositoryImpl(new MapperDataBannerEntity()));
    }

    //region MARKETING //////////////////////////////////////////////////////////////////////////////////////////////
    public void getDataListBanner(String position) {
        // Both the success and the error path dismiss this loading indicator.
        view.showLoading();
        // position is captured by the success lambda so that the handler can route the banners by
        // the position that was requested.
        marketingInteractor.getListBanner(
                position,
                (output) -> handleDataListBannerSuccess(position, output),
                (exception) -> handleDataListBannerError(exception)
        );
    }
    /**
     * position must not be null. "intern" passes the whole list, "popup" passes only the first
     * banner and sends nothing for an empty list, and any other position only dismisses the
     * indicator. The indicator is dismissed before the view check, so it is cleared even when the
     * view is gone.
     */
    private void handleDataListBannerSuccess(String position, DataBanner dataBanner) {
        view.dismissLoading();
        if (view.isViewExists()) {
            if (position.equals("intern")) {
                ((HomeView.GetDataMarketing) view).dataListBannerSuccess(dataBanner.getBannerList());
            }
            if (position.equals("popup")) {
                ArrayList<Banner> listPopup = new ArrayList<>();
                listPopup = dataBanner.getBannerList();
                if (listPopup.size() > 0) {
                    ((HomeView.GetDataMarketing) view).dataMarketingPopup(listPopup.get(0));
                }
            }
        }
    }
    /**
     * Runs an already loaded DataBanner through the same routing as a network response, without
     * showing a loading indicator first.
     */
    public static void onBannerLoaded(HomePrimaryPresenter presenter, String position, DataBanner dataBanner) {
        presenter.handleDataListBannerSuccess(position, dataBanner);
    }
    void handleDataListBannerError(Exception e) {
        view.dismissLoading();
        // Only exceptions with a cause that carries a message are checked for the token error
        // code. When the code matches, the session is closed and no error callback reaches the
        // view.
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        // The view receives the outer exception's message, not the cause's message.
        if (view.isViewExists()) {
            ((HomeView.GetDataMarketing) view).dataListBannerError(e.getMessage());
        }
    }
    //endregion

    //region DISPATCH ACTIVE ////////////////////////////////////////////////////////////////////////////////////////
    public void getDataListWork(String companyCode, String branchCode) {
        view.showLoading();
        filterInteractor.getDataListWorks(
                companyCode,
                branchCode,
                (output) -> handleDataListWorkSuccess(output),
                (exception) -> handleDataListWorkError(exception)
        );
    }
    void handleDataListWorkSuccess(ArrayList listWorks) {
        if(view.isViewExists()) {
            ((HomeView.GetDataWorks)view).dataListWorksSuccess(listWorks);
        }
    }
    void handleDataListWorkError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((HomeView.GetDataWorks) view).dataListWorksError(e.getMessage());
        }
    }
    //endregion

    //region NEW DISPATCH ///////////////////////////////////////////////////////////////////////////////////////////
    public void getDataDispatch(String pageNumber, String pageSize, String dateStart, String dateEnd, String dispatchTypeID, String codeWork, String status, String filterDispatchType, boolean isSecondPlane) {
        // isSecondPlane skips showing the indicator for a background load, yet both handlers still
        // call dismissLoading.
        if (!isSecondPlane) {
            view.showLoading();
        }

        // The paging and filter values go to the interactor as the caller's strings, unparsed.
        dispatchInteractor.getNewDataDispatch(
                pageNumber,
                pageSize,
                dateStart,
                dateEnd,
                dispatchTypeID,
                codeWork,
                status,
                filterDispatchType,
                (output) -> handleDataDispatchSuccess(output),
                (exception) -> handleDataDispatchError(exception)
        );
    }
    /**
     * The page is delivered before the indicator is dismissed, which is the reverse of the order
     * in the error handler.
     */
    void handleDataDispatchSuccess(NewDataDispatch dataDispatches) {
        if (view.isViewExists()) {
            ((DispatchView.GetNewDataDispatch) view).dataDispatchSuccess(dataDispatches);
        }

        view.dismissLoading();
    }
    void handleDataDispatchError(Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((DispatchView.GetNewDataDispatch) view).dataDispatchError(e.getMessage());
        }
    }
    //endregion

    //region SCHEDULING /////////////////////////////////////////////////////////////////////////////////////////////
    public void getSchedulingByDate(String sinceDate, String untilDate, String codeWork, boolean isLastWeek, String codeCompany) {

        // No loading indicator is shown for this request. codeWork and isLastWeek are not sent;
        // the success lambda captures them to filter and route the result.
        schedulingInteractor.getSchedulingByDate(
                sinceDate,
                untilDate,
                codeCompany,
                (output) -> handleSchedulingByDateSuccess(isLastWeek, codeWork, output),
                (exception) -> handleSchedulingByDateError(exception)
        );
    }
    /**
     * isLastWeek false fills the view's current week with remote orders. isLastWeek true turns the
     * first remote day into a single display entry.
     */
    private void handleSchedulingByDateSuccess(boolean isLastWeek, String codeWork, ArrayList<SchedulingByDate> schedulingByDates) {

        if (!isLastWeek) {
            // The view must implement SchedulingWeek; the SchedulingByDate objects it returns are
            // modified directly and then sent back to the view.
            ArrayList<SchedulingByDate> listSchedulingByDate = ((SchedulingView.SchedulingWeek) view).getLastWeek();
            ArrayList<ScheduledOrder> listAttentions;

            for (SchedulingByDate byDateCurrent : listSchedulingByDate) {
                // A fresh list is made for each local day, so orders never carry over between
                // days; a day with no remote entry of the same date keeps its existing list.
                listAttentions = new ArrayList<>();
                for (SchedulingByDate byDateRemote : schedulingByDates) {
                    // Days whose date is null on either side are skipped rather than compared.
                    if (byDateCurrent.getDate() != null && byDateRemote.getDate() != null) {
                        if (byDateCurrent.getDate().equals(byDateRemote.getDate())) {
                            if (byDateRemote.getListScheduledOrder() != null) {
                                /**
                                 * We enable all attention scheduling for the calendar in the view
                                 */
                                for (ScheduledOrder orderScheduled : byDateRemote.getListScheduledOrder()) {
                                    // Keeps only orders of the requested work whose status id is
                                    // 5, 6 or 7. For example, an order of that work with status 4
                                    // is dropped, and so is any order of another work. An order
                                    // with a null work code throws.
                                    if (orderScheduled.getWorkCode().equals(codeWork)) {
                                        if (
                                                orderScheduled.getStatusId() == 5 ||
                                                        orderScheduled.getStatusId() == 6 ||
                                                        orderScheduled.getStatusId() == 7
                                        ) {
                                            listAttentions.add(orderScheduled);
                                        }
                                    }
                                }
                                byDateCurrent.setListScheduledOrder(listAttentions);
                            } else {
                                // A matching remote day with a null order list clears the local
                                // day's orders.
                                byDateCurrent.setListScheduledOrder(new ArrayList<>());
                            }
                        }
                    }
                }
            }

            /**
             * send formatted list to the view
             */
            if (view.isViewExists()) {
                ((SchedulingView.GetGroupSchedulingByDate)view).getListSchedulingByDateSuccess(listSchedulingByDate);
            }
        } else {
            // Only the first remote day is used. Its date is reparsed, rewritten with the same
            // formatter createListDays uses, and given an empty order list, so any orders it
            // arrived with are dropped. An empty result or a date that does not parse sends
            // nothing to the view.
            if (view.isViewExists()) {
                if (schedulingByDates.size() > 0) {

                    SchedulingByDate scheduling = schedulingByDates.get(0);
                    Calendar c = DeviceUtil.convertStringToCalendarV1(scheduling.getDate());
                    if (c != null) {

                        scheduling.setDate(DeviceUtil.convertCalendarToStringV6(c));
                        scheduling.setCharacterDayName(DeviceUtil.getCharacterDayName(c));
                        scheduling.setDayNumber(String.valueOf(DeviceUtil.getDayNumber(c)));
                        scheduling.setListScheduledOrder(new ArrayList<>());

                        // Calendar.MONTH is zero-based, so January is stored as 0.
                        scheduling.setDay(c.get(Calendar.DAY_OF_MONTH));
                        scheduling.setMonth(c.get(Calendar.MONTH));
                        scheduling.setYear(c.get(Calendar.YEAR));

                        ((SchedulingView.GetGroupSchedulingByDate) view).getSchedulingBySingleDateSuccess(scheduling);
                    }
                }
            }
        }
    }
    /**
     * No dismissLoading here, matching the request, which shows no indicator.
     */
    void handleSchedulingByDateError(Exception exception) {
        if (exception.getCause() != null && exception.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((SchedulingView.GetGroupSchedulingByDate)view).getListSchedulingByDateError(exception.getMessage());
        }
    }
    /**
     * Runs without a loading indicator; its handlers never touch one.
     */
    public void getSchedulingListWork(String codeCompany, String codeBranch) {
        schedulingInteractor.getSchedulingListWork(
                codeCompany,
                codeBranch,
                (output) -> handleSchedulingListWorkSuccess(output),
                (exception) -> handleSchedulingListWorkError(exception)
        );
    }
    void handleSchedulingListWorkSuccess(ArrayList data) {
        if (view.isViewExists()) {
            ((SchedulingView.GetListWorks)view).schedulingListWorkSuccess(data);
        }
    }
    void handleSchedulingListWorkError(Exception exception) {
        if (exception.getCause() != null && exception.getCause().getMessage() != null) {
            if (ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
                view.forceCloseSession();
                return;
            }
        }
        if (view.isViewExists()) {
            ((SchedulingView.GetListWorks)view).schedulingListWorkError(exception.getMessage());
        }
    }
    /**
     * Builds seven entries, Monday through Sunday of the current week, each with an empty order
     * list. Any entry whose formatted date equals today's string is marked selected.
     */
    public ArrayList<SchedulingByDate> createListDays() {
        // A fixed offset rather than a regional zone, so the device's own zone is ignored and no
        // daylight saving shift applies.
        TimeZone zone = TimeZone.getTimeZone("GMT-05:00");
        Calendar c = Calendar.getInstance(zone);

        // Today's string is taken before c is moved, because the same Calendar is then stepped
        // through the week.
        String today = DeviceUtil.convertCalendarToStringV6(c);
        SchedulingByDate byDate;
        ArrayList<SchedulingByDate> schedulingByDates = new ArrayList<>();

        SimpleDateFormat full = new SimpleDateFormat("EEE dd/MM/yyyy");
        for (int i = 0; i < 7; i++) {
            // Worked example of the first step: on a Wednesday, DAY_OF_WEEK is 4, so (4 + 5) % 7 =
            // 2 days back. On a Sunday it is 1, giving 6 days back. On a Monday it is 2, giving 0.
            if (i == 0) {
                // Moves back to the Monday of the current Monday-to-Sunday week, whatever the
                // default locale's first day of the week, so a Sunday stays in its own week.
                c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            } else {
                // Calendar.add carries over month and year, so stepping from 31 January gives 1
                // February.
                c.add(Calendar.DAY_OF_MONTH, 1);
            }

            byDate = new SchedulingByDate();
            byDate.setDate(DeviceUtil.convertCalendarToStringV6(c));
            byDate.setCharacterDayName(DeviceUtil.getCharacterDayName(c));
            byDate.setDayNumber(String.valueOf(DeviceUtil.getDayNumber(c)));
            byDate.setListScheduledOrder(new ArrayList<>());

            byDate.setDay(c.get(Calendar.DAY_OF_MONTH));
            byDate.setMonth(c.get(Calendar.MONTH));
            byDate.setYear(c.get(Calendar.YEAR));

            if (byDate.getDate() != null) {
                if (today.equals(byDate.getDate())) {
                    byDate.setSelected(true);
                }
            }
            schedulingByDates.add(byDate);
        }

        return schedulingByDates;
    }
    //endregion
}
