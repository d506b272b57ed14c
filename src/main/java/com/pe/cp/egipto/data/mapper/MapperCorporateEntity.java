/*
 * Converts a CompanyEntity into a Corporate model by copying eight fields unchanged: id, name,
 * address, ruc, region, province, district and status id.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.CompanyEntity;
import com.pe.cp.egipto.domain.model.Corporate;

public class MapperCorporateEntity extends Mapper<CompanyEntity, Corporate> {
    @Override
    public Corporate map(CompanyEntity corporateEntity) {
        // Unlike MapperBuilderCorporateEntity, this model carries an id, a ruc and a status id
        // rather than a codeSap value.
        Corporate object = new Corporate();
        object.setCorporateNameId(corporateEntity.getCorporateNameId());
        object.setCorporateName(corporateEntity.getCorporateName());
        object.setAddress(corporateEntity.getAddress());
        object.setRuc(corporateEntity.getRuc());
        object.setRegion(corporateEntity.getRegion());
        object.setProvince(corporateEntity.getProvince());
        object.setDistrict(corporateEntity.getDistrict());
        object.setStatusId(corporateEntity.getStatusId());
        return object;
    }

    @Override
    public CompanyEntity reverseMap(Corporate corporate) {
        return null;
    }
}
