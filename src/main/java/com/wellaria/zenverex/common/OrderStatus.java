package com.wellaria.zenverex.common;

public class OrderStatus {

    /**
     * 0 is also Java's default for an int field, so a status that was never set reads as
     * assigning.
     */
    public static final int ORDER_ASSIGNING = 0;

    public static final int ORDER_INCOMPLETE = 1;
    public static final int ORDER_COMPLETED = 2;
    public static final int ORDER_CANCELLED = 3;
    public static final int ORDER_REJECTED = 4;
    public static final int ORDER_TIMEOUT = 5;
    public static final int ORDER_PAYING = 6;
    public static final int ORDER_LOADED = 7;

    /**
     * These are also cancellations, so a check against ORDER_CANCELLED alone misses 8 and 9.
     */
    public static final int ORDER_CANCELLED_FIVE_DAYS = 8;  //5天自动取消
    public static final int ORDER_CANCELLED_TEN_DAYS = 9;  //10天自动取消

    //去订单详情的逻辑1
    public static final int DRIVER_COMPLETED = 10; //司机确认账单,进入订单详情，提示支付
    public static final int ABNORMAL_COMPLETED = 11; //异常完成状态，需要在支付抽屉栏里提示，该信息，不关闭抽屉栏，不在订单详情显示，等同于永远提示
    public static final int SETTLEMENT_CASH = 12; //企业月结订单，提示该订单状态

    public static final int BILL_CONFIRMING = 13;  //司机客户对账中
    public static final int ORDER_COMPLAINING = 14;  //订单正在投诉中

    /**
     * Whether the order detail shows the map: while a driver is sought, on the way and loaded.
     */
    public static boolean isShowMap(int orderStatus) {
        return orderStatus == ORDER_ASSIGNING || orderStatus == ORDER_INCOMPLETE || orderStatus == ORDER_LOADED;
    }


}
