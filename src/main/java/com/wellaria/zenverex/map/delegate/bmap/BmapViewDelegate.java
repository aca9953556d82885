/*
 * Hosts a Baidu MapView behind the MapHost interface. The view is either a private one created
 * here or, when the options Bundle asks for it, a shared one obtained from BaiduMapViewHolder. The
 * constructor records the SDK's current coordinate type, switches it to the business type, obtains
 * the view and attaches its map to the location SDK. getMap wraps that map in a BmapDelegate
 * stored in mapAdapter. onDestroy either hands that adapter to the holder or destroys the private
 * view, then may restore the recorded coordinate type.
 */
package com.wellaria.zenverex.map.delegate.bmap;

import app.map.overlay.MapHost;

import map.sdk.ControlManager;

import app.map.location.LocationSdkInit;

import app.map.adapter.MapController;
import app.map.adapter.BaiduMapViewHolder;

import apiconfig.ApiConfig;

import app.map.bmap.BmapDelegate;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.OpenLogUtil;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapView;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

public class BmapViewDelegate implements MapHost {
    public MapView mapView;
    /**
     * Set by the latest getMap call and read by onDestroy when the view is shared; null until
     * getMap runs.
     */
    public BmapDelegate mapAdapter;
    /**
     * The coordinate type in force before this constructor changed it, which onDestroy uses to put
     * the previous setting back.
     */
    public CoordType originalCoordType;
    public boolean singleton;//创建单利百度地图控件
    /**
     * View-level controls handed to BmapDelegate; each call goes through the mapView field at call
     * time, which for a shared view is the holder's instance.
     */
    public MapController mapControls = new MapController() {
        {
            AppMethodBeat.i(4515923);
            AppMethodBeat.o(4515923);
        }

        @Override
        public void setLogoPosition(LogoPosition logoPosition) {
            AppMethodBeat.i(4820653);
            BmapViewDelegate.this.mapView.setLogoPosition(logoPosition);
            AppMethodBeat.o(4820653);
        }

        @Override
        public void setCustomStylePath(String path) {
            AppMethodBeat.i(56218468);
            BmapViewDelegate.this.mapView.setMapCustomStylePath(path);
            AppMethodBeat.o(56218468);
        }

        @Override
        public void setCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack customMapStyleCallback) {
            AppMethodBeat.i(314015528);
            BmapViewDelegate.this.mapView.setMapCustomStyle(options, customMapStyleCallback);
            AppMethodBeat.o(314015528);
        }

        @Override
        public Context getContext() {
            AppMethodBeat.i(978946261);
            // The result is held in a local so the closing AppMethodBeat.o call runs before
            // returning.
            Context context = BmapViewDelegate.this.mapView.getContext();
            AppMethodBeat.o(978946261);
            return context;
        }

        @Override
        public void showScaleControl(boolean flag) {
            AppMethodBeat.i(4582935);
            BmapViewDelegate.this.mapView.showScaleControl(flag);
            AppMethodBeat.o(4582935);
        }

        @Override
        public void setMapCustomStyleEnable(boolean flag) {
            AppMethodBeat.i(891881340);
            BmapViewDelegate.this.mapView.setMapCustomStyleEnable(flag);
            AppMethodBeat.o(891881340);
        }

        @Override
        public void setZoomControlsPosition(Point point) {
            AppMethodBeat.i(4792358);
            BmapViewDelegate.this.mapView.setZoomControlsPosition(point);
            AppMethodBeat.o(4792358);
        }

        @Override
        public void showZoomControls(boolean flag) {
            AppMethodBeat.i(308806686);
            BmapViewDelegate.this.mapView.showZoomControls(flag);
            AppMethodBeat.o(308806686);
        }
    };

    public BmapViewDelegate(Context context, Bundle options) {
        AppMethodBeat.i(4581411);
        // Captured before the switch below so onDestroy can restore the previous global setting.
        this.originalCoordType = SDKInitializer.getCoordType();
        SDKInitializer.setCoordType(HLLMapView.BUSINESS_COORDINATE == CoordinateType.GCJ02 ? CoordType.GCJ02 : CoordType.BD09LL);

        // Without options, singleton keeps its default of false and a private view is created.
        if (options != null) {
            singleton = options.getBoolean("is_baidu_mapview_singleton", false);
        }
        if (singleton) {
            // On this path the class itself runs neither SDK init, the native log setting nor
            // onCreate; the null check below covers the case where no view is returned.
            mapView = BaiduMapViewHolder.getMapView(context, options);
        } else {
            // The same one-time setup as the texture delegate: native log analysis is enabled
            // unless the config returns a value other than 1, then initialization runs behind the
            // shared init flag.
            OpenLogUtil.setNativeLogAnalysisEnable(ControlManager.getInstance().getControlConfig("map_baidu_native_log_analysis_enabled", Integer.class, 1) == 1);
            if (!BaiDuSDKInitManager.getInstance().hasInit()) {
                LocationSdkInit.preInit();
                SDKInitializer.initialize(context.getApplicationContext());
                BaiDuSDKInitManager.getInstance().setHasInit();
                LocationSdkInit.postInit(false);
            }
            mapView = new MapView(context);
            mapView.onCreate(context, options);
        }
        // The location SDK is attached only when both the view and its map exist; the other
        // methods use mapView without such a check, so they assume it is set.
        if (mapView != null && mapView.getMap() != null) {
            LocationSdkInit.attachMap(mapView.getMap());
        }
        // Logs the mode, the view's identity hash and the coordinate type now in force; matching
        // hashes show when two delegates share one view.
        MapLogger.debug("BmapViewDelegate: " + singleton + "    " + (mapView != null ? mapView.hashCode() : "mapView is null") + "   " + SDKInitializer.getCoordType().name());
        AppMethodBeat.o(4581411);
    }

    @Override
    public HLLMap getMap() {
        AppMethodBeat.i(1980046965);
        // Each call replaces mapAdapter with a new adapter over the same map; the singleton flag
        // tells BmapDelegate whether the view is shared.
        mapAdapter = new BmapDelegate(mapControls, this.mapView.getMap(), singleton);
        HLLMap map = new HLLMap(mapAdapter);
        AppMethodBeat.o(1980046965);
        return map;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1904665301);
        if (singleton) {
            // A shared view is not destroyed here; the holder receives the adapter from the latest
            // getMap call, or null if getMap never ran, and decides whether to release the view.
            BaiduMapViewHolder.releaseIfExpired(mapAdapter);
        } else {
            try {
                // 销毁前通过反射将地图控件的私有字段 h 置空
                Field declaredField = mapView.getClass().getDeclaredField("h");
                declaredField.setAccessible(true);
                declaredField.set(mapView, null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                map.sdk.MapLogger.getInstance().logInfoOffline("BmapViewDelegate", "onDestroy" + e);
                e.printStackTrace();
            }
            mapView.onDestroy();
        }
        // The global coordinate type is restored only when one was recorded, a different value is
        // now in force, and the app source is not 1; otherwise the business type stays set.
        if (originalCoordType != null && originalCoordType != SDKInitializer.getCoordType() && ApiConfig.getInstance().getAppSource() != 1) {
            SDKInitializer.setCoordType(originalCoordType);
        }
        AppMethodBeat.o(1904665301);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(1843278841);
        mapView.onPause();
        AppMethodBeat.o(1843278841);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4630537);
        mapView.onResume();
        AppMethodBeat.o(4630537);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(4802163);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(4802163);
    }

    @Override
    public View getView() {
        return mapView;
    }


}
