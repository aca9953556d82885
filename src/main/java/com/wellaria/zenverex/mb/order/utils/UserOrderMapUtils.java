package com.wellaria.zenverex.mb.order.utils;

import map.sdk.ControlManager;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

/**
 * Written for the build from its callers (MapOrderBusiness, MapViewController, OrderMoveCarDelegate):
 * whether a user-side order map runs on the company's own map. The remote switch
 * mars_self_map_config decides it per app: app source 1 by its order-tracking switch, the house
 * moving app (10) by its own one; every other source uses the Baidu map. A map that failed to
 * start closes its switch for the rest of the process.
 */
public class UserOrderMapUtils {

    private static boolean userHllMapClosed;
    private static boolean houseHllMapClosed;

    private static MarsConfigSelfMap config() {
        return ControlManager.getInstance().getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap());
    }

    public static boolean isUappUseHllMap(MapOrderBusinessOption option) {
        return getUserMapType(option) == MapType.MAP_TYPE_HLL;
    }

    public static MapType getUserMapType(MapOrderBusinessOption option) {
        if (option == null) {
            return MapType.MAP_TYPE_BD;
        }
        if (option.getAppSource() == 1 && !userHllMapClosed && config().isMarsSelfSctxMap()) {
            return MapType.MAP_TYPE_HLL;
        }
        if (option.getAppSource() == 10 && !houseHllMapClosed && config().isMarsSelfUserHouseSctxMap()) {
            return MapType.MAP_TYPE_HLL;
        }
        return MapType.MAP_TYPE_BD;
    }

    public static void closeHllMap() {
        userHllMapClosed = true;
    }

    public static void closeUserHouseHllMap() {
        houseHllMapClosed = true;
    }
}
