package com.wellaria.zenverex.eclient.module_order.track;

import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;

/** The order pages' click reports: the button's name under the pay-mode page's click event. */
public final class OrderTrackUtil {

    private OrderTrackUtil() {
    }

    public static void trackClick(String buttonName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_pay_method_selection_page_click", map);
    }
}
