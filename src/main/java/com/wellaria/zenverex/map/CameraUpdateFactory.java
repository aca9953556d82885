/*
 * Turns each kind of camera change into a CameraUpdate: moving to a point, fitting a bounding box,
 * setting or changing the zoom, rotating, tilting or panning by pixels. Every public method takes
 * the same path. It asks CameraUpdateFactory2 for the matching CameraUpdateMessage, wraps that
 * message in a new CameraUpdate and returns it. No state is kept between calls, so the methods can
 * be called in any order and each call yields a new object. Each body is bracketed by an
 * AppMethodBeat i/o pair that carries the same number.
 */
package com.wellaria.zenverex.map;

import android.graphics.Point;
import android.graphics.Rect;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.core.CameraUpdateFactory2;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * CameraUpdate的工厂类，调用其方法创建CameraUpdate
 */
public class CameraUpdateFactory {

    /**
     * Public but empty; every factory method is static, so an instance is never needed.
     */
    public CameraUpdateFactory() {
    }

    /**
     * 以屏幕中心点为目标点移动地图
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        // Each factory only wraps a CameraUpdateFactory2 message; the camera moves only when the
        // result is applied to a map. Arguments are passed on unchecked, so null values reach that
        // factory as given.
        AppMethodBeat.i(4815238);
        CameraUpdate newLatLng = new CameraUpdate(CameraUpdateFactory2.newLatLng(latLng));
        AppMethodBeat.o(4815238);
        return newLatLng;
    }

    /**
     * 以CameraPosition为目标点，移动地图
     */
    public static CameraUpdate newCameraPosition(
            CameraPosition position) {
        AppMethodBeat.i(1993915732);
        // The position is forwarded as one object in a single message, unlike newLatLngZoom, which
        // takes the point and the zoom as separate arguments.
        CameraUpdate newCameraPosition = new CameraUpdate(CameraUpdateFactory2.newCameraPosition(position));
        AppMethodBeat.o(1993915732);
        return newCameraPosition;
    }

    /**
     * 根据LatLngBounds和四周留白的距离，移动地图, 则把地图中点为地理边界的中点，
     * 并且缩放级别使得此经纬度范围按比例显示在当前地图中
     *
     * @param bounds        地理边界，用来限制地图可视区域
     * @param paddingPixels 四周留白的像素数量
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingPixels) {
        AppMethodBeat.i(723945808);
        // Of the three newLatLngBounds overloads, this one passes only the padding; the other two
        // also pass the screen area, either as width and height or as a Rect.
        CameraUpdate newLatLngBounds = new CameraUpdate(CameraUpdateFactory2.newBoundsPadding(bounds, paddingPixels));
        AppMethodBeat.o(723945808);
        return newLatLngBounds;
    }

    /**
     * 根据LatLngBounds和地图View 的宽高，移动地图
     * 则把地图中点为地理边界的中点，
     * 并且缩放级别使得此经纬度范围按比例显示在当前地图中
     *
     * @param bounds 地理边界，用来限制地图可视区域
     * @param width  地图的宽度
     * @param height 地图的高度
     */

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height,
                                                      int padding) {
        AppMethodBeat.i(4602322);
        // Width, height and padding go to newBoundsWidthHeightPadding in that order, together with
        // the bounds.
        CameraUpdate newLatLngBounds = new CameraUpdate(CameraUpdateFactory2.newBoundsWidthHeightPadding(bounds, width, height, padding));
        AppMethodBeat.o(4602322);
        return newLatLngBounds;
    }

    /**
     * 根据LatLngBounds和地图View View的边界，移动地图
     * 则把地图中点为地理边界的中点，
     * 并且缩放级别使得此经纬度范围按比例显示在当前地图中
     *
     * @param bounds 地理边界，用来限制地图可视区域
     * @param rect   地图控件的显示范围和边界
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, Rect rect) {
        AppMethodBeat.i(4796337);
        // The Rect is handed over as it is, so its edges are read by CameraUpdateFactory2 and not
        // here.
        CameraUpdate newLatLngBounds = new CameraUpdate(CameraUpdateFactory2.newBoundsRect(bounds, rect));
        AppMethodBeat.o(4796337);
        return newLatLngBounds;
    }


    /**
     * 设置地图的中心点坐标和缩放级别
     *
     * @param latLng 要移动到的坐标
     * @param zoom   要缩放的级别
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        AppMethodBeat.i(4766029);
        // The point and the zoom travel in one message, so both change in a single camera update
        // rather than in two separate ones.
        CameraUpdate newLatLngZoom = new CameraUpdate(CameraUpdateFactory2.newLatLngZoom(latLng, zoom));
        AppMethodBeat.o(4766029);
        return newLatLngZoom;
    }

    /**
     * 设置地图的缩放级别
     *
     * @param zoom 要缩放的级别
     */
    public static CameraUpdate zoomTo(float zoom) {
        AppMethodBeat.i(4493801);
        // The level is absolute: zoomTo(15f) asks for level 15 whatever the current zoom, while
        // zoomBy(1f) asks for one level above the current one.
        CameraUpdate zoomTo = new CameraUpdate(CameraUpdateFactory2.newZoomTo(zoom));
        AppMethodBeat.o(4493801);
        return zoomTo;
    }

    /**
     * 在当前zoom的基础上 zoom ，zoom值大于0为放大，小于0为缩小。中心点为屏幕中心
     */
    public static CameraUpdate zoomBy(float amount) {
        AppMethodBeat.i(1553723372);
        CameraUpdate zoomBy = new CameraUpdate(CameraUpdateFactory2.newZoomBy(amount));
        AppMethodBeat.o(1553723372);
        return zoomBy;
    }

    /**
     * 以指定的屏幕点为中心，在当前zoom的基础上缩放
     */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        AppMethodBeat.i(4853235);
        // focus is a screen Point, not a LatLng; the one-argument zoomBy above has no focus and
        // keeps the screen centre fixed.
        CameraUpdate zoomBy = new CameraUpdate(CameraUpdateFactory2.newZoomByFocus(amount, focus));
        AppMethodBeat.o(4853235);
        return zoomBy;
    }

    /**
     * 调整地图的朝向角度
     */
    public static CameraUpdate newBearing(float bearing) {
        AppMethodBeat.i(4516486);
        // No range check or normalising is done here; the bearing reaches newBearing exactly as
        // passed.
        CameraUpdate newBearing = new CameraUpdate(CameraUpdateFactory2.newBearing(bearing));
        AppMethodBeat.o(4516486);
        return newBearing;
    }

    /**
     * 调整地图的倾斜角度
     */
    public static CameraUpdate newTilt(float tilt) {
        AppMethodBeat.i(4817591);
        // The tilt is likewise forwarded without clamping.
        CameraUpdate newTilt = new CameraUpdate(CameraUpdateFactory2.newTilt(tilt));
        AppMethodBeat.o(4817591);
        return newTilt;
    }

    /**
     * 按屏幕坐标的偏移移动地图
     *
     * @param x 屏幕坐标X方向的偏移
     * @param y 屏幕坐标Y方向的偏移
     */
    public static CameraUpdate scrollBy(float x, float y) {
        AppMethodBeat.i(191324308);
        // x and y are screen offsets, so scrollBy(0f, 100f) gives a Y-only offset of 100 with no X
        // offset.
        CameraUpdate scrollBy = new CameraUpdate(CameraUpdateFactory2.newScroll(x, y));
        AppMethodBeat.o(191324308);
        return scrollBy;
    }
}
