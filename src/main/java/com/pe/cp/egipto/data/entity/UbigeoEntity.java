/*
 * Pairs a code with its name as Gson reads them from the JSON keys codigo and nombre. Both are
 * kept as strings, so a code keeps any leading zeros.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class UbigeoEntity {

    @SerializedName("codigo")
    private String ubiCodigo;

    @SerializedName("nombre")
    private String ubiNombre;

    public String getUbiCodigo() {
        return ubiCodigo;
    }

    public String getUbiNombre() {
        return ubiNombre;
    }

    public void setUbiCodigo(String ubiCodigo) {
        this.ubiCodigo = ubiCodigo;
    }

    public void setUbiNombre(String ubiNombre) {
        this.ubiNombre = ubiNombre;
    }
}
