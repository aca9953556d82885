/*
 * Sends the map SDK init_sdk analytics event with A/B flags for the city and selPoi modules, each
 * as "1" or "0", plus the time since the caller's start stamp. report() passes startTime straight
 * through, so the subtraction happens inside reportInitCost.
 */
package mapinit;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wellaria.zenverex.map.common.HLLMapABTestManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapInitCityPoiReporter implements MapInitReporter {
    @Override // mapinit.MapInitReporter
    public void report(Context context, long startTime, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(965126843);
        reportInitCost(startTime);
        AppMethodBeat.o(965126843);
    }

    public final void reportInitCost(long startTime) {
        AppMethodBeat.i(4847193);
        Map<String, Object> hashMap = new HashMap<>();
        // Both modules use the two-argument isModuleEnable form with 1 as the second argument. The
        // flags go into the event map as strings, not booleans.
        String cityFlag = HLLMapABTestManager.getInstance().isModuleEnable("city", 1) ? "1" : "0";
        String poiFlag = HLLMapABTestManager.getInstance().isModuleEnable("selPoi", 1) ? "1" : "0";
        hashMap.put("abtest_city", cityFlag);
        hashMap.put("abtest_poi", poiFlag);
        // Elapsed time since startTime. For example, startTime 7000 and a current time of 7045
        // give costMs 45.
        hashMap.put("costMs", System.currentTimeMillis() - startTime);
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(4847193);
    }
}
