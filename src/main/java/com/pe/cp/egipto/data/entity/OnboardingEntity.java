/*
 * Carries onboarding state from JSON: a show flag and a step number.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class OnboardingEntity {

    /**
     * Primitive fields, so missing keys read as false and 0.
     */
    @SerializedName(value = "show")
    private boolean show;
    @SerializedName(value = "step")
    private int step;

    public boolean isShow() {
        return show;
    }

    public int getStep() {
        return step;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
