/*
 * Builds a DataFilter from a DataFilterEntity. The start calendar is copied, and the obligatory
 * and advanced filter groups are each converted with a new MapperGroupTypeEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.DataFilterEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.DataFilter;

public class MapperDataFilterEntity extends Mapper<DataFilterEntity, DataFilter> {

    @Override
    public DataFilterEntity reverseMap(DataFilter dataFilter) {
        return null;
    }

    @Override
    public DataFilter map(DataFilterEntity dataFilterEntity) {
        DataFilter dataFilter = new DataFilter();

        dataFilter.setStartCalendar(dataFilterEntity.getStartCalendar());

        /*filter obligatory*/
        if (dataFilterEntity.getGroupTypeObligatoryEntityArrayList() != null) {
            // Unlike most mappers here, this branch has no else. A null group list leaves the
            // DataFilter's list untouched, so it holds whatever DataFilter starts with rather than
            // an empty list.
            dataFilter.setGroupObligatoryArrayList(new MapperGroupTypeEntity().mapArrayList(dataFilterEntity.getGroupTypeObligatoryEntityArrayList()));
        }

        /*filter advanced*/
        if (dataFilterEntity.getGroupTypeAdvancedEntityArrayList() != null) {
            // Advanced groups follow the same rule and are mapped separately from the obligatory
            // ones, so the two stay in distinct lists.
            dataFilter.setGroupAdvancedArrayList(new MapperGroupTypeEntity().mapArrayList(dataFilterEntity.getGroupTypeAdvancedEntityArrayList()));
        }
        return dataFilter;
    }
}
