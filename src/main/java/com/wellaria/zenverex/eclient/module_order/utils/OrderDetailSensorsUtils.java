/*
 * Builds and sends analytics events for the order detail page. Each public method fills a fresh
 * map with fixed page fields, then adds order or popup fields, and passes it under a fixed event
 * name to SensorsDataUtils.reportSensorsData. The two order-based methods also derive a numeric
 * payment state from the order's price info through getPayType. The class keeps no state, so the
 * methods can be called in any order.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点处理
 */
public class OrderDetailSensorsUtils {


    /**
     * 进入订单详情页埋点
     *
     * @param orderDetailInfo
     */
    public static void orderDetailExpoReportSensorsData(OrderDetailInfo orderDetailInfo, String act_type) {
        // A null order sends no exposure event at all; the method returns before building the map.
        if (orderDetailInfo == null) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page_name", "订单详情页");
            map.put("page_type", "全页");
            // This fixed exposure value is replaced by the act_type put further down, so the
            // caller's argument is what gets reported, even when it is null.
            map.put("act_type", "曝光");
            map.put("business_type", orderDetailInfo.getBusiness_type());
            map.put("is_fav_driver", orderDetailInfo.getIs_favorite());
            // Only a subscribe value of exactly 1 counts as a scheduled order; every other value,
            // including 0 or unexpected codes, reports the immediate-order label.
            map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
            map.put("order_display_id", orderDetailInfo.getOrder_display_id());
            map.put("order_status", orderDetailInfo.getOrder_status());
            map.put("vehicle_select_id", orderDetailInfo.getOrder_vehicle_id());
            map.put("vehicle_select_name", orderDetailInfo.getVehicle_type_name());
            // Reports the derived 0–5 payment state, not the raw price lists; a null price info
            // reports 0.
            map.put("pay_type", getPayType(orderDetailInfo.getPrice_info()));
            map.put("act_type", act_type);
            SensorsDataUtils.reportSensorsData("orderdetailpage_expo", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0未支付;1:部分支持:待补款;2:已支付:待申诉;3:已支付,待补款,待申诉;4:退款中;5:已退款'
     *
     * @param price_info
     */
    private static int getPayType(PriceInfo price_info) {
        // Returns a payment state code derived from which price lists are non-empty.
        if (price_info == null) {
            return 0;
        }
        // Refund checks run before the paid checks. Any non-empty refunding list gives 4, and any
        // non-empty refund list gives 5, whatever the paid, unpaid and appeal lists hold.
        if (price_info.getRefunding() != null && price_info.getRefunding().size() > 0) {
            return 4;
        } else if (price_info.getRefund() != null && price_info.getRefund().size() > 0) {
            return 5;
        } else if (price_info.getPaid() != null && price_info.getPaid().size() > 0) {
            // With paid entries present, unpaid and appeal decide the code. Both non-empty gives
            // 3, only unpaid gives 1, and only appeal gives 2. For example, paid=[a], unpaid=[],
            // appeal=[b] gives 2.
            if (price_info.getUnpaid() != null && price_info.getUnpaid().size() > 0) {
                if (price_info.getAppeal() != null && price_info.getAppeal().size() > 0) {
                    return 3;
                }
                return 1;
            } else if (price_info.getAppeal() != null && price_info.getAppeal().size() > 0) {
                return 2;
            }
        }

        // Reached when the paid list is null or empty, or when paid is the only non-empty list.
        // Both cases give 0, the same as having no price info.
        return 0;
    }

    /**
     * 订单详情点击上报
     *
     * @param orderDetailInfo
     * @param module_name
     */
    public static void orderDetailClickReportSensorsData(OrderDetailInfo orderDetailInfo, String module_name) {
        // Unlike the exposure method, this one has no try/catch, so an exception from the getters
        // or the reporter reaches the caller.
        if (orderDetailInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "button");
        map.put("module_name", module_name);
        map.put("ep_id", orderDetailInfo.getEp_id());
        map.put("order_type", orderDetailInfo.getSubscribe() == 1 ? "预约单" : "即时单");
        map.put("order_display_id", orderDetailInfo.getOrder_display_id());
        map.put("order_status", orderDetailInfo.getOrder_status());
        map.put("pay_type", getPayType(orderDetailInfo.getPrice_info()));
        SensorsDataUtils.reportSensorsData("orderdetailpage_click", map);
    }

    /**
     * 埋点：弹窗曝光
     */
    public static void orderDetailPopupReportSensorsData(String module_type, String module_name) {
        // Takes no order, so only the module type and name identify the popup in the event.
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "曝光");
        map.put("module_type", module_type);
        map.put("module_name", module_name);
        SensorsDataUtils.reportSensorsData("ep_popup_expo", map);
    }

    /**
     * 埋点：弹窗点击
     */
    public static void orderDetailMobilePopupReportSensorsData(String order_display_id, int order_status, String module_name) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "popup");
        map.put("module_name", module_name);
        map.put("order_display_id", order_display_id);
        map.put("order_status", order_status);
        SensorsDataUtils.reportSensorsData("ep_mobile_popup_click", map);
    }

    /**
     * 埋点：时间按钮点击
     */
    public static void orderDetailTimeClickReportSensorsData(String order_display_id, int order_status, String module_name, String new_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "订单详情页");
        map.put("page_type", "全页");
        map.put("act_type", "点击");
        map.put("module_type", "button");
        map.put("module_name", module_name);
        // A null or empty new_time leaves the key out entirely instead of sending an empty value.
        if (!StringUtils.isEmpty(new_time)) {
            map.put("new_time", new_time);
        }
        map.put("order_display_id", order_display_id);
        map.put("order_status", order_status);
        SensorsDataUtils.reportSensorsData("ep_mtime_click", map);
    }
}
