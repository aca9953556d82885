package com.wellaria.zenverex.common.constant;

/**
 * The order states under the name the order screens import: common.OrderStatus's, plus whether an
 * order is under way.
 */
public class OrderStatus extends com.wellaria.zenverex.common.OrderStatus {

    /** A driver has taken the order and it is not finished yet: on the way to load, or loaded. */
    public static boolean isInProcess(int orderStatus) {
        return orderStatus == ORDER_INCOMPLETE || orderStatus == ORDER_LOADED;
    }
}
