/*
 * Describes a dealer: a name, address, office, GPS location string, phone list, image URL and
 * local-storage flag. It also adds a check that the three main text fields are filled in.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;
import java.util.List;

public class Dealer implements Serializable {

    private String address;
    private int dealersId;
    private boolean fromLocalStorage;
    private String gpsLocation;
    private String name;
    private String office;
    /**
     * Held as a list, so a dealer can carry several numbers. It is null until setPhone is called.
     */
    private List<String> phone;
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

    public boolean isFromLocalStorage() {
        return fromLocalStorage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDealersId(int dealersId) {
        this.dealersId = dealersId;
    }

    public void setFromLocalStorage(boolean fromLocalStorage) {
        this.fromLocalStorage = fromLocalStorage;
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

    /**
     * Returns false as soon as name, address or office is an empty string, checked in that order;
     * for example, values "A", "B", "" return false at the office check. All three fields must be
     * non-null before the call, because isEmpty on a null field throws NullPointerException. A
     * string of spaces passes, since isEmpty only tests for length zero.
     */
    public boolean isValid() {
        if (this.name.isEmpty()) return false;
        if (this.address.isEmpty()) return false;
        if (this.office.isEmpty()) return false;
        return true;
    }
    public boolean isValidGeoposition(){
        return true;
    }
    public boolean isValidImageUrl(){
        return true;
    }

}
