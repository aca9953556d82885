/*
 * Integer codes 1 to 11 tag the items of an order's price breakdown; the values are unique and
 * contiguous, so a new item would take 12.
 */
package com.wellaria.zenverex.common;

public class OrderPriceType {

    public static final int START_PRICE = 1;    //起步价
    public static final int EXCEED_PRICE = 2;    //超出停靠点、货物分量，费用
    public static final int COUPON = 3;    //优惠券
    public static final int SPEC_REQ_TOTAL = 4;    //特殊要求
    public static final int TIPS = 5;   //小费
    public static final int VEHICLE_STD_TOTAL = 6;   //车辆规格 【车型和台数】

    public static final int PERQUISITE_PRICE = 7;   //虚报发单价格
    public static final int PERQUISITE_FEE = 8;   //附加费
    public static final int SURCHARGE_FEE  = 9;   //加急费
    public static final int SURCHARGE_MINIMUN = 10;  //10,加价费用
    public static final int TOPPED_DISCOUNT = 11;  //11,充值折扣


}
