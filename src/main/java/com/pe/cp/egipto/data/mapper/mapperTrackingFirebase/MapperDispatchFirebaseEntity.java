/*
 * Converts an active dispatch read from Firebase into the domain Dispatch. It copies the scalar
 * fields and attaches the survey that belongs to the dispatch's user through
 * MapperSurveyFirebaseEntity. It mirrors MapperDetailFirebaseEntity, adding product, quantity and
 * tooltip fields and leaving out the tracking list.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.DispatchFirebaseEntity;
import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.SurveyFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.Dispatch;

public class MapperDispatchFirebaseEntity extends Mapper<DispatchFirebaseEntity, Dispatch> {

    @Override
    public DispatchFirebaseEntity reverseMap(Dispatch dispatch) {
        return null;
    }

    @Override
    public Dispatch map(DispatchFirebaseEntity dispatchFirebaseEntity) {
        Dispatch dispatch = new Dispatch();

        dispatch.setDispatchCode(dispatchFirebaseEntity.getDispatchCode());
        dispatch.setWorkCode(dispatchFirebaseEntity.getWorkCode());
        dispatch.setWorkName(dispatchFirebaseEntity.getWorkName());

        dispatch.setMaterialCode(dispatchFirebaseEntity.getMaterialCode());
        // Several source getters have shorter names than the setters they feed. getMaterial,
        // getUnitFrequency, getModality, getStructure and getDispatchedVolumeUnit fill
        // materialName, frequencyUnit, modalityName, structureName and volumeUnit, so these pairs
        // must be matched by hand.
        dispatch.setMaterialName(dispatchFirebaseEntity.getMaterial());

        dispatch.setDateDispatchWithoutYear(dispatchFirebaseEntity.getDateDispatchWithoutYear());

        dispatch.setDateDispatchOnlyYear(dispatchFirebaseEntity.getDateDispatchOnlyYear());

        dispatch.setHourDispatch(dispatchFirebaseEntity.getHourDispatch());
        dispatch.setFrequency(dispatchFirebaseEntity.getFrequency());
        dispatch.setFrequencyUnit(dispatchFirebaseEntity.getUnitFrequency());

        dispatch.setModalityCode(dispatchFirebaseEntity.getModalityCode());
        dispatch.setModalityName(dispatchFirebaseEntity.getModality());

        dispatch.setStructureCode(dispatchFirebaseEntity.getStructureCode());
        dispatch.setStructureName(dispatchFirebaseEntity.getStructure());

        dispatch.setStateCode(dispatchFirebaseEntity.getStateCode());
        dispatch.setState(dispatchFirebaseEntity.getState());

        dispatch.setVolume(dispatchFirebaseEntity.getVolume());

        dispatch.setDispatchedVolume(dispatchFirebaseEntity.getDispatchedVolume());
        // The volume unit comes from the dispatched-volume unit getter; no separate unit for the
        // ordered volume is read.
        dispatch.setVolumeUnit(dispatchFirebaseEntity.getDispatchedVolumeUnit());

        dispatch.setDispatchId(dispatchFirebaseEntity.getDispatchId());
        dispatch.setFullDateDispatch(dispatchFirebaseEntity.getFullDateDispatch());

        dispatch.setProductId(dispatchFirebaseEntity.getProductId());
        dispatch.setProductName(dispatchFirebaseEntity.getProductName());
        dispatch.setProductType(dispatchFirebaseEntity.getProductType());

        dispatch.setQuantity(dispatchFirebaseEntity.getQuantity());
        dispatch.setTooltipMessage(dispatchFirebaseEntity.getTooltipMessage());

        // Survey selection needs both a user id and a survey list. Each entry must be non-null and
        // have a non-null user id equal to the dispatch's user id.
        if (dispatchFirebaseEntity.getUserId() != null && dispatchFirebaseEntity.getListSurvey() != null) {
            for (SurveyFirebaseEntity surveyFirebaseEntity: dispatchFirebaseEntity.getListSurvey()) {
                // Every entry is visited, so the last matching survey wins. For example, surveys
                // for users A, B, A with user A leave the third entry set. No match leaves the
                // survey unset.
                if (surveyFirebaseEntity != null && surveyFirebaseEntity.getIdUser() != null && surveyFirebaseEntity.getIdUser().equals(dispatchFirebaseEntity.getUserId())) {
                    MapperSurveyFirebaseEntity mapperSurveyFirebaseEntity = new MapperSurveyFirebaseEntity();
                    dispatch.setSurvey(mapperSurveyFirebaseEntity.map(surveyFirebaseEntity));
                }
            }
        }

        return dispatch;
    }
}
