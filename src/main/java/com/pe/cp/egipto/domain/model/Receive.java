/*
 * Holds three nullable Boolean flags that a caller sets and reads through plain accessors. Nothing
 * here relates the flags to one another, so any of them may be true at the same time, or stay null
 * if never set.
 */
package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

public class Receive implements Serializable {
    private Boolean allActions;
    private Boolean onlyStatesMixer;
    private Boolean onlyCreationModification;

    public Boolean getAllActions() {
        return allActions;
    }

    public Boolean getOnlyCreationModification() {
        return onlyCreationModification;
    }

    public Boolean getOnlyStatesMixer() {
        return onlyStatesMixer;
    }

    public void setAllActions(Boolean allActions) {
        this.allActions = allActions;
    }

    public void setOnlyCreationModification(Boolean onlyCreationModification) {
        this.onlyCreationModification = onlyCreationModification;
    }

    public void setOnlyStatesMixer(Boolean onlyStatesMixer) {
        this.onlyStatesMixer = onlyStatesMixer;
    }

}
