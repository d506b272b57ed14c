/*
 * Builds an old structure model from its entity, carrying over the structure code and name;
 * MapperSchedulingMasterEntity uses it for the master's list of old structures.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.OldStructureEntity;
import com.pe.cp.egipto.domain.model.OldStructure;

public class MapperOldStructureEntity extends Mapper<OldStructureEntity, OldStructure> {

	@Override
	public OldStructureEntity reverseMap(OldStructure oldStructureEntity) {
		return null;
	}

	@Override
	public OldStructure map(OldStructureEntity oldStructureEntity) {
		OldStructure oldStructure = new OldStructure();
		oldStructure.setStructureCode(oldStructureEntity.getStructureCode());
		oldStructure.setStructureName(oldStructureEntity.getStructureName());
		return oldStructure;
	}
}
