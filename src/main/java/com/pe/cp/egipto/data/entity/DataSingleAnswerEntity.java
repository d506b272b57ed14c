/*
 * Gson holder for one stored survey answer with its client, group, office, person, status,
 * timestamps and nested SurveyEntity. Timestamps stay as the raw strings from the JSON, and no
 * date parsing happens here. The accessors read and replace fields with no checks.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DataSingleAnswerEntity {
    /**
     * The field client is bound to the key "cliente", so the Java name and the JSON key differ;
     * person and "persona" follow the same pattern.
     */
    @SerializedName("cliente")
    private String client;
    @SerializedName("client_group")
    private String clientGroup;
    /**
     * Holds the raw text of "created_at" in whatever format the JSON sends; updatedAt follows the
     * same rule.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private int id;
    /**
     * Boolean wrapper, unlike the int fields here. A missing "send_mail" leaves it null, and
     * unboxing the result of getSendMail() into a boolean then throws NullPointerException.
     */
    @SerializedName("send_mail")
    private Boolean isSendMail;
    /**
     * Has no annotation, so its JSON key follows the Gson instance's naming policy, which by
     * default is the field name message.
     */
    private String message;
    @SerializedName("persona")
    private String person;
    @SerializedName("response_txt")
    private String responseTxt;
    @SerializedName("sell_office")
    private String sellOffice;
    /**
     * Int, so a missing "status" reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("survey")
    private SurveyEntity surveyEntity;
    @SerializedName("updated_at")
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

    public SurveyEntity getSurveyEntity() {
        return surveyEntity;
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

    public void setSurveyEntity(SurveyEntity surveyEntity) {
        this.surveyEntity = surveyEntity;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
