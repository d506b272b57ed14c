/*
 * Gson model for one page of notifications: the "items" list, an "items_info" summary, and the
 * paging keys "page", "page_rows", "next_page" and "exists_next_page". It is the payload that
 * GetNotificationsDataResponse reads under "data", and it does not extend BaseResponse. Every
 * field is a boxed or reference type, so any key missing from the reply stays null.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.NotificationEntity;
import com.pe.cp.egipto.data.entity.NotificationInfoEntity;

import java.util.List;

public class NotificationsDataEntity {
    /**
     * A boxed Boolean, so using it directly in a condition, such as if (getExistsNextPage()),
     * throws NullPointerException on unboxing when the key was absent.
     */
    @SerializedName("exists_next_page")
    private Boolean existsNextPage;

    @SerializedName("items")
    private List<NotificationEntity> items;

    @SerializedName("items_info")
    private NotificationInfoEntity itemsInfo;

    /**
     * Kept as a string rather than a number.
     */
    @SerializedName("next_page")
    private String nextPage;

    /**
     * An Integer, not an int, so it is null when absent, and unboxing it into an int then throws.
     */
    @SerializedName("page")
    private Integer page;

    @SerializedName("page_rows")
    private Integer pageRows;

    public Boolean getExistsNextPage() {
        return existsNextPage;
    }

    public List<NotificationEntity> getItems() {
        return items;
    }

    public NotificationInfoEntity getItemsInfo() {
        return itemsInfo;
    }

    public String getNextPage() {
        return nextPage;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageRows() {
        return pageRows;
    }

    public void setExistsNextPage(Boolean existsNextPage) {
        this.existsNextPage = existsNextPage;
    }

    public void setItems(List<NotificationEntity> items) {
        this.items = items;
    }

    public void setItemsInfo(NotificationInfoEntity itemsInfo) {
        this.itemsInfo = itemsInfo;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageRows(Integer pageRows) {
        this.pageRows = pageRows;
    }
}
