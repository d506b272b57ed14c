/*
 * Checks how ServerCallback turns HTTP error responses into exceptions, without any network
 * traffic. Each call to answer builds a callback that fails the test on success and adds errors to
 * a shared list. It then hands the callback a Retrofit error response with the given status and
 * JSON body. The test reads the list in call order and asks ErrorCodeChecker which code each
 * exception carries.
 */
package com.pe.cp.egipto.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The token-error rule every presenter rests on: a 403 reaches the error callback as the
 * ERROR_EXCEPTION_TOKEN_SERVER code (the session is then closed); a 404 carries its own code and
 * the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallbackTest {

    /**
     * A one-method Retrofit service that exists only to produce a real Call object to pass to
     * onResponse; the call is never executed.
     */
    interface Api {
        @GET("client")
        Call<Object> get();
    }

    /**
     * Filled in the order answer is called, so index 0 holds the 403 exception and index 1 the 404
     * exception.
     */
    private final List<Exception> errors = new ArrayList<>();

    /**
     * Calls onResponse directly with a response made by Response.error, so the callback takes its
     * error path without a server or an HTTP client round trip.
     */
    private void answer(int code, String body) {
        ServerCallback<Object> callback = new ServerCallback<>(RuntimeEnvironment.getApplication(),
                response -> { throw new AssertionError("no success expected"); }, errors::add);
        // The base URL is never contacted; Retrofit needs one only to build the Call.
        Call<Object> call = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class).get();
        callback.onResponse(call, Response.error(code,
                ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void forbiddenIsTheTokenErrorAndNotFoundIsNot() {
        answer(403, "{}");
        answer(404, "{\"message\":\"No existe\"}");

        assertTrue(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", errors.get(0)));
        assertFalse(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", errors.get(1)));
        assertTrue(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_NOT_FOUND_SERVER", errors.get(1)));
        assertEquals("No existe", errors.get(1).getMessage());
        // A plain exception created outside the callback carries no code, so it must not be taken
        // for a token error.
        assertFalse(ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", new Exception("x")));
    }
}
