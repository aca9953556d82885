/*
 * Implements IUiSetting by splitting the work between the map's SDK UiSettings and the
 * MapController host. Gestures and the compass go to UiSettings; logo placement, scale control and
 * zoom control placement go to the host. Gesture getters read live from the SDK and return false
 * when there is no map. The control flags, logo position and zoom position are cached in fields,
 * because the host is only told these values and never queried for them.
 */
package app.map.adapter;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.wellaria.zenverex.map.interfaces.IUiSetting;

/**
 * 地图交互设置
 */
public class UiSettingAdapter implements IUiSetting {

    public MapController host;
    public BaiduMap baiduMap;
    /**
     * Last value passed to setLogoPosition while a map was present. It starts at 0.
     */
    public int logoPosition;
    /**
     * Cached flags that change only when a host is present. With no host, the getters keep
     * returning true.
     */
    public boolean scaleControlsEnabled = true;
    public boolean zoomControlsEnabled = true;
    // 1: right bottom, 0: right center
    public int zoomPosition = 1;

    public UiSettingAdapter(MapController host, BaiduMap baiduMap) {
        this.host = host;
        this.baiduMap = baiduMap;
    }


    @Override
    public boolean isCompassEnabled() {
        return baiduMap != null ? baiduMap.getUiSettings().isCompassEnabled() : false;
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return baiduMap != null ? baiduMap.getUiSettings().isRotateGesturesEnabled() : false;
    }

    @Override
    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        return baiduMap != null ? baiduMap.getUiSettings().isScrollGesturesEnabled() : false;
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        // Tilt is mapped to the SDK's overlooking gesture.
        return baiduMap != null ? baiduMap.getUiSettings().isOverlookingGesturesEnabled() : false;
    }

    @Override
    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return baiduMap != null ? baiduMap.getUiSettings().isZoomGesturesEnabled() : false;
    }

    @Override
    public void setAllGesturesEnabled(boolean b) {
        if (baiduMap != null) baiduMap.getUiSettings().setAllGesturesEnabled(b);
    }

    @Override
    public void setCompassEnabled(boolean b) {
        if (baiduMap != null) baiduMap.getUiSettings().setCompassEnabled(b);
    }

    @Override
    public void setGestureScaleByMapCenter(boolean b) {
        // Mapped to the SDK's double-click enlarge-at-center switch.
        if (baiduMap != null) baiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(b);
    }


    @Override
    public void setLogoPosition(int i) {

        if (baiduMap != null) {
            // Stored before the switch, so a value outside 0 to 5 is still recorded and returned
            // by getLogoPosition, even though the host is not called.
            logoPosition = i;

            switch (i) {
                // Cases 0 to 2 place the logo at bottom left, center and right; cases 3 to 5 place
                // it at top left, center and right.
                case 0:
                    host.setLogoPosition(LogoPosition.logoPostionleftBottom);
                    break;
                case 1:
                    host.setLogoPosition(LogoPosition.logoPostionCenterBottom);
                    break;
                case 2:
                    host.setLogoPosition(LogoPosition.logoPostionRightBottom);
                    break;
                case 3:
                    host.setLogoPosition(LogoPosition.logoPostionleftTop);
                    break;
                case 4:
                    host.setLogoPosition(LogoPosition.logoPostionCenterTop);
                    break;
                case 5:
                    host.setLogoPosition(LogoPosition.logoPostionRightTop);
                    break;
            }
        }
    }

    @Override
    public void setLogoPositionWithPoint(PointF pointF) {

    }


    @Override
    public void setRotateGesturesEnabled(boolean b) {
        if (baiduMap != null) baiduMap.getUiSettings().setRotateGesturesEnabled(b);
    }

    @Override
    public void setScaleControlsEnabled(boolean b) {
        if (host != null) {
            scaleControlsEnabled = b;
            host.showScaleControl(b);
        }
    }

    @Override
    public void setScrollGesturesEnabled(boolean b) {
        if (baiduMap != null) baiduMap.getUiSettings().setScrollGesturesEnabled(b);
    }

    @Override
    public void setTiltGesturesEnabled(boolean b) {
        if (baiduMap != null) baiduMap.getUiSettings().setOverlookingGesturesEnabled(b);
    }

    @Override
    public void setZoomControlsEnabled(boolean b) {
        if (host != null) {
            host.showScaleControl(b);
            zoomControlsEnabled = b;
        }
    }

    @Override
    public void setZoomGesturesEnabled(boolean b) {
        if (baiduMap != null) {
            baiduMap.getUiSettings().setZoomGesturesEnabled(b);
            // Two-finger tap zoom and double-tap zoom are switched together with the zoom gesture,
            // so every zoom input follows one flag.
            baiduMap.getUiSettings().setTwoTouchClickZoomEnabled(b);
            baiduMap.getUiSettings().setDoubleClickZoomEnabled(b);
        }
    }

    @Override
    public void setZoomInByScreenCenter(boolean b) {

    }

    @Override
    public void setZoomPosition(int i) {
        if (host == null) return;

        try {
            DisplayMetrics dm = host.getContext().getResources().getDisplayMetrics();
            int screenW = dm.widthPixels;
            int screenH = dm.heightPixels;
            // The control sits 46dp left of the right screen edge. For example, 1080px wide at
            // density 3 gives 1080 - 138 = 942.
            int x = screenW - dpToPx(46);
            int y = 0;
            // Value 1 places the control 113dp above the bottom edge. Value 0 centers it less
            // 56dp: 2340px high at density 3 gives 1170 - 168 = 1002. Any other value leaves y at
            // 0 and zoomPosition unchanged, but still moves the control.
            if (i == 1) {
                y = screenH - dpToPx(113);
                zoomPosition = 1;
            } else if (i == 0) {
                y = (screenH / 2) - dpToPx(56);
                zoomPosition = 0;
            }
            host.setZoomControlsPosition(new Point(x, y));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rounds to the nearest pixel: 46dp at density 2.75 gives 126.5 + 0.5 = 127. It needs a
     * non-null host.
     */
    public final int dpToPx(float dpValue) {
        float scale = host.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getZoomPosition() {
        return zoomPosition;
    }

    @Override
    public int getLogoPosition() {
        return logoPosition;
    }
}
