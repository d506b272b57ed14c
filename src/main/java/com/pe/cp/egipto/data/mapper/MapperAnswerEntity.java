/*
 * Package-private converter that copies an answer's id, question id, response, sub-question and
 * both qualification bounds into a new Answer. MapperDataAnswerEntity uses it for each answer in a
 * question's list.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.AnswerEntity;
import com.pe.cp.egipto.domain.model.Answer;

class MapperAnswerEntity extends Mapper<AnswerEntity, Answer> {
    public MapperAnswerEntity() {}

    @Override
    public Answer map(AnswerEntity answerEntity) {
        // Values pass through unchanged, so a null field stays null in the model.
        Answer object = new Answer();
        object.setId(answerEntity.getId());
        object.setIdQuestion(answerEntity.getIdQuestion());
        object.setResponse(answerEntity.getResponse());
        object.setSubQuestion(answerEntity.getSubQuestion());
        object.setQualificationStart(answerEntity.getQualificationStart());
        object.setQualificationEnd(answerEntity.getQualificationEnd());
        return object;
    }

    @Override
    public AnswerEntity reverseMap(Answer answer) {
        return null;
    }
}
