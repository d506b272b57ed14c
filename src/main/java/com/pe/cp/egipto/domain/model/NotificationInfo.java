/*
 * Carries two boxed counts for a notification listing, itemsPage and totalItems; both stay null
 * until set, and unlike most neighbouring models the class is not Serializable.
 */
package com.pe.cp.egipto.domain.model;

public class NotificationInfo {
    private Integer itemsPage;
    private Integer totalItems;

    public Integer getItemsPage() {
        return itemsPage;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public void setItemsPage(Integer itemsPage) {
        this.itemsPage = itemsPage;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }
}
