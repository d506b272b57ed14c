/*
 * Builds an expandable list group of OptionChild rows under a title. ExpandableGroup stores the
 * title and items, and this class adds one integer resource id.
 */
package com.pe.cp.egipto.domain.model.temporal;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class OptionGroup extends ExpandableGroup<OptionChild> implements Parcelable {

    /**
     * Stays zero with the two-argument constructor until setResourceId is called.
     */
    private int resourceId;

    public OptionGroup(String title, List<OptionChild> items) {
        super(title,items);
    }

    public int getResourceId() {
        return resourceId;
    }
    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public OptionGroup(String title, int resourceId, List<OptionChild> items) {
        super(title, items);
        this.resourceId = resourceId;
    }

}
