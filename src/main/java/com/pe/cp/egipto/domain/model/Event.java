/*
 * Carries one event's data: texts, times, flags, and lists of competitors, questions, gallery
 * entries and VideoOption videos. Setters store values as given, and getters return the same list
 * instances, so edits to a returned list change the event. isValid performs no check and accepts
 * every instance. EventGroup wraps one of these objects, and EventsGrouped collects EventGroup
 * lists.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.construction.VideoOption;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an Event also writes its lists. Any Competitor, Question or VideoOption elements
 * they hold must be serializable as well, or writing fails.
 */
public class Event implements Serializable {


    /**
     * None of the list fields has an initializer, so each stays null until its setter runs, and
     * callers must check for null before iterating.
     */
    private ArrayList<Competitor> competitors;
    private String descripcion;
    private String direccion;
    /**
     * enVivo and permitirInscripcion are Boolean wrappers that can be null. Testing one directly
     * in an if statement unboxes it and throws NullPointerException when it is unset.
     */
    private Boolean enVivo;
    /**
     * estadoParticipado, id and tipo are primitives, so an unset value reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int estadoParticipado;
    private String fecha;
    private String foto;
    private ArrayList<String> gallery;
    private String hora;
    /**
     * hora, horaFinal and horaInicio are three independent strings. Nothing derives one from
     * another or checks their order.
     */
    private String horaFinal;
    private String horaInicio;
    private int id;
    private String irEvento;
    private Boolean permitirInscripcion;
    private String presentacion;
    private ArrayList<Question> questions;
    private int tipo;
    private String titulo;
    private ArrayList<VideoOption> videos;

    public ArrayList<Competitor> getCompetitors() {
        return competitors;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getDireccion() {
        return direccion;
    }

    public Boolean getEnVivo() {
        return enVivo;
    }

    public int getEstadoParticipado() {
        return estadoParticipado;
    }

    public String getFecha() {
        return fecha;
    }

    public String getFoto() {
        return foto;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public String getHora() {
        return hora;
    }

    public String getHoraFinal() {
        return horaFinal;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public int getId() {
        return id;
    }

    public String getIrEvento() {
        return irEvento;
    }

    public Boolean getPermitirInscripcion() {
        return permitirInscripcion;
    }

    public String getPresentacion() {
        return presentacion;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public int getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public ArrayList<VideoOption> getVideos() {
        return videos;
    }

    /**
     * Returns true for every instance, whatever the fields hold, so a filter based on this method
     * keeps all events.
     */
    public boolean isValid() {

        return true;
    }

    public void setCompetitors(ArrayList<Competitor> competitors) {
        this.competitors = competitors;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setEnVivo(Boolean enVivo) {
        this.enVivo = enVivo;
    }

    public void setEstadoParticipado(int estadoParticipado) {
        this.estadoParticipado = estadoParticipado;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setGallery(ArrayList<String> gallery) {
        this.gallery = gallery;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public void setHoraFinal(String horaFinal) {
        this.horaFinal = horaFinal;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIrEvento(String irEvento) {
        this.irEvento = irEvento;
    }

    public void setPermitirInscripcion(Boolean permitirInscripcion) {
        this.permitirInscripcion = permitirInscripcion;
    }

    public void setPresentacion(String presentacion) {
        this.presentacion = presentacion;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setVideos(ArrayList<VideoOption> videos) {
        this.videos = videos;
    }
}
