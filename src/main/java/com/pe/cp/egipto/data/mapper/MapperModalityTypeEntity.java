/*
 * Builds a new modality type model from its entity, carrying over the type modality code and name
 * unchanged, so nulls on the entity stay null on the model.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ModalityTypeEntity;
import com.pe.cp.egipto.domain.model.ModalityType;

public class MapperModalityTypeEntity extends Mapper<ModalityTypeEntity, ModalityType> {

	@Override
	public ModalityTypeEntity reverseMap(ModalityType typeModalityEntity) {
		return null;
	}

	@Override
	public ModalityType map(ModalityTypeEntity typeModalityEntity) {
		ModalityType typeModalityType = new ModalityType();
		typeModalityType.setTypeModalityCode(typeModalityEntity.getTypeModalityCode());
		typeModalityType.setTypeModalityName(typeModalityEntity.getTypeModalityName());
		return typeModalityType;
	}

}
