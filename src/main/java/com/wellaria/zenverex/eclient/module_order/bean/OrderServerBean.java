package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The service menu of an order detail: the items shown and those behind "more".
 */
public class OrderServerBean implements Serializable {
    /** Empty until set: the driver card reads the size of a new bean's list (an order not yet bound has no menu). */
    private List<OrderServerItemBean> itemList = new ArrayList<>();
    private List<OrderServerItemBean> itemMoreList;
    private boolean hasMore;

    public List<OrderServerItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderServerItemBean> itemList) {
        this.itemList = itemList;
    }

    public List<OrderServerItemBean> getItemMoreList() {
        return itemMoreList;
    }

    public void setItemMoreList(List<OrderServerItemBean> itemMoreList) {
        this.itemMoreList = itemMoreList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public static class OrderServerItemBean implements Serializable {
        private int type;
        private String content;
        private int drawableResource;

        public OrderServerItemBean() {
        }

        /** A service entry as the driver card lists it: its text, icon and action type. */
        public OrderServerItemBean(String content, int drawableResource, int type) {
            this.content = content;
            this.drawableResource = drawableResource;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDrawableResource() {
            return drawableResource;
        }

        public void setDrawableResource(int drawableResource) {
            this.drawableResource = drawableResource;
        }
    }
}
