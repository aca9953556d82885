/*
 * Installs the control delegate carried by the init option into the ControlManager singleton. It
 * then sends an init_sdk analytics event under base_map that holds only costMs, the milliseconds
 * since the start stamp.
 */
package mapinit;

import map.sdk.ControlManager;
import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapInitControlReporter implements MapInitReporter {
    @Override // mapinit.MapInitReporter
    public void report(Context context, long startTime, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(4558668);
        // The delegate is set before the event is sent. hllMapInitOption must be non-null, or this
        // call throws a NullPointerException.
        ControlManager.getInstance().setDelegate(hllMapInitOption.getControlDelegate());
        reportInitCost(startTime);
        AppMethodBeat.o(4558668);
    }

    public final void reportInitCost(long startTime) {
        AppMethodBeat.i(4847079);
        Map<String, Object> hashMap = new HashMap<>();
        // startTime is a System.currentTimeMillis() start stamp. For example, a start of 5000 and a
        // current time of 5120 give costMs 120.
        hashMap.put("costMs", System.currentTimeMillis() - startTime);
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(4847079);
    }
}
