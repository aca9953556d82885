/*
 * Exposes the map's built-in controls (zoom buttons, compass, scale bar, logo) and its gesture
 * switches by forwarding each setter and getter to an IUiSetting. It keeps no state of its own, so
 * every getter returns whatever the IUiSetting reports. The constructor does not check for null,
 * so a UiSettings built with null throws a NullPointerException on the first method call.
 */
package com.wellaria.zenverex.map;

import com.wellaria.zenverex.map.interfaces.IUiSetting;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 地图基本设置
 * <p>
 * 地图自带的控件的展示比如地图的放大缩小、指南针
 * 地图手势操作 缩放，旋转，移动，倾斜等功能的定义
 */
public class UiSettings {
    /**
     * Public and reassignable; every method reads it at call time, so replacing it redirects all
     * later calls.
     */
    public IUiSetting uiSetting;

    public UiSettings(IUiSetting iUiSetting) {
        AppMethodBeat.i(4869130);
        uiSetting = iUiSetting;
        AppMethodBeat.o(4869130);
    }

    /**
     * 设置缩放控件图片的位置
     */
    public void setZoomPosition(int anchor) {
        // anchor is passed unchanged; its meaning and accepted values are decided by the
        // IUiSetting implementation.
        AppMethodBeat.i(4515809);
        uiSetting.setZoomPosition(anchor);
        AppMethodBeat.o(4515809);
    }


    /**
     * 获取缩放控件图片的位置
     */
    public int getZoomPosition() {
        AppMethodBeat.i(1398924944);
        // This is the delegate's value, not a copy of the last argument given to setZoomPosition
        // here.
        int zoomPosition = uiSetting.getZoomPosition();
        AppMethodBeat.o(1398924944);
        return zoomPosition;
    }

    /**
     * 设置指南针的展示与隐藏
     */
    public void setCompassEnabled(boolean enabled) {
        AppMethodBeat.i(473085913);
        uiSetting.setCompassEnabled(enabled);
        AppMethodBeat.o(473085913);
    }

    /**
     * 获取指南针的展示与隐藏
     */
    public boolean isCompassEnabled() {
        AppMethodBeat.i(733361714);
        boolean compassEnabled = uiSetting.isCompassEnabled();
        AppMethodBeat.o(733361714);
        return compassEnabled;
    }

    /**
     * 设置缩放控件的展示与隐藏
     */
    public void setZoomControlsEnabled(boolean enabled) {
        // This shows or hides the on-screen zoom buttons only; pinch zooming is switched
        // separately by setZoomGesturesEnabled.
        AppMethodBeat.i(4816287);
        uiSetting.setZoomControlsEnabled(enabled);
        AppMethodBeat.o(4816287);
    }

    /**
     * 获取缩放控件的展示与隐藏
     */
    public boolean isZoomControlsEnabled() {
        AppMethodBeat.i(4590825);
        boolean zoomControlsEnabled = uiSetting.isZoomControlsEnabled();
        AppMethodBeat.o(4590825);
        return zoomControlsEnabled;
    }

    /**
     * 设置logo的位置
     *
     * @param position logo的位置
     */
    public void setLogoPosition(int position) {
        // position, like the zoom anchor, is an int forwarded without a range check.
        AppMethodBeat.i(4515295);
        uiSetting.setLogoPosition(position);
        AppMethodBeat.o(4515295);
    }

    /**
     * 获取logo的位置
     */
    public int getLogoPosition() {
        AppMethodBeat.i(4797469);
        int logoPosition = uiSetting.getLogoPosition();
        AppMethodBeat.o(4797469);
        return logoPosition;
    }

    /**
     * 设置地图的比例尺展示与隐藏
     */
    public void setScaleControlsEnabled(boolean enabled) {
        AppMethodBeat.i(4486360);
        uiSetting.setScaleControlsEnabled(enabled);
        AppMethodBeat.o(4486360);
    }

    /**
     * 比例尺是否开启
     */
    public boolean isScaleControlsEnabled() {
        AppMethodBeat.i(4445615);
        boolean scaleControlsEnabled = uiSetting.isScaleControlsEnabled();
        AppMethodBeat.o(4445615);
        return scaleControlsEnabled;
    }

    /**
     * 设置地图使用平移手势
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(1190872808);
        uiSetting.setScrollGesturesEnabled(enabled);
        AppMethodBeat.o(1190872808);
    }

    /**
     * 是否可以使用平移手势
     */
    public boolean isScrollGesturesEnabled() {
        AppMethodBeat.i(1749423054);
        boolean scrollGesturesEnabled = uiSetting.isScrollGesturesEnabled();
        AppMethodBeat.o(1749423054);
        return scrollGesturesEnabled;
    }

    /**
     * 设置地图使用缩放的手势
     */
    public void setZoomGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(971743790);
        uiSetting.setZoomGesturesEnabled(enabled);
        AppMethodBeat.o(971743790);
    }

    /**
     * 是否开启了缩放手势
     */
    public boolean isZoomGesturesEnabled() {
        AppMethodBeat.i(4590422);
        boolean zoomGesturesEnabled = uiSetting.isZoomGesturesEnabled();
        AppMethodBeat.o(4590422);
        return zoomGesturesEnabled;
    }

    /**
     * 设置全部手势是否可用
     */
    public void setAllGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(4446572);
        // One call covers every gesture; no combined getter exists here.
        uiSetting.setAllGesturesEnabled(enabled);
        AppMethodBeat.o(4446572);
    }

    /**
     * 设置地图操作是否以地图中心点缩放
     */
    public void setGestureScaleByMapCenter(boolean enabled) {
        AppMethodBeat.i(4820972);
        // Forwarded on its own, with no matching getter here; how it relates to
        // setZoomInByScreenCenter is left to the IUiSetting.
        uiSetting.setGestureScaleByMapCenter(enabled);
        AppMethodBeat.o(4820972);
    }

    /**
     * 设置地图旋转手势
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(4493206);
        uiSetting.setRotateGesturesEnabled(enabled);
        AppMethodBeat.o(4493206);
    }

    /**
     * 是否是可以使用旋转手势
     */
    public boolean isRotateGesturesEnabled() {
        AppMethodBeat.i(4819094);
        boolean rotateGesturesEnabled = uiSetting.isRotateGesturesEnabled();
        AppMethodBeat.o(4819094);
        return rotateGesturesEnabled;
    }

    /**
     * 设置地图倾斜手势
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        AppMethodBeat.i(1498822680);
        uiSetting.setTiltGesturesEnabled(enabled);
        AppMethodBeat.o(1498822680);
    }

    /**
     * 是否开启了倾斜手势
     */
    public boolean isTiltGesturesEnabled() {
        AppMethodBeat.i(4585127);
        boolean tiltGesturesEnabled = uiSetting.isTiltGesturesEnabled();
        AppMethodBeat.o(4585127);
        return tiltGesturesEnabled;
    }

    /**
     * 设置操作地图时，地图的放大缩小以屏幕中心缩放还是以手势中心缩放
     *
     * @param isInByScreenCenter 放大缩小是否以屏幕中心缩放(true屏幕中心，false手势中心)
     */
    public void setZoomInByScreenCenter(boolean isInByScreenCenter) {
        AppMethodBeat.i(4487140);
        // This flag is forwarded as it is, and it also has no matching getter in this class.
        uiSetting.setZoomInByScreenCenter(isInByScreenCenter);
        AppMethodBeat.o(4487140);
    }
}
