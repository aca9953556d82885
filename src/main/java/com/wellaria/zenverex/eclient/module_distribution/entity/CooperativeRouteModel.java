package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A saved route of a cooperating customer: its line number, senders and receivers.
 */
public class CooperativeRouteModel implements Serializable {
    private String lineNo;
    private List<Route> deliverList;
    private List<Route> receivingList;

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public List<Route> getDeliverList() {
        return deliverList;
    }

    public void setDeliverList(List<Route> deliverList) {
        this.deliverList = deliverList;
    }

    public List<Route> getReceivingList() {
        return receivingList;
    }

    public void setReceivingList(List<Route> receivingList) {
        this.receivingList = receivingList;
    }

    public static class Route implements Serializable {
        private String cityName;
        private int cityId;
        private int districtId;
        private String districtName;
        private String pointId;
        private String pointName;
        private String pointAddress;
        private String detailAddress;
        private double pointLatitude;
        private double pointLongitude;
        private String contactName;
        private String phoneNo;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public double getPointLatitude() {
            return pointLatitude;
        }

        public void setPointLatitude(double pointLatitude) {
            this.pointLatitude = pointLatitude;
        }

        public double getPointLongitude() {
            return pointLongitude;
        }

        public void setPointLongitude(double pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }
}
