/*
 * Decides whether a map base-module call should be blocked, using a "map_sdk_base_usage_limit"
 * config that the singleton constructor loads once into a static volatile field.
 * checkShouldLimitWithMapSource walks that config from the global switch to the base module, then
 * the map type named by convertMapType, then the business scene. When it blocks, it reports a
 * "rate_limit" event and logs the values it used. getNaviLimitTips reads a tip string from the
 * same config.
 */
package com.wellaria.zenverex.map.common.util.rateLimit;

import map.sdk.AnalyticsManager;
import map.sdk.ControlManager;
import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Random;

public class HLLMapRateLimitManager {
    private static final String BASE_MODULE_A_MAP = "amap";
    private static final String BASE_MODULE_B_MAP = "bmap";
    private static final String BASE_MODULE_H_MAP = "hmap";
    public static final int RATE_LIMIT_CODE = 20503;
    public static final String RATE_LIMIT_MSG = "流量管控";
    private static final String REPORT_EVENT_ARG1 = "map_base_api";
    /**
     * Set once in the static block, so every event carries the app source seen at class load.
     */
    private static final String REPORT_EVENT_ARG2;
    private static final String REPORT_EVENT_ARG3 = "rate_limit";
    private static final String TAG = "HLLMapRateLimitManager";
    private static volatile HLLMapRateLimitManager instance;
    private static Random limitRandom;
    private static volatile HLLMapRateLimitBean rateLimitBean;

    /**
     * BD gives "bmap", GD gives "amap", and any other type, null included, gives "hmap".
     */
    private static String convertMapType(MapType mapType) {
        AppMethodBeat.i(4833468);
        if (mapType == MapType.MAP_TYPE_BD) {
            AppMethodBeat.o(4833468);
            return BASE_MODULE_B_MAP;
        }
        if (mapType == MapType.MAP_TYPE_GD) {
            AppMethodBeat.o(4833468);
            return BASE_MODULE_A_MAP;
        }
        AppMethodBeat.o(4833468);
        return BASE_MODULE_H_MAP;
    }

    private static void reportHLLMapRateLimit(String baseModule, String mapType, String bizScene) {
        AppMethodBeat.i(4557763);
        HashMap params = new HashMap();
        params.put("base_module", baseModule);
        params.put("map_type", mapType);
        params.put("biz_scene", bizScene);
        AnalyticsManager.getInstance().reportMapEvent("map_base_api", REPORT_EVENT_ARG2, REPORT_EVENT_ARG3, params);
        AppMethodBeat.o(4557763);
    }

    /**
     * The config is fetched only here, at the first getInstance call; later changes are not picked
     * up.
     */
    private HLLMapRateLimitManager() {
        AppMethodBeat.i(4839223);
        rateLimitBean = (HLLMapRateLimitBean) ControlManager.getInstance().getControlConfig("map_sdk_base_usage_limit", HLLMapRateLimitBean.class, null);
        AppMethodBeat.o(4839223);
    }

    /**
     * The volatile instance lets callers skip the lock once it is set. The catch only runs the
     * closing AppMethodBeat.o before rethrowing, keeping the probes paired when the constructor
     * fails.
     */
    public static HLLMapRateLimitManager getInstance() {
        AppMethodBeat.i(233309342);
        if (instance == null) {
            synchronized (HLLMapRateLimitManager.class) {
                try {
                    if (instance == null) {
                        instance = new HLLMapRateLimitManager();
                    }
                } catch (Throwable throwable) {
                    AppMethodBeat.o(233309342);
                    throw throwable;
                }
            }
        }
        HLLMapRateLimitManager manager = instance;
        AppMethodBeat.o(233309342);
        return manager;
    }

    static {
        AppMethodBeat.i(4828862);
        REPORT_EVENT_ARG2 = String.valueOf(ApiConfig.getInstance().getAppSource());
        limitRandom = new Random();
        AppMethodBeat.o(4828862);
    }

    /**
     * Returns false for a null map type, an empty base module or MAP_TYPE_HLL, and whenever a
     * config level is missing or switched off.
     */
    public boolean checkShouldLimitWithMapSource(String baseModule, MapType mapType, @HLLMapRateLimitScene String bizScene) {
        String mapTypeName = null;
        AppMethodBeat.i(4820765);
        boolean shouldLimit = false;
        int randomValue = -1;
        Integer limitValue = -1;
        if (EmptyUtils.isNotEmpty(mapType) && EmptyUtils.isNotEmptyString(baseModule) && mapType != MapType.MAP_TYPE_HLL) {
            HLLMapRateLimitBean limitBean = rateLimitBean;
            if (limitBean != null && limitBean.getTotalEnable() && EmptyUtils.isNotEmptyMap(rateLimitBean.getLimitDetailMap()) && EmptyUtils.isNotEmptyMap(rateLimitBean.getLimitDetailMap().get(baseModule))) {
                HashMap<String, HLLMapRateLimitBean.MapTypeBean> mapTypeConfig = rateLimitBean.getLimitDetailMap().get(baseModule);
                mapTypeName = convertMapType(mapType);
                HLLMapRateLimitBean.MapTypeBean mapTypeBean = mapTypeConfig.get(mapTypeName);
                if (EmptyUtils.isNotEmpty(mapTypeBean)) {
                    // An enabled fuse blocks every scene of this module and map type without a
                    // draw.
                    if (!mapTypeBean.getFusingEnable()) {
                        if (mapTypeBean.getModuleUsageLimitEnable() && EmptyUtils.isNotEmptyMap(mapTypeBean.getModuleConfig())) {
                            limitValue = mapTypeBean.getModuleConfig().get(bizScene);
                            if (EmptyUtils.isNotEmpty(limitValue)) {
                                // A value of 0 always blocks; values from 99 up, negatives and a
                                // missing scene never block.
                                if (limitValue.intValue() == 0) {
                                    shouldLimit = true;
                                } else if (limitValue.intValue() > 0 && limitValue.intValue() < 99) {
                                    // The configured value is the share of requests that pass
                                    Random random = limitRandom;
                                    // The draw is 0 to 100 and passes when at most the value: with
                                    // 30, draws 0 to 30 pass (31 of 101) and 31 to 100 are
                                    // blocked.
                                    randomValue = random.nextInt(101);
                                    if (randomValue > limitValue.intValue()) {
                                        shouldLimit = true;
                                    }
                                }
                            }
                        }
                    } else {
                        shouldLimit = true;
                    }
                }
            }
        }
        if (shouldLimit) {
            reportHLLMapRateLimit(baseModule, mapTypeName, bizScene);
            // random stays -1 unless a draw was made, and limit stays -1 when the fuse blocked.
            MapLogger.getInstance().logInfoOffline(TAG, "checkShouldLimitWithMapSource: rateLimit = [" + baseModule + "," + mapTypeName + "," + bizScene + "] ,limit = " + limitValue + " ,random = " + randomValue);
        }
        AppMethodBeat.o(4820765);
        return shouldLimit;
    }

    /**
     * Returns null when no config was loaded.
     */
    public String getNaviLimitTips() {
        AppMethodBeat.i(1480988464);
        HLLMapRateLimitBean limitBean = rateLimitBean;
        if (limitBean != null) {
            String naviLauncherTips = limitBean.getNaviLauncherTips();
            AppMethodBeat.o(1480988464);
            return naviLauncherTips;
        }
        AppMethodBeat.o(1480988464);
        return null;
    }
}
