package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;

/**
 * close, endView and step are primitives, so they are always written. A fresh instance sends
 * false, false and 0, and the server cannot tell an omitted value from a real false or zero.
 * platform is a String and is left out when null.
 */
public class RequestOnboardingBody {

    @SerializedName("close")
    private boolean close;

    @SerializedName("end_view")
    private boolean endView;

    public String getPlatform() {
        return platform;
    }

    public int getStep() {
        return step;
    }

    public boolean isClose() {
        return close;
    }

    public boolean isEndView() {
        return endView;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setEndView(boolean endView) {
        this.endView = endView;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @SerializedName("platform")
    private String platform;

    @SerializedName("step")
    private int step;
}
