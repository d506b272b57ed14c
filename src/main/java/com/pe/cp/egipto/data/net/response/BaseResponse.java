package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * Base for responses whose status keys are "success" and "message". ServerCallback passes the
 * body on only when success is true; otherwise message becomes the error text.
 */
public class BaseResponse {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

}
