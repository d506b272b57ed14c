/*
 * Pairs an older and a newer GroupListWork with a flag saying whether they match. The flag is not
 * derived from the two groups: it holds whatever the caller last passed to setTheSame. A fresh
 * instance has both groups null and the flag false.
 */
package com.pe.cp.egipto.domain.model;

import com.pe.cp.egipto.domain.model.document.GroupListWork;

import java.io.Serializable;

public class ValGroupWorks implements Serializable {

    private GroupListWork oldGroupListWorks;
    private GroupListWork recentGroupListWorks;
    private boolean isTheSame;
    public ValGroupWorks() {
    }

    public GroupListWork getOldGroupListWorks() {
        return oldGroupListWorks;
    }

    public GroupListWork getRecentGroupListWorks() {
        return recentGroupListWorks;
    }

    /**
     * The accessor pair isTheSame/setTheSame makes bean tools see the property as "theSame".
     */
    public boolean isTheSame() {
        return isTheSame;
    }

    public void setOldGroupListWorks(GroupListWork oldGroupListWorks) {
        this.oldGroupListWorks = oldGroupListWorks;
    }

    public void setRecentGroupListWorks(GroupListWork recentGroupListWorks) {
        this.recentGroupListWorks = recentGroupListWorks;
    }

    public void setTheSame(boolean theSame) {
        isTheSame = theSame;
    }
}
