/*
 * Serializable holder for an ETA and distance result: a ret value that starts at -1 until set, a
 * distance, and a minimum and maximum time estimate.
 */
package com.wellaria.zenverex.shipment.track.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class EtaEdaInfo implements Serializable{
    private int ret = -1;
    /**
     * 距离
     */
    private int distance;

    /**
     * 预估最长时间，未设置时按 60 返回
     */
    private int maxTime;

    /**
     * 预估最短时间，未设置时按 60 返回
     */
    private int minTime;

    public int getDistance() {
        return distance;
    }

    /**
     * A stored value of 0 or below, including the unset default of 0, reads back as 60; min and
     * max are never checked against each other.
     */
    public int getMaxTime() {
        return maxTime <= 0 ? 60 : maxTime;
    }

    public int getMinTime() {
        return minTime <= 0 ? 60 : minTime;
    }

    /**
     * 默认为 -1
     */
    public int getRet() {
        return ret;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
