/*
 * Extends the camera tracker to turn its gesture counts into one analytics event,
 * "track_event_gesture_record". reportGestureRecord builds the parameter map through fillParams
 * and sends it. fillParams reads enterTime, mCount and mHllMap, which the base class holds. The
 * event should be sent only once the gestures to be counted have already been recorded.
 */
package app.location;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.utils.CameraZoomTracker;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapGestureStats extends CameraZoomTracker {
    public MapGestureStats(HLLMap hllMap) {
        super(hllMap);
    }

    public void reportGestureRecord(MapType mapType) {
        AppMethodBeat.i(1659631);
        // Initial capacity 8 is only a sizing hint; fillParams adds more keys than that.
        HashMap<String, Object> params = new HashMap<>(8);
        fillParams(params, mapType);
        AnalyticsManager.getInstance().reportSensorsData("track_event_gesture_record", params);
        AppMethodBeat.o(1659631);
    }

    public final void fillParams(Map<String, Object> map, MapType mapType) {
        String userKey;
        AppMethodBeat.i(4560204);
        // Any map type other than MAP_TYPE_HLL, not only Baidu, is reported as "baidu".
        map.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "acme" : "baidu");
        IBaseDelegate iLoginAdapter = ApiConfig.getInstance().getDelegate();
        int appSource = ApiConfig.getInstance().getAppSource();
        if (iLoginAdapter != null) {
            // App sources 4 and 11 report the id under "driver_fid", all others under "user_fid".
            // Without a delegate the key is still chosen the same way, but its value is an empty
            // string.
            if (appSource == 4 || appSource == 11) {
                userKey = "driver_fid";
            } else {
                userKey = "user_fid";
            }
            map.put(userKey, iLoginAdapter.getFid());
        } else {
            if (appSource == 4 || appSource == 11) {
                userKey = "driver_fid";
            } else {
                userKey = "user_fid";
            }
            map.put(userKey, "");
        }
        // Whole seconds since enterTime, truncated by integer division. For example, 125400 ms
        // gives "125".
        map.put("stay_time", String.valueOf((System.currentTimeMillis() - this.enterTime) / 1000));
        map.put("channel", "IM发消息");
        // The base class's counters are keyed 160, 161 and 162, which are reported as drag,
        // zoom-in and zoom-out counts.
        map.put("drag_count", String.valueOf(this.mCount.get(160)));
        map.put("zoom_out_count", String.valueOf(this.mCount.get(162)));
        map.put("zoom_in_count", String.valueOf(this.mCount.get(161)));
        // Falls back to "0" when the map or its camera position is missing, so the event is still
        // sent.
        if (this.mHllMap == null || this.mHllMap.getCameraPosition() == null) {
            map.put("scale_level", String.valueOf(0));
        } else {
            map.put("scale_level", String.valueOf(this.mHllMap.getCameraPosition().getZoom()));
        }
        AppMethodBeat.o(4560204);
    }
}
