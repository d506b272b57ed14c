/*
 * Flattens a DataRecordDispatchEntity into a DataRecordDispatch. The work identity and location,
 * order time, material, structure, quantities, frequency, modality, unit, type, and the factory
 * name and coordinates are copied one to one. Two fields are transformed: the dispatch length is
 * turned into text, and the tracking list is converted by MapperRecordDispatchEntity's
 * mapArrayList.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.DataRecordDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;

import java.util.ArrayList;

public class MapperDataRecordDispatchEntity extends Mapper<DataRecordDispatchEntity, DataRecordDispatch> {

    @Override
    public DataRecordDispatchEntity reverseMap(DataRecordDispatch dataRecordDispatch) {
        return null;
    }

    @Override
    public DataRecordDispatch map(DataRecordDispatchEntity dataRecordDispatchEntity) {
        DataRecordDispatch dataRecordDispatch = new DataRecordDispatch();
        dataRecordDispatch.setId(dataRecordDispatchEntity.getId());
        dataRecordDispatch.setWorkCode(dataRecordDispatchEntity.getWorkCode());
        dataRecordDispatch.setWorkName(dataRecordDispatchEntity.getWorkName());
        dataRecordDispatch.setWorkAddress(dataRecordDispatchEntity.getWorkAddress());
        dataRecordDispatch.setWorkLatitud(dataRecordDispatchEntity.getWorkLatitud());
        dataRecordDispatch.setWorkLongitud(dataRecordDispatchEntity.getWorkLongitud());
        // The order date-time is copied without any parsing or formatting.
        dataRecordDispatch.setOrderDateTime(dataRecordDispatchEntity.getOrderDateTime());

        dataRecordDispatch.setMaterial(dataRecordDispatchEntity.getMaterial());
        dataRecordDispatch.setStructure(dataRecordDispatchEntity.getStructure());
        dataRecordDispatch.setQuantity(dataRecordDispatchEntity.getQuantity());
        dataRecordDispatch.setQuantityDispatch(dataRecordDispatchEntity.getQuantityDispatch());

        dataRecordDispatch.setFrequency(dataRecordDispatchEntity.getFrequency());
        dataRecordDispatch.setModalityCode(dataRecordDispatchEntity.getModalityCode());
        dataRecordDispatch.setModalityName(dataRecordDispatchEntity.getModalityName());

        dataRecordDispatch.setUnit(dataRecordDispatchEntity.getUnit());
        dataRecordDispatch.setType(dataRecordDispatchEntity.getType());
        // String.valueOf turns the entity's length into the String that the domain setter takes,
        // so a numeric length of 8 arrives as "8".
        dataRecordDispatch.setDispatchLength(String.valueOf(dataRecordDispatchEntity.getDispatchLength()));

        dataRecordDispatch.setFactoryName(dataRecordDispatchEntity.getFactoryName());
        // The factory latitude and longitude are copied exactly as stored, just like the work
        // coordinates above.
        dataRecordDispatch.setFactoryLat(dataRecordDispatchEntity.getFactoryLat());
        dataRecordDispatch.setFactoryLng(dataRecordDispatchEntity.getFactoryLng());

        // Tracking entries form the only nested list here. A null list becomes an empty ArrayList,
        // so both branches leave the record holding a list.
        if (dataRecordDispatchEntity.getTrackingArrayList() != null) {
            dataRecordDispatch.setTrackingArrayList(new MapperRecordDispatchEntity().mapArrayList(dataRecordDispatchEntity.getTrackingArrayList()));
        } else {
            dataRecordDispatch.setTrackingArrayList(new ArrayList<>());
        }
        return dataRecordDispatch;
    }
}
