/*
 * Holds the five strings shown for a stop, all nullable, with plain getters and setters and no
 * checks.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * One stop of a cooperative route.
 */
public class CooperativeRouteDetailModel implements Serializable {
    /**
     * CooperativeRouteDetailAdapter shows pointName as is and joins address with detailAddress,
     * and contactName with phoneNo, by one space, dropping a null or empty part.
     */
    private String pointName;
    private String address;
    private String detailAddress;
    private String contactName;
    private String phoneNo;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * phoneNo is kept as a string, so leading zeros or a plus sign survive.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
