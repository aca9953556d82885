/*
 * Holds one route plan as plain getter/setter data: route-wide totals (distance, duration, toll
 * distance, traffic lights), a channel and path id, and an ordered list of Step segments, each
 * with its own distance, duration and coordinate string. DriverlessRouteUtils reads it to build a
 * NaviRoute, copying the totals and joining each step's polyline in list order.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

public class DriverlessRouteInfo {

    /**
     * 渠道
     */
    private String channel;
    /**
     * 总预估距离
     */
    private int distance;
    /**
     * 总预估耗时
     */
    private int duration;
    /**
     * 线路ID
     */
    private String pathId;
    /**
     * 线路分段
     */
    private List<Step> steps;
    /**
     * 收费里程
     */
    private int tollDistance;
    /**
     * 红绿灯数
     */
    private int trafficLights;

    public String getChannel() {
        return channel;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getPathId() {
        return pathId;
    }

    /**
     * Returns the stored list reference itself, so callers share any later changes to it; it is
     * null until setSteps is called.
     */
    public List<Step> getSteps() {
        return steps;
    }

    public int getTollDistance() {
        return tollDistance;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public void setTollDistance(int tollDistance) {
        this.tollDistance = tollDistance;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }

    /**
     * Step is a non-static inner class, so building one in code needs an enclosing instance, as in
     * info.new Step(); its polyline string is turned into coordinates elsewhere.
     */
    public class Step {
        /**
         * 单段预估距离
         */
        private int distance;
        /**
         * 单段预估耗时
         */
        private int duration;
        /**
         * 经纬度串
         */
        private String polyline;

        public Step() {
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public String getPolyline() {
            return polyline;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPolyline(String polyline) {
            this.polyline = polyline;
        }
    }
}
