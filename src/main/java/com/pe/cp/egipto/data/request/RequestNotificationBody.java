/*
 * Request body whose "notification_id" key carries a JSON array of id strings, taken from the list
 * given to setNotificationId.
 */
package com.pe.cp.egipto.data.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RequestNotificationBody {

    @SerializedName("notification_id")
    private List<String> notificationId;

    public List<String> getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(List<String> notificationId) {
        this.notificationId = notificationId;
    }
}
