/*
 * Maps a GroupProductsTrackingEntity to a GroupProductsTracking. It copies dispatch code, status,
 * material code, and product name, type and id, then hands the materials list to
 * MapperGroupMaterialsTrackingEntity. MapperTrackingDataEntity passes its products here, so one
 * TrackingDataEntity is mapped down through products, materials and mixers.
 */
package com.pe.cp.egipto.data.mapper.mapperTrackingService;

import com.pe.cp.egipto.data.entity.trackingServiceEntity.GroupProductsTrackingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.tracking.GroupProductsTracking;

import java.util.ArrayList;

public class MapperGroupProductsTrackingEntity extends Mapper<GroupProductsTrackingEntity, GroupProductsTracking> {

    @Override
    public GroupProductsTrackingEntity reverseMap(GroupProductsTracking val) {
        return null;
    }

    @Override
    public GroupProductsTracking map(GroupProductsTrackingEntity val) {
        GroupProductsTracking groupProductsTracking = new GroupProductsTracking();
        groupProductsTracking.setTrackingDispatchCode(val.getTrackingDispatchCode());
        groupProductsTracking.setStatus(val.getStatus());
        groupProductsTracking.setMaterialCode(val.getMaterialCode());
        groupProductsTracking.setProductName(val.getProductName());
        groupProductsTracking.setProductType(val.getProductType());
        groupProductsTracking.setProductId(val.getProductId());
        // Every mapped product starts with expanded set to false. No entity field supplies this
        // flag.
        groupProductsTracking.setExpanded(false);

        // Null materials become an empty ArrayList instead of null, so code that walks into a
        // product's materials gets a list to iterate.
        if (val.getListMaterials() != null) {
            groupProductsTracking.setListMaterials(new MapperGroupMaterialsTrackingEntity().mapArrayList(val.getListMaterials()));
        } else {
            groupProductsTracking.setListMaterials(new ArrayList<>());
        }

        return groupProductsTracking;
    }
}
