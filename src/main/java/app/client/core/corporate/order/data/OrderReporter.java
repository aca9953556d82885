package app.client.core.corporate.order.data;

import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.HashMap;

/**
 * The place-order page's stay time: how long the user stayed before leaving it and how it was left
 * (exit_type), as the MVP home reports it. The time counts from the last reset, or from the first
 * use when none came.
 */
public final class OrderReporter {

    private static long startTime = System.currentTimeMillis();

    private OrderReporter() {
    }

    public static void report(String exitType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("stay_time", EConverterUtil.millisecondToSecond(System.currentTimeMillis() - startTime));
        map.put("exit_type", exitType);
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_stay_time", map);
    }

    /** The page starts over (its addresses were cleared): the stay counts from now. */
    public static void reset() {
        startTime = System.currentTimeMillis();
    }
}
