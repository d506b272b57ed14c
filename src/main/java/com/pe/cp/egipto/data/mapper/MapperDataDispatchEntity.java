/*
 * Converts a dispatch payload into a DataDispatch holding two grouped lists, active and history.
 * Each list is built by MapperGroupDispatchEntity, which in turn maps every dispatch through
 * MapperDispatchEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.DataDispatchEntity;
import com.pe.cp.egipto.domain.model.DataDispatch;

import java.util.ArrayList;

public class MapperDataDispatchEntity extends Mapper<DataDispatchEntity, DataDispatch> {
    @Override
    public DataDispatch map(DataDispatchEntity dataDispatchEntity) {
        DataDispatch dataDispatch = new DataDispatch();

        // A missing list becomes an empty ArrayList rather than null, so callers can iterate both
        // lists without a null check. For example, a payload with only history groups yields zero
        // active groups.
        if (dataDispatchEntity.getGroupDispatchActiveEntities() != null) {
            dataDispatch.setGroupDispatchActiveArrayList(new MapperGroupDispatchEntity().mapArrayList(dataDispatchEntity.getGroupDispatchActiveEntities()));
        } else {
            dataDispatch.setGroupDispatchActiveArrayList(new ArrayList<>());
        }

        if (dataDispatchEntity.getGroupDispatchHistoryEntities() != null) {
            // MapperGroupDispatchEntity has no fields, so using a second instance here gives the
            // same result as reusing one.
            dataDispatch.setGroupDispatchHistoryArrayList(new MapperGroupDispatchEntity().mapArrayList(dataDispatchEntity.getGroupDispatchHistoryEntities()));
        } else {
            dataDispatch.setGroupDispatchHistoryArrayList(new ArrayList<>());
        }

        return dataDispatch;
    }

    @Override
    public DataDispatchEntity reverseMap(DataDispatch dataDispatch) {
        return null;
    }
}
