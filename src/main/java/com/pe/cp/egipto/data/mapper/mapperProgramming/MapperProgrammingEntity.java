/*
 * Converts one ProgrammingEntity into a domain Programming by copying each field one to one: ids,
 * work and material data, the full programming date, frequency, modality and structure ids,
 * volume, observation, status, client and contractor data, DM code and address, coordinates, sales
 * organization data, platform, app and timing values. This method defaults, checks and nests
 * nothing. MapperProgrammingConfirmProgrammingEntity maps its programming list with this class.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ProgrammingEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Programming;

public class MapperProgrammingEntity extends Mapper<ProgrammingEntity, Programming> {

    @Override
    public ProgrammingEntity reverseMap(Programming programming) {
        return null;
    }

    @Override
    public Programming map(ProgrammingEntity programmingEntity) {

        // The argument must not be null. Its getters are called without a guard, so a null entity
        // throws NullPointerException at the first copy.
        Programming programming = new Programming();

        programming.setId(programmingEntity.getId());
        programming.setWorkCode(programmingEntity.getWorkCode());
        programming.setMaterialCode(programmingEntity.getMaterialCode());
        programming.setMaterialName(programmingEntity.getMaterialName());
        programming.setFullProgramingDate(programmingEntity.getFullProgramingDate());
        programming.setFrequency(programmingEntity.getFrequency());
        programming.setModalityId(programmingEntity.getModalityId());
        programming.setStructureId(programmingEntity.getStructureId());
        programming.setVolume(programmingEntity.getVolume());
        programming.setObservation(programmingEntity.getObservation());
        programming.setStatusId(programmingEntity.getStatusId());
        programming.setHr(programmingEntity.getHr());
        programming.setCenter(programmingEntity.getCenter());
        programming.setConditionCode(programmingEntity.getConditionCode());
        programming.setClientSapCode(programmingEntity.getClientSapCode());
        programming.setClientName(programmingEntity.getClientName());
        programming.setContractorRuc(programmingEntity.getContractorRuc());
        programming.setContractorName(programmingEntity.getContractorName());
        programming.setDmCode(programmingEntity.getDmCode());
        programming.setSellerGroupCode(programmingEntity.getSellerGroupCode());
        // Latitude and longitude are passed on as two separate values, with no range check in this
        // method.
        programming.setLatitude(programmingEntity.getLatitude());
        programming.setLongitude(programmingEntity.getLongitude());
        programming.setClientType(programmingEntity.getClientType());
        programming.setSellOffice(programmingEntity.getSellOffice());
        programming.setSellOrganization(programmingEntity.getSellOrganization());
        programming.setDmAddress(programmingEntity.getDmAddress());
        programming.setAddress(programmingEntity.getAddress());
        programming.setChannel(programmingEntity.getChannel());
        programming.setSector(programmingEntity.getSector());
        programming.setClientGroup(programmingEntity.getClientGroup());
        programming.setWorkName(programmingEntity.getWorkName());
        programming.setMaterialPosition(programmingEntity.getMaterialPosition());
        programming.setPlatform(programmingEntity.getPlatform());
        programming.setApp(programmingEntity.getApp());
        // The order total time and the tentative time are copied as they are; this mapper derives
        // nothing from them.
        programming.setOrderTotalTime(programmingEntity.getOrderTotalTime());
        programming.setTentativeTime(programmingEntity.getTentativeTime());

        return programming;
    }
}
