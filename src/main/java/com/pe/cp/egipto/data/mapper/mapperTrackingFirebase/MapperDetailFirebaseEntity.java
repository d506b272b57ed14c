/*
 * Flattens a tracking order detail read from Firebase into the domain OrderDetail. Plain fields
 * are copied as they are, and the current user's survey is picked from the survey list through
 * MapperSurveyFirebaseEntity. Each tracking entry is mapped by MapperTrackingFirebaseEntity, which
 * in turn maps that mixer's events. When the source has no tracking list, the result gets an empty
 * list instead.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingFirebase;

import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.SurveyFirebaseEntity;
import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.OrderDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;

import java.util.ArrayList;

public class MapperDetailFirebaseEntity extends Mapper<OrderDetailFirebaseEntity, OrderDetail> {
    @Override
    public OrderDetailFirebaseEntity reverseMap(OrderDetail orderDetail) {
        return null;
    }

    @Override
    public OrderDetail map(OrderDetailFirebaseEntity orderDetailFirebaseEntity) {
        OrderDetail orderDetail = new OrderDetail();

        orderDetail.setDispatchId(orderDetailFirebaseEntity.getDispatchId());
        orderDetail.setDispatchCode(orderDetailFirebaseEntity.getDispatchCode());

        orderDetail.setWorkCode(orderDetailFirebaseEntity.getWorkCode());
        orderDetail.setWorkName(orderDetailFirebaseEntity.getWorkName());

        orderDetail.setMaterialCode(orderDetailFirebaseEntity.getMaterialCode());
        orderDetail.setMaterialName(orderDetailFirebaseEntity.getMaterialName());

        orderDetail.setDateDispatchWithoutYear(orderDetailFirebaseEntity.getDateDispatchWithoutYear());
        // The source getter is getHourDispatch while the target is setDispatchHour, so keep both
        // sides in step when renaming either one.
        orderDetail.setDispatchHour(orderDetailFirebaseEntity.getHourDispatch());

        orderDetail.setDateDispatchOnlyYear(orderDetailFirebaseEntity.getDateDispatchOnlyYear());

        orderDetail.setFrequency(orderDetailFirebaseEntity.getFrequency());
        orderDetail.setFrequencyUnit(orderDetailFirebaseEntity.getFrequencyUnit());

        orderDetail.setModalityCode(orderDetailFirebaseEntity.getModalityCode());
        orderDetail.setModalityName(orderDetailFirebaseEntity.getModalityName());

        orderDetail.setStructureCode(orderDetailFirebaseEntity.getStructureCode());
        orderDetail.setStructureName(orderDetailFirebaseEntity.getStructureName());

        orderDetail.setStateCode(orderDetailFirebaseEntity.getStateCode());
        orderDetail.setState(orderDetailFirebaseEntity.getState());

        orderDetail.setFullDateDispatch(orderDetailFirebaseEntity.getFullDateDispatch());
        orderDetail.setVolume(orderDetailFirebaseEntity.getVolume());
        orderDetail.setDispatchedVolume(orderDetailFirebaseEntity.getDispatchedVolume());
        orderDetail.setVolumeUnit(orderDetailFirebaseEntity.getVolumeUnit());

        // A survey is attached only when the detail has a user id and a survey list. Entries that
        // are null or lack a user id are skipped, and user ids are compared with equals.
        if (orderDetailFirebaseEntity.getUserId() != null && orderDetailFirebaseEntity.getListSurveyEntity() != null) {
            for (SurveyFirebaseEntity surveyFirebaseEntity: orderDetailFirebaseEntity.getListSurveyEntity()) {
                // The loop does not stop at a match, so if two surveys share the user id the later
                // one overwrites the earlier. With no match, the OrderDetail's survey stays unset.
                if (surveyFirebaseEntity != null && surveyFirebaseEntity.getIdUser() != null && surveyFirebaseEntity.getIdUser().equals(orderDetailFirebaseEntity.getUserId())) {
                    MapperSurveyFirebaseEntity mapperSurveyFirebaseEntity = new MapperSurveyFirebaseEntity();
                    orderDetail.setSurvey(mapperSurveyFirebaseEntity.map(surveyFirebaseEntity));
                }
            }
        }

        // A missing tracking list becomes an empty ArrayList, so callers can iterate without a
        // null check. Otherwise the whole list goes through the tracking mapper's inherited
        // mapArrayList.
        if (orderDetailFirebaseEntity.getListTracking() == null) {
            orderDetail.setTrackings(new ArrayList<>());
        } else {
            MapperTrackingFirebaseEntity mapperTrackingFirebaseEntity = new MapperTrackingFirebaseEntity();
            orderDetail.setTrackings(mapperTrackingFirebaseEntity.mapArrayList(orderDetailFirebaseEntity.getListTracking()));
        }

        return orderDetail;
    }
}
