/*
 * Turns a GroupMaterialsTrackingEntity into a GroupMaterialsTracking, copying material, total
 * quantity and unit, and passing its mixers to MapperMixerEntity. It sits below
 * MapperGroupProductsTrackingEntity in the product, material and mixer chain.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.GroupMaterialsTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.GroupMaterialsTracking;

import java.util.ArrayList;

public class MapperGroupMaterialsTrackingEntity extends Mapper<GroupMaterialsTrackingEntity, GroupMaterialsTracking> {

    @Override
    public GroupMaterialsTrackingEntity reverseMap(GroupMaterialsTracking val) {
        return null;
    }

    @Override
    public GroupMaterialsTracking map(GroupMaterialsTrackingEntity val) {
        GroupMaterialsTracking groupMaterialsTracking = new GroupMaterialsTracking();
        groupMaterialsTracking.setMaterial(val.getMaterial());
        groupMaterialsTracking.setQuantityTotal(val.getQuantityTotal());
        groupMaterialsTracking.setUnit(val.getUnit());
        // Expanded is always set to false here and is not read from the entity.
        groupMaterialsTracking.setExpanded(false);

        // A null mixer list becomes an empty ArrayList rather than null.
        if (val.getListMixers() != null) {
            groupMaterialsTracking.setListMixers(new MapperMixerEntity().mapArrayList(val.getListMixers()));
        } else {
            groupMaterialsTracking.setListMixers(new ArrayList<>());
        }

        return groupMaterialsTracking;
    }
}
