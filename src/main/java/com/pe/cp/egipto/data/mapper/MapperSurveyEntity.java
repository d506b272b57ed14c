/*
 * Builds a domain Survey from a survey entity by copying identifiers, rating, comment and
 * timestamps field for field. The only transformation is on the completed flag, which is set so
 * the domain object never holds null there; reverseMap returns null.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.SurveyEntity;
import com.pe.cp.egipto.domain.model.Survey;

public class MapperSurveyEntity extends Mapper<SurveyEntity, Survey> {

    @Override
    public SurveyEntity reverseMap(Survey survey){return null;}

    @Override
    public Survey map(SurveyEntity surveyEntity){
        Survey survey = new Survey();
        survey.setId(surveyEntity.getId());
        survey.setQualification(surveyEntity.getQualification());
        survey.setIdOrder(surveyEntity.getIdOrder());
        survey.setIdUser(surveyEntity.getIdUser());
        survey.setRuc(surveyEntity.getRuc());
        survey.setIdQuestion(surveyEntity.getIdQuestion());
        survey.setIdResponse(surveyEntity.getIdResponse());
        survey.setWorkCode(surveyEntity.getWorkCode());
        survey.setComment(surveyEntity.getComment());
        survey.setCreatedAt(surveyEntity.getCreatedAt());
        survey.setUpdatedAt(surveyEntity.getUpdatedAt());
        // A null completed value on the entity becomes false, so a survey with no recorded state
        // reads as not completed.
        if(surveyEntity.getCompleted()!=null){
            survey.setCompleted(surveyEntity.getCompleted());
        }else{
            survey.setCompleted(false);
        }
        return survey;
    }
}
