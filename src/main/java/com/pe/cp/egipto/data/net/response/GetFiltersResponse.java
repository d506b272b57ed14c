/*
 * BaseResponse reply whose data array is parsed into an ArrayList of FilterDispatchEntity.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.dispatch.FilterDispatchEntity;

import java.util.ArrayList;

public class GetFiltersResponse extends BaseResponse {

    /**
     * Package-private and without a default, so it is null when data is missing and readable
     * within this package without the getter.
     */
    @SerializedName("data")
    ArrayList<FilterDispatchEntity> filtersArrayList;

    public ArrayList<FilterDispatchEntity> getFiltersArrayList() {
        return filtersArrayList;
    }

    public void setFiltersArrayList(ArrayList<FilterDispatchEntity> filtersArrayList) {
        this.filtersArrayList = filtersArrayList;
    }
}
