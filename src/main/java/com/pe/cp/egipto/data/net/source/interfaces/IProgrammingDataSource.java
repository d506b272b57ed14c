/*
 * Declares the remote operations for the programming flow as a nested interface inside an
 * otherwise empty outer interface, so callers refer to
 * IProgrammingDataSource.IRemoteProgrammingDataSource. Every method returns void and hands its
 * outcome either to a CallbackService.SuccessCallback typed with the matching response class or to
 * a CallbackService.ErrorCallback, so a caller can read results only inside those callbacks. Most
 * methods also take a token string, but getMantenimiento takes none.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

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
import com.pe.cp.egipto.data.request.RequestOrderBody;
import com.pe.cp.egipto.data.request.RequestPreOrderFormBody;
import com.pe.cp.egipto.data.request.RequestUnlockScheduleDataBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface IProgrammingDataSource {
    /**
     * Because it is declared inside an interface, this type is implicitly public and static, so an
     * implementation needs no instance of the outer interface.
     */
    interface IRemoteProgrammingDataSource {
        /**
         * The status here is a primitive int, while ISchedulingDataSource.getSchedulingListWork
         * takes a String status and delivers the same GetListWorkOptionResponse type.
         */
        void getProgrammingWorks( int status, String userToken,
                                  CallbackService.SuccessCallback<GetListWorkOptionResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        /**
         * sendPreOrderForm, confirmProgramming and checkSchedulesAvailability all take the same
         * RequestPreOrderFormBody type, so one built body can be passed to each of them. The three
         * deliver different response types.
         */
        void sendPreOrderForm(RequestPreOrderFormBody bodyData, String userToken,
                              CallbackService.SuccessCallback<GetListAvailableSchedulesResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getPaqueteObra(String token, String idWork,
                            CallbackService.SuccessCallback<GetPaqueteResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getContractorData(String token, String id,
                               CallbackService.SuccessCallback<GetDataContractorResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void unlockSchedule(RequestUnlockScheduleDataBody bodyData, String userToken,
                            CallbackService.SuccessCallback<GetListUnlockScheduleResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void confirmProgramming(RequestPreOrderFormBody bodyData, String userToken,
                                CallbackService.SuccessCallback<GetConfirmProgrammingResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getConcretes(String token, String measure,
                          CallbackService.SuccessCallback<GetListConcretesResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getContacts(String token, String idContractor,
                         CallbackService.SuccessCallback<GetListContactsResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        /**
         * The target id is a separate int argument that sits between the RequestOrderBody and the
         * token.
         */
        void updateOrder(RequestOrderBody bodyData, int id, String userToken,
                         CallbackService.SuccessCallback<UpdatedResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void checkSchedulesAvailability(RequestPreOrderFormBody bodyData, String userToken,
                                        CallbackService.SuccessCallback<GetListCheckSchedulesAvailabilityResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        void getMaster(String token, String idMaterial,
                       CallbackService.SuccessCallback<GetDataMasterResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        /**
         * getMisAtributos delivers GetMisAtributosResponse, which is the same type
         * ISplashDataSource.getAtributosEnSplash delivers, so one success handler type fits both.
         */
        void getMisAtributos(String token,
                             CallbackService.SuccessCallback<GetMisAtributosResponse> successCallback, CallbackService.ErrorCallback errorCallback);
        /**
         * getMantenimiento takes no token at all. ISplashDataSource and IUserDataSource declare an
         * identical signature, so a single class that implements several of these nested
         * interfaces satisfies all of them with one method.
         */
        void getMantenimiento(CallbackService.SuccessCallback<GetMantenimientoResponse> successCallback, CallbackService.ErrorCallback errorCallback);

    }
}
