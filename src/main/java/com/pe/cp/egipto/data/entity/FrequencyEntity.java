/*
 * Gson holder for one frequency option: an int id and its name.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class FrequencyEntity {
    /**
     * Accepts either "frequency_id" or "frequency" as the id key. A missing key leaves 0, and
     * serialization writes "frequency_id".
     */
    @SerializedName(value = "frequency_id", alternate = "frequency")
    private int frequencyId;
    @SerializedName("frequency_name")
    private String frequencyName;

    public int getFrequencyId() {
        return frequencyId;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyId(int frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }
}
