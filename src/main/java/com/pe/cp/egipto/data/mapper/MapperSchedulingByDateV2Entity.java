/*
 * Turns a date group entity into a flat, sorted list of that date's scheduled orders, dropping the
 * grouping by work. MapperSchedulingByWorkEntity first maps the work groups, filling in each
 * order's work fields and its I/M/F state within its work. The orders are then concatenated and
 * passed to DeviceUtil.sortListScheduledOrder.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.GroupByDateEntity;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;

public class MapperSchedulingByDateV2Entity  extends Mapper<GroupByDateEntity, SchedulingByDate> {

    @Override
    public GroupByDateEntity reverseMap(SchedulingByDate schedulingByDate) {
        return null;
    }

    @Override
    public SchedulingByDate map(GroupByDateEntity groupByDateEntity) {
        SchedulingByDate schedulingByDate = new SchedulingByDate();
        schedulingByDate.setDate(groupByDateEntity.getDate());
        schedulingByDate.setSelected(false);
        if (groupByDateEntity.getListGroupByWorkEntity() != null) {
            ArrayList<GroupByWork> groupByWorkList =  new MapperSchedulingByWorkEntity().mapArrayList(groupByDateEntity.getListGroupByWorkEntity());
            ArrayList<ScheduledOrder> scheduledOrderList = new ArrayList<>();
            for (GroupByWork groupByWork: groupByWorkList ){
                // Each work group holds a list here, possibly empty, because the work mapper sets
                // one either way. The I/M/F states stay relative to each order's own work, not to
                // the whole date.
                scheduledOrderList.addAll(groupByWork.getListScheduledOrder());
            }
            schedulingByDate.setListScheduledOrder(DeviceUtil.sortListScheduledOrder(scheduledOrderList));
        } else {
            schedulingByDate.setListScheduledOrder(new ArrayList<>());
        }
        return schedulingByDate;
    }

}
