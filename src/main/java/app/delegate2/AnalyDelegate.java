/*
 * Implements IAnalyDelegate by forwarding sensors-data reports unchanged, key and map, to
 * ESensorsDataUtil.
 */
package app.delegate2;

import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.map.common.IAnalyDelegate;

import java.util.Map;

public class AnalyDelegate implements IAnalyDelegate {

    @Override
    public void reportSensorsData(String key, Map<String, Object> map) {
        ESensorsDataUtil.reportSensorsData(key, map);
    }

    /**
     * This callback and onMobEventObject ignore their input.
     */
    @Override
    public void onMobClickEvent(String value) {
    }

    @Override
    public void onMobEventObject(String value, Map<String, Object> map) {
    }
}
