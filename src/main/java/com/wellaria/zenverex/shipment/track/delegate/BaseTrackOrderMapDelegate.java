/*
 * Abstract base for the map delegates of an order-tracking screen. It holds the activity, map
 * view, business options and current order status, and derives marker images, locations, padding,
 * line width and order flags from MapOrderBusinessOption, with built-in defaults. The constructor
 * inflates the subclass layout and hooks map loading to onMapLoadedFinish. The bad-weather flow
 * runs queryBadWeather, then BadWeatherManager, then the callback field. That callback shows the
 * first weather as an animation, forwards the data to the listener and reports it, handling at
 * most one result per delegate through hasShowBadWeather. onDestroy marks the delegate destroyed,
 * so later replies are ignored and the pending overlay removal is cancelled.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.options.OrderOverlayOptions;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;
import com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import com.wellaria.zenverex.shipment.track.model.BadWeatherInfo;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTrackOrderMapDelegate implements ITrackOrderMapDelegate {
    private final String TAG = BaseTrackOrderMapDelegate.class.getSimpleName();
    protected Activity mActivity;
    protected TrackMapView mHLLMapView;
    protected TrackMap mHLLMap;
    protected View mRootView;
    protected MapOrderBusinessOption mOptions;
    protected IEdaEtaProcessHandler mEdaEtaProcessHandler;
    protected int mOrderStatus; // 当前的订单状态
    /**
     * Created in the constructor and used for both the query and the overlay; onDestroy cancels
     * its timer.
     */
    private BadWeatherManager mBadWeatherManager;

    /**
     * Set once the map reports it has loaded; no code here clears it.
     */
    protected boolean isMapLoadFinish;

    /**
     * Once-only guard: queryBadWeather stops sending and the callback stops handling replies after
     * the first successful reply.
     */
    private boolean hasShowBadWeather;

    // 上层业务处理回调
    protected final IOrderBusinessListener mListener;

    /**
     * Handles a reply only when resultCode is 0, there is a body, no reply was handled yet, the
     * delegate is not destroyed and the map view exists.
     */
    private BadWeatherManager.BadWeatherQueryCallback mBadWeatherQueryCallback = new BadWeatherManager.BadWeatherQueryCallback() {
        @Override
        public void handleBadWeatherResult(int resultCode, BadWeatherInfo response) {
            if (resultCode == 0 && response != null
                    && !hasShowBadWeather && !isDestroyed() && mHLLMapView != null) {
                // Set before the list check, so a successful reply whose detail list is empty
                // still ends all later queries.
                hasShowBadWeather = true;
                List<BadWeatherInfo.BadWeatherDetailInfo> badWeatherDetailInfos = response.getBadWeatherDetailInfos();
                if (CollectionUtils.isEmpty(badWeatherDetailInfos))
                    return;
                // For showType 1, only the first detail gives the animation and the listener data.
                // For any other value the list generated below is empty, so the listener is
                // skipped but the report still runs.
                int showType = response.getShowType();
                // 显示动画，仅显示一种天气
                if (showType == 1) {
                    BadWeatherInfo.BadWeatherDetailInfo badWeatherDetailInfo = badWeatherDetailInfos.get(0);
                    if (badWeatherDetailInfo != null) {
                        mBadWeatherManager.showBadWeatherAnimation(mHLLMapView.getMap(),
                                badWeatherDetailInfo.getOverlayType(), badWeatherDetailInfo.getOverlayIntensity());
                    }
                }
                // 同时回调上层业务处理
                if (mListener != null) {
                    List<BadWeatherData> badWeatherDataList = generateBadWeatherData(badWeatherDetailInfos, showType);
                    if (!CollectionUtils.isEmpty(badWeatherDataList))
                        mListener.onWeathersUpdated(badWeatherDataList);
                }
                // The order id falls back to "" when no order info is set, so the report always
                // gets a non-null id.
                String orderId = getOrderInfo() != null ? getOrderInfo().getOrderId() : "";
                OrderHLLMapSensorReport.reportBadWeatherShow(orderId, String.valueOf(mOrderStatus), String.valueOf(showType));
            }
        }
    };

    /**
     * The map view must be non-null because getTrackMap is called on it at once.
     */
    public BaseTrackOrderMapDelegate(Activity activity, TrackMapView mapView,
                                     MapOrderBusinessOption options, ViewGroup rootContainer,
                                     int orderStatus,
                                     IOrderBusinessListener listener) {
        // getLayout is called before this constructor body and before subclass field initialisers,
        // so overrides must return a constant. A value of 0 or less skips inflation.
        if (getLayout() > 0) {
            LayoutInflater.from(activity).inflate(getLayout(), rootContainer);
        }
        mOrderStatus = orderStatus;
        mActivity = activity;
        mOptions = options;
        mHLLMapView = mapView;
        mRootView = rootContainer;
        mHLLMap = mHLLMapView.getTrackMap();
        if (mHLLMap != null) {
            mHLLMap.addOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    BaseTrackOrderMapDelegate.this.onMapLoadedFinish();
                }

                @Override
                public void onMapLoadedFail() {

                }
            });
        }
        mListener = listener;
        mBadWeatherManager = new BadWeatherManager();
    }

    /**
     * 将BadWeatherInfo对象转换成可供业务层使用的BadWeatherData
     */
    private List<BadWeatherData> generateBadWeatherData(List<BadWeatherInfo.BadWeatherDetailInfo> badWeatherDetailInfos, int showType) {
        List<BadWeatherData> badWeatherDataList = new ArrayList<>();
        // 仅提示一种天气
        if (!CollectionUtils.isEmpty(badWeatherDetailInfos) && showType == 1) {
            BadWeatherInfo.BadWeatherDetailInfo badWeatherDetailInfo = badWeatherDetailInfos.get(0);
            if (badWeatherDetailInfo != null) {
                BadWeatherData badWeatherData = new BadWeatherData();
                badWeatherData.setBadWeatherType(badWeatherDetailInfo.getOverlayType());
                badWeatherData.setBadWeatherIntensity(badWeatherDetailInfo.getOverlayIntensity());
                badWeatherDataList.add(badWeatherData);
            }
        }
        return badWeatherDataList;
    }

    /**
     * Fallback map padding from the real screen size: a sixth of the width on each side, a fifth
     * of the height on top, a quarter at the bottom. For 1080×2400 this gives left 180, top 480,
     * right 180, bottom 600.
     */
    private Rect getUserDefaultPadding() {
        int width = ScreenSizeUtil.getRealScreenWidth();
        int height = ScreenSizeUtil.getRealScreenHeight();
        int halfWidth = width / 6;
        int verticalPadding = height / 5;
        int bottomPadding = height / 4;
        return new Rect(halfWidth, verticalPadding, halfWidth, bottomPadding);
    }

    @Override
    public void updateOrderStatus(int orderStatus, PoiItem driverLocation) {
        if (mOrderStatus != orderStatus) {
            mOrderStatus = orderStatus;
        }
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption options) {
        if (null == options) {
            return;
        }
        mOptions = options;
        MapLogger.getInstance().logInfoOffline(TAG, "updateBusinessOption: " + (mOptions.getOrderInfo() != null ? GsonUtils2.toJson2(mOptions.getOrderInfo()) : "orderInfo is null"));
    }

    @Override
    public void updateMapOption(MapOptions mapOptions) {

    }

    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler handler) {
        mEdaEtaProcessHandler = handler;
    }

    public OrderInfo getOrderInfo() {
        return mOptions.getOrderInfo();
    }

    public BitmapDescriptor getCarMarkerRes() {
        // A car image from the overlay options wins; otherwise the bundled minibus drawable is
        // used.
        if (mOptions.getOrderOverlayOptions() != null && mOptions.getOrderOverlayOptions().getCarImage() != null) {
            return mOptions.getOrderOverlayOptions().getCarImage();
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.mbsp_order_minibus);
    }

    public LatLng getFromLocation() {
        PoiItem fromPoiItem = getFromPoiItem();
        if (fromPoiItem == null) {
            return null;
        }
        return fromPoiItem.getLatLng();
    }

    public BitmapDescriptor getFromMarkerRes() {
        if (mOptions.getOrderOverlayOptions() != null && mOptions.getOrderOverlayOptions().getStartMarkerImage() != null) {
            return mOptions.getOrderOverlayOptions().getStartMarkerImage();
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.mbsp_order_common_ic_map_start);
    }

    public PoiItem getFromPoiItem() {
        if (mOptions.getOrderInfo() == null) {
            return null;
        }
        return mOptions.getOrderInfo().getFromPoiItem();
    }

    public String getMapCustomStylePath() {
        return MapStyleProvider.getMapCustomStyleFilePath();
    }

    public String getMapCustomStyleId() {
        return ControlManager.getInstance().getControlConfig("map_android_custom_style_id", String.class, "");
    }

    /**
     * Falls back to 25 when there are no overlay options or the configured width is 0 or negative.
     */
    public int getLineWidth() {
        OrderOverlayOptions orderOverlayOptions = mOptions.getOrderOverlayOptions();
        if (orderOverlayOptions == null) {
            return 25;
        }
        int lineWidth = mOptions.getOrderOverlayOptions().getLineWidth();
        return lineWidth > 0 ? lineWidth : 25;
    }

    /**
     * Padding set in the map options wins; otherwise the screen-based default is used.
     */
    public Rect getMapPadding() {
        MapOptions mapOptions = mOptions.getMapOptions();
        if (mapOptions != null && mapOptions.getPadding() != null) {
            return mapOptions.getPadding();
        }
        return getUserDefaultPadding();
    }

    public List<PoiItem> getToLocationList() {
        if (mOptions.getOrderInfo() == null) {
            return null;
        }
        return mOptions.getOrderInfo().getToPoiItemList();
    }

    /**
     * Returns null when there are no destinations. Null entries are skipped, so the result can be
     * shorter than the destination list and indexes may not line up.
     */
    public List<LatLng> getToLocationLatLngList() {
        List<PoiItem> toPoiItemList = getToLocationList();
        if (CollectionUtils.isEmpty(toPoiItemList))
            return null;
        List<LatLng> toLatLngList = new ArrayList<>();
        for (int i = 0; i < toPoiItemList.size(); i++) {
            if (toPoiItemList.get(i) != null) {
                toLatLngList.add(toPoiItemList.get(i).getLatLng());
            }
        }
        return toLatLngList;
    }

    /**
     * Clamps the index into the configured end-marker list. With 3 images, index -1 gives the
     * first image and index 5 gives the third. Without configured images, the bundled end drawable
     * is used for every index.
     */
    public BitmapDescriptor getToMarkerRes(int index) {
        if (mOptions.getOrderOverlayOptions() != null && !CollectionUtils.isEmpty(mOptions.getOrderOverlayOptions().getEndMarkerImages())) {
            List<BitmapDescriptor> toMarkerRes = mOptions.getOrderOverlayOptions().getEndMarkerImages();
            if (index < 0) {
                BitmapDescriptor resourceId = toMarkerRes.get(0);
                return resourceId;
            }
            if (index > toMarkerRes.size() - 1) {
                BitmapDescriptor resource = toMarkerRes.get(toMarkerRes.size() - 1);
                return resource;
            }
            BitmapDescriptor resource = toMarkerRes.get(index);
            return resource;
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.mbsp_order_common_ic_map_end);
    }

    public boolean isReservationOrder() {
        if (mOptions.getOrderInfo() != null) {
            return mOptions.getOrderInfo().isReservationOrder();
        }
        return false;
    }

    public boolean isTransferSuccess() {
        if (mOptions.getOrderInfo() != null) {
            return mOptions.getOrderInfo().isTransferSuccess();
        }
        return false;
    }

    /**
     * Unlike the other flags, no order info counts as paid (true).
     */
    public boolean isPaid() {
        if (mOptions.getOrderInfo() == null) {
            return true;
        }
        return mOptions.getOrderInfo().isPaid();
    }

    /**
     * 是否需要定制地图
     */
    public boolean isNeedCustomMap() {
        if (mOptions.getMapOptions() == null) {
            return false;
        }
        return mOptions.getMapOptions().isNeedCustomMap();
    }

    @Override
    public String getSceneName() {
        return "";
    }

    /**
     * The only accessor here that also checks mOptions for null, returning "" in that case.
     */
    public String getOrderId() {
        if (mOptions != null && mOptions.getOrderInfo() != null) {
            return mOptions.getOrderInfo().getOrderId();
        }
        return "";
    }

    public boolean getStrategyFlags()[] {
        return mOptions.getStrategyFlags();
    }

    /**
     * Treats the delegate as gone if the activity is missing, finishing or destroyed, or if
     * onDestroy has run.
     */
    public boolean isDestroyed() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDestroy;
    }

    private boolean isDestroy;

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        isDestroy = true;
        // Requests already sent keep their own reference to the callback, and the isDestroyed
        // check inside it makes them do nothing. Later queries pass null, so any reply they get is
        // only logged.
        mBadWeatherQueryCallback = null;
        mBadWeatherManager.destroy();
    }

    public abstract int getLayout();

    /**
     * Subclasses overriding this must call super so the load flag, compass setting and traffic
     * layer are still applied.
     */
    public void onMapLoadedFinish() {
        isMapLoadFinish = true;
        if (mHLLMap != null) {
            if (mHLLMap.getUiSettings() != null) {
                mHLLMap.getUiSettings().setCompassEnabled(false);
            }
            if (OrderUtils.isCompanyReceiver(mOptions)) {
                mHLLMap.setTrafficEnalbe(true);
            }
        }
    }

    /**
     * Requests are sent only for the HLL map, when the config switch and the order status allow
     * it, and before any reply has been handled. The coordinate type is fixed at 2. Calls made
     * before the first reply can each send a request, but only the first qualifying reply is
     * handled.
     */
    public void queryBadWeather(String bd174Polyline, String orderId, int pathType, int passDis, double lat, double lng) {
        if (UserOrderMapUtils.isUseHllMap(mOptions) && shouldShowBadWeather() && !hasShowBadWeather) {
            mBadWeatherManager.queryBadWeather(bd174Polyline, orderId, pathType, passDis, lat, lng, 2, mBadWeatherQueryCallback);
        }
    }

    public boolean shouldShowBadWeather() {
        // A remote control switch, defaulting to false when unset, that turns the feature off for
        // every order status.
        boolean disable = ControlManager.getInstance().getControlConfig("map_sdk_ship_weather_disable", Boolean.class, false);
        if (disable)
            return false;
        // 仅部分订单状态展示恶劣天气
        return mOrderStatus == 1
                || mOrderStatus == 7
                || mOrderStatus == 15
                || mOrderStatus == 16;
    }
}
