/*
 * Integer codes for order price item types, numbered from 1 to 11 with no gaps. The class holds
 * only constants.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

/**
 * 订单价格类型
 */
public class OrderPriceType {
    /**
     * These two are declared first but take codes 7 and 8, between VEHICLE_STD_TOTAL and
     * SURCHARGE_FEE.
     */
    public static final int PERQUISITE_PRICE = 7;
    public static final int PERQUISITE_FEE = 8;
    public static final int START_PRICE = 1;
    public static final int EXCEED_PRICE = 2;
    /**
     * 优惠券抵扣
     */
    public static final int COUPON = 3;
    /**
     * 特殊要求
     */
    public static final int SPEC_REQ_TOTAL = 4;
    /**
     * tips
     */
    public static final int TIPS = 5;
    public static final int VEHICLE_STD_TOTAL = 6;
    public static final int SURCHARGE_FEE = 9;
    public static final int SURCHARGE_MINIMUN = 10;
    public static final int TOPPED_DISCOUNT = 11;
}
