/*
 * Gson model built on BaseResponsePacasmayo whose "data" object holds a "segmento"
 * ConSolSegEntity, a "categorias" list and a "productos" list. Its constructor builds a
 * ListProductData, and that class's own constructor fills every part with an empty value, so when
 * the "data" key is absent the getters still return non-null objects.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ConSolCatEntity;
import com.pe.cp.egipto.data.entity.ConSolSegEntity;
import com.pe.cp.egipto.data.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ListProductResponse extends BaseResponsePacasmayo {

    @SerializedName("data")
    private ListProductData listProductData;

    /**
     * Gson runs this no-arg constructor, so the pre-built data survives when "data" is missing,
     * but a JSON null in "data" still replaces it.
     */
    public ListProductResponse() {
        listProductData = new ListProductData();
    }

    public ListProductData getListProductData() {
        return listProductData;
    }

    /**
     * An inner class, not a static one, so each instance is tied to an enclosing
     * ListProductResponse, and it offers getters but no setters.
     */
    public class ListProductData {

        @SerializedName("segmento")
        private ConSolSegEntity conSolSegEntity;

        @SerializedName("categorias")
        private List<ConSolCatEntity> conSolCatEntity;

        @SerializedName("productos")
        private List<ProductEntity> listProductEntity;

        /**
         * The empty defaults let callers loop over categories or products without null checks when
         * those keys are absent.
         */
        public ListProductData() {
            conSolSegEntity = new ConSolSegEntity();
            conSolCatEntity = new ArrayList<>();
            listProductEntity = new ArrayList<>();
        }

        public List<ConSolCatEntity> getConSolCatEntity() {
            return conSolCatEntity;
        }

        public ConSolSegEntity getConSolSegEntity() {
            return conSolSegEntity;
        }

        public List<ProductEntity> getListProductEntity() {
            return listProductEntity;
        }
    }
}
