/*
 * Builds the scheduling master model from its entity: the excluded-day and holiday arrays, the
 * limit date, the frequencies, the old structures and the scheduling count, using the matching
 * mappers for the nested parts.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.MasterEntity;
import com.pe.cp.egipto.domain.model.Master;

public class MapperSchedulingMasterEntity extends Mapper<MasterEntity, Master> {

	@Override
	public MasterEntity reverseMap(Master schedulingMasterEntity) {
		return null;
	}

	@Override
	public Master map(MasterEntity masterEntity) {
		Master master = new Master();
		// A null array becomes a zero-length String array, so the model holds both arrays either
		// way.
		if (masterEntity.getArrDaysExcluded() != null) {
			master.setArrDaysExcluded(masterEntity.getArrDaysExcluded());
		} else{
			master.setArrDaysExcluded(new String[0]);	
		}

		if (masterEntity.getArrHolidays() != null) {
			master.setArrHolidays(masterEntity.getArrHolidays());
		} else{
			master.setArrHolidays(new String[0]);	
		}

		// These three nested values go to their mappers without a null check here.
		master.setLimitDate(new MapperLimitDateEntity().map(masterEntity.getLimitDateEntity()));
		master.setListFrequency(new MapperFrequencyEntity().mapArrayList(masterEntity.getListFrequencyEntities()));
		master.setListOldStructure(new MapperOldStructureEntity().mapArrayList(masterEntity.getListOldStructureEntities()));

		master.setNumSchedulings(masterEntity.getNumSchedulings());
		return master;
	}
}
