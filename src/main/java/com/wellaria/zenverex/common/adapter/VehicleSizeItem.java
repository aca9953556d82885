/*
 * Holds one table cell's text and view type for VehicleSizeAdapter.updateData; the view type is 0,
 * the title type there, until set.
 */
package com.wellaria.zenverex.common.adapter;

public class VehicleSizeItem {
    private int viewType;

    public VehicleSizeItem(String data) {
        this.text0 = data;
    }

    private String text0;

    public String getText0() {
        return text0;
    }

    public int getViewType() {
        return viewType;
    }

    public void setText0(String text0) {
        this.text0 = text0;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
