/*
 * Mutable Gson model of a contact whose JSON keys carry a contact_ prefix, unlike Contact2Entity,
 * which reads the same three kinds of value from id, name and phone.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ContactEntity {

    /**
     * An absent contact_id leaves this at 0, while the two strings stay null.
     */
    @SerializedName("contact_id")
    private int contactId;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_phone")
    private String contactPhone;

    public int getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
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
}
