/*
 * Measures map SDK start-up as the milliseconds between the caller's start stamp and now. It
 * reports them as costMs in a single init_sdk analytics event under base_map, labelled with the
 * app source. report() does not use the context or the init option.
 */
package mapinit;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapInitTimingReporter implements MapInitReporter {
    @Override // mapinit.MapInitReporter
    public void report(Context context, long startTime, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(4612092);
        reportInitCost(startTime);
        AppMethodBeat.o(4612092);
    }

    public final void reportInitCost(long startTime) {
        AppMethodBeat.i(4847119);
        Map<String, Object> hashMap = new HashMap<>();
        // startTime is a System.currentTimeMillis() start stamp. For example, a start of 2000 and a
        // current time of 2300 report costMs 300.
        hashMap.put("costMs", System.currentTimeMillis() - startTime);
        // This event carries no A/B flags, only costMs.
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(4847119);
    }
}
