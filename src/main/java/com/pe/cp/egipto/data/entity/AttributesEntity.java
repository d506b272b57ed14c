/*
 * Maps a JSON object of one integer and five boolean flags through Gson, keeping the JSON key
 * spelling in the Java field and accessor names.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class AttributesEntity {
    /**
     * These fields are primitives rather than boxed types, so if a key is missing from the JSON
     * this count reads as 0 and each flag below reads as false.
     */
    @SerializedName("dias_anticipacion")
    private int dias_anticipacion;
    @SerializedName("confirmacion_de_pedidos")
    private boolean confirmacion_de_pedidos;
    @SerializedName("seleccion_fecha")
    private boolean seleccion_fecha;
    @SerializedName("seleccion_hora")
    private boolean seleccion_hora;
    @SerializedName("show_calendar")
    private boolean show_calendar;
    /**
     * The boolean getters use the is prefix, and setters keep the same underscore names; Gson
     * ignores them all, because it binds to the fields directly.
     */
    @SerializedName("show_map")
    private boolean show_map;


    public int getDias_anticipacion() {
        return dias_anticipacion;
    }

    public boolean isConfirmacion_de_pedidos() {
        return confirmacion_de_pedidos;
    }

    public boolean isSeleccion_fecha() {
        return seleccion_fecha;
    }

    public boolean isSeleccion_hora() {
        return seleccion_hora;
    }

    public boolean isShow_calendar() {
        return show_calendar;
    }

    public boolean isShow_map() {
        return show_map;
    }

    public void setConfirmacion_de_pedidos(boolean confirmacion_de_pedidos) {
        this.confirmacion_de_pedidos = confirmacion_de_pedidos;
    }

    public void setDias_anticipacion(int dias_anticipacion) {
        this.dias_anticipacion = dias_anticipacion;
    }

    public void setSeleccion_fecha(boolean seleccion_fecha) {
        this.seleccion_fecha = seleccion_fecha;
    }

    public void setSeleccion_hora(boolean seleccion_hora) {
        this.seleccion_hora = seleccion_hora;
    }

    public void setShow_calendar(boolean show_calendar) {
        this.show_calendar = show_calendar;
    }

    public void setShow_map(boolean show_map) {
        this.show_map = show_map;
    }
}
