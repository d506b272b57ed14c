/*
 * Converts an AdditionalInfoEntity into a domain AdditionalInfo by copying the order id, work
 * code, order date-time, formatted order date, material number and transport document one to one.
 * MapperNotificationEntity creates one of these when a notification entity carries additional
 * info.
 */
package com.pe.cp.egipto.data.mapper.mapperNotification;

import com.pe.cp.egipto.data.entity.AdditionalInfoEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.AdditionalInfo;

public class MapperNotifAdditionalInfoEntity extends Mapper<AdditionalInfoEntity, AdditionalInfo> {

    @Override
    public AdditionalInfoEntity reverseMap(AdditionalInfo additionalInfo) {
        return null;
    }

    @Override
    public AdditionalInfo map(AdditionalInfoEntity additionalInfoEntity) {
        // Values pass straight from getter to setter, and this method reformats nothing, so the
        // entity's date values reach the model as received.
        AdditionalInfo additionalInfo = new AdditionalInfo();
        additionalInfo.setOrderId(additionalInfoEntity.getOrderId());
        additionalInfo.setWorkCode(additionalInfoEntity.getWorkCode());
        additionalInfo.setOrderDateTime(additionalInfoEntity.getOrderDateTime());
        additionalInfo.setDateOrderFormat(additionalInfoEntity.getDateOrderFormat());
        additionalInfo.setNroMaterial(additionalInfoEntity.getNroMaterial());
        additionalInfo.setDocumentTransport(additionalInfoEntity.getDocumentTransport());
        return additionalInfo;
    }
}
