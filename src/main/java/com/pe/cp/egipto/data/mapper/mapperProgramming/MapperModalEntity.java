/*
 * Converts a ModalEntity into a domain Modal, copying the programming status, title and time and
 * making sure the text lists are not left null. MapperProgrammingConfirmProgrammingEntity uses it
 * for the modal attached to a confirmation.
 */
package com.pe.cp.egipto.data.mapper.mapperProgramming;

import com.pe.cp.egipto.data.entity.ModalEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.programming.Modal;

import java.util.ArrayList;

public class MapperModalEntity extends Mapper<ModalEntity, Modal> {

    public ModalEntity reverseMap(Modal Modal) {
        return null;
    }


    public Modal map (ModalEntity modalEntity) {

        Modal modal = new Modal();

        modal.setProgrammingStatus(modalEntity.getProgrammingStatus());
        modal.setTitle(modalEntity.getTitle());

        // The plain and the HTML text list each fall back to a new empty ArrayList when the
        // entity's list is null, so the model always gets both lists.
        if(modalEntity.getTextList() != null){
            modal.setTextList(modalEntity.getTextList());
        }else {
            modal.setTextList(new ArrayList<>());
        }

        if(modalEntity.getTextHtmlList() != null){
            modal.setTextHtmlList(modalEntity.getTextHtmlList());
        }else {
            modal.setTextHtmlList(new ArrayList<>());
        }

        modal.setTime(modalEntity.getTime());

        return modal;
    }
}
