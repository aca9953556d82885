/*
 * Fixed set of fifteen order states, each pairing an int code with display text, plus a lookup
 * from int to constant.
 */
package com.wellaria.zenverex.model;

public enum OrderStatusEnum {

    MATCHING(0, "等待司机接单"),
    ON_GOING(1, "待装货"),             // 服务中
    COMPLETED(2, "已完成"),
    USER_CANCELLED(3, "已取消"),        // 用户主动取消
    DRIVER_REJECTED(4, "已取消"),       // 司机拒绝
    ORDER_TIMEOUT(5, "已取消"),         // 接单超时
    ORDER_NOPAY(6, "订单未支付"),
    ORDER_LOADED(7, "运送中"),          // 已完成装货
    ORDER_CANCELLED_FIVE_DAYS(8, "已取消"),
    ORDER_CANCELLED_TEN_DAYS(9, "已取消"),
    DRIVER_COMPLETED(10, "待司机发送账单"),
    ABNORMAL_COMPLETED(11, "异常订单"),
    SETTLEMENT_CASH(12, "结清现金"),
    BILL_CONFIRMING(13, "待支付费用"),
    ORDER_COMPLAINING(14, "费用申诉中");

    private int value;
    private String text;

    public int getValue() {
        return value;
    }

    /**
     * Setters change the shared constant for every user of the enum.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    OrderStatusEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Indexes values() by declaration position, not by the value field; the two match only because
     * codes 0 to 14 are declared in order, so valueOf(7) gives ORDER_LOADED and 15 or -1 throws.
     */
    public static OrderStatusEnum valueOf(int ordinal) {
        if (ordinal < 0 || ordinal >= values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }

        return values()[ordinal];
    }
}
