/*
 * Converts scheduled order entities into models, either one at a time through map or as one work's
 * ordered list through reverseMapArrayList. The list method first stamps each entity with the
 * work's code, name, department and address and with a position state, then hands it to map. map
 * copies these fields along with the rest of the order. It also derives two display names from the
 * material name and converts the detail list through MapperMaterialDetailEntity and the change
 * data through MapperChangesDataEntity.
 */
package com.pe.cp.egipto.data.mapper;

import com.pe.cp.egipto.data.entity.ScheduledOrderEntity;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class MapperScheduledOrderEntity extends Mapper<ScheduledOrderEntity, ScheduledOrder> {

    @Override
    public ScheduledOrderEntity reverseMap(ScheduledOrder scheduledOrderEntity) {
        return null;
    }

    /**
     * Called by MapperSchedulingByWorkEntity with the enclosing work's fields. It writes onto the
     * given entities before mapping them, so the caller's entity objects are changed too.
     * entitiesList must not be null, because the for-each loop dereferences it, and an empty list
     * yields an empty result.
     */
    public ArrayList<ScheduledOrder> reverseMapArrayList(List<ScheduledOrderEntity> entitiesList, String workCode, String workName,
                                                         String department, String address) {
        ArrayList<ScheduledOrder> models = new ArrayList<>();
        int indexCount = 0;
        for (ScheduledOrderEntity scheduledOrderEntity : entitiesList) {
            scheduledOrderEntity.setWorkName(workName);
            scheduledOrderEntity.setWorkCode(workCode);
            scheduledOrderEntity.setDepartment(department);
            scheduledOrderEntity.setAddress(address);
            // Sets the position state by index: the first order gets 'I', the last gets 'F' and
            // all others get 'M'. Three orders give I, M, F, and two give I, F. A single order is
            // both first and last, but the first test wins, so it gets 'I'.
            if(indexCount == 0)
            {
                scheduledOrderEntity.setState("I");
            } else if(indexCount == entitiesList.size() - 1) {
                scheduledOrderEntity.setState("F");
            } else {
                scheduledOrderEntity.setState("M");
            }
            indexCount++;
            // map runs after the setters above, so the model picks up the work fields and the
            // state just written.
            models.add(map(scheduledOrderEntity));
        }
        return models;
    }

    @Override
    public ScheduledOrder map(ScheduledOrderEntity scheduledOrderEntity) {
        ScheduledOrder scheduledOrder = new ScheduledOrder();
        scheduledOrder.setShow_hour(scheduledOrderEntity.isShow_hour());
        scheduledOrder.setTentative_time(scheduledOrderEntity.getTentative_time());
        scheduledOrder.setApp(scheduledOrderEntity.getApp());
        scheduledOrder.setWorkName(scheduledOrderEntity.getWorkName());
        scheduledOrder.setWorkCode(scheduledOrderEntity.getWorkCode());

        scheduledOrder.setPersonName(scheduledOrderEntity.getPersonName());
        scheduledOrder.setNumberPhone(scheduledOrderEntity.getNumberPhone());
        scheduledOrder.setContactId(scheduledOrderEntity.getContactId());

        scheduledOrder.setDepartment(scheduledOrderEntity.getDepartment());
        scheduledOrder.setAddress(scheduledOrderEntity.getAddress());


        scheduledOrder.setOrderId(scheduledOrderEntity.getOrderId());
        scheduledOrder.setDate(scheduledOrderEntity.getDate());
        scheduledOrder.setEndDate(scheduledOrderEntity.getEndDate());

        scheduledOrder.setMaterialCode(scheduledOrderEntity.getMaterialCode());
        // Both names are derived only for a non-null, non-empty material name; otherwise
        // fullMaterialName and materialName stay unset.
        if (scheduledOrderEntity.getMaterialName() != null && !scheduledOrderEntity.getMaterialName().isEmpty()) {
            // fullMaterialName keeps the whole text but swaps each upper-case product phrase for
            // DeviceUtil.capitalizeAllWords of that phrase. 'CONCRETO CARAVISTA' is handled before
            // its single words, so the two-word phrase is replaced as a whole.
            String fullMaterialName = scheduledOrderEntity.getMaterialName().replaceAll("CONCRETO CARAVISTA", DeviceUtil.capitalizeAllWords("CONCRETO CARAVISTA"))
            .replaceAll("A FLEXION", DeviceUtil.capitalizeAllWords("A FLEXION"))
                    .replaceAll("CARAVISTA", DeviceUtil.capitalizeAllWords("CARAVISTA"))
                    .replaceAll("CONCRETO", DeviceUtil.capitalizeAllWords("CONCRETO"))
                    .replaceAll("MORTERO", DeviceUtil.capitalizeAllWords("MORTERO"));

            // materialName removes the same phrases outright, and the whitespace pass below then
            // drops every space, so 'MORTERO 140' becomes ' 140' and then '140'. Matching is
            // case-sensitive, so lower-case words are kept.
            String materialName = scheduledOrderEntity.getMaterialName().replaceAll("CONCRETO CARAVISTA", "")
            .replaceAll("A FLEXION", "")
                    .replaceAll("CARAVISTA", "")
                    .replaceAll("CONCRETO", "")
                    .replaceAll("MORTERO", "");
            scheduledOrder.setFullMaterialName(fullMaterialName);
            scheduledOrder.setMaterialName(materialName.replaceAll("\\s+", ""));
        }
        scheduledOrder.setMaterialPosition(scheduledOrderEntity.getMaterialPosition());
        scheduledOrder.setAgreement(scheduledOrderEntity.getAgreement());
        scheduledOrder.setCenter(scheduledOrderEntity.getCenter());
        scheduledOrder.setTime(scheduledOrderEntity.getTime());

        scheduledOrder.setFrequency(scheduledOrderEntity.getFrequency());
        scheduledOrder.setFrequencyUnit(scheduledOrderEntity.getFrequencyUnit());

        scheduledOrder.setVolume(scheduledOrderEntity.getVolume());
        scheduledOrder.setVolumeUnit(scheduledOrderEntity.getVolumeUnit());


        scheduledOrder.setModalityName(scheduledOrderEntity.getModalityName());
        scheduledOrder.setModalityCode(scheduledOrderEntity.getModalityCode());
        scheduledOrder.setStructureName(scheduledOrderEntity.getStructureName());
        scheduledOrder.setStructureCode(scheduledOrderEntity.getStructureCode());
        scheduledOrder.setObservation(scheduledOrderEntity.getObservation());
        scheduledOrder.setState(scheduledOrderEntity.getState());
        
        scheduledOrder.setStatusId(scheduledOrderEntity.getStatusId());
        
        scheduledOrder.setStatusName(scheduledOrderEntity.getStatusName());
        
        scheduledOrder.setCreatedById(scheduledOrderEntity.getCreatedById());
        scheduledOrder.setCreatedBy(scheduledOrderEntity.getCreatedBy());
        scheduledOrder.setCreatedAt(scheduledOrderEntity.getCreatedAt());
        scheduledOrder.setCreatedAtTime(scheduledOrderEntity.getCreatedAtTime());


        scheduledOrder.setUpdatedById(scheduledOrderEntity.getUpdatedById());
        scheduledOrder.setUpdatedBy(scheduledOrderEntity.getUpdatedBy());
        scheduledOrder.setUpdatedAt(scheduledOrderEntity.getUpdatedAt());
        scheduledOrder.setUpdatedAtTime(scheduledOrderEntity.getUpdatedAtTime());


        // A null detail list becomes an empty list. Change data, by contrast, is set only when
        // present and is otherwise left unset on the model.
        if (scheduledOrderEntity.getMaterialDetailList() != null) {
            scheduledOrder.setMaterialDetailList(new MapperMaterialDetailEntity().mapArrayList(scheduledOrderEntity.getMaterialDetailList()));
        } else {
            scheduledOrder.setMaterialDetailList(new ArrayList<>());
        }
        scheduledOrder.setTypebomba(scheduledOrderEntity.getTypebomba());
        
        scheduledOrder.setDmCode(scheduledOrderEntity.getDmCode());
        
        scheduledOrder.setLatitude(scheduledOrderEntity.getLatitude());
        scheduledOrder.setLongitude(scheduledOrderEntity.getLongitude());

        scheduledOrder.setSaleMethod(scheduledOrderEntity.getSaleMethod());
        
        scheduledOrder.setContractorName(scheduledOrderEntity.getContractorName());
        scheduledOrder.setCanHandle(scheduledOrderEntity.isCanHandle());

        if(scheduledOrderEntity.getChangesDataEntity() != null) {
        	scheduledOrder.setChangesData(new MapperChangesDataEntity().map(scheduledOrderEntity.getChangesDataEntity()));
        }

        return scheduledOrder;
    }
}
