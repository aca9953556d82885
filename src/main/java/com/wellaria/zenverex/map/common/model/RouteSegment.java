/*
 * Describes one step of a route: instruction text, bearing, entry road, its own time, distance and
 * tolls, the coordinates it covers with separate start and end points, and lists of traffic
 * entries, road infos and cities passed. It is a plain mutable holder whose getters and setters
 * store and return values as given, with no derived state. Unlike NaviRoute.setPolyline, setting
 * this polyline computes no bounds.
 */
package com.wellaria.zenverex.map.common.model;

import com.wellaria.zenverex.route.model.RouteSearchCity;


import java.util.List;

/**
 * 每个线路中各导航路段
 */
public class RouteSegment {


    //指导路段
    public String instruction;
    //路段的方位角
    public int orientation;
    //坐标列表
    public List<LatLng> polyline;
    //进入道路
    public String road;
    //普通路段时长
    public long duration;
    //普通路段距离
    public float distance;
    //普通路段收费
    public float tolls;
    //收费道路
    public String tollRoad;
    //收费路段长度,单位：公里
    public float tollDistance;

    /**
     * Cities this segment crosses, each carrying its own district list.
     */
    public List<RouteSearchCity> routeCityList;

    /**
     * Kept as one raw string; nothing here splits the comma-separated keywords.
     */
    public String assistantAction;

    public List<TMC> TMCs;

    /**
     * Start and end points are set apart from polyline, and nothing here checks that they match
     * its first and last entries.
     */
    public LatLng startLocation;
    public LatLng endLocation;
    /**
     * Written by setPassWayPoints and read by isPassWayPoints.
     */
    public boolean isPassWayPoints;
    public String action;

    /**
     * Stays null unless setRoadInfos is called; no list field in this class gets an empty default,
     * so readers must check for null.
     */
    public List<RoadInfo> roadInfos;

    /**
     * 路段类型
     */
    public int kind;

    /**
     * 获取导航动作的关键字（触发到达途经点、目的地图标逻辑）
     */
    public String getAction() {
        return action;
    }

    /**
     * 返回导航精细化关键字，以逗号分隔。
     */
    public String getAssistantAction() {
        return assistantAction;
    }

    /**
     * 获取普通路段距离
     * <p>
     * 单位：米
     */
    public float getDistance() {
        // Meters, while getTollDistance returns kilometers: 1.2 km of tolled road reads 1.2 there
        // but would be 1200 here.
        return distance;
    }

    /**
     * 获取普通路段时长
     * <p>
     * 单位：秒
     */
    public long getDuration() {
        return duration;
    }

    /**
     * 获取路段的终点经纬度
     */
    public LatLng getEndLocation() {
        return endLocation;
    }

    /**
     * 获取指导路段
     */
    public String getInstruction() {
        return instruction;
    }

    /**
     * 获取路段的方位角
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * 获取集合列表
     */
    public List<LatLng> getPolyline() {
        return polyline;
    }

    /**
     * 获取进入道路
     */
    public String getRoad() {
        return road;
    }

    /**
     * 获取路段包含的高速、桥梁、隧道信息，如果路段为高速、桥梁、隧道等，则该字段有返回，否则返回默认null
     */
    public List<RoadInfo> getRoadInfos() {
        return roadInfos;
    }

    /**
     * 获取导航区间的城市列表。
     */
    public List<RouteSearchCity> getRouteCityList() {
        return routeCityList;
    }

    /**
     * 获取路段的起点经纬度
     */
    public LatLng getStartLocation() {
        return startLocation;
    }

    /**
     * 获取交通路况状况和红绿灯个数
     */
    public List<TMC> getTMCs() {
        return TMCs;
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
     * 获取收费道路
     */
    public String getTollRoad() {
        return tollRoad;
    }

    /**
     * 获取普通路段收费
     */
    public float getTolls() {
        return tolls;
    }

    /**
     * 判断是否为途经点距离
     */
    public boolean isPassWayPoints() {
        return isPassWayPoints;
    }

    /**
     * 设置导航动作的关键字
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 设置导航精细化关键字，以逗号分隔。
     */
    public void setAssistantAction(String assistantAction) {
        // No parsing or validation; whatever string is passed, including null, is kept.
        this.assistantAction = assistantAction;
    }

    /**
     * 设置普通路段距离
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * 设置普通路段时长
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 设置路段终点经纬度
     */
    public void setEndLocation(LatLng endLocation) {
        this.endLocation = endLocation;
    }

    /**
     * 设置指导路段
     */
    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * 设置路段的方位角
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 设置是否为途经点距离
     */
    public void setPassWayPoints(boolean passWayPoints) {
        isPassWayPoints = passWayPoints;
    }

    /**
     * 设置集合列表
     */
    public void setPolyline(List<LatLng> polyline) {
        this.polyline = polyline;
    }

    /**
     * 设置进入道路
     */
    public void setRoad(String road) {
        this.road = road;
    }

    /**
     * 设置路段包含的高速、桥梁、隧道信息
     */
    public void setRoadInfos(List<RoadInfo> roadInfos) {
        this.roadInfos = roadInfos;
    }

    /**
     * 设置导航区间的城市列表。
     */
    public void setRouteCityList(List<RouteSearchCity> routeCityList) {
        this.routeCityList = routeCityList;
    }

    /**
     * 设置开始坐标点
     */
    public void setStartLocation(LatLng startLocation) {
        this.startLocation = startLocation;
    }

    /**
     * 设置交通路况状况和红绿灯个数
     */
    public void setTMCs(List<TMC> TMCs) {
        // Stores the list reference itself, so later edits through the caller's list are visible
        // here.
        this.TMCs = TMCs;
    }

    /**
     * 设置收费路线长度
     */
    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    /**
     * 设置收费道路
     */
    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }

    /**
     * 设置普通路段收费
     */
    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public int getKind() {
        // A raw int with no constants defined here; the value is returned exactly as set.
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
