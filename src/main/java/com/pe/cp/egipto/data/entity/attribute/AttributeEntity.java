/*
 * Holds three string values that Gson reads from the JSON keys attribute, basic and full. The
 * annotations fix those keys, so renaming a Java field does not change the wire format. Any field
 * whose key is absent stays null.
 */
package com.pe.cp.egipto.data.entity.attribute;

import com.google.gson.annotations.SerializedName;

public class AttributeEntity {

    @SerializedName("attribute")
    private String attribute;

    @SerializedName("basic")
    private String basic;

    @SerializedName("full")
    private String full;

    public AttributeEntity() {}

    public String getAttribute() {
        return attribute;
    }

    public String getBasic() {
        return basic;
    }

    public String getFull() {
        return full;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public void setFull(String full) {
        this.full = full;
    }
}
