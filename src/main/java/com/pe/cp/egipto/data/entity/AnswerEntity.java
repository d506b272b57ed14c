/*
 * Carries one answer record decoded by Gson: an answer id and text, the question it belongs to,
 * and a start and end qualification value.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class AnswerEntity {

    /**
     * The int fields default to 0 when their key is absent, so a zero id or question id cannot be
     * told apart from a missing one.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("response")
    private String response;
    @SerializedName("sub_question")
    private String subQuestion;

    @SerializedName("id_question")
    private int idQuestion;

    /**
     * The start and end values are stored as given, and nothing here ensures that start is not
     * above end.
     */
    @SerializedName("qualification_start")
    private int qualificationStart;
    @SerializedName("qualification_end")
    private int qualificationEnd;

    public int getId() {
        return id;
    }

    public int getIdQuestion() {
        return idQuestion;
    }

    public int getQualificationEnd() {
        return qualificationEnd;
    }

    public int getQualificationStart() {
        return qualificationStart;
    }

    public String getResponse() {
        return response;
    }

    public String getSubQuestion() {
        return subQuestion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdQuestion(int idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setQualificationEnd(int qualificationEnd) {
        this.qualificationEnd = qualificationEnd;
    }

    public void setQualificationStart(int qualificationStart) {
        this.qualificationStart = qualificationStart;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSubQuestion(String subQuestion) {
        this.subQuestion = subQuestion;
    }

}
