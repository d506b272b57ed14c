package com.pe.cp.egipto.data.net.interceptor;

import androidx.annotation.NonNull;

import com.pe.cp.egipto.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every request carries: JSON as the accepted reply and the app's version.
 * Authorization is not set here; each endpoint passes its own.
 */
public class ClientInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("App-Version", DeviceUtil.getVersionName())
                .build();
        return chain.proceed(request);
    }
}
