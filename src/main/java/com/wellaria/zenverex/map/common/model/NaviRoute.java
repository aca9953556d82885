/*
 * Holds one planned route between two points as a mutable data object: totals for distance, time,
 * tolls and traffic lights, the coordinate polyline, its per-step segments and the waypoint
 * positions. Most fields are public with a plain getter and setter that store and return values as
 * given. routeBounds has no setter of its own; setPolyline derives it, so the box matches the
 * polyline only when the polyline is written through that setter.
 */
package com.wellaria.zenverex.map.common.model;

import com.wellaria.zenverex.route.model.RouteBounds;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class NaviRoute {

    /**
     * 策略
     */
    public String strategy;
    /**
     * Meters, while tollDistance below is in kilometers, so convert before comparing: 2.5 km of
     * tolled road reads 2.5 there but would be 2500 here.
     */
    public float distance;  //两点间方案总距离：单位是米
    public long duration;  //导航路径时间，单位：秒
    public List<LatLng> polyline;
    public List<RouteSegment> segmentList;
    /**
     * Only the values 0 and 1 are described; the field is a raw int and nothing here checks the
     * range.
     */
    public int restriction; //限行结果，0 代表限行已规避或未限行，即该路线没有限行路段，1 代表限行无法规避，即该线路有限行路段
    public float tolls;// 此路线道路收费，单位：元
    public float tollDistance; // 收费路段长度，单位：公里
    public int totalTrafficLights;  //总的红绿灯个数（TMC）
    public long trafficInfoTime;  //交通信息更新时间
    public boolean hasTrafficInfo;  //是否有交通态势信息
    /**
     * 矩形区域，route中所有经纬度的最大最小值
     */
    public RouteBounds routeBounds;

    /**
     * 途经点在路线上的位置
     */
    public List<RouteWaypointInfo> waypointInfos;

    /**
     * 获取两点间方案总距离
     * <p>
     * 单位：米
     */
    public float getDistance() {
        return distance;
    }

    /**
     * 获取导航路径时间
     * <p>
     * 单位：秒
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取经纬度的集合
     */
    public List<LatLng> getPolyline() {
        return polyline;
    }

    /**
     * 获取限行结果, 0 代表限行已规避或未限行，即该路线没有限行路段，1 代表限行无法规避，即该线路有限行路段
     */
    public int getRestriction() {
        return restriction;
    }

    /**
     * 获取导航区间经纬度的矩形区域
     */
    public RouteBounds getRouteBounds() {
        return routeBounds;
    }

    /**
     * 获取每个线路中各导航路段
     */
    public List<RouteSegment> getSegments() {
        return segmentList;
    }

    /**
     * 获取导航策略
     */
    public String getStrategy() {
        return strategy;
    }

    /**
     * 获取收费路线长度
     * <p>
     * 单位：公里
     */
    public float getTollDistance() {
        return tollDistance;
    }

    /**
     * 获取此路线道路收费
     * <p>
     * 单位：元
     */
    public float getTolls() {
        return tolls;
    }

    /**
     * 获取总的红绿灯个数（TMC）
     */
    public int getTotalTrafficLights() {
        return totalTrafficLights;
    }

    /**
     * 获取交通信息更新时间
     */
    public long getTrafficInfoTime() {
        return trafficInfoTime;
    }

    /**
     * 判断是否有交通态势信息
     */
    public boolean hasTrafficInfo() {
        return hasTrafficInfo;
    }

    /**
     * 设置导航区间列表
     */
    public void segmentList(final List<RouteSegment> segmentList) {
        // Stores the caller's list reference itself, so later edits to that list show up through
        // getSegments.
        this.segmentList = segmentList;
    }

    /**
     * 设置此路线总长度
     */
    public void setDistance(final float distance) {
        this.distance = distance;
    }

    /**
     * 设置导航路径时间
     */
    public void setDuration(final long duration) {
        this.duration = duration;
    }

    /**
     * 设置是否有交通态势信息
     */
    public void setHasTrafficInfo(boolean hasTrafficInfo) {
        this.hasTrafficInfo = hasTrafficInfo;
    }

    /**
     * 设置此路线经纬度的集合，并同步计算矩形区域
     */
    public void setPolyline(final List<LatLng> polyline) {
        // The i and o calls carry the same id and bracket the whole body.
        AppMethodBeat.i(405525199);
        this.polyline = polyline;
        // Bounds are recomputed on every call. A polyline that CollectionUtils.isEmpty accepts
        // makes routeBounds null, so getRouteBounds readers must handle null. Assigning the public
        // polyline field directly skips this step and leaves the previous bounds in place.
        this.routeBounds = RouteBounds.calculateNaviBounds(polyline);
        AppMethodBeat.o(405525199);
    }

    /**
     * 设置限行结果
     */
    public void setRestriction(final int restriction) {
        this.restriction = restriction;
    }

    /**
     * 设置导航策略
     */
    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    /**
     * 设置此路线收费路线长度
     */
    public void setTollDistance(final float tollDistance) {
        this.tollDistance = tollDistance;
    }

    /**
     * 设置此路线道路收费
     */
    public void setTolls(final float tolls) {
        this.tolls = tolls;
    }

    /**
     * 设置总的红绿灯个数（TMC）
     */
    public void setTotalTrafficLights(int totalTrafficLights) {
        this.totalTrafficLights = totalTrafficLights;
    }

    /**
     * 设置交通信息更新时间
     */
    public void setTrafficInfoTime(final long trafficInfoTime) {
        this.trafficInfoTime = trafficInfoTime;
    }

    /**
     * Returns null until setWaypointInfos is called; no empty default list is created.
     */
    public List<RouteWaypointInfo> getWaypointInfos() {
        return waypointInfos;
    }

    public void setWaypointInfos(List<RouteWaypointInfo> waypointInfos) {
        this.waypointInfos = waypointInfos;
    }
}
