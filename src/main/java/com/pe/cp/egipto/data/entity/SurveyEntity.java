/*
 * Holds one survey record as Gson reads it from or writes it to JSON, each field bound to a
 * snake_case key by its SerializedName annotation. The getters and setters store and return values
 * with no checks or conversion, so callers get exactly what the JSON held.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class SurveyEntity {


    @SerializedName("comment")
    private String comment;

    /**
     * This is a Boolean wrapper rather than a boolean. When the key is missing, Gson leaves it
     * null, so unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("completed")
    private Boolean completed;

    /**
     * Timestamps stay as raw strings, and nothing here parses or validates their format. updatedAt
     * below is handled the same way.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private Integer id;

    /**
     * Unlike the Integer ids around it, the order id is kept as a String, so any text the JSON
     * carries is accepted as is.
     */
    @SerializedName("id_order")
    private String idOrder;

    @SerializedName("id_question")
    private Integer idQuestion;

    @SerializedName("id_response")
    private Integer idResponse;

    @SerializedName("id_user")
    private Integer idUser;

    /**
     * No range is enforced on this value. Any integer is stored, or null when the key is absent.
     */
    @SerializedName("qualification")
    private Integer qualification;

    @SerializedName("ruc")
    private String ruc;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("work_code")
    private String workCode;

    public String getComment() {
        return comment;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public Integer getIdQuestion() {
        return idQuestion;
    }

    public Integer getIdResponse() {
        return idResponse;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public Integer getQualification() {
        return qualification;
    }

    public String getRuc() {
        return ruc;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public void setIdQuestion(Integer idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setIdResponse(Integer idResponse) {
        this.idResponse = idResponse;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public void setQualification(Integer qualification) {
        this.qualification = qualification;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }
}
