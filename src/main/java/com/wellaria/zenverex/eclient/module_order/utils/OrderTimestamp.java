/*
 * Holds one mutable static start time, zero until some code sets it.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

public class OrderTimestamp {

    public static long startTime = 0L;
}
