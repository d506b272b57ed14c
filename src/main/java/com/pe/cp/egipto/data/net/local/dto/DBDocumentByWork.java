/*
 * Defines the Room row for tb_document_by_work, keyed by work code, holding a work name, the
 * paging position (current page, next page, last-page flag) and a status. DocumentDao looks it up
 * by work code together with status.
 */
package com.pe.cp.egipto.data.net.local.dto;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_document_by_work")
public class DBDocumentByWork {

    /**
     * Because work_code is the primary key, addDBDocumentByWork for an existing code replaces that
     * row, page counters included.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "work_code")
    private String workCode;

    @ColumnInfo(name = "work_name")
    private String workName;

    @ColumnInfo(name = "current_page")
    private Integer currentPage;

    @ColumnInfo(name = "next_page")
    private Integer nextPage;

    @ColumnInfo(name = "is_last_page")
    private Boolean isLastPage;

    @ColumnInfo(name = "status")
    private Boolean status;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Boolean getLastPage() {
        return isLastPage;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Boolean getStatus() {
        return status;
    }

    @NonNull
    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(Boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setWorkCode(@NonNull String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
