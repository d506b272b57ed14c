/*
 * Holds one attribute with a basic and a full text form, each stored and returned with no change.
 */
package com.pe.cp.egipto.domain.model.attribute;

import java.io.Serializable;

public class Attribute implements Serializable {

  private String attribute;
  private String basic;
  private String full;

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
