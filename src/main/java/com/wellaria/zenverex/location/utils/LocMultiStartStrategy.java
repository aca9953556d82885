/*
 * Holds the thresholds for the multi-point start strategy and for choosing a start point after a
 * routing error, with each field mapped to a snake_case key through Gson's SerializedName. Field
 * initializers give the defaults, and the no-arg constructor adjusts two of them for app source 4.
 * When Gson builds an instance it calls a no-arg constructor if one exists, so keys absent from
 * the JSON keep these values. Values are exposed only through getters.
 */
package com.wellaria.zenverex.location.utils;

import apiconfig.ApiConfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 多点启动策略
 */
public final class LocMultiStartStrategy implements Serializable {
    /**
     * 多点启动总开关
     */
    @SerializedName(value = "multi_start_switch")
    private int multiStartSwitch = 0;

    /**
     * 多点启动最新轨迹时间
     */
    @SerializedName(value = "multi_start_latest_track_time")
    private int multiStartLatestTrackTime = 5;

    /**
     * 多点启动最近两次定位时间间隔容忍
     */
    @SerializedName(value = "multi_start_max_track_time_interval")
    private int multiStartMaxTrackTimeInterval = 3;

    /**
     * 多点启动定位精度容忍
     */
    @SerializedName(value = "multi_start_accuracy")
    private int multiStartAccuracy = 50;

    /**
     * 多点启动距离容忍
     */
    @SerializedName(value = "multi_start_distance")
    private int multiStartDistance = 0;

    /**
     * 多点启动点数最大个数
     */
    @SerializedName(value = "multi_start_max_count")
    private int multiStartMaxCount = 40;

    /**
     * 路径规划选择起点最新轨迹时间
     */
    @SerializedName(value = "routing_error_latest_track_time")
    private int routingErrorLatestTrackTime = 300;

    /**
     * 路径规划选择起点定位精度
     */
    @SerializedName(value = "routing_error_accuracy")
    private int routingErrorAccuracy = 500;

    /**
     * 路径规划错误时是否使用本地缓存
     */
    @SerializedName(value = "routing_error_use_local_cache")
    private boolean routingErrorUseLocalCache = true;

    /**
     * 策略版本
     */
    @SerializedName(value = "strategy_version")
    private int strategyVersion = 1;


    /**
     * For app source 4, the multi-start switch is set to 1 and routingErrorLatestTrackTime rises
     * from 300 to 600; any other source keeps the field defaults, so multiStartSwitch stays 0.
     */
    public LocMultiStartStrategy() {
        int appSource = ApiConfig.getInstance().getAppSource();
        if (appSource == 4) {
            multiStartSwitch = 1;
            routingErrorLatestTrackTime = 600;
        }
    }

    /**
     * Lists all ten fields, printing strategyVersion before routingErrorUseLocalCache, which
     * reverses their declaration order; LocMdapConfig.init writes this output to its log.
     */
    @Override
    public String toString() {
        return "LocMultiStartStrategy{" +
                "multiStartSwitch=" + multiStartSwitch +
                ", multiStartLatestTrackTime=" + multiStartLatestTrackTime +
                ", multiStartMaxTrackTimeInterval=" + multiStartMaxTrackTimeInterval +
                ", multiStartAccuracy=" + multiStartAccuracy +
                ", multiStartDistance=" + multiStartDistance +
                ", multiStartMaxCount=" + multiStartMaxCount +
                ", routingErrorLatestTrackTime=" + routingErrorLatestTrackTime +
                ", routingErrorAccuracy=" + routingErrorAccuracy +
                ", strategyVersion=" + strategyVersion +
                ", routingErrorUseLocalCache=" + routingErrorUseLocalCache +
                '}';
    }

    /**
     * Returns the raw int, default 0 or 1 after construction, with no mapping to a boolean.
     */
    public int getMultiStartSwitch() {
        return multiStartSwitch;
    }

    public int getMultiStartLatestTrackTime() {
        return multiStartLatestTrackTime;
    }

    public int getMultiStartMaxTrackTimeInterval() {
        return multiStartMaxTrackTimeInterval;
    }

    public int getMultiStartAccuracy() {
        return multiStartAccuracy;
    }

    public int getMultiStartDistance() {
        return multiStartDistance;
    }

    public int getMultiStartMaxCount() {
        return multiStartMaxCount;
    }

    public int getRoutingErrorLatestTrackTime() {
        return routingErrorLatestTrackTime;
    }

    public int getRoutingErrorAccuracy() {
        return routingErrorAccuracy;
    }

    /**
     * Defaults to 1, and nothing in the class changes it after construction.
     */
    public int getStrategyVersion() {
        return strategyVersion;
    }

    public boolean isRoutingErrorUseLocalCache() {
        return routingErrorUseLocalCache;
    }
}
