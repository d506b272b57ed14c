/*
 * Converts a GroupTypeEntity into a GroupType for the obligatory and advanced lists built by
 * MapperDataFilterEntity. The id, code, type and title are copied, and expanded always starts
 * false. The boxed flags rangeDate and showSubTitle default to false when null, and the nested
 * filter types go through MapperFilterTypeEntity.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.GroupTypeEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.GroupType;

public class MapperGroupTypeEntity extends Mapper<GroupTypeEntity, GroupType> {
    @Override
    public GroupTypeEntity reverseMap(GroupType groupType) {
        return null;
    }

    @Override
    public GroupType map(GroupTypeEntity groupTypeEntity) {
        GroupType groupType = new GroupType();
        groupType.setId(groupTypeEntity.getId());
        groupType.setCode(groupTypeEntity.getCode());
        groupType.setType(groupTypeEntity.getType());
        groupType.setTitle(groupTypeEntity.getTitle());
        groupType.setExpanded(false);

        /*rango de fecha*/
        if (groupTypeEntity.getRangeDate() != null) {
            // A null rangeDate counts as false, which is the same rule applied to showSubTitle
            // below.
            groupType.setRangeDate(groupTypeEntity.getRangeDate());
        } else {
            groupType.setRangeDate(false);
        }

        if (groupTypeEntity.getShowSubTitle() != null) {
            groupType.setShowSubTitle(groupTypeEntity.getShowSubTitle());
        } else {
            groupType.setShowSubTitle(false);
        }

        // This branch has no else. A null filter-type list leaves GroupType's list untouched
        // rather than empty, unlike the two flags above.
        if (groupTypeEntity.getFilterTypeEntityArrayList() != null) {
            groupType.setFilterTypeArrayList(new MapperFilterTypeEntity().mapArrayList(groupTypeEntity.getFilterTypeEntityArrayList()));
        }
        return groupType;
    }
}
