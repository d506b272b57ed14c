/*
 * Records one survey answer for an order: order id, work code, ruc, question and response ids, a
 * qualification score, a completion flag, a comment, a user id and timestamps. Every numeric field
 * is an Integer wrapper, so any of them may be null until set.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Survey implements Serializable {
    /**
     * idOrder is a String while id is an Integer; the two are independent fields.
     */
    private String idOrder;
    private Integer id;
    private String workCode;
    private String ruc;
    private Integer idQuestion;
    private Integer idResponse;
    private Integer qualification;
    /**
     * Read through getIsCompleted but written through setCompleted, so bean-based tools see a
     * readable property named isCompleted and a writable one named completed.
     */
    private Boolean completed;
    private String comment;
    private Integer idUser;
    /**
     * Timestamps are plain strings, and no format is checked or parsed here.
     */
    private String createdAt;
    private String updatedAt;

    public String getComment() {
        return comment;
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

    public Boolean getIsCompleted() {
        return completed;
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
