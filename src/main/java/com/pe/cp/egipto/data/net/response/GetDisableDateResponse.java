/*
 * BaseResponse reply whose data must be a JSON array of strings, read into a String array; the
 * getter returns that array itself, so changes to it show in the response.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;

public class GetDisableDateResponse extends BaseResponse {

    @SerializedName("data")
    private String[] listDisableDate;

    public String[] getListDisableDate() {
        return listDisableDate;
    }

    public void setListDisableDate(String[] listDisableDate) {
        this.listDisableDate = listDisableDate;
    }
}
