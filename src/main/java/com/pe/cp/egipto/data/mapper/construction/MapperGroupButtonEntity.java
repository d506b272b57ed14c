/*
 * Turns a GroupButtonOptionEntity into a GroupButtonOption by copying the id, title and subtitle,
 * and hands the nested buttons to MapperButtonEntity. A fresh MapperButtonEntity is created on
 * each call, so no mapper state is shared between groups.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.GroupButtonOptionEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.construction.GroupButtonOption;

import java.util.ArrayList;

public class MapperGroupButtonEntity extends Mapper<GroupButtonOptionEntity, GroupButtonOption> {
    @Override
    public GroupButtonOptionEntity reverseMap(GroupButtonOption groupButtonOption) {
        return null;
    }

    @Override
    public GroupButtonOption map(GroupButtonOptionEntity groupButtonOptionEntity) {
        GroupButtonOption groupButton = new GroupButtonOption();
        groupButton.setId(groupButtonOptionEntity.getId());
        groupButton.setTitle(groupButtonOptionEntity.getTitle());
        groupButton.setSubtitle(groupButtonOptionEntity.getSubtitle());

        // A null button list yields an empty ArrayList instead of null. A non-null list, even an
        // empty one, goes through the inherited mapArrayList of a new MapperButtonEntity.
        if (groupButtonOptionEntity.getButtonEntityArrayList() != null) {
            groupButton.setButtonOptionArrayList(new MapperButtonEntity().mapArrayList(groupButtonOptionEntity.getButtonEntityArrayList()));
        } else {
            groupButton.setButtonOptionArrayList(new ArrayList<>());
        }
        return groupButton;
    }
}
