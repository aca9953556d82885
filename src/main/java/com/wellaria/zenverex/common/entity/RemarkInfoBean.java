/*
 * Holds the state of an order remark being edited, with both lists starting empty so a new object
 * can be filled without null checks. The setters and the four-argument constructor store the given
 * lists as they are, with no copy and no null check, so a null can replace the empty default.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order's remark as the user fills it in: photo urls, chosen labels, free text, and the order
 * it belongs to.
 */
public class RemarkInfoBean implements Serializable {
    private List<String> photoList = new ArrayList<>();
    private List<RemarkLableInfo.LableInfo> lableList = new ArrayList<>();
    private String remark;
    private String orderUuid;

    public RemarkInfoBean() {
    }

    public RemarkInfoBean(List<String> photoList, List<RemarkLableInfo.LableInfo> lableList, String remark, String orderUuid) {
        this.photoList = photoList;
        this.lableList = lableList;
        this.remark = remark;
        this.orderUuid = orderUuid;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    /**
     * The photo urls as one comma-separated string (goods_pic_urls); empty when there are none.
     */
    public String getPhotos() {
        // A comma goes in only before each url after the first, so ["a","b"] gives "a,b" and one
        // url gives just that url. A null or empty list gives an empty string, and a null entry is
        // appended as the text null.
        StringBuilder photos = new StringBuilder();
        if (photoList != null) {
            for (String url : photoList) {
                if (photos.length() > 0) {
                    photos.append(",");
                }
                photos.append(url);
            }
        }
        return photos.toString();
    }

    public List<RemarkLableInfo.LableInfo> getLableList() {
        return lableList;
    }

    public void setLableList(List<RemarkLableInfo.LableInfo> lableList) {
        this.lableList = lableList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
