/*
 * Builds a NewDispatch from a NewDispatchEntity, mostly by copying fields one to one. These
 * include ids, quantities, programming and reprogramming dates and hours, and the order, work,
 * material, status, modality, structure, route, location and ordering fields. Three places differ:
 * the id falls back to an empty string, and the object-dispatch and transport-document-info lists
 * are converted by their own mappers, with null replaced by an empty ArrayList.
 * MapperNewGroupDispatchEntity uses this mapper for the dispatches of a group.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.NewDispatchEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.NewDispatch;

import java.util.ArrayList;

public class MapperNewDispatchEntity extends Mapper<NewDispatchEntity, NewDispatch> {

    @Override
    public NewDispatchEntity reverseMap(NewDispatch newDispatch) {
        return null;
    }

    @Override
    public NewDispatch map(NewDispatchEntity newDispatchEntity) {
        NewDispatch newDispatch = new NewDispatch();

        /*identificador del despacho*/
        if (newDispatchEntity.getId() != null) {
            // A null id becomes the empty string, so NewDispatch never receives a null id from
            // this mapper. Any non-null id is copied unchanged.
            newDispatch.setId(newDispatchEntity.getId());
        } else {
            newDispatch.setId("");
        }

        // newId and idDesp are copied as they are, without the empty-string fallback used for id.
        newDispatch.setNewId(newDispatchEntity.getNewId());
        newDispatch.setQuantity(newDispatchEntity.getQuantity());
        newDispatch.setQuantityDispatch(newDispatchEntity.getQuantityDispatch());
        newDispatch.setReprogrammingReason(newDispatchEntity.getReprogrammingReason());
        // Programming and reprogramming values are copied as separate date and hour fields, and
        // nothing here parses or combines them.
        newDispatch.setReprogrammingDate(newDispatchEntity.getReprogrammingDate());
        newDispatch.setReprogrammingHour(newDispatchEntity.getReprogrammingHour());
        newDispatch.setProgrammingDate(newDispatchEntity.getProgrammingDate());
        newDispatch.setProgrammingHour(newDispatchEntity.getProgrammingHour());
        newDispatch.setIdDesp(newDispatchEntity.getIdDesp());

        // Object dispatches need their own mapper. A null list gives an empty ArrayList, so the
        // result holds a list in both branches.
        if (newDispatchEntity.getObjectDesp() != null) {
            newDispatch.setObjectDesp(new MapperObjectDispatchEntity().mapArrayList(newDispatchEntity.getObjectDesp()));
        } else {
            newDispatch.setObjectDesp(new ArrayList<>());
        }

        newDispatch.setOrderSapCode(newDispatchEntity.getOrderSapCode());
        newDispatch.setWorkCode(newDispatchEntity.getWorkCode());
        newDispatch.setWorkName(newDispatchEntity.getWorkName());
        newDispatch.setMaterialCodeFormated(newDispatchEntity.getMaterialCodeFormated());
        newDispatch.setMaterial(newDispatchEntity.getMaterial());
        newDispatch.setStatusId(newDispatchEntity.getStatusId());
        newDispatch.setStatusCode(newDispatchEntity.getStatusCode());
        newDispatch.setStatusDescription(newDispatchEntity.getStatusDescription());
        newDispatch.setDocumentTransport(newDispatchEntity.getDocumentTransport());
        newDispatch.setModalityCode(newDispatchEntity.getModalityCode());
        newDispatch.setModalityName(newDispatchEntity.getModalityName());
        newDispatch.setStructureCode(newDispatchEntity.getStructureCode());
        newDispatch.setStructure(newDispatchEntity.getStructure());

        if (newDispatchEntity.getTransportDocumentInfoEntities() != null) {
            // Transport document info follows the same rule, where null becomes an empty list and
            // anything else is converted by MapperTransportDocumentInfoEntity.
            newDispatch.setTransportDocumentInfoList(new MapperTransportDocumentInfoEntity().mapArrayList(newDispatchEntity.getTransportDocumentInfoEntities()));
        } else {
            newDispatch.setTransportDocumentInfoList(new ArrayList<>());
        }

        newDispatch.setFrequency(newDispatchEntity.getFrequency());
        newDispatch.setType(newDispatchEntity.getType());
        newDispatch.setRoute(newDispatchEntity.getRoute());
        newDispatch.setSellOffice(newDispatchEntity.getSellOffice());
        newDispatch.setWorkLatitud(newDispatchEntity.getWorkLatitud());
        newDispatch.setWorkLongitud(newDispatchEntity.getWorkLongitud());
        newDispatch.setWorkAddress(newDispatchEntity.getWorkAddress());
        newDispatch.setAllStatus(newDispatchEntity.getAllStatus());
        newDispatch.setDocumentTransport(newDispatchEntity.getDocumentTransport());
        newDispatch.setUnit(newDispatchEntity.getUnit());
        // The order time arrives in several forms: orderDateTime, dateOrder, hourOrder and
        // dateOrderFormat. Each one is copied separately, and none is derived from another.
        newDispatch.setOrderDateTime(newDispatchEntity.getOrderDateTime());
        newDispatch.setDateOrder(newDispatchEntity.getDateOrder());
        newDispatch.setHourOrder(newDispatchEntity.getHourOrder());
        newDispatch.setWorkDm(newDispatchEntity.getWorkDm());
        newDispatch.setDateOrderFormat(newDispatchEntity.getDateOrderFormat());
        // filter and orderField are copied unchanged, and this mapper does no sorting or filtering
        // of its own.
        newDispatch.setFilter(newDispatchEntity.getFilter());
        newDispatch.setOrderField(newDispatchEntity.getOrderField());
        return newDispatch;
    }
}
