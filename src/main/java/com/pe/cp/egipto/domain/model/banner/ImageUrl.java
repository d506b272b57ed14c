/*
 * Holds one image address per device size: desktop, mobile and tablet. Each may be null, and this
 * class picks none of them.
 */
package com.pe.cp.egipto.domain.model.banner;

import java.io.Serializable;

public class ImageUrl implements Serializable {

    private String desktop;
    private String mobile;
    private String tablet;

    public String getDesktop() {
        return desktop;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTablet() {
        return tablet;
    }

    public void setDesktop(String desktop) {
        this.desktop = desktop;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTablet(String tablet) {
        this.tablet = tablet;
    }

}
