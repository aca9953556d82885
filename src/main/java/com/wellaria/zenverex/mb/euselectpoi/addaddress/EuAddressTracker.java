/*
 * A static helper that passes an event name and its parameter map unchanged to the analytics
 * manager singleton.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import map.sdk.AnalyticsManager;

import java.util.HashMap;

public class EuAddressTracker {

    public static void trackEvent(String eventName, HashMap<String, Object> params){
        AnalyticsManager.getInstance().reportSensorsData(eventName, params);
    }
}
