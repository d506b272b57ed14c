package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson request body. Java names differ from the wire keys: factoryCode is sent as "factory_code"
 * and listDtCode as "dt_code". Change the annotation, not the field name, to alter the JSON.
 */
public class RequestAllDownload {

    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public String getId() {
        return id;
    }

    public List<String> getListDtCode() {
        return listDtCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getWorkCode() {
        return workCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListDtCode(List<String> listDtCode) {
        this.listDtCode = listDtCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    @SerializedName("factory_code")
    private String factoryCode;

    @SerializedName("id")
    private String id;

    /**
     * Sent as a JSON array of strings. An empty list goes out as [], while a null list is left out
     * under Gson's default settings.
     */
    @SerializedName("dt_code")
    private List<String> listDtCode;

    @SerializedName("material_code")
    private String materialCode;

    @SerializedName("work_code")
    private String workCode;

}
