/*
 * Holds a contact's numeric id, name and phone. The three-argument constructor fills all of them
 * at once, while the empty one leaves id at 0 and both strings null. phone is text, so leading
 * zeros survive.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;

public class Contact2 implements Serializable {

    private int id;
    private String name;
    private String phone;

    public Contact2() {
    }

    public Contact2(int id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
