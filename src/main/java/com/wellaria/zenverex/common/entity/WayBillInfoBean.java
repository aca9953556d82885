package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class WayBillInfoBean implements Serializable {
    private List<WayBillBean> wayBillList;

    public List<WayBillBean> getWayBillList() {
        return wayBillList;
    }

    public void setWayBillList(List<WayBillBean> wayBillList) {
        this.wayBillList = wayBillList;
    }
}
