/*
 * Copies an InfoEntity into an InfoOption. The title, image, description, url, subtitle and button
 * text pass through unchanged, and the details list is read from getListDetails and stored through
 * setDetails.
 */
package com.pe.cp.egipto.data.mapper.construction;

import com.pe.cp.egipto.data.entity.InfoEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.construction.InfoOption;

import java.util.ArrayList;

public class MapperInfoEntity extends Mapper<InfoEntity, InfoOption> {
    @Override
    public InfoEntity reverseMap(InfoOption infoOption) {
        return null;
    }

    @Override
    public InfoOption map(InfoEntity infoEntity) {
        InfoOption info = new InfoOption();
        info.setTitle(infoEntity.getTitle());

        // A null details list is replaced by a new empty ArrayList, so InfoOption receives a list
        // rather than null.
        if (infoEntity.getListDetails() != null) {
            info.setDetails(infoEntity.getListDetails());
        } else {
            info.setDetails(new ArrayList<>());
        }

        info.setImage(infoEntity.getImage());
        info.setDescription(infoEntity.getDescription());

        info.setUrl(infoEntity.getUrl());
        info.setSubTitle(infoEntity.getSubTitle());
        info.setButtonText(infoEntity.getButtonText());

        return info;
    }
}
