/*
 * Describes one configurable button decoded from JSON: a name, product and button ids, icon and
 * file URLs, start and end button colors, a stroke color and width, and a text color. Every field
 * is a boxed type, so a key left out of the JSON stays null rather than taking a zero or false
 * default.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ButtonEntity {


    /**
     * Unboxing a null Integer, for example by assigning getProductId to an int, throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("product_id")
    private Integer productId;
    @SerializedName("name")
    private String name;
    /**
     * The field is a Boolean object, so its getter is getAction, and a null value means the JSON
     * had no action key.
     */
    @SerializedName("action")
    private Boolean action;
    @SerializedName("icon_url")
    private String iconUrl;
    /**
     * The field keeps the is prefix, but its accessors are getIconExternal and setIconExternal;
     * Gson still reads is_icon_external because it binds to the field, not to the methods.
     */
    @SerializedName("is_icon_external")
    private Boolean isIconExternal;
    @SerializedName("color_button_start")
    private String colorButtonStart;
    @SerializedName("color_button_end")
    private String colorButtonEnd;
    @SerializedName("color_stroke")
    private String colorStroke;
    @SerializedName("color_text")
    private String colorText;
    /**
     * The width is taken as given, with no range check or unit conversion in this class.
     */
    @SerializedName("stroke_width")
    private Integer strokeWidth;
    @SerializedName("button_id")
    private Integer buttonId;
    @SerializedName("file_url")
    private String fileUrl;

    public Boolean getAction() {
        return action;
    }

    public Integer getButtonId() {
        return buttonId;
    }

    public String getColorButtonEnd() {
        return colorButtonEnd;
    }

    public String getColorButtonStart() {
        return colorButtonStart;
    }

    public String getColorStroke() {
        return colorStroke;
    }

    public String getColorText() {
        return colorText;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Boolean getIconExternal() {
        return isIconExternal;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public void setAction(Boolean action) {
        this.action = action;
    }

    public void setButtonId(Integer buttonId) {
        this.buttonId = buttonId;
    }

    public void setColorButtonEnd(String colorButtonEnd) {
        this.colorButtonEnd = colorButtonEnd;
    }

    public void setColorButtonStart(String colorButtonStart) {
        this.colorButtonStart = colorButtonStart;
    }

    public void setColorStroke(String colorStroke) {
        this.colorStroke = colorStroke;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIconExternal(Boolean iconExternal) {
        isIconExternal = iconExternal;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
