/*
 * BaseResponse reply whose data array becomes an ArrayList of GroupDispatchEntity; declaring
 * ArrayList rather than List makes Gson build that concrete type, and the setter accepts only an
 * ArrayList.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.GroupDispatchEntity;

import java.util.ArrayList;

public class GetGroupDispatchResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<GroupDispatchEntity> groupDispatchEntityArrayList;

    public ArrayList<GroupDispatchEntity> getGroupDispatchEntityArrayList() {
        return groupDispatchEntityArrayList;
    }

    public void setGroupDispatchEntityArrayList(ArrayList<GroupDispatchEntity> groupDispatchEntityArrayList) {
        this.groupDispatchEntityArrayList = groupDispatchEntityArrayList;
    }
}
