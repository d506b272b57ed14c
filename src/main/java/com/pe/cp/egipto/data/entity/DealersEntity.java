/*
 * Gson holder for one dealer: id, name, office, address, GPS location, contact numbers and logo
 * image URL. Four fields accept either an English or a Spanish JSON key, so this one class can
 * parse both response shapes.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealersEntity {
    /**
     * Gson reads either "address" or "direccion" into this field, and if both appear in one object
     * the one parsed last wins. Serialization always writes the primary key "address".
     */
    @SerializedName(value = "address", alternate = "direccion")
    private String address;
    @SerializedName("id")
    private int dealersId;
    /**
     * The location is kept as one string and is not split into coordinates here.
     */
    @SerializedName(value = "gps_location", alternate = "ubicacion_gps")
    private String gpsLocation;
    @SerializedName(value = "name", alternate = "nombre")
    private String name;
    @SerializedName(value = "office", alternate = "oficina")
    private String office;
    /**
     * The key "contact_number" holds an array whose entries stay strings; a missing key gives
     * null.
     */
    @SerializedName("contact_number")
    private List<String> phone;
    /**
     * The "logo" value is kept as the raw string; nothing here checks that it is a valid URL.
     */
    @SerializedName("logo")
    private String urlImage;

    public String getAddress() {
        return address;
    }

    public int getDealersId() {
        return dealersId;
    }

    public String getGpsLocation() {
        return gpsLocation;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public List<String> getPhone() {
        return phone;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDealersId(int dealersId) {
        this.dealersId = dealersId;
    }

    public void setGpsLocation(String gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
