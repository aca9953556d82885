/*
 * Reports map SDK analytics through the AnalyticsManager singleton: a map-creation event with the
 * provider name and an open status, and an init-failure event tagged with a business scene.
 */
package app.map;

import map.sdk.AnalyticsManager;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class MapStatsReporter {
    public static void reportMapCreate(MapType mapType, int i) {
        AppMethodBeat.i(4479004);
        HashMap<String, Object> hashMap = new HashMap<>(4);
        // Any MapType other than the three checked falls through to "google".
        hashMap.put("map_type", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : mapType == MapType.MAP_TYPE_BD ? "baidu" : mapType == MapType.MAP_TYPE_GD ? "gaode" : "google");
        hashMap.put("map_track_name", "map_create");
        hashMap.put("map_open_status", Integer.valueOf(i));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", hashMap);
        AppMethodBeat.o(4479004);
    }

    public static void reportInitFailure(String str) {
        AppMethodBeat.i(4507084);
        // A null or empty scene reports nothing; the exit marker is still called so each
        // AppMethodBeat enter has its exit.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4507084);
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("biz_scene", str);
        AnalyticsManager.getInstance().reportMapEvent("map_sdk", "self_map_view", "init_failure", hashMap);
        AppMethodBeat.o(4507084);
    }
}
