/*
 * Pairs one Modal with a list of Programming records; both are stored and returned by reference,
 * with no check that either is non-null or that the list is non-empty.
 */
package com.pe.cp.egipto.domain.model.programming;

import java.io.Serializable;
import java.util.List;

public class ConfirmProgramming implements Serializable {

    private Modal           modal;
    private List<Programming> programmingList;

    public Modal getModal() {
        return modal;
    }

    public List<Programming> getProgrammingList() {
        return programmingList;
    }

    public void setModal(Modal modal) {
        this.modal = modal;
    }

    public void setProgrammingList(List<Programming> programmingList) {
        this.programmingList = programmingList;
    }

}
