package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * Answer body. qualification and send use boxed Integer and Boolean so they can stay unset. Under
 * Gson's default settings a null field is omitted instead of being sent as 0 or false.
 */
public class RequestAnswerBody {

    @SerializedName("comment")
    private String comment;

    @SerializedName("id_order")
    private String idOrder;

    @SerializedName("id_question")
    private String idQuestion;

    public String getComment() {
        return comment;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public String getIdQuestion() {
        return idQuestion;
    }

    public String getIdResponse() {
        return idResponse;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getQualification() {
        return qualification;
    }

    public String getRuc() {
        return ruc;
    }

    /**
     * The accessors are named getSend and setSend while the field is isSend. Only the annotation
     * decides the key, which is "send".
     */
    public Boolean getSend() {
        return isSend;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public void setIdQuestion(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setIdResponse(String idResponse) {
        this.idResponse = idResponse;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setQualification(Integer qualification) {
        this.qualification = qualification;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setSend(Boolean send) {
        isSend = send;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    @SerializedName("id_response")
    private String idResponse;

    @SerializedName("platform")
    private String platform;

    @SerializedName("qualification")
    private Integer qualification;

    @SerializedName("ruc")
    private String ruc;

    @SerializedName("send")
    private Boolean isSend;

    @SerializedName("work_code")
    private String workCode;
}
