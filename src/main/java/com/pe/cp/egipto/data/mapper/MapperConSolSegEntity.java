/*
 * Builds a ConSolSegment from a segment entity by copying its id, name, description, image URL,
 * head image and description image.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ConSolSegEntity;
import com.pe.cp.egipto.domain.model.ConSolSegment;

public class MapperConSolSegEntity extends Mapper<ConSolSegEntity, ConSolSegment> {
    @Override
    public ConSolSegment map(ConSolSegEntity conSolSegEntity) {
        // Each value is taken straight from the entity's getter, so null fields stay null and the
        // entity must itself be non-null.
        ConSolSegment object = new ConSolSegment();
        object.setSegmentId(conSolSegEntity.getSegmentId());
        object.setName(conSolSegEntity.getName());
        object.setDescription(conSolSegEntity.getDescription());
        object.setUrlImage(conSolSegEntity.getUrlImage());
        object.setImageHead(conSolSegEntity.getImageHead());
        object.setImageDescription(conSolSegEntity.getImageDescription());
        return object;
    }

    @Override
    public ConSolSegEntity reverseMap(ConSolSegment conSolSegEntity) {
        return new ConSolSegEntity();
    }
}
