/*
 * Labels a single Event with a tipo and a titulo. Despite its plural name, eventos holds one
 * Event, not a collection.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class EventGroup implements Serializable {

    private Event eventos;
    private int tipo;
    private String titulo;


    public Event getEventos() {
        return eventos;
    }

    public int getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setEventos(Event eventos) {
        this.eventos = eventos;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
