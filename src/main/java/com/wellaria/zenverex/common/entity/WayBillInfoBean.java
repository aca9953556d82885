package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class WayBillInfoBean implements Serializable {
    // An order starts with no waybill numbers: its readers (OrderParamUtil.extractWaybillNumbers) take the list as given.
    private List<WayBillBean> wayBillList = new ArrayList<>();

    public List<WayBillBean> getWayBillList() {
        return wayBillList;
    }

    public void setWayBillList(List<WayBillBean> wayBillList) {
        this.wayBillList = wayBillList;
    }
}
