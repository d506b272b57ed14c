/*
 * Carries paging counts read by Gson: the total number of items and the number of items per page.
 */
package com.pe.cp.egipto.data.entity;

import com.google.gson.annotations.SerializedName;

public class NotificationInfoEntity {

    /**
     * Integer rather than int, so a missing key stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName(value = "total_items")
    private Integer totalItems;
    @SerializedName(value = "items_page")
    private Integer itemsPage;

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
