/*
 * Copies the transport document fields of an entity onto a new domain TransportDocumentInfo, value
 * for value and with no defaults: document, quantities, route, material number, and status id and
 * code.
 */
package com.pe.cp.egipto.data.mapper.mapperDispatch;

import com.pe.cp.egipto.data.entity.dispatch.TransportDocumentInfoEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.dispatch.TransportDocumentInfo;

public class MapperTransportDocumentInfoEntity extends Mapper<TransportDocumentInfoEntity, TransportDocumentInfo> {

    @Override
    public TransportDocumentInfoEntity reverseMap(TransportDocumentInfo transportDocumentInfo) {
        return null;
    }

    @Override
    public TransportDocumentInfo map(TransportDocumentInfoEntity entity) {
        TransportDocumentInfo object = new TransportDocumentInfo();
        object.setDocumentTransport(entity.getDocumentTransport());
        object.setQuantityDispatch(entity.getQuantityDispatch());
        object.setRoute(entity.getRoute());
        object.setQuantity(entity.getQuantity());
        object.setNroMaterial(entity.getNroMaterial());
        object.setStatusId(entity.getStatusId());
        object.setStatusCode(entity.getStatusCode());
        return object;
    }
}
