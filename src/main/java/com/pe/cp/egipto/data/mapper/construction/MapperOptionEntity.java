/*
 * Maps an OptionEntity into an ExpandableOption, the nested option type that MapperProductEntity
 * builds for each product. Scalar fields and the photo list are copied, while info and video
 * entries are converted by MapperInfoEntity and MapperVideoEntity. Each of the three lists falls
 * back to a new empty ArrayList when null.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.OptionEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.construction.ExpandableOption;

import java.util.ArrayList;

public class MapperOptionEntity extends Mapper<OptionEntity, ExpandableOption> {
    @Override
    public OptionEntity reverseMap(ExpandableOption expandableOption) {
        return null;
    }

    @Override
    public ExpandableOption map(OptionEntity optionEntity) {
        ExpandableOption option = new ExpandableOption();
        option.setId(optionEntity.getId());
        option.setTypeOption(optionEntity.getTypeOption());
        option.setTitle(optionEntity.getTitle());
        option.setPhoto(optionEntity.getPhoto());

        if (optionEntity.getListPhotos() != null) {
            option.setListPhotos(optionEntity.getListPhotos());
        } else {
            option.setListPhotos(new ArrayList<>());
        }

        // Info entries must become InfoOption objects, so they go through MapperInfoEntity instead
        // of being assigned directly like the photo list above.
        if (optionEntity.getInfoEntities() != null) {
            option.setListInfoOption(new MapperInfoEntity().mapArrayList(optionEntity.getInfoEntities()));
        } else {
            option.setListInfoOption(new ArrayList<>());
        }

        if (optionEntity.getVideoEntities() != null) {
            option.setListVideos(new MapperVideoEntity().mapArrayList(optionEntity.getVideoEntities()));
        } else {
            option.setListVideos(new ArrayList<>());
        }

        // The expanded flag is never read from the entity, so every mapping resets it to false.
        option.setExpanded(false);
        return option;
    }
}
