/*
 * A selectable work with its location details, a status and a check state. The two-argument
 * constructor sets only the code and name, so the other fields stay null. Both Boolean fields can
 * be null, so code that unboxes them must check for null first.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class WorkOption implements Serializable {

  private String workCode;
  private String workName;
  private String address;
  private String department;
  private String province;
  private Boolean status;
  private Boolean checkState;

  public WorkOption() {
  }

  public WorkOption(String workCode, String workName) {
    this.workCode = workCode;
    this.workName = workName;
  }

  public String getAddress() {
    return address;
  }

  public Boolean getCheckState() {
    return checkState;
  }

  public String getDepartment() {
    return department;
  }

  public String getProvince() {
    return province;
  }

  public Boolean getStatus() {
    return status;
  }

  public String getWorkCode() {
    return workCode;
  }

  public String getWorkName() {
    return workName;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCheckState(Boolean checkState) {
    this.checkState = checkState;
  }

  public void setDepartment(String department) {
    this.department = department;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public void setWorkCode(String workCode) {
    this.workCode = workCode;
  }

  public void setWorkName(String workName) {
    this.workName = workName;
  }

  /**
   * Returns only workName, so wherever the object is turned into text, such as an adapter or list
   * display that calls toString, the name is shown. If workName was never set, this returns null.
   */
  @Override
  public String toString() {
    return workName;
  }

}
