/*
 * Holds one dispatch filter entry: code, name and type strings plus a checked flag that setChecked
 * changes in place. With the empty constructor the strings start null and the flag starts false.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;

public class FilterDispatch implements Serializable {

    /******************************
     Variables
     *****************************/

    private String code;
    /**
     * The field is named isChecked, and its accessors are the usual boolean bean pair isChecked()
     * and setChecked().
     */
    private boolean isChecked;
    private String name;
    private String type;

    public FilterDispatch() {
    }

    /******************************
     Getter
     *****************************/

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /******************************
     Setter
     *****************************/

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
