/*
 * Sends each scheduling and programming operation to a remote service by building the call on one
 * of two inherited service objects and handing it to a new ServerRequest together with the
 * caller's success and error callbacks. Every method returns nothing, so outcomes reach the caller
 * only through those callbacks. Each call builds its own ServerRequest, so calls share no request
 * state. Only getProgrammingList, getProgrammingListWithArguments and removeProgramming use
 * getServerProgramming; every other method uses getServerOne. Callers reach the shared instance
 * through getInstance.
 */
package com.pe.cp.egipto.data.repository.scheduling.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.DeletedResponse;
import com.pe.cp.egipto.data.net.response.GetDisableDateResponse;
import com.pe.cp.egipto.data.net.response.GetLimitDatesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactResponse;
import com.pe.cp.egipto.data.net.response.GetListFrequencyResponse;
import com.pe.cp.egipto.data.net.response.GetListMaterialResponse;
import com.pe.cp.egipto.data.net.response.GetListStructureResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMastersResponse;
import com.pe.cp.egipto.data.net.response.GetNumSchedulingSavedResponse;
import com.pe.cp.egipto.data.net.response.GetSchedulingByWorkAndByDateResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.ISchedulingDataSource;
import com.pe.cp.egipto.data.request.RequestThreeBody;
import com.pe.cp.egipto.data.request.RequestTwoBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

/**
 * Declares no state beyond the singleton. Endpoint details live on the service objects returned by
 * the inherited getServerOne and getServerProgramming, so each method here only chooses the
 * service call and forwards its arguments in that call's order.
 */
public class RemoteSchedulingSource extends GetToRestApi implements ISchedulingDataSource.IRemoteSchedulingSource {
    /**
     * Kept static so every caller of getInstance gets the same object. It is created on first use
     * and never reset.
     */
    private static RemoteSchedulingSource INSTANCE;

    /**
     * Being synchronized makes the null check and the assignment one step, so two threads calling
     * at once cannot each create an instance.
     */
    public static synchronized RemoteSchedulingSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteSchedulingSource();
        return INSTANCE;
    }

    @Override
    public void confirmScheduling(RequestTwoBody body, String bearer, final CallbackService.SuccessCallback<CreateSchedulingResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The bearer string goes through unchanged and no "Bearer " prefix is added, unlike
        // SettingRepositoryImpl, so whatever value the caller passes is what the service call
        // receives.
        new ServerRequest<>(getServerOne().createSchedulingToApi(body, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void editScheduling(RequestThreeBody body, int schedulingId, String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The service call takes body, schedulingId, bearer in that order, while
        // saveSchedulingToApi takes schedulingId first. Keep each order when editing either
        // method.
        new ServerRequest<>(getServerOne().editSchedulingToApi(body, schedulingId, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void exitsSingleScheduling(int idOrder, String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Unlike the body calls, the id comes first and the bearer second.
        new ServerRequest<>(getServerOne().exitsSchedulingSingleToApi(idOrder, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getLimitDate(String bearer, final CallbackService.SuccessCallback<GetLimitDatesResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getLimitDateToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListContact(String bearer, String code, final CallbackService.SuccessCallback<GetListContactResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Bearer comes before code here, the reverse of body-first calls such as
        // createSchedulingToApi.
        new ServerRequest<>(getServerOne().getListContactToApi(bearer, code)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListDisableDates(String bearer, final CallbackService.SuccessCallback<GetDisableDateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getListDisableDatesToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListFrequency(String bearer, final CallbackService.SuccessCallback<GetListFrequencyResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getListFrequencyToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListMaterial(String bearer, Boolean isAll, String ocCode, final CallbackService.SuccessCallback<GetListMaterialResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // isAll is a boxed Boolean, so a null from the caller reaches the service call as null
        // rather than as false.
        new ServerRequest<>(getServerOne().getListMaterialToApi(bearer, isAll, ocCode)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getListStructure(String bearer, final CallbackService.SuccessCallback<GetListStructureResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getListStructureToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getMasters(String bearer, final CallbackService.SuccessCallback<GetMastersResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getMastersToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getNumSchedulingsSaved(String bearer, CallbackService.SuccessCallback<GetNumSchedulingSavedResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getNumSchedulingsSavedToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getProgrammingList(String bearer, final CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Goes to getServerProgramming rather than getServerOne, but it yields the same response
        // type as getSchedulingByDate and getSchedulingByWorkAndByDate.
        new ServerRequest<>(getServerProgramming().getProgrammingOrdersToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getProgrammingListWithArguments(String bearer, String filter, final CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The filter string is forwarded as given, with no parsing or check in this class.
        new ServerRequest<>(getServerProgramming().getProgrammingOrdersToApiWithFilter(bearer, filter)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getSchedulingByDate(String bearer, String date, String ocId, final CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The date and ocId strings are forwarded as given. No format check happens here, so a
        // malformed date reaches the service unchanged.
        new ServerRequest<>(getServerOne().getSchedulingByDateToApi(bearer, date, ocId)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getSchedulingByWorkAndByDate(String bearer, final CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getSchedulingByWorkAndByDateToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getSchedulingListWork(String bearer, String date, final CallbackService.SuccessCallback<GetListWorkOptionResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().getSchedulingListWorkToApi(bearer, date)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void getSchedulingNotConfirmed(String bearer, final CallbackService.SuccessCallback<CreateSchedulingResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Delivers a CreateSchedulingResponse, the same type confirmScheduling delivers, so a
        // success callback written for one fits the other.
        new ServerRequest<>(getServerOne().getSchedulingNotConfirmedToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void removeMomentScheduling(String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().removeMomentSchedulingToApi(bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void removeProgramming(int idOC, String bearer, final CallbackService.SuccessCallback<DeletedResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The only method delivering a DeletedResponse. It uses getServerProgramming, while
        // removeScheduling uses getServerOne and delivers a BaseResponse.
        new ServerRequest<>(getServerProgramming().removeOrderToApi(idOC, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void removeScheduling(int idScheduling, String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        new ServerRequest<>(getServerOne().removeSchedulingToApi(idScheduling, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void saveScheduling(int schedulingId, RequestThreeBody body, String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Takes the same id and RequestThreeBody as editScheduling, but both this method's
        // parameters and the service call put the id first.
        new ServerRequest<>(getServerOne().saveSchedulingToApi(schedulingId, body, bearer)).enqueue(successCallback, errorCallback);
    }

    @Override
    public void updateScheduling(RequestTwoBody body, String bearer, final CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Takes a RequestTwoBody like confirmScheduling, yet its success callback receives only a
        // BaseResponse.
        new ServerRequest<>(getServerOne().updateSchedulingToApi(body, bearer)).enqueue(successCallback, errorCallback);
    }
}
