/*
 * Converts an OrderUpdatedEntity into a domain OrderUpdated by copying its fields one to one:
 * programming and contact ids, date and time, material code, name and position, frequency, volume,
 * structure code, modality id, observation, CM, center and the updatedBy value. Nothing is nested
 * or defaulted.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.OrderUpdatedEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.OrderUpdated;

public class MapperProgrammingOrderUpdatedEntity extends Mapper<OrderUpdatedEntity, OrderUpdated> {

    @Override
    public OrderUpdatedEntity reverseMap(OrderUpdated orderUpdated) {
        return null;
    }

    @Override
    public OrderUpdated map(OrderUpdatedEntity orderUpdatedEntity) {

        // A null argument fails at the first getter call, since nothing guards it.
        OrderUpdated orderUpdated = new OrderUpdated();

        // The programming and contact ids are passed straight through; no related record is looked
        // up here.
        orderUpdated.setProgrammingId(orderUpdatedEntity.getProgrammingId());
        orderUpdated.setContactId(orderUpdatedEntity.getContactId());
        orderUpdated.setDate(orderUpdatedEntity.getDate());
        orderUpdated.setTime(orderUpdatedEntity.getTime());
        orderUpdated.setMaterialCode(orderUpdatedEntity.getMaterialCode());
        orderUpdated.setMaterialName(orderUpdatedEntity.getMaterialName());
        orderUpdated.setFrequency(orderUpdatedEntity.getFrequency());
        orderUpdated.setVolume(orderUpdatedEntity.getVolume());
        orderUpdated.setStructureCode(orderUpdatedEntity.getStructureCode());
        orderUpdated.setModalityId(orderUpdatedEntity.getModalityId());
        orderUpdated.setObservation(orderUpdatedEntity.getObservation());
        orderUpdated.setCm(orderUpdatedEntity.getCm());
        orderUpdated.setMaterialPosition(orderUpdatedEntity.getMaterialPosition());
        orderUpdated.setCenter(orderUpdatedEntity.getCenter());
        orderUpdated.setUpdatedBy(orderUpdatedEntity.getUpdatedBy());

        return orderUpdated;
    }
}
