/*
 * Starts map initialisation by calling the static init(Context) of a class that ReflectUtil looks
 * up by name. Failures are printed. Debug builds rethrow them wrapped in a RuntimeException, after
 * closing the trace; release builds continue without the map being initialised.
 */
package com.wellaria.zenverex.map;

import android.content.Context;

import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.ReflectUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 地图初始化管理类
 */
public class HMapManager {

    /**
     * 通过反射调用HMapInitializer初始化地图，debug下初始化失败会抛出异常
     */
    public static void init(Context context) {
        AppMethodBeat.i(1537855383);
        try {
            ReflectUtil.forClass("com.wellaria.zenverex.map.common.util.HMapInitializer").invokeStatic("init", context);
        } catch (Exception e) {
            e.printStackTrace();
            if (AppVersionUtil.isDebug()) {
                RuntimeException exception = new RuntimeException(e);
                AppMethodBeat.o(1537855383);
                throw exception;
            }
        }
        AppMethodBeat.o(1537855383);
    }
}
