/*
 * Builds Retrofit service proxies for several backend servers that all share one OkHttp client.
 * Callers take the shared instance from getInstance, pick a server with one of the getServer
 * methods, and then call provideApi. The server choice is stored on the instance, so the URL used
 * is whichever selector ran last. serverUrl can redirect every base URL to one host set by a
 * system property.
 */
package com.pe.cp.egipto.data.net;

import android.annotation.SuppressLint;

import com.pe.cp.egipto.data.net.interceptor.ClientInterceptor;
import com.pe.cp.egipto.data.net.interceptor.NetworkConnectionInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("StaticFieldLeak")
public class ConnectionRestApi {

    /**
     * Created lazily by getInstance; the synchronized method keeps two threads from each building
     * one.
     */
    private static ConnectionRestApi INSTANCE;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private String mUrlServer;

    public synchronized static ConnectionRestApi getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConnectionRestApi();
        }
        return INSTANCE;
    }

    /**
     * Each construction replaces the static client that every instance uses. 10 * 60 * 1000 ms is
     * 600000 ms, ten minutes per timeout. OkHttp runs application interceptors in the order they
     * are added, so the connection check comes first and logging at BODY level sees the request
     * after ClientInterceptor.
     */
    public ConnectionRestApi() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new NetworkConnectionInterceptor())
                .addInterceptor(new ClientInterceptor())
                .addInterceptor(logging)
                .build();
    }

    /**
     * Returns this so that a call can be chained straight into provideApi.
     */
    public ConnectionRestApi getServerOne() {
        mUrlServer = "https://api.backend.example/api/v1/";
        return this;
    }

    public ConnectionRestApi getServerTwo() {
        mUrlServer = "https://api.backend.example/api/v2/";
        return this;
    }

    public ConnectionRestApi getServerPackage() {
        mUrlServer = "https://api-packages.backend.example/api/package/";
        return this;
    }

    public ConnectionRestApi getServerMaintenance() {
        mUrlServer = "https://professional.example/api/v2/";
        return this;
    }

    public ConnectionRestApi getServerProgramming(){
        mUrlServer = "https://api-programming.backend.example/api/v1/programming/";
        return this;
    }

    public ConnectionRestApi getServerNotif() {
        mUrlServer = "https://api-notification.backend.example/api/";
        return this;
    }

    /**
     * Needs a selector called first, because mUrlServer starts as null. Each call builds a new
     * Retrofit; Retrofit requires a base URL ending in "/", and every URL here does.
     */
    public <T> T  provideApi(Class<T> clase) {
        retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl(mUrlServer))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(clase);
    }

    /**
     * The system property app.server (for example https://127.0.0.1:8080) points every base URL, and
     * the fixed PDF addresses of the scheduling screens, at that one server, under a path that
     * starts with the original host:
     * https://api.backend.example/api/v1/ becomes https://127.0.0.1:8080/api.backend.example/api/v1/.
     * Without it the URL stays as written.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("app.server");
        return server == null ? url : server + "/" + url.substring(url.indexOf("://") + 3);
    }
}
