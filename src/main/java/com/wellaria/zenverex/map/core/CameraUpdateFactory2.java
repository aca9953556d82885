package com.wellaria.zenverex.map.core;

import android.graphics.Point;
import android.graphics.Rect;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Each builder returns a new message whose type fixes the fields it sets. No arguments are
 * checked, so a null bounds or latLng, or a negative padding, reaches the consumer unchanged.
 */
public class CameraUpdateFactory2 {
    /**
     * 根据中心点坐标与新的缩放级别值创建一个 CameraUpdate
     *
     * @param latLng 新的地图中心点坐标
     * @param zoom   新的缩放级别
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newLatLngZoom(LatLng latLng, float zoom) {
        AppMethodBeat.i(532960970);
        // Zoom here is an absolute level, stored in the same field as newZoomTo. Relative changes
        // use zoomAmount instead.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.LAT_LNG_ZOOM);
        message.setLatLng(latLng);
        message.setZoom(zoom);
        AppMethodBeat.o(532960970);
        return message;
    }

    /**
     * 返回一个从给定的 CameraPosition 更改相机位置的 CameraUpdate。
     *
     * @param cameraPosition CameraPosition 对象
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newCameraPosition(CameraPosition cameraPosition) {
        AppMethodBeat.i(2049944369);
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.CAMERA_POSITION);
        message.setCameraPosition(cameraPosition);
        AppMethodBeat.o(2049944369);
        return message;
    }

    /**
     * 返回一个按给定调整量、以给定屏幕点为焦点缩放的 CameraUpdate。
     *
     * @param amount zoomBy 调整量
     * @param focus  缩放焦点
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newZoomByFocus(float amount, Point focus) {
        AppMethodBeat.i(183097760);
        // The delta goes into zoomAmount and zoom stays 0. The focus is a screen point; a null
        // focus is stored as given.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.ZOOM_BY_AMOUNT_AND_FOCUS);
        message.setZoomAmount(amount);
        message.setPoint(focus);
        AppMethodBeat.o(183097760);
        return message;
    }

    /**
     * 返回一个根据给定边界、视图宽高与内边距移动相机的 CameraUpdate。
     *
     * @param bounds  指定的地理边界
     * @param width   指定视图宽度
     * @param height  指定视图高度
     * @param padding 指定内边距
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newBoundsWidthHeightPadding(LatLngBounds bounds, int width, int height, int padding) {
        AppMethodBeat.i(270112966);
        // Chaining works because each setter returns this same message. Rect stays null for this
        // type.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.BOUNDS_WD);
        message.setBounds(bounds)
                .setWidth(width)
                .setHeight(height)
                .setPadding(padding);
        AppMethodBeat.o(270112966);
        return message;
    }

    /**
     * 返回一个根据给定边界与 Rect 移动相机的 CameraUpdate。
     *
     * @param bounds 指定的地理边界
     * @param rect   指定的 Rect
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newBoundsRect(LatLngBounds bounds, Rect rect) {
        AppMethodBeat.i(1648975);
        // Width, height and padding stay 0 here. The whole layout comes from rect.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.BOUNDS_RECT);
        message.setBounds(bounds)
                .setRect(rect);
        AppMethodBeat.o(1648975);
        return message;
    }

    /**
     * 返回一个将缩放级别设置为给定值的 CameraUpdate。
     *
     * @param zoomTo 将地图设置为移动到这个新的缩放级别
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newZoomTo(float zoomTo) {
        AppMethodBeat.i(382611887);
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.ZOOM_TO);
        // Absolute level: newZoomTo(15) leaves zoom at 15. By contrast, newZoomBy(2) leaves zoom
        // at 0 and zoomAmount at 2.
        message.setZoom(zoomTo);
        AppMethodBeat.o(382611887);
        return message;
    }

    /**
     * 返回一个将相机中心移动到给定 LatLng 的 CameraUpdate。
     *
     * @param latLng 地图应该移动到这个新的地理位置。
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newLatLng(LatLng latLng) {
        AppMethodBeat.i(2137136770);
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.LAT_LNG);
        message.setLatLng(latLng);
        AppMethodBeat.o(2137136770);
        return message;
    }

    /**
     * 返回一个更改相机方位角的 CameraUpdate。
     *
     * @param bearing 将此作为新的罗盘方向
     * @return CameraUpdate 的实例，新的相机应该将方位角设置为给定值
     */
    public static CameraUpdateMessage newBearing(float bearing) {
        AppMethodBeat.i(4806185);
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.BEARING);
        message.setBearing(bearing);
        AppMethodBeat.o(4806185);
        return message;

    }

    /**
     * 返回一个根据给定边界与内边距移动相机的 CameraUpdate。
     *
     * @param bounds  代表一个地理边界
     * @param padding 地图视图的边缘和边界之间的最小空间
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newBoundsPadding(LatLngBounds bounds, int padding) {
        AppMethodBeat.i(1075005218);
        // Width and height stay 0. Only the type tells this message apart from one made by
        // newBoundsWidthHeightPadding.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.BOUNDS_PADDING);
        message.setBounds(bounds)
        .setPadding(padding);
        AppMethodBeat.o(1075005218);
        return message;
    }

    /**
     * 返回一个 CameraUpdate，将滚动量增加给定的 dx 和 dy。
     *
     * @param xPixel x 方向的滚动量。
     * @param yPixel y 方向的滚动量。
     * @return 创建的 CameraUpdate 对象
     */
    public static CameraUpdateMessage newScroll(float xPixel, float yPixel) {
        AppMethodBeat.i(4813709);
        // Both values are pixel offsets relative to the current camera, not screen coordinates.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.SCROLL);
        message.setScrollX(xPixel)
                .setScrollY(yPixel);
        AppMethodBeat.o(4813709);
        return message;
    }

    /**
     * 返回一个 CameraUpdate，将缩放级别增加给定的增量。
     *
     * @param zoomAmount 用于创建 CameraUpdate 的改变缩放级别
     * @return CameraUpdate 的新实例，已应用给定的缩放级别调整
     */
    public static CameraUpdateMessage newZoomBy(float zoomAmount) {
        AppMethodBeat.i(4485606);
        // Zoom is left at 0f, so consumers of ZOOM_BY_AMOUNT must read getZoomAmount.
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.ZOOM_BY_AMOUNT);
        message.setZoomAmount(zoomAmount);
        AppMethodBeat.o(4485606);
        return message;

    }

    /**
     * 设置地图的倾斜角度。
     *
     * @param tilt 将此倾斜度设置为新值（以度为单位）。
     * @return CameraUpdate 的新实例，带有倾斜值
     */
    public static CameraUpdateMessage newTilt(float tilt) {
        AppMethodBeat.i(4787416);
        CameraUpdateMessage message = new CameraUpdateMessage(CameraMessageType.TILT);
        message.setTilt(tilt);
        AppMethodBeat.o(4787416);
        return message;
    }
}
