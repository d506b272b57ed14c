/*
 * BaseResponse reply whose data array is parsed element by element into DataAnswerEntity objects;
 * an empty array gives an empty list and a missing key gives null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DataAnswerEntity;

import java.util.List;

public class GetDataAnswerResponse extends BaseResponse {

    @SerializedName("data")
    private List<DataAnswerEntity> dataAnswerListEntity;

    public List<DataAnswerEntity> getDataAnswerListEntity() {
        return dataAnswerListEntity;
    }

    public void setDataAnswerListEntity(List<DataAnswerEntity> dataAnswerListEntity) {
        this.dataAnswerListEntity = dataAnswerListEntity;
    }
}
