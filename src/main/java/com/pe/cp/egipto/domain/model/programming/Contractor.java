/*
 * Mutable bean for one contractor: a client code, a name, an associate flag and a list of sale
 * methods held by reference.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class Contractor implements Serializable {

    private String   clientCode;
    private String   contractorName;
    /**
     * The accessors are isAssociate and setAssociate, so bean-based tools see a property named
     * associate, not isAssociate; it is false until set.
     */
    private boolean       isAssociate;
    private List<SaleMethod> saleMethods;

    public String getClientCode() {
        return clientCode;
    }

    public String getContractorName() {
        return contractorName;
    }

    public List<SaleMethod> getSaleMethods() {
        return saleMethods;
    }

    public boolean isAssociate() {
        return isAssociate;
    }

    public void setAssociate(boolean associate) {
        isAssociate = associate;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setSaleMethods(List<SaleMethod> saleMethods) {
        this.saleMethods = saleMethods;
    }

}
