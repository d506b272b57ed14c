/*
 * Implements the user repository by forwarding each call to the remote user source from
 * SourceFactory and turning the response into domain values for the caller's callbacks. Each
 * server-bound method wraps the caller's success callback in an adapter that hands the raw
 * response to a private handler, while source errors go straight to the caller's error callback.
 * The login, department and builder-corporate handlers check the payload and map it through the
 * injected mappers. The sign-up, password, token and logout handlers pass on only the response
 * message. Token retrieval and session refresh go to Firebase Messaging and Firebase Auth instead
 * of the remote source.
 */
package com.pe.cp.egipto.data.repository.user;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pe.cp.egipto.data.entity.BuilderCorporateEntity;
import com.pe.cp.egipto.data.entity.UbigeoEntity;
import com.pe.cp.egipto.data.entity.UserEntity;
import com.pe.cp.egipto.data.mapper.MapperBuilderCorporateEntity;
import com.pe.cp.egipto.data.mapper.MapperUbigeoEntity;
import com.pe.cp.egipto.data.mapper.MapperUserEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.BuilderCorporateResponse;
import com.pe.cp.egipto.data.net.response.LogInResponse;
import com.pe.cp.egipto.data.net.response.SignUpResponse;
import com.pe.cp.egipto.data.net.response.UbigeoResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IUserDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.BuilderCorporate;
import com.pe.cp.egipto.domain.model.DataUser;
import com.pe.cp.egipto.domain.model.Ubigeo;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserRepositoryImpl implements UserRepository {

    /**
     * Both constructors resolve this once through SourceFactory and cast it to the remote user
     * interface, and every server-bound method in this class calls through it.
     */
    private IUserDataSource.IRemoteUserSource remoteRepository;
    private SourceFactory sourceFactory;
    private MapperUserEntity mapperUserEntity;
    /**
     * Set only by the three-mapper constructor, and getListDepartments needs an instance built
     * that way to map its payload.
     */
    private MapperUbigeoEntity mapperUbigeoEntity;
    /**
     * Set only by the three-mapper constructor, which getBuilderCorporate depends on to map its
     * payload.
     */
    private MapperBuilderCorporateEntity mapperBuilerCorporateEntity;
    /**
     * Set only by the single-mapper constructor, and logOut and refreshTokenAuth call it, so they
     * need an instance built that way.
     */
    private FirebaseAuth mAuth;

    /**
     * Builds an instance for department, builder-corporate and login work; mAuth is not assigned
     * here, so the Firebase-backed methods need the other constructor.
     */
    public UserRepositoryImpl(MapperUserEntity mapperUserEntity,
                              MapperUbigeoEntity mapperUbigeoEntity,
                              MapperBuilderCorporateEntity mapperBuilerCorporateEntity) {
        this.remoteRepository = (IUserDataSource.IRemoteUserSource) SourceFactory.getRepository(Source.REMOTE_USER);
        this.mapperUserEntity = mapperUserEntity;
        this.mapperUbigeoEntity = mapperUbigeoEntity;
        this.mapperBuilerCorporateEntity = mapperBuilerCorporateEntity;
    }

    /**
     * Builds an instance for login, sign-up, token and session work; it assigns mAuth but leaves
     * the ubigeo and builder-corporate mappers unassigned.
     */
    public UserRepositoryImpl(MapperUserEntity mapperUserEntity) {
        this.remoteRepository = (IUserDataSource.IRemoteUserSource) SourceFactory.getRepository(Source.REMOTE_USER);
        this.mapperUserEntity = mapperUserEntity;
        this.mAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void getListDepartments(final CallbackService.SuccessCallback<ArrayList<Ubigeo>> successCallback, final CallbackService.ErrorCallback errorCallback) {

        // The anonymous callback adapts the source's UbigeoResponse to the caller's list of
        // Ubigeo, and source errors skip it and reach errorCallback unchanged.
        remoteRepository.getListDepartments(new CallbackService.SuccessCallback<UbigeoResponse>() {
            @Override
            public void onSuccess(UbigeoResponse ubigeoResponse) {
                handleGetListDepartments(successCallback, errorCallback, ubigeoResponse);
            }
        }, errorCallback);
    }

    /**
     * A null entity list becomes a generic error, while an empty list is still mapped and
     * delivered as a success, so the caller may receive an empty list.
     */
    private void handleGetListDepartments(CallbackService.SuccessCallback successCallback,
                                          CallbackService.ErrorCallback errorCallback, UbigeoResponse ubigeoResponse) {
        List<UbigeoEntity> ubigeoEntities = ubigeoResponse.getUbigeoEntities();
        if (ubigeoEntities != null) {
            // The whole entity list is mapped in one call to mapArrayListTracking, and that mapped
            // list is what successCallback receives.
            successCallback.onSuccess(mapperUbigeoEntity.mapArrayListTracking(ubigeoEntities));
        } else {
            errorCallback.onError(new Exception("Ocurrió un error."));
        }
    }

    @Override
    public void getBuilderCorporate(String ruc, final CallbackService.SuccessCallback<BuilderCorporate> successCallback, final CallbackService.ErrorCallback errorCallback) {
        remoteRepository.getBuilderCorporate(ruc, new CallbackService.SuccessCallback<BuilderCorporateResponse>() {
            @Override
            public void onSuccess(BuilderCorporateResponse builderCorporateResponse) {
                handleGetBuilderCorporate(successCallback, errorCallback, builderCorporateResponse);
            }
        }, errorCallback);
    }

    /**
     * Same pattern as the departments handler: a response without an entity becomes a generic
     * error instead of a null success value.
     */
    private void handleGetBuilderCorporate(CallbackService.SuccessCallback successCallback,
                                           CallbackService.ErrorCallback errorCallback, BuilderCorporateResponse builderCorporateResponse) {
        BuilderCorporateEntity builderCorporateEntity = builderCorporateResponse.getBuilderCorporateEntity();
        if (builderCorporateEntity != null) {
            successCallback.onSuccess(mapperBuilerCorporateEntity.map(builderCorporateEntity));
        } else {
            errorCallback.onError(new Exception("Ocurrió un error."));
        }
    }

    @Override
    public void logInEmail(String email, String password, int request, String deviceTokenEgipto, final CallbackService.SuccessCallback<DataUser> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The request code and deviceTokenEgipto go to the source untouched, and this layer only
        // reshapes the result.
        remoteRepository.logInEmail(email, password, request, deviceTokenEgipto, new CallbackService.SuccessCallback<LogInResponse>() {
            @Override
            public void onSuccess(LogInResponse logInResponse) {
                handleLogInEmail(successCallback, errorCallback, logInResponse);
            }
        }, errorCallback);
    }

    /**
     * Login succeeds only when the response carries a user entity; a missing entity is reported as
     * a generic error even if the response holds tokens or a message.
     */
    private void handleLogInEmail(CallbackService.SuccessCallback successCallback,
                                   CallbackService.ErrorCallback errorCallback, LogInResponse logInResponse) {
        UserEntity userEntity = logInResponse.getUserEntity();

        if (userEntity != null) {
            // The three tokens sit on the response envelope, not on the entity, so they are copied
            // onto it before mapping so that the resulting User carries them.
            userEntity.setTokenService(logInResponse.getTokenService());
            userEntity.setTokenFirebase(logInResponse.getTokenFirebase());
            userEntity.setTokenProfesional(logInResponse.getTokenProfesional());
            String message = logInResponse.getMessage();
            boolean isAccess = logInResponse.isCanAccessToNewFlow();
            User tc = mapperUserEntity.map(userEntity);
            // The server message and the new-flow access flag travel beside the mapped User in
            // DataUser, so the caller gets all three from one success call.
            successCallback.onSuccess(new DataUser
                    (tc, message, isAccess));
        } else {
            errorCallback.onError(new Exception("Ocurrió un error."));
        }
    }

    @Override
    public void confirmSignUpStepOne(String email, String password, String confirmationPassword, String name, String lastname, String phoneBuilder, Boolean companyUser, final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Step one sends only the personal fields and the company flag, and the business and
        // location fields used in step two stay unset in this body.
        RequestOneBody request = new RequestOneBody();
        request.setEmail(email);
        request.setPassword(password);
        request.setConfirmationPassword(confirmationPassword);
        request.setName(name);
        request.setLastname(lastname);
        request.setPhone(phoneBuilder);
        request.setCompanyUser(companyUser);
        remoteRepository.confirmSignUpStepOne(request, new CallbackService.SuccessCallback<SignUpResponse>() {
            @Override
            public void onSuccess(SignUpResponse genericResponse) {
                handleConfirmSignUpStepOne(successCallback, genericResponse);
            }
        }, errorCallback);
    }

    /**
     * The success value is the server's message field as it stands; this handler has no error
     * branch, so a null or empty message still arrives as a success.
     */
    private static void handleConfirmSignUpStepOne(CallbackService.SuccessCallback successCallback, SignUpResponse genericResponse) {
        successCallback.onSuccess(genericResponse.message);
    }

    @Override
    public void confirmSignUpStepTwo(String email, String password, String confirmationPassword, String name, String lastname, String phoneBuilder, String ruc, String builderCorporate, String departmentTxt, String provinceTxt, String districtTxt, Boolean companyUser, final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Step two resends every step-one field plus RUC, business name and the department,
        // province and district text in one RequestOneBody.
        RequestOneBody request = new RequestOneBody();
        request.setEmail(email);
        request.setPassword(password);
        request.setConfirmationPassword(confirmationPassword);
        request.setName(name);
        request.setLastname(lastname);
        request.setPhone(phoneBuilder);
        request.setRuc(ruc);
        // builderCorporate holds the business name text and is stored under businessName in the
        // request body.
        request.setBusinessName(builderCorporate);
        request.setDepartment(departmentTxt);
        request.setProvince(provinceTxt);
        request.setDistrict(districtTxt);
        request.setCompanyUser(companyUser);
        remoteRepository.confirmSignUpStepTwo(request, new CallbackService.SuccessCallback<SignUpResponse>() {
            @Override
            public void onSuccess(SignUpResponse genericResponse) {
                handleConfirmSignUpStepTwo(successCallback, genericResponse);
            }
        }, errorCallback);
    }

    private static void handleConfirmSignUpStepTwo(CallbackService.SuccessCallback successCallback, SignUpResponse genericResponse) {
        successCallback.onSuccess(genericResponse.message);
    }

    @Override
    public void recoverPassword(String email, final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The error argument errorCallback::onError is a new ErrorCallback that forwards each
        // exception unchanged to the caller's callback.
        remoteRepository.recoverPassword(email, new CallbackService.SuccessCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse messageResponse) {
                handleRecoverPassword(successCallback, messageResponse);
            }
        }, errorCallback::onError);
    }

    private static void handleRecoverPassword(CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        successCallback.onSuccess(messageResponse.message);
    }

    @Override
    public void logOut(String token, String tokenDeviceEgipto, String tokenDeviceProfesional,  final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The logout body carries only the two device tokens; the session token travels in the
        // header value built below, so for token abc the source receives "Bearer abc".
        RequestOneBody request = new RequestOneBody();
        request.setTokenDeviceEgipto(tokenDeviceEgipto);
        request.setTokenProfesional(tokenDeviceProfesional);
        remoteRepository.logOut(request, "Bearer " + token, new CallbackService.SuccessCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse messageResponse) {
                handleLogOut(successCallback, messageResponse);
            }
        }, errorCallback);
    }

    // Entry point used by the response callback handler
    public static void handleBaseResponse(UserRepositoryImpl repository, CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        // Calls an instance handler, so the given repository must have mAuth assigned, which only
        // the single-mapper constructor does.
        repository.handleLogOut(successCallback, messageResponse);
    }

    private void handleLogOut(CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        // Firebase sign-out happens only after the server confirms logout; if the server call
        // fails, errorCallback runs and the Firebase session stays signed in.
        mAuth.signOut();
        successCallback.onSuccess(messageResponse.message);
    }

    @Override
    public void sendTokensToService(String email, String tokenDeviceEgipto, String tokenDeviceFirebase, String token, String tokenFirebase, final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The device tokens go in the body and token becomes the Bearer header value;
        // tokenDeviceFirebase is stored as the professional device token and tokenFirebase as the
        // professional token.
        RequestOneBody request = new RequestOneBody();
        request.setEmail(email);
        request.setTokenDeviceEgipto(tokenDeviceEgipto);
        request.setTokenDeviceProfesional(tokenDeviceFirebase);
        request.setTokenProfesional(tokenFirebase);
        remoteRepository.sendTokensToService("Bearer " + token, request, new CallbackService.SuccessCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse messageResponse) {
                handleSendTokensToService(successCallback, messageResponse);
            }
        }, errorCallback::onError);
    }

    // Entry points used by the response router
    public static void dispatchRecoverPasswordResponse(CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        // Routes to the same handler the recoverPassword callback uses, so routed and direct
        // responses both deliver messageResponse.message as the success value.
        handleRecoverPassword(successCallback, messageResponse);
    }

    public static void dispatchSendTokensResponse(CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        // Shares its handler with sendTokensToService's own callback, so both paths give the same
        // result for a given response.
        handleSendTokensToService(successCallback, messageResponse);
    }

    public static void dispatchConfirmSignUpStepOneResponse(CallbackService.SuccessCallback successCallback, SignUpResponse genericResponse) {
        // Each sign-up dispatch method reuses its step's static handler, so a routed response is
        // treated exactly like a direct one.
        handleConfirmSignUpStepOne(successCallback, genericResponse);
    }

    public static void dispatchConfirmSignUpStepTwoResponse(CallbackService.SuccessCallback successCallback, SignUpResponse genericResponse) {
        handleConfirmSignUpStepTwo(successCallback, genericResponse);
    }

    /**
     * Like the other message handlers, this one reports success with the server message and has no
     * error branch.
     */
    private static void handleSendTokensToService(CallbackService.SuccessCallback successCallback, BaseResponse messageResponse) {
        successCallback.onSuccess(messageResponse.message);
    }

    @Override
    public void recoveryTokenDeviceEgipto(final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The outer try catches only exceptions thrown while getting the messaging instance or
        // registering listeners; a failed token fetch arrives through the task instead.
        try {
            // getToken completes asynchronously, so this method returns at once and the listeners
            // run later, on the main thread by default.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull @NotNull Task<String> task) {
                            // onComplete runs only once the task has finished, so a failed fetch
                            // is reported through errorCallback.
                            if (task.isSuccessful()){
                                // If reading the result throws, the exception is only logged, and
                                // neither callback is called for this request.
                                try {
                                    String token = task.getResult();
                                    successCallback.onSuccess(token);
                                }catch (Exception e){
                                    Log.d("UserRepositoryImpl: ->", "se visualizo aqui.." + task);
                                    e.printStackTrace();
                                }
                            }else{
                                // An unsuccessful task becomes a generic login-problem error, and
                                // the task's own exception is not passed to the caller.
                                errorCallback.onError(new Exception("Ocurrió un problema al iniciar sesión."));
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull @NotNull Exception e) {
                    // A failed task triggers this listener as well as onComplete, so the failure
                    // both reaches errorCallback and is recorded in Crashlytics under the class
                    // name.
                    FirebaseCrashlytics.getInstance().log("UserRepositoryImpl");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
        }catch (Exception e){
            Log.d("UserRepositoryImpl: ->", "pase por aqui");
            e.printStackTrace();
        }

    }

    @Override
    public void refreshTokenAuth(Context context, String tokenFirebase, final CallbackService.SuccessCallback<String> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // context must be an Activity or the cast throws; the completion listener is scoped to
        // that Activity and is removed when it stops, so a later result reaches neither callback.
        mAuth.signInWithCustomToken(tokenFirebase)
                .addOnCompleteListener((Activity) context, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // On success the caller gets the fixed string OK rather than any data
                            // from the AuthResult.
                            successCallback.onSuccess("OK");
                        }else {
                            errorCallback.onError(new Exception("No se ha podido iniciar sesión."));
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull @NotNull Exception e) {
                // This listener is not tied to the Activity, so failures are recorded in
                // Crashlytics even after the completion listener has been removed.
                FirebaseCrashlytics.getInstance().log("UserRepositoryImpl");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Public static entry points for ResponseRouter, forwarding to the private handlers.
     */
}
