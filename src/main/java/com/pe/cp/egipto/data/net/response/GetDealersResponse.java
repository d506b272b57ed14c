/*
 * Pacasmayo-envelope reply whose data object holds a distribuidores array, parsed into an
 * ArrayList of DealersEntity inside the nested GetDealerData.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.DealersEntity;

import java.util.ArrayList;

public class GetDealersResponse extends BaseResponsePacasmayo {

    /**
     * No default value, so reaching the list takes two null checks, first on getData() and then on
     * getDealers().
     */
    @SerializedName("data")
    private GetDealerData data;

    public GetDealerData getData() {
        return data;
    }

    public void setData(GetDealerData data) {
        this.data = data;
    }

    /**
     * Inner class, so each instance belongs to an enclosing response.
     */
    public class GetDealerData {
        @SerializedName("distribuidores")
        private ArrayList<DealersEntity> dealers;

        public ArrayList<DealersEntity> getDealers() {
            return dealers;
        }

        public void setDealers(ArrayList<DealersEntity> dealers) {
            this.dealers = dealers;
        }
    }
}
