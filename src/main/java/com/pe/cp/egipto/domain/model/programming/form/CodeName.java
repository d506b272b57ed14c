/*
 * A plain pair of code and name strings, both null until set. equals is not overridden, so two
 * instances with equal fields still compare unequal.
 */
package com.pe.cp.egipto.domain.model.programming.form;

import java.io.Serializable;

public class CodeName implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
