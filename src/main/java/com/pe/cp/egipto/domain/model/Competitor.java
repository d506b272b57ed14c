/*
 * A plain bean in which every field has one getter and one setter that store and return the value
 * unchanged, with no checks. Ints default to 0 and strings to null until set, so a Competitor
 * built without calling setIdEgipto has idEgipto 0.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * A person registered to an event. Serializable because Event, which holds the list, is.
 * idEgipto is the user id the app compares with the stored session id to tell whether the user is
 * registered.
 */
public class Competitor implements Serializable {

    private int id;
    /**
     * Stays 0 when never set, so the comparison with the session id only matches a session id of
     * 0.
     */
    private int idEgipto;
    private String nombre;
    private String apellidos;
    private String correo;
    /**
     * The registration date is kept as the raw string; nothing here parses it or checks its
     * format.
     */
    private String fecha_inscripcion;
    private String telefono;
    private String empresa;
    /**
     * The photo is held as a string; this class does not load or check it.
     */
    private String foto;

    public int getId() {
        return id;
    }

    public int getIdEgipto() {
        return idEgipto;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getCorreo() {
        return correo;
    }

    public String getFecha_inscripcion() {
        return fecha_inscripcion;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getEmpresa() {
        return empresa;
    }

    public String getFoto() {
        return foto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdEgipto(int idEgipto) {
        this.idEgipto = idEgipto;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setFecha_inscripcion(String fecha_inscripcion) {
        this.fecha_inscripcion = fecha_inscripcion;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
