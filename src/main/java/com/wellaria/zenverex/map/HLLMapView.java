/*
 * Hosts a map view, chosen by MapType, inside a FrameLayout and forwards the owning Activity's or
 * Fragment's lifecycle calls to it. Every onCreate overload ends in the seven-argument version.
 * That version builds the view through MapViewFactory. If a MAP_TYPE_HLL map cannot start, or a
 * debug config forces failure, it rebuilds the view with the backup type, switches the static
 * BUSINESS_COORDINATE and notifies the listener. onCreate must run before the other lifecycle
 * methods and before getMap: until then mapView is null, so those calls do nothing or return null.
 * The HLLMap is fetched lazily by getMap and dropped in onDestroy.
 */
package com.wellaria.zenverex.map;

import map.sdk.AnalyticsManager;
import map.sdk.ControlManager;
import map.sdk.MapLogger;

import app.map.overlay.MapHost;
import app.map.stats.MapLogHelper;

import mapmonitor.PerfTracer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.LogLevel;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.ReflectUtil;
import com.wellaria.zenverex.map.core.MapViewFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * 地图View
 * <p>
 * 作为{@link HLLMap}的宿主，封装了其使用的生命周期和API。
 * {@link HLLMapView}需要对应Activity或者Fragment调用其生命周期方法。
 */
public class HLLMapView extends FrameLayout {

    /**
     * 地图初始化失败，创建备份地图时的回调接口
     */
    public interface CreateBackupMapListener {
        /**
         * 默认地图初始化失败，创建备份地图
         *
         * @param mapType 备份地图类型
         */
        void createBackUpMapView(MapType mapType);
    }

    // 默认业务坐标系为GCJ02
    public static CoordinateType BUSINESS_COORDINATE = CoordinateType.GCJ02;

    /**
     * 地图
     */
    private HLLMap map;
    /**
     * Holds the type of the view actually built. After a fallback it holds the backup type rather
     * than the requested one, and before onCreate it is null.
     */
    private MapType mapType;
    /**
     * May be null if MapViewFactory could not create a view; every lifecycle method checks for that.
     */
    private MapHost mapView;

    /**
     * A constructor for code use; it delegates with null attrs. The view stays empty until
     * onCreate adds the map view.
     */
    public HLLMapView(@NonNull Context context) {
        this(context, null);
    }

    public HLLMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 返回{@link HLLMap}，首次调用时从地图View中获取
     */
    public final HLLMap getMap() {
        AppMethodBeat.i(267953739);
        // A cached HLLMap is returned first; otherwise it is read from mapView. If mapView is
        // null, or its getMap returns null, null comes back and nothing is cached, so a later call
        // tries again.
        if (this.map != null) {
            AppMethodBeat.o(267953739);
            return this.map;
        } else {
            if (mapView != null) {
                this.map = mapView.getMap();
            }
            AppMethodBeat.o(267953739);
            return this.map;
        }
    }

    public final MapType getRealInitMapType() {
        // Before onCreate mapType is null, so this reports MAP_TYPE_BD instead of null.
        return mapType != null ? mapType : MapType.MAP_TYPE_BD;
    }

    public final void onCreate(Bundle savedInstanceState, MapType mapType) {
        AppMethodBeat.i(4787794);
        // Delegates with no TextureView, BD09 as the fallback coordinate type, no listener,
        // MAP_TYPE_BD as the backup and no bizScene. Because bizScene is null, neither report that
        // needs a bizScene is sent.
        onCreate(savedInstanceState, mapType, false, CoordinateType.BD09, null, MapType.MAP_TYPE_BD, null);
        AppMethodBeat.o(4787794);
    }

    public final void onCreate(Bundle savedInstanceState, MapType type, CoordinateType originType) {
        AppMethodBeat.i(4832092);
        // Uses the same defaults as above, except that the caller picks the coordinate type
        // applied if the backup map is created.
        onCreate(savedInstanceState, type, false, originType, null, MapType.MAP_TYPE_BD, null);
        AppMethodBeat.o(4832092);
    }

    /**
     * 地图创建失败备份地图
     *
     * @param savedInstanceState
     * @param mapType
     * @param listener
     */
    public final void onCreate(Bundle savedInstanceState, MapType mapType,
                               CreateBackupMapListener listener, MapType source, String bizScene) {
        AppMethodBeat.i(4446456);
        // Uses BD09 as the fallback coordinate type; the caller supplies the listener, the backup
        // type and bizScene.
        onCreate(savedInstanceState, mapType, false, CoordinateType.BD09, listener, source, bizScene);
        AppMethodBeat.o(4446456);
    }

    /**
     * 地图创建失败备份地图
     *
     * @param savedInstanceState
     * @param mapType
     * @param listener
     */
    public final void onCreate(Bundle savedInstanceState, MapType mapType,
                               CoordinateType originType, CreateBackupMapListener listener, MapType source, String bizScene) {
        AppMethodBeat.i(1999248308);
        // Only isTextureView is fixed here, to false.
        onCreate(savedInstanceState, mapType, false, originType, listener, source, bizScene);
        AppMethodBeat.o(1999248308);
    }

    /**
     * 创建地图View，自研地图初始化失败时创建备份地图
     *
     * @param savedInstanceState 保存的bundle
     * @param mapType            地图类型选择
     * @param isTextureView      是否使用TextureView
     * @param originType         创建备份地图时使用的业务坐标系
     * @param listener           创建备份地图的回调
     * @param source             备份地图类型
     * @param bizScene           业务场景
     */
    public final void onCreate(Bundle savedInstanceState, MapType mapType, boolean isTextureView,
                               CoordinateType originType, CreateBackupMapListener listener, MapType source, String bizScene) {
        AppMethodBeat.i(4485348);
        // Module usage is reported only when MAP_TYPE_HLL is requested, and only with a non-empty
        // bizScene.
        if (mapType == MapType.MAP_TYPE_HLL) {
            reportMapViewModule(bizScene);
        }
        // The trace started here is ended at the end of this method, after the view, the debug tag
        // and the create report are in place.
        PerfTracer.instance().markStart();

        MapLogHelper.logCallerInfo("onCreate source = " + mapType + ", isTextureView = " + isTextureView + ", originType = " + originType, this);

        // This may yield null; the checks below and the lifecycle methods allow for that.
        mapView = MapViewFactory.createView(getContext(), savedInstanceState, mapType, isTextureView);
        this.mapType = mapType;

        // 自研地图初始化失败（或debug下配置强制失败）时，切换到备份地图
        boolean forceFail = ControlManager.getInstance().getControlConfig("map_sdk_hll_map_init_fail", Boolean.class, false) && AppVersionUtil.isDebug();
        // A fallback happens when forced, even if another type was requested. It also happens when
        // a MAP_TYPE_HLL view is missing, has no map, or has a map that reports itself invalid.
        // Example: with HLL requested and getMap() returning null, canNotInitMap is true, so the
        // view is rebuilt with source.
        boolean canNotInitMap = forceFail || (mapType == MapType.MAP_TYPE_HLL && (mapView == null || mapView.getMap() == null || !mapView.getMap().isValid()));
        if (canNotInitMap) {
            // BUSINESS_COORDINATE is static, so this switch affects every HLLMapView and every
            // other reader in the process, not just this instance.
            BUSINESS_COORDINATE = originType;
            // The first view was never added to the layout and is replaced here; the backup view
            // may also come back null.
            mapView = MapViewFactory.createView(getContext(), savedInstanceState, source, isTextureView);
            this.mapType = source;
            if (listener != null) {
                // By the time the listener runs, mapView and mapType already hold the backup.
                listener.createBackUpMapView(source);
            }
            reportInitFailure(bizScene);
            MapLogger.getInstance().logWithLevel(LogLevel.LEVEL_ERROR, "MapSDK", "HLL Map init error, MapType : " + this.mapType + "; coordinate: " + BUSINESS_COORDINATE + "; forceFail: " + forceFail);
        }
        if (mapView != null) {
            // The map view is added before the debug tag, so the tag, added later to this
            // FrameLayout, is drawn above the map.
            addView(mapView.getView());
        }
        addDebugTagView();
        // Reports this.mapType, so after a fallback the backup type is recorded, not the requested
        // one.
        reportMapCreate(this.mapType);

        PerfTracer.instance().end();
        AppMethodBeat.o(4485348);
    }

    public final void onResume() {
        AppMethodBeat.i(4593609);
        // Calls made before onCreate, or after no view could be built, are ignored.
        if (mapView != null) {
            MapLogHelper.logCallerInfo("onResume", this);
            mapView.onResume();
        }
        AppMethodBeat.o(4593609);
    }

    public final void onPause() {
        AppMethodBeat.i(4562317);
        if (mapView != null) {
            MapLogHelper.logCallerInfo("onPause", this);
            mapView.onPause();
        }
        AppMethodBeat.o(4562317);
    }

    /**
     * 对应Activity或者Fragment的销毁调用此方法
     */
    public final void onDestroy() {
        AppMethodBeat.i(4816932);

        // The performance tracer is released first, whether or not a map was ever created.
        PerfTracer.instance().release();

        // The cached map is cleared and dropped before the view is destroyed. mapView is kept, so
        // a later getMap reads from that destroyed view.
        if (this.map != null) {
            this.map.clear();
            this.map = null;
        }
        if (mapView != null) {
            MapLogHelper.logCallerInfo("onDestroy", this);
            mapView.onDestroy();
        }
        AppMethodBeat.o(4816932);
    }

    /**
     * 对应Activity或者Fragment的状态保存调用此方法
     *
     * @param outState 保存View的Bundle
     */
    public final void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(4354729);
        if (mapView != null) {
            MapLogHelper.logCallerInfo("onSaveInstanceState", this);
            mapView.onSaveInstanceState(outState);
        }
        AppMethodBeat.o(4354729);
    }

    private void addDebugTagView() {
        AppMethodBeat.i(4846682);
        // Release builds return here, so the reflective lookup runs only in debug builds.
        if (!AppVersionUtil.isDebug()) {
            AppMethodBeat.o(4846682);
            return;
        }
        // Any failure, such as the helper class being absent, is caught and printed, so the map
        // still opens without the tag.
        try {
            View tvVersionName = (View) ReflectUtil.forClass("com.wellaria.zenverex.debugmonitor.mock.MockHelper")
                    .method("getDebugTagView").invoke();
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tag sits vertically centred at the left edge, on top of the map view.
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            addView(tvVersionName, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4846682);
    }

    private void reportMapCreate(MapType mapType) {
        AppMethodBeat.i(4599804);
        HashMap<String, Object> map = new HashMap<>(4);
        // Any type other than MAP_TYPE_HLL, MAP_TYPE_BD or MAP_TYPE_GD, null included, is labelled
        // google.
        map.put("map_type", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : (mapType == MapType.MAP_TYPE_BD ? "baidu" :
                (mapType == MapType.MAP_TYPE_GD ? "gaode" : "google")));
        map.put("map_track_name", "map_create");
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", map);
        AppMethodBeat.o(4599804);
    }

    private void reportInitFailure(String bizScene) {
        AppMethodBeat.i(4563369);
        // With no bizScene there is no event: a null string and an empty string both skip the
        // report.
        if (TextUtils.isEmpty(bizScene)) {
            AppMethodBeat.o(4563369);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("biz_scene", bizScene);
        AnalyticsManager.getInstance().reportMapEvent("self_map_view", "init_failure", "", map);
        AppMethodBeat.o(4563369);
    }

    private void reportMapViewModule(String bizScene) {
        AppMethodBeat.i(4563430);
        // Skipped in the same way for a null or empty bizScene.
        if (TextUtils.isEmpty(bizScene)) {
            AppMethodBeat.o(4563430);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("map_track_name", "HLLMapCView");
        map.put("module", bizScene);
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", map);
        AppMethodBeat.o(4563430);
    }
}
