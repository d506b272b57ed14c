/*
 * Converts between the domain DocumentByWork and the DBDocumentByWork row. map fills missing
 * paging and status values with defaults before storing, while reverseMap copies the stored values
 * back unchanged.
 */
package com.pe.cp.egipto.data.net.local.mapper;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;

public class MapperDBDocumentByWork extends Mapper<DocumentByWork, DBDocumentByWork> {
    @Override
    public DBDocumentByWork map(DocumentByWork originalData) {
        final DBDocumentByWork result = new DBDocumentByWork();
        result.setWorkCode(originalData.getWorkCode());
        result.setWorkName(originalData.getWorkName());
        // Defaults for nulls are current page 1, next page 2, last page true and status false. For
        // example, a domain object with currentPage null, nextPage 5, lastPage null and status
        // true is stored as 1, 5, true, true.
        if (originalData.getCurrentPage() != null) {
            result.setCurrentPage(originalData.getCurrentPage());
        } else {
            result.setCurrentPage(1);
        }
        
        if (originalData.getNextPage() != null) {
            result.setNextPage(originalData.getNextPage());
        } else {
            result.setNextPage(2);
        }

        if (originalData.getLastPage() != null) {
            result.setLastPage(originalData.getLastPage());
        } else {
            result.setLastPage(true);
        }

        if (originalData.getStatus() != null) {
            result.setStatus(originalData.getStatus());
        } else {
            result.setStatus(false);
        }

        return result;
    }

    /**
     * No defaults apply here, so a null read from the row reaches the domain object as null.
     */
    @Override
    public DocumentByWork reverseMap(DBDocumentByWork originalData) {
        final DocumentByWork result = new DocumentByWork();
        result.setWorkCode(originalData.getWorkCode());
        result.setWorkName(originalData.getWorkName());
        result.setCurrentPage(originalData.getCurrentPage());
        result.setNextPage(originalData.getNextPage());
        result.setLastPage(originalData.getLastPage());
        result.setStatus(originalData.getStatus());
        return result;
    }
}
