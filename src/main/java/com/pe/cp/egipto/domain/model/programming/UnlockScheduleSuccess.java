/*
 * Carries an outcome with a success flag, a message and a start time. success is primitive, so an
 * instance reads as failed until setSuccess(true) runs.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class UnlockScheduleSuccess implements Serializable {

    private String message;
    private String startTime;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
