/*
 * Implements the GetRepository.Json callback contract by answering some requests from JSON files
 * shipped in the app assets, through one shared instance obtained from getInstance. Each answering
 * method passes a fixed asset path and response class to Utils.jsonToObject. That call reads and
 * parses the file, then runs either the success or the error callback on the calling thread before
 * the method returns. No method reads its request arguments (tokens, keys, filters, dates, page
 * numbers), so repeated calls to one method give the same parsed content. Methods with an empty
 * body return without calling either callback.
 */
package com.pe.cp.egipto.data.net.json;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BuilderCorporateResponse;
import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.data.net.response.DeletedResponse;
import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetDataAnswerResponse;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.net.response.GetDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDisableDateResponse;
import com.pe.cp.egipto.data.net.response.GetDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetFilterDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFiltersResponse;
import com.pe.cp.egipto.data.net.response.GetGroupDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.data.net.response.GetLimitDatesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactResponse;
import com.pe.cp.egipto.data.net.response.GetListFrequencyResponse;
import com.pe.cp.egipto.data.net.response.GetListMaterialResponse;
import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetListStructureResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.GetMastersResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.net.response.GetNumSchedulingSavedResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.net.response.GetSchedulingByWorkAndByDateResponse;
import com.pe.cp.egipto.data.net.response.GetSubUserResponse;
import com.pe.cp.egipto.data.net.response.GetSuggestUserListResponse;
import com.pe.cp.egipto.data.net.response.GetUserDataResponse;
import com.pe.cp.egipto.data.net.response.GetUserListResponse;
import com.pe.cp.egipto.data.net.response.GetWorkDataResponse;
import com.pe.cp.egipto.data.net.response.ListProductResponse;
import com.pe.cp.egipto.data.net.response.LogInResponse;
import com.pe.cp.egipto.data.net.response.ProductDetailResponse;
import com.pe.cp.egipto.data.net.response.SendAnswerResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.data.net.response.UbigeoResponse;
import com.pe.cp.egipto.data.net.response.WorkHistoryResponse;
import com.pe.cp.egipto.data.net.source.datasource.GetRepository;
import com.pe.cp.egipto.data.request.RequestAllDownload;
import com.pe.cp.egipto.data.request.RequestAnswerBody;
import com.pe.cp.egipto.data.request.RequestConfigBody;
import com.pe.cp.egipto.data.request.RequestNotificationBody;
import com.pe.cp.egipto.data.request.RequestOnboardingBody;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.data.request.RequestThreeBody;
import com.pe.cp.egipto.data.request.RequestTwoBody;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;

// Serves some responses from bundled JSON assets; the other calls do nothing.
public class GetToJson implements GetRepository.Json{
    /**
     * Shared instance, null until the first getInstance call creates it; after that the same
     * object is returned for the life of the class.
     */
    private static GetToJson INSTANCE = null;



    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private GetToJson() {}

    /**
     * Synchronized so two threads arriving together cannot both see null and build separate
     * instances; the return type is the interface, so callers depend only on the
     * GetRepository.Json contract.
     */
    public static synchronized GetRepository.Json getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetToJson();
        }
        return INSTANCE;
    }

    /**
     * Neither callback nor errorCallback is called, so a caller waiting on this login gets no
     * answer from this source; the same holds for every other empty method here.
     */
    @Override
    public void logInEmail(String param, String password, int deviceId, String fbToken, SuccessCallback<LogInResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, so department lists are not served from assets.
     */
    @Override
    public void getListDepartments(SuccessCallback<UbigeoResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; the password recovery request gets no response here.
     */
    @Override
    public void recoverPassword(String param, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    //*-*-*-*-*-*-*-*-PRODUCTOS-*-*-*-*-*-*-*-*

    @Override
    public void getListProduct(String token, String workId, String searchText, SuccessCallback<ListProductResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * productId and token are not read, so every product yields the same detail parsed from
     * get_product_detail.json.
     */
    @Override
    public void getProductDetail(int productId, String token, SuccessCallback<ProductDetailResponse> callback, ErrorCallback errorCallback) {
        // Runs synchronously, so one of the two callbacks has already run by the time this method
        // returns.
        Utils.jsonToObject("json/get_product_detail.json", ProductDetailResponse.class, callback, errorCallback);
    }

    /**
     * Each filter method reads its own asset file, so the products, order-by, states and works
     * filters come from four separate JSON documents, all parsed into GetFiltersResponse.
     */
    @Override
    public void getDataFiltersProducts(String token, SuccessCallback<GetFiltersResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_filter_products.json", GetFiltersResponse.class, callback, errorCallback);
    }

    /**
     * Order-by options come from their own file; token is not read.
     */
    @Override
    public void getDataFiltersOrderBy(String token, SuccessCallback<GetFiltersResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_filter_order_by.json", GetFiltersResponse.class, callback, errorCallback);
    }

    @Override
    public void getDataFiltersStates(String token, SuccessCallback<GetFiltersResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_filter_states.json", GetFiltersResponse.class, callback, errorCallback);
    }

    /**
     * keyWork is ignored: the works filter list is the same whatever work key is passed.
     */
    @Override
    public void getDataFiltersWorks(String token, String keyWork, SuccessCallback<GetFiltersResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_filter_works.json", GetFiltersResponse.class, callback, errorCallback);
    }

    /**
     * Empty, so the masters data never arrives through either callback.
     */
    @Override
    public void getMasters(String token, SuccessCallback<GetMastersResponse> callback, ErrorCallback errorCallback) {

    }

    //*-*-*-*-*-*-*-*-PROGRAMACIONES-*-*-*-*-*-*-*-*
    @Override
    public void getSchedulingByWorkAndByDate(String token, SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, ErrorCallback errorCallback) {
        // The token is not read; this same file is also what getSchedulingByDate returns.
        Utils.jsonToObject("json/get_scheduling_by_work_and_by_date.json", GetSchedulingByWorkAndByDateResponse.class, successCallback, errorCallback);
    }

    /**
     * date and message are ignored, so requests for two different dates both yield the same
     * schedulings from get_scheduling_by_work_and_by_date.json.
     */
    @Override
    public void getSchedulingByDate(String token, String date, String message, SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_scheduling_by_work_and_by_date.json", GetSchedulingByWorkAndByDateResponse.class, successCallback, errorCallback);
    }

    /**
     * Empty: confirming a scheduling reports neither success nor error.
     */
    @Override
    public void confirmScheduling(RequestTwoBody requestBody, String anInt, SuccessCallback<CreateSchedulingResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; anInt and requestBody are not read and no update result is reported.
     */
    @Override
    public void updateScheduling(RequestTwoBody requestBody, String anInt, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; schedulingId is not read and no deletion result is reported.
     */
    @Override
    public void removeProgramming(int schedulingId, String token, SuccessCallback<DeletedResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getSchedulingListWork(String token, String type, SuccessCallback<GetListWorkOptionResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getNumSchedulingsSaved(String token, SuccessCallback<GetNumSchedulingSavedResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * The notification read, settings and marking methods that follow all have empty bodies, so
     * none of them reaches a callback.
     */
    @Override
    public void getNotification(String token, String userId, SuccessCallback<GetNotificationsDataResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void configNotification(String token, RequestConfigBody body, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getConfigNotification(String token, SuccessCallback<GetDataConfigNotificationResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void markNotification(String token, RequestNotificationBody requestBody, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; user data for userId is not served from assets.
     */
    @Override
    public void getUserData(String token, String userId, SuccessCallback<GetUserDataResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getLimitDate(String token, SuccessCallback<GetLimitDatesResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getListDisableDates(String token, SuccessCallback<GetDisableDateResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, so neither the programId-filtered list nor the plain list in getProgrammingList gives
     * a response here.
     */
    @Override
    public void getProgrammingListWithArguments(String token, String programId, SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getProgrammingList(String token, SuccessCallback<GetSchedulingByWorkAndByDateResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; download archives are not produced by this source.
     */
    @Override
    public void getAllDownload(RequestAllDownload requestBody, String token, SuccessCallback<GetArchiveResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, like the edit and remove operations on schedulings that follow, so none of them runs
     * a callback.
     */
    @Override
    public void saveScheduling(int workId, RequestThreeBody requestBody, String token, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; unconfirmed schedulings are not listed here.
     */
    @Override
    public void getSchedulingNotConfirmed(String token, SuccessCallback<CreateSchedulingResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void editScheduling(RequestThreeBody requestBody, int dispatchId, String token, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void removeMomentScheduling(String token, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void removeScheduling(int dispatchId, String token, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; the guide archive for workKey is not returned.
     */
    @Override
    public void getGuide(String finalStrToken, String workKey, SuccessCallback<GetArchiveResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getConSolSegCat(String finalStrToken, SuccessCallback<ConSolSegCatResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void exitsSingleScheduling(int id, String token, SuccessCallback<BaseResponse> successCallback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, so user suggestions for companyId and searchText are not served.
     */
    @Override
    public void getSuggestUserListToApi(String finalStrToken, String companyId, String searchText, SuccessCallback<GetSuggestUserListResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getListFrequency(String token, SuccessCallback<GetListFrequencyResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; material lists are not served whatever state and searchText are.
     */
    @Override
    public void getListMaterial(String token, Boolean state, String searchText, SuccessCallback<GetListMaterialResponse> successCallback, ErrorCallback errorCallback) {

    }

    @Override
    public void getGroupListWorks(String finalStrToken, SuccessCallback<GetGroupListWorkResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; work states for keyWork are not served.
     */
    @Override
    public void getListStateWorkToApi(String token, String keyWork, SuccessCallback<GetListStateWorkResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; work data for workKey is not served here, unlike the tracking and dispatch methods
     * that follow.
     */
    @Override
    public void getDataListWorks(String token, String workKey, SuccessCallback<GetWorkDataResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * workKey and token are ignored; every call yields the tracking parsed from get_tracking.json.
     */
    @Override
    public void getTrackingDetailToApi(String token, String workKey, SuccessCallback<TrackingResponse> callback, ErrorCallback errorCallback) {
        // If the asset is missing or malformed, errorCallback receives a generic exception instead
        // of the tracking object.
        Utils.jsonToObject("json/get_tracking.json", TrackingResponse.class, callback, errorCallback);
    }

    /**
     * None of the seven filter arguments is read: two calls with different guide numbers both get
     * the same content of get_list_dispatch_data.json.
     */
    @Override
    public void dataNewDispatchToApi(String token, String workKey, String guideNumber, String guideCode, String dateFilter, String guideStatus, String guideStatusDate, String filterState, SuccessCallback<GetNewDataDispatchResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_list_dispatch_data.json", GetNewDataDispatchResponse.class, callback, errorCallback);
    }

    /**
     * Empty; profile and password updates are neither applied nor acknowledged.
     */
    @Override
    public void updatePersonalPassword(String token, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void updateProfilePersonal(String token, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * keyWork is ignored, so active dispatch data is the same for every work key.
     */
    @Override
    public void dataDispatchToApi(String token, String keyWork, SuccessCallback<GetDataDispatchResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_dispatch_active.json", GetDataDispatchResponse.class, callback, errorCallback);
    }

    /**
     * filterType is not read; every filter type gets the options parsed from
     * get_filter_dispatch.json.
     */
    @Override
    public void getFilterDispatchToApi(String token, String keyWork, String filterType, SuccessCallback<GetFilterDispatchResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_filter_dispatch.json", GetFilterDispatchResponse.class, callback, errorCallback);
    }

    /**
     * Empty; dispatch history records are not served from assets.
     */
    @Override
    public void getDataRecordDispatch(String token, String keyWork, SuccessCallback<GetDataRecordDispatchResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getAtributosEnSplash(String token, SuccessCallback<GetMisAtributosResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getDataAnswerToApi(String token, SuccessCallback<GetDataAnswerResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, so document filter options are not served here, while getDocumentByWork does return
     * documents.
     */
    @Override
    public void getDocumentFilters(String token, String keyWork, SuccessCallback<GetDocumentFilterResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * None of the type, series, date range, page or searchText arguments is read, so page 1 and
     * page 2 both yield the same documents parsed from get_all_documents.json.
     */
    @Override
    public void getDocumentByWork(String token, String keyWork, String type, String series, String since, String until, int page, String searchText, SuccessCallback<GetDocumentResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_all_documents.json", GetDocumentResponse.class, callback, errorCallback);
    }

    /**
     * Filter and history arguments are ignored; the result is always the active dispatches in
     * get_dispatch_active.json.
     */
    @Override
    public void dispatchToApi(String token, String keyWork, String filterType, String histNumberGuide, String histCsc, String stateHistGuia, SuccessCallback<GetDispatchResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_dispatch_active.json", GetDispatchResponse.class, callback, errorCallback);
    }

    /**
     * Takes the same arguments as dispatchToApi and also ignores them, but answers from a separate
     * grouped-dispatch file parsed into GetGroupDispatchResponse.
     */
    @Override
    public void getListGroupDispatchToApi(String token, String keyWork, String filterType, String histNumberGuide, String histCsc, String stateHistGuia, SuccessCallback<GetGroupDispatchResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_list_group_dispatch_active.json", GetGroupDispatchResponse.class, callback, errorCallback);
    }

    /**
     * Empty; submitted answers get no SendAnswerResponse.
     */
    @Override
    public void sendAnswerResponseToApi(String token, RequestAnswerBody body, SuccessCallback<SendAnswerResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty: logging out here neither succeeds nor fails through a callback.
     */
    @Override
    public void logOut(RequestOneBody body, String token, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * keyWork and data are ignored; every call yields the tracking data parsed from
     * get_data_tracking.json, a different file from the one getTrackingDetailToApi reads.
     */
    @Override
    public void getDataTracking(String token, String keyWork, String data, SuccessCallback<GetNewDataTrackingResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_data_tracking.json", GetNewDataTrackingResponse.class, callback, errorCallback);
    }

    @Override
    public void sendTokensToService(String token, RequestOneBody body, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; no work suggestion history is returned.
     */
    @Override
    public void wordSuggestHistoryToApi(String token, String code, String data, SuccessCallback<WorkHistoryResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getListPermissionToApi(String token, SuccessCallback<GetListPermissionResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getListStructure(String token, SuccessCallback<GetListStructureResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * The sub-user creation, lookup, removal, status change and editing methods that follow all
     * have empty bodies.
     */
    @Override
    public void createSubUserToApi(String token, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getSubUserToApi(String token, int id, String data, SuccessCallback<GetSubUserResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void removeSubUserToApi(String token, int id, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; corporates for companyId are not served.
     */
    @Override
    public void getAllCorporates(String token, String companyId, SuccessCallback<GetAllCorporatesResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getUserListToApi(String token, String companyId, Boolean active, String searchText, SuccessCallback<GetUserListResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getListContact(String token, String companyId, SuccessCallback<GetListContactResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; the company profile removal gets no result.
     */
    @Override
    public void removeProfileCompany(String token, String compId, String profId, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void rejectUserToApi(String token, int id, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void changeStatusSubUserToApi(String token, int id, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void editSubUserToApi(int id, int id1, RequestOneBody body, String data, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; no certificate archive is produced for any filter combination.
     */
    @Override
    public void getCertificate(String token, String keyWork, String certificateId, String series, String guide, String since, String until, SuccessCallback<GetArchiveResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, so onboarding content is neither read nor sent through this source.
     */
    @Override
    public void getOnboarding(String token, SuccessCallback<GetOnboardingResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void sendOnboarding(String token, RequestOnboardingBody body, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * token is ignored; every call yields the banner list parsed from get_list_banner.json.
     */
    @Override
    public void getBannerData(String token, SuccessCallback<DataBannerResponse> callback, ErrorCallback errorCallback) {
        Utils.jsonToObject("json/get_list_banner.json", DataBannerResponse.class, callback, errorCallback);
    }

    @Override
    public void createNewProfileCompany(String token, RequestOneBody body, String company, SuccessCallback<BaseResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty; takes no token and reports no maintenance status.
     */
    @Override
    public void getMantenimiento(SuccessCallback<GetMantenimientoResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void getBuilderCorporate(String s, SuccessCallback<BuilderCorporateResponse> callback, ErrorCallback errorCallback) {

    }

    /**
     * Empty, as is confirmSignUpStepTwo, so neither sign-up step reports a SignUpResponse.
     */
    @Override
    public void confirmSignUpStepOne(RequestOneBody oneBody, SuccessCallback<SignUpResponse> callback, ErrorCallback errorCallback) {

    }

    @Override
    public void confirmSignUpStepTwo(RequestOneBody oneBody, SuccessCallback<SignUpResponse> callback, ErrorCallback errorCallback) {

    }


}
