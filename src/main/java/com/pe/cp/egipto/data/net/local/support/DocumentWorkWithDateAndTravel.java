/*
 * Three-level Room read: a DBDocumentByWork row, its DBDocumentByDate rows, and beneath each of
 * those its travel details, loaded through DocumentDateWithTravel.
 */
package com.pe.cp.egipto.data.net.local.support;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.pe.cp.egipto.data.net.local.dto.DBDocumentByDate;
import com.pe.cp.egipto.data.net.local.dto.DBDocumentByWork;

import java.util.List;

public class DocumentWorkWithDateAndTravel {

    @Embedded
    public DBDocumentByWork dbDocumentByWork;

    /**
     * The entity attribute names the table because the list holds a wrapper type; Room matches
     * doc_work_code to work_code and then resolves the nested relation.
     */
    @Relation(parentColumn = "work_code", entity = DBDocumentByDate.class, entityColumn = "doc_work_code")
    public List<DocumentDateWithTravel> documentDateWithTravelList;

}
