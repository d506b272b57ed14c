/*
 * Gson model built on BaseResponsePacasmayo that reads a "code" string, a PaqueteEntity from the
 * "package" key and a "ruc" string, each with its own getter and setter.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.paqueteEntity.PaqueteEntity;

public class GetPaqueteResponse extends BaseResponsePacasmayo{

    /**
     * Declared here on top of the fields inherited from BaseResponsePacasmayo, and null if the key
     * is missing.
     */
    @SerializedName("code")
    private String code;

    /**
     * Filled from the JSON key "package" and left null when that key is absent.
     */
    @SerializedName("package")
    private PaqueteEntity paqueteEntity;

    @SerializedName("ruc")
    private String ruc;

    public String getCode() {
        return code;
    }

    public PaqueteEntity getPaqueteEntity() {
        return paqueteEntity;
    }

    public String getRuc() {
        return ruc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaqueteEntity(PaqueteEntity paqueteEntity) {
        this.paqueteEntity = paqueteEntity;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }
}
