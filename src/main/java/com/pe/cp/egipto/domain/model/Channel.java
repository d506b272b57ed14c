/*
 * Holds two nullable Boolean flags for email and mobile. An unset flag reads null, and unboxing it
 * into a boolean throws NullPointerException.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Channel implements Serializable {

    private Boolean email;
    private Boolean mobile;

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
