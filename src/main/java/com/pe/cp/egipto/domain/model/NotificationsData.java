/*
 * Describes one page of notifications: the list itself, page and pageRows, the next-page hints
 * existsNextPage and nextPage, and a NotificationInfo with item counts. Every field is a reference
 * type that starts null, so readers must check before unboxing or iterating.
 */
package com.pe.cp.egipto.domain.model;

import java.util.List;

public class NotificationsData {
    /**
     * Boxed, so it can be true, false or null when no value was given; unboxing a null here throws
     * NullPointerException.
     */
    private Boolean existsNextPage;
    private NotificationInfo itemsInfo;
    private String nextPage;
    private List<Notification> notificationList;
    private Integer page;
    private Integer pageRows;

    public Boolean getExistsNextPage() {
        return existsNextPage;
    }

    public NotificationInfo getItemsInfo() {
        return itemsInfo;
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<Notification> getNotificationList() {
        return notificationList;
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

    public void setItemsInfo(NotificationInfo itemsInfo) {
        this.itemsInfo = itemsInfo;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getNotificationList.
     */
    public void setNotificationList(List<Notification> notificationList) {
        this.notificationList = notificationList;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageRows(Integer pageRows) {
        this.pageRows = pageRows;
    }
}
