/*
 * Holds one page of a work's documents as Gson parses it: the work's code and name, a guide, the
 * list of per-date document groups, and the paging values current_page, next_page and
 * is_last_page. Gson writes straight into the fields, so the accessor names do not need to match
 * the keys.
 */
package com.pe.cp.egipto.data.entity.documentEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentByWorkEntity {

    @SerializedName("current_page")
    private Integer currentPage;
    @SerializedName("list")
    private List<DocumentByDateEntity> documentByDateEntityList;
    @SerializedName("guide")
    private GuideEntity guideEntity;
    /**
     * isLastPage and nextPage are boxed, so a response missing either key leaves null. Unboxing
     * that null into a boolean or int throws a NullPointerException.
     */
    @SerializedName("is_last_page")
    private Boolean isLastPage;
    @SerializedName("next_page")
    private Integer nextPage;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("work_code")
    private String workCode;
    @SerializedName("work_name")
    private String workName;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<DocumentByDateEntity> getDocumentByDateEntityList() {
        return documentByDateEntityList;
    }

    public GuideEntity getGuideEntity() {
        return guideEntity;
    }

    /**
     * Named getLastPage rather than after the field. Gson does not use it, so renaming it affects
     * only callers.
     */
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

    public void setDocumentByDateEntityList(List<DocumentByDateEntity> documentByDateEntityList) {
        this.documentByDateEntityList = documentByDateEntityList;
    }

    public void setGuideEntity(GuideEntity guideEntity) {
        this.guideEntity = guideEntity;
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
