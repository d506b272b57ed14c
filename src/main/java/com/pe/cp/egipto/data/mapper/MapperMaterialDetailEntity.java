/*
 * Builds a new material detail model that holds the entity's value and description.
 * MapperMaterialEntity and MapperScheduledOrderEntity hand their detail lists to this class.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.MaterialDetailEntity;
import com.pe.cp.egipto.domain.model.MaterialDetail;

public class MapperMaterialDetailEntity extends Mapper<MaterialDetailEntity, MaterialDetail> {
	
	@Override
	public MaterialDetailEntity reverseMap(MaterialDetail materialDetailEntity) {
		return null;
	}

	@Override
	public MaterialDetail map(MaterialDetailEntity materialDetailEntity) {
        MaterialDetail materialDetail = new MaterialDetail();
        materialDetail.setValue(materialDetailEntity.getValue());
        materialDetail.setDescription(materialDetailEntity.getDescription());
        return materialDetail;
    }
}
