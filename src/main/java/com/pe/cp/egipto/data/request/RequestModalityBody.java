package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class RequestModalityBody {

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

    public String getPumpedType() {
        return pumpedType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPumpedType(String pumpedType) {
        this.pumpedType = pumpedType;
    }

    /**
     * The Java field pumpedType goes out under "typebomba", the same key RequestOrderBody uses for
     * its own typebomba field.
     */
    @SerializedName("typebomba")
    private String pumpedType;
}
