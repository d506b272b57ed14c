package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * Boolean rather than boolean, so each channel can stay null and be told apart from an explicit
 * false.
 */
public class RequestChannelBody {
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

    @SerializedName("mobile")
    private Boolean mobile;

}
