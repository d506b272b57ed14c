/*
 * Gson model that reads a single MantenimientoEntity object, and unlike most replies in this
 * package it does not read "data".
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.mantenimiento.MantenimientoEntity;

public class GetMantenimientoResponse extends BaseResponse {

    /**
     * Bound to the "result" key, so a payload sent under "data" would leave this field null.
     */
    @SerializedName("result")
    private MantenimientoEntity mantenimientoEntity;

    public MantenimientoEntity getMantenimientoEntity() {
        return mantenimientoEntity;
    }

    public void setMantenimientoEntity(MantenimientoEntity mantenimientoEntity) {
        this.mantenimientoEntity = mantenimientoEntity;
    }
}
