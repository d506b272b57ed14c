/*
 * Copies a survey entry from Firebase into the domain Survey. Identifiers, rating, ruc, question
 * and response ids, work code, comment and timestamps pass through unchanged; only the completed
 * flag gets a default. Both dispatch mappers use it for the survey that matches the current user.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.SurveyFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Survey;

public class MapperSurveyFirebaseEntity extends Mapper<SurveyFirebaseEntity, Survey> {

    @Override
    public SurveyFirebaseEntity reverseMap(Survey survey) {
        return null;
    }

    @Override
    public Survey map(SurveyFirebaseEntity surveyFirebaseEntity) {
        Survey survey = new Survey();

        survey.setId(surveyFirebaseEntity.getId());
        survey.setQualification(surveyFirebaseEntity.getQualification());
        survey.setIdOrder(surveyFirebaseEntity.getIdOrder());
        survey.setIdUser(surveyFirebaseEntity.getIdUser());
        survey.setRuc(surveyFirebaseEntity.getRuc());
        survey.setIdQuestion(surveyFirebaseEntity.getIdQuestion());
        survey.setIdResponse(surveyFirebaseEntity.getIdResponse());
        survey.setWorkCode(surveyFirebaseEntity.getWorkCode());
        survey.setComment(surveyFirebaseEntity.getComment());

        survey.setCreatedAt(surveyFirebaseEntity.getCreatedAt());
        survey.setUpdatedAt(surveyFirebaseEntity.getUpdatedAt());

        // A missing completed value counts as not completed, so the domain Survey always holds a
        // definite true or false.
        if (surveyFirebaseEntity.getCompleted() != null) {
            survey.setCompleted(surveyFirebaseEntity.getCompleted());
        } else {
            survey.setCompleted(false);
        }

        return survey;
    }
}
