/*
 * Carries three flags that Gson binds from boolean JSON keys of the same names.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class ReceiveEntity {

    /**
     * These are boxed Boolean rather than boolean, so each flag is null when its key is missing.
     * Unboxing a getter result, for example in an if condition, then throws NullPointerException,
     * so check for null first.
     */
    @SerializedName("allActions")
    private Boolean allActions;

    @SerializedName("onlyCreationModification")
    private Boolean onlyCreationModification;

    @SerializedName("onlyStatesMixer")
    private Boolean onlyStatesMixer;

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
