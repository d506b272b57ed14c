/*
 * Converts one work group of dispatches. The work code and name are copied, the group starts
 * collapsed, and its dispatches are converted by MapperDispatchEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.GroupDispatchEntity;
import com.pe.cp.egipto.domain.model.GroupDispatch;

import java.util.ArrayList;

public class MapperGroupDispatchEntity extends Mapper<GroupDispatchEntity, GroupDispatch> {
    @Override
    public GroupDispatch map(GroupDispatchEntity groupDispatchEntity) {
        GroupDispatch groupDispatch = new GroupDispatch();

        groupDispatch.setWorkCode(groupDispatchEntity.getWorkCode());
        groupDispatch.setWorkName(groupDispatchEntity.getWorkName());

        // Every mapped group starts with expanded set to false, so a freshly mapped list has all
        // groups collapsed.
        groupDispatch.setExpanded(false);

        // A null dispatch list becomes an empty ArrayList, so a group always holds a non-null
        // list. For example, a group without dispatches gives zero entries instead of null.
        if (groupDispatchEntity.getDispatchArrayList() != null) {
            groupDispatch.setDispatchArrayList(new MapperDispatchEntity().mapArrayList(groupDispatchEntity.getDispatchArrayList()));
        } else {
            groupDispatch.setDispatchArrayList(new ArrayList<>());
        }

        return groupDispatch;
    }

    @Override
    public GroupDispatchEntity reverseMap(GroupDispatch groupDispatch) {
        return null;
    }
}
