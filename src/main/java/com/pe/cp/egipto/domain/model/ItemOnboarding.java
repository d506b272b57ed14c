package com.pe.cp.egipto.domain.model;

/**
 * One tooltip of the onboarding tour: the number shown in its badge and its title.
 */
public class ItemOnboarding {
    private int step;
    private String title;

    public ItemOnboarding(int step, String title) {
        this.step = step;
        this.title = title;
    }

    public int getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }
}
