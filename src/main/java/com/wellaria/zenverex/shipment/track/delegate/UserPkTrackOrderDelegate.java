/*
 * Shows one order on the tracking map: a pickup marker, one marker per destination, a car marker
 * turned toward pickup, an arced line from driver to pickup, and a button that refits the camera.
 * All of it is built in onMapLoadedFinish in a fixed order, and onDestroy tears it down. The
 * methods share state through fields: the driver and pickup positions are captured once, drawLine
 * stores the arc's points, and zoomMap reads all three to fit the camera. The markers, the line
 * manager and the button stay in fields so the teardown can remove them.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.airline.AirLineManager;
import com.wellaria.zenverex.airline.AirLineOption;
import com.wellaria.zenverex.airline.IAirLineManager;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.view.OrderPoiMarker;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class UserPkTrackOrderDelegate extends BaseTrackOrderMapDelegate {
    public static final String TAG = "UserPkOrderDelegate";
    /**
     * Returned by getSceneName and also sent with the zoom-button click report, so both use the
     * same label.
     */
    public static final String SCENE_NAME = "响应快页面";

    //起点
    private OrderPoiMarker fromMarker;
    //车
    private Marker carMarker;
    /**
     * Created in addZoomButton and attached to the map view's parent rather than to the map
     * itself, so teardown must detach it from that same parent.
     */
    private ImageView zoomResetButton;
    /**
     * Created lazily on the first drawLine call that passes the distance check, then reused; it
     * stays null when no line was ever drawn.
     */
    private IAirLineManager airLineManager;
    /**
     * Read from the options once the map has loaded; while null, the car marker and line are
     * skipped and the camera fits the pickup point alone.
     */
    private LatLng driverPosition;
    private LatLng fromPosition;
    /**
     * Points of the drawn arc; zoomMap adds them to the fit so the curve's bulge is not cut off at
     * the screen edge.
     */
    private List<LatLng> linePoints;


    /**
     * Adds no state of its own; all wiring is handled by the base delegate.
     */
    public UserPkTrackOrderDelegate(Activity context, TrackMapView hllMapView, MapOrderBusinessOption options, ViewGroup parentView,int mapHeadViewHeight,IOrderBusinessListener businessListener) {
        super(context, hllMapView, options, parentView,mapHeadViewHeight,businessListener);
        AppMethodBeat.i(4454642);
        AppMethodBeat.o(4454642);
    }

    /**
     * Holds markers only for destinations that have coordinates, and is emptied by removeToMarkers
     * before new markers are added.
     */
    private List<OrderPoiMarker> toMarkerList = new ArrayList<>();

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public String getSceneName() {
        return SCENE_NAME;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1163165070);
        super.onDestroy();
        removeMarkersAndLine();
        AppMethodBeat.o(1163165070);
    }

    @Override
    public void onMapLoadedFinish() {
        AppMethodBeat.i(405673846);
        super.onMapLoadedFinish();

        // Without options, driverPosition keeps its old value, which is null on the first load.
        if (mOptions != null) {
            driverPosition = mOptions.getFirstDriverLocation();
        }
        fromPosition = getFromLocation();
        MapLogger.getInstance().logInfoOffline(TAG, "driverPosition = " + GsonUtils2.toJson2(driverPosition) + ", fromPosition = " + fromPosition);

        // Order matters: both positions must be set before the car, line and fit steps, and
        // drawLine must run before zoomMap so that linePoints is filled when the camera is fitted.
        updateMapSettings();
        markFrom();
        markToList();
        addCarMarker();
        drawLine();
        addZoomButton();
        zoomMap();
        AppMethodBeat.o(405673846);
    }

    /**
     * 更新地图配置
     */
    public void updateMapSettings() {
        AppMethodBeat.i(1912663927);
        TrackMap mHLLMap = this.mHLLMap;
        if (mHLLMap == null) {
            AppMethodBeat.o(1912663927);
            return;
        }
        UiSettings uiSettings = mHLLMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setAllGesturesEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setScaleControlsEnabled(false);
        }
        this.mHLLMap.setBuildingsEnabled(false);
        // Chooses between the custom style and the default style; the style id and path both come
        // from the base class.
        if (isNeedCustomMap()) {
            this.mHLLMap.setCustomMapStyleEnable(true);
            CustomMapStyleOptions options = new CustomMapStyleOptions();
            options.setCustomStyleId(getMapCustomStyleId());
            options.setCustomStylePath(getMapCustomStylePath());
            this.mHLLMap.setCustomMapStyle(options);
        } else {
            this.mHLLMap.setCustomMapStyleEnable(false);
        }
        AppMethodBeat.o(1912663927);
    }



    /**
     * 添加车的 marker
     */
    private void addCarMarker() {
        AppMethodBeat.i(4611294);
        if (mHLLMap == null || driverPosition == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "addCarMarker mHLLMap or driverPosition is null");
            AppMethodBeat.o(4611294);
            return;
        }
        MarkerOptions carMarkerOption = new MarkerOptions()
                .zIndex(300)
                .position(driverPosition)
                .icon(getCarMarkerRes())
                .anchor(0.5f, 0.5f);
        carMarker = mHLLMap.addMarker(carMarkerOption);
        if (fromPosition != null && carMarker != null) {
            carMarker.setRotation((float) LatLonUtils.getAngle(driverPosition, fromPosition));
        }
        AppMethodBeat.o(4611294);
    }

    /**
     * 添加缩放按钮
     */
    private void addZoomButton() {
        AppMethodBeat.i(4471007);
        if (mHLLMapView == null || mActivity == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "addZoomButton mHLLMapView or mActivity is null");
            AppMethodBeat.o(4471007);
            return;
        }
        zoomResetButton = new ImageView(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dp(40f), DisplayUtils.dp(40f));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        zoomResetButton.setLayoutParams(params);
        //设置
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) zoomResetButton.getLayoutParams();
            if (mOptions != null && mOptions.getMapOptions() != null && mOptions.getMapOptions().getResetBtnPadding() != null && layoutParams != null) {
                Rect resetBtnPadding = mOptions.getMapOptions().getResetBtnPadding();
                if (resetBtnPadding != null) {
                    layoutParams.setMargins(resetBtnPadding.left, resetBtnPadding.top, resetBtnPadding.right, resetBtnPadding.bottom);
                }
                zoomResetButton.setLayoutParams(layoutParams);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        zoomResetButton.setImageResource(R.drawable.mbsp_order_zoom_button_img);
        // The hook call runs before the handler, so the click is recorded even if the handler
        // returns early.
        zoomResetButton.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onZoomButtonClick(v);
        });
        if (mHLLMapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mHLLMapView.getParent()).addView(zoomResetButton);
        }
        AppMethodBeat.o(4471007);
    }

    /**
     * Draws a curved line from the driver to the pickup, with its height set to 30% of the span
     * and built from 100 points. If the two points are 20 or less apart, the line is skipped.
     * Example: at a distance of 15 no arc is drawn, linePoints keeps its previous value, and
     * zoomMap fits only the two positions.
     */
    private void drawLine() {
        AppMethodBeat.i(341865925);
        if (driverPosition == null || fromPosition == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "drawLine driverPosition or fromPosition is null");
            AppMethodBeat.o(341865925);
            return;
        }
        if (mHLLMapView == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "drawLine mHLLMapView is null");
            AppMethodBeat.o(341865925);
            return;
        }
        double distance = HLLMapUtils.calculateLineDistance(driverPosition, fromPosition);
        if (distance <= 20) {
            MapLogger.getInstance().logInfoOffline(TAG, "drawLine distance <= 20");
            AppMethodBeat.o(341865925);
            return;
        }
        if (airLineManager == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "drawLine init airLineManager");
            airLineManager = new AirLineManager(mHLLMapView.getMap());
        }
        AirLineOption options = new AirLineOption();
        options.setStartPoint(driverPosition);
        options.setEndPoint(fromPosition);
        options.setArcHeightPercent(0.3);
        options.setPointCount(100);
        airLineManager.updateOptions(options);
        linePoints = airLineManager.drawAirLine();
        AppMethodBeat.o(341865925);
    }

    @SensorsDataInstrumented
    private void onZoomButtonClick(View v) {
        AppMethodBeat.i(4786737);
        if (mOptions != null&& mOptions.getOrderInfo()!=null) {
            OrderHLLMapSensorReport.reportDriverPkZoomButtonClicked(mOptions.getOrderInfo().getOrderId(), SCENE_NAME);
        }
        zoomMap();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4786737);
    }

    /**
     * 标记 from 点
     */
    private void markFrom() {
        AppMethodBeat.i(722555652);
        if (getFromLocation() == null) {
            AppMethodBeat.o(722555652);
            return;
        }
        if (fromMarker != null) {
            fromMarker.remove();
        }
        fromMarker = new OrderPoiMarker(mActivity, mHLLMap, getFromMarkerRes(), getFromPoiItem(), 1, 1);
        AppMethodBeat.o(722555652);
    }

    /**
     * 标记 to 点
     */
    private void markToList() {
        AppMethodBeat.i(4801926);
        List<PoiItem> toLocationList = getToLocationList();
        if (CollectionUtils.isEmpty(toLocationList)) {
            AppMethodBeat.o(4801926);
            return;
        }
        removeToMarkers();
        for (int i = 0; i < toLocationList.size(); i++) {
            PoiItem poiItem = toLocationList.get(i);
            if (poiItem == null||poiItem.getLatLng()==null) {
                continue;
            }
            if (toMarkerList != null) {
                toMarkerList.add(new OrderPoiMarker(mActivity, mHLLMap, getToMarkerRes(i), poiItem, i + 50, i + 50));
            }
        }
        AppMethodBeat.o(4801926);
    }

    /**
     * Removes the map objects but leaves the fields set. The button is detached only if the map
     * view still has a ViewGroup parent.
     */
    private void removeMarkersAndLine() {
        AppMethodBeat.i(4809638);
        if (carMarker != null) {
            carMarker.remove();
        }
        if (fromMarker != null) {
            fromMarker.remove();
        }
        removeToMarkers();
        if (airLineManager != null) {
            airLineManager.removeAirLine();
        }
        if (mHLLMapView != null && zoomResetButton != null && mHLLMapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mHLLMapView.getParent()).removeView(zoomResetButton);
        }
        AppMethodBeat.o(4809638);
    }

    /**
     * Clears the list after removing each marker, so a later markToList starts with an empty list.
     */
    private void removeToMarkers() {
        AppMethodBeat.i(4760569);
        if (CollectionUtils.isEmpty(toMarkerList)) {
            AppMethodBeat.o(4760569);
            return;
        }
        for (OrderPoiMarker toMarker : toMarkerList) {
            if (toMarker != null) {
                toMarker.remove();
            }
        }
        toMarkerList.clear();
        AppMethodBeat.o(4760569);
    }


    /**
     * 地图 fit 到合适的缩放等级
     */
    private void zoomMap() {
        AppMethodBeat.i(4582791);
        if (fromPosition == null || mHLLMap == null || mOptions == null || mOptions.getMapOptions() == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "zoomMap return");
            AppMethodBeat.o(4582791);
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(fromPosition);
        if (driverPosition != null) {
            latLngList.add(driverPosition);
        }
        if (!CollectionUtils.isEmpty(linePoints)) {
            latLngList.addAll(linePoints);
        }
        MapLogger.getInstance().logInfoOffline(TAG, "zoomMap padding = " + GsonUtils2.toJson2(mOptions.getMapOptions().getPadding()));

        mHLLMap.zoomFitMap(latLngList, mOptions.getMapOptions().getPadding(), 400);
        AppMethodBeat.o(4582791);
    }
}
