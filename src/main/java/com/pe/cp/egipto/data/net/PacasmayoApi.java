/*
 * Declares the Retrofit service through which the app makes its HTTP calls, one method per
 * request, with each path resolved against the base URL configured on the Retrofit builder.
 * Retrofit generates the implementation, so a method only maps its arguments onto the request.
 * @Path fills URL placeholders and @Query appends query parameters. @Field builds a form body
 * under @FormUrlEncoded, @Body serializes an object with the configured converter, and @Header
 * adds a per-call header. Most calls take the Authorization value as an argument, so callers
 * supply it on every request; nothing here stores it. Each method returns a Call that does nothing
 * until execute or enqueue runs it, and a Call runs only once unless it is cloned.
 */
package com.pe.cp.egipto.data.net;

import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BuilderCorporateResponse;
import com.pe.cp.egipto.data.net.response.ConSolSegCatResponse;
import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.DataBannerResponse;
import com.pe.cp.egipto.data.net.response.DeletedResponse;
import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetConfirmProgrammingResponse;
import com.pe.cp.egipto.data.net.response.GetDataAnswerResponse;
import com.pe.cp.egipto.data.net.response.GetDataConfigNotificationResponse;
import com.pe.cp.egipto.data.net.response.GetDataContractorResponse;
import com.pe.cp.egipto.data.net.response.GetDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDataMasterResponse;
import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDealersResponse;
import com.pe.cp.egipto.data.net.response.GetDisableDateResponse;
import com.pe.cp.egipto.data.net.response.GetDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetEventDetailResponse;
import com.pe.cp.egipto.data.net.response.GetEventsResponse;
import com.pe.cp.egipto.data.net.response.GetFilterDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFiltersResponse;
import com.pe.cp.egipto.data.net.response.GetGroupDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.data.net.response.GetLimitDatesResponse;
import com.pe.cp.egipto.data.net.response.GetListAvailableSchedulesResponse;
import com.pe.cp.egipto.data.net.response.GetListCheckSchedulesAvailabilityResponse;
import com.pe.cp.egipto.data.net.response.GetListConcretesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactResponse;
import com.pe.cp.egipto.data.net.response.GetListContactsResponse;
import com.pe.cp.egipto.data.net.response.GetListFrequencyResponse;
import com.pe.cp.egipto.data.net.response.GetListMaterialResponse;
import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetListStructureResponse;
import com.pe.cp.egipto.data.net.response.GetListUnlockScheduleResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.response.GetMastersResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.data.net.response.GetNotificationsDataResponse;
import com.pe.cp.egipto.data.net.response.GetNumSchedulingSavedResponse;
import com.pe.cp.egipto.data.net.response.GetOnboardingResponse;
import com.pe.cp.egipto.data.net.response.GetPaqueteResponse;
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
import com.pe.cp.egipto.data.net.response.SendQuestionResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.net.response.SubscribeToEventResponse;
import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.data.net.response.UbigeoResponse;
import com.pe.cp.egipto.data.net.response.UpdatedResponse;
import com.pe.cp.egipto.data.net.response.WorkHistoryResponse;
import com.pe.cp.egipto.data.request.ProfesionalBody;
import com.pe.cp.egipto.data.request.RequestAllDownload;
import com.pe.cp.egipto.data.request.RequestAnswerBody;
import com.pe.cp.egipto.data.request.RequestConfigBody;
import com.pe.cp.egipto.data.request.RequestNotificationBody;
import com.pe.cp.egipto.data.request.RequestOnboardingBody;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.data.request.RequestOrderBody;
import com.pe.cp.egipto.data.request.RequestPreOrderFormBody;
import com.pe.cp.egipto.data.request.RequestThreeBody;
import com.pe.cp.egipto.data.request.RequestTwoBody;
import com.pe.cp.egipto.data.request.RequestUnlockScheduleDataBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface has no method bodies; Retrofit's create builds a proxy, and a method whose
 * annotations cannot be parsed fails when that proxy first handles it.
 */
public interface PacasmayoApi {

    /**
     * The registration data is the request body, serialized by the converter configured on the
     * Retrofit instance; no Authorization header is attached, unlike most calls below.
     */
    @POST("client/register")
    Call<SignUpResponse> signUpToApi(
            @Body RequestOneBody bodyParams
    );

    /**
     * Credentials go as an application/x-www-form-urlencoded body, not JSON; the int versionCode
     * is written as its decimal text, for example version_code=57.
     */
    @FormUrlEncoded
    @POST("client/login")
    Call<LogInResponse> logInToApi(
            @Field("email") String email,
            @Field("password") String password,
            @Field("version_code") int versionCode,
            @Field("version_name") String versionName
    );

    /**
     * Only the email travels, again as a form field, and the reply is the generic BaseResponse
     * with no typed payload.
     */
    @FormUrlEncoded
    @POST("client/forgotPassword")
    Call<BaseResponse> recoverPasswordToApi(
            @Field("email") String email
    );

    /**
     * The path begins with the placeholder, so programId 42 yields the base URL followed by
     * 42/update; the body and Authorization header go with it.
     */
    @PUT("{id}/update")
    Call<UpdatedResponse> updateOrderToApi(
            @Body RequestOrderBody bodyParams,
            @Path("id") int programId,
            @Header("Authorization") String authorization
    );

    /**
     * Uses the same id-first path as the update call, for example 42/remove, and sends no body.
     */
    @DELETE("{id}/remove")
    Call<DeletedResponse> removeOrderToApi(
            @Path("id") int programId,
            @Header("Authorization") String authorization
    );

    /**
     * Needs no Authorization header; the reason argument fills nombre, and Retrofit leaves out a
     * query parameter whose value is null, so a null reason sends the bare path.
     */
    @GET("isicom/constructoras")
    Call<BuilderCorporateResponse> getBuilderCorporateToApi(
            @Query("nombre") String reason
    );

    /**
     * The static headers declare and accept JSON; no Authorization header or parameter is sent.
     */
    @GET("maintenance")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetMantenimientoResponse> getMantenimientoToApi();

    @GET("list?ignoreStatusErr=true")
    Call<GetMisAtributosResponse> getAttributesToApiList(
            @Header("Authorization") String authorization
    );

    /**
     * The reason argument fills nombre and userRucs fills ruc; each is sent as one string, and
     * Retrofit neither splits nor joins it.
     */
    @GET("isicom/obras")
    Call<WorkHistoryResponse> smallWordHistoryToApi(
            @Query("ruc") String userRucs,
            @Query("nombre") String reason,
            @Header("Authorization") String authorization
    );

    /**
     * Parses order/products into GetFiltersResponse; getDispatchListWorkToApi parses a different
     * path into the same type.
     */
    @GET("order/products")
    Call<GetFiltersResponse> getDataFilters(
            @Header("Authorization") String authorization
    );

    /**
     * The value passed as workCode is sent in the estado query parameter; only the annotation name
     * reaches the server.
     */
    @GET("data_filter_dispatch")
    Call<GetFilterDispatchResponse> getFilterDispatchToApi(
            @Query("ruc") String userRucs,
            @Query("estado") String workCode,
            @Header("Authorization") String authorization
    );

    /**
     * Six query strings select one certificate, and any null among them is dropped from the URL
     * rather than sent empty; the ages argument becomes edades.
     */
    @GET("documents/certificate")
    Call<GetArchiveResponse> getCertificateToApi(
            @Query("date") String date,
            @Query("material_code") String materialCode,
            @Query("work_code") String workCode,
            @Query("factory_code") String factoryCode,
            @Query("dt_code") String dtCode,
            @Query("edades") String ages,
            @Header("Authorization") String authorization
    );

    /**
     * The codes argument is sent as dt_code; the reply shares GetArchiveResponse with the
     * certificate and bulk-download calls.
     */
    @GET("documents/guide")
    Call<GetArchiveResponse> getGuideToApi(
            @Query("dt_code") String codes,
            @Header("Authorization") String authorization
    );

    /**
     * Here the selection travels as a serialized RequestAllDownload body rather than as query
     * parameters.
     */
    @POST("documents/all_download")
    Call<GetArchiveResponse> getAllDownloadToApi(
            @Body RequestAllDownload bodyParams,
            @Header("Authorization") String authorization
    );

    @GET("documents/works")
    Call<GetGroupListWorkResponse> getGroupListWorkToApi(
            @Header("Authorization") String authorization
    );

    /**
     * Scopes the filters to one work through work_code, the same parameter getDocumentToApi sends.
     */
    @GET("documents/filters")
    Call<GetDocumentFilterResponse> getDocumentFiltersToApi(
            @Query("work_code") String workCode,
            @Header("Authorization") String authorization
    );

    /**
     * page is a primitive int, so it is always sent, for example page=1; each String filter is
     * omitted when null, so a caller can leave any of them unset.
     */
    @GET("documents")
    Call<GetDocumentResponse> getDocumentToApi(
            @Query("work_code") String workCode,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("material_code") String materialCodes,
            @Query("structure_code") String structureCodes,
            @Query("number_guide") String numberGuide,
            @Query("page") int page,
            @Header("Authorization") String authorization
    );

    /**
     * Shares the order path with getDataListWorks, which sends only ruc and parses
     * GetWorkDataResponse; here fecha_inicio, fecha_fin, obras, productos, order and estado carry
     * the remaining arguments.
     */
    @GET("order")
    Call<GetNewDataDispatchResponse> getNewDataDispatchToApi(
            @Query("ruc") String userRucs,
            @Query("fecha_inicio") String startDate,
            @Query("fecha_fin") String endDate,
            @Query("obras") String workCode,
            @Query("productos") String productCode,
            @Query("order") String order,
            @Query("estado") String state,
            @Header("Authorization") String authorization
    );

    /**
     * The dispatchNumber argument is sent as order_id.
     */
    @GET("tracking/historial")
    Call<GetDataRecordDispatchResponse> getDataRecordDispatch(
            @Query("order_id") String dispatchNumber,
            @Header("Authorization") String authorization
    );

    /**
     * Two methods GET tracking: this one sends work_code and date_format, the latter filled from
     * startDate, and parses GetNewDataTrackingResponse; getTrackingDetailToApi sends id and parses
     * TrackingResponse.
     */
    @GET("tracking")
    Call<GetNewDataTrackingResponse> getDataTracking(
            @Query("work_code") String workCode,
            @Query("date_format") String startDate,
            @Header("Authorization") String authorization
    );

    @GET("tracking")
    Call<TrackingResponse> getTrackingDetailToApi(
            @Query("id") String trackingId,
            @Header("Authorization") String authorization
    );

    //USUARIOS
    @GET("client/{userId}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<GetUserDataResponse> getUserDataToApi(
            @Path("userId") String userId,
            @Header("Authorization") String token
    );

    /**
     * The user id fills the path while the password data rides in RequestOneBody, the body type
     * also shared by register, logout, profile, company and sub-user calls, so its populated
     * fields decide what each endpoint receives.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("client/{id}/password")
    Call<BaseResponse> updatePasswordToApi(
            @Path("id") String userId,
            @Body RequestOneBody bodyParams,
            @Header("Authorization") String authorization
    );

    /**
     * Logout posts a RequestOneBody together with the token and gets back only BaseResponse.
     */
    @POST("client/logout")
    Call<BaseResponse> logOutToApi(
            @Body RequestOneBody bodyParams,
            @Header("Authorization") String authorization
    );

    /**
     * The ubigeo lookups send no Authorization header: departments take no argument, provinces
     * take a department prefix, and districts take both the department and province prefixes.
     */
    @GET("ubigeo/departamento")
    Call<UbigeoResponse> departmentToApi();

    @GET("ubigeo/provincia")
    Call<UbigeoResponse> provinceToApi(@Query("departamento") String prefix);

    /**
     * Both prefixes are query parameters; a null one is dropped, leaving only the other in the
     * URL.
     */
    @GET("ubigeo/distrito")
    Call<UbigeoResponse> districtToApi(@Query("departamento") String prefix,
                                       @Query("provincia") String cityDistrictPrefix);

    /**
     * PUT to the same client/{id} path that getUserDataToApi reads with GET, carrying the static
     * JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("client/{id}")
    Call<BaseResponse> updateUserToApi(@Path("id") String userId,
                                       @Body RequestOneBody bodyParams,
                                       @Header("Authorization") String authorization);

    /**
     * The trailing slash in client/{id}/company/ is kept as written, so the URL ends with a slash;
     * getAllCorporatesToApi uses the same path with GET.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("client/{id}/company/")
    Call<BaseResponse> createCompanyToApi(@Path("id") String userId,
                                          @Body RequestOneBody bodyParams,
                                          @Header("Authorization") String authorization);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("client/{userId}/company/")
    Call<GetAllCorporatesResponse> getAllCorporatesToApi(@Path("userId") String userId,
                                                         @Header("Authorization") String authorization);

    /**
     * workCode becomes one path segment; Retrofit URL-encodes it by default, so reserved
     * characters in it do not split the segment.
     */
    @GET("contacts/{workCode}")
    Call<GetListContactsResponse> getContactsToApi(@Path("workCode") String workCode,
                                                   @Header("Authorization") String authorization);

    /**
     * Only the token is sent; getSchedulingNotConfirmedToApi and removeMomentSchedulingToApi also
     * sit under the programming/saved prefix.
     */
    @GET("programming/saved/exists")
    Call<GetNumSchedulingSavedResponse> getNumSchedulingsSavedToApi(@Header("Authorization") String authorization);

    @GET("contractors/{workCode}")
    Call<GetDataContractorResponse> getContractorDataToApi(@Path("workCode") String workCode,
                                                           @Header("Authorization") String authorization);

    /**
     * Two path values name the owner and the RUC being removed; the static JSON headers go out
     * with a request that has no body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @DELETE("client/{userId}/company/{ruc}")
    Call<BaseResponse> removeCorporateToApi(@Path("userId") String userId,
                                            @Path("ruc") String userRucs,
                                            @Header("Authorization") String authorization);

    /**
     * All the sub-user calls live under client/{userId}/subUser; this POST has no subUserId
     * segment, while rejectUserToApi POSTs to the path that has one.
     */
    @POST("client/{userId}/subUser")
    Call<BaseResponse> createSubUserToApi(@Path("userId") String userId,
                                          @Body RequestOneBody bodyParams,
                                          @Header("Authorization") String authorization);

    /**
     * The int subUserId is written as text, so 7 gives client/{userId}/subUser/7.
     */
    @GET("client/{userId}/subUser/{subUserId}")
    Call<GetSubUserResponse> getSubUserToApi(@Path("userId") String userId,
                                             @Path("subUserId") int subUserId,
                                             @Header("Authorization") String authorization);

    /**
     * The reason argument fills the name query parameter of the search.
     */
    @GET("client/{userId}/subUser/search")
    Call<GetSuggestUserListResponse> getSuggestUserListToApi(@Path("userId") String userId,
                                                             @Query("name") String reason,
                                                             @Header("Authorization") String authorization);

    /**
     * Unlike the other sub-user calls, the owner id here is an int named companyUserId; it becomes
     * a path segment in the same way as the String ids.
     */
    @PUT("client/{companyUserId}/subUser/{subUserId}")
    Call<BaseResponse> editSubUserToApi(@Path("companyUserId") int companyUserId,
                                        @Path("subUserId") int subUserId,
                                        @Body RequestOneBody bodyParams,
                                        @Header("Authorization") String authorization);

    @DELETE("client/{userId}/subUser/{subUserId}")
    Call<BaseResponse> removeSubUserToApi(@Path("userId") String userId,
                                          @Path("subUserId") int subUserId,
                                          @Header("Authorization") String authorization);

    /**
     * status takes the workCode argument; latest is a boxed Boolean, so null omits it and true or
     * false sends latest=true or latest=false.
     */
    @GET("client/{userId}/subUser")
    Call<GetUserListResponse> getUserListToApi(@Path("userId") String userId,
                                               @Query("status") String workCode,
                                               @Query("latest") Boolean lastPage,
                                               @Header("Authorization") String authorization);

    /**
     * Returns CreateSchedulingResponse, the type getSchedulingNotConfirmedToApi also parses;
     * updateSchedulingToApi PUTs the same RequestTwoBody type to programming/confirm.
     */
    @POST("programming")
    Call<CreateSchedulingResponse> createSchedulingToApi(@Body RequestTwoBody bodyParams,
                                                         @Header("Authorization") String authorization);

    @PUT("programming/confirm")
    Call<BaseResponse> updateSchedulingToApi(@Body RequestTwoBody bodyParams,
                                             @Header("Authorization") String authorization);

    /**
     * RequestPreOrderFormBody is reused by three POSTs, to available-schedules,
     * check-schedules-availability and confirm-programming, and each one parses its own response
     * type.
     */
    @POST("available-schedules")
    Call<GetListAvailableSchedulesResponse> sendPreOrderFormToApi(@Body RequestPreOrderFormBody bodyParams,
                                                                  @Header("Authorization") String authorization);

    /**
     * Unlocking takes its own body type, RequestUnlockScheduleDataBody, rather than the pre-order
     * form.
     */
    @POST("unlock-schedules")
    Call<GetListUnlockScheduleResponse> unlockScheduleToApi(@Body RequestUnlockScheduleDataBody bodyParams,
                                                            @Header("Authorization") String authorization);

    @POST("check-schedules-availability")
    Call<GetListCheckSchedulesAvailabilityResponse> checkSchedulesAvailabilityToApi(@Body RequestPreOrderFormBody bodyParams,
                                                                                    @Header("Authorization") String authorization);

    @POST("confirm-programming")
    Call<GetConfirmProgrammingResponse> confirmProgrammingToApi(@Body RequestPreOrderFormBody bodyParams,
                                                                @Header("Authorization") String authorization);

    /**
     * The int argument fills the id segment, for example works/15; the reply type matches
     * getSchedulingListWorkToApi, which reads client/{idUser}/work instead.
     */
    @GET("works/{id}")
    Call<GetListWorkOptionResponse> getProgrammingWorksToApi(@Path("id") int userId,
                                                             @Header("Authorization") String authorization);

    /**
     * Shares the programming GET path with getSchedulingByDateToApi; this one sends no query, the
     * other adds start_date and end_date, and both parse GetSchedulingByWorkAndByDateResponse.
     */
    @GET("programming")
    Call<GetSchedulingByWorkAndByDateResponse> getSchedulingByWorkAndByDateToApi(@Header("Authorization") String authorization);

    /**
     * list and filtered-list parse the same response type; only the filtered call sends status,
     * which is dropped when null.
     */
    @GET("list")
    Call<GetSchedulingByWorkAndByDateResponse> getProgrammingOrdersToApi(@Header("Authorization") String authorization);

    @GET("filtered-list")
    Call<GetSchedulingByWorkAndByDateResponse> getProgrammingOrdersToApiWithFilter(@Query("status") String state,
                                                                                   @Header("Authorization") String authorization);

    /**
     * Three methods GET client/{id}/work: this one, getDispatchListWorkToApi and
     * getListStateWorkToApi, and each parses the reply into a different response class.
     */
    @GET("client/{idUser}/work")
    Call<GetListWorkOptionResponse> getSchedulingListWorkToApi(@Path("idUser") String userId,
                                                               @Header("Authorization") String authorization);

    @GET("programming")
    Call<GetSchedulingByWorkAndByDateResponse> getSchedulingByDateToApi(@Query("start_date") String startDate,
                                                                        @Query("end_date") String endDate,
                                                                        @Header("Authorization") String authorization);

    @GET("programming/saved/moment")
    Call<CreateSchedulingResponse> getSchedulingNotConfirmedToApi(@Header("Authorization") String authorization);

    /**
     * Saving PUTs RequestThreeBody to programming/saved/{idOrder}, while editSchedulingToApi PUTs
     * the same body type to programming/{idOrder}; the arguments appear in a different order, but
     * Retrofit places each one by its annotation.
     */
    @PUT("programming/saved/{idOrder}")
    Call<BaseResponse> saveSchedulingToApi(@Path("idOrder") int idOrder,
                                           @Body RequestThreeBody bodyParams,
                                           @Header("Authorization") String authorization);

    /**
     * A GET on programming/{idOrder} that yields only BaseResponse.
     */
    @GET("programming/{idOrder}")
    Call<BaseResponse> exitsSchedulingSingleToApi(@Path("idOrder") int idOrder,
                                           @Header("Authorization") String authorization);

    @PUT("programming/{idOrder}")
    Call<BaseResponse> editSchedulingToApi(@Body RequestThreeBody bodyParams,
                                           @Path("idOrder") int idOrder,
                                           @Header("Authorization") String authorization);

    /**
     * Deletes at the fixed path programming/saved/all with no id, unlike removeSchedulingToApi,
     * which deletes one order by id.
     */
    @DELETE("programming/saved/all")
    Call<BaseResponse> removeMomentSchedulingToApi(@Header("Authorization") String authorization);

    @DELETE("programming/{idOrder}")
    Call<BaseResponse> removeSchedulingToApi(@Path("idOrder") int idOrder,
                                             @Header("Authorization") String authorization);

    /**
     * POST and GET share the onboarding path; the POST carries RequestOnboardingBody.
     */
    @POST("onboarding")
    Call<BaseResponse> sendOnboardingToApi(@Body RequestOnboardingBody bodyParams,
                                           @Header("Authorization") String authorization);

    @GET("onboarding")
    Call<GetOnboardingResponse> getOnboardingToApi(@Header("Authorization") String authorization);

    /**
     * page is a String here, so null omits it, unlike the int page of getDocumentToApi, which is
     * always sent.
     */
    @GET("notification")
    Call<GetNotificationsDataResponse> getNotificationToApi(@Query("page") String page,
                                                            @Header("Authorization") String authorization);

    /**
     * The notifications to mark travel in RequestNotificationBody.
     */
    @POST("notification/mark-viewed")
    Call<BaseResponse> markNotificationToApi(@Body RequestNotificationBody bodyParams,
                                             @Header("Authorization") String authorization);

    /**
     * Uses the singular work/{workCode}, not works/{id} as in getProgrammingWorksToApi, and sends
     * the static JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("work/{workCode}")
    Call<GetPaqueteResponse> getPaqueteToApi(
            @Path("workCode") String workCode,
            @Header("Authorization") String token
    );

    /**
     * The header precedes the body in the signature, which has no effect because Retrofit binds by
     * annotation; getDataAnswerToApi reads the same path with GET.
     */
    @POST("survey/questions")
    Call<SendAnswerResponse> sendAnswerResponseToApi(
            @Header("Authorization") String token,
            @Body RequestAnswerBody bodyParams
    );

    @GET("survey/questions")
    Call<GetDataAnswerResponse> getDataAnswerToApi(
            @Header("Authorization") String token
    );

    /**
     * pedido takes the same query names as order and group_dispatch but parses
     * GetDispatchResponse; the single userRuc fills ruc.
     */
    @GET("pedido")
    Call<GetDispatchResponse> dispatchToApi(
            @Query("ruc") String userRuc,
            @Query("fecha_inicio") String startDate,
            @Query("fecha_fin") String endDate,
            @Query("obras") String workCode,
            @Query("estado") String status,
            @Header("Authorization") String token
    );

    @GET("group_dispatch")
    Call<GetGroupDispatchResponse> getListGroupDispatchToApi(
            @Query("ruc") String userRucs,
            @Query("fecha_inicio") String startDate,
            @Query("fecha_fin") String endDate,
            @Query("obras") String workCode,
            @Query("estado") String state,
            @Header("Authorization") String authorization
    );

    /**
     * Parses client/{idUser}/work into GetFiltersResponse, the same type getDataFilters uses.
     */
    @GET("client/{idUser}/work")
    Call<GetFiltersResponse> getDispatchListWorkToApi(
            @Path("idUser") String idUser,
            @Header("Authorization") String token
    );

    /**
     * Settings are written from RequestConfigBody here and read back from notification/listConfig
     * by getConfigNotificationToApi.
     */
    @POST("notification/config")
    Call<BaseResponse> configNotificationToApi(
            @Body RequestConfigBody bodyParams,
            @Header("Authorization") String token
    );

    @GET("notification/listConfig")
    Call<GetDataConfigNotificationResponse> getConfigNotificationToApi(@Header("Authorization") String token);


    /**
     * Uses the same order path as getNewDataDispatchToApi but sends only ruc and parses
     * GetWorkDataResponse.
     */
    @GET("order")
    Call<GetWorkDataResponse> getDataListWorks(
            @Query("ruc") String userRucs,
            @Header("Authorization") String token
    );

    @GET("client/{userId}/work")
    Call<GetListStateWorkResponse> getListStateWorkToApi(
            @Path("userId") String user,
            @Header("Authorization") String token
    );

    /**
     * Posts a body to one sub-user's path; PATCH, PUT, GET and DELETE on that same path map to
     * other calls here, so the HTTP method alone tells them apart.
     */
    @POST("client/{userId}/subUser/{subUserId}")
    Call<BaseResponse> rejectUserToApi(
            @Path("userId") String userId,
            @Path("subUserId") int subUserId,
            @Body RequestOneBody bodyParams,
            @Header("Authorization") String token
    );

    @PATCH("client/{userId}/subUser/{subUserId}")
    Call<BaseResponse> changeStatusSubUserToApi(
            @Path("userId") String userId,
            @Path("subUserId") int subUserId,
            @Body RequestOneBody bodyParams,
            @Header("Authorization") String token
    );

    /**
     * The String named user fills the workCode path segment.
     */
    @GET("concretes/{workCode}")
    Call<GetListConcretesResponse> getConcretesToApi(@Path("workCode")String user,
                                                     @Header("Authorization") String token);

    /**
     * Only the token is sent; master also prefixes the materials, structure, frequency, all and
     * holidays reads below.
     */
    @GET("master/dates")
    Call<GetLimitDatesResponse> getLimitDateToApi(@Header("Authorization") String authorization);

    @GET("programming/contact/{workCode}")
    Call<GetListContactResponse> getListContactToApi(@Path("workCode") String workCode,
                                                     @Header("Authorization") String authorization);

    /**
     * No Authorization header; only the type query is sent, omitted when null.
     */
    @GET("marketing")
    Call<DataBannerResponse> getDataBannerToApi(
        @Query("type") String type
    );

    @GET("data_dispatch")
    Call<GetDataDispatchResponse> dataDispatchToApi(
        @Query("ruc") String ruc,
        @Header("Authorization") String token
    );

    /**
     * Reads masters for one work; materials for a work come from master/materials/{workCode}
     * instead.
     */
    @GET("master/{workCode}")
    Call<GetDataMasterResponse> getMasterToApi(
        @Path("workCode") String workCode,
        @Header("Authorization") String token
    );

    /**
     * The token to register travels in the body, separate from the Authorization header.
     */
    @POST("client/registerToken")
    Call<BaseResponse> sendTokenRespondeToApi(@Body RequestOneBody bodyParams,
                                              @Header("Authorization") String authorization);

    /**
     * The pprofesional calls list the Authorization header first; argument order does not change
     * the request.
     */
    @GET("pprofesional/distributor")
    Call<GetDealersResponse> getDealersToApi(@Header("Authorization") String token);

    /**
     * date is a plain String query parameter, omitted when null.
     */
    @GET("pprofesional/event")
    Call<GetEventsResponse> getEventsToApi(@Header("Authorization") String token,
                                           @Query("date") String date);

    /**
     * category and segment are independent String queries; either one can be null and is then left
     * out.
     */
    @GET("pprofesional/product")
    Call<ListProductResponse> getListProductToApi(@Header("Authorization") String token,
                                                  @Query("category") String category ,
                                                  @Query("segment") String segment);

    /**
     * idEvent is an int, so it is always sent, for example event=12.
     */
    @GET("pprofesional/event/detail")
    Call<GetEventDetailResponse> getEventDetailToApi(@Header("Authorization") String token,
                                           @Query("event") int idEvent);

    @GET("pprofesional/product/segment")
    Call<ConSolSegCatResponse> getConSolSegCatToApi(@Header("Authorization") String token);


    @POST("xsp_eventos_rest.xsp/pregunta")
    Call<SendQuestionResponse> sendQuestionToEvent(@Header("Authorization") String token,
                                           @Query("token") String productToToken,
                                           @Query("evento") int idEvent,
                                           @Query("pregunta") String question);

    /**
     * The idSub argument fills eventId in the path, and ProfesionalBody is serialized as the body.
     */
    @POST("pprofesional/event/{eventId}/subscribe")
    Call<SubscribeToEventResponse> subscribeToEventToApi(@Header("Authorization") String token,
                                           @Path("eventId") int idSub,
                                           @Body ProfesionalBody bodyParams);
    /**
     * id is a primitive int, so the query is always present.
     */
    @GET("product")
    Call<ProductDetailResponse> getProductDetailToApi(@Header("Authorization") String token,
                                            @Query("id") int id);

    /**
     * uniques is a boxed Boolean: null omits it, otherwise uniques=true or uniques=false is sent.
     */
    @GET("master/materials/{workCode}")
    Call<GetListMaterialResponse> getListMaterialToApi(@Path("workCode") String workCode,
                                                       @Query("uniques") Boolean uniques,
                                                       @Header("Authorization") String token);

    @GET("master/structure")
    Call<GetListStructureResponse> getListStructureToApi(@Header("Authorization") String token);

    /**
     * Sits under client/master rather than master, unlike the other master reads.
     */
    @GET("client/master/permission")
    Call<GetListPermissionResponse> getListPermissionToApi(@Header("Authorization") String token);

    @GET("master/frequency")
    Call<GetListFrequencyResponse> getListFrequencyToApi(
        @Header("Authorization") String token);

    @GET("master/all")
    Call<GetMastersResponse> getMastersToApi(
        @Header("Authorization") String token);

    /**
     * The holidays master is parsed into GetDisableDateResponse.
     */
    @GET("master/holidays")
    Call<GetDisableDateResponse> getListDisableDatesToApi(
        @Header("Authorization") String token);

}
