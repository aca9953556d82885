/*
 * Maps integer order status codes to display strings through a lazily created singleton with two
 * tables: one for the detail view and one for the order list. Each lookup falls back to the text
 * under key 10000 when the code is absent, so it returns a string for any int. Strings are read
 * from resources once, when the singleton is built.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderStatusValue {
    /**
     * Detail view table. It covers codes 0–16 and the fallback key 10000.
     */
    private Map<Integer, String> orderStatusMap;
    /**
     * Order list table. It has fewer codes than the detail table, so more statuses hit its
     * fallback.
     */
    private Map<Integer, String> orderListStatusMap;

    private static OrderStatusValue instance;

    /**
     * The instance is created on the first call, and it reads its strings from
     * ZenverexUtils.getContext(), so a context must already be available by then.
     */
    public static OrderStatusValue getInstance() {
        if (instance == null) {
            instance = new OrderStatusValue();
        }
        return instance;
    }

    /**
     * Resolves every string once through the shared context and keeps it for the life of the
     * singleton, so resource text is never re-read on later lookups.
     */
    private OrderStatusValue() {
        orderStatusMap = new HashMap<>();
        orderStatusMap.put(0, ZenverexUtils.getContext().getString(R.string.order_str_347));
        orderStatusMap.put(1, ZenverexUtils.getContext().getString(R.string.order_str_to_be_loaded));
        orderStatusMap.put(2, ZenverexUtils.getContext().getString(R.string.order_str_completed));
        // Codes 3, 4, 5, 8 and 9 all map to the same cancelled text.
        orderStatusMap.put(3, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderStatusMap.put(4, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderStatusMap.put(5, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderStatusMap.put(6, ZenverexUtils.getContext().getString(R.string.order_str_order_not_paid));
        orderStatusMap.put(7, ZenverexUtils.getContext().getString(R.string.order_str_transporting));
        orderStatusMap.put(8, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderStatusMap.put(9, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderStatusMap.put(10, ZenverexUtils.getContext().getString(R.string.order_str_357));
        orderStatusMap.put(11, ZenverexUtils.getContext().getString(R.string.order_str_abnormal_order));
        orderStatusMap.put(12, ZenverexUtils.getContext().getString(R.string.order_str_settle_cash));
        // Codes 13 and 14 share the fees-to-be-paid text in this table, while the list table gives
        // 14 its own appeal text.
        orderStatusMap.put(13, ZenverexUtils.getContext().getString(R.string.order_str_fees_to_be_paid));
        orderStatusMap.put(14, ZenverexUtils.getContext().getString(R.string.order_str_fees_to_be_paid));
        //司机正在装货
        orderStatusMap.put(15, ZenverexUtils.getContext().getString(R.string.order_str_order_loading));
        //司机正在卸货
        orderStatusMap.put(16, ZenverexUtils.getContext().getString(R.string.order_str_order_discharge));

        // Fallback entry used by getOrderStatusValue for any unknown code.
        orderStatusMap.put(10000, ZenverexUtils.getContext().getString(R.string.order_str_other));

        // Codes 6, 12, 15 and 16 are not in this table, so the list lookup returns the 10000 text
        // for them.
        orderListStatusMap = new HashMap<>();
        orderListStatusMap.put(0, ZenverexUtils.getContext().getString(R.string.order_str_matching));
        orderListStatusMap.put(1, ZenverexUtils.getContext().getString(R.string.order_str_to_be_loaded));
        orderListStatusMap.put(2, ZenverexUtils.getContext().getString(R.string.order_str_completed));
        orderListStatusMap.put(3, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderListStatusMap.put(4, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderListStatusMap.put(5, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderListStatusMap.put(8, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderListStatusMap.put(9, ZenverexUtils.getContext().getString(R.string.order_str_cancelled));
        orderListStatusMap.put(7, ZenverexUtils.getContext().getString(R.string.str_order_title4));
        orderListStatusMap.put(10, ZenverexUtils.getContext().getString(R.string.order_str_driver_complete));
        orderListStatusMap.put(11, ZenverexUtils.getContext().getString(R.string.order_str_abnormal_completion));
        orderListStatusMap.put(13, ZenverexUtils.getContext().getString(R.string.order_str_fees_to_be_paid));
        orderListStatusMap.put(14, ZenverexUtils.getContext().getString(R.string.order_str_fee_appealing));
        // The list fallback uses the driver-complete text, the same as code 10, not a generic
        // "other" text.
        orderListStatusMap.put(10000, ZenverexUtils.getContext().getString(R.string.order_str_driver_complete));
    }

    /**
     * 获取订单描述
     *
     * @param status
     * @return
     */
    public String getOrderStatusValue(int status) {
        // For example, status 42 is not a key, so the method returns the text stored under 10000.
        if (orderStatusMap.containsKey(status)) {
            return orderStatusMap.get(status);
        }
        return orderStatusMap.get(10000);
    }

    /**
     * 获取订单列表描述
     *
     * @param status
     * @return
     */
    public String getOrderListStatusValue(int status) {
        // For example, status 15 is absent from the list table, so it returns the driver-complete
        // fallback.
        if (orderListStatusMap.containsKey(status)) {
            return orderListStatusMap.get(status);
        }
        return orderListStatusMap.get(10000);
    }
}
