/*
 * Turns date-grouped document entities into domain DocumentByDate objects and fills in their
 * nested travel details and certificate details through those types' own mappers. The overloaded
 * mapArrayList first stamps the parent work code and status onto each entity, then calls map,
 * which reads those values back. Calling map directly skips the stamping. map also derives the
 * travel count and the preselected travel from the travel detail list.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.DocumentByDateEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;

import java.util.ArrayList;
import java.util.List;

public class MapperDocumentByDateEntity extends Mapper<DocumentByDateEntity, DocumentByDate> {

    /**
     * MapperDocumentByWorkEntity calls this with the work's code and status. The input entities
     * are changed in place, and a null list throws NullPointerException.
     */
    public ArrayList<DocumentByDate> mapArrayList(String workCode, Boolean status, List<DocumentByDateEntity> listDocumentByDate) {
        ArrayList<DocumentByDate> listDocumentByDateOut = new ArrayList<>();
        for (DocumentByDateEntity documentByDate : listDocumentByDate) {
            // These values must be set before map runs, because map copies workCode and status
            // from the entity and passes them on to the travel details.
            documentByDate.setWorkCode(workCode);
            documentByDate.setStatus(status);
            listDocumentByDateOut.add(map(documentByDate));
        }

        return listDocumentByDateOut;
    }

    @Override
    public DocumentByDateEntity reverseMap(DocumentByDate documentByDate) {
        return null;
    }

    @Override
    public DocumentByDate map(DocumentByDateEntity entity) {
        DocumentByDate documentByDate = new DocumentByDate();
        documentByDate.setId(entity.getId());
        documentByDate.setToday(entity.getToday());
        documentByDate.setDate(entity.getDate());
        documentByDate.setStructureCode(entity.getStructureCode());

        // Structure names are trimmed of surrounding whitespace. The null check avoids calling
        // trim on null, so a null name stays null.
        if (entity.getStructureName() != null)
            documentByDate.setStructureName(entity.getStructureName().trim());
        else
            documentByDate.setStructureName(entity.getStructureName());

        documentByDate.setMaterialCode(entity.getMaterialCode());
        documentByDate.setMaterialName(entity.getMaterialName());
        documentByDate.setFrequency(entity.getFrequency());
        documentByDate.setFrequencyUnit(entity.getFrequencyUnit());
        documentByDate.setFactoryCode(entity.getFactoryCode());
        // A null status becomes false in the domain object. The entity itself keeps the null, and
        // that null is what is passed on to the travel detail mapper below.
        if(entity.getStatus() != null)
            documentByDate.setStatus(entity.getStatus());
        else
            documentByDate.setStatus(false);
        documentByDate.setWorkCode(entity.getWorkCode());
        documentByDate.setListTravels((ArrayList) entity.getListTravels());
        if(entity.getTravelDetailEntityList() != null){
            // Each travel detail receives this document's work code, id and status, plus its
            // position in the list, through the overloaded mapArrayList.
            documentByDate.setTravelDetailList((new MapperTravelDetailEntity()).mapArrayList(entity.getWorkCode(), entity.getId(), entity.getStatus(), entity.getTravelDetailEntityList()));
        }else{
            documentByDate.setTravelDetailList(new ArrayList<>());
        }

        // For a list of three details, the total is 3 and the selected travel is the id of the
        // first entry. A null or empty list gives a total of 0 and no selection.
        if (entity.getTravelDetailEntityList() != null && !entity.getTravelDetailEntityList().isEmpty()){
            documentByDate.setTotalTravels(entity.getTravelDetailEntityList().size());
            documentByDate.setIdTravelSelected(entity.getTravelDetailEntityList().get(0).getId());
        } else {
            documentByDate.setTotalTravels(0);
            documentByDate.setIdTravelSelected(null);
        }

        // A missing certificate list becomes an empty list, so this field of the result is never
        // null.
        if(entity.getCertificateDetailEntityList() != null){
            documentByDate.setCertificateDetails((new MapperCertificateDetailEntity()).mapArrayList(entity.getCertificateDetailEntityList()));
        }else{
            documentByDate.setCertificateDetails(new ArrayList<>());
        }

        return documentByDate;
    }
}
