/*
 * Gson holder for one contractor: its client code, name, associate flag and the SaleMethodEntity
 * list under "saleMethods", each bound to a camelCase JSON key.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ContractorEntity {
    @SerializedName("clientCode")
    private String clientCode;
    @SerializedName("contractorName")
    private String contractorName;
    /**
     * Primitive boolean, so a missing "isAssociate" key reads as false, which looks the same as an
     * explicit false.
     */
    @SerializedName("isAssociate")
    private boolean isAssociate;
    @SerializedName("saleMethods")
    private List<SaleMethodEntity> listSaleMethods;

    public String getClientCode() {
        return clientCode;
    }

    public String getContractorName() {
        return contractorName;
    }

    public List<SaleMethodEntity> getListSaleMethods() {
        return listSaleMethods;
    }

    public boolean isAssociate() {
        return isAssociate;
    }

    /**
     * The setter is named setAssociate to pair with the isAssociate() getter. The JSON key comes
     * from the field's annotation, not from the accessor names.
     */
    public void setAssociate(boolean associate) {
        isAssociate = associate;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setListSaleMethods(List<SaleMethodEntity> listSaleMethods) {
        this.listSaleMethods = listSaleMethods;
    }
}
