package app.shared.core.order.confirm.track;

import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;

/**
 * Reports how the order confirm screen was entered.
 */
public final class OrderTrackUtil {

    private OrderTrackUtil() {
    }

    /**
     * The screen's exposure with the page it came from; from the cancel-retention popup's "change
     * other info" entry it also names the order that is being changed.
     */
    public static void reportEntrySource(boolean fromCancelRetention, String fromPage, String displayUuid) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_from", fromPage == null ? "" : fromPage);
        if (fromCancelRetention) {
            properties.put("order_display_id", displayUuid == null ? "" : displayUuid);
        }
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_expo", properties);
    }
}
