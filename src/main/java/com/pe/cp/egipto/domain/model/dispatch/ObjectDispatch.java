/*
 * Pairs one dispatch id with one reprogramming hour, both stored as text; NewDispatch keeps a list
 * of these. Both fields start null and change only through the setters.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;

public class ObjectDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private String idDesp;
    /**
     * No format is checked on the hour.
     */
    private String reprogrammingHour;

    /******************************
     Getter
     *****************************/

    public String getIdDesp() {
        return idDesp;
    }

    public String getReprogrammingHour() {
        return reprogrammingHour;
    }

    /******************************
     Setter
     *****************************/

    public void setIdDesp(String idDesp) {
        this.idDesp = idDesp;
    }

    public void setReprogrammingHour(String reprogrammingHour) {
        this.reprogrammingHour = reprogrammingHour;
    }
}
