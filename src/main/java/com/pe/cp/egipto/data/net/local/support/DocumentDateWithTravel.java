/*
 * Room result shape that pairs one DBDocumentByDate row with the DBTravelDetail rows that point
 * back to it.
 */
package com.pe.cp.egipto.data.net.local.support;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.data.net.local.dto.DBTravelDetail;

import java.util.List;

public class DocumentDateWithTravel {

    @Embedded
    public DBDocumentByDate dbDocumentByDate;

    /**
     * Room fills this list with a second query that matches each detail's id_document_by_date to
     * the parent's id column, and leaves it empty when nothing matches.
     */
    @Relation(parentColumn = "id", entityColumn = "id_document_by_date")
    public List<DBTravelDetail> dbTravelDetailList;

}
