package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a person: id, name, last name and the full name as the payload gives it. The keys
 * are the ones SubUserEntity reads for the same fields.
 */
public class PersonEntity {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String personName;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("full_name")
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonName() {
        return personName;
    }
}
