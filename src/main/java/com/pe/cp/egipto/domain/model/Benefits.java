/*
 * Describes one benefit by its id, title and image URL, plus a list of BenefitsInfo entries.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Benefits implements Serializable {

    private String benefitId;
    private String title;
    private String urlPhoto;

    /**
     * Starts as an empty ArrayList, so getListBenefitsInfo returns a list rather than null on a
     * fresh object. setListBenefitsInfo replaces the reference and can store null.
     */
    private List<BenefitsInfo> listBenefitsInfo = new ArrayList<>();

    public String getBenefitId() {
        return benefitId;
    }

    public List<BenefitsInfo> getListBenefitsInfo() {
        return listBenefitsInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public void setListBenefitsInfo(List<BenefitsInfo> listBenefitsInfo) {
        this.listBenefitsInfo = listBenefitsInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }
}
