/*
 * Keeps one process-wide Baidu MapView so callers can reuse it instead of building a new one for
 * each screen. getMapView initialises the SDK once, creates the view on first use and records
 * createTime. releaseIfExpired does one of two things: it destroys the view once it has lived
 * longer than a configured timeout, or, while the view is still fresh, it resets its settings
 * through resetMapView and detaches it from its parent. The static mapView and createTime fields
 * are the state that all three methods share.
 */
package app.map.adapter;

import app.map.bmap.BmapDelegate;
import app.map.location.LocationSdkInit;
import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.OpenLogUtil;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

public class BaiduMapViewHolder {

    /**
     * The single shared view. It is null before the first getMapView call and again after
     * releaseIfExpired destroys it.
     */
    public static MapView mapView;
    /**
     * Wall-clock milliseconds at which mapView was created; releaseIfExpired measures the view's
     * age from here.
     */
    public static long createTime;

    /**
     * The unlocked null check is a fast path. The check is repeated inside the class lock so that
     * two threads racing past the first check create only one view. Once a view exists, the
     * context and bundle arguments are ignored.
     */
    public static MapView getMapView(Context context, Bundle bundle) {
        AppMethodBeat.i(4473657);
        if (mapView != null) {
            AppMethodBeat.o(4473657);
            return mapView;
        }
        try {
            synchronized (BaiduMapViewHolder.class) {
                if (mapView == null) {
                    // Native log analysis stays on unless the remote config returns a value other
                    // than 1; the default of 1 enables it.
                    OpenLogUtil.setNativeLogAnalysisEnable(ControlManager.getInstance().
                            getControlConfig("map_baidu_native_log_analysis_enabled", Integer.class, Integer.valueOf(1)) == 1);

                    // The SDK must be initialised before a MapView is constructed. The
                    // init-manager flag makes this happen only once, even when the view is later
                    // released and recreated.
                    if (!BaiDuSDKInitManager.getInstance().hasInit()) {
                        LocationSdkInit.preInit();
                        SDKInitializer.initialize(context.getApplicationContext());
                        LocationSdkInit.setInitFlag(false);
                        BaiDuSDKInitManager.getInstance().setHasInit();
                    }
                    mapView = new MapView(context);
                    mapView.onCreate(context, bundle);
                    createTime = System.currentTimeMillis();
                }
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4473657);
            throw e;
        }
        AppMethodBeat.o(4473657);
        return mapView;
    }

    public static void releaseIfExpired(BmapDelegate bmapDelegate) {
        AppMethodBeat.i(4459478);
        //默认为两小时baidu_map_instance_release_times
        int timeout = ControlManager.getInstance()
                .getControlConfig("baidu_map_instance_release_times", Integer.class, 1000 * 60 * 60 * 2);
        // The default timeout is 1000*60*60*2 = 7,200,000 ms. For a view created at time T, a call
        // at T + 7,200,001 destroys it, but a call at exactly T + 7,200,000 only resets it,
        // because the comparison is strictly greater than.
        long now = System.currentTimeMillis();
        if (mapView != null && now - createTime > timeout) {
            try {
                // Before destruction, the MapView field named h is cleared by reflection. If the
                // field is missing or inaccessible, the failure is only logged and destruction
                // still goes ahead.
                Field mapGLSurfaceView = mapView.getClass().getDeclaredField("h");
                mapGLSurfaceView.setAccessible(true);
                mapGLSurfaceView.set(mapView, null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                MapLogger.getInstance().logInfoOffline("BmapViewInstanceHolder", "onDestroy" + e);
                e.printStackTrace();
            }
            // After onDestroy the field is nulled so the next getMapView builds a fresh view, and
            // BmapDelegate.mLocationReady is cleared along with it.
            mapView.onDestroy();
            mapView = null;
            BmapDelegate.mLocationReady = false;
            LogUtils.debug("BmapViewInstanceHolder is release" + timeout + "    " + createTime);
            MapLogger.getInstance().logInfoOffline("BmapViewInstanceHolder", "BmapViewInstanceHolder is release " + timeout + "    " + createTime);
        } else if (mapView != null) {
            resetMapView(bmapDelegate);
            ViewParent parent = mapView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(mapView);
            }
        }
        AppMethodBeat.o(4459478);
    }

    /**
     * 重置地图的配置为默认配置
     */
    public static void resetMapView(BmapDelegate bmapDelegate) {
        // Requires mapView to be non-null, and releaseIfExpired only calls it in that case.
        // bmapDelegate may be null.
        AppMethodBeat.i(4500892);
        mapView.showZoomControls(true);
        mapView.showScaleControl(true);
        mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        mapView.setMapCustomStyleEnable(false);
        mapView.setMapCustomStylePath(null);
        mapView.setMapCustomStyle(null, null);
        if (bmapDelegate != null) {
            bmapDelegate.clearListeners();
        }
        BaiduMap baiduMap = mapView.getMap();
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.setTrafficEnabled(false);
            baiduMap.setIndoorEnable(false);

            baiduMap.setOnMapClickListener(null);
            baiduMap.setOnMapDoubleClickListener(null);
            baiduMap.setOnMapLongClickListener(null);

            baiduMap.setOnMapStatusChangeListener(null);
            baiduMap.setOnMapRenderValidDataListener(null);
            baiduMap.setOnMarkerDragListener(null);
            baiduMap.setOnMapTouchListener(null);
            baiduMap.setOnMapLoadedCallback(null);
            baiduMap.setOnMapRenderCallbadk(null);
            baiduMap.setOnMyLocationClickListener(null);

            baiduMap.showMapPoi(true);
            baiduMap.clear();
            baiduMap.setMaxAndMinZoomLevel(4, 21);
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            baiduMap.setViewPadding(0, 0, 0, 0);

            UiSettings uiSettings = baiduMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setCompassEnabled(true);
            }
            // 地理坐标设为默认设置北京市天安门
            LatLng py02Position = new LatLng(39.908541086186325, 116.39751030866398);
            // The camera returns to zoom 12 with no tilt or rotation. The centre is py02Position
            // when the SDK coordinate type is GCJ02 and bd09Position otherwise.
            LatLng bd09Position = new LatLng(39.91535509474103, 116.40339989750349);

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .overlook(0)
                    .rotate(0)
                    .zoom(12)
                    .target(SDKInitializer.getCoordType() == CoordType.GCJ02 ? py02Position : bd09Position)
                    .build());
            baiduMap.setMapStatus(mapStatusUpdate);
        }
        AppMethodBeat.o(4500892);
    }
}
