/*
 * Groups a list of photo strings, a list of RemarkLableInfo.LableInfo labels and a remark string
 * in one Serializable bean. Lists are kept by reference, so later changes to a caller's list show
 * through the bean.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import com.wellaria.zenverex.common.entity.RemarkLableInfo;

import java.io.Serializable;
import java.util.List;

public class SaveSuccessBean implements Serializable {
    private List<String> photoList;
    /**
     * If the bean is serialized, each LableInfo entry must itself be serializable or the write
     * fails.
     */
    private List<RemarkLableInfo.LableInfo> lableList;
    private String remark;

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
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
}
