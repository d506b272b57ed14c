/*
 * Describes an action element of a banner: a type string plus border color, fill color and a
 * nested symbol. Gson fills all of these from their annotated JSON keys. Both color fields share
 * ColorEntity, and SymbolEntity carries its own pair of colors.
 */
package com.pe.cp.egipto.data.entity.banner;

import com.google.gson.annotations.SerializedName;

public class ActionEntity {

    @SerializedName("borderColor")
    private ColorEntity borderColor;

    @SerializedName("color")
    private ColorEntity color;

    @SerializedName("symbol")
    private SymbolEntity symbol;

    /**
     * Kept as a raw string; nothing here checks its value, so any JSON string is accepted.
     */
    @SerializedName("type")
    private String type;

    public ActionEntity() {}

    public ColorEntity getBorderColor() {
        return borderColor;
    }

    public ColorEntity getColor() {
        return color;
    }

    public SymbolEntity getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }

    public void setBorderColor(ColorEntity borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(ColorEntity color) {
        this.color = color;
    }

    public void setSymbol(SymbolEntity symbol) {
        this.symbol = symbol;
    }

    public void setType(String type) {
        this.type = type;
    }
}
