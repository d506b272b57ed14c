package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the profile that client/{userId} sends. The keys are the ones UserEntity reads for
 * the same user: "id", "name", "lastname", "email" and "phone".
 */
public class UserProfileEntity {

    @SerializedName("id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("lastname")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String numberPhone;

    public String getEmail() {
        return email;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getUserId() {
        return userId;
    }
}
