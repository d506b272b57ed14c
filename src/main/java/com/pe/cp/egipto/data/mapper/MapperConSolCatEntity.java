/*
 * Converts categories in both directions, and map and reverseMap copy the same six values:
 * category id, name, both image URLs, the segment list and imagenListado.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ConSolCatEntity;
import com.pe.cp.egipto.domain.model.ConSolCategory;

public class MapperConSolCatEntity extends Mapper<ConSolCatEntity, ConSolCategory> {

    @Override
    public ConSolCategory map(ConSolCatEntity conSolCatEntity) {
        ConSolCategory object = new ConSolCategory();
        object.setCategoryId(conSolCatEntity.getCategoryId());
        object.setName(conSolCatEntity.getName());
        object.setUrlImage(conSolCatEntity.getUrlImage());
        object.setUrlImageSelect(conSolCatEntity.getUrlImageSelect());
        // The segment list is passed on as the getter returns it, with no mapping of its elements,
        // unlike the nested lists in MapperDataAnswerEntity.
        object.setListSegments(conSolCatEntity.getListSegments());
        object.setImagenListado(conSolCatEntity.getImagenListado());
        return object;
    }

    @Override
    public ConSolCatEntity reverseMap(ConSolCategory object) {
        // Mirrors map field for field, so map followed by reverseMap gives an entity holding the
        // same six values.
        ConSolCatEntity conSolCategory = new ConSolCatEntity();
        conSolCategory.setCategoryId(object.getCategoryId());
        conSolCategory.setName(object.getName());
        conSolCategory.setUrlImage(object.getUrlImage());
        conSolCategory.setUrlImageSelect(object.getUrlImageSelect());
        conSolCategory.setListSegments(object.getListSegments());
        conSolCategory.setImagenListado(object.getImagenListado());
        return conSolCategory;
    }
}
