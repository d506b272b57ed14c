/*
 * Pairs a numeric frequency id with its name. Because toString returns only the name, any view
 * that renders items through toString shows just that name.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Frequency implements Serializable {

    private int frequencyId;
    private String frequencyName;

    /**
     * Leaves frequencyId at 0 and frequencyName null until the setters run.
     */
    public Frequency() {
    }

    public int getFrequencyId() {
        return frequencyId;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyId(int frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    /**
     * Returns null when no name was set, for example after the no-argument constructor.
     */
    @Override
    public String toString() {
        return frequencyName;
    }

    public Frequency(int frequencyId, String frequencyName) {
        this.frequencyId = frequencyId;
        this.frequencyName = frequencyName;
    }
}
