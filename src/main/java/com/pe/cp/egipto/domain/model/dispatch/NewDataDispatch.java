/*
 * Wraps a dispatch response: a success flag, a message and a list of NewGroupDispatch. The flag
 * starts false and the message and list start null. A caller reading the list should expect null
 * when it was never set, whatever success says.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;
import java.util.ArrayList;

public class NewDataDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private ArrayList<NewGroupDispatch> groupDispatchArrayList;
    private String message;
    private boolean success;

    /******************************
     Getter
     *****************************/

    public ArrayList<NewGroupDispatch> getGroupDispatchArrayList() {
        return groupDispatchArrayList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /******************************
     Setter
     *****************************/

    public void setGroupDispatchArrayList(ArrayList<NewGroupDispatch> groupDispatchArrayList) {
        this.groupDispatchArrayList = groupDispatchArrayList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
