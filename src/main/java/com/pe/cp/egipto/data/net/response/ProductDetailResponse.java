package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ProductEntity;

/**
 * Product detail of the v2 API: the product comes under "data" with the "success"/"message"
 * status keys. Null when "data" is missing, which the repository reports as an error.
 */
public class ProductDetailResponse extends BaseResponse {

    @SerializedName("data")
    private ProductEntity productEntity;

    public ProductEntity getProductEntity() {
        return productEntity;
    }
}
