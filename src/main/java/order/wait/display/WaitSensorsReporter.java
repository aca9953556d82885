/*
 * Reports analytics events through ESensorsDataUtil. The two order-based events return early
 * unless order status is 0 and vehicleAttr is not 1. They then write order fields and a platform
 * subsidy, parsed from the extras map, into the caller's params map before reporting. The
 * manual-search events each build a fresh one-entry map.
 */
package order.wait.display;

import android.text.TextUtils;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 神策埋点工具类。
 * 纯埋点逻辑，无状态。
 */
public class WaitSensorsReporter {

    /**
     * Passes the caller's map on unchanged.
     */
    public static void reportWaitAckShow(Map<String, Object> params) {
        ESensorsDataUtil.reportSensorsData("waitACK_show", params);
    }

    /**
     * info and perquisiteMap must be non-null and hold the uuid-suffixed key, because toString is
     * called on the value. An empty string gives 0, and non-numeric text throws
     * NumberFormatException. The params map is modified in place.
     */
    public static void reportPageWait(Map<String, Object> params,
                                       OrderDetailInfo info,
                                       Map<String, Object> perquisiteMap) {
        if (info.getOrderStatus() != 0) return;
        if (info.getVehicleAttr() == 1) return;
        int platformSub = 0;
        String amount = perquisiteMap.get(
                info.getOrderUuid() + "_perquisite_fen").toString();
        if (!TextUtils.isEmpty(amount)) {
            platformSub = Integer.parseInt(amount);
        }
        params.put("order_vehicle_name", info.getVehicleTypeName());
        params.put("order_uuid", info.getOrderUuid());
        params.put("platform_sub", platformSub);
        if (info.getPriceInfo() != null) {
            // The cast happens before the division, and the division is integer division, so tips
            // of 250 report 2.
            params.put("tips", (int) info.getPriceInfo().getTips() / 100);
        }
        params.put("national_standard_id", info.getStandardOrderVehicleId());
        params.put("ep_business_type",
                info.getVehicleAttr() == 1 ? "大车" : "小车");
        ESensorsDataUtil.reportSensorsData("page_wait", params);
    }

    /**
     * Unlike reportPageWait, this tolerates null inputs and any parse failure, including a missing
     * key; in those cases platform_sub stays 0.
     */
    public static void reportWaitShowClick(Map<String, Object> params,
                                            OrderDetailInfo info,
                                            Map<String, Object> perquisiteMap) {
        if (info == null) return;
        if (perquisiteMap == null) return;
        if (info.getOrderStatus() != 0) return;
        if (info.getVehicleAttr() == 1) return;
        int platformSub = 0;
        try {
            platformSub = Integer.parseInt(perquisiteMap.get(
                    info.getOrderUuid() + "_perquisite_fen").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("order_vehicle_name", info.getVehicleTypeName());
        params.put("order_uuid", info.getOrderUuid());
        params.put("platform_sub", platformSub);
        params.put("national_standard_id", info.getStandardOrderVehicleId());
        params.put("ep_business_type",
                info.getVehicleAttr() == 1 ? "大车" : "小车");
        ESensorsDataUtil.reportSensorsData("wait_show_click", params);
    }

    /** 人工找车弹窗曝光 */
    public static void reportManualSearchPopExpose() {
        // A new map is built on each call, so nothing is carried over between reports.
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", "人工找车引弹窗");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PAGE_WAIT_EP_MANUALLY_SEARCHING_POP_EXPOSE, params);
    }

    /** 人工找车弹窗点击 */
    public static void reportManualSearchPopClick(String btnName) {
        Map<String, Object> params = new HashMap<>();
        params.put("button_name", btnName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PAGE_WAIT_EP_MANUALLY_SEARCHING_POP_CLICK, params);
    }

    /** 人工找车气泡曝光 */
    public static void reportManualSearchExpose() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", "人工找车引导气泡");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PAGE_WAIT_EP_MANUALLY_SEARCHING_EXPOSE, params);
    }
}
