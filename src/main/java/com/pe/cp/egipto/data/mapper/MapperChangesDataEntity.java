/*
 * Builds a ChangesData model by copying the entity's type and text unchanged. A null argument
 * throws NullPointerException at the first getter.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ChangesDataEntity;
import com.pe.cp.egipto.domain.model.ChangesData;

public class MapperChangesDataEntity extends Mapper<ChangesDataEntity, ChangesData> {
    @Override
    public ChangesData map(ChangesDataEntity changesDataEntity) {
        ChangesData object = new ChangesData();
        object.setType(changesDataEntity.getType());
        object.setText(changesDataEntity.getText());
        return object;
    }

    @Override
    public ChangesDataEntity reverseMap(ChangesData object) {
        return null;
    }
}
