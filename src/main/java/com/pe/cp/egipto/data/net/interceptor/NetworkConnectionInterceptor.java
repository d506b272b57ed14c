package com.pe.cp.egipto.data.net.interceptor;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.data.net.exception.NoConnectivityException;
import com.pe.cp.egipto.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when the device has no network; ServerCallback.onFailure
 * shows NoConnectivityException as "Sin conexión a Internet.".
 */
public class NetworkConnectionInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!DeviceUtil.isConnected()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
