/*
 * Holds a mixer's transport code, number and counter as strings. All three values must be supplied
 * at construction.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so tools that need one to create an instance cannot build
 * this class.
 */
public class MixerCounter implements Serializable {

    private String counter;
    private String number;
    private String transportCode;

    /**
     * The arguments come in the order transportCode, number, counter, which differs from the field
     * declaration order, so callers must match this order. For example, new MixerCounter("T1",
     * "5", "3") makes number "5" and counter "3".
     */
    public MixerCounter(String transportCode, String number, String counter) {
        this.transportCode = transportCode;
        this.number = number;
        this.counter = counter;
    }

    public String getCounter() {
        return counter;
    }

    public String getNumber() {
        return number;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }
}
