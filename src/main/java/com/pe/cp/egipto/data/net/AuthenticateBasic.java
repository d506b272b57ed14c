/*
 * Turns a user name and password into an HTTP Basic Authorization header value through OkHttp's
 * Credentials helper; two methods supply fixed pairs.
 */
package com.pe.cp.egipto.data.net;

import okhttp3.Credentials;

public class AuthenticateBasic {

    public static String createAuthenticateBasic(String usuario, String password) {
        return Credentials.basic(usuario, password);
    }

    /**
     * The result already carries the "Basic " prefix, so it goes into an Authorization header
     * unchanged.
     */
    public static String getAuthenticateBasicForApi() {
        return Credentials.basic("YOUR_API_USERNAME", "YOUR_API_PASSWORD");
    }

    public static String getAuthenticationBasicForIsicom() {
        return Credentials.basic("api.user@company.example", "YOUR_ISICOM_PASSWORD");
    }
}
