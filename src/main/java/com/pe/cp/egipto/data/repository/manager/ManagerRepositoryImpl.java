/*
 * Turns manager requests from the domain layer into calls on the remote manager source and maps
 * the replies to domain models. Each public method builds a bearer token and, for writes, a
 * RequestOneBody. It then hands the remote source a lambda that forwards the reply to a private
 * handler. The caller's error callback goes to the remote source untouched, so failed requests
 * skip the handlers. List handlers map entities with the injected mappers, and the checked
 * variants also flag entries that appear in a list the caller already holds; write operations
 * report only the server's message text.
 */
package com.pe.cp.egipto.data.repository.manager;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.entity.StateWorkEntity;
import com.pe.cp.egipto.data.entity.SubUserEntity;
import com.pe.cp.egipto.data.entity.UserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperPersonEntity;
import com.pe.cp.egipto.data.mapper.MapperSubUserEntity;
import com.pe.cp.egipto.data.mapper.MapperUserPermissionEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkStateEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.GetListPermissionResponse;
import com.pe.cp.egipto.data.net.response.GetListStateWorkResponse;
import com.pe.cp.egipto.data.net.response.GetSubUserResponse;
import com.pe.cp.egipto.data.net.response.GetSuggestUserListResponse;
import com.pe.cp.egipto.data.net.response.GetUserListResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IManagerDataSource;
import com.pe.cp.egipto.data.request.RequestOneBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.SubUser;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.domain.repository.ManagerRepository;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cloudmessaging.AppHelpers;

/**
 * Adapts the manager endpoints to domain models. Every call prefixes the token through
 * ErrorCodeChecker.withBearer with "Bearer ". A null list in a response goes to AppHelpers.sendError with a fixed
 * message instead of reaching success.
 */
public class ManagerRepositoryImpl implements ManagerRepository {
    /**
     * Resolved when the object is built, by casting what SourceFactory returns for
     * Source.REMOTE_MANAGER; an object of another type fails here with a ClassCastException.
     */
    private IManagerDataSource.IRemoteManagerSource remoteRepository = (IManagerDataSource.IRemoteManagerSource) SourceFactory.getRepository(Source.REMOTE_MANAGER);

    private MapperSubUserEntity mapperSubUserEntity;
    private MapperWorkStateEntity mapperWorkStateEntity;
    private MapperUserPermissionEntity mapperUserPermissionEntity;
    private MapperPersonEntity mapperPersonEntity;

    /**
     * This constructor sets only the permission and work-state mappers; mapperSubUserEntity stays
     * null, so getSubUser, getSuggestUserList and getUserList need the four-mapper constructor.
     */
    public ManagerRepositoryImpl(MapperUserPermissionEntity mapperUserPermissionEntity, MapperWorkStateEntity mapperWorkStateEntity) {
        this.mapperUserPermissionEntity = mapperUserPermissionEntity;
        this.mapperWorkStateEntity = mapperWorkStateEntity;
    }

    /**
     * Sets the sub-user, work-state and permission mappers, so every reply handler in this class
     * can map its data.
     */
    public ManagerRepositoryImpl(MapperPersonEntity mapperPersonEntity, MapperSubUserEntity mapperSubUserEntity, MapperWorkStateEntity mapperWorkStateEntity, MapperUserPermissionEntity mapperUserPermissionEntity) {
        this.mapperPersonEntity = mapperPersonEntity;
        this.mapperSubUserEntity = mapperSubUserEntity;
        this.mapperWorkStateEntity = mapperWorkStateEntity;
        this.mapperUserPermissionEntity = mapperUserPermissionEntity;
    }

    /**
     * oldList holds the permissions the caller already has; the reply goes to
     * checkedPermissionsBody so those come back flagged.
     */
    @Override
    public void getListPermission(ArrayList<UserPermission> oldList, String token, CallbackService.SuccessCallback<ArrayList<UserPermission>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        // The lambda keeps a reference to oldList, so changes made to it before the reply arrives
        // affect which entries are flagged.
        CallbackService.SuccessCallback<GetListPermissionResponse> body = result -> checkedPermissionsBody(oldList, onSuccessCallback, onErrorCallback, result);
        // A failed request reaches onErrorCallback exactly as the remote source reports it,
        // without the fixed message used for null lists.
        remoteRepository.getListPermissionToApi(bearerToken, body, onErrorCallback);
    }

    /**
     * Same as the overload below, but the reply goes through checkedStateWorkBody so works already
     * in oldList come back flagged.
     */
    @Override
    public void getListStateWork(ArrayList<StateWork> oldList, String key, String token, CallbackService.SuccessCallback<ArrayList<StateWork>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        // As with permissions, oldList is read when the reply arrives, not when the request is
        // made.
        CallbackService.SuccessCallback<GetListStateWorkResponse> body = result -> checkedStateWorkBody(oldList, onSuccessCallback, onErrorCallback, result);
        remoteRepository.getListStateWorkToApi(key, bearerToken, body, onErrorCallback);
    }

    @Override
    public void getListStateWork(String key, String token, CallbackService.SuccessCallback<ArrayList<StateWork>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // No marking happens here; stateWorkListBody maps the list as returned.
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<GetListStateWorkResponse> body = result -> stateWorkListBody(onSuccessCallback, onErrorCallback, result);
        remoteRepository.getListStateWorkToApi(key, bearerToken, body, onErrorCallback);
    }

    /**
     * The raw callback type lets the mapped ArrayList through without a generic check. An empty
     * list is not an error: it maps to an empty result and still reaches onSuccess.
     */
    private void stateWorkListBody(CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListStateWorkResponse body) {
        List<StateWorkEntity> list = body.getStateWorkEntities();
        if (list != null) {
            onSuccessCallback.onSuccess(mapperWorkStateEntity.mapArrayList(list));
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    // Marks the works of the fetched list that are already present in newList
    private void checkedStateWorkBody(ArrayList<StateWork> newList, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListStateWorkResponse body) {
        List<StateWorkEntity> list = body.getStateWorkEntities();
        if (list != null) {
            // Mapping happens before marking, so the flags are set on the mapped domain objects,
            // not on the entities.
            ArrayList<StateWork> works = mapperWorkStateEntity.mapArrayList(list);
            // Each fetched work is compared with every entry of newList by work code, so the cost
            // is the product of the two sizes. Example: fetched codes A, B and C with newList
            // holding B leaves only B flagged. Flags are only set to true here, and the work code
            // of each newList entry must be non-null because equals is called on it.
            for (StateWork appEditWorks : works) {
                for (StateWork editWorks : newList) {
                    if (editWorks.getWorkCode().equals(appEditWorks.getWorkCode())) {
                        appEditWorks.setStateCheckWork(true);
                    }
                }
            }
            // The caller gets the freshly mapped list, not newList, so entries of newList missing
            // from the server reply are dropped.
            onSuccessCallback.onSuccess(works);
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    /**
     * Plain overload: the permissions come back mapped, with no entry flagged here.
     */
    @Override
    public void getListPermission(String token, CallbackService.SuccessCallback<ArrayList<UserPermission>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<GetListPermissionResponse> body = result -> permissionListBody(onSuccessCallback, onErrorCallback, result);
        remoteRepository.getListPermissionToApi(bearerToken, body, onErrorCallback);
    }

    private void permissionListBody(CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListPermissionResponse body) {
        List<UserPermissionEntity> list = body.getUserPermissionEntityList();
        if (list != null) {
            onSuccessCallback.onSuccess(mapperUserPermissionEntity.mapArrayList(list));
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    // Marks the permissions of the fetched list that are already present in newList
    private void checkedPermissionsBody(ArrayList<UserPermission> newList, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListPermissionResponse body) {
        List<UserPermissionEntity> list = body.getUserPermissionEntityList();
        if (list != null) {
            // Flags go on the mapped permissions; entries of newList are only compared.
            ArrayList<UserPermission> permissions = mapperUserPermissionEntity.mapArrayList(list);
            for (UserPermission appEditPermission : permissions) {
                for (UserPermission editPermission : newList) {
                    // Permissions match by id. Example: fetched ids 1, 2 and 3 with newList
                    // holding 3 leaves only permission 3 flagged; a duplicate in newList just sets
                    // the same flag again.
                    if (appEditPermission.getPermissionId() == editPermission.getPermissionId()) {
                        appEditPermission.setStateCheckPermission(true);
                    }
                }
            }
            onSuccessCallback.onSuccess(permissions);
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    @Override
    public void getSubUser(String key, int id, String token, CallbackService.SuccessCallback<SubUser> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<GetSubUserResponse> response = result -> subUserBody(onSuccessCallback, onErrorCallback, result);
        remoteRepository.getSubUserToApi(key, id, bearerToken, response, onErrorCallback);
    }

    private void subUserBody(CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetSubUserResponse body) {
        // The reply holds a single entity despite the local name, so it is mapped with map rather
        // than mapArrayList.
        SubUserEntity list = body.getSubUserEntities();
        if (list != null) {
            onSuccessCallback.onSuccess(mapperSubUserEntity.map(list));
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    //GetSuggestUserList
    @Override
    public void getSuggestUserList(String key, String role, String token, CallbackService.SuccessCallback<ArrayList<SubUser>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // The key and role are forwarded unchanged with the bearer token; suggestUserListBody maps
        // the reply with mapperSubUserEntity.
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<GetSuggestUserListResponse> setCallback = result -> suggestUserListBody(onSuccessCallback, onErrorCallback, result);
        remoteRepository.getSuggestUserListToApi(key, role, bearerToken, setCallback, onErrorCallback);
    }

    private void suggestUserListBody(CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetSuggestUserListResponse body) {
        List<SubUserEntity> list = body.getSubUserEntities();
        if (list != null) {
            onSuccessCallback.onSuccess(mapperSubUserEntity.mapArrayList(list));
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }

    //GetUserList
    @Override
    public void getUserList(String key, String role, Boolean active, String token, CallbackService.SuccessCallback<ArrayList<SubUser>> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // active is a boxed Boolean and is passed on as is, so a null reaches getUserListToApi
        // unchanged.
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<GetUserListResponse> callback = result -> userListBody(onSuccessCallback, onErrorCallback, result);
        remoteRepository.getUserListToApi(key, role, active, bearerToken, callback, onErrorCallback);
    }

    private void userListBody(CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetUserListResponse body) {
        // Listed and suggested users share the same entity type and mapper, so both replies map
        // the same way.
        List<SubUserEntity> list = body.getSubUserEntities();
        if (list != null) {
            onSuccessCallback.onSuccess(mapperSubUserEntity.mapArrayList(list));
        } else {
            AppHelpers.sendError("Ocurrió un error.", onErrorCallback);
        }
    }


    //CreateSubUser
    @Override
    public void createSubUser(String key, String email, int[] permissionIds, String[] workCodes, Integer requestId, String token, CallbackService.SuccessCallback<String> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // The body carries the email, permission ids and work codes exactly as given.
        RequestOneBody body = new RequestOneBody();
        body.setEmail(email);
        body.setPermissions(permissionIds);
        body.setWorks(workCodes);
        // requestId is optional: when it is null, setRequestId is skipped and the body keeps
        // whatever RequestOneBody holds by default.
        if (requestId != null) body.setRequestId(requestId);
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        // Only the server's message string reaches onSuccess; the other fields of BaseResponse are
        // dropped.
        CallbackService.SuccessCallback<BaseResponse> callback = result -> createSubUserMessage(onSuccessCallback, result);
        remoteRepository.createSubUserToApi(key, body, bearerToken, callback, onErrorCallback);
    }

    /**
     * Static because it reads no instance field; the raw callback type accepts the String message,
     * and a null message is passed on as null.
     */
    private static void createSubUserMessage(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        onSuccessCallback.onSuccess(body.message);
    }

    //RejectUser
    @Override
    public void rejectUser(String key, int id, Integer requestId, String token, CallbackService.SuccessCallback<String> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        RequestOneBody body = new RequestOneBody();
        // The body carries only the request id; the user being rejected is identified separately
        // by id.
        body.setRequestId(requestId);
        CallbackService.SuccessCallback<BaseResponse> callback = result -> rejectUserMessage(onSuccessCallback, result);
        remoteRepository.rejectUserToApi(key, id, body, bearerToken, callback, onErrorCallback);
    }

    /**
     * Same shape as createSubUserMessage: only the message text is delivered.
     */
    private static void rejectUserMessage(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        onSuccessCallback.onSuccess(body.message);
    }

    //RemoveSubUser
    @Override
    public void removeSubUser(String key, int id, String token, CallbackService.SuccessCallback<String> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // Removal sends no body, only the key, the id and the bearer token.
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<BaseResponse> callback = result -> removeSubUserMessage(onSuccessCallback, result);
        remoteRepository.removeSubUserToApi(key, id, bearerToken, callback, onErrorCallback);
    }

    private static void removeSubUserMessage(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        onSuccessCallback.onSuccess(body.message);
    }

    //ChangeStatus
    @Override
    public void changeStatusSubUser(String key, int subUserId, int status, String token, CallbackService.SuccessCallback<String> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // The body carries only the new status; the sub-user is identified by subUserId, passed as
        // its own argument.
        RequestOneBody body = new RequestOneBody();
        body.setStatus(status);
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<BaseResponse> callback = result -> changeStatusMessage(onSuccessCallback, result);
        remoteRepository.changeStatusSubUserToApi(key, subUserId, body, bearerToken, callback, onErrorCallback);
    }

    private static void changeStatusMessage(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        onSuccessCallback.onSuccess(body.message);
    }


    //EditUser
    @Override
    public void editSubUser(int userId, int subUserId, String email, int[] permissionIds, String[] workCodes, String token, CallbackService.SuccessCallback<String> onSuccessCallback, CallbackService.ErrorCallback onErrorCallback) {
        // Editing sends userId and subUserId instead of a key, and the body has the email,
        // permissions and works but no request id.
        RequestOneBody body = new RequestOneBody();
        body.setEmail(email);
        body.setPermissions(permissionIds);
        body.setWorks(workCodes);
        String bearerToken = ErrorCodeChecker.withBearer("Bearer ", token);
        CallbackService.SuccessCallback<BaseResponse> callback = result -> editSubUserMessage(onSuccessCallback, result);
        remoteRepository.editSubUserToApi(userId, subUserId, body, bearerToken, callback, onErrorCallback);
    }

    private static void editSubUserMessage(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        onSuccessCallback.onSuccess(body.message);
    }

    /**
     * Public static entry points that forward to the private handlers. The list variants take the
     * repository explicitly because their handlers need its mappers.
     */
    public static void permissionListResult(ManagerRepositoryImpl repository, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListPermissionResponse body) {
        repository.permissionListBody(onSuccessCallback, onErrorCallback, body);
    }

    public static void stateWorkListResult(ManagerRepositoryImpl repository, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListStateWorkResponse body) {
        repository.stateWorkListBody(onSuccessCallback, onErrorCallback, body);
    }

    public static void userListResult(ManagerRepositoryImpl repository, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetUserListResponse body) {
        repository.userListBody(onSuccessCallback, onErrorCallback, body);
    }

    public static void suggestUserListResult(ManagerRepositoryImpl repository, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetSuggestUserListResponse body) {
        repository.suggestUserListBody(onSuccessCallback, onErrorCallback, body);
    }

    public static void subUserResult(ManagerRepositoryImpl repository, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetSubUserResponse body) {
        repository.subUserBody(onSuccessCallback, onErrorCallback, body);
    }

    /**
     * The checked forms also take newList, the reference list whose entries are flagged in the
     * result.
     */
    public static void checkedPermissionsResult(ManagerRepositoryImpl repository, ArrayList<UserPermission> newList, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListPermissionResponse body) {
        repository.checkedPermissionsBody(newList, onSuccessCallback, onErrorCallback, body);
    }

    public static void checkedStateWorkResult(ManagerRepositoryImpl repository, ArrayList<StateWork> newList, CallbackService.SuccessCallback onSuccessCallback, CallbackService.ErrorCallback onErrorCallback, GetListStateWorkResponse body) {
        repository.checkedStateWorkBody(newList, onSuccessCallback, onErrorCallback, body);
    }

    public static void createSubUserResult(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        createSubUserMessage(onSuccessCallback, body);
    }

    public static void rejectUserResult(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        rejectUserMessage(onSuccessCallback, body);
    }

    public static void removeSubUserResult(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        removeSubUserMessage(onSuccessCallback, body);
    }

    public static void changeStatusResult(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        changeStatusMessage(onSuccessCallback, body);
    }

    /**
     * Last of the message forms; like the others, it delivers only body.message to onSuccess.
     */
    public static void editSubUserResult(CallbackService.SuccessCallback onSuccessCallback, BaseResponse body) {
        editSubUserMessage(onSuccessCallback, body);
    }
}
