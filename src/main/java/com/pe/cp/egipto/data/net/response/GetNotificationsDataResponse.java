/*
 * Gson model that wraps one NotificationsDataEntity page, a class declared in this same package,
 * under the "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class GetNotificationsDataResponse extends BaseResponse{
    /**
     * Null if "data" is absent, and the paging fields inside it come from NotificationsDataEntity.
     */
    @SerializedName("data")
    private NotificationsDataEntity notificationsDataEntity;

    public NotificationsDataEntity getNotificationsDataEntity() {
        return notificationsDataEntity;
    }

    public void setNotificationsDataEntity(NotificationsDataEntity notificationsDataEntity) {
        this.notificationsDataEntity = notificationsDataEntity;
    }
}
