/*
 * Builds the filter groups and work lists for dispatch screens from two sources obtained through
 * SourceFactory: a remote dispatch source and a JSON source, both typed as IRemoteDispatchSource.
 * Each public method starts a request with the token combined with a "Bearer " prefix by
 * ErrorCodeChecker.withBearer. It wraps the caller's callbacks in a FiltersSuccessCallback whose
 * kind routes the reply back to one of the package-private handle methods here. Those handlers
 * null-check the response list and map it with the injected mappers, then deliver a GroupFilter or
 * a Work list, or report a fixed error message. The caller's error callback also goes straight to
 * the source, so request failures never reach the handlers.
 */
package com.pe.cp.egipto.data.repository.dispatch;

import com.pe.cp.egipto.data.entity.WorkEntity2;
import com.pe.cp.egipto.data.entity.dispatch.FilterDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity2;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperFilterDispatchEntity;
import com.pe.cp.egipto.data.net.response.GetFiltersResponse;
import com.pe.cp.egipto.data.net.response.GetWorkDataResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IDispatchDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.repository.DataFiltersRepository;
import com.pe.cp.egipto.util.ErrorCodeChecker;

import java.util.ArrayList;
import java.util.List;

public class FiltersRepositoryImpl implements DataFiltersRepository {

    private MapperFilterDispatchEntity mapperFilterDispatchEntity;
    private MapperWorkEntity2 mapperWorkEntity;
    /**
     * Both sources are resolved once per instance, before the constructor body runs, by casting
     * what SourceFactory returns; the cast throws ClassCastException if that object does not
     * implement IRemoteDispatchSource.
     */
    private IDispatchDataSource.IRemoteDispatchSource remoteRepository = (IDispatchDataSource.IRemoteDispatchSource) SourceFactory.getRepository(Source.REMOTE_DISPATCH);
    private IDispatchDataSource.IRemoteDispatchSource jsonRepository = (IDispatchDataSource.IRemoteDispatchSource) SourceFactory.getRepository(Source.JSON);

    public FiltersRepositoryImpl(MapperFilterDispatchEntity mapperFilterDispatchEntity,
                                 MapperWorkEntity2 mapperWorkEntity) {
        this.mapperFilterDispatchEntity = mapperFilterDispatchEntity;
        this.mapperWorkEntity = mapperWorkEntity;
    }

    /**
     * Makes the same remote call as getDataListWorks but with kind 1, so the reply becomes a
     * single collapsed filter group of works instead of a Work list.
     */
    @Override
    public void getDataFiltersWorks(String idUserRole, String token, CallbackService.SuccessCallback<GroupFilter> success, CallbackService.ErrorCallback error) {
        remoteRepository.getDataListWorks(idUserRole,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new FiltersSuccessCallback(this,
                        success,
                        error,
                        1),
                error);
    }

    /**
     * Order-by options come from the JSON source rather than the remote one; kind 0 routes the
     * reply to handleOrderByResponse.
     */
    @Override
    public void getDataFiltersOrderBy(String token, CallbackService.SuccessCallback<GroupFilter> success,
                                      CallbackService.ErrorCallback error) {
        jsonRepository.getDataFiltersOrderBy(ErrorCodeChecker.withBearer("Bearer ", token),
                new FiltersSuccessCallback(this,
                        success,
                        error,
                        0),
                error);
    }

    /**
     * States also come from the JSON source; kind 2 routes to handleStatesResponse.
     */
    @Override
    public void getDataFiltersStates(String token, CallbackService.SuccessCallback<GroupFilter> success,
                                     CallbackService.ErrorCallback error) {
        jsonRepository.getDataFiltersStates(ErrorCodeChecker.withBearer("Bearer ", token),
                new FiltersSuccessCallback(this,
                        success,
                        error,
                        2),
                error);
    }

    /**
     * Products come from the remote source; kind 3 routes to handleProductsResponse.
     */
    @Override
    public void getDataFiltersProducts(String token, CallbackService.SuccessCallback<GroupFilter> success,
                                       CallbackService.ErrorCallback error) {
        remoteRepository.getDataFiltersProducts(ErrorCodeChecker.withBearer("Bearer ", token),
                new FiltersSuccessCallback(this,
                        success,
                        error,
                        3),
                error);
    }

    /**
     * Kind 4 has no explicit case in FiltersSuccessCallback and reaches handleListWorksResponse
     * through its default branch.
     */
    @Override
    public void getDataListWorks(String idUserRole, String token, CallbackService.SuccessCallback<ArrayList<Work>> success, CallbackService.ErrorCallback error) {
        remoteRepository.getDataListWorks(idUserRole,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new FiltersSuccessCallback(this,
                        success,
                        error,
                        4),
                error);
    }

    /**
     * Reached for kind 1. Only a null list counts as an error; an empty list still yields a group
     * with no items. Unlike the other group handlers, which map FilterDispatchEntity lists with
     * mapArrayList, this one maps WorkEntity2 items with mapArrayList2 and the tag "Works".
     */
    void handleWorksResponse(CallbackService.SuccessCallback success, CallbackService.ErrorCallback error,
                                              GetWorkDataResponse getWorkDataResponse) {
        // The response object itself must be non-null, or this call throws NullPointerException;
        // only the list it returns is checked.
        List<WorkEntity2> workEntity = getWorkDataResponse.getWorkEntities();

        if (workEntity != null) {
            ArrayList<FilterDispatch> filterDispatch = mapperFilterDispatchEntity.
                    mapArrayList2(workEntity, "Works");

            // Every group handler builds its GroupFilter the same way: a fixed title, collapsed,
            // holding the mapped items. Only the title, the source list and the mapper tag differ.
            GroupFilter groupFilter = new GroupFilter();
            groupFilter.setGroupFilterName("Todos las obras");
            groupFilter.setExpanded(false);
            groupFilter.setFiltersItems(filterDispatch);

            success.onSuccess(groupFilter);
        } else {
            // In this branch success is never called; the caller learns of the empty payload only
            // through what sendError does with the error callback.
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

    /**
     * Reached for kind 0; items are mapped with the tag "Other".
     */
    void handleOrderByResponse(CallbackService.SuccessCallback success,
                                       CallbackService.ErrorCallback error,
                                       GetFiltersResponse getFiltersResponse) {
        ArrayList<FilterDispatchEntity> dispatchEntity = getFiltersResponse.getFiltersArrayList();

        if (dispatchEntity != null) {
            ArrayList<FilterDispatch> filterDispatch = mapperFilterDispatchEntity.
                    mapArrayList(dispatchEntity, "Other");

            GroupFilter groupFilter = new GroupFilter();
            groupFilter.setGroupFilterName("Ordenar por");
            groupFilter.setExpanded(false);
            groupFilter.setFiltersItems(filterDispatch);

            success.onSuccess(groupFilter);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

    /**
     * Reached for kind 2; items are mapped with the tag "States".
     */
    void handleStatesResponse(CallbackService.SuccessCallback success,
                                       CallbackService.ErrorCallback error,
                                       GetFiltersResponse getFiltersResponse) {
        ArrayList<FilterDispatchEntity> dispatchEntity = getFiltersResponse.getFiltersArrayList();

        if (dispatchEntity != null) {
            ArrayList<FilterDispatch> filterDispatch = mapperFilterDispatchEntity.
                    mapArrayList(dispatchEntity, "States");

            GroupFilter groupFilter = new GroupFilter();
            groupFilter.setGroupFilterName("Todos los estados");
            groupFilter.setExpanded(false);
            groupFilter.setFiltersItems(filterDispatch);

            success.onSuccess(groupFilter);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

    /**
     * Reached for kind 3; items are mapped with the tag "Products".
     */
    void handleProductsResponse(CallbackService.SuccessCallback success,
                                         CallbackService.ErrorCallback error,
                                         GetFiltersResponse getFiltersResponse) {
        ArrayList<FilterDispatchEntity> dispatchEntity = getFiltersResponse.getFiltersArrayList();

        if (dispatchEntity != null) {
            ArrayList<FilterDispatch> filterDispatch = mapperFilterDispatchEntity.
                    mapArrayList(dispatchEntity, "Products");

            GroupFilter groupFilter = new GroupFilter();
            groupFilter.setGroupFilterName("Todos las productos");
            groupFilter.setExpanded(false);
            groupFilter.setFiltersItems(filterDispatch);

            success.onSuccess(groupFilter);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

    /**
     * Reached for kind 4 and any other kind outside 0 to 3. It hands the success callback a plain
     * ArrayList of Work rather than a GroupFilter, which matches the SuccessCallback of ArrayList
     * of Work declared by getDataListWorks.
     */
    void handleListWorksResponse(CallbackService.SuccessCallback success, CallbackService.ErrorCallback error,
                                              GetWorkDataResponse getWorkDataResponse) {
        List<WorkEntity2> workEntity = getWorkDataResponse.getWorkEntities();

        if (workEntity != null) {
            ArrayList<Work> list = mapperWorkEntity.mapArrayList(workEntity);
            success.onSuccess(list);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", error);
        }
    }

}
