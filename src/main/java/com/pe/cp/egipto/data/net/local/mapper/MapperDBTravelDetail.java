/*
 * Converts between the domain TravelDetail and the DBTravelDetail row. Both directions copy the
 * same eight fields with no defaults or checks. map builds the row to store and reverseMap
 * rebuilds the domain object from a read.
 */
package com.pe.cp.egipto.data.net.local.mapper;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;
import com.pe.cp.egipto.domain.model.document.TravelDetail;

public class MapperDBTravelDetail extends Mapper<TravelDetail, DBTravelDetail> {
    @Override
    public DBTravelDetail map(TravelDetail originalData) {
        final DBTravelDetail result = new DBTravelDetail();
        // The travel-detail id becomes the primary key, so two details mapped with the same id and
        // inserted together leave only the last one in the table.
        result.setIdTravelDetail(originalData.getIdTravelDetail());
        result.setCode(originalData.getCode());
        result.setVehicle(originalData.getVehicle());
        result.setQuantity(originalData.getQuantity());
        result.setIdDocumentByDate(originalData.getIdDocumentByDate());
        result.setWorkCode(originalData.getWorkCode());
        result.setPosition(originalData.getPosition());
        result.setStatus(originalData.getStatus());
        return result;
    }

    @Override
    public TravelDetail reverseMap(DBTravelDetail originalData) {
        final TravelDetail result = new TravelDetail();
        result.setIdTravelDetail(originalData.getIdTravelDetail());
        result.setCode(originalData.getCode());
        result.setVehicle(originalData.getVehicle());
        result.setQuantity(originalData.getQuantity());
        result.setIdDocumentByDate(originalData.getIdDocumentByDate());
        result.setWorkCode(originalData.getWorkCode());
        result.setPosition(originalData.getPosition());
        result.setStatus(originalData.getStatus());
        return result;
    }
}
