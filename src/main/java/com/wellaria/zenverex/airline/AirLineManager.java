/*
 * Draws one curved line between two map points as a quadratic Bézier arc, and keeps a handle to
 * the drawn polyline so it can be replaced or removed. updateOptions only stores the settings.
 * drawAirLine then reads them through getters that fall back to defaults, builds a control point
 * pushed sideways from the midpoint, samples the curve and adds it to the map after removing the
 * previous line. The stored option and the polyline handle are the only mutable state, and
 * drawAirLine draws nothing until options with both endpoints have been set.
 */
package com.wellaria.zenverex.airline;

import android.graphics.Color;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.map.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AirLineManager implements IAirLineManager {
    private static final double DEFAULT_ARC_HEIGHT_PERCENT = 0.3;   // 默认弧形高度比例
    private static final int DEFAULT_POINT_COUNT = 100;              // 默认插值点数量
    private static final int DEFAULT_LINE_WIDTH = DisplayUtils.dp2px(5.0f);   // 默认线宽

    private final HLLMap hllMap;
    private AirLineOption option;
    private Polyline airPolyLine;

    public AirLineManager(HLLMap hllMap) {
        this.hllMap = hllMap;
    }

    private int getPointCount() {
        // A zero or negative count falls back to 100, so the division in getCurve never sees zero.
        if (option == null || option.getPointCount() <= 0) {
            return DEFAULT_POINT_COUNT;
        }
        return option.getPointCount();
    }

    private int getLineColor() {
        // A color value of 0 counts as unset and gives the default blue.
        if (option == null || option.getLineColor() == 0) {
            return Color.parseColor("#4B5BFF");
        }
        return option.getLineColor();
    }

    private double getArcHeightPercent() {
        // Only fractions in (0, 1] are used; for example 0 or 1.5 falls back to 0.3.
        if (option == null || option.getArcHeightPercent() <= 0 || option.getArcHeightPercent() > 1.0) {
            return AirLineManager.DEFAULT_ARC_HEIGHT_PERCENT;
        }
        return option.getArcHeightPercent();
    }

    private int getLineWidth() {
        if (option == null) {
            return AirLineManager.DEFAULT_LINE_WIDTH;
        }

        int lineWidth = option.getLineWidth();
        if (lineWidth <= 0) {
            lineWidth = AirLineManager.DEFAULT_LINE_WIDTH;
        }
        return lineWidth;
    }


    /**
     * 二次贝塞尔曲线
     * @param start 起点
     * @param middle 中点
     * @param end 终点
     * @param t 百分比
     */
    private LatLng quadraticBezier(double t, LatLng start, LatLng middle, LatLng end) {
        double oneMinusT = 1 - t;
        // Latitude and longitude are blended separately with weights (1-t)^2, 2(1-t)t and t^2. At
        // t=0 this returns start and at t=1 it returns end; at t=0.5 it is a quarter start, half
        // middle and a quarter end.
        double latitude = (Math.pow(oneMinusT, 2)) * start.getLatitude()
                + (2 * oneMinusT * t) * middle.getLatitude()
                + Math.pow(t, 2) * end.getLatitude();

        double longitude = (Math.pow(oneMinusT, 2)) * start.getLongitude()
                + (2 * oneMinusT * t) * middle.getLongitude()
                + Math.pow(t, 2) * end.getLongitude();

        return new LatLng(latitude,longitude);
    }

    private LatLng calculateArcCenter(LatLng start, LatLng end, double height) {
        // 计算中点
        double midLat = (start.getLatitude() + end.getLatitude()) / 2;
        double midLng = (start.getLongitude() + end.getLongitude()) / 2;

        // 计算两点间距离（米）
        double distance = HLLMapUtils.calculateLineDistance(start, end);

        // 弧形高度为距离乘以高度比例（换算为千米）
        double arcHeight = distance * height / 1000;

        // 根据两点位置关系调整垂直偏移方向
        double deltaX, deltaY;
        // The delta always points toward the western point, or the southern one when the
        // longitudes nearly match. Swapping start and end therefore gives the same angle, and the
        // arc bulges to the same side.
        if (start.getLongitude() < end.getLongitude() || (Math.abs(start.getLongitude() - end.getLongitude()) < 0.000001 && start.getLatitude() < end.getLatitude())) {
            // start在左侧，end在右侧
            deltaX = start.getLatitude() - end.getLatitude();
            deltaY = start.getLongitude() - end.getLongitude();
        } else {
            // start在右侧，end在左侧
            deltaX = end.getLatitude() - start.getLatitude();
            deltaY = end.getLongitude() - start.getLongitude();
        }

        // 计算角度并转换为度
        double angle = 180 - Math.atan2(deltaX, deltaY) * (180 / Math.PI);
        // The offset is the distance times the fraction over 1000; for example, points 10,000 m
        // apart at 0.3 give 3.0, applied from the midpoint at the computed angle.
        return HLLMapUtils.setDistanceAndAngleGetLatLon(midLat, midLng, arcHeight, angle);
    }

    /**
     * 使用贝塞尔曲线算法绘制曲线
     * @param start 起点
     * @param end 终点
     * @param pointCount 插值点数量，影响曲线的平滑度
     * @param height 曲线高度比例
     * @return 曲线上的点列表
     */
    private List<LatLng> getCurve(LatLng start, LatLng end, int pointCount, double height) {
        // 计算弧形中心点
        LatLng arcCenter = calculateArcCenter(start, end, height);
        List<LatLng> curvePoints = new ArrayList<>();

        // A null control point yields an empty list, which drawAirLine treats as nothing to draw.
        if (arcCenter == null) {
            return curvePoints;
        }

        // 根据插值点数量生成曲线点
        for (int i = 0; i <= pointCount; i++) {
            // i runs up to pointCount inclusive, so pointCount+1 points are made; with 100, t goes
            // 0, 0.01, … 1, and the ends equal start and end exactly.
            double t = (double) i / pointCount;
            LatLng curvePoint = quadraticBezier(t, start, arcCenter, end);
            curvePoints.add(curvePoint);
        }

        return curvePoints;
    }

    @Override
    public List<LatLng> drawAirLine() {
        List<LatLng> curvePoints = new ArrayList<>();

        // Missing map, options or endpoints return an empty list and leave any existing line on
        // the map.
        if (hllMap == null || option == null || option.getStartPoint() == null || option.getEndPoint() == null) {
            return curvePoints;
        }

        // 生成曲线点
        curvePoints = getCurve(option.getStartPoint(), option.getEndPoint(), getPointCount(), getArcHeightPercent());

        if (CollectionUtils.isEmpty(curvePoints)){
            return curvePoints;
        }

        // 绘制曲线
        PolylineOptions polylineOptions = new PolylineOptions()
                .setPoints(curvePoints)
                .color(getLineColor())
                .setSimplifyEnabled(false)
                .width(getLineWidth());
        // Removing the old polyline first keeps a single line after repeated draws; simplification
        // is off so every sampled point is kept.
        removeAirLine();
        airPolyLine = hllMap.addPolyline(polylineOptions);

        return curvePoints;
    }

    @Override
    public void removeAirLine() {
        if (airPolyLine != null){
            airPolyLine.remove();
        }
    }

    @Override
    public void updateOptions(AirLineOption airLineOption) {
        // Only stores the options; nothing changes on the map until the next drawAirLine.
        this.option = airLineOption;
    }
}
