/*
 * Gson holder for one event read from Spanish JSON keys. It holds text fields for title,
 * description, address, date and times, two Boolean flags, an int type and a participation state.
 * It also holds lists of participants, gallery strings, questions and videos. The lists are
 * declared as ArrayList, so Gson builds ArrayList instances and callers get mutable lists. Getters
 * and setters pass references through unchanged.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class EventEntity {
    /**
     * The key "participante" fills a list of CompetitorEntity, so the Java name competitors
     * differs from the key. The list is null when the key is missing.
     */
    @SerializedName("participante")
    private ArrayList<CompetitorEntity> competitors;
    @SerializedName("descripcion")
    private String descripcion;
    @SerializedName("direccion")
    private String direccion;
    /**
     * Boolean wrapper, like permitirInscripcion. A missing key leaves it null, and unboxing it in
     * a condition then throws NullPointerException.
     */
    @SerializedName("en_vivo")
    private Boolean enVivo;
    /**
     * Int, so a missing "estado_participado" reads as 0, which looks the same as a sent 0.
     */
    @SerializedName("estado_participado")
    private int estadoParticipado;
    @SerializedName("fecha")
    private String fecha;
    @SerializedName("foto")
    private String foto;
    /**
     * The key "galeria" holds an array of strings kept as sent; null when the key is missing.
     */
    @SerializedName("galeria")
    private ArrayList<String> gallery;
    /**
     * hora, hora_inicio and hora_final are three separate strings. None of them is parsed or
     * compared, so an end time earlier than the start is stored as is.
     */
    @SerializedName("hora")
    private String hora;
    @SerializedName("hora_final")
    private String horaFinal;
    @SerializedName("hora_inicio")
    private String horaInicio;
    @SerializedName("id")
    private int id;
    /**
     * Raw text under "ir_evento", passed through unchanged.
     */
    @SerializedName("ir_evento")
    private String irEvento;
    @SerializedName("permitir_inscripcion")
    private Boolean permitirInscripcion;
    @SerializedName("presentacion")
    private String presentacion;
    /**
     * The key "pregunta" fills a list of QuestionEntity; null when the key is missing.
     */
    @SerializedName("pregunta")
    private ArrayList<QuestionEntity> questions;
    /**
     * Int type code with no mapping defined here. EventGroupEntity carries its own tipo next to a
     * nested EventEntity, and the two values are kept apart with nothing syncing them.
     */
    @SerializedName("tipo")
    private int tipo;
    @SerializedName("titulo")
    private String titulo;
    @SerializedName("videos")
    private ArrayList<VideoEntity> videos;


    public ArrayList<CompetitorEntity> getCompetitors() {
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

    public ArrayList<QuestionEntity> getQuestions() {
        return questions;
    }

    public int getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public ArrayList<VideoEntity> getVideos() {
        return videos;
    }

    public void setCompetitors(ArrayList<CompetitorEntity> competitors) {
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

    public void setQuestions(ArrayList<QuestionEntity> questions) {
        this.questions = questions;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setVideos(ArrayList<VideoEntity> videos) {
        this.videos = videos;
    }
}
