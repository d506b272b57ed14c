/*
 * Holds one response record: client, client group, person and office strings, the reply text and
 * message, a linked Survey, a numeric id and status, two timestamp strings and a nullable
 * send-mail flag. All of it goes through plain accessors with no checks.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class DataSingleAnswer implements Serializable {
    private String client;
    private String clientGroup;
    /**
     * createdAt and updatedAt are plain strings. Nothing here parses them or checks that one comes
     * before the other.
     */
    private String createdAt;
    private int id;
    private String message;
    private String person;
    private String responseTxt;
    private String sellOffice;
    /**
     * The field is named isSendMail, but its accessors are getSendMail and setSendMail. As a
     * Boolean it reads null until set, so unboxing it before a set throws NullPointerException.
     */
    private Boolean isSendMail;
    /**
     * Defaults to 0 when unset. The allowed status values are not checked here.
     */
    private int status;
    private Survey survey;
    private String updatedAt;

    public String getClient() {
        return client;
    }

    public String getClientGroup() {
        return clientGroup;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPerson() {
        return person;
    }

    public String getResponseTxt() {
        return responseTxt;
    }

    public String getSellOffice() {
        return sellOffice;
    }

    public Boolean getSendMail() {
        return isSendMail;
    }

    public int getStatus() {
        return status;
    }

    public Survey getSurvey() {
        return survey;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClientGroup(String clientGroup) {
        this.clientGroup = clientGroup;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setResponseTxt(String responseTxt) {
        this.responseTxt = responseTxt;
    }

    public void setSellOffice(String sellOffice) {
        this.sellOffice = sellOffice;
    }

    public void setSendMail(Boolean sendMail) {
        isSendMail = sendMail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
