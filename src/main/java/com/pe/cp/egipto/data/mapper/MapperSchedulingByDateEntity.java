/*
 * Converts date groups of scheduled orders into models, each holding its date and its list of work
 * groups. Both paths, map (singly or through mapArrayList) and reverseMapArrayList with a day,
 * hand the nested work group entities to MapperSchedulingByWorkEntity. A missing work list becomes
 * an empty list.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.GroupByDateEntity;
import com.pe.cp.egipto.domain.model.GroupByDate;

import java.util.ArrayList;
import java.util.List;

public class MapperSchedulingByDateEntity extends Mapper<GroupByDateEntity, GroupByDate> {
    @Override
    public ArrayList<GroupByDate> mapArrayList(List<GroupByDateEntity> entitiesList) {
        ArrayList<GroupByDate> models = new ArrayList<>();
        for (GroupByDateEntity schedulingByDateEntity : entitiesList) {
            models.add(map(schedulingByDateEntity));
        }
        return models;
    }

    @Override
    public GroupByDateEntity reverseMap(GroupByDate model) {
        return null;
    }

    /**
     * Same shape as mapArrayList, but each group goes through reverseMap(entity, day) so that the
     * day reaches the work group mapper.
     */
    public ArrayList<GroupByDate> reverseMapArrayList(List<GroupByDateEntity> entitiesList, String day) {
        ArrayList<GroupByDate> models = new ArrayList<>();
        for (GroupByDateEntity groupByDateEntity : entitiesList) {
            models.add(reverseMap(groupByDateEntity, day));
        }
        return models;
    }

    @Override
    public GroupByDate map(GroupByDateEntity groupByDateEntity) {
        GroupByDate groupByDate = new GroupByDate();
        groupByDate.setDate(groupByDateEntity.getDate());
        if (groupByDateEntity.getListGroupByWorkEntity() != null) {
            groupByDate.setListGroupByWork(new MapperSchedulingByWorkEntity().mapArrayList(groupByDateEntity.getListGroupByWorkEntity()));
        } else {
            groupByDate.setListGroupByWork(new ArrayList<>());
        }
        return groupByDate;
    }

    /**
     * Differs from map only in calling the work mapper's reverseMapArrayList with day instead of
     * its mapArrayList.
     */
    public GroupByDate reverseMap(GroupByDateEntity groupByDateEntity, String day) {
        GroupByDate groupByDate = new GroupByDate();
        groupByDate.setDate(groupByDateEntity.getDate());
        if (groupByDateEntity.getListGroupByWorkEntity() != null) {
            groupByDate.setListGroupByWork(new MapperSchedulingByWorkEntity().reverseMapArrayList(groupByDateEntity.getListGroupByWorkEntity(), day));
        } else {
            groupByDate.setListGroupByWork(new ArrayList<>());
        }
        return groupByDate;
    }
}
