/*
 * Groups a question's id and text with the list of Answer options for it. Each Answer also carries
 * its own idQuestion, and nothing here checks that the two ids match.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DataAnswer implements Serializable {
    private int idQuestion;
    private ArrayList<Answer> listAnswer;
    private String question;

    public int getIdQuestion() {
        return idQuestion;
    }

    public ArrayList<Answer> getListAnswer() {
        return listAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public void setIdQuestion(int idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setListAnswer(ArrayList<Answer> listAnswer) {
        this.listAnswer = listAnswer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
