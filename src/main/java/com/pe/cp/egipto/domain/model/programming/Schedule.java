/*
 * Holds one time slot: a start time as text, an integer status that reads 0 until set, and a
 * Value. Serializing a Schedule also writes value, so Value must be serializable when set.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class Schedule implements Serializable {

    private String startTime;
    private int status;
    private Value value;

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public Value getValue() {
        return value;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValue(Value value) {
        this.value = value;
    }
}
