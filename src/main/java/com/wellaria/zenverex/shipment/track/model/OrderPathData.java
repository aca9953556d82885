/*
 * Carries one position sample for an order (location, direction, speed, time stamps, route
 * distance and duration, path id, event and coordinate types) plus an optional min/max duration
 * range. Most setters return this for chaining, but setMaxDuration and setMinDuration return void.
 * getDurationStr turns a time in seconds into Chinese hour and minute text, preferring the stored
 * min/max range and otherwise formatting the duration passed in, with getFormatTime doing the
 * rounding and the unit split.
 */
package com.wellaria.zenverex.shipment.track.model;

/**
 * 坐标点
 */
public class OrderPathData {

    /**
     * lon : 经度
     * <p>
     * lat : 纬度
     * <p>
     * direction : 方向
     * <p>
     * speed : 速度
     * <p>
     * orderId : 订单ID
     * <p>
     * distance : 路径导航距离
     * <p>
     * duration : 路径导航时间
     * <p>
     * eventType : 事件类型
     * <p>
     * coordType : 坐标类型
     */

    private long locTime;
    private double lon;
    private double lat;
    /**
     * Starts at -1 rather than 0 until setMmIdx is called.
     */
    private int mmIdx = -1;
    private double direction;
    private double speed;
    private String orderId;
    private int distance;
    private int duration;
    /**
     * maxDuration and minDuration are read only by getDurationStr; while either is 0 or below, or
     * max is less than min, that method ignores both.
     */
    private int maxDuration;
    private int minDuration;
    private String pathId;
    private long gtime;
    private int eventType;
    private int coordType;
    private long requestTime;


    public int getCoordType() {
        return coordType;
    }

    public double getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Rounds seconds up to whole minutes, then splits 60 or more minutes into hours and leftover
     * minutes held in second: 61 gives 2分钟, 3600 gives 1小时 with no minute part, 3700 gives 62
     * minutes and so 1小时2分钟, and 0 gives 0分钟.
     */
    private String getFormatTime(int time) {
        StringBuffer durationStr = new StringBuffer();
        int minute = (int) Math.ceil(time / 60f);
        int hour = 0;
        int second = 0;
        if (minute >= 60) {
            second = minute % 60;
            hour = minute / 60;
            if (second > 0) {
                durationStr.append(hour + "小时" + second + "分钟");
            } else {
                durationStr.append(hour + "小时");
            }
        } else {
            durationStr.append(minute + "分钟");
        }
        return durationStr.toString();
    }

    /**
     * The argument, not the duration field, is used only when the range is unusable. Equal bounds
     * print one value; a max of 3600 or more prints both ends with units, e.g. 1800 and 4000 give
     * 30分钟~1小时7分钟; a shorter max prints the min as a bare rounded-up minute count, e.g. 300 and
     * 900 give 5~15分钟.
     */
    public String getDurationStr(int duration) {
        if (maxDuration > 0 && minDuration > 0 && maxDuration >= minDuration) {
            if (maxDuration == minDuration) {
                return getFormatTime(maxDuration);
            } else if (maxDuration >= 3600) {
                StringBuffer durationStr = new StringBuffer();
                durationStr.append(getFormatTime(minDuration) + "~" + getFormatTime(maxDuration));
                return durationStr.toString();
            } else {
                StringBuffer durationStr = new StringBuffer();
                int minute = (int) Math.ceil(minDuration / 60f);
                durationStr.append(minute + "~" + getFormatTime(maxDuration));
                return durationStr.toString();
            }
        } else {
            return getFormatTime(duration);
        }
    }


    public int getEventType() {
        return eventType;
    }

    public long getGtime() {
        return gtime;
    }

    public double getLat() {
        return lat;
    }

    public long getLocTime() {
        return locTime;
    }

    public double getLon() {
        return lon;
    }

    public int getMmIdx() {
        return mmIdx;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPathId() {
        return pathId;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public double getSpeed() {
        return speed;
    }

    public OrderPathData setCoordType(int coordType) {
        this.coordType = coordType;
        return this;
    }

    /**
     * Accepts an int, which is widened into the double field.
     */
    public OrderPathData setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public OrderPathData setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public OrderPathData setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public OrderPathData setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public OrderPathData setGtime(long gtime) {
        this.gtime = gtime;
        return this;
    }

    public OrderPathData setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public OrderPathData setLocTime(long locTime) {
        this.locTime = locTime;
        return this;
    }

    public OrderPathData setLon(double lon) {
        this.lon = lon;
        return this;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public OrderPathData setMmIdx(int mmIdx) {
        this.mmIdx = mmIdx;
        return this;
    }

    public OrderPathData setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderPathData setPathId(String pathId) {
        this.pathId = pathId;
        return this;
    }

    public OrderPathData setRequestTime(long requestTime) {
        this.requestTime = requestTime;
        return this;
    }

    public OrderPathData setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public String toString() {
        return "OrderPathData{" +
                "locTime=" + locTime +
                ", lon=" + lon +
                ", lat=" + lat +
                ", mmIdx=" + mmIdx +
                ", direction=" + direction +
                ", speed=" + speed +
                ", orderId='" + orderId + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                ", pathId='" + pathId + '\'' +
                ", gtime=" + gtime +
                ", eventType=" + eventType +
                ", coordType=" + coordType +
                '}';
    }
}
