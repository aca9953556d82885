/*
 * Turns integer order status codes into display strings read from the app's string resources, with
 * one full text and one short text per code. A single shared instance is built on the first
 * getInstance call, and its constructor fills both maps once. After that the getters only look
 * codes up. getStatusText returns a code's own text for just six codes and the fallback text for
 * the rest, while getShortStatusText returns the text of any code it holds.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.StringResourceIds;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单状态文字帮助类
 */
public class OrderStatusTextHelper {
    /**
     * Stays null until the first getInstance call creates the helper; every later call returns
     * that same object, so the strings are the ones resolved at that first call.
     */
    public static OrderStatusTextHelper instance;
    /**
     * Full texts keyed by status code, covering codes 0 to 16 plus the fallback key 10000, though
     * getStatusText only ever reads six of them besides the fallback.
     */
    public Map<Integer,String> statusTexts = new HashMap<>();
    /**
     * Short texts keyed by status code; unlike statusTexts it has no entries for 6 and 12, so
     * those codes get the fallback, and its fallback is the driver-complete text rather than the
     * other text.
     */
    public Map<Integer,String> shortStatusTexts = new HashMap<>();

    /**
     * ZenverexUtils.getContext() must be usable when this is first built. Several codes share one
     * text: 3, 4, 5, 8 and 9 all map to cancelled, and 13 and 14 to fees to be paid. 10000 is the
     * fallback key both getters rely on.
     */
    public OrderStatusTextHelper() {
        statusTexts.put(0, ZenverexUtils.getContext().getString(StringResourceIds.order_str_347));
        statusTexts.put(1, ZenverexUtils.getContext().getString(StringResourceIds.order_str_to_be_loaded));
        statusTexts.put(2, ZenverexUtils.getContext().getString(StringResourceIds.order_str_completed));
        statusTexts.put(3, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        statusTexts.put(4, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        statusTexts.put(5, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        statusTexts.put(6, ZenverexUtils.getContext().getString(StringResourceIds.order_str_order_not_paid));
        statusTexts.put(7, ZenverexUtils.getContext().getString(StringResourceIds.order_str_transporting));
        statusTexts.put(8, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        statusTexts.put(9, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        statusTexts.put(10, ZenverexUtils.getContext().getString(StringResourceIds.order_str_357));
        statusTexts.put(11, ZenverexUtils.getContext().getString(StringResourceIds.order_str_abnormal_order));
        statusTexts.put(12, ZenverexUtils.getContext().getString(StringResourceIds.order_str_settle_cash));
        statusTexts.put(13, ZenverexUtils.getContext().getString(StringResourceIds.order_str_fees_to_be_paid));
        statusTexts.put(14, ZenverexUtils.getContext().getString(StringResourceIds.order_str_fees_to_be_paid));
        statusTexts.put(15, ZenverexUtils.getContext().getString(StringResourceIds.order_str_order_loading));
        statusTexts.put(16, ZenverexUtils.getContext().getString(StringResourceIds.order_str_order_discharge));
        statusTexts.put(10000, ZenverexUtils.getContext().getString(StringResourceIds.order_str_other));

        shortStatusTexts.put(0, ZenverexUtils.getContext().getString(StringResourceIds.order_str_matching));
        shortStatusTexts.put(1, ZenverexUtils.getContext().getString(StringResourceIds.order_str_to_be_loaded));
        shortStatusTexts.put(2, ZenverexUtils.getContext().getString(StringResourceIds.order_str_completed));
        shortStatusTexts.put(3, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        shortStatusTexts.put(4, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        shortStatusTexts.put(5, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        shortStatusTexts.put(8, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        shortStatusTexts.put(9, ZenverexUtils.getContext().getString(StringResourceIds.order_str_cancelled));
        // Codes 7 and 16 share one text here, and 15 reuses the to-be-loaded text of code 1.
        shortStatusTexts.put(7, ZenverexUtils.getContext().getString(StringResourceIds.str_order_title4));
        shortStatusTexts.put(10, ZenverexUtils.getContext().getString(StringResourceIds.order_str_driver_complete));
        shortStatusTexts.put(11, ZenverexUtils.getContext().getString(StringResourceIds.order_str_abnormal_completion));
        shortStatusTexts.put(13, ZenverexUtils.getContext().getString(StringResourceIds.order_str_fees_to_be_paid));
        shortStatusTexts.put(14, ZenverexUtils.getContext().getString(StringResourceIds.order_str_fee_appealing));
        shortStatusTexts.put(15, ZenverexUtils.getContext().getString(StringResourceIds.order_str_to_be_loaded));
        shortStatusTexts.put(16, ZenverexUtils.getContext().getString(StringResourceIds.str_order_title4));
        shortStatusTexts.put(10000, ZenverexUtils.getContext().getString(StringResourceIds.order_str_driver_complete));
    }

    /**
     * Builds the helper on the first call, which performs all the resource lookups, and returns
     * the same instance after that.
     */
    public static OrderStatusTextHelper getInstance(){
        if(instance == null)
            instance = new OrderStatusTextHelper();
        return instance;
    }

    public String getStatusText(int status){
        // Codes absent from the map, such as 17 or -1, return the fallback text at once.
        if(!statusTexts.containsKey(status))
            return statusTexts.get(10000);

        // Only 0, 1, 6, 7, 15 and 16 return their own text; every other mapped code falls through
        // to the fallback, so status 3 yields the other text even though the map holds the
        // cancelled text for it.
        switch (status){
            case 0:
            case 1:
            case 6:
            case 7:
            case 15:
            case 16:return statusTexts.get(status);
        }
        return statusTexts.get(10000);
    }

    /**
     * Any code present gets its mapped short text, for example the cancelled text for 8; codes
     * such as 6, 12 or 99 get the text stored at 10000.
     */
    public String getShortStatusText(int status){
        if(shortStatusTexts.containsKey(status)){
            return shortStatusTexts.get(status);
        }
        return shortStatusTexts.get(10000);
    }
}
