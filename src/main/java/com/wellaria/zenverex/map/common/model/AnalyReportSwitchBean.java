package com.wellaria.zenverex.map.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Remote switch for the map library's analytics (map_sdk_indicator_report_switcher): a global
 * switch and a blacklist of events, each narrowed by property values and with properties to strip.
 */
public class AnalyReportSwitchBean {

    @SerializedName("global_switch")
    private boolean globalSwitch = true;

    @SerializedName("blacklist")
    private ArrayList<BlackBean> blacklist;

    public boolean isGlobalSwitch() {
        return globalSwitch;
    }

    public ArrayList<BlackBean> getBlacklist() {
        return blacklist;
    }

    public static class BlackBean {

        @SerializedName("event")
        private String event;

        @SerializedName("match_keys")
        private ArrayList<String> matchKeys;

        @SerializedName("match_values")
        private ArrayList<Object> matchValues;

        @SerializedName("black_properties")
        private ArrayList<String> blackProperties;

        public String getEvent() {
            return event;
        }

        public ArrayList<String> getMatchKeys() {
            return matchKeys;
        }

        public ArrayList<Object> getMatchValues() {
            return matchValues;
        }

        public ArrayList<String> getBlackProperties() {
            return blackProperties;
        }
    }
}
