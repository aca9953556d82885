/*
 * Integer order status codes that are compared against OrderDetail.getOrderStatus(). For example,
 * AbsOrderInfoHolder gives the status text a separate colour resource only for BILL_PENDING.
 */
package com.wellaria.zenverex.im.order.bean;

/**
 * Every code from 1 to 17 is taken, and FINISH_V2 = 12 is declared out of order near the end, so
 * check the whole list before adding a value to avoid reusing a number.
 */
public interface OrderStatus {
    /**
     * 待装货(已接单)
     */
    int TO_BE_LOADED = 1;

    /**
     * 已完成
     */
    int FINISH = 2;

    /**
     * 订单用户自已取消订单
     */
    int USER_CANCEL = 3;

    /**
     * 司机拒绝
     */
    int DRIVER_REFUSE = 4;

    /**
     * 订单超时
     */
    int ORDER_OVER_TIME = 5;

    /**
     * 待支付
     */
    int UN_PAID = 6;

    /**
     * 运输中
     */
    int TRANSPORTING = 7;

    /**
     * 已关闭
     */
    int CLOSE = 8;

    /**
     * 已关闭.新增
     */
    int CLOSE_V2 = 9;

    /**
     * 卸货完成
     */
    int UNLOADING_COMPLETED = 10;

    /**
     * 做低状态
     */
    int FALSE_REPORT_COMPLETED = 11;

    /**
     * 账单显示-小费
     */
    int BILL_PENDING = 13;

    /**
     * 申诉中的-少有
     */
    int UNDER_APPEAL = 14;

    /**
     * 正在装货
     */
    int LOADING = 15;

    /**
     * 正在卸货
     */
    int UNLOADING = 16;

    /**
     * 已完成
     */
    int FINISH_V2 = 12;

    /**
     * 车辆匹配超时自动取消
     * */
    int OVER_TIME_AUTO_CANCEL = 17;
}
