package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

public class ProfesionalBody{
    @SerializedName("geozoneId")
    private String geozoneId;

    public String getGeozoneId() {
        return geozoneId;
    }

    public String getTokenProfesional() {
        return tokenProfesional;
    }

    public String getType() {
        return type;
    }

    public void setGeozoneId(String geozoneId) {
        this.geozoneId = geozoneId;
    }

    public void setTokenProfesional(String tokenProfesional) {
        this.tokenProfesional = tokenProfesional;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("tokenProfesional")
    private String tokenProfesional;

    @SerializedName("type")
    private String type;
}
