/*
 * Static wrappers over the map SDK: one records privacy consent against the application context
 * and one switches overlay upgrade on or off, each bracketed by method-trace calls.
 */
package app.map.route;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.OverlayUtil;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MapSdkInitializer {


    public static void agreePrivacy() {
        AppMethodBeat.i(1871831643);
        SDKInitializer.setAgreePrivacy(AppContextHolder.getApplication(), true);
        AppMethodBeat.o(1871831643);
    }


    public static void enableOverlayUpgrade(boolean enable) {
        AppMethodBeat.i(1937418949);
        OverlayUtil.setOverlayUpgrade(enable);
        AppMethodBeat.o(1937418949);
    }
}
