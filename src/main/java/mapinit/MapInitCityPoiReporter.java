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
    public void report(Context context, long j, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(965126843);
        reportInitCost(j);
        AppMethodBeat.o(965126843);
    }

    public final void reportInitCost(long j) {
        AppMethodBeat.i(4847193);
        Map<String, Object> hashMap = new HashMap<>();
        String str = "0";
        // str2 is derived while str is still "0", so the city value does not depend on the later
        // selPoi check.
        String str2 = HLLMapABTestManager.getInstance().isModuleEnable("city", 1) ? "1" : str;
        if (HLLMapABTestManager.getInstance().isModuleEnable("selPoi", 1)) {
            str = "1";
        }
        hashMap.put("abtest_city", str2);
        hashMap.put("abtest_poi", str);
        // Elapsed time since the start stamp j. For example, j 7000 and a current time of 7045
        // give costMs 45.
        hashMap.put("costMs", System.currentTimeMillis() - j);
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(4847193);
    }
}
