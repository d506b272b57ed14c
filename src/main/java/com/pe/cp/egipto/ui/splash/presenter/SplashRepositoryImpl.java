/*
 * Fetches maintenance status from the remote source that SourceFactory returns for
 * REMOTE_PROGRAMMING, cast to ISplashDataSource.IRemoteUserSource. The constructor keeps the
 * mapper it is given, and getMantenimiento passes each request to that remote source.
 */
package com.pe.cp.egipto.ui.splash.presenter;

import com.pe.cp.egipto.data.mapper.MapperMantenimientoEntity;
import com.pe.cp.egipto.data.net.response.GetMantenimientoResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ISplashDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;

public class SplashRepositoryImpl implements SplashRepository{


    private ISplashDataSource.IRemoteUserSource remoteRepository;
    private MapperMantenimientoEntity mapperMantenimientoEntity;

    public SplashRepositoryImpl(MapperMantenimientoEntity mapper) {
        // The cast throws ClassCastException if the factory returns a source of another type.
        remoteRepository = (ISplashDataSource.IRemoteUserSource) SourceFactory
                .getRepository(Source.REMOTE_PROGRAMMING);


        this.mapperMantenimientoEntity = mapper;
    }

    @Override
    public void getMantenimiento( final CallbackService.SuccessCallback<GetMantenimientoResponse>  success, CallbackService.ErrorCallback error) {
        // The remote source gets a lambda that forwards each response to success, while the error
        // callback is handed over unchanged.
        remoteRepository.getMantenimiento(response -> success.onSuccess(response), error);
    }

    // Entry point used by the response router
    public static void deliverSuccess(CallbackService.SuccessCallback<GetMantenimientoResponse> success, GetMantenimientoResponse response) {
        // Hands the response straight to the callback on the calling thread without going through
        // the remote source.
        success.onSuccess(response);
    }

}
