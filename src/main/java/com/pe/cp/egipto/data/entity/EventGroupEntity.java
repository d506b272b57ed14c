/*
 * Gson wrapper that holds one EventEntity under the "data" key, next to a group title and an int
 * type, with plain accessors for all three and no other logic.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class EventGroupEntity {
    @SerializedName("data")
    private EventEntity event;
    /**
     * Int, so a missing "tipo" reads as 0; it is separate from the tipo inside the nested event.
     */
    @SerializedName("tipo")
    private int tipo;
    @SerializedName("titulo")
    private String titulo;

    public EventEntity getEvent() {
        return event;
    }

    public int getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setEvent(EventEntity event) {
        this.event = event;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
