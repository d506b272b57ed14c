/*
 * Converts a SaleMethodEntity into a domain SaleMethod with its code, description and availability
 * flag. MapperProgrammingContractorEntity uses it for a contractor's sale method list.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.SaleMethodEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.SaleMethod;

public class MapperProgrammingSaleMethodEntity extends Mapper<SaleMethodEntity, SaleMethod> {

    @Override
    public SaleMethodEntity reverseMap(SaleMethod saleMethod) {
        return null;
    }

    @Override
    public SaleMethod map(SaleMethodEntity saleMethodEntity) {
        SaleMethod saleMethod = new SaleMethod();

        saleMethod.setCode(saleMethodEntity.getCode());
        saleMethod.setDescription(saleMethodEntity.getDescription());
        saleMethod.setAvailable(saleMethodEntity.isAvailable());

        return saleMethod;
    }
}
