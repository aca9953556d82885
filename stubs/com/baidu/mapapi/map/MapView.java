/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * An empty view holding a BaiduMap; the map counts as loaded after onCreate.
 */
public class MapView extends FrameLayout {

    private static String customMapStylePath;
    private static boolean mapCustomEnable;

    private final BaiduMap map = new BaiduMap(this);
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    public static void setMapCustomEnable(boolean enable) {
        mapCustomEnable = enable;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        map.onLoaded();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return true;
    }

    private String mapCustomStylePath;
    private boolean mapCustomStyleEnable;
    private android.graphics.Point zoomControlsPosition;

    public void setMapCustomStylePath(String path) {
        mapCustomStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        mapCustomStyleEnable = enable;
    }

    public void setZoomControlsPosition(android.graphics.Point point) {
        zoomControlsPosition = point;
    }

    /**
     * Loads a custom style: a local style file loads when it is there; a style kept on Baidu's
     * server can't be had here, so it fails.
     */
    public void setMapCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack callback) {
        if (options == null) {
            return;
        }
        String path = options.localCustomStylePath;
        if (path != null && new java.io.File(path).isFile()) {
            mapCustomStylePath = path;
            mapCustomStyleEnable = true;
            if (callback != null) {
                callback.onCustomMapStyleLoadSuccess(false, path);
            }
        } else if (callback != null) {
            callback.onCustomMapStyleLoadFailed(-1, "style not available", path);
        }
    }
}
