/*
 * Reports map SDK initialisation time. report() forwards the start stamp, and reportInitCost sends
 * one init_sdk event under base_map, labelled with the app source, whose map holds only the
 * elapsed costMs.
 */
package mapinit;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapInitCostReporter implements MapInitReporter {
    @Override // mapinit.MapInitReporter
    public void report(Context context, long startTime, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(4809719);
        reportInitCost(startTime);
        AppMethodBeat.o(4809719);
    }

    public final void reportInitCost(long startTime) {
        AppMethodBeat.i(925615823);
        // An initial capacity of 4 holds the single costMs entry without resizing.
        Map<String, Object> hashMap = new HashMap<>(4);
        // startTime must be a System.currentTimeMillis() start stamp. For example, a start of 1000 and a
        // current time of 1250 report costMs 250.
        hashMap.put("costMs", System.currentTimeMillis() - startTime);
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(925615823);
    }
}
