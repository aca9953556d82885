package com.wellaria.zenverex.map.common;

import java.util.Map;

/**
 * The host's analytics, handed to the map library at init (see AnalyticsManager).
 */
public interface IAnalyDelegate {

    void reportSensorsData(String key, Map<String, Object> map);

    void onMobClickEvent(String value);

    void onMobEventObject(String value, Map<String, Object> map);
}
