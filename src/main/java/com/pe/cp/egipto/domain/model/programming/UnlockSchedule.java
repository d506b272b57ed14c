/*
 * Mutable bean holding a work code, a start time as text and an unlockAll flag. No rule links the
 * flag to the other two fields; all three are set independently and never checked here.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class UnlockSchedule implements Serializable {

    private String  workCode;
    private String  startTime;
    private boolean unlockAll;

    public String getStartTime() {
        return startTime;
    }

    public String getWorkCode() {
        return workCode;
    }

    public boolean isUnlockAll() {
        return unlockAll;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUnlockAll(boolean unlockAll) {
        this.unlockAll = unlockAll;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

}
