/*
 * Pairs one id_desp with one reprogramming_hour, both read as plain strings. It is the element
 * type of NewDispatchEntity's objectDesp list, where these same keys are arrays.
 */
package com.pe.cp.egipto.data.entity.dispatch;

import com.google.gson.annotations.SerializedName;

public class ObjectDispatchEntity {

    @SerializedName("id_desp")
    private String idDesp;

    @SerializedName("reprogramming_hour")
    private String reprogrammingHour;

    public String getIdDesp() {
        return idDesp;
    }

    public String getReprogrammingHour() {
        return reprogrammingHour;
    }

    public void setIdDesp(String idDesp) {
        this.idDesp = idDesp;
    }

    public void setReprogrammingHour(String reprogrammingHour) {
        this.reprogrammingHour = reprogrammingHour;
    }
}
