/*
 * Builds a domain OrderDetail from an OrderDetailEntity, copying dispatch, work, material,
 * schedule, volume, state and address fields and cleaning two strings along the way. Nested data
 * is delegated. The survey goes to MapperSurveyEntity and the tracking list goes to
 * MapperTrackingEntity, which in turn maps each tracking's mixer events through
 * MapperMixerEventEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.OrderDetailEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.mapper.MapperSurveyEntity;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;

public class MapperDetailEntity extends Mapper<OrderDetailEntity, OrderDetail> {

    @Override
    public OrderDetailEntity reverseMap(OrderDetail val) {
        return null;
    }

    @Override
    public OrderDetail map(OrderDetailEntity val) {
        OrderDetail detail = new OrderDetail();
        detail.setDispatchId(val.getDispatchId());
        // Leading and trailing whitespace is trimmed from the dispatch code, so " D-0042 " becomes
        // "D-0042". A null code is copied as null.
        if (val.getDispatchCode() != null) {
            detail.setDispatchCode(val.getDispatchCode().trim());
        } else {
            detail.setDispatchCode(val.getDispatchCode());
        }
        detail.setWorkCode(val.getWorkCode());
        detail.setWorkName(val.getWorkName());
        detail.setMaterialCode(val.getMaterialCode());
        detail.setMaterialName(val.getMaterialName());
        detail.setDateDispatchWithoutYear(val.getDateDispatchWithoutYear());
        detail.setDispatchHour(val.getHourDispatch());
        detail.setDateDispatchOnlyYear(val.getDateDispatchOnlyYear());
        detail.setFrequency(val.getFrequency());
        detail.setFrequencyUnit(val.getFrequencyUnit());
        detail.setModalityCode(val.getModalityCode());
        detail.setModalityName(val.getModalityName());
        detail.setStructureCode(val.getStructureCode());
        detail.setStructureName(val.getStructureName());
        detail.setStateCode(val.getStateCode());
        detail.setState(val.getState());
        detail.setFullDateDispatch(val.getFullDateDispatch());
        detail.setVolume(val.getVolume());
        detail.setDispatchedVolume(val.getDispatchedVolume());
        detail.setVolumeUnit(val.getVolumeUnit());
        // The survey is mapped only when the entity has one. Otherwise the model's survey keeps
        // whatever a new OrderDetail starts with.
        if (val.getSurveyEntity() != null) {
            detail.setSurvey(new MapperSurveyEntity().map(val.getSurveyEntity()));
        }
        detail.setAddress(val.getAddress());
        // All whitespace is removed, not just the ends, so "-12.05, -77.03" becomes
        // "-12.05,-77.03". A null location is skipped and the field is left unset.
        if (val.getGpsLocation() != null) {
            detail.setGpsLocation(val.getGpsLocation().replaceAll("\\s+", ""));
        }
        detail.setEventsAvailable(val.getEventsAvailable());
        // The tracking entities are not null-checked. mapArrayListTracking loops over the list
        // directly, so the entity must supply a list, which may be empty; a null list throws
        // NullPointerException.
        detail.setTrackings(new MapperTrackingEntity().mapArrayListTracking(val.getTrackingEntities()));
        return detail;
    }
}
