/*
 * Static pass-throughs to the Baidu map SDK: one records privacy consent for the application
 * context, the other toggles the overlay upgrade flag.
 */
package app.search2;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.OverlayUtil;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

public class MapSdkInit {

    public static void agreePrivacy() {
        // 设置同意地图SDK隐私政策
        SDKInitializer.setAgreePrivacy(AppContextHolder.getApplication(), true);
    }

    public static void setOverlayUpgrade(boolean overlayUpgrade) {
        OverlayUtil.setOverlayUpgrade(overlayUpgrade);
    }
}
