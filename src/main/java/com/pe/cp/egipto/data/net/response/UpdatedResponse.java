/*
 * Gson model that reads one OrderUpdatedEntity object from the reply's "data" key.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.OrderUpdatedEntity;

public class UpdatedResponse extends BaseResponse{

    /**
     * Null if "data" is absent, because the class sets no default in a constructor.
     */
    @SerializedName("data")
    private OrderUpdatedEntity orderUpdatedEntity;

    public OrderUpdatedEntity getOrderUpdatedEntity() {
        return orderUpdatedEntity;
    }

    public void setOrderUpdatedEntity(OrderUpdatedEntity orderUpdatedEntity) {
        this.orderUpdatedEntity = orderUpdatedEntity;
    }
}
