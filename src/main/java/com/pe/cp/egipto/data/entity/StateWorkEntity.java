package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A work as client/{userId}/work and the sub-user payloads send it, read for its code and name
 * only. The keys are the ones WorkOptionEntity reads from the same route.
 */
public class StateWorkEntity {

    @SerializedName("work_code")
    private String workCode;

    @SerializedName("work_name")
    private String workName;

    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }
}
