/*
 * Maps each cost category to an int code and a Chinese label, and offers a lookup from a code back
 * to its constant.
 */
package com.wellaria.zenverex.model;

public enum CostEnum {
    START_PRICE(1, "起步价"),
    EXCEED_PRICE(2, "超里程价"),
    COUPON(3, "拉拉券"),
    SPEC_REQ_TOTAL(4, "额外需求产生的费用"),
    TIPS(5, "小费"),
    VEHICLE_STD_TOTAL(6, "规格"),
    PERQUISITE_PRICE(7, "额外补贴"),
    PERQUISITE_FEE(8, "额外费用"),
    SURCHARGE_FEE(9, "附加费"),
    SURCHARGE_MINIMUN(10, "最低消费附加费"),
    TOPPED_DISCOUNT(11, "封顶折扣");

    private int value;
    private String text;

    public int getValue() {
        return value;
    }

    /**
     * Changes the shared constant itself, so the new value is seen everywhere CostEnum is used,
     * while valueOf(int) still looks up by position.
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


    private CostEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    // looks up the constant by its 1-based position in declaration order
    public static CostEnum valueOf(int ordinal) {
        // Shifts to zero-based: valueOf(1) gives START_PRICE, valueOf(11) gives TOPPED_DISCOUNT,
        // and 0 or 12 reach the exception below.
        int newOrdinal = ordinal - 1;
        if (newOrdinal < 0 || newOrdinal >= CostEnum.values().length) {
            throw new IndexOutOfBoundsException("Invalid ordinal");
        }
        return CostEnum.values()[newOrdinal];
    }
}
