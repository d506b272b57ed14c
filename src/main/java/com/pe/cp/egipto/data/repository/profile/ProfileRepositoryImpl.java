/*
 * Turns the profile screens' plain arguments into requests for the remote profile source, and
 * turns its raw responses into the values the domain callbacks expect. Write operations fill a
 * RequestOneBody with only the fields they need. They pass the token through
 * ErrorCodeChecker.withBearer with the literal "Bearer " as its first argument, and wrap the
 * success callback in a ResponseRouter tagged with an integer. The two reads instead pass this
 * repository and both callbacks to a ProfileResponseCallback, because mapping their responses to
 * Corporate lists or a User needs the mappers held here. The public static handle methods expose
 * the private processing steps to code outside the class.
 */
package com.pe.cp.egipto.data.repository.profile;

import app.dispatch.ResponseRouter;
import app.profile.ProfileResponseCallback;
import app.routing.CallbackRouter;
import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.entity.CompanyEmptyEntity;
import com.pe.cp.egipto.data.entity.UserProfileEntity;
import com.pe.cp.egipto.data.mapper.MapperCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUserProfileEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetAllCorporatesResponse;
import com.pe.cp.egipto.data.net.response.GetUserDataResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IProfileDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.repository.ProfileRepository;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.gms.cloudmessaging.AppHelpers;

public class ProfileRepositoryImpl implements ProfileRepository {

    // Data Source
    private IProfileDataSource.IRemoteProfileSource remoteRepository;

    // Mappers
    private MapperCorporateEntity mapperCorporateEntity;
    private MapperUserProfileEntity mapperUserProfileEntity;

    /**
     * Mappers come from the caller while the data source always comes from the factory, so this
     * constructor lets callers replace the mappers but not the source.
     */
    public ProfileRepositoryImpl(MapperCorporateEntity mapperCorporateEntity, MapperUserProfileEntity mapperUserProfileEntity) {
        remoteRepository = (IProfileDataSource.IRemoteProfileSource) SourceFactory.getRepository(Source.REMOTE_PROFILE);
        this.mapperCorporateEntity = mapperCorporateEntity;
        this.mapperUserProfileEntity = mapperUserProfileEntity;
    }

    /**
     * Only the company fields are set on the body; the password and personal fields of
     * RequestOneBody are left unset for this request.
     */
    @Override public void createNewProfileCompany(String idRole, String ruc, String businessName, String department, String province, String district, String tokenId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        RequestOneBody requestOneBody = new RequestOneBody();
        requestOneBody.setRuc(ruc);
        requestOneBody.setBusinessName(businessName);
        requestOneBody.setDepartment(department);
        requestOneBody.setProvince(province);
        requestOneBody.setDistrict(district);
        remoteRepository.createNewProfileCompany(idRole, requestOneBody, ErrorCodeChecker.withBearer("Bearer ", tokenId),
                new ResponseRouter(successCallback, 10), errorCallback);
    }

    /**
     * The error callback is handed both to ProfileResponseCallback and to the source, so it is
     * also within reach of the response processing below, which reports a null mapping through it.
     */
    @Override public void getAllCorporates(String idRole, String tokenId, CallbackService.SuccessCallback<ArrayList<Corporate>> successCallback, CallbackService.ErrorCallback errorCallback) {
        remoteRepository.getAllCorporates(idRole, ErrorCodeChecker.withBearer("Bearer ", tokenId), new ProfileResponseCallback(this, successCallback, errorCallback, 0), errorCallback);
    }

    @Override public void getUserData(String idRole, String tokenId, CallbackService.SuccessCallback<User> successCallback, CallbackService.ErrorCallback errorCallback) {
        remoteRepository.getUserData(idRole, ErrorCodeChecker.withBearer("Bearer ", tokenId), new ProfileResponseCallback(this, successCallback, errorCallback, 1), errorCallback);
    }

    /**
     * idRole, idCompany and tokenId are all strings, so the compiler will not catch a swapped
     * order; the source forwards them positionally in this same order.
     */
    @Override public void removeProfileCompany(String idRole, String idCompany, String tokenId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        remoteRepository.removeProfileCompany(idRole, idCompany, ErrorCodeChecker.withBearer("Bearer ", tokenId),
                new ResponseRouter(successCallback, 9), errorCallback);
    }

    @Override public void updatePersonalPassword(String idRole, String lastPassword, String newPassword, String confirmationPassword, String tokenId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        RequestOneBody requestOneBody = new RequestOneBody();
        requestOneBody.setLastPassword(lastPassword);
        requestOneBody.setNewPassword(newPassword);
        requestOneBody.setConfirmationPassword(confirmationPassword);
        // Throws NullPointerException before any request is built if no error callback is given,
        // rather than wrapping null in a CallbackRouter.
        Objects.requireNonNull(errorCallback);
        remoteRepository.updatePersonalPassword(idRole, requestOneBody, ErrorCodeChecker.withBearer("Bearer ", tokenId),
                new ResponseRouter(successCallback, 8), new CallbackRouter(errorCallback, 0));
    }

    @Override public void updateProfilePersonal(String idRole, String name, String lastName, String email, String phone, String tokenId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        RequestOneBody requestOneBody = new RequestOneBody();
        requestOneBody.setName(name);
        requestOneBody.setLastname(lastName);
        requestOneBody.setEmail(email);
        requestOneBody.setPhone(phone);
        Objects.requireNonNull(errorCallback);
        remoteRepository.updateProfilePersonal(idRole, requestOneBody, ErrorCodeChecker.withBearer("Bearer ", tokenId),
                new ResponseRouter(successCallback, 7), new CallbackRouter(errorCallback, 0));
    }

    // Response handlers
    private static void processCreateCompanyResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess(baseResponse.message);
    }

    /**
     * Reads the company list from the response's wrapper entity and maps it. If the mapper yields
     * null, the caller gets a fixed error message through AppHelpers.sendError instead of a
     * success. Any non-null result, even an empty list, counts as success.
     */
    private void processAllCorporatesResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetAllCorporatesResponse getAllCorporatesResponse) {
        CompanyEmptyEntity companyEmptyEntity = getAllCorporatesResponse.getCompanyEmptyEntity();
        ArrayList<Corporate> corporates = mapperCorporateEntity.mapArrayList(companyEmptyEntity.getListCompanies());
        if (corporates != null) successCallback.onSuccess(corporates);
        else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    /**
     * A missing profile entity produces the same fixed error message; otherwise the entity is
     * mapped to a User before success is reported.
     */
    private void processUserDataResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetUserDataResponse getUserDataResponse) {
        UserProfileEntity userProfileEntity = getUserDataResponse.getUserProfileEntity();
        if (userProfileEntity != null) successCallback.onSuccess(mapperUserProfileEntity.map(userProfileEntity));
        else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private static void processRemoveCompanyResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess(baseResponse.message);
    }

    /**
     * Like the other BaseResponse handlers, it forwards baseResponse.message as is, so a null
     * message reaches the success callback as null.
     */
    private static void processUpdatePasswordResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess(baseResponse.message);
    }

    private static void processUpdateProfileResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess(baseResponse.message);
    }

    /**
     * These static entry points only delegate to the private handlers. The two that need mappers
     * take the repository as their first argument, because their processing methods are instance
     * methods.
     */
    public static void handleCreateCompanyResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        ProfileRepositoryImpl.processCreateCompanyResponse(successCallback, baseResponse);
    }

    public static void handleAllCorporatesResponse(ProfileRepositoryImpl profileRepository, CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetAllCorporatesResponse getAllCorporatesResponse) {
        profileRepository.processAllCorporatesResponse(successCallback, errorCallback, getAllCorporatesResponse);
    }

    public static void handleUserDataResponse(ProfileRepositoryImpl profileRepository, CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetUserDataResponse getUserDataResponse) {
        profileRepository.processUserDataResponse(successCallback, errorCallback, getUserDataResponse);
    }

    public static void handleRemoveCompanyResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        ProfileRepositoryImpl.processRemoveCompanyResponse(successCallback, baseResponse);
    }

    public static void handleUpdatePasswordResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        ProfileRepositoryImpl.processUpdatePasswordResponse(successCallback, baseResponse);
    }

    public static void handleUpdateProfileResponse(CallbackService.SuccessCallback successCallback, BaseResponse baseResponse) {
        ProfileRepositoryImpl.processUpdateProfileResponse(successCallback, baseResponse);
    }
}
