/*
 * Request body that Gson writes as a JSON object with "code" and "name" keys, filled through the
 * setters before the call.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestCodeNameBody {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
