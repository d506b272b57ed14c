/*
 * Turns a builder-corporate entity into the domain model by copying six fields one to one:
 * corporate name, address, codeSap, region, province and district.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.BuilderCorporateEntity;
import com.pe.cp.egipto.domain.model.BuilderCorporate;

public class MapperBuilderCorporateEntity extends Mapper<BuilderCorporateEntity, BuilderCorporate> {
    @Override
    public BuilderCorporate map(BuilderCorporateEntity builderCorporateEntity) {
        // No value is trimmed or defaulted, so null or blank fields reach the model as they came.
        // The argument itself must be non-null.
        BuilderCorporate object = new BuilderCorporate();

        object.setCorporateName(builderCorporateEntity.getCorporateName());
        object.setAddress(builderCorporateEntity.getAddress());
        object.setCodeSap(builderCorporateEntity.getCodeSap());
        object.setRegion(builderCorporateEntity.getRegion());
        object.setProvince(builderCorporateEntity.getProvince());
        object.setDistrict(builderCorporateEntity.getDistrict());

        return object;
    }

    @Override
    public BuilderCorporateEntity reverseMap(BuilderCorporate builderCorporate) {
        return null;
    }
}
