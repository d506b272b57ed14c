/*
 * Holds one answer option, tied to its question through idQuestion. DataAnswer groups a list of
 * these under the question text. Every field is a primitive or a String, so Java serialization
 * covers the whole object.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Answer implements Serializable {
    /**
     * Each int field defaults to 0 when never set, so an unset id or idQuestion cannot be told
     * apart from a real 0.
     */
    private int id;
    private int idQuestion;
    private int qualificationEnd;
    private int qualificationStart;
    private String response;
    private String subQuestion;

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
