/*
 * Builds the price request from epId, a single Deliver stop, a list of Receiving stops, the sender
 * city, vehicle type, use time, itemNo and the useRightNow flag, all set by the constructor.
 * Unlike DistributionOrderAddReq, it keeps one sender rather than a list and holds coordinates and
 * distance as Strings. It also types vehicleType and deliverCityId as Strings and itemNo as a
 * long. Its nested Deliver and Receiving are separate classes from the same-named ones in the
 * order request, so each needs its own outer class name or import.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The price request of a distribution order: the sender, the receivers, the vehicle and the time.
 */
public class DistributionPriceCalcReq implements Serializable {
    private String epId;
    private Deliver deliver;
    /**
     * Stored as given by the constructor, so later changes to the caller's list show up in the
     * request.
     */
    private ArrayList<Receiving> receivingList;
    private String deliverCityId;
    private String vehicleType;
    /**
     * Set independently of useRightNow; this type does not check that the two agree.
     */
    private String useTime;
    /**
     * A long, unlike the String itemNo of DistributionOrderAddReq; moving a value across needs
     * parsing, and Long.parseLong throws NumberFormatException on text that is not a number.
     */
    private long itemNo;
    private boolean useRightNow;

    /**
     * Eight positional arguments, and epId, deliverCityId, vehicleType and useTime are all
     * Strings, so the compiler does not catch them trading places.
     */
    public DistributionPriceCalcReq(String epId, Deliver deliver, ArrayList<Receiving> receivingList, String deliverCityId,
            String vehicleType, String useTime, long itemNo, boolean useRightNow) {
        this.epId = epId;
        this.deliver = deliver;
        this.receivingList = receivingList;
        this.deliverCityId = deliverCityId;
        this.vehicleType = vehicleType;
        this.useTime = useTime;
        this.itemNo = itemNo;
        this.useRightNow = useRightNow;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public Deliver getDeliver() {
        return deliver;
    }

    public void setDeliver(Deliver deliver) {
        this.deliver = deliver;
    }

    public ArrayList<Receiving> getReceivingList() {
        return receivingList;
    }

    public void setReceivingList(ArrayList<Receiving> receivingList) {
        this.receivingList = receivingList;
    }

    public String getDeliverCityId() {
        return deliverCityId;
    }

    public void setDeliverCityId(String deliverCityId) {
        this.deliverCityId = deliverCityId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public long getItemNo() {
        return itemNo;
    }

    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public boolean isUseRightNow() {
        return useRightNow;
    }

    public void setUseRightNow(boolean useRightNow) {
        this.useRightNow = useRightNow;
    }

    /**
     * The single sender stop of the price request. Its coordinates and distance are text in
     * whatever format the caller chose, and cityName travels alongside cityId.
     */
    public static class Deliver implements Serializable {
        private String cityName;
        private int cityId;
        /**
         * A primitive int, so the sender always has a district value, unlike Receiving's nullable
         * one.
         */
        private int districtId;
        private String coordinateType;
        /**
         * Longitude and latitude are Strings here but doubles in DistributionOrderAddReq, so
         * moving a point between the two requests means formatting or parsing each coordinate.
         */
        private String pointLongitude;
        private String pointLatitude;
        private String pointAddress;
        private String detailAddress;
        private String contactName;
        private String pointName;
        private String phoneNo;
        private String pointId;
        private String districtName;
        private String distance;

        /**
         * Fourteen positional arguments, twelve of them Strings. Longitude comes before latitude
         * and contactName before pointName, so swapping either pair compiles and only shows in the
         * sent data.
         */
        public Deliver(String cityName, int cityId, int districtId, String coordinateType, String pointLongitude,
                String pointLatitude, String pointAddress, String detailAddress, String contactName, String pointName,
                String phoneNo, String pointId, String districtName, String distance) {
            this.cityName = cityName;
            this.cityId = cityId;
            this.districtId = districtId;
            this.coordinateType = coordinateType;
            this.pointLongitude = pointLongitude;
            this.pointLatitude = pointLatitude;
            this.pointAddress = pointAddress;
            this.detailAddress = detailAddress;
            this.contactName = contactName;
            this.pointName = pointName;
            this.phoneNo = phoneNo;
            this.pointId = pointId;
            this.districtName = districtName;
            this.distance = distance;
        }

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

        public String getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
        }

        public String getPointLongitude() {
            return pointLongitude;
        }

        public void setPointLongitude(String pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        public String getPointLatitude() {
            return pointLatitude;
        }

        public void setPointLatitude(String pointLatitude) {
            this.pointLatitude = pointLatitude;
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

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }

    /**
     * A receiver stop of the price request; every field is set by the constructor, and distance is
     * text as in Deliver.
     */
    public static class Receiving implements Serializable {
        private String coordinateType;
        private String pointLongitude;
        private String pointLatitude;
        private String pointAddress;
        /**
         * Only the price request's stops carry cityName; neither stop class of
         * DistributionOrderAddReq has this field.
         */
        private String cityName;
        private int cityId;
        /**
         * The constructor's int argument is autoboxed, so this is never null after construction
         * and null only comes from setDistrictId(null). Reading it into an int when null throws
         * NullPointerException.
         */
        private Integer districtId;
        private String detailAddress;
        private String contactName;
        private String pointName;
        private String phoneNo;
        private String pointId;
        private String districtName;
        /**
         * Has no matching field in DistributionOrderAddReq's Receiving.
         */
        private String distance;

        /**
         * Starts with coordinateType and puts cityName after pointAddress, unlike Deliver.
         * Longitude still comes before latitude and contactName before pointName, and twelve of
         * the fourteen parameters are Strings, so the compiler checks only the two int positions.
         */
        public Receiving(String coordinateType, String pointLongitude, String pointLatitude, String pointAddress,
                String cityName, int cityId, int districtId, String detailAddress, String contactName, String pointName,
                String phoneNo, String pointId, String districtName, String distance) {
            this.coordinateType = coordinateType;
            this.pointLongitude = pointLongitude;
            this.pointLatitude = pointLatitude;
            this.pointAddress = pointAddress;
            this.cityName = cityName;
            this.cityId = cityId;
            this.districtId = districtId;
            this.detailAddress = detailAddress;
            this.contactName = contactName;
            this.pointName = pointName;
            this.phoneNo = phoneNo;
            this.pointId = pointId;
            this.districtName = districtName;
            this.distance = distance;
        }

        public String getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
        }

        public String getPointLongitude() {
            return pointLongitude;
        }

        public void setPointLongitude(String pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        public String getPointLatitude() {
            return pointLatitude;
        }

        public void setPointLatitude(String pointLatitude) {
            this.pointLatitude = pointLatitude;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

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

        public Integer getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Integer districtId) {
            this.districtId = districtId;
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

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
