/*
 * Gson holder for one question and its answers: the numeric question id, the question text and the
 * AnswerEntity list parsed from "responses".
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class DataAnswerEntity {
    /**
     * Int, so a missing "id_question" reads as 0, which looks the same as a real id of 0.
     */
    @SerializedName("id_question")
    private int idQuestion;
    @SerializedName("responses")
    private List<AnswerEntity> listAnswerEntities;
    @SerializedName("question")
    private String question;

    public int getIdQuestion() {
        return idQuestion;
    }

    public List<AnswerEntity> getListAnswerEntities() {
        return listAnswerEntities;
    }

    public String getQuestion() {
        return question;
    }

    public void setIdQuestion(int idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setListAnswerEntities(List<AnswerEntity> listAnswerEntities) {
        this.listAnswerEntities = listAnswerEntities;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
