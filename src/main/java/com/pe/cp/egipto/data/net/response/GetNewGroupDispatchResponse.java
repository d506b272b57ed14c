/*
 * Gson model that reads the "data" array into an ArrayList of NewGroupDispatchEntity, so callers
 * get ArrayList methods without copying.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.NewGroupDispatchEntity;

import java.util.ArrayList;

public class GetNewGroupDispatchResponse extends BaseResponse{
    /**
     * Declared as ArrayList, so Gson builds that concrete type and the setter accepts only an
     * ArrayList, and the field is null when "data" is missing.
     */
    @SerializedName("data")
    private ArrayList<NewGroupDispatchEntity> groupDispatchEntityArrayList;

    public ArrayList<NewGroupDispatchEntity> getGroupDispatchEntityArrayList() {
        return groupDispatchEntityArrayList;
    }

    public void setGroupDispatchEntityArrayList(ArrayList<NewGroupDispatchEntity> groupDispatchEntityArrayList) {
        this.groupDispatchEntityArrayList = groupDispatchEntityArrayList;
    }
}
