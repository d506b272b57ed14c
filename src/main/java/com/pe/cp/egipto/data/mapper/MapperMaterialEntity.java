/*
 * Converts a material entity into its model: it copies the code, position, agreement and center,
 * shortens the material name, and converts the nested detail list through
 * MapperMaterialDetailEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.MaterialEntity;
import com.pe.cp.egipto.domain.model.Material;

import java.util.ArrayList;

public class MapperMaterialEntity extends Mapper<MaterialEntity, Material> {

	@Override
	public MaterialEntity reverseMap(Material materialEntity) {
		return null;
	}

	@Override
	public Material map(MaterialEntity materialEntity) {
		Material material = new Material();
		material.setMaterialCode(materialEntity.getMaterialCode());
		// Removes the product words and then every whitespace character, so 'CONCRETO 210 A
		// FLEXION' becomes 'CONCRETO 210 ', then ' 210 ', then '210'. Matching is case-sensitive.
		// A null or empty name leaves the model's name unset.
		if (materialEntity.getMaterialName() != null && !materialEntity.getMaterialName().isEmpty()) {
			String materialName = materialEntity.getMaterialName().replaceAll("CONCRETO CARAVISTA", "")
			.replaceAll("A FLEXION", "")
			.replaceAll("CARAVISTA", "")
			.replaceAll("CONCRETO", "");
			
			material.setMaterialName(materialName.replaceAll("\\s+", ""));
		}

		material.setMaterialPosition(materialEntity.getMaterialPosition());
		
		material.setAgreement(materialEntity.getAgreement());
		material.setCenter(materialEntity.getCenter());

		// A null detail list becomes an empty list, so the model holds a list either way.
		if (materialEntity.getMaterialDetailList() != null) {
			material.setMaterialDetailList(new MapperMaterialDetailEntity().mapArrayList(materialEntity.getMaterialDetailList()));
		} else {
			material.setMaterialDetailList(new ArrayList<>());	
		}
		return material;
	}

}
