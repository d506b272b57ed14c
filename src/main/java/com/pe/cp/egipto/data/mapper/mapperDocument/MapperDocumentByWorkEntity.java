/*
 * Builds a domain DocumentByWork from a work entity. It fills in paging defaults and maps the
 * nested date documents and guide. The work's code and status flow down into
 * MapperDocumentByDateEntity, which passes them on to each travel detail, so one call converts the
 * whole work tree.
 */
package com.pe.cp.egipto.data.mapper.mapperDocument;

import com.pe.cp.egipto.data.entity.documentEntity.DocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;

import java.util.ArrayList;

public class MapperDocumentByWorkEntity extends Mapper<DocumentByWorkEntity, DocumentByWork>{
    @Override
    public DocumentByWorkEntity reverseMap(DocumentByWork documentByWork) {
        return null;
    }

    @Override
    public DocumentByWork map(DocumentByWorkEntity entity) {
        DocumentByWork documentByWork = new DocumentByWork();
        documentByWork.setWorkCode(entity.getWorkCode());
        documentByWork.setWorkName(entity.getWorkName());
        // When paging data is absent, the defaults are current page 1, next page 2 and last page
        // true, which describe a first page that is also the last.
        if(entity.getCurrentPage() != null)
            documentByWork.setCurrentPage(entity.getCurrentPage());
        else
            documentByWork.setCurrentPage(1);
        if(entity.getNextPage() != null )
            documentByWork.setNextPage(entity.getNextPage());
        else
            documentByWork.setNextPage(2);
        if(entity.getLastPage() != null)
            documentByWork.setLastPage(entity.getLastPage());
        else
            documentByWork.setLastPage(true);
        // A null status becomes false here, but the date documents below receive the raw status
        // from the entity, which may still be null.
        if(entity.getStatus() != null)
            documentByWork.setStatus(entity.getStatus());
        else
            documentByWork.setStatus(false);
        // An empty list replaces a missing one, so the result's date list is never null.
        if (entity.getDocumentByDateEntityList() != null) {
            documentByWork.setDocumentByDateList((new MapperDocumentByDateEntity()).mapArrayList(entity.getWorkCode(),entity.getStatus(),entity.getDocumentByDateEntityList()));
        }else{
            documentByWork.setDocumentByDateList(new ArrayList<>());
        }

        // Unlike the lists, the guide is left null when the entity has none.
        if(entity.getGuideEntity() != null){
            documentByWork.setGuide((new MapperGuideEntity()).map(entity.getGuideEntity()));
        }else
            documentByWork.setGuide(null);

        return documentByWork;
    }
}
