/*
 * Holds one coupon package offered with an order as plain fields with getters and setters, and
 * nests the coupons it contains as a list of CouponPackage entries. Both classes are Serializable,
 * so the package and its list can travel as one serialized object. Nothing here computes, checks
 * or converts a value, so every rule about prices, dates and limits lies with the code that fills
 * or reads the bean.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon package that can be bought with an order; amounts are in fen.
 */
public class OrderCouponPackage implements Serializable {
    private String id;
    /**
     * The package's own price, kept apart from totalPackageValue; both are longs, so whole fen
     * amounts stay exact.
     */
    private long salePrice;
    private long orderMaxDiscountFen;
    private long totalPackageValue;
    private int validityDays;
    /**
     * Dates are kept as the strings they arrive in, with no parsing or ordering check, so a
     * startDate after endDate is not caught here.
     */
    private String startDate;
    private String endDate;
    private int packageLimitNum;
    /**
     * Null on a new bean and stored by reference as handed to the setter. For the outer object to
     * serialize, the list and each of its entries must be serializable, which the nested class
     * provides.
     */
    private List<CouponPackage> couponPackageList;
    /**
     * Unlike the fields above, distributeChannel and skuId have getters only; nothing in this
     * class assigns them, so a bean built with new and setters always reads both as null.
     */
    private String distributeChannel;
    private String skuId;

    public String getDistributeChannel() {
        return distributeChannel;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public long getOrderMaxDiscountFen() {
        return orderMaxDiscountFen;
    }

    public void setOrderMaxDiscountFen(long orderMaxDiscountFen) {
        this.orderMaxDiscountFen = orderMaxDiscountFen;
    }

    public long getTotalPackageValue() {
        return totalPackageValue;
    }

    public void setTotalPackageValue(long totalPackageValue) {
        this.totalPackageValue = totalPackageValue;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getPackageLimitNum() {
        return packageLimitNum;
    }

    public void setPackageLimitNum(int packageLimitNum) {
        this.packageLimitNum = packageLimitNum;
    }

    public List<CouponPackage> getCouponPackageList() {
        return couponPackageList;
    }

    public void setCouponPackageList(List<CouponPackage> couponPackageList) {
        this.couponPackageList = couponPackageList;
    }

    public static class CouponPackage implements Serializable {
        private int discountType;
        private long discountAmount;
        /**
         * The only fractional field: a rate beside the fen amounts, held as a double rather than
         * in fen.
         */
        private double discountRate;
        private long reachFen;
        /**
         * Plain int, so it reads 0 until set.
         */
        private int count;
        private String availableCityStr;
        private String orderVehiclesStr;
        private String timePeriodsStr;

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public long getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(long discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(double discountRate) {
            this.discountRate = discountRate;
        }

        public long getReachFen() {
            return reachFen;
        }

        public void setReachFen(long reachFen) {
            this.reachFen = reachFen;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAvailableCityStr() {
            return availableCityStr;
        }

        public void setAvailableCityStr(String availableCityStr) {
            this.availableCityStr = availableCityStr;
        }

        public String getOrderVehiclesStr() {
            return orderVehiclesStr;
        }

        public void setOrderVehiclesStr(String orderVehiclesStr) {
            this.orderVehiclesStr = orderVehiclesStr;
        }

        public String getTimePeriodsStr() {
            return timePeriodsStr;
        }

        public void setTimePeriodsStr(String timePeriodsStr) {
            this.timePeriodsStr = timePeriodsStr;
        }
    }
}
