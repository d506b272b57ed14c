/*
 * Holds one image address each for desktop, mobile and tablet, as plain strings read by Gson. No
 * fallback between them exists here, so a missing key leaves only that getter returning null.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class ImageUrlEntity {

    @SerializedName("desktop")
    private String desktop;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("tablet")
    private String tablet;

    public ImageUrlEntity() {}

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
