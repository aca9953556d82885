package com.wellaria.zenverex.map.common.util.rateLimit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Remote switch map_sdk_base_usage_limit: whether limiting is on, and per base module and map
 * type a fuse and the share (0-99) of calls let through per business scene; and the tip shown
 * when navigation cannot start.
 */
public class HLLMapRateLimitBean {

    @SerializedName("total_enable")
    private boolean totalEnable;

    @SerializedName("limit_detail_map")
    private HashMap<String, HashMap<String, MapTypeBean>> limitDetailMap;

    @SerializedName("navi_launcher_tips")
    private String naviLauncherTips;

    public boolean getTotalEnable() {
        return totalEnable;
    }

    public HashMap<String, HashMap<String, MapTypeBean>> getLimitDetailMap() {
        return limitDetailMap;
    }

    public String getNaviLauncherTips() {
        return naviLauncherTips;
    }

    public static class MapTypeBean {

        @SerializedName("fusing_enable")
        private boolean fusingEnable;

        @SerializedName("module_usage_limit_enable")
        private boolean moduleUsageLimitEnable;

        @SerializedName("module_config")
        private HashMap<String, Integer> moduleConfig;

        public boolean getFusingEnable() {
            return fusingEnable;
        }

        public boolean getModuleUsageLimitEnable() {
            return moduleUsageLimitEnable;
        }

        public HashMap<String, Integer> getModuleConfig() {
            return moduleConfig;
        }
    }
}
