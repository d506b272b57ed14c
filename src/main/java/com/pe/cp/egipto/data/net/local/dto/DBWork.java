/*
 * Defines the Room row for tb_work: a work code with name, department, status and checked state,
 * under an integer key that Room generates. The work code is required but not unique, so the table
 * can hold several rows for one code.
 */
package com.pe.cp.egipto.data.net.local.dto;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_work")
public class DBWork {

    /**
     * On insert Room treats 0 as unset and assigns the next key; MapperDBWork never sets this
     * field, so mapped works always get a new id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @NonNull
    @ColumnInfo(name = "work_code")
    private String workCode;

    @ColumnInfo(name = "work_name")
    private String workName;

    @ColumnInfo(name = "department")
    private String department;

    @ColumnInfo(name = "status")
    private Boolean status;

    /**
     * The column is named checked_state while the field and accessors use checkState.
     */
    @ColumnInfo(name = "checked_state")
    private Boolean checkState;

    public int getId() {
        return id;
    }

    @NonNull
    public String getWorkCode() {
        return workCode;
    }

    public String getWorkName() {
        return workName;
    }

    public String getDepartment() {
        return department;
    }

    public Boolean getStatus() {
        return status;
    }

    public Boolean getCheckState() {
        return checkState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWorkCode(@NonNull String workCode) {
        this.workCode = workCode;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setCheckState(Boolean checkState) {
        this.checkState = checkState;
    }
}
