/*
 * Converts one dispatch entity into a Dispatch model, and MapperGroupDispatchEntity calls it for
 * every dispatch in a work group. Most fields are copied one to one, the hour is read from
 * getDispatchHour and stored through setHourDispatch, and the nested survey is converted only when
 * the entity carries one.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.DispatchEntity;
import com.pe.cp.egipto.domain.model.Dispatch;

import java.util.ArrayList;
import java.util.List;

public class MapperDispatchEntity extends Mapper<DispatchEntity, Dispatch> {


    /**
     * Loops exactly as the inherited mapArrayList does, so it returns the same mapped dispatches
     * in input order. A null list throws NullPointerException.
     */
    public ArrayList<Dispatch> mapArrayListTracking(List<DispatchEntity> data){
        ArrayList<Dispatch> products = new ArrayList<>();
        for (DispatchEntity object : data) {
            products.add(map(object));
        }
        return products;
    }

    @Override
    public Dispatch map(DispatchEntity dispatchEntity) {

        Dispatch dispatch = new Dispatch();

        // The date arrives in separate parts (the part without a year, the year alone, the hour
        // and the full date), and each is stored as given. Nothing here recombines or parses them.
        dispatch.setDispatchCode(dispatchEntity.getDispatchCode());
        dispatch.setWorkCode(dispatchEntity.getWorkCode());
        dispatch.setWorkName(dispatchEntity.getWorkName());
        dispatch.setMaterialCode(dispatchEntity.getMaterialCode());
        dispatch.setMaterialName(dispatchEntity.getMaterialName());
        dispatch.setDateDispatchWithoutYear(dispatchEntity.getDateDispatchWithoutYear());
        dispatch.setDateDispatchOnlyYear(dispatchEntity.getDateDispatchOnlyYear());
        dispatch.setHourDispatch(dispatchEntity.getDispatchHour());
        dispatch.setFrequency(dispatchEntity.getFrequency());
        dispatch.setFrequencyUnit(dispatchEntity.getFrequencyUnit());
        dispatch.setModalityCode(dispatchEntity.getModalityCode());
        dispatch.setModalityName(dispatchEntity.getModalityName());
        dispatch.setStructureCode(dispatchEntity.getStructureCode());
        dispatch.setStructureName(dispatchEntity.getStructureName());
        dispatch.setStateCode(dispatchEntity.getStateCode());
        dispatch.setState(dispatchEntity.getState());
        // Volume, dispatched volume and volume unit are copied as given, and no difference or
        // ratio is computed here.
        dispatch.setVolume(dispatchEntity.getVolume());
        dispatch.setDispatchedVolume(dispatchEntity.getDispatchedVolume());
        dispatch.setVolumeUnit(dispatchEntity.getVolumeUnit());
        dispatch.setDispatchId(dispatchEntity.getDispatchId());
        dispatch.setFullDateDispatch(dispatchEntity.getFullDateDispatch());

        // With no survey attached, setSurvey is not called, so the model's survey stays at its
        // starting value instead of being converted.
        if (dispatchEntity.getSurveyEntity() != null) {
            dispatch.setSurvey(new MapperSurveyEntity().map(dispatchEntity.getSurveyEntity()));
        }

        // Product fields and the tooltip message are copied after the survey step and do not
        // depend on whether a survey exists.
        dispatch.setProductId(dispatchEntity.getProductId());
        dispatch.setProductName(dispatchEntity.getProductName());
        dispatch.setProductType(dispatchEntity.getProductType());
        dispatch.setQuantity(dispatchEntity.getQuantity());

        dispatch.setTooltipMessage(dispatchEntity.getTooltipMessage());

        return dispatch;
    }

    @Override
    public DispatchEntity reverseMap(Dispatch dispatch) {
        return null;
    }
}
