package app.client.core.common.report;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;

/**
 * Reports the place-order page's outcome codes (902xx: a city, price or one-price request that
 * failed, a start city that is not open ...) to the online log and as an analytics event.
 */
public final class OrderPageManager {

    private static final OrderPageManager INSTANCE = new OrderPageManager();

    private OrderPageManager() {
    }

    public static OrderPageManager getInstance() {
        return INSTANCE;
    }

    /** A request's outcome, reported from its observer. */
    public void report(int code) {
        HllLog.iOnline("下单首页 上报 code=" + code);
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("code", code);
        ESensorsDataUtil.reportSensorsData("order_page_report", properties);
    }

    /** A check of the page's own (the city, the addresses, the price) that stopped the order. */
    public void trackEvent(int code) {
        report(code);
    }
}
