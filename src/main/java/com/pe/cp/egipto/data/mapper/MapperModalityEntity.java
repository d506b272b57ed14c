/*
 * Builds a new modality model from its entity, carrying over the modality name and code unchanged,
 * so nulls on the entity stay null on the model.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ModalityEntity;
import com.pe.cp.egipto.domain.model.Modality;

public class MapperModalityEntity extends Mapper<ModalityEntity, Modality> {
	
	@Override
	public ModalityEntity reverseMap(Modality modalityEntity) {
		return null;
	}

	@Override
	public Modality map(ModalityEntity modalityEntity) {
        Modality modality = new Modality();
        modality.setModalityName(modalityEntity.getModalityName());
        modality.setModalityCode(modalityEntity.getModalityCode());
        return modality;
    }
}
