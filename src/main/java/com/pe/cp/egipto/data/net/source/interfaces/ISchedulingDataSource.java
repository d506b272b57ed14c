/*
 * Declares the remote scheduling operations as one nested interface. Each operation returns void
 * and reports through a typed CallbackService.SuccessCallback or a CallbackService.ErrorCallback.
 * Several calls share response types: four deliver GetSchedulingByWorkAndByDateResponse, two
 * deliver CreateSchedulingResponse and six deliver a plain BaseResponse, so one handler can serve
 * several requests. The token comes first in most methods, but in seven of them it follows an id
 * or a request body, so argument order has to be checked method by method.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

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
import com.pe.cp.egipto.data.request.RequestThreeBody;
import com.pe.cp.egipto.data.request.RequestTwoBody;
import com.pe.cp.egipto.domain.callback.CallbackService;

public interface ISchedulingDataSource {
    interface IRemoteSchedulingSource {
        void getListStructure(String userToken,
                              CallbackService.SuccessCallback<GetListStructureResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getListFrequency(String userToken,
                              CallbackService.SuccessCallback<GetListFrequencyResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * status is a boxed Boolean, so its type admits null, unlike the int status of
         * IProgrammingDataSource.getProgrammingWorks. idWorkDetail is passed as a String.
         */
        void getListMaterial(String userToken, Boolean status, String idWorkDetail,
                             CallbackService.SuccessCallback<GetListMaterialResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * removeScheduling and removeProgramming both take an int idProgramming but deliver
         * different types, BaseResponse here and DeletedResponse there, so their success handlers
         * are not interchangeable.
         */
        void removeScheduling(int idProgramming, String userToken,
                              CallbackService.SuccessCallback<BaseResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * confirmScheduling and updateScheduling both take a RequestTwoBody. confirmScheduling
         * delivers CreateSchedulingResponse, the same type getSchedulingNotConfirmed delivers.
         */
        void confirmScheduling(RequestTwoBody requestOneBody, String userToken,
                               CallbackService.SuccessCallback<CreateSchedulingResponse> successCallback,
                               CallbackService.ErrorCallback errorCallback);

        void updateScheduling(RequestTwoBody requestOneBody, String userToken,
                              CallbackService.SuccessCallback<BaseResponse> successCallback,
                              CallbackService.ErrorCallback errorCallback);

        /**
         * getListContact delivers GetListContactResponse. That is a different type from the
         * GetListContactsResponse of IProgrammingDataSource.getContacts, even though both methods
         * take a token and a contractor id string.
         */
        void getListContact(String userToken, String idContractor,
                            CallbackService.SuccessCallback<GetListContactResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getProgrammingList(String userToken,
                                CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * editScheduling takes the RequestThreeBody before the int id, while saveScheduling takes
         * the id first. Because the two types differ, swapping the arguments fails to compile
         * instead of sending the wrong data.
         */
        void editScheduling(RequestThreeBody requestOneBody, int idSchedule, String userToken,
                            CallbackService.SuccessCallback<BaseResponse> successCallback,
                            CallbackService.ErrorCallback errorCallback);

        void getLimitDate(String userToken,
                          CallbackService.SuccessCallback<GetLimitDatesResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getListDisableDates(String userToken,
                                 CallbackService.SuccessCallback<GetDisableDateResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void removeProgramming(int idProgramming, String userToken,
                               CallbackService.SuccessCallback<DeletedResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * date and workId are both plain Strings, so the compiler cannot catch them being passed
         * in swapped order.
         */
        void getSchedulingByDate(String userToken, String date, String workId,
                                 CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void removeMomentScheduling(String userToken,
                                    CallbackService.SuccessCallback<BaseResponse> successCallback,
                                    CallbackService.ErrorCallback errorCallback);

        void saveScheduling(int idSchedule, RequestThreeBody scheduleBody, String userToken,
                            CallbackService.SuccessCallback<BaseResponse> successCallback,
                            CallbackService.ErrorCallback errorCallback);

        /**
         * arguments is a single free-form String, whereas getProgrammingList takes only the token.
         * Both methods deliver GetSchedulingByWorkAndByDateResponse.
         */
        void getProgrammingListWithArguments(String userToken, String arguments,
                                             CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * Like removeScheduling, this takes an int idProgramming and a token and delivers
         * BaseResponse, so the two signatures match apart from the name.
         */
        void exitsSingleScheduling(int idProgramming, String userToken,
                                   CallbackService.SuccessCallback<BaseResponse> successCallback,
                                   CallbackService.ErrorCallback errorCallback);

        void getSchedulingListWork(String userToken, String status,
                                   CallbackService.SuccessCallback<GetListWorkOptionResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getNumSchedulingsSaved(String userToken,
                                    CallbackService.SuccessCallback<GetNumSchedulingSavedResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getMasters(String userToken,
                        CallbackService.SuccessCallback<GetMastersResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        void getSchedulingNotConfirmed(String userToken,
                                       CallbackService.SuccessCallback<CreateSchedulingResponse> successCallback, CallbackService.ErrorCallback errorCallback);

        /**
         * getSchedulingByWorkAndByDate takes only the token, and its callbacks are named success
         * and error. Unlike getSchedulingByDate, its signature carries no date or work id.
         */
        void getSchedulingByWorkAndByDate(String userToken, CallbackService.SuccessCallback<GetSchedulingByWorkAndByDateResponse> success, CallbackService.ErrorCallback error);
    }
}
