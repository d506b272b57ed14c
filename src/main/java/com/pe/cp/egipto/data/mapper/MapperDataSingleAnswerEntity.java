/*
 * Converts a single survey-answer response into its model. It copies eleven fields as they are
 * and, when present, converts the nested survey through MapperSurveyEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.DataSingleAnswerEntity;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;

public class MapperDataSingleAnswerEntity extends Mapper<DataSingleAnswerEntity, DataSingleAnswer> {

    @Override
    public DataSingleAnswer map(DataSingleAnswerEntity dataSuccess) {
        DataSingleAnswer object = new DataSingleAnswer();
        object.setId(dataSuccess.getId());
        object.setStatus(dataSuccess.getStatus());
        object.setClient(dataSuccess.getClient());
        object.setPerson(dataSuccess.getPerson());
        object.setSendMail(dataSuccess.getSendMail());
        object.setCreatedAt(dataSuccess.getCreatedAt());
        object.setUpdatedAt(dataSuccess.getUpdatedAt());
        object.setSellOffice(dataSuccess.getSellOffice());
        object.setClientGroup(dataSuccess.getClientGroup());
        object.setResponseTxt(dataSuccess.getResponseTxt());
        object.setMessage(dataSuccess.getMessage());
        // With no survey entity, setSurvey is never called, so the model's survey keeps whatever
        // value DataSingleAnswer starts with. The other eleven fields are copied in either case.
        if(dataSuccess.getSurveyEntity() != null) {
            object.setSurvey(new MapperSurveyEntity().map(dataSuccess.getSurveyEntity()));
        }
        return object;
    }

    @Override
    public DataSingleAnswerEntity reverseMap(DataSingleAnswer dataSuccess) {
        return null;
    }
}
