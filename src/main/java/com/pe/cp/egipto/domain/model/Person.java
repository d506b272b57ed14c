package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * A person as MapperPersonEntity builds it. fullName is kept as given, not built from personName
 * and lastName.
 */
public class Person implements Serializable {
    private String id;
    private String personName;
    private String lastName;
    private String fullName;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
