/*
 * Binds a JSON object with the keys "descripcion", "fecha" and "usuario" to a text, a date string
 * and a nested UserEntity.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class QuestionEntity {

    @SerializedName("descripcion")
    private String descripcion;

    @SerializedName("fecha")
    private String fecha;

    /**
     * Gson builds this UserEntity from the nested "usuario" object; it is null when that key is
     * absent.
     */
    @SerializedName("usuario")
    private UserEntity user;

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
