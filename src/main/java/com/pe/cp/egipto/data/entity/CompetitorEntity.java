/*
 * Read-only Gson model filled by reflection; it has getters only, so its values come solely from
 * the parsed JSON.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the event's "participante" list. The keys are Spanish, like the event's own.
 * id_egipto is the user id of the registered person.
 */
public class CompetitorEntity {

    /**
     * The int fields id and id_egipto fall back to 0 when their keys are absent, so a 0 here
     * cannot tell a missing id from an id that is 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("id_egipto")
    private int idEgipto;
    @SerializedName("nombre")
    private String nombre;
    @SerializedName("apellidos")
    private String apellidos;
    @SerializedName("correo")
    private String correo;
    /**
     * Kept as the raw string the payload sends; nothing here parses it as a date.
     */
    @SerializedName("fecha_inscripcion")
    private String fechaInscripcion;
    @SerializedName("telefono")
    private String telefono;
    @SerializedName("empresa")
    private String empresa;
    @SerializedName("foto")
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

    public String getFechaInscripcion() {
        return fechaInscripcion;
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
}
