/*
 * Gson model that reads the "data" array into a list of UnlockScheduleSuccessEntity, with the
 * BaseResponse fields inherited.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.UnlockScheduleSuccessEntity;

import java.util.List;

public class GetListUnlockScheduleResponse extends BaseResponse {
    /**
     * The getter and setter leave "Success" out of their names but still read and write this same
     * field, which is null if "data" is absent.
     */
    @SerializedName("data")
    private List<UnlockScheduleSuccessEntity> unlockScheduleSuccessEntityList;

    public List<UnlockScheduleSuccessEntity> getUnlockScheduleEntityList() {
        return unlockScheduleSuccessEntityList;
    }

    public void setUnlockScheduleEntityList(List<UnlockScheduleSuccessEntity> unlockScheduleSuccessEntityList) {
        this.unlockScheduleSuccessEntityList = unlockScheduleSuccessEntityList;
    }
}
