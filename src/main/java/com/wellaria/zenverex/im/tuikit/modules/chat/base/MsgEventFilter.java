/*
 * Checks message event names against a fixed static list: filter returns false for a listed name
 * and true for any other name, including null.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import java.util.ArrayList;
import java.util.List;

public class MsgEventFilter {
    /**
     * Filled once when the class loads and shared by every instance.
     */
    private static List<String> whiteList = new ArrayList<>();

    static {
        whiteList.add("tpo_order_cancel");
        whiteList.add("tpo_pickup_by_self");
        whiteList.add("tpo_pickup_by_other");
        whiteList.add("tpo_user_offer");
        whiteList.add("tpo_driver_offer");
        whiteList.add("tpo_user_change_offer");
        whiteList.add("tpo_driver_change_offer");
        whiteList.add("tpo_expire_user_offer");
        whiteList.add("tpo_expire_user_change_offer");
        whiteList.add("tpo_expire_driver_offer");
        whiteList.add("tpo_expire_driver_change_offer");
        whiteList.add("save_order_goods_succ");
        whiteList.add("save_order_remark_succ");
    }

    /**
     * Matching is exact and case-sensitive, so "tpo_order_cancel" gives false and
     * "TPO_ORDER_CANCEL" gives true.
     */
    public boolean filter(String eventApiStr) {
        return !whiteList.contains(eventApiStr);
    }
}
