/*
 * Converts field by field, in both directions, between the domain DocumentByDate and its Room row
 * DBDocumentByDate. map builds the row to be stored and reverseMap rebuilds the domain object
 * after a read. Both create a new object and pass values through with no defaults or checks, so a
 * null argument fails at the first getter.
 */
package com.pe.cp.egipto.data.net.local.mapper;

import com.pe.cp.egipto.data.mapper.Mapper;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;

public class MapperDBDocumentByDate extends Mapper<DocumentByDate, DBDocumentByDate> {
    /**
     * Copies fifteen fields; the certificate flag and message are not among them, so a row written
     * from this result has null in both columns.
     */
    @Override
    public DBDocumentByDate map(DocumentByDate originalData) {
        final DBDocumentByDate result = new DBDocumentByDate();
        result.setId(originalData.getId());
        result.setToday(originalData.getToday());
        result.setDate(originalData.getDate());
        result.setStructureCode(originalData.getStructureCode());
        result.setStructureName(originalData.getStructureName());
        result.setMaterialCode(originalData.getMaterialCode());
        result.setMaterialName(originalData.getMaterialName());
        result.setFrequency(originalData.getFrequency());
        result.setFrequencyUnit(originalData.getFrequencyUnit());
        result.setFactoryCode(originalData.getFactoryCode());
        result.setWorkCode(originalData.getWorkCode());
        // Passes along whatever list the domain getter returns without copying it here.
        result.setListTravels(originalData.getListTravels());
        result.setIdTravelSelected(originalData.getIdTravelSelected());
        result.setTotalTravels(originalData.getTotalTravels());
        result.setStatus(originalData.getStatus());
        return result;
    }

    /**
     * Inverse of map with the same fifteen fields; a row loaded from the database still yields
     * null certificate data in the domain object because those fields are not set.
     */
    @Override
    public DocumentByDate reverseMap(DBDocumentByDate originalData) {
        final DocumentByDate result = new DocumentByDate();
        result.setId(originalData.getId());
        result.setToday(originalData.getToday());
        result.setDate(originalData.getDate());
        result.setStructureCode(originalData.getStructureCode());
        result.setStructureName(originalData.getStructureName());
        result.setMaterialCode(originalData.getMaterialCode());
        result.setMaterialName(originalData.getMaterialName());
        result.setFrequency(originalData.getFrequency());
        result.setFrequencyUnit(originalData.getFrequencyUnit());
        result.setFactoryCode(originalData.getFactoryCode());
        result.setWorkCode(originalData.getWorkCode());
        result.setListTravels(originalData.getListTravels());
        result.setIdTravelSelected(originalData.getIdTravelSelected());
        result.setTotalTravels(originalData.getTotalTravels());
        result.setStatus(originalData.getStatus());
        return result;
    }
}
