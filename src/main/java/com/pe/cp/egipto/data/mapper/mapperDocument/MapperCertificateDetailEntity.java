/*
 * Converts certificate detail entries between entity and domain form in both directions, copying
 * the description, enable flag, value and message. The two list methods replace the inherited ones
 * and loop over the input, calling map or reverseMap on each element. MapperDocumentByDateEntity
 * relies on mapArrayList to fill a document's certificate details.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.CertificateDetailEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.CertificateDetail;

import java.util.ArrayList;
import java.util.List;

public class MapperCertificateDetailEntity extends Mapper<CertificateDetailEntity, CertificateDetail> {

    @Override
    public ArrayList<CertificateDetail> mapArrayList(List<CertificateDetailEntity> listTravel) {
        ArrayList<CertificateDetail> listTravelOut = new ArrayList<>();
        for(CertificateDetailEntity travel: listTravel)
            listTravelOut.add(map(travel));
        
        return listTravelOut;
    }

    @Override
    public ArrayList<CertificateDetailEntity> reverseMapArrayList(List<CertificateDetail> listTravel) {
        ArrayList<CertificateDetailEntity> listTravelOut = new ArrayList<>();
        for(CertificateDetail travel: listTravel)
            listTravelOut.add(reverseMap(travel));
        return listTravelOut;
    }

    @Override
    public CertificateDetail map(CertificateDetailEntity entity) {
        CertificateDetail certificateDetail = new CertificateDetail();
        certificateDetail.setDescription(entity.getDescription());
        certificateDetail.setEnable(entity.getEnable());
        certificateDetail.setValue(entity.getValue());
        certificateDetail.setMessage(entity.getMessage());

        return certificateDetail;
    }

    @Override
    public CertificateDetailEntity reverseMap(CertificateDetail certificateDetail) {
        CertificateDetailEntity entity = new CertificateDetailEntity();
        entity.setDescription(certificateDetail.getDescription());
        entity.setEnable(certificateDetail.getEnable());
        entity.setValue(certificateDetail.getValue());
        entity.setMessage(certificateDetail.getMessage());

        return entity;
    }
}
