/*
 * Maps a FilterTypeEntity to a FilterType by copying the id, code and name, and sets checked to
 * false because no checked value is read from the entity. MapperGroupTypeEntity uses it for each
 * group's filter types.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.FilterTypeEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.FilterType;

public class MapperFilterTypeEntity extends Mapper<FilterTypeEntity, FilterType> {
    @Override
    public FilterTypeEntity reverseMap(FilterType filterType) {
        return null;
    }

    @Override
    public FilterType map(FilterTypeEntity filterTypeEntity) {
        FilterType filterType = new FilterType();
        filterType.setId(filterTypeEntity.getId());
        filterType.setCode(filterTypeEntity.getCode());
        filterType.setName(filterTypeEntity.getName());
        filterType.setChecked(false);
        return filterType;
    }
}
