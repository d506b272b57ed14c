/*
 * Gathers the scheduling and splash-screen remote calls into one lazily created shared instance
 * that serves both the programming and the splash user data-source interfaces. Each method picks
 * one of the server clients inherited from GetToRestApi: the programming, attributes, maintenance
 * or package client. It builds a ServerRequest typed to that endpoint's response and enqueues it
 * with the caller's success and error callbacks. No method keeps state between calls or returns a
 * value, so any ordering between requests is up to the callers.
 */
package com.pe.cp.egipto.data.repository.scheduling.datasource;

import com.pe.cp.egipto.data.net.ServerRequest;
import com.pe.cp.egipto.data.net.response.GetConfirmProgrammingResponse;
import com.pe.cp.egipto.data.net.response.GetDataContractorResponse;
import com.pe.cp.egipto.data.net.response.GetDataMasterResponse;
import com.pe.cp.egipto.data.net.response.GetListAvailableSchedulesResponse;
import com.pe.cp.egipto.data.net.response.GetListCheckSchedulesAvailabilityResponse;
import com.pe.cp.egipto.data.net.response.GetListConcretesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactsResponse;
import com.pe.cp.egipto.data.net.response.GetListUnlockScheduleResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.data.net.response.GetPaqueteResponse;
import com.pe.cp.egipto.data.net.response.UpdatedResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetToRestApi;
import com.pe.cp.egipto.data.net.source.interfaces.IProgrammingDataSource;
import com.pe.cp.egipto.data.net.source.interfaces.ISplashDataSource;
import com.pe.cp.egipto.data.request.RequestOrderBody;
import com.pe.cp.egipto.data.request.RequestPreOrderFormBody;
import com.pe.cp.egipto.data.request.RequestUnlockScheduleDataBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class RemoteProgrammingSource extends GetToRestApi implements IProgrammingDataSource.IRemoteProgrammingDataSource, ISplashDataSource.IRemoteUserSource {

    private static RemoteProgrammingSource INSTANCE;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized RemoteProgrammingSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new RemoteProgrammingSource();

        return INSTANCE;
    }

    /**
     * checkSchedulesAvailability, confirmProgramming and sendPreOrderForm all send a
     * RequestPreOrderFormBody, but to different endpoints with different response types; the
     * generic type of each ServerRequest must match its client method.
     */
    @Override public void checkSchedulesAvailability(RequestPreOrderFormBody requestPreOrderFormBody, String tokenId, CallbackService.SuccessCallback<GetListCheckSchedulesAvailabilityResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListCheckSchedulesAvailabilityResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().checkSchedulesAvailabilityToApi(requestPreOrderFormBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void confirmProgramming(RequestPreOrderFormBody requestPreOrderFormBody, String tokenId, CallbackService.SuccessCallback<GetConfirmProgrammingResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetConfirmProgrammingResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().confirmProgrammingToApi(requestPreOrderFormBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * Issues exactly the same attributes-client call, with the same token, as getMisAtributos; the
     * two differ only in the method name callers use.
     */
    @Override public void getAtributosEnSplash(String token, CallbackService.SuccessCallback<GetMisAtributosResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetMisAtributosResponse> serverRequest = new ServerRequest<>(
                getServerAttributes().getAttributesToApiList(token));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The role-scoped reads below share one shape: role, then token, sent to the programming
     * client.
     */
    @Override public void getConcretes(String idRole, String tokenId, CallbackService.SuccessCallback<GetListConcretesResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListConcretesResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().getConcretesToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void getContacts(String idRole, String tokenId, CallbackService.SuccessCallback<GetListContactsResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListContactsResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().getContactsToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void getContractorData(String idRole, String tokenId, CallbackService.SuccessCallback<GetDataContractorResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetDataContractorResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().getContractorDataToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The maintenance call takes no role or token from the caller, so it carries no caller
     * credentials.
     */
    @Override public void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetMantenimientoResponse> serverRequest = new ServerRequest<>(
                getServerMaintenance().getMantenimientoToApi());
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void getMaster(String idRole, String tokenId, CallbackService.SuccessCallback<GetDataMasterResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetDataMasterResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().getMasterToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void getMisAtributos(String token, CallbackService.SuccessCallback<GetMisAtributosResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetMisAtributosResponse> serverRequest = new ServerRequest<>(
                getServerAttributes().getAttributesToApiList(token));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * Unlike the neighbouring reads, this one goes to the package client rather than the
     * programming client.
     */
    @Override public void getPaqueteObra(String idRole, String tokenId, CallbackService.SuccessCallback<GetPaqueteResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetPaqueteResponse> serverRequest = new ServerRequest<>(
                getServerPackage().getPaqueteToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The role arrives here as an int, while the other methods take it as a String, and it is
     * passed to the client unchanged.
     */
    @Override public void getProgrammingWorks(int idRole, String tokenId, CallbackService.SuccessCallback<GetListWorkOptionResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListWorkOptionResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().getProgrammingWorksToApi(idRole, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    @Override public void sendPreOrderForm(RequestPreOrderFormBody requestPreOrderFormBody, String tokenId, CallbackService.SuccessCallback<GetListAvailableSchedulesResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListAvailableSchedulesResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().sendPreOrderFormToApi(requestPreOrderFormBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * Uses its own body type and response list type; nothing here links it to an earlier
     * availability check or pre-order.
     */
    @Override public void unlockSchedule(RequestUnlockScheduleDataBody requestUnlockScheduleDataBody, String tokenId, CallbackService.SuccessCallback<GetListUnlockScheduleResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<GetListUnlockScheduleResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().unlockScheduleToApi(requestUnlockScheduleDataBody, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }

    /**
     * The numeric id is passed between the body and the token, matching the parameter order of
     * updateOrderToApi.
     */
    @Override public void updateOrder(RequestOrderBody requestOrderBody, int id, String tokenId, CallbackService.SuccessCallback<UpdatedResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        ServerRequest<UpdatedResponse> serverRequest = new ServerRequest<>(
                getServerProgramming().updateOrderToApi(requestOrderBody, id, tokenId));
        serverRequest.enqueue(successCallback, errorCallback);
    }
}
