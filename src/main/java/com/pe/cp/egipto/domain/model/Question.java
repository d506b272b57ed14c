/*
 * Holds one question entry: two strings, descripcion and fecha, the associated User in usuario,
 * and an isHeader flag. Values are stored unchanged, and the class is not Serializable.
 */
package com.pe.cp.egipto.domain.model;

public class Question {
    private String descripcion;
    private String fecha;
    /**
     * Primitive, false by default, read by isHeader() and written by setHeader.
     */
    private boolean isHeader;
    private User usuario;

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public User getUsuario() {
        return usuario;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setUsuario(User usuario) {
        this.usuario = usuario;
    }
}
