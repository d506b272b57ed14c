/*
 * Gson model that reads one DataSingleAnswerEntity object from the reply's "data" key, with the
 * BaseResponse fields inherited.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DataSingleAnswerEntity;

public class SendAnswerResponse extends BaseResponse {

    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    private DataSingleAnswerEntity dataSingleAnswerEntity;

    public DataSingleAnswerEntity getDataSingleAnswerEntity() {
        return dataSingleAnswerEntity;
    }

    public void setDataSingleAnswerEntity(DataSingleAnswerEntity dataSingleAnswerEntity) {
        this.dataSingleAnswerEntity = dataSingleAnswerEntity;
    }
}
