/*
 * Converts work group entities into models that carry the work's code, name, department, address
 * and external code, plus that work's scheduled orders. Lists go through mapArrayList, which
 * builds each item with reverseMapSmall, or through reverseMapArrayList with a day, which builds
 * each item with reverseMap(entity, day); both builders set the same fields.
 * MapperScheduledOrderEntity.reverseMapArrayList maps the orders, stamping each with the group's
 * work fields and its I/M/F position.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.GroupByWorkEntity;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.ScheduledOrder;

import java.util.ArrayList;
import java.util.List;

public class MapperSchedulingByWorkEntity extends Mapper<GroupByWorkEntity, GroupByWork> {

    /**
     * Copies the work fields onto the model first, then reads them back from the model to pass to
     * the order mapper, so every order gets exactly the group's values. A null order list becomes
     * an empty list.
     */
    private GroupByWork reverseMapSmall(GroupByWorkEntity groupByEntity) {
        GroupByWork groupByWork = new GroupByWork();
        groupByWork.setWorkCode(groupByEntity.getWorkCode());
        groupByWork.setWorkName(groupByEntity.getWorkName());
        groupByWork.setDepartment(groupByEntity.getDepartment());
        groupByWork.setAddress(groupByEntity.getAddress());
        groupByWork.setCod_ext(groupByEntity.getCod_ext());

        if (groupByEntity.getListScheduledOrderEntity() != null) {
            ArrayList<ScheduledOrder> scheduledOrders;
            scheduledOrders = new MapperScheduledOrderEntity().reverseMapArrayList(groupByEntity.getListScheduledOrderEntity(), groupByWork.getWorkCode(),
                    groupByWork.getWorkName(), groupByWork.getDepartment(), groupByWork.getAddress());

            groupByWork.setListScheduledOrder(scheduledOrders);
        } else {
            groupByWork.setListScheduledOrder(new ArrayList<>());
        }
        return groupByWork;
    }

    @Override
    public GroupByWork map(GroupByWorkEntity groupByWorkEntity) {
        return null;
    }

    @Override
    public ArrayList<GroupByWork> mapArrayList(List<GroupByWorkEntity> entitiesList) {
        ArrayList<GroupByWork> models = new ArrayList<>();
        for (GroupByWorkEntity entity : entitiesList) {
            models.add(reverseMapSmall(entity));
        }
        return models;
    }

    @Override
    public GroupByWorkEntity reverseMap(GroupByWork model) {
        return null;
    }

    public ArrayList<GroupByWork> reverseMapArrayList(List<GroupByWorkEntity> models, String day) {
        ArrayList<GroupByWork> entitiesList = new ArrayList<>();
        for (GroupByWorkEntity entity : models) {
            entitiesList.add(reverseMap(entity, day));
        }
        return entitiesList;
    }


    /**
     * Builds the same model as reverseMapSmall, so any change to the fields copied in one should
     * be made in the other, or the two list paths will disagree.
     */
    public GroupByWork reverseMap(GroupByWorkEntity groupByEntity, String day) {
        GroupByWork groupByWork = new GroupByWork();
        groupByWork.setWorkCode(groupByEntity.getWorkCode());
        groupByWork.setWorkName(groupByEntity.getWorkName());
        groupByWork.setDepartment(groupByEntity.getDepartment());
        groupByWork.setAddress(groupByEntity.getAddress());
        groupByWork.setCod_ext(groupByEntity.getCod_ext());

        if (groupByEntity.getListScheduledOrderEntity() != null) {
            ArrayList<ScheduledOrder> scheduledOrders;
            scheduledOrders = new MapperScheduledOrderEntity().reverseMapArrayList(groupByEntity.getListScheduledOrderEntity(), groupByWork.getWorkCode(),
                    groupByWork.getWorkName(), groupByWork.getDepartment(), groupByWork.getAddress());

            groupByWork.setListScheduledOrder(scheduledOrders);
        } else {
            groupByWork.setListScheduledOrder(new ArrayList<>());
        }
        return groupByWork;
    }
}
