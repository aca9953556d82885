package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class CustomProjectModel implements Serializable {
    private long itemNo;
    private String itemName;
    private int itemStatus;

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
}
