package com.pe.cp.egipto.domain.model;

/**
 * Model to track and handle the onboarding state
 */
public class Onboarding {
    private boolean show;
    /**
     * A new instance has show false and step 0. step accepts any int without a range check.
     */
    private int step;

    public int getStep() {
        return step;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
