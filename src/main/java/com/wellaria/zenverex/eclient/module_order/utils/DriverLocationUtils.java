/*
 * Shows a delivery order's driver on a Baidu map and keeps the view current by polling the server
 * for the driver's position. The constructor starts device GPS and compass listeners that feed the
 * map's own-location dot. refreshLocatoin starts a self-repeating runnable that calls
 * vanLocateDriver; each result moves and rotates the vehicle marker and then calls addMarker.
 * addMarker draws the address markers once, requests a driving route when the driver position is
 * known, and fits the map on its first call. The route callback draws the route overlay and an
 * info window with remaining distance and time; onDestory stops all of it. initLatLng must supply
 * at least one point before the first poll result arrives, since addMarker and zoomMap read index
 * 0.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.listener.MyOrientationListener;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one order's map state: the driver's current and previous points, the marker, the address
 * list and the polling runnable, all touched from the main thread via the handler and the Rx
 * observeOn.
 */
public class DriverLocationUtils {
    private MapView aMapView;
    private BaiduMap baiduMap;
    private Disposable disposable;
    private OrderApiService orderApiService;
    private OrderDetailInfo order;
    private RoutePlanSearch routeSearch;
    private DrivingRoutePlanOption option;
    private LatLng startLatlng;
    private LatLng driverLatlng;
    /**
     * Previous driver fix, kept so two successive polls give a heading; stays null until a second
     * fix arrives, which the route callback uses to orient the first marker from the route
     * instead.
     */
    private LatLng driverBeforeLatlng;
    private MyOrientationListener myOrientationListener;
    private DrivingRouteOverlay overlay;
    private List<LatLng> latLngs = new ArrayList<>();
    private Runnable myRunnable;
    private OrderDetailActivity activity;
    /**
     * Static, so it is shared by every instance; each instance removes only its own myRunnable
     * from it.
     */
    private static Handler myHandler = new Handler();
    private MLocationListenner myListener = new MLocationListenner();
    private float mCurrentAccracy;
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private int mXDirection;
    private MarkerOptions startMarkOption;
    private Marker driverMarker;
    /**
     * True only after a poll returned ret 0 with positive latitude and longitude; it gates route
     * search, the info window and the zoom mode.
     */
    private boolean hasDriverLoc = false;
    /**
     * Poll period in milliseconds; starts at 5000 and is replaced by the server's interval_time on
     * each successful result.
     */
    private long refreshTime = 5000;
    View driverDistanceView;
    /**
     * Set after the first addMarker so later poll results move the marker without refitting the
     * camera.
     */
    private boolean firstZoom = false;
    private LocationClient mLocClient;
    /**
     * Starts location and compass updates immediately, so onDestory must be called to stop them;
     * the API service comes from the app's component graph.
     */
    public DriverLocationUtils(OrderDetailActivity activity, OrderDetailInfo order, MapView aMapView, DrivingRouteOverlay overlay){
        this.aMapView = aMapView;
        this.baiduMap = aMapView.getMap();
        this.order = order;
        this.activity = activity;
        this.overlay = overlay;
        initMyLocation(activity,aMapView);
        initOritationListener(activity);
        orderApiService = ZenverexUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(OrderApiService.class);
    }

    /**
     * desc  : 初始化定位相关代码
     */
    private void initMyLocation(Context context,MapView aMapView) {
        // Enables the own-location layer that MLocationListenner and the orientation listener push
        // data into.
        aMapView.getMap().setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(context);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Requests bd09ll so the device fix is already in the map's coordinate system, unlike the
        // driver position, which is converted from WGS84.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 15000 ms.
        option.setScanSpan(15000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Each compass change re-publishes the last stored GPS fix with the new heading, so the
     * own-location arrow turns between the 15 s location updates.
     */
    private void initOritationListener(Context context) {
        myOrientationListener = new MyOrientationListener(context);
        myOrientationListener
                .setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
                    @Override
                    public void onOrientationChanged(float x) {
                        // Truncates the heading, for example 123.8 becomes 123.
                        mXDirection = (int) x;

                        // 构造定位数据
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(mCurrentAccracy)
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(mXDirection)
                                .latitude(mCurrentLantitude)
                                .longitude(mCurrentLongitude).build();
                        // 设置定位数据
                        aMapView.getMap().setMyLocationData(locData);

                        // 设置定位数据
                        aMapView.getMap().setMyLocationData(locData);
                        MyLocationConfiguration config = new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.NORMAL, true,
                                null);
                        aMapView.getMap().setMyLocationConfigeration(config);
                    }
                });
        myOrientationListener.start();
    }

    /**
     * Replaces the address list; element 0 becomes startLatlng, the route target for every status
     * except 7. An empty list makes get(0) throw.
     */
    public void initLatLng(List<LatLng> latLngs){
        this.latLngs = latLngs;
        startLatlng = latLngs.get(0);
    }

    /**
     * Later polls and route callbacks read the status, addresses and driver id from this order.
     */
    public void setOrder(OrderDetailInfo order){
        this.order = order;
    }



    /**
     * Cancels any earlier chain first so only one poll loop runs per instance, then posts
     * immediately so the first request goes out without waiting.
     */
    public void refreshLocatoin(){
        if (myHandler != null){
            myHandler.removeCallbacks(myRunnable);
        }
        myRunnable = new Runnable() {
            @Override
            public void run() {
                toSearchDrvierLocation();
                // Re-reads refreshTime on every run, so a server-sent interval applies from the
                // next cycle; the chain ends only through removeCallbacks.
                myHandler.postDelayed(myRunnable, refreshTime);
            }
        };
        myHandler.post(myRunnable);
    }

    /**
     * Stops polling without releasing the map or listeners; refreshLocatoin can restart it.
     */
    public void removeLocatoin(){
        if (myHandler != null){
            myHandler.removeCallbacks(myRunnable);
        }
    }

    /**
     * Sends one driver-location request and, on success, updates the vehicle marker, then calls
     * addMarker for markers, route and zoom.
     */
    private void toSearchDrvierLocation() {
        // Proceeds only with a stored token and either status 7 or status 1 on a screen that is
        // not finishing; status 7 polls even while finishing, and every other status returns.
        if (((activity.isFinishing() || !(order.getOrder_status() == 1)) && !(order.getOrder_status() == 7)) ||
                StringUtils.isEmpty(DataHelper.getStringSF(activity, "TOKEN", ""))){
            return;
        }
        if (StringUtils.isEmpty(order.getDriver_info().getDriver_fid())){
            //说明还没有司机信息------------------------------------------------------
            return;
        }
        // The server expects the driver id and order uuid as a JSON string under the single key
        // args.
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_fid",order.getDriver_info().getDriver_fid());
        params.put("order_uuid",order.getOrder_uuid());
        param.put("args",GsonUtil.getGson().toJson(params));
        orderApiService.vanLocateDriver(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestory can dispose the latest request; each poll overwrites
                        // it with the newest subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        // Drops the result if the subscription was disposed, and the map checks
                        // drop it after onDestory has nulled the views.
                        if (disposable != null && !disposable.isDisposed()){
                            if (aMapView != null && baiduMap != null) {
                                if (result.getRet() == 0) {
                                    LatLon latLon = GsonUtil.getGson()
                                            .fromJson(result.getData().getAsJsonObject("lat_lon"),LatLon.class);
                                    // interval_time is in seconds, so 8 gives 8000 ms; zero or
                                    // negative leaves the previous period in place.
                                    int reTime = result.getData().get("interval_time").getAsInt() * 1000;
                                    if (reTime > 0) {
                                        refreshTime = reTime;
                                    }
                                    // Shifts the old fix before overwriting it so getAngle can
                                    // compare the two positions.
                                    if (driverLatlng != null){
                                        driverBeforeLatlng = driverLatlng;
                                    }
                                    // Converts the server's WGS84 point to BD09 to line up with
                                    // the map and the device fix.
                                    driverLatlng = LatlngUtils.wgs84ToBd09(new LatLng(latLon.getLat(), latLon.getLon()));
                                    // Treats a zero or negative coordinate on either axis as no
                                    // position; the converted point is still stored but the marker
                                    // is left alone.
                                    if (latLon.getLat() > 0 && latLon.getLon() > 0) {
                                        hasDriverLoc = true;
                                    } else {
                                        hasDriverLoc = false;
                                    }
                                    if (hasDriverLoc) {
                                        int iconRes = R.drawable.minibus;
                                        // Chooses the van icon when the vehicle type name contains
                                        // the text of a string resource, otherwise the minibus
                                        // icon.
                                        if (order.getVehicle_type_name().contains(activity.getString(R.string.order_str_346))){
                                            iconRes = R.drawable.van;
                                        }
                                        // Creates the marker only once; later polls reuse it and
                                        // only change rotation and position.
                                        if (driverMarker == null){
                                            MarkerOptions driverMarkOption = new MarkerOptions()
                                                    .position(driverLatlng)
                                                    .zIndex(5)
                                                    .icon(BitmapDescriptorFactory
                                                            .fromResource(iconRes))
                                                    //设置了点的纵向偏移量，经纬度处默认为Anchor点为左下角，设置纵向偏移量，
                                                    //当设置为图片高度的一半时，坐标处既水平居中
                                                    //不设置偏移量时，Anchor点位于坐标处垂直下方
                                                    .anchor(0.5f, 0.5f);
                                            driverMarker = (Marker) baiduMap.addOverlay(driverMarkOption);
                                        }
                                        if (driverBeforeLatlng != null && driverLatlng != null) {
                                            float angle = (float) getAngle(driverBeforeLatlng, driverLatlng);
                                            Log.i("DrvierLocationResult", "车辆旋转角度 angle=" + angle);
                                            // -361 is getAngle's signal for no usable heading, so
                                            // the marker keeps its last rotation when the driver
                                            // barely moved.
                                            if (angle != -361) {
                                                driverMarker.setRotate(angle);
                                            }
                                        }
                                        driverMarker.setPosition(driverLatlng);

                                    }
                                } else {
                                    // A non-zero ret means no driver position this round;
                                    // addMarker then shows the toast and skips the route.
                                    hasDriverLoc = false;
                                }
                                // Runs on every successful response, even without a position, so
                                // the address markers and first zoom still appear.
                                addMarker();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request after retries counts as no driver position, so the user
                        // still gets the toast and address markers.
                        if (disposable != null && !disposable.isDisposed()) {
                            hasDriverLoc = false;
                            addMarker();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns latitude change over longitude change, or Double.MAX_VALUE when the longitudes are
     * equal, which getAngle reads as straight north or south.
     */
    private double getSlope(LatLng latLng1, LatLng latLng2) {
        //计算斜率
        if (latLng2.longitude == latLng1.longitude)
            return Double.MAX_VALUE;
        else
            return (latLng2.latitude - latLng1.latitude) / (latLng2.longitude - latLng1.longitude);
    }

    /**
     * Converts the move from latLng1 to latLng2 into a marker rotation in degrees, or -361 when
     * either point is null or they are under 10 m apart. North gives 0 and south 180; otherwise it
     * is atan of the slope in degrees minus 90, plus 180 when the longitude decreases. Worked: a
     * north-east move with slope 1 gives 45 - 90 = -45; a south-west move with slope 1 has a
     * negative latitude change, so 180 + 45 - 90 = 135.
     */
    private double getAngle(LatLng latLng1, LatLng latLng2) {
        if(latLng1 != null && latLng2 != null){
            if(DistanceUtil.getDistance(latLng1,latLng2) < 10){
                return -361;
            }
            double tran =  getSlope(latLng1, latLng2);
            if (tran == Double.MAX_VALUE){
                if(latLng2.latitude > latLng1.latitude){
                    return 0;
                }else{
                    return 180;
                }
            }
            float ang = 0f;
            // The product is negative exactly when the longitude change is negative, which selects
            // the opposite half-turn.
            if((latLng2.latitude - latLng1.latitude) * tran < 0){
                ang = 180f;
            }
            return (ang+(Math.atan(tran) / Math.PI) * 180 - 90);
        }
        return -361;
    }

    /**
     * Called after each poll result; it draws the address markers, starts a route search when the
     * driver is known, and fits the camera once.
     */
    public void addMarker() {
        if (aMapView != null && baiduMap != null){
            // Warns with a toast that no driver position is available, but only when
            // isShowDriverLoc allows driver info for this order time.
            if (!hasDriverLoc) {
                if (isShowDriverLoc()) {
                    HllToast.showShortToast(activity, activity.getString(R.string.order_str_336));
                }
            }
            // startMarkOption doubles as a done flag, so the address markers are added to the map
            // only once per instance.
            if (startMarkOption == null) {
                // Index 0 uses the destination icon at zIndex 9; every later index uses the start
                // icon at zIndex 8, so the first point draws above the others.
                startMarkOption = new MarkerOptions()
                        .zIndex(9)
                        .position(latLngs.get(0))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.ic_map_dest));
                baiduMap.addOverlay(startMarkOption);
                List<OverlayOptions> markList = new ArrayList<>();
                for (int i = 1; i < latLngs.size(); i++) {
                    OverlayOptions mOverlayOptions = new MarkerOptions()
                            .zIndex(8)
                            .position(latLngs.get(i))
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.ic_map_start));
                    markList.add(mOverlayOptions);
                }
                baiduMap.addOverlays(markList);
            }
            if (hasDriverLoc) {
                // Each poll with a position triggers a fresh route search, whose callback redraws
                // the overlay and info window.
                addRouteLine();
            }
            if (!firstZoom) {
                zoomMap();
                // Fits immediately and again one second later; firstZoom is set at once, so later
                // calls skip both.
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zoomMap();
                    }
                }, 1000);
                firstZoom = true;
            }
        }
    }

    /**
     * Fits the camera to a box built from LatlngUtils.getAround at 500 around chosen points,
     * animated over 500 ms.
     */
    private void zoomMap() {
        if (hasDriverLoc){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // With a driver fix, status 7 frames the driver and every address after index 0; other
            // statuses frame the driver and the first address only.
            if (order.getOrder_status() == 7){
                for (int i = 1; i < latLngs.size(); i++) {
                    LatLng lll = latLngs.get(i);
                    LatLng[] aroud = LatlngUtils.getAround(lll.latitude,lll.longitude,500);
                    for (LatLng tem : aroud) {
                        builder.include(tem);
                    }
                }
            }else {
                LatLng lll = latLngs.get(0);
                LatLng[] aroud = LatlngUtils.getAround(lll.latitude,lll.longitude,500);
                for (LatLng tem : aroud) {
                    builder.include(tem);
                }
            }
            // Reads driverLatlng directly; hasDriverLoc true means a poll stored it first.
            LatLng[] aroudDriver = LatlngUtils.getAround(driverLatlng.latitude,driverLatlng.longitude,500);
            for (LatLng tem : aroudDriver) {
                builder.include(tem);
            }
            if (baiduMap != null){
                baiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newLatLngBounds(builder.build()), 500);
            }
        }else {
            // Without a driver fix the box covers every address so all markers are in view.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng lll0 = latLngs.get(0);
            LatLng[] aroud0 = LatlngUtils.getAround(lll0.latitude,lll0.longitude,500);
            for (LatLng tem : aroud0) {
                builder.include(tem);
            }
            for (int i = 1; i < latLngs.size(); i++) {
                LatLng lll = latLngs.get(i);
                LatLng[] aroud = LatlngUtils.getAround(lll.latitude,lll.longitude,500);
                for (LatLng tem : aroud) {
                    builder.include(tem);
                }
            }
            if (baiduMap != null){
                baiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newLatLngBounds(builder.build()), 500);
            }
        }
    }


    /**
     * Shows distance and time above the driver marker; distance is in metres and duration in
     * minutes, as passed by showInfowindow.
     */
    public void showInfoWindowPop(int distance, int duration){
        // Status 7 with more than two addresses shows no driver window at all.
        if ((order.getOrder_status() == 7) && (order.getAddr_info().size() > 2)) {
            //多终点导航模式不显示司机位置
            return;
        }
        InfoWindow mInfoWindow = null;
        if (hasDriverLoc) {
            if (isShowDriverLoc()) {
                String distanceStr = Html.fromHtml(activity.getString(R.string.order_str_340, distance)).toString();
                // Above 1000 m the text switches to kilometres with one decimal, for example 1500
                // becomes 1.5.
                if (distance > 1000) {
                    DecimalFormat n = new DecimalFormat("#.0");
                    float num = distance / 1000.0f;
                    String hello = n.format(num);
                    distanceStr = Html.fromHtml(activity.getString(R.string.order_str_341, hello)).toString();
                }
                boolean flag = false;
                // At 100 m or less the driver counts as arrived: the arrival text replaces
                // distance, the time line is hidden, and polling stops below.
                if (distance <= 100) {
                    flag = true;
                }

                // Inflates the popup layout once and refills the same view on each route result.
                if (driverDistanceView == null){
                    driverDistanceView = View.inflate(activity, R.layout.pop_distance_view,null);
                }
                TextView toDistance = driverDistanceView.findViewById(R.id.dis);
                TextView toTime = driverDistanceView.findViewById(R.id.time);
                // Prefixes the distance with a shipping or delivery address label chosen by status
                // 7.
                distanceStr = (order.getOrder_status() == 7 ? activity.getString(R.string.order_str_shipping_address) : activity.getString(R.string.order_str_delivery_address)) + distanceStr;
                distanceStr = Html.fromHtml(activity.getString(R.string.order_str_342,distanceStr)).toString();
                String driverDistance = Html.fromHtml(activity.getString(R.string.order_str_343,duration)).toString();

                toTime.setVisibility(View.VISIBLE);

                // From 60 minutes the time is split into hours and minutes, for example 75 gives 1
                // and 15 through order_str_344, while 120 has no remainder and gives 2 through
                // order_str_345.
                if (duration >= 60){
                    int hours = duration % 60;
                    if (hours > 0){
                        driverDistance = Html.fromHtml(activity.getString(R.string.order_str_344,duration/60,duration % 60)).toString();
                    }else {
                        driverDistance = Html.fromHtml(activity.getString(R.string.order_str_345,duration/60)).toString();
                    }
                }

                if (flag) {
                    distanceStr = (order.getOrder_status() == 7 ? activity.getString(R.string.order_str_339) : activity.getString(R.string.order_str_337));
                    toTime.setVisibility(View.GONE);
                    driverDistance = "";
                }
                toDistance.setText(distanceStr);
                toTime.setText(driverDistance);
                int iconRes = R.drawable.minibus;
                if (order.getVehicle_type_name().contains(activity.getString(R.string.order_str_365))){
                    iconRes = R.drawable.van;
                }
                // Creates the driver marker here too when no poll has created it, rotating it from
                // the last two fixes when getAngle gives a heading.
                if (driverMarker == null){
                    MarkerOptions driverMarkOption = new MarkerOptions()
                            .position(driverLatlng)
                            .zIndex(5)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(iconRes))
                            //设置了点的纵向偏移量，经纬度处默认为Anchor点为左下角，设置纵向偏移量，
                            //当设置为图片高度的一半时，坐标处既水平居中
                            //不设置偏移量时，Anchor点位于坐标处垂直下方
                            .anchor(0.5f, 0.5f);
                    driverMarker = (Marker) baiduMap.addOverlay(driverMarkOption);

                    float angle = (float) getAngle(driverBeforeLatlng, driverLatlng);
                    if (angle != -361) {
                        driverMarker.setRotate(angle);
                    }
                }
                // Renders the popup view to a bitmap anchored at the driver, with a y offset of
                // -50 so it sits above the marker.
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(driverDistanceView), driverLatlng, -50, null);
                if (baiduMap != null){
                    baiduMap.showInfoWindow(mInfoWindow);
                }
                Log.e("cgf","============mInfoWindow======="+driverLatlng);
                if (flag){
                    // Stops the poll loop once the driver is within 100 m, so the window and
                    // marker stay frozen until refreshLocatoin runs again.
                    if (myHandler != null){
                        myHandler.removeCallbacks(myRunnable);
                    }
                }
            }
        }
    }

    /**
     * Converts the route duration from seconds to whole minutes, rounded and plus one, for example
     * 150 s gives round(2.5) = 3, then 4.
     */
    public void showInfowindow(DrivingRouteLine distanceLines){
        int distance = distanceLines.getDistance();
        int duration = Math.round(distanceLines.getDuration() / 60.0f) + 1;
        showInfoWindowPop(distance,duration);
    }

    /**
     * create_time is compared in seconds; the result is false only when it lies more than 1800 s
     * ahead, for example now plus 1000 gives true and now plus 2000 gives false.
     */
    private boolean isShowDriverLoc(){
        long nowTime = System.currentTimeMillis() / 1000;
        long orderTime = order.getCreate_time();
        if ((nowTime <= orderTime) && ((orderTime - nowTime) <= 30 * 60)){
            return true;
        } else if (nowTime >= orderTime) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Starts an async driving search from the driver to the target; the result arrives in
     * MyOnRouteSearched.
     */
    public void addRouteLine(){
        // The search object and its listener are created once and reused for every poll until
        // onDestory destroys them.
        if (routeSearch == null){
            routeSearch = RoutePlanSearch.newInstance();
            routeSearch.setOnGetRoutePlanResultListener(new MyOnRouteSearched());
        }
        PlanNode stNode = PlanNode.withLocation(driverLatlng);
        PlanNode enNode;
        // Status 7 routes to the last address in the list; every other status routes to
        // startLatlng, the first address.
        if (order.getOrder_status() == 7){
            enNode = PlanNode.withLocation(latLngs.get(latLngs.size() - 1));
        }else {
            enNode = PlanNode.withLocation(startLatlng);
        }
        // The plan option is built once with a distance-first policy; from and to are reset on
        // each call.
        if (option == null){
            option = new DrivingRoutePlanOption();
            option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        }
        routeSearch.drivingSearch(option.from(stNode).to(enNode));
    }


    /**
     * Only driving results are handled; the other route types are never requested here and their
     * callbacks do nothing.
     */
    public class MyOnRouteSearched implements OnGetRoutePlanResultListener{

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // Uses the first returned route for both the info window and the overlay.
            if (result != null && result.getRouteLines() != null && result.getRouteLines().size() != 0){
                List<DrivingRouteLine> routeLines = result.getRouteLines();
                if (routeLines == null || routeLines.size() == 0) {
                    return;
                }
                final DrivingRouteLine distanceLines = routeLines.get(0);
                showInfowindow(distanceLines);

                /**
                 * 根据路线规划，车辆方向与规划方向一致
                 */
                if (distanceLines != null){
                    try {
                        // Orients the marker along the route only before a previous fix exists,
                        // since the poll result already rotates it once two fixes are known.
                        if (distanceLines.getAllStep() != null
                                && distanceLines.getAllStep().get(0).getWayPoints() != null
                                && driverMarker != null && driverBeforeLatlng == null)
                        {
                            LatLng toPoint = null;
                            List<DrivingRouteLine.DrivingStep> stepList = distanceLines.getAllStep();
                            // Takes the second waypoint of the first step, or the first waypoint
                            // of the second step; with neither, toPoint stays null and getAngle
                            // returns -361, leaving rotation unchanged.
                            if (stepList.get(0).getWayPoints().size() > 1) {
                                toPoint = stepList.get(0).getWayPoints().get(1);
                            }else if (stepList.size() > 1){
                                toPoint = stepList.get(1).getWayPoints().get(0);
                            }
                            float angle = (float) getAngle(driverLatlng, toPoint);
                            if (angle != -361) {
                                driverMarker.setRotate(angle);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Clears the previous route before loading the new one, so only one route line is
                // on the map.
                if(overlay != null){
                    overlay.removeFromMap();
                    overlay.setData(result.getRouteLines().get(0));
                }
                // In this mode the old route stays removed and the new one is loaded but not
                // drawn.
                if ((order.getOrder_status() == 7) && (order.getAddr_info().size() > 2)) {
                    //多终点导航模式不显示司机位置
                    return;
                }
                if(overlay != null){
                    overlay.addToMap();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect later markers and
     * zooms.
     */
    public List<LatLng> getLatLngs(){
        return latLngs;
    }


    /**
     * Stops polling, route search, GPS and compass, clears the map and destroys the MapView; the
     * nulled fields make later location and poll callbacks return early. The instance cannot be
     * reused afterwards.
     */
    public void onDestory() {
        if (myHandler != null){
            myHandler.removeCallbacks(myRunnable);
        }
        if(routeSearch != null){
            routeSearch.destroy();
        }
        mLocClient.stop();
        myOrientationListener.stop();
        if (baiduMap != null){
            baiduMap.clear();
            baiduMap.setMyLocationEnabled(false);
        }
        if(aMapView != null){
            aMapView.onDestroy();
        }
        routeSearch = null ;
        overlay = null;
        baiduMap = null;
        aMapView = null;
        // Disposes only the most recent request; earlier finished ones need nothing.
        if(disposable != null){
            disposable.dispose();
        }
    }

    /**
     * desc  : 定位监听
     */
    public class MLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 定位请求失败
            if (location == null || aMapView == null) {
                // A null fix or a destroyed map view is ignored, leaving the last shown position.
                return;
            }
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mXDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Stored after building the data so the orientation listener can republish this fix
            // with new headings.
            mCurrentAccracy = location.getRadius();
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            // 设置定位数据
            aMapView.getMap().setMyLocationData(locData);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, true, null);
            aMapView.getMap().setMyLocationConfiguration(config);

        }
    }
}
