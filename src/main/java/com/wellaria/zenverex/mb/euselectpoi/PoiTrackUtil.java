/*
 * Reports map point-selection analytics events. Each method fills the caller's map in place (a
 * fresh one when null) with an address-empty flag and, for a non-negative checkpoint, a sender or
 * receiver label, then sends it; the older event uses a boolean and an unnumbered label.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import map.sdk.AnalyticsManager;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

//选点相关的埋点上报
public class PoiTrackUtil {

    public static void trackNewPoiEvent(int checkPoint, String address, HashMap<String, Object> params) {
        AppMethodBeat.i(1482066866);
        if (params == null) params = new HashMap<>();
        params.put("address_is_empty", TextUtils.isEmpty(address) ? 1 : 0);
        if (checkPoint >= 0) {
            // Only the receiver branch appends the number: checkPoint 2 gives the receiver label
            // plus 2, and 0 gives the bare sender label.
            params.put("epapporder_01", checkPoint == 0 ? "发货地" : "收货地" + checkPoint);
        }
        AnalyticsManager.getInstance().reportSensorsData("new_set_poi", params);
        AppMethodBeat.o(1482066866);
    }

    public static void trackPoiEvent(int checkPoint, String address, HashMap<String, Object> params) {
        AppMethodBeat.i(4376654);
        if (params == null) params = new HashMap<>();
        params.put("address_is_empty", TextUtils.isEmpty(address));
        if (checkPoint >= 0) {
            params.put("epapporder_01", checkPoint == 0 ? "发货地" : "收货地");
        }
        AnalyticsManager.getInstance().reportSensorsData("set_poi", params);
        AppMethodBeat.o(4376654);
    }
}
