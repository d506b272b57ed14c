/*
 * Wraps the per-date documents of one work together with a Guide and paging state for a
 * page-by-page listing. The currentPage, nextPage and isLastPage fields are only stored, and
 * nothing here computes nextPage or the last-page flag from the list or the current page. The
 * caller that builds each page must set all three consistently. It implements Serializable.
 */
package com.pe.cp.egipto.domain.model.document;

import java.io.Serializable;
import java.util.ArrayList;

public class DocumentByWork implements Serializable {
    private String workCode;
    private String workName;
    private Guide guide;
    private ArrayList<DocumentByDate> documentByDateList;
    private Boolean status;
    private Integer currentPage;
    private Integer nextPage;
    /**
     * This flag is a Boolean, so it can be null before it is set. Its accessors are named
     * getLastPage and setLastPage rather than after the field.
     */
    private Boolean isLastPage;
    public DocumentByWork() {
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public ArrayList<DocumentByDate> getDocumentByDateList() {
        return documentByDateList;
    }

    public Guide getGuide() {
        return guide;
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

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setDocumentByDateList(ArrayList<DocumentByDate> documentByDateList) {
        this.documentByDateList = documentByDateList;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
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

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
