/*
 * Carries two independent lists, one of Associate and one of Contractor, stored and returned as
 * given; nothing links an associate to a contractor entry or checks for null or duplicates.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class ContractorData implements Serializable {

    private List<Associate> associateList;
    private List<Contractor>  contractorList;

    public List<Associate> getAssociateList() {
        return associateList;
    }

    public List<Contractor> getContractorList() {
        return contractorList;
    }

    public void setAssociateList(List<Associate> associateList) {
        this.associateList = associateList;
    }

    public void setContractorList(List<Contractor> contractorList) {
        this.contractorList = contractorList;
    }

}
