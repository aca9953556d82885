/*
 * Reports map SDK initialisation as one init_sdk analytics event under base_map, labelled with the
 * app source. The event carries two A/B module flags, each as the string "1" or "0", plus the
 * elapsed milliseconds. report() works out the duration itself before calling reportInitCost, then
 * clears a stored MMKV flag.
 */
package mapinit;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;

import com.wellaria.zenverex.hllmapsdk.common.HllMapInitOption;
import com.wellaria.zenverex.map.common.HLLMapABTestManager;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class MapInitAbTestReporter implements MapInitReporter {
    private static final String KEY_AMAP_FILE_HAS_DEL = "key_amap_error_file_has_deleted";

    @Override // mapinit.MapInitReporter
    public void report(Context context, long startTime, HllMapInitOption hllMapInitOption) {
        AppMethodBeat.i(4859908);
        // The subtraction happens here, so reportInitCost receives a duration. For example,
        // startTime 3000 at a current time of 3400 passes 400.
        reportInitCost(System.currentTimeMillis() - startTime);
        // A missing key reads as true, so the first run writes false. After that the flag stays
        // false and the write is skipped.
        if (MmkvCache.getMmkv().getBoolean(KEY_AMAP_FILE_HAS_DEL, true)) {
            MmkvCache.getMmkv().putBoolean(KEY_AMAP_FILE_HAS_DEL, false);
        }
        AppMethodBeat.o(4859908);
    }

    public final void reportInitCost(long elapsedMs) {
        AppMethodBeat.i(4847113);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("abtest_self_navi_location_upload", HLLMapABTestManager.getInstance().isModuleEnable("HLLMapUploadProAndroid") ? "1" : "0");
        hashMap.put("abtest_search_along_enable", HLLMapABTestManager.getInstance().isModuleEnable("passbysearch") ? "1" : "0");
        // elapsedMs is reported unchanged as costMs, so the caller must pass an elapsed duration, not a
        // start time.
        hashMap.put("costMs", elapsedMs);
        AnalyticsManager.getInstance().reportMapEvent("base_map", String.valueOf(ApiConfig.getInstance().getAppSource()), "init_sdk", hashMap);
        AppMethodBeat.o(4847113);
    }
}
