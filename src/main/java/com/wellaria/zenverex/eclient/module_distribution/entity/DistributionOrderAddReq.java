/*
 * Builds the body that places a distribution order: top-level order data such as sender city,
 * vehicle, category, price, time, itemNo, source, remark, payment method, department and insurance
 * count, plus a list of Deliver stops and a list of Receiving stops. The constructor sets every
 * field except goodsType, which only setGoodsType fills. Both list arguments are stored as given,
 * not copied, so a caller who keeps changing its list after construction changes the request too.
 * Deliver and Receiving here are separate classes from the same-named ones in
 * DistributionPriceCalcReq.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The request that places a distribution order; goodsType and a receiver's districtId go out as null when unset.
 */
public class DistributionOrderAddReq implements Serializable {
    /**
     * An int here, while Deliver.cityId in this same request is a String and
     * DistributionPriceCalcReq keeps deliverCityId as a String.
     */
    private int deliverCityId;
    private int vehicleType;
    private int categoryType;
    /**
     * A long here; DistributionAddOrder holds a total as a double and DistributionPriceCalc as a
     * String, so moving a price between them needs an explicit conversion.
     */
    private long totalPrice;
    private String planTime;
    /**
     * Set independently of planTime; nothing in this type checks that the two agree.
     */
    private boolean useRightNow;
    /**
     * A String here, whereas CustomProjectModel and DistributionPriceCalcReq hold itemNo as a
     * long.
     */
    private String itemNo;
    private int orderSource;
    private String orderRemark;
    /**
     * Typed as ArrayList rather than List, here and in the constructor, so callers must pass that
     * concrete class.
     */
    private ArrayList<Deliver> deliverList;
    private ArrayList<Receiving> receivingList;
    private int payMethod;
    private String departId;
    private int insuranceNum;
    /**
     * getGoodsType can return null, and unboxing that into a long throws NullPointerException.
     */
    private Long goodsType;

    /**
     * Arguments are positional and several share a type: vehicleType, categoryType, orderSource,
     * payMethod and insuranceNum are ints, and planTime, itemNo, orderRemark and departId are
     * Strings. Two of them trading places still compiles.
     */
    public DistributionOrderAddReq(int deliverCityId, int vehicleType, int categoryType, long totalPrice, String planTime,
            boolean useRightNow, String itemNo, int orderSource, String orderRemark, ArrayList<Deliver> deliverList,
            ArrayList<Receiving> receivingList, int payMethod, String departId, int insuranceNum) {
        this.deliverCityId = deliverCityId;
        this.vehicleType = vehicleType;
        this.categoryType = categoryType;
        this.totalPrice = totalPrice;
        this.planTime = planTime;
        this.useRightNow = useRightNow;
        this.itemNo = itemNo;
        this.orderSource = orderSource;
        this.orderRemark = orderRemark;
        this.deliverList = deliverList;
        this.receivingList = receivingList;
        this.payMethod = payMethod;
        this.departId = departId;
        this.insuranceNum = insuranceNum;
    }

    public int getDeliverCityId() {
        return deliverCityId;
    }

    public void setDeliverCityId(int deliverCityId) {
        this.deliverCityId = deliverCityId;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public boolean isUseRightNow() {
        return useRightNow;
    }

    public void setUseRightNow(boolean useRightNow) {
        this.useRightNow = useRightNow;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public ArrayList<Deliver> getDeliverList() {
        return deliverList;
    }

    public void setDeliverList(ArrayList<Deliver> deliverList) {
        this.deliverList = deliverList;
    }

    public ArrayList<Receiving> getReceivingList() {
        return receivingList;
    }

    public void setReceivingList(ArrayList<Receiving> receivingList) {
        this.receivingList = receivingList;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public int getInsuranceNum() {
        return insuranceNum;
    }

    public void setInsuranceNum(int insuranceNum) {
        this.insuranceNum = insuranceNum;
    }

    public Long getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Long goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * A sender stop of the order request, set in full by its constructor; cityId is a String here
     * while the top-level deliverCityId and Receiving.cityId are ints.
     */
    public static class Deliver implements Serializable {
        private String cityId;
        /**
         * A primitive int, so unlike Receiving's district it always holds a value and cannot go
         * out as null.
         */
        private int districtId;
        private String pointName;
        private double pointLatitude;
        private double pointLongitude;
        private String pointAddress;
        private String coordinateType;
        private String detailAddress;
        private String districtName;
        private String contactName;
        private String phoneNo;
        private String pointId;

        /**
         * Takes latitude before longitude, the reverse of the Receiving constructor, and both are
         * doubles. It also takes seven Strings in a row from pointAddress to pointId, so a swap
         * among them compiles and only shows in the sent data.
         */
        public Deliver(String cityId, int districtId, String pointName, double pointLatitude, double pointLongitude,
                String pointAddress, String coordinateType, String detailAddress, String districtName, String contactName,
                String phoneNo, String pointId) {
            this.cityId = cityId;
            this.districtId = districtId;
            this.pointName = pointName;
            this.pointLatitude = pointLatitude;
            this.pointLongitude = pointLongitude;
            this.pointAddress = pointAddress;
            this.coordinateType = coordinateType;
            this.detailAddress = detailAddress;
            this.districtName = districtName;
            this.contactName = contactName;
            this.phoneNo = phoneNo;
            this.pointId = pointId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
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

        public String getPointAddress() {
            return pointAddress;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public String getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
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

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }
    }

    /**
     * A receiver stop of the order request. Its constructor sets every field but districtName,
     * which stays null until setDistrictName is called.
     */
    public static class Receiving implements Serializable {
        private int cityId;
        private String pointName;
        private double pointLongitude;
        private double pointLatitude;
        private String pointAddress;
        private String detailAddress;
        /**
         * A boxed Integer, unlike Deliver's int, so reading it through getDistrictId into an int
         * throws NullPointerException when it holds null.
         */
        private Integer districtId;
        private String coordinateType;
        private String pointId;
        private String contactName;
        private String phoneNo;
        private String districtName;

        /**
         * Takes longitude before latitude, unlike Deliver; e.g. passing (lat, lon) in Deliver's
         * order compiles but stores the latitude as pointLongitude. pointId, contactName and
         * phoneNo also come in a different order from Deliver's contactName, phoneNo, pointId.
         */
        public Receiving(int cityId, String pointName, double pointLongitude, double pointLatitude, String pointAddress,
                String detailAddress, int districtId, String coordinateType, String pointId, String contactName, String phoneNo) {
            this.cityId = cityId;
            this.pointName = pointName;
            this.pointLongitude = pointLongitude;
            this.pointLatitude = pointLatitude;
            this.pointAddress = pointAddress;
            this.detailAddress = detailAddress;
            // Autoboxes the int argument, so right after construction this is never null; only
            // setDistrictId(null) empties it.
            this.districtId = districtId;
            this.coordinateType = coordinateType;
            this.pointId = pointId;
            this.contactName = contactName;
            this.phoneNo = phoneNo;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public double getPointLongitude() {
            return pointLongitude;
        }

        public void setPointLongitude(double pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        public double getPointLatitude() {
            return pointLatitude;
        }

        public void setPointLatitude(double pointLatitude) {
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

        public Integer getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Integer districtId) {
            this.districtId = districtId;
        }

        public String getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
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

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }
}
