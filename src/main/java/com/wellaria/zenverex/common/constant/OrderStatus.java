package com.wellaria.zenverex.common.constant;

/**
 * The order states under the name the order screens import: common.OrderStatus's, plus whether an
 * order is under way, finished by its driver or cancelled.
 */
public class OrderStatus extends com.wellaria.zenverex.common.OrderStatus {

    /** A driver has taken the order and it is not finished yet: on the way to load, or loaded. */
    public static boolean isInProcess(int orderStatus) {
        return orderStatus == ORDER_INCOMPLETE || orderStatus == ORDER_LOADED;
    }

    /** The driver has finished the trip: the order is completed, or the driver has confirmed the bill. */
    public static boolean isDriverComplete(int orderStatus) {
        return orderStatus == ORDER_COMPLETED || orderStatus == DRIVER_COMPLETED;
    }

    /** The order was cancelled, by hand or automatically after five or ten days. */
    public static boolean isCancelOrder(int orderStatus) {
        return orderStatus == ORDER_CANCELLED || orderStatus == ORDER_CANCELLED_FIVE_DAYS
                || orderStatus == ORDER_CANCELLED_TEN_DAYS;
    }
}
