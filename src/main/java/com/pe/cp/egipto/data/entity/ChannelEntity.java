/*
 * Holds two Gson-decoded Boolean flags, mobile and email; being boxed, each can be null when its
 * key is absent, as well as true or false.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ChannelEntity {

    @SerializedName("mobile")
    private Boolean mobile;
    @SerializedName("email")
    private Boolean email;

    public Boolean getEmail() {
        return email;
    }

    public Boolean getMobile() {
        return mobile;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public void setMobile(Boolean mobile) {
        this.mobile = mobile;
    }
}
