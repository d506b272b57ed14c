/*
 * Converts a question with its answers: the id and question text are copied, and the nested answer
 * list goes through MapperAnswerEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.DataAnswerEntity;
import com.pe.cp.egipto.domain.model.DataAnswer;

public class MapperDataAnswerEntity extends Mapper<DataAnswerEntity, DataAnswer> {

    @Override
    public DataAnswer map(DataAnswerEntity object) {
        DataAnswer dataAnswer = new DataAnswer();
        dataAnswer.setIdQuestion(object.getIdQuestion());
        dataAnswer.setQuestion(object.getQuestion());
        // The answer list must be non-null because mapArrayList iterates it directly. An empty
        // list gives an empty answer list.
        dataAnswer.setListAnswer(new MapperAnswerEntity().mapArrayList(object.getListAnswerEntities()));
        return dataAnswer;
    }

    @Override
    public DataAnswerEntity reverseMap(DataAnswer object) {
        return null;
    }
}
