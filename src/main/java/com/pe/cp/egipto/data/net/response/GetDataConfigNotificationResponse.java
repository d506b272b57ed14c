/*
 * BaseResponse reply whose data object is parsed into a DataConfigNotificationEntity, which in
 * turn holds the canal and receive settings; no import is needed because both are in this package.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class GetDataConfigNotificationResponse extends BaseResponse {

    @SerializedName("data")
    private DataConfigNotificationEntity dataConfigNotificationEntity;

    public DataConfigNotificationEntity getDataConfigNotificationEntity() {
        return dataConfigNotificationEntity;
    }

    public void setDataConfigNotificationEntity(DataConfigNotificationEntity dataConfigNotificationEntity) {
        this.dataConfigNotificationEntity = dataConfigNotificationEntity;
    }
}
