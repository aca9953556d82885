/*
 * Maps an integer client type to a LocationService implementation. Three delegates are built by
 * reflection from class names and two are built directly. Any type not listed, and any reflection
 * failure, ends in a SysLocationDelegate.
 */
package location.manager;

import map.sdk.AnalyticsManager;

import app.location2.LocationService;

import android.content.Context;

import com.wellaria.zenverex.location.delegate.BaiduLocationClientDelegate;
import com.wellaria.zenverex.location.utils.SysLocationDelegate;
import com.wellaria.zenverex.map.common.util.ReflectUtil;

import java.util.HashMap;

public class LocationClientFactory {

    /**
     * 创建定位客户端
     *
     * @param context    上下文
     * @param clientType 客户端类型
     * @return 定位客户端
     */
    public static LocationService createClient(Context context, int clientType) {
        // Unlisted types fall to the default branch, so type 2, which ReferenceLocationManager
        // passes, yields a SysLocationDelegate.
        switch (clientType) {
            case 0://amap
                return createClientDelegate("com.wellaria.zenverex.location.delegate.AmapLocationClientDelegate", context);
            case 1: //百度定位
                return new BaiduLocationClientDelegate(context);
            case 4: //google地图定位
                return createClientDelegate("com.wellaria.zenverex.location.delegate.GmapLocationClientDelegate", context);
            case 3: //腾讯定位
                return createClientDelegate("com.wellaria.zenverex.location.delegate.TencentLocationClientDelegate", context);
            default: //系统定位
                return new SysLocationDelegate(context);
        }
    }

    /**
     * Instantiates the named class through its Context constructor. On any exception it prints the
     * stack trace, reports the message under an analytics event and returns a SysLocationDelegate,
     * so a failed load falls back the same way as an unknown type.
     */
    private static LocationService createClientDelegate(String clientName, Context context) {
        LocationService client = null;
        try {
            client = (LocationService) ReflectUtil.reflect(clientName).newInstance(context).get();
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, Object> map = new HashMap<>();
            map.put("msg", e.getMessage());
            AnalyticsManager.getInstance().reportSensorsData("hll_location_client_create_error", map);
            client = new SysLocationDelegate(context);
        }
        return client;
    }

}
