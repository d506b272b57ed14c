/*
 * Reply envelope with Spanish keys, mapping mensaje to message and resultado to result; subclasses
 * add their own data field.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponsePacasmayo {
    @SerializedName("mensaje")
    private String message;
    @SerializedName("resultado")
    private String result;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

}
