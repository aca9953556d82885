/*
 * Chooses the map type for an order from its app source and one switch, read from remote control
 * config once when the class loads. closeHllMap can turn the switch off for the rest of the
 * process, and nothing here turns it back on.
 */
package com.wellaria.zenverex.shipment.track.utils;

import map.sdk.ControlManager;

import androidx.annotation.Keep;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

@Keep
public class UserOrderMapUtils {
    private static boolean isOpenHllMap = ControlManager.getInstance().getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap()).isMarsSelfSctxMap
            (); //自有地图 是否打开 开关

    //根据订单来源以及开关获取地图类型
    public static MapType getUserMapType(MapOrderBusinessOption option) {
        if (option == null) {
            return MapType.MAP_TYPE_BD;
        }
        // Only app source 1 and company-receiver orders can get the HLL map, and only while the
        // switch is on; all other orders, and a null option, get BD.
        if (option.getAppSource() == 1 || OrderUtils.isCompanyReceiver(option)) {
            return isOpenHllMap ? MapType.MAP_TYPE_HLL : MapType.MAP_TYPE_BD;
        }
        return MapType.MAP_TYPE_BD;
    }

    public static boolean isUseHllMap(MapOrderBusinessOption option) {
        return getUserMapType(option) == MapType.MAP_TYPE_HLL ? true : false;
    }

    //强制关闭开关
    public static void closeHllMap() {
        isOpenHllMap = false;
    }

    //自有地图 是否打开 开关
    public static boolean isUseHllMapNew() {
        return isOpenHllMap;
    }
}
