/*
 * Carries one customer project as a list item: its number, name, status, two counts, creation time
 * and a selected flag for the user's pick.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class CustomProjectModel implements Serializable {
    private long itemNo;
    private String itemName;
    private int itemStatus;
    /**
     * This field and the next two are Strings with getters but no setters, so nothing in this type
     * fills them; they stay null unless written by other means.
     */
    private String effectiveQuotationCount;
    private String cooperationRouteCount;
    private String createdAt;
    private boolean selected;

    public long getItemNo() {
        return itemNo;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getEffectiveQuotationCount() {
        return effectiveQuotationCount;
    }

    public String getCooperationRouteCount() {
        return cooperationRouteCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
