/*
 * A contact with an id, a name and a phone, plus stateCheck, a flag that starts false and changes
 * only through setStateCheck. Serializable so it can be written with Java serialization.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Contact implements Serializable {

    private int contactId;
    private String contactName;
    private String contactPhone;
    private boolean stateCheck;

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public boolean isStateCheck() {
        return stateCheck;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setStateCheck(boolean stateCheck) {
        this.stateCheck = stateCheck;
    }
}
