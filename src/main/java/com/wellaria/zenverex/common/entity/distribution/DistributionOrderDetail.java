/*
 * Holds one distribution order's details for display, including status, route points, prices,
 * insurance, payment and driver data, plus getters that turn some of these into text. Price
 * getters add the 元 suffix. Long amounts first go through EConverterUtil.fenLong2Yuan, while the
 * float base total and the extra-price string are used as they are. getMiddleStr and
 * getOrderPriceDetailList build text from orderTrackList and orderPriceDetailList. The second of
 * these needs its list to be non-null. Among the outer fields, only the pay, distribution-mode and
 * followerNum values have setters, so the rest can only be read through this class.
 */
package com.wellaria.zenverex.common.entity.distribution;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.util.ArrayList;
import java.util.List;

public class DistributionOrderDetail {

    private int orderStatus;//*车找货分单订单状态：0 计划中，1 已计划，2 出车。
    private String orderStatusName;
    private String orderStatusSubName;
    private String orderStatusThirdName;

    private String itemNo;//*车货首单单号
    private String itemName;
    private String demandOrderNo;//*需求计划单单号
    private String orderNo;//*需求计划的实例单号
    private int orderId;//*需求计划的实例单号ID
    private long useTimeStamp;//*用车时间时间戳
    private String useTime;//*用车时间
    private DriverDetail driverDetailInfo;//*需求计划的司机详情, 订单已出车才有返回
    private String vehicleName;
    private String goodsTypeName;
    private String epId;
    private String epName;
    private OrderBasePrice orderBasePrice;
    private List<OrderTrack> orderTrackList;
    private List<OrderPriceDetail> orderPriceDetailList;

    private String orderPersonPhoneNo;
    private int distributionMode;            // *订单类型 1 只推荐 ，2推荐并出车
    private String payTypeName;//支付类型名称
    private int payType;//*支付类型 1：线下支付 3：微信支付 10：余额支付
    private String distributionModeName;
    private int insuranceState;    //保险状态 2 投保中 3 投保完成  4 查询追加费
    private String insuranceStateName;
    private String person_insurance_flag; //*人员保险开关 0关 1开
    private int syncGapTime;
    private String insuranceUserId;
    private int payStatus; //支付状态 0 未支付  1 已支付   2  未支付当前端无法支付  3  上面无法支付 请到PC后台支付
    private String payStatusName;
    private String cargo_insurance_flag;   // 货物保险开关 0关 1开
    /**
     * Stays -1 until setFollowerNum is called, so callers can tell -1 apart from a real count of 0
     * as long as the setter is never passed -1.
     */
    private int followerNum = -1;

    public String getOrderStatusSubName() {
        return orderStatusSubName;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    /**
     * Adds 元 to the stored string without any unit conversion, unlike getOrderTotalPrice. If
     * orderExtraPrice is null, Java string concatenation gives "null元".
     */
    public String getOrderExtraPrice() {
        return orderExtraPrice + "元";
    }

    private String orderExtraPrice; //订单追加费
    /**
     * Kept as a raw long and converted only in getOrderTotalPrice through fenLong2Yuan, so this
     * field holds the value before that conversion.
     */
    private long orderTotalPrice;
    private String customerServicePhone;
    private String orderRemark;


    /**
     * Builds a summary of the middle of the route. A null list or one with at most 2 points gives
     * "". Otherwise it uses the second point's name, cut by subStrByLen with limit 20. For
     * example, 5 tracks give that name plus "等3个途经点", because size minus 2 counts every point
     * except the first and last.
     */
    public String getMiddleStr() {
        StringBuilder middle = new StringBuilder();
        if (orderTrackList != null && orderTrackList.size() > 2) {
            middle.append(EStringUtil.subStrByLen(orderTrackList.get(1).getPointName(), 20));
            // With exactly 3 points the only middle point is already named, so the count suffix is
            // added only from 4 points upward.
            if (orderTrackList.size() > 3) {
                middle.append("等" + (orderTrackList.size() - 2) + "个途经点");
            }
        }
        return middle.toString();
    }

    /**
     * Throws NullPointerException when orderBasePrice is null. The float is printed in Java's
     * default form, so a total of 120 shows as "120.0元".
     */
    public String getBasePriceStr() {
        return orderBasePrice.getTotalPrice() + "元";
    }


    /**
     * Builds display rows from orderPriceDetailList, which must be non-null. The code "101" entry
     * is removed from a copy of that field, so every call attaches the same tip.
     */
    public List<KeyAndValue> getOrderPriceDetailList() {
        List<KeyAndValue> orderPriceList = new ArrayList<>();
        // Works on a copy so that removing the "101" entry below leaves the field unchanged
        // between calls.
        List<OrderPriceDetail> details = new ArrayList<>(orderPriceDetailList);
        String tips = "";
        for (OrderPriceDetail item : details) {
            if ("101".equals(item.getCode())) {
                tips = "基础费用已包含【历史订单费用调整】金额" +
                        EConverterUtil.fenLong2Yuan(item.getValue()) + "元";
                // Only the first "101" entry is removed. The break right after the removal ends
                // the for-each loop before its iterator could throw
                // ConcurrentModificationException on the changed list.
                details.remove(item);
                break;
            }
        }


        // Every remaining entry becomes one row labelled with its key, and its value is converted
        // by fenLong2Yuan with 元 added.
        for (OrderPriceDetail item : details) {
            KeyAndValue orderPrice = new KeyAndValue(item.getKey(), EConverterUtil.fenLong2Yuan(item.getValue()) + "元");
            // Each "100" row receives the tip. When no "101" entry was found, the tip is set to ""
            // rather than left untouched.
            if ("100".equals(item.getCode())) {
                orderPrice.setTips(tips);
            }
            orderPriceList.add(orderPrice);
        }

        return orderPriceList;
    }

    public String getOrderTotalPrice() {
        return EConverterUtil.fenLong2Yuan(orderTotalPrice) + "元";
    }

    public String getOrderPersonPhoneNo() {
        return orderPersonPhoneNo;
    }

    public String getUseTime() {
        return useTime;
    }

    public long getUseTimeStamp() {
        return useTimeStamp;
    }

    public String getDemandOrderNo() {
        return demandOrderNo;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getOrderRemark() {
        return orderRemark;
    }


    /**
     * Inner (non-static) class, so each instance is tied to an enclosing DistributionOrderDetail
     * and cannot be created without one. It has no setters. In the shown code it is reached only
     * through OrderBasePrice.getPriceDetailList.
     */
    public class PriceDetail {
        /*0 基础费用 1 实际调度总次数 2 实际调度总公里数 3 额外加价费用 4 里程费 5 实际调度总趟数 6 实际调度总时长 7 司机需要承担的费用*/
        private String code;
        private String name;   //价格名称
        private float amount; //价格

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public float getAmount() {
            return amount;
        }
    }

    /**
     * Raw price row read by getOrderPriceDetailList. code picks special handling ("100" gets the
     * tip, "101" is dropped), key becomes the row label, and value is the long passed to
     * fenLong2Yuan. It is an inner class, so creating one needs an outer instance.
     */
    public class OrderPriceDetail {
        //100 订单总价.201 服务商实收费用. 202 撮合手续费（平台服务费百分比）.203 其它调整费用（非平台服务费百分比）.
        private String code;
        private String key;
        private long value;

        public String getCode() {
            return code;
        }

        public String getKey() {
            return key;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * Inner class holding the base total as a float. getBasePriceStr prints it without
     * fenLong2Yuan, unlike the long amounts in OrderPriceDetail.
     */
    public class OrderBasePrice {
        private float totalPrice;
        private List<PriceDetail> priceDetailList;

        public float getTotalPrice() {
            return totalPrice;
        }

        public List<PriceDetail> getPriceDetailList() {
            return priceDetailList;
        }
    }

    /**
     * Static nested class, so route points can be built and changed with setters without an outer
     * order. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose
     * multi-type adapters choose a layout per item from getItemType.
     */
    public static class OrderTrack implements MultiItemEntity {
        /**
         * Defaults to 0, so every point uses the same view type unless setItemType changes it.
         */
        private int itemType = 0;

        private String pointName;              //点名
        private String pointAddress;           //大地址
        private String detailAddress;          //详细地址
        private String contactPerson;          //联系人
        private String contactPhoneNo;         //联系手机
        private int pointAddressType;          //点类型  0发货点 1收货点 2卸货点 3装货点 999 途经点
        private String pointAddressTypeName;   //点类型名称
        private int pointReceivingCount;    //同收点个数
        private String pointReceivingCountDesc;//同收描述

        public String getPointReceivingCountDesc() {
            return pointReceivingCountDesc;
        }

        public String getPointName() {
            return pointName;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhoneNo() {
            return contactPhoneNo;
        }

        public int getPointAddressType() {
            return pointAddressType;
        }

        public String getPointAddressTypeName() {
            return pointAddressTypeName;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public int getPointReceivingCount() {
            return pointReceivingCount;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setPointReceivingCount(int pointReceivingCount) {
            this.pointReceivingCount = pointReceivingCount;
        }

        public void setPointReceivingCountDesc(String pointReceivingCountDesc) {
            this.pointReceivingCountDesc = pointReceivingCountDesc;
        }

        /**
         * Gives "person phone" when EStringUtil.isEmpty reports contactPerson as non-empty, and
         * otherwise just contactPhoneNo. For example, a person "Li" with phone "138" gives "Li
         * 138". A null phone gives "Li null" in the first case and null in the second.
         */
        public String getContact() {
            String contact;
            if (!EStringUtil.isEmpty(contactPerson)) {
                contact = contactPerson + " " + contactPhoneNo;
            } else {
                contact = contactPhoneNo;
            }
            return contact;
        }
    }

    public String getEpId() {
        return epId;
    }

    public String getEpName() {
        return epName;
    }

    public int getInsuranceState() {
        return insuranceState;
    }

    public DriverDetail getDriverDetailInfo() {
        return driverDetailInfo;
    }

    public OrderBasePrice getOrderBasePrice() {
        return orderBasePrice;
    }

    public List<OrderTrack> getOrderTrackList() {
        return orderTrackList;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayType() {
        return payType;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Maps the string flag to an int where "1" gives 1. Any other value, including "0", null or an
     * unexpected string, gives 2, so callers never receive 0.
     */
    public int getPerson_insurance_flag() {
        return "1".equals(person_insurance_flag) ? 1 : 2;    //  0关 1开
    }

    public int getSyncGapTime() {
        return syncGapTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getInsuranceStateName() {
        return insuranceStateName;
    }

    /**
     * Follows the same mapping as getPerson_insurance_flag: only "1" gives 1, and anything else,
     * null included, gives 2.
     */
    public int getCargo_insurance_flag() {
        return "1".equals(cargo_insurance_flag) ? 1 : 2;     //cargo_insurance_flag 0关 1开
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getOrderStatusThirdName() {
        return orderStatusThirdName;
    }

    public int getDistributionMode() {
        return distributionMode;
    }

    public String getDistributionModeName() {
        return distributionModeName;
    }

    public String getInsuranceUserId() {
        return insuranceUserId;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public void setDistributionMode(int distributionMode) {
        this.distributionMode = distributionMode;
    }

    public void setDistributionModeName(String distributionModeName) {
        this.distributionModeName = distributionModeName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * 司机数据
     */
    public class DriverDetail {
        /**
         * Inner class, so each instance is tied to an outer order. Unlike PriceDetail it has a
         * setter for every field, so its values can be changed after creation.
         */
        private String containerSizeInfo;
        private String vehicleTypeName; //车型
        private String vehiclePlate;
        private String xingName; //车头
        private String headshotUrl;  //头像
        private String phoneNo;   //电话号码

        public String getContainerSizeInfo() {
            return containerSizeInfo;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public String getXingName() {
            return xingName;
        }

        public String getHeadshotUrl() {
            return headshotUrl;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setContainerSizeInfo(String containerSizeInfo) {
            this.containerSizeInfo = containerSizeInfo;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public void setVehiclePlate(String vehiclePlate) {
            this.vehiclePlate = vehiclePlate;
        }

        public void setXingName(String xingName) {
            this.xingName = xingName;
        }

        public void setHeadshotUrl(String headshotUrl) {
            this.headshotUrl = headshotUrl;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }

}
