/*
 * Groups the dispatches of one material: its name, its total quantity and unit as text, and the
 * MixerEntity list for that material, all filled by Gson.
 */
package com.pe.cp.egipto.data.entity.trackingServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMaterialsTrackingEntity {

    @SerializedName("material")
    private String material;

    @SerializedName("quantity_total")
    private String quantityTotal;

    @SerializedName("unit")
    private String unit;

    /**
     * The JSON key differs from the field name and is matched literally. If either the server key
     * or this annotation changes alone, Gson leaves the list null.
     */
    @SerializedName("list_disptaches")
    private List<MixerEntity> listMixers;

    public List<MixerEntity> getListMixers() {
        return listMixers;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantityTotal() {
        return quantityTotal;
    }

    public String getUnit() {
        return unit;
    }

    public void setListMixers(List<MixerEntity> listMixers) {
        this.listMixers = listMixers;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setQuantityTotal(String quantityTotal) {
        this.quantityTotal = quantityTotal;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
