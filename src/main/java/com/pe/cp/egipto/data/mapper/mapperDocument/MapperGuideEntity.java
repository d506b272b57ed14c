/*
 * Copies a guide entity's id and travel code into a new domain Guide. MapperDocumentByWorkEntity
 * calls it only when a work has a guide.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.GuideEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.Guide;

public class MapperGuideEntity extends Mapper<GuideEntity, Guide>{
    @Override
    public GuideEntity reverseMap(Guide guide) {
        return null;
    }

    @Override
    public Guide map(GuideEntity entity) {
        Guide guide = new Guide();
        guide.setId(entity.getId());
        guide.setTravelCode(entity.getTravelCode());
        return guide;
    }
}
