/*
 * Builds FilterDispatch entries from two sources: FilterDispatchEntity through the two-argument
 * map and mapArrayList, and WorkEntity2 through map2 and mapArrayList2. Both paths copy a code and
 * a name, stamp the caller's type string on each entry, and set checked to false. The type is
 * never read from the entities, so callers choose it for each list.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.WorkEntity2;
import com.pe.cp.egipto.data.entity.dispatch.FilterDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.FilterDispatch;

import java.util.ArrayList;
import java.util.List;

public class MapperFilterDispatchEntity extends Mapper<FilterDispatchEntity, FilterDispatch> {
    @Override
    public FilterDispatch map(FilterDispatchEntity filterDispatchEntity) {
        return null;
    }

    /**
     * WorkEntity2 keeps its code and name under workCode and workName, so this path reads those
     * getters instead of getCode and getName.
     */
    public FilterDispatch map2(WorkEntity2 filterDispatchEntity, String type) {
        FilterDispatch dispatch = new FilterDispatch();
        dispatch.setCode(filterDispatchEntity.getWorkCode());
        dispatch.setName(filterDispatchEntity.getWorkName());
        dispatch.setType(type);
        dispatch.setChecked(false);
        return dispatch;
    }

    /**
     * Takes a type argument and calls the two-argument map, not the single-argument override. For
     * example, two entities with type "work" give two unchecked entries both typed "work", and an
     * empty list gives an empty ArrayList.
     */
    public ArrayList<FilterDispatch> mapArrayList(List<FilterDispatchEntity> filterDispatchEntities, String type) {
        ArrayList<FilterDispatch> filterDispatches = new ArrayList<>();
        for (FilterDispatchEntity filterDispatchEntity : filterDispatchEntities) {
            filterDispatches.add(map(filterDispatchEntity, type));
        }
        return filterDispatches;
    }

    /**
     * Works the same way for WorkEntity2 input by calling map2 on each element in order.
     */
    public ArrayList<FilterDispatch> mapArrayList2(List<WorkEntity2> filterDispatchEntities, String type) {
        ArrayList<FilterDispatch> filterDispatches = new ArrayList<>();
        for (WorkEntity2 filterDispatchEntity : filterDispatchEntities) {
            filterDispatches.add(map2(filterDispatchEntity, type));
        }
        return filterDispatches;
    }

    @Override
    public FilterDispatchEntity reverseMap(FilterDispatch filterDispatch) {
        return null;
    }

    /*MAP CUSTOM*/
    public FilterDispatch map(FilterDispatchEntity filterDispatchEntity, String type) {
        FilterDispatch dispatch = new FilterDispatch();
        dispatch.setCode(filterDispatchEntity.getCode());
        dispatch.setName(filterDispatchEntity.getName());
        dispatch.setType(type);
        dispatch.setChecked(false);
        return dispatch;
    }
}
