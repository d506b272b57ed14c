/*
 * Wraps the JSON array under the key company into a list of CompanyEntity; the field is
 * package-private, and an absent key leaves it null.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyEmptyEntity {

    @SerializedName(value = "company")
    List<CompanyEntity> listCompanies;

    public List<CompanyEntity> getListCompanies() {
        return listCompanies;
    }

    public void setListCompanies(List<CompanyEntity> listCompanies) {
        this.listCompanies = listCompanies;
    }

}
