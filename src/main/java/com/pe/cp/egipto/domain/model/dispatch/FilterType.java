/*
 * Holds one filter type: an id and a code as separate strings, a name, and a checked flag that
 * starts false. With no explicit constructor, Java supplies the empty one and every string starts
 * null.
 */
package com.pe.cp.egipto.domain.model.dispatch;

import java.io.Serializable;

public class FilterType implements Serializable {

    /******************************
     Variables
     *****************************/

    private String code;
    /**
     * id and code are independent; nothing here keeps them equal or derives one from the other.
     */
    private String id;
    private boolean isChecked;
    private String name;

    /******************************
     Getter
     *****************************/

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
