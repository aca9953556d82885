/*
 * Holds drift-point detection settings that Gson fills from JSON by the @SerializedName keys, with
 * field initializers supplying defaults for keys the JSON lacks. Because the class has a
 * no-argument constructor, Gson calls it, so those defaults and the app-source-dependent point
 * limit are in place before JSON values overwrite them. toString prints every field for logging,
 * and the setters let callers change any value afterwards.
 */
package com.wellaria.zenverex.location.detect;

import apiconfig.ApiConfig;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

public class HllDriftPointDetectConfig implements Serializable {

    /**
     * Default 1 applies when the key is absent; the other initialized fields below work the same
     * way.
     */
    @SerializedName(value = "drift_point_detect_switch")
    private int driftPointDetectSwitch = 1;
    @SerializedName(value = "drift_point_rate_alarm")
    private float driftPointRateAlarm = 0.95f;
    /**
     * No initializer: the constructor sets this from the app source.
     */
    @SerializedName(value = "total_point_count_limit")
    private int totalPointCountLimit;
    @SerializedName(value = "drift_point_speed")
    private int driftPointSpeed = 45;
    @SerializedName(value = "loc_accuracy_limit")
    private int locAccuracyLimit = 50;
    @SerializedName(value = "alarms_type")
    private int alarmsType = 3;
    private int version = 1;
    /**
     * 飘点异常速度
     */
    @SerializedName(value = "drift_point_abnormal_speed")
    private int driftPointAbnormalSpeed = 1600;
    /**
     * 飘点异常精度
     */
    @SerializedName(value = "drift_point_abnormal_precision")
    private int driftPointAbnormalPrecision = 500;
    /**
     * 飘点异常上报开关
     */
    @SerializedName(value = "abnormal_alarms_switch")
    private int abnormalAlarmsSwitch = 0;

    public HllDriftPointDetectConfig() {
        AppMethodBeat.i(492805645);
        // App sources 1 and 5 get a limit of 50, every other source 300; a total_point_count_limit
        // key in the JSON replaces either value.
        int appSource = ApiConfig.getInstance().getAppSource();
        if (appSource == 1 || appSource == 5) {
            totalPointCountLimit = 50;
        } else {
            totalPointCountLimit = 300;
        }
        AppMethodBeat.o(492805645);
    }

    @Override
    @NonNull
    public String toString() {
        AppMethodBeat.i(4473129);
        // The last three entries are labelled with their JSON keys rather than their field names.
        String str = "HllDriftPointDetectConfig{" +
                "driftPointDetectSwitch=" + driftPointDetectSwitch +
                ", driftPointRateAlarm=" + driftPointRateAlarm +
                ", totalPointCountLimit=" + totalPointCountLimit +
                ", driftPointSpeed=" + driftPointSpeed +
                ", locAccuracyLimit=" + locAccuracyLimit +
                ", alarmsType=" + alarmsType +
                ", version=" + version +
                ", drift_point_abnormal_speed=" + driftPointAbnormalSpeed +
                ", drift_point_abnormal_precision=" + driftPointAbnormalPrecision +
                ", abnormal_alarms_switch=" + abnormalAlarmsSwitch +
                '}';
        AppMethodBeat.o(4473129);
        return str;
    }

    public int getAbnormalAlarmsSwitch() {
        return abnormalAlarmsSwitch;
    }

    public int getAlarmsType() {
        return alarmsType;
    }

    public int getDriftPointAbnormalPrecision() {
        return driftPointAbnormalPrecision;
    }

    public int getDriftPointAbnormalSpeed() {
        return driftPointAbnormalSpeed;
    }

    public int getDriftPointDetectSwitch() {
        return driftPointDetectSwitch;
    }

    public float getDriftPointRateAlarm() {
        return driftPointRateAlarm;
    }

    public int getDriftPointSpeed() {
        return driftPointSpeed;
    }

    public int getLocAccuracyLimit() {
        return locAccuracyLimit;
    }

    public int getTotalPointCountLimit() {
        return totalPointCountLimit;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Setters store values as given, with no range check, and can override the constructor's
     * limit.
     */
    public void setAbnormalAlarmsSwitch(int abnormalAlarmsSwitch) {
        this.abnormalAlarmsSwitch = abnormalAlarmsSwitch;
    }

    public void setAlarmsType(int alarmsType) {
        this.alarmsType = alarmsType;
    }

    public void setDriftPointAbnormalPrecision(int driftPointAbnormalPrecision) {
        this.driftPointAbnormalPrecision = driftPointAbnormalPrecision;
    }

    public void setDriftPointAbnormalSpeed(int driftPointAbnormalSpeed) {
        this.driftPointAbnormalSpeed = driftPointAbnormalSpeed;
    }

    public void setDriftPointDetectSwitch(int driftPointDetectSwitch) {
        this.driftPointDetectSwitch = driftPointDetectSwitch;
    }

    public void setDriftPointRateAlarm(float driftPointRateAlarm) {
        this.driftPointRateAlarm = driftPointRateAlarm;
    }

    public void setDriftPointSpeed(int driftPointSpeed) {
        this.driftPointSpeed = driftPointSpeed;
    }

    public void setLocAccuracyLimit(int locAccuracyLimit) {
        this.locAccuracyLimit = locAccuracyLimit;
    }

    public void setTotalPointCountLimit(int totalPointCountLimit) {
        this.totalPointCountLimit = totalPointCountLimit;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
