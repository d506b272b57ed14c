/*
 * Gson model built on BaseResponsePacasmayo whose "data" object carries only a "productos" list of
 * ProductEntity. The constructors build the wrapper and an empty list in advance, so with no
 * "data" key, getListProductData().getListProductEntity() returns an empty list rather than null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchProductResponse extends BaseResponsePacasmayo {

    @SerializedName("data")
    private ListProductData listProductData;

    public SearchProductResponse() {
        listProductData = new ListProductData();
    }

    public ListProductData getListProductData() {
        return listProductData;
    }

    /**
     * Shares its name with the class inside ListProductResponse but holds only the products part,
     * and the two are separate types.
     */
    public class ListProductData {

        @SerializedName("productos")
        private List<ProductEntity> listProductEntity;

        public ListProductData() {
            listProductEntity = new ArrayList<>();
        }

        public List<ProductEntity> getListProductEntity() {
            return listProductEntity;
        }
    }
}
