/*
 * Drives the order map while an order is being assigned: the origin zoomed in, a ripple animation,
 * a moving-car layer and an optional weather overlay. The constructor finds the ripple view, locks
 * the map's gestures and style, then starts at most one car manager chosen by a remote switch.
 * After the map loads, and again on each option or status update, the map is zoomed to the origin
 * and the ripple is shown; showRipple does nothing until isMapLoadFinish is set. Lifecycle calls
 * go to whichever car manager exists, and onDestroy tears down the car layer, weather overlay and
 * ripple before the base class.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.AnalyticsManager;
import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bellelor.kmp.base.map.KMPMapDelegateImpl;
import com.bellelor.kmp.base.util.KMPBMapLatLngConvertDelegateImpl;
import com.bellelor.map.kmp.base.util.KMPConvertUtil;
import com.bellelor.map.kmp.car.core.KMPCarManager;
import com.bellelor.map.kmp.car.core.KMPCarOptions;
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener;
import com.wellaria.zenverex.car.core.MoveCarScene;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.WeatherOverlay;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;
import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;

import java.util.HashMap;
import java.util.Map;

import app.nearby.CarMarkerOptions;
import app.nearby.MoveCarLifecycle;
import app.nearby.MoveCarManager;

public class AssigningTrackMapDelegate extends BaseTrackOrderMapDelegate {

    private static final String TAG = "AssigningTrackMapDelega";
    /**
     * Set only on the non-KMP path of loadNewCar, so at most one of this and mKMPCarManager is
     * non-null.
     */
    private MoveCarLifecycle mCarManager;
    private KMPCarManager mKMPCarManager;
    private RippleBackground mRipple;
    /**
     * Current weather overlay; replaced in updateBusinessOption only when type or intensity
     * changes, removed in onDestroy.
     */
    private WeatherOverlay mWeatherOverlay;

    public AssigningTrackMapDelegate(Activity activity, TrackMapView trackMapView,
            MapOrderBusinessOption option, ViewGroup container, int mapType,
            IOrderBusinessListener listener) {
        super(activity, trackMapView, option, container, mapType, listener);
        // The ripple lookup comes before loadNewCar, whose map-loaded callback leads to
        // showRipple, which would skip silently while mRipple is null.
        initMapView();
        updateMapSettings();
        loadNewCar();
    }

    /**
     * Needs both a from location and options; padding falls back to an empty Rect when the options
     * carry none.
     */
    private void createCarManager() {
        LatLng lo = getFromLocation();
        if (lo == null || mOptions == null) {
            return;
        }
        Rect padding = (mOptions != null && mOptions.getMapOptions() != null
                && mOptions.getMapOptions().getPadding() != null)
                ? mOptions.getMapOptions().getPadding()
                : new Rect(0, 0, 0, 0);

        mCarManager = new MoveCarManager(
                new CarMarkerOptions().setIcon(getCarMarkerRes()).setPadding(padding)
                        .setScene(MoveCarScene.SCENE_ORDER_WAITING_GCJ02));
        mCarManager.attachMap(mHLLMapView, lo);
    }

    private void createKmpCarManager() {
        LatLng lo = getFromLocation();
        if (lo == null || mOptions == null) {
            return;
        }
        Rect padding = (mOptions != null && mOptions.getMapOptions() != null
                && mOptions.getMapOptions().getPadding() != null)
                ? mOptions.getMapOptions().getPadding()
                : new Rect(0, 0, 0, 0);
        // Unlike the legacy path this one also needs a live HLLMap, because the KMP map delegate
        // wraps it.
        HLLMap map = mHLLMapView.getMap();
        if (map == null) {
            return;
        }
        mKMPCarManager = new KMPCarManager();
        KMPCarOptions options = new KMPCarOptions();
        options.setFromLocation(KMPConvertUtil.Companion.latLngToKMP(lo));
        options.setPadding(KMPConvertUtil.Companion.rectToKMP(padding));
        options.setOrderId(getOrderId());
        KMPMapDelegateImpl kmpMapDelegate = new KMPMapDelegateImpl(map,
                new KMPBMapLatLngConvertDelegateImpl(map));
        // On the KMP path this listener is what calls onMapLoadedFinish, which then zooms the map
        // and shows the ripple.
        kmpMapDelegate.addMapLoadListener(new KMPOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MapLogger.getInstance()
                        .logInfoOffline(TAG, "AssigningTrackMapDelegate onMapLoaded");
                onMapLoadedFinish();
            }
        });
        mKMPCarManager.start(options, kmpMapDelegate);
    }

    private void loadNewCar() {
        // Remote switch, defaulting to false, that picks the KMP car manager over MoveCarManager.
        boolean isHitKmp = ControlManager.getInstance()
                .getControlConfig("map_sdk_nearby_move_car_switch", Boolean.class, false);
        MapLogger.getInstance().logInfoOffline(TAG, "isHitKmp=" + isHitKmp);
        if (isHitKmp) {
            createKmpCarManager();
        } else {
            createCarManager();
        }
    }

    private void reportWeatherShow(MapOrderBusinessOption option) {
        // Sends one analytics event tagged with the waiting_order scene; without order info an
        // empty order id is sent, and type and intensity go as strings.
        Map<String, Object> data = new HashMap<>(8);
        data.put("map_sdk_weather_scene", "waiting_order");
        if (option.getOrderInfo() != null) {
            data.put("order_display_id", option.getOrderInfo().getOrderId());
        } else {
            data.put("order_display_id", "");
        }
        data.put("type", String.valueOf(option.getWeatherType()));
        data.put("intensity", String.valueOf(option.getWeatherIntensity()));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", data);
    }

    private void showRipple() {
        // Skips until the map has loaded and after destruction, so early calls from
        // updateBusinessOption or updateOrderStatus leave the ripple hidden until
        // onMapLoadedFinish runs.
        if (mRipple == null || isDestroyed() || mOptions == null || mHLLMap == null
                || !isMapLoadFinish) {
            return;
        }

        LogUtils.debug(TAG, "showRipple showRipple : mOptions = " + mOptions);

        if (mOptions.getMapOptions() != null) {
            Rect rect = mOptions.getMapOptions().getPadding();
            if (rect != null) {
                // Half of each padding span, e.g. top 100 and bottom 300 give centerY 100; the
                // ripple is scrolled by both halves and the map by the same vertical half.
                int centerX = (rect.right - rect.left) / 2;
                int centerY = (rect.bottom - rect.top) / 2;
                mRipple.scrollTo(centerX, centerY);
                mHLLMap.scrollBy(0, centerY);
            }
        }

        mRipple.setVisibility(View.VISIBLE);
        mRipple.startRippleAnimation();
    }

    private void zoomMap() {
        if (mHLLMap == null) {
            return;
        }

        //以起点为中心放大到16级
        LatLng latLng = getFromLocation();
        mHLLMap.moveCameraWithZoom(latLng, 16);
    }

    @Override
    public int getLayout() {
        return R.layout.mbsp_order_map_assigning_track_view;
    }

    public void initMapView() {
        mRipple = mRootView.findViewById(R.id.ripple);
    }

    @Override
    public void onDestroy() {
        // Either car manager may exist, or neither if its create method returned early, so both
        // are checked.
        if (mCarManager != null) {
            mCarManager.onDestroy();
        }
        if (mKMPCarManager != null) {
            mKMPCarManager.onDestroy();
        }
        if (mWeatherOverlay != null) {
            LogUtils
                    .debug(TAG, "onDestroy : WeatherOverlay removed this = " + this);
            mWeatherOverlay.remove();
        }
        if (mRipple != null) {
            mRipple.setVisibility(View.GONE);
            mRipple.stopRippleAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onMapLoadedFinish() {
        super.onMapLoadedFinish();
        zoomMap();
        showRipple();
        MapLogger.getInstance()
                .logInfoOffline(TAG, "AssigningTrackMapDelegate onMapLoadedFinish");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base pause runs before the car managers pause; onResume keeps the same order.
        if (mCarManager != null) {
            mCarManager.onPause();
        }
        if (mKMPCarManager != null) {
            mKMPCarManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCarManager != null) {
            mCarManager.onResume();
        }
        if (mKMPCarManager != null) {
            mKMPCarManager.onResume();
        }
    }

    @Override
    public void updateBusinessOption(final MapOrderBusinessOption option) {
        // Snapshot the old weather before super replaces mOptions; -1 marks no previous options,
        // so the first real weather always counts as a change.
        int currentWeather = -1;
        int currentWeatherIntensity = -1;
        if (mOptions != null) {
            currentWeather = mOptions.getWeatherType();
            currentWeatherIntensity = mOptions.getWeatherIntensity();
        }
        super.updateBusinessOption(option);
        zoomMap();
        showRipple();

        if (mOptions != null) {
            boolean showHll = UserOrderMapUtils.isUseHllMap(mOptions);
            boolean weatherEnable = ControlManager.getInstance()
                    .getControlConfig("hllme_control_particle_enable", Boolean.class, true);
            LogUtils.debug(TAG,
                    "updateBusinessOption isUseHllMap = " + showHll + " , enable = "
                            + weatherEnable + " , WeatherType = " + mOptions.getWeatherType() + " , WeatherIntensity = " + mOptions.getWeatherIntensity());
            // Weather is drawn only on the HLL map, with a type other than -1 and the particle
            // switch on, which defaults to true.
            if (showHll && mOptions.getWeatherType() != -1 && weatherEnable) {
                OrderUtils.checkOrderParamsValid(mOrderStatus, getFromPoiItem(), getOrderId(),
                        "周边运力", true, mOptions.getWeatherType(),
                        mOptions.getWeatherIntensity());
                // Unchanged type and intensity keep the existing overlay and skip the analytics
                // report.
                if (mOptions.getWeatherType() == currentWeather
                        && mOptions.getWeatherIntensity() == currentWeatherIntensity) {
                    MapLogger.getInstance()
                            .logInfoOffline(TAG, "updateBusinessOption weather not change");
                    return;
                }
                // Remove the old overlay before adding so that only one weather overlay is on the
                // map.
                if (mWeatherOverlay != null) {
                    mWeatherOverlay.remove();
                }
                mWeatherOverlay = mHLLMapView.getMap().addWeather(mOptions.getWeatherType(),
                        mOptions.getWeatherIntensity(), 10f);
                reportWeatherShow(mOptions);
            }
        }
    }

    public void updateMapSettings() {
        if (mHLLMap == null) {
            return;
        }
        //需要禁用所有的手势
        UiSettings uiSettings = mHLLMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setAllGesturesEnabled(false);
            //地图缩放插件隐藏
            uiSettings.setZoomControlsEnabled(false);
        }
        //地图3d建筑物显示关闭
        mHLLMap.setBuildingsEnabled(false);
        //地图自定义风格
        if (isNeedCustomMap()) {
            // The custom style id and path come from the base class and apply only when
            // isNeedCustomMap is true.
            mHLLMap.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            customMapStyleOptions.setCustomStyleId(getMapCustomStyleId());
            customMapStyleOptions.setCustomStylePath(getMapCustomStylePath());
            mHLLMap.setCustomMapStyle(customMapStyleOptions);
        } else {
            mHLLMap.setCustomMapStyleEnable(false);
        }
    }

    @Override
    public void updateOrderStatus(int orderStatus, PoiItem fromPoi) {
        super.updateOrderStatus(orderStatus, fromPoi);
        // Re-centers the map and re-shows the ripple for the new status, then validates params
        // with weather turned off (false, -1, -1), unlike updateBusinessOption.
        zoomMap();
        showRipple();
        OrderUtils.checkOrderParamsValid(orderStatus, getFromPoiItem(), getOrderId(),
                "周边运力", false, -1, -1);
    }
}
