/*
 * Holds the display and link data for one button as a serializable bean: colours, stroke width,
 * name, icon and file URLs, product and button ids, and two flags. Every field is read and written
 * through plain getters and setters, with no validation.
 */
package com.pe.cp.egipto.domain.model.construction;

import java.io.Serializable;

public class ButtonOption implements Serializable {

    /**
     * Colours are held as raw strings. Nothing here checks their format, so whatever the caller
     * sets is stored as given.
     */
    private String colorButtonEnd;
    /**
     * Integer fields stay null until they are set, so a caller that unboxes them to int must set
     * them first or get a NullPointerException.
     */
    private Integer strokeWidth;
    private String name;
    private String colorButtonStart;
    private String colorText;
    private String iconUrl;
    private Integer productId;
    /**
     * Primitive boolean, so it reads false when it was never set.
     */
    private boolean action;
    private String fileUrl;
    /**
     * The field keeps the "is" prefix, while the accessors are isIconExternal and setIconExternal.
     * Bean tools that map properties by accessor name therefore see this property as iconExternal.
     */
    private boolean isIconExternal;
    private String colorStroke;
    private Integer buttonId;

    /**
     * Leaves every reference null and both booleans false, so an object is built with this
     * constructor and then filled through the setters.
     */
    public ButtonOption() {

    }

    public Integer getButtonId() {
        return buttonId;
    }

    public void setButtonId(Integer buttonId) {
        this.buttonId = buttonId;
    }

    public String getColorButtonEnd() {
        return colorButtonEnd;
    }

    public void setColorButtonEnd(String colorButtonEnd) {
        this.colorButtonEnd = colorButtonEnd;
    }

    public String getColorButtonStart() {
        return colorButtonStart;
    }

    public void setColorButtonStart(String colorButtonStart) {
        this.colorButtonStart = colorButtonStart;
    }

    public String getColorStroke() {
        return colorStroke;
    }

    public void setColorStroke(String colorStroke) {
        this.colorStroke = colorStroke;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public boolean isIconExternal() {
        return isIconExternal;
    }

    public void setIconExternal(boolean iconExternal) {
        isIconExternal = iconExternal;
    }
}
