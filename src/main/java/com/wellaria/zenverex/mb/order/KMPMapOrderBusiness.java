/*
 * Drives an order-tracking map screen through a KMPTrackMapOrderBusiness delegate. init stores the
 * options and converts their source, destination and first driver coordinates from WGS84 to GCJ02.
 * onCreate inflates the layout, creates the map view and builds a KMPMapDelegateImpl. The first
 * setOrderStatus creates the tracking delegate; after that, each status change maps the status to
 * a KMPOrderType, swaps the assigning ripple or PK zoom-button helpers when that type changes, and
 * pushes a converted KMPOrder to the delegate. Delegate callbacks for car moves, weather, driver
 * location and EDA/ETA requests are turned back into IOrderBusinessListener and
 * IEdaEtaProcessHandler calls, and a static counter raised by init and lowered by onDestroy
 * decides when the global coordinate type goes back to BD09LL.
 */
package com.wellaria.zenverex.mb.order;

import map.sdk.MapLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bellelor.kmp.base.map.KMPMapDelegateImpl;
import com.bellelor.kmp.base.util.KMPBMapLatLngConvertDelegateImpl;
import com.bellelor.kmp.base.util.KMPResourceUtil;
import com.bellelor.kmp.base.util.TXKMPConvertUtil;
import com.bellelor.kmp.business.shtx.view.KMPEdaEtaInfoWindow;
import com.bellelor.map.kmp.base.util.KMPConvertUtil;
import com.bellelor.map.kmp.common.core.delagate.map.KMPOnMapLoadedListener;
import com.bellelor.map.kmp.common.core.delagate.marker.KMPMarkerDelegate;
import com.bellelor.map.kmp.track.base.driver.model.KMPDriverLocation;
import com.bellelor.map.kmp.track.base.driver.model.KMPLocateDriver;
import com.bellelor.map.kmp.track.base.weather.model.KMPWeatherElement;
import com.bellelor.map.kmp.track.entry.IEdaEtaProcessCallBack;
import com.bellelor.map.kmp.track.entry.KMPDriverCarData;
import com.bellelor.map.kmp.track.entry.KMPEdaEtaProcessHandler;
import com.bellelor.map.kmp.track.entry.KMPMapOrderBusinessOption;
import com.bellelor.map.kmp.track.entry.KMPTrackListener;
import com.bellelor.map.kmp.track.entry.KMPTrackMapOrderBusiness;
import com.bellelor.map.kmp.track.entry.order.model.KMPOrder;
import com.bellelor.map.kmp.track.entry.order.model.KMPOrderType;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.delegate.IMoveDelegate;
import com.wellaria.zenverex.mb.shipmentTracking.R;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives tracking events as the KMPTrackListener registered on the delegate, and serves the host
 * screen through IMapOrderBusiness, whose lifecycle calls (onCreate, onResume, onPause, onDestroy)
 * the host must forward in order.
 */
public class KMPMapOrderBusiness extends KMPTrackListener implements IMapOrderBusiness {

    private static final String TAG = "KMPMapOrderBusiness";
    protected MapOrderBusinessOption mOptions;//已做底图和坐标系转换
    protected MapOrderBusinessOption mOriginOptions;    //原始的参数，未做底图和坐标系转换
    protected TrackMap mHLLMap;
    protected TrackMapView mHLLMapView;
    /**
     * Static, so it is shared by every instance: init adds one and onDestroy subtracts one, and
     * the SDK coordinate type is reset to BD09LL only when it falls back to zero.
     */
    private static int trackId = 0;
    private IOrderBusinessListener mListener;
    protected View mRootView;
    private IEdaEtaProcessHandler mProcessHandler;
    protected Activity mActivity;
    /**
     * True between onResume and onPause; setOrderStatus reads it so that a delegate created while
     * the screen is already resumed is resumed at once.
     */
    private boolean hasResume;

    private ViewGroup mMapContainer;
    private KMPMapDelegateImpl kmpMapDelegate;
    private KMPTrackMapOrderBusiness mTrackOrderMapDelegate;

    private KMPAssigningDelegate kmpAssigningDelegate;
    private KMPEdaEtaInfoWindow kmpEdaEtaInfoWindow;
    private KMPPkDelegate kmpPkDelegate;

    /**
     * Stays -1 until setOrderStatus has run; updateBusinessOption only overrides the new order's
     * status when this is not -1.
     */
    private int orderStatus = -1;
    @Nullable
    private KMPOrderType orderType = null;

    /**
     * Set once the map reports it has loaded; onUpdateOrderUI reads it so an assigning delegate
     * created later still receives setOnMapLoaded.
     */
    private boolean onMapLoaded;

    public KMPMapOrderBusiness(Activity activity) {
        mActivity = activity;
        MapLogger.getInstance().logInfoOffline(TAG, "KMPMapOrderBusiness create");
    }

    @Override
    public void init(MapOrderBusinessOption options, IOrderBusinessListener listener) {
        // Delegates to the three-argument init with no move delegate.
        init(options, null, listener);
    }

    /**
     * 将坐标由WGS84转换为GCJ02
     */
    private void convertMapLatLngBySource(PoiItem poiItem) {
        // Items without coordinates are left untouched. Otherwise the PoiItem is updated in place
        // through latLng(...), so the caller's own object holds GCJ02 values afterwards.
        if (poiItem == null || poiItem.getLatLng() == null) {
            return;
        }
        LatLng latlng = CoordinateConverter.convert(CoordinateType.WGS84,
                CoordinateType.GCJ02, poiItem.getLatLng().getLatitude(), poiItem.getLatLng().getLongitude());
        poiItem.latLng(latlng);
    }

    private MapOrderBusinessOption coordConvert(MapOrderBusinessOption options) {
        // No copy is made: the passed options object itself is changed and returned, so the
        // caller's options and the returned value are the same object.
        MapOrderBusinessOption mapOrderBusinessOption = options;
        if (mapOrderBusinessOption.getOrderInfo() == null) {
            return mapOrderBusinessOption;
        }
        //source
        PoiItem source = mapOrderBusinessOption.getOrderInfo().getFromPoiItem();
        convertMapLatLngBySource(source);

        //destinations
        List<PoiItem> destinations = mapOrderBusinessOption.getOrderInfo().getToPoiItemList();
        if (!CollectionUtils.isEmpty(destinations)) {
            for (int i = 0; i < destinations.size(); i++) {
                PoiItem poiItem = destinations.get(i);
                convertMapLatLngBySource(poiItem);
            }
        }
        //driver
        LatLng firstDriverLocation = mapOrderBusinessOption.getFirstDriverLocation();
        // When checkLonLatInvalid returns true the driver location is converted; in every other
        // case the first driver location is cleared to null rather than kept.
        if (LatLonUtils.checkLonLatInvalid(firstDriverLocation)) {
            LatLng latlng = CoordinateConverter.convert(CoordinateType.WGS84,
                    CoordinateType.GCJ02, firstDriverLocation.getLatitude(),
                    firstDriverLocation.getLongitude());
            mapOrderBusinessOption.setFirstDriverLocation(latlng);
        } else {
            mapOrderBusinessOption.setFirstDriverLocation(null);
        }

        return mapOrderBusinessOption;
    }

    @Override
    public void init(@NonNull MapOrderBusinessOption options, IMoveDelegate moveDelegate, IOrderBusinessListener listener) {
        // Counted on every init call, so each init must be matched by one onDestroy for the BD09LL
        // reset at zero to happen.
        trackId++;
        // Built through the Builder before coordConvert runs, because coordConvert changes the
        // passed options in place.
        mOriginOptions = new MapOrderBusinessOption.Builder(options).build();
        MapLogger.getInstance().logInfoOffline(TAG, "init: option=" + options);

        mOptions = coordConvert(options);
        mListener = listener;
        mOptions.setMapType(UserOrderMapUtils.isUseHllMapNew() ? MapType.MAP_TYPE_HLL : MapType.MAP_TYPE_BD);
        // Both the SDK coordinate type and HLLMapView.BUSINESS_COORDINATE are static settings, so
        // setting them here affects every map in the process.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;

        KMPResourceUtil.Companion.updateOrderResource(options.getOrderOverlayOptions());
    }

    @Override
    public void onCreate(ViewGroup container, Toolbar toolbar, Bundle savedInstanceState) {
        // Does nothing without an activity or container, which leaves mHLLMapView null;
        // setOrderStatus then returns early on every call.
        if (mActivity == null || container == null) {
            return;
        }
        MapLogger.getInstance().logInfoOffline(TAG, "onCreate");
        // Because a root is passed, the inflated layout is attached to the container directly.
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.kmp_order_map_track_business_base_view, container);
        mHLLMapView = mRootView.findViewById(R.id.map);

        mMapContainer = mRootView.findViewById(R.id.container);
        // The kmp_test view is only made visible in debug builds.
        if (AppVersionUtil.isDebugVersion()) {
            mRootView.findViewById(R.id.kmp_test).setVisibility(View.VISIBLE);
        }

        MapType mapType;
        if (UserOrderMapUtils.isUseHllMapNew()) {
            mapType = MapType.MAP_TYPE_HLL;
        } else {
            mapType = MapType.MAP_TYPE_BD;
        }

        mHLLMapView.onCreate(savedInstanceState, mapType,
                CoordinateType.GCJ02, mapType1 -> {
                    UserOrderMapUtils.closeHllMap();
                    mOptions.setMapType(mapType1);
                }, MapType.MAP_TYPE_BD, "UserOrderMap");

        mHLLMap = mHLLMapView.getTrackMap();
        if (mHLLMap != null) {
            // This setMapType(3) call runs only when the HLL map is in use.
            if (UserOrderMapUtils.isUseHllMapNew()) {
                mHLLMap.setMapType(3);
            }
        }

        createKmpMapDelegate();
    }

    /**
     * Does nothing when the map is not ready yet or a delegate already exists. It is called from
     * onCreate, and again from setOrderStatus if the first attempt found no map.
     */
    private void createKmpMapDelegate() {
        HLLMap hllMap = mHLLMapView.getMap();
        if (hllMap != null && kmpMapDelegate == null) {
            kmpMapDelegate = new KMPMapDelegateImpl(hllMap, new KMPBMapLatLngConvertDelegateImpl(hllMap));
            kmpMapDelegate.addMapLoadListener(new KMPOnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    MapLogger.getInstance().logInfoOffline(TAG, "createKmpMapDelegate onMapLoaded");
                    // Recorded so that an assigning delegate created after this point, in
                    // onUpdateOrderUI, can still be told the map has loaded.
                    onMapLoaded = true;
                    UiSettings uiSettings = hllMap.getUiSettings();
                    if (uiSettings != null) {
                        uiSettings.setCompassEnabled(false);   //设置指南针
                    }

                    // This local shadows the outer hllMap and reads mHLLMap at load time, because
                    // the map may have been torn down before the load callback fires.
                    TrackMap hllMap = mHLLMap;
                    if (hllMap == null) {
                        return;
                    }
                    hllMap.setBuildingsEnabled(false);
                    // Chooses the custom style when KMPMapStyleUtils.isNeedCustomMap accepts the
                    // current options; otherwise custom styling is switched off.
                    if (KMPMapStyleUtils.isNeedCustomMap(mOptions)) {
                        mHLLMap.setCustomMapStyleEnable(true);
                        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
                        customMapStyleOptions.setCustomStyleId(KMPMapStyleUtils.getMapCustomStyleId());
                        customMapStyleOptions.setCustomStylePath(KMPMapStyleUtils.getMapCustomStylePath());
                        mHLLMap.setCustomMapStyle(customMapStyleOptions);
                    } else {
                        mHLLMap.setCustomMapStyleEnable(false);
                    }

                    // Covers an assigning delegate created before the map loaded; the opposite
                    // order is handled in onUpdateOrderUI.
                    if (kmpAssigningDelegate != null) {
                        kmpAssigningDelegate.setOnMapLoaded();
                    }

                }
            });
        }
    }

    /**
     * 恶劣天气处理
     *
     * @param weathers weathers
     * @return List<BadWeatherData>
     */
    private List<BadWeatherData> generateBadWeatherData(@Nullable KMPWeatherElement[] weathers) {
        // A null array gives an empty list, never null. Null elements are skipped, so an array of
        // [a, null, b] gives two entries.
        List<BadWeatherData> badWeatherDataList = new ArrayList<>();
        if (weathers == null) {
            return badWeatherDataList;
        }
        for (KMPWeatherElement element : weathers) {
            if (element == null) {
                continue;
            }
            BadWeatherData badWeatherData = new BadWeatherData();
            badWeatherData.setBadWeatherType(element.getOverlayType());
            badWeatherData.setBadWeatherIntensity(element.getOverlayIntensity());
            badWeatherDataList.add(badWeatherData);
        }
        return badWeatherDataList;
    }

    /**
     * 更新订单
     *
     * @param orderStatus
     */
    @Override
    public void setOrderStatus(int orderStatus) {
        // Passes a null destination, which convertMapLatLngBySource ignores.
        this.setOrderStatus(orderStatus, null);
    }

    @Override
    public void setOrderStatus(int orderStatus, PoiItem destination) {
        // Any missing view, map or option makes the call a silent no-op, so calls made before
        // onCreate and init have finished are dropped.
        if (mActivity == null || mHLLMapView == null || mHLLMap == null || mMapContainer == null || mHLLMapView.getMap() == null
                || mOptions == null) {
            return;
        }

        // Runs before the order type is worked out, so the status stored in mOptions matches the
        // one passed in.
        updateOrderInfo(orderStatus, destination);

        this.orderStatus = orderStatus;

        MapLogger.getInstance().logInfoOffline(TAG, "setOrderStatus()  orderStatus = " + orderStatus + "; destination = " + destination);

        KMPOrderType dmkOrderType = getKmpOrderType(orderStatus);

        // The tracking delegate is created lazily on the first status update, once the order type
        // is known, because its constructor needs that type.
        if (mTrackOrderMapDelegate == null) {
            try {
                KMPMapOrderBusinessOption kmpOption = TXKMPConvertUtil.Companion.businessOptionToKmp(mOptions);
                MapLogger.getInstance().logInfoOffline(TAG, "setOrderStatus: kmpOption=" + kmpOption);

                if (kmpMapDelegate == null) {
                    createKmpMapDelegate();
                }

                mTrackOrderMapDelegate = new KMPTrackMapOrderBusiness(kmpMapDelegate, dmkOrderType, kmpOption);
                mTrackOrderMapDelegate.setTrackListener(this);
                mTrackOrderMapDelegate.setEdaEtaProcessHandler(kmpEdaEtaProcessHandler);
                // If onResume already ran before the delegate existed, it is resumed here, because
                // the onResume forwarding found nothing to resume.
                if (hasResume) {
                    mTrackOrderMapDelegate.onResume();
                }
            } catch (Exception e) {
                // A failure here is only logged; mTrackOrderMapDelegate stays null, and the next
                // setOrderStatus tries to create it again.
                MapLogger.getInstance().logInfoOffline(TAG, "createKmpMapDelegate()  exception = " + e);
            }
        }

        if (mTrackOrderMapDelegate == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "setOrderStatus delegate=null");
            return;
        }


        KMPOrderType temp = orderType;
        // On the first call temp is null: the UI helpers are set up, but updateOrderType is
        // skipped because the delegate was just built with this type. Later changes, for example
        // moveCarOrder to dmkOrder, call both.
        if (temp != dmkOrderType) {
            orderType = dmkOrderType;
            onUpdateOrderUI(dmkOrderType);
            if (temp != null) {
                mTrackOrderMapDelegate.updateOrderType(dmkOrderType);
            }
        }

        // Sent on every call, even when the type has not changed, so the delegate always gets the
        // latest status and order data.
        KMPOrder order = TXKMPConvertUtil.Companion.orderInfoToKmp(mOptions);
        MapLogger.getInstance().logInfoOffline(TAG, "setOrderStatus: kmpOrder=" + (order == null ? "null" : order.toString()));
        mTrackOrderMapDelegate.updateOrder(order);
    }

    /**
     * 更新订单数据options中的订单状态
     *
     * @param orderStatus orderStatus
     * @param destination destination
     */
    private void updateOrderInfo(int orderStatus, PoiItem destination) {
        // The status is written into both option sets so that getBusinessOption also reports it.
        // The given destination is only converted in place.
        if (mOptions != null && mOptions.getOrderInfo() != null) {
            OrderInfo orderInfo = mOptions.getOrderInfo();
            orderInfo.setOrderStatus(orderStatus);
            MapLogger.getInstance().logInfoOffline(TAG, "updateOrderInfo:source inNode=" + orderInfo.getInNode());

            /**
             * 坐标系转换
             */
            convertMapLatLngBySource(destination);
        }

        if (mOriginOptions != null && mOriginOptions.getOrderInfo() != null) {
            OrderInfo orderInfo = mOriginOptions.getOrderInfo();
            orderInfo.setOrderStatus(orderStatus);
        }
    }

    @NonNull
    private KMPOrderType getKmpOrderType(int orderStatus) {
        // The checks run in a fixed order and the first match wins. Status 0 gives PKOrder or
        // moveCarOrder; for any other status the checks run transfer, reservation, driverless,
        // porter, then small car, and dmkOrder is the default. A transfer order that is also a
        // reservation becomes transferOrder.
        KMPOrderType kmpOrderType = KMPOrderType.dmkOrder;

        if (orderStatus == 0) {
            if (mOptions.isDriverPk()) {
                kmpOrderType = KMPOrderType.PKOrder;
            } else {
                kmpOrderType = KMPOrderType.moveCarOrder;
            }
        } else if (OrderUtils.isTransferOrder(mOptions)) {
            kmpOrderType = KMPOrderType.transferOrder;
        } else if (OrderUtils.isReservationOrder(mOptions)) {
            kmpOrderType = KMPOrderType.reservationOrder;
        } else if (OrderUtils.isHLLDriverless(mOptions.getOrderInfo())) {
            kmpOrderType = KMPOrderType.autoCarOrder;
        } else if (OrderUtils.isPaoTui(mOptions)) {
            kmpOrderType = KMPOrderType.porterOrder;
        } else if (OrderUtils.isXlSmallCar(mOptions)) {
            kmpOrderType = KMPOrderType.smallCarOrder;
        }

        return kmpOrderType;
    }


    private void onUpdateOrderUI(KMPOrderType kmpOrderType) {
        // A finishing activity or a missing container skips all helper changes, so old helpers
        // stay until onDestroy.
        if (mActivity == null || mActivity.isFinishing() || mMapContainer == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "onUpdateOrderUI: activity isFinishing");
            return;
        }

        try {
            // Only called when the type changes, so a new ripple helper is created each time the
            // type becomes moveCarOrder. Any other type destroys an existing one.
            if (kmpOrderType == KMPOrderType.moveCarOrder) {
                kmpAssigningDelegate = new KMPAssigningDelegate(mOptions);
                kmpAssigningDelegate.addRippleView(mActivity, mMapContainer);
                // The map may have loaded before this helper existed, so the load is reported
                // here; otherwise it would never be told.
                if (onMapLoaded) {
                    kmpAssigningDelegate.setOnMapLoaded();
                }
            } else if (kmpAssigningDelegate != null) {
                kmpAssigningDelegate.onDestroy();
                kmpAssigningDelegate = null;
            }

            if (kmpOrderType == KMPOrderType.PKOrder) {
                kmpPkDelegate = new KMPPkDelegate(mActivity, mOptions);
                kmpPkDelegate.setClickBtnListener(onPkClickListener);
                kmpPkDelegate.addZoomButton(mMapContainer);
            } else if (kmpPkDelegate != null) {
                // The click listener is cleared before onDestroy so the old zoom button cannot
                // keep calling back into this object.
                kmpPkDelegate.setClickBtnListener(null);
                kmpPkDelegate.onDestroy();
                kmpPkDelegate = null;
            }
        } catch (Exception exception) {
            MapLogger.getInstance().logInfoOffline(TAG, "onUpdateOrderUI: KMPOrderType=" + kmpOrderType + ",exception=" + exception);
        }
    }

    @Override
    @Deprecated
    public MapOrderBusinessOption getBusinessOption() {
        // Returns the options as set by init or updateBusinessOption, with the status that
        // updateOrderInfo writes into them.
        return mOriginOptions;
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption options) {
        if (options == null) {
            return;
        }

        // Refreshes the order resources before the options are replaced, as init does.
        KMPResourceUtil.Companion.updateOrderResource(options.getOrderOverlayOptions());
        mOriginOptions = new MapOrderBusinessOption.Builder(options).build();

        MapLogger.getInstance().logInfoOffline(TAG, "updateBusinessOption: option=" + options);
        // options and mOptions are now the same object, because coordConvert converts in place;
        // the assigning delegate below therefore receives the converted coordinates.
        mOptions = coordConvert(options);
        if (UserOrderMapUtils.isUseHllMapNew()) {
            mOptions.setMapType(MapType.MAP_TYPE_HLL);
        } else {
            mOptions.setMapType(MapType.MAP_TYPE_BD);
        }

        if (mTrackOrderMapDelegate != null) {
            KMPOrder order = TXKMPConvertUtil.Companion.orderInfoToKmp(mOptions);
            // The new options may carry a stale status, so the last status from setOrderStatus
            // wins once there has been one.
            if (order != null && orderStatus != -1) {
                order.setOrderStatus(orderStatus);
            }
            MapLogger.getInstance().logInfoOffline(TAG, "updateBusinessOption: kmpOrder=" + (order == null ? "null" : order.toString()));
            mTrackOrderMapDelegate.updateOrder(order);
            // Weather is pushed only while a tracking delegate exists; before the first
            // setOrderStatus it is not pushed.
            updateWeather();
        }

        if (kmpAssigningDelegate != null) {
            kmpAssigningDelegate.updateBusinessOption(options);
        }
    }


    @Override
    public void updateMapOptions(MapOptions mapOptions) {
        // Applied to both option sets so that later conversions and getBusinessOption agree.
        if (mOptions != null) {
            mOptions.setMapOptions(mapOptions);
        }

        if (mOriginOptions != null) {
            mOriginOptions.setMapOptions(mapOptions);
        }

        if (mTrackOrderMapDelegate != null) {
            // Converted from mOptions, which holds the GCJ02 coordinates, not from mOriginOptions.
            KMPMapOrderBusinessOption kmpOption = TXKMPConvertUtil.Companion.businessOptionToKmp(mOptions);
            MapLogger.getInstance().logInfoOffline(TAG, "updateMapOptions: kmpOption=" + kmpOption);
            mTrackOrderMapDelegate.updateMapBusinessOption(kmpOption);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mHLLMapView != null) {
            mHLLMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        MapLogger.getInstance().logInfoOffline(TAG, "onResume()");
        hasResume = true;
        // These static coordinate settings are set again on every resume, not only in init, since
        // they are process-wide and can be changed elsewhere.
        SDKInitializer.setCoordType(CoordType.GCJ02);
        HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
        if (mHLLMapView != null) {
            mHLLMapView.onResume();
        }

        // Read into a local first so the null check and the call use the same reference.
        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            kmpDelegate.onResume();
        }
    }

    @Override
    public void onPause() {
        MapLogger.getInstance().logInfoOffline(TAG, "onPause");
        if (mHLLMapView != null) {
            mHLLMapView.onPause();
        }

        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            kmpDelegate.onPause();
        }
        // Cleared after pausing, so a delegate created while paused is not resumed by
        // setOrderStatus.
        hasResume = false;
    }

    @Override
    public void onDestroy() {
        // The helpers are torn down first, then the tracking delegate, then the map view they draw
        // on.
        if (kmpAssigningDelegate != null) {
            kmpAssigningDelegate.onDestroy();
            kmpAssigningDelegate = null;
        }

        if (kmpPkDelegate != null) {
            kmpPkDelegate.setClickBtnListener(null);
            kmpPkDelegate.onDestroy();
            kmpPkDelegate = null;
        }

        if (kmpEdaEtaInfoWindow != null) {
            kmpEdaEtaInfoWindow.onDestroy();
            kmpEdaEtaInfoWindow = null;
        }

        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            // Both callbacks are detached before onDestroy so the delegate cannot call back into
            // this object while it is being torn down.
            kmpDelegate.setTrackListener(null);
            kmpDelegate.setEdaEtaProcessHandler(null);
            kmpDelegate.onDestroy();
            mTrackOrderMapDelegate = null;
            MapLogger.getInstance().logInfoOffline(TAG, "mTrackOrderMapDelegate onDestroy");
        }

        if (mHLLMapView != null) {
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null) {
                // Location display is switched off before the map view is destroyed.
                hllMap.setMyLocationEnabled(false);
            }
            mHLLMapView.onDestroy();
        }
        MapLogger.getInstance().logInfoOffline(TAG, "onDestroy trackId = " + trackId);
        trackId -= 1;
        // Only when the last instance counted by init is destroyed is the global coordinate type
        // set back to BD09LL.
        if (trackId == 0) {
            SDKInitializer.setCoordType(CoordType.BD09LL);
        }

    }


    /**
     * 设置EDA/ETA处理回调
     */
    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler processHandler) {
        // The delegate is given the kmpEdaEtaProcessHandler wrapper, which reads mProcessHandler
        // on each call, so storing a new handler here works even before the delegate exists.
        mProcessHandler = processHandler;
        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            kmpDelegate.setEdaEtaProcessHandler(kmpEdaEtaProcessHandler);
        }
    }

    @Override
    public void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback callback) {
        // A null callback or a map that is not ready means no snapshot is taken and the callback
        // is never invoked.
        if (mHLLMapView != null && callback != null) {
            HLLMap hllMap = mHLLMapView.getMap();
            if (hllMap != null) {
                hllMap.snapshot(callback);
            }
        }
    }

    public HLLMapView getHLLMapView() {
        return mHLLMapView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions,
                                           @NonNull @NotNull int[] grantResults) {
    }

    /**
     * Attached to the PK zoom button; it resets the zoom only while a tracking delegate exists.
     */
    private final View.OnClickListener onPkClickListener = view -> {
        MapLogger.getInstance().logInfoOffline(TAG, "pk reset onClick");
        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            kmpDelegate.resetMapZoom();
        }
    };

    @Override
    public void onDriverCarMove(KMPDriverCarData carData, KMPMarkerDelegate markerDelegate) {
        // Without a listener nothing is done, not even the info window update.
        if (mListener == null || carData == null) {
            return;
        }

        TrackMap hllMap = mHLLMap;
        if (hllMap != null) {
            KMPEdaEtaInfoWindow kmpInfo = kmpEdaEtaInfoWindow;
            // The info window is tied to one marker delegate: it is reused while the marker stays
            // the same and destroyed and rebuilt when the delegate passes a different one.
            if (kmpInfo == null) {
                kmpEdaEtaInfoWindow = new KMPEdaEtaInfoWindow(mActivity, hllMap.getMapType(), markerDelegate);
            } else if (kmpInfo.getMarkerDelegate() != markerDelegate) {
                kmpEdaEtaInfoWindow.onDestroy();
                kmpEdaEtaInfoWindow = new KMPEdaEtaInfoWindow(mActivity, hllMap.getMapType(), markerDelegate);
            }

            // A failed info window update is only logged, so the listener below still gets the
            // time and distance.
            try {
                kmpEdaEtaInfoWindow.updateEtaEda(carData);
            } catch (Exception e) {
                MapLogger.getInstance().logInfoOffline(TAG, "updateEtaEda error= " + e);
            }
            // The distance is truncated, not rounded, when cast to int: 1234.9 is reported as
            // 1234.
            mListener.onTimeAndDistanceUpdated((int) carData.getDistance(), carData.getDuration());
        }
    }

    private void updateWeather() {
        // The type and intensity come from the current converted options, so updateBusinessOption
        // calls this only after mOptions has been replaced.
        int weatherType = mOptions.getWeatherType();
        int weatherIntensity = mOptions.getWeatherIntensity();
        MapLogger.getInstance().logInfoOffline(TAG, "updateWeather() weatherType=" + weatherType + ",weatherIntensity="
                + weatherIntensity);
        KMPTrackMapOrderBusiness kmpDelegate = mTrackOrderMapDelegate;
        if (kmpDelegate != null) {
            kmpDelegate.updateWeather(KMPConvertUtil.Companion.weatherOptionToKmp(weatherIntensity, weatherType, 10));
        }
    }

    @Override
    public void onWeathersUpdated(@Nullable KMPWeatherElement[] weathers) {
        if (mListener == null) {
            return;
        }

        MapLogger.getInstance().logInfoOffline(TAG, "onWeathersUpdated");
        // Listener must be set; a null array still yields a call with an empty list.
        mListener.onWeathersUpdated(generateBadWeatherData(weathers));
    }

    @Override
    public void onDriverLocationUpdated(@Nullable KMPLocateDriver driver) {
        if (mListener == null) {
            return;
        }

        // A riskScene of -1 means no listener call is made.
        if (driver == null || driver.getRiskScene() == -1) {
            return;
        }

        KMPDriverLocation location = driver.getLat_lon();
        // Locations that LatLonUtils.isValid rejects are dropped, so the listener only hears about
        // drivers with usable coordinates.
        if (location == null || !LatLonUtils.isValid(new LatLng(location.getLat(), location.getLon()))) {
            return;
        }
        MapLogger.getInstance().logInfoOffline(TAG, "onDriverLocationUpdated: RiskScene=" + driver.getRiskScene());
        mListener.onDriverLocationUpdated(0, true, driver.getRiskScene());
    }

    /**
     * Adapts the delegate's EDA/ETA requests to the handler set through setEdaEtaProcessHandler,
     * reading mProcessHandler on each call rather than capturing it.
     */
    private final KMPEdaEtaProcessHandler kmpEdaEtaProcessHandler = new KMPEdaEtaProcessHandler() {
        @Override
        public void processEdaEta(double distance, int orderStatus, IEdaEtaProcessCallBack callBack) {
            if (callBack == null) {
                return;
            }

            if (mProcessHandler != null) {
                // The distance is truncated to int before it is handed on, so 987.6 becomes 987.
                mProcessHandler.processEdaEta((int) distance, orderStatus, info -> {
                    // A null result from the handler is passed on as null rather than converted.
                    if (info == null) {
                        callBack.onFinish(null);
                        return;
                    }
                    callBack.onFinish(TXKMPConvertUtil.Companion.kmpToEtaEdaInfo(info.getRet(), info.getDistance(), info.getMaxTime(), info.getMinTime()));
                });
            } else {   //未设置处理器时返回空结果
                callBack.onFinish(null);
            }
        }
    };
}
