/*
 * Reply in the Pacasmayo envelope whose data object carries two lists, segmentos and categorias,
 * read through getSegCatData.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.ConSolCatEntity;
import com.pe.cp.egipto.data.entity.ConSolSegEntity;

import java.util.ArrayList;
import java.util.List;

public class ConSolSegCatResponse extends BaseResponsePacasmayo {
    /**
     * The default instance means a reply with no data key still yields an object to call the
     * getters on.
     */
    @SerializedName("data")
    private SegCatData segCatData = new SegCatData();

    public SegCatData getSegCatData() {
        return segCatData;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response; Gson creates it
     * while parsing the data key.
     */
    public class SegCatData {

        @SerializedName("segmentos")
        private List<ConSolSegEntity> conSolSegEntity = new ArrayList<>();

        @SerializedName("categorias")
        private List<ConSolCatEntity> conSolCatEntity = new ArrayList<>();

        public List<ConSolCatEntity> getConSolCatEntity() {
            return conSolCatEntity;
        }

        public List<ConSolSegEntity> getConSolSegEntity() {
            return conSolSegEntity;
        }

    }
}
