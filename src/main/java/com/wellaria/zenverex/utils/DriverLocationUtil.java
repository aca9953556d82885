/*
 * Shows a delivery order's driver on a Baidu map and keeps that view current. The constructor
 * starts the phone's own location client and the orientation sensor, and both feed the map's
 * my-location layer through shared fields. Once initLatLng has supplied the order's points,
 * refreshLocatoin starts a self-reposting Handler loop. Each run polls the driver's position from
 * the API, moves and rotates a driver marker, places the order's point markers once and, when a
 * driver position is known, requests a driving route. The route callback draws the overlay and a
 * distance and time info window, and can stop polling once the driver is within 100 metres;
 * onDestory stops every source and releases the map.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.listener.MyOrientationListener;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.utils.LatlngUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * @desc: 专门封装一个类，来处理地图上的司机定位问题，并提供接口
 */

public class DriverLocationUtil {


    /**
     * Used for the location client, the API token lookup, toasts and inflating the distance view.
     */
    private Context context;

    /**
     * 之前的司机位置和现在的司机位置
     */
    private LatLng driverLatlng, driverBeforeLatlng;

    /**
     * 当前定位的经纬度等信息
     */
    private double mCurrentLantitude;
    /**
     * Last phone fix stored by MLocationListenner; the orientation callback reuses these so a
     * heading change redraws the dot at the last known place. They stay 0 until the first fix
     * arrives.
     */
    private double mCurrentLongitude;
    private float mCurrentAccracy;

    /**
     * 百度地图相关
     */
    private RoutePlanSearch routeSearch;

    /**
     * 记录司机标记
     */
    private Marker driverMarker;
    /**
     * 方向角度
     */
    private int mXDirection;
    /**
     * 百度地图定位
     */
    private LocationClient mLocClient;
    /**
     * 百度地图定位回调
     */
    private MLocationListenner myListener;
    /**
     * 方向传感器相关
     */
    private MyOrientationListener myOrientationListener;
    /**
     * Taken from aMapView in the constructor and set to null by onDestory, after which addMarker
     * returns at once.
     */
    private BaiduMap baiduMap;
    private MapView aMapView;
    /**
     * 路线规划，开始结束坐标
     */
    private LatLng startLatlng;
    /**
     * Its status, driver id, vehicle type, timestamp and address list decide whether polling runs,
     * which icon the driver gets and where the route ends; setOrder swaps it without restarting
     * the loop.
     */
    private OrderDetailModel order;
    /**
     * Doubles as a flag: once non-null, the order's point markers are already on the map and
     * addMarker does not add them again.
     */
    private MarkerOptions startMarkOption;

    /**
     * Index 0 is the start point and indexes 1 and up are delivery points; in status 7 the last
     * one is the route end. The list is empty until initLatLng runs, and addMarker and zoomMap
     * read index 0, so initLatLng must come before polling starts.
     */
    private List<LatLng> latLngs;

    /**
     * Created once by addRouteLine with the distance-first car policy; from and to are overwritten
     * on each search.
     */
    private DrivingRoutePlanOption option;

    /**
     * 刷新定时器
     */
    private static Handler myHandler = new Handler();
    /**
     * myHandler is static and shared by every instance, so removeCallbacks with this reference
     * cancels only this instance's polling task.
     */
    private Runnable myRunnable;
    /**
     * True only after a successful response whose raw latitude and longitude are both positive. A
     * failed request or a non-zero ret sets it false. It gates the route search, the info window
     * and the driver-inclusive zoom.
     */
    private boolean hasDriverLoc = false;

    /**
     * Supplied by the caller; each driving result replaces its data, and onDestory drops the
     * reference.
     */
    private DrivingRouteOverlay overlay;

    /**
     * 接口刷新时间
     */
    private long refreshTime = 5000;

    /**
     * Location and sensor updates start here, so any caller that builds this object must later
     * call onDestory; the driver polling loop starts only with refreshLocatoin.
     */
    public DriverLocationUtil(Context context, OrderDetailModel order, MapView aMapView, DrivingRouteOverlay overlay) {
        latLngs = new ArrayList<>();
        myListener = new MLocationListenner();
        this.aMapView = aMapView;
        this.baiduMap = aMapView.getMap();
        this.order = order;
        this.context = context;
        this.overlay = overlay;
        initMyLocation(context, aMapView);
        initOritationListener(context);
    }


    /**
     * 初始化手机位置定位相关
     */
    private void initMyLocation(Context context, MapView aMapView) {
        //显示图标
        aMapView.getMap().setMyLocationEnabled(true);
        //定位初始化
        mLocClient = new LocationClient(context);
        mLocClient.registerLocationListener(myListener);
        // Fixes arrive in MLocationListenner every 15000 ms as bd09ll coordinates, the same system
        // the driver position is converted to.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(15000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 初始化方向传感器
     */
    private void initOritationListener(Context context) {
        myOrientationListener = new MyOrientationListener(context);
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // Each sensor update rebuilds the location data from the stored accuracy and
                // coordinates of the last fix, so only the heading changes here.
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
                aMapView.getMap().setMyLocationData(locData);
                // 设置定位图层配置
                aMapView.getMap().setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
            }
        });
        myOrientationListener.start();//开启方向感应器
    }

    /**
     * 初始化 经纬度列表
     */
    public void initLatLng(List<LatLng> latLngs) {
        // The caller's list is kept by reference, not copied. startLatlng is fixed to its first
        // element at this moment, so an empty list fails at get(0).
        this.latLngs = latLngs;
        startLatlng = latLngs.get(0);
    }

    /**
     * 给到 order 数据
     */
    public void setOrder(OrderDetailModel order) {
        this.order = order;
    }

    /**
     * 开始刷新位置
     */
    public void refreshLocatoin() {
        // Removing the previous task first keeps repeated calls from running two polling loops at
        // once.
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
        // Each run polls once and then reposts itself, even when toSearchDrvierLocation returns
        // early, so the loop continues until removeCallbacks. The delay is read from refreshTime
        // when reposting, so a new server interval applies once its response has arrived.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                //请求接口定位司机位置
                toSearchDrvierLocation();
                //refreshTime 毫秒后再次执行
                myHandler.postDelayed(myRunnable, refreshTime);
            }
        };
        // The first poll is posted with no delay.
        myHandler.post(myRunnable);

    }

    /**
     * 移除定位
     */
    public void removeLocatoin() {
        // Cancels only pending runs; a request already sent still delivers its result to
        // handleDrvierLocationResult.
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
    }


    /**
     * 请求接口，获取司机位置
     */
    private void toSearchDrvierLocation() {
        // 仅在订单状态为 1 或 7 时请求司机位置
        //07-全部收货中
        if ((order.getOrder_detail_item().getOrder_item().getOrder_status() != 1 &&
                order.getOrder_detail_item().getOrder_item().getOrder_status() != 7))
            return;
        // Without a token or a driver id no request is made, but the loop keeps running and checks
        // again on the next tick.
        if (TextUtils.isEmpty(ApiUtils.getToken(context)) || TextUtils.isEmpty(order.getDriver_info().getDriver_fid())) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> post = new HashMap<>();
        // The driver id and order uuid are serialized to JSON and sent as the single args field.
        param.put("driver_fid", order.getDriver_info().getDriver_fid());
        param.put("order_uuid", order.getOrder_detail_item().getOrder_item().getOrder_uuid());
        post.put("args", new Gson().toJson(param));
        Observable<JsonObject> locateObservable = APIService.attachErrorHandler(
                APIService.getInstance(true).vanLocateDriver(post));
        locateObservable.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                handleDrvierLocationResult(jsonObject);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a request error the driver counts as unknown; addMarker may then show the
                // not-found toast and still places the order markers.
                hasDriverLoc = false;
                addMarker();
            }
        });
    }


    /**
     * 处理司机位置信息
     */
    private void handleDrvierLocationResult(JsonObject jsonObject) {
        // A non-zero ret only clears hasDriverLoc, so an existing driver icon stays where it was.
        Gson gson = new Gson();
        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
        if (result.getRet() == 0) {
            LatLon latLon = gson.fromJson(result.getData().getAsJsonObject("lat_lon"), LatLon.class);
            //更新刷新时间
            int time = result.getData().get("interval_time").getAsInt() * 1000;
            if (time > 0)
                refreshTime = time;
            //司机地址有更改前，记录以前的地址
            if (driverLatlng != null)
                driverBeforeLatlng = driverLatlng;
            // The previous position is saved first so the heading can be taken from the move; the
            // server coordinates are converted from WGS84 to BD09. Both fields change even when
            // the new fix is then judged invalid.
            driverLatlng = LatlngUtils.wgs84ToBd09(new LatLng(latLon.getLat(), latLon.getLon()));
            // A zero or negative latitude or longitude counts as no position.
            if (latLon.getLat() > 0 && latLon.getLon() > 0) {
                hasDriverLoc = true;
            } else {
                hasDriverLoc = false;
            }
            if (hasDriverLoc) {
                // A vehicle type name containing 货 gets the van icon and any other gets the
                // minibus icon; the icon is chosen only when the marker is first created.
                int resId = R.drawable.minibus;
                if (order.getOrder_detail_item().getOrder_item().getVehicle_type_name().contains("货"))
                    resId = R.drawable.van;

                // The marker is added once, centred on its position by the 0.5 anchor, and
                // afterwards only moved and rotated.
                if (driverMarker == null) {
                    driverMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(driverLatlng).zIndex(5).icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5F, 0.5F));
                }
                // On the first valid fix driverBeforeLatlng is still null, so nothing rotates
                // here; the route callback derives that first heading from the route's waypoints.
                if (driverBeforeLatlng != null && driverLatlng != null) {
                    float angle = (float) getAngle(driverBeforeLatlng, driverLatlng);
                    Log.i("DrvierLocationResult", "车辆旋转角度 angle=" + angle);
                    // -361 from getAngle means keep the current rotation.
                    if (angle != -361)
                        driverMarker.setRotate(angle);
                }
                driverMarker.setPosition(driverLatlng);
            }
        } else {
            hasDriverLoc = false;
        }
        // Runs after either outcome, so markers, the route search and the first zoom follow every
        // response.
        addMarker();
    }

    /**
     * 获取两点连线的斜率
     */
    private double getSlope(LatLng p1, LatLng p2) {
        // 注意：cos 90°=0
        if (p2.longitude == p1.longitude) {
            // Equal longitudes would divide by zero; Double.MAX_VALUE marks the due north or south
            // case that getAngle checks for.
            return Double.MAX_VALUE;
        }
        // Degrees of latitude per degree of longitude; from (30.0, 120.0) to (30.1, 120.1) gives
        // 1.
        double slope = (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude);
        return slope;
    }

    /**
     * 获取arctan角度
     * 经纬度arctan角度 转换为坐标的旋转角度的换算因子
     */
    private double getAngle(LatLng p1, LatLng p2) {
        // -361 lies outside any real angle and is returned for a missing point or a move under 10
        // m, so small jitter does not turn the icon.
        if (p1 == null || p2 == null)
            return -361;
        //两点距离小于10米方向不改变
        if (DistanceUtil.getDistance(p1, p2) < 10)
            return -361;
        double k = getSlope(p1, p2);
        // 将斜率换算为标记的旋转角度
        if (k == Double.MAX_VALUE) {
            // Due north gives 0 and due south gives 180.
            if ((p2.latitude > p1.latitude)) {
                return 0;
            }
            return 180;
        } else {
            float disAngle = 0;
            // The product equals dlat squared over dlon, so it is negative when the move heads
            // west with some latitude change, and those moves get 180 added. With k = 1,
            // north-east gives 45 + 0 - 90 = -45 and south-west gives 45 + 180 - 90 = 135.
            if ((p2.latitude - p1.latitude) * k < 0) {
                disAngle = 180;
            }
            //由 tan(θ)=k 求角度
            return 180 * (Math.atan(k) / Math.PI) + disAngle - 90;
        }
    }

    /**
     * 地图上添加标记
     */
    public void addMarker() {
        if (aMapView == null || baiduMap == null)
            return;
        // The toast appears only inside the window from isShowDriverLoc, so polls made well before
        // the order time fail silently.
        if (!hasDriverLoc && isShowDriverLoc()) {
            //未能获取到司机位置，Toast 提示；
            ToastUtils.showToastShort(context, "对不起，未能找到司机位置");
        }
        //设置自定义图标
        if (startMarkOption == null) {
            // The start marker sits at z 9, above delivery markers at z 8 and the driver marker at
            // z 5.
            startMarkOption = new MarkerOptions().zIndex(9).position(latLngs.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_dest));
            baiduMap.addOverlay(startMarkOption);
            List<OverlayOptions> options = new ArrayList<>();
            //多个收货地
            for (int i = 1; i < latLngs.size(); i++) {
                MarkerOptions endMarkOption = new MarkerOptions().zIndex(8).position(latLngs.get(i)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start));
                options.add(endMarkOption);
            }
            baiduMap.addOverlays(options);
        }
        // With a known driver a route is requested on every poll, once per refresh interval.
        if (hasDriverLoc) {
            addRouteLine();
        }
        // The first call zooms immediately and again 1000 ms later; firstZoom then keeps later
        // polls from moving the camera.
        if (!firstZoom) {
            zoomMap();
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomMap();
                }
            }, 1000);
            firstZoom = true;
        }

    }

    /**
     * Declared after its use; instance fields are initialized before any method runs, so its
     * position has no effect.
     */
    private boolean firstZoom = false;

    /**
     * 调整地图为合适缩放等级
     */
    private void zoomMap() {
        // Each framed point contributes the points LatlngUtils.getAround returns for radius 500,
        // not the point itself.
        int raidus = 500;
        if (hasDriverLoc) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            //全部收货中，司机到最后一个收货点
            if (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7) {
                for (int i = 1; i < latLngs.size(); i++) {
                    LatLng l = latLngs.get(i);
                    LatLng[] laults = LatlngUtils.getAround(l.latitude, l.longitude, raidus);
                    for (LatLng lault : laults) {
                        builder.include(lault);
                    }
                }
            } else {
                LatLng l = latLngs.get(0);
                LatLng[] laults = LatlngUtils.getAround(l.latitude, l.longitude, raidus);
                for (LatLng lault : laults) {
                    builder.include(lault);
                }
            }
            LatLng[] laults = LatlngUtils.getAround(driverLatlng.latitude, driverLatlng.longitude
                    , raidus);
            for (LatLng lault : laults) {
                builder.include(lault);
            }

            // Animates to the computed bounds over 500 ms.
            if (baiduMap != null)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()), 500);
        } else {
            // Without a driver position every order point is framed, start included.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng l0 = latLngs.get(0);

            LatLng[] laults0 = LatlngUtils.getAround(l0.latitude, l0.longitude, raidus);
            for (LatLng lault : laults0) {
                builder.include(lault);
            }
            for (int i = 1; i < latLngs.size(); i++) {
                LatLng l = latLngs.get(i);
                LatLng[] laults = LatlngUtils.getAround(l.latitude, l.longitude, raidus);
                for (LatLng lault : laults) {
                    builder.include(lault);
                }
            }

            if (baiduMap != null)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()), 500);
        }
    }


    /**
     * 显示司机到起点距离
     */
    public void showInfoWindowPop(int dis, int time) {
        //全部收货中，不显示起点坐标距离预估
        if (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7 &&
                order.getOrder_detail_item().getOrder_item().getAddr_info_arr().size() > 2)
            return;
        // Shown only with a known driver and inside the window from isShowDriverLoc.
        if (!hasDriverLoc || !isShowDriverLoc())
            return;
        String disString = dis + "米";
        float speed = (float) (dis / (time * 60 * 1000f));
        // Above 1000 the text switches to kilometres with one decimal through #.0, so 1530 becomes
        // 1.5公里; exactly 1000 stays 1000米.
        if (dis > 1000) {
            //转换为公里，保留一位小数
            DecimalFormat df = new DecimalFormat("#.0");
            disString = df.format(dis / 1000f) + "公里";
        }
        //是否接近起点，或者终点
        boolean isNear = false;
        // 100 or less counts as arrived: the time line is hidden and polling stops at the end of
        // this method.
        if (dis <= 100) {
            isNear = true;
        }
        // The layout is inflated once and its text views are reused on later calls.
        if (driverDistanceView == null)
            driverDistanceView = View.inflate(context, R.layout.activity_distance_pop, null);
        TextView distance = (TextView) driverDistanceView.findViewById(R.id.dis);
        TextView timeV = (TextView) driverDistanceView.findViewById(R.id.time);
        String disStr = "距" + (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7 ? "收货地" : "发货地") + disString;
        String timeStr = "预计" + time + "分钟后到达";
        timeV.setVisibility(View.VISIBLE);
        // Minutes of 60 or more are split, so 125 becomes 2小时5分钟 and 120 becomes 2小时 with no
        // minutes part.
        if (time >= 60)
            timeStr = "预计" + (time / 60) + "小时" + (time % 60 > 0 ? (time % 60) + "分钟" : "") + "后到达";
        if (isNear) {
            //司机已接近目的地
            disStr = "已到" + (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7 ? "收货地" : "发货地") + "附近";
            timeStr = "";
            timeV.setVisibility(View.GONE);
        }
        distance.setText(disStr);
        timeV.setText(timeStr);
        int resId = R.drawable.minibus;
        if (order.getOrder_detail_item().getOrder_item().getVehicle_type_name().contains("货"))
            resId = R.drawable.van;
        // Creates the driver marker only if handleDrvierLocationResult has not already done so.
        if (driverMarker == null) {
            driverMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(driverLatlng).zIndex(5).icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5F, 0.5F));
            float angle = (float) getAngle(driverBeforeLatlng, driverLatlng);
            if (angle != -361)
                driverMarker.setRotate(angle);
        }
        //创建InfoWindow
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(driverDistanceView), driverLatlng, -50, null);
        //显示InfoWindow
        if (baiduMap != null)
            baiduMap.showInfoWindow(mInfoWindow);
        Log.e("cgf", "============mInfoWindow=======" + driverLatlng);
        //已接近，停止刷新司机位置
        if (isNear && myHandler != null)
            myHandler.removeCallbacks(myRunnable);
    }


    /**
     * Converts the route duration to minutes by dividing by 60, rounding and adding one: 290 gives
     * round(4.83) + 1 = 6.
     */
    public void showInfowindow(DrivingRouteLine route) {
        int dis = route.getDistance();
        int time = Math.round(route.getDuration() / 60f) + 1;
        showInfoWindowPop(dis, time);
    }

    /**
     * Inflated lazily by showInfoWindowPop and kept for reuse.
     */
    View driverDistanceView;

    /**
     * Works in seconds and returns false only when the order time is more than 1800 s ahead:
     * order_ts = now + 2000 gives false, while now + 1000 or any past time gives true.
     */
    private boolean isShowDriverLoc() {
        long currentTime = System.currentTimeMillis() / 1000l;
        long orderTime = order.getOrder_detail_item().getOrder_item().getOrder_ts();
        // 距订单时间不超过30分钟
        if (currentTime <= orderTime && (orderTime - currentTime) <= 1800l) {
            return true;
        }
        //订单时间已过
        if (currentTime >= orderTime) {
            return true;
        }
        return false;
    }


    /**
     * 地图添加规划线路
     */
    public void addRouteLine() {
        // The search object and its listener are created once and reused, so repeated polls add no
        // further listeners.
        if (routeSearch == null) {
            routeSearch = RoutePlanSearch.newInstance();
            routeSearch.setOnGetRoutePlanResultListener(new MyOnRouteSearched());
        }
        PlanNode stNode = PlanNode.withLocation(driverLatlng);
        PlanNode enNode;
        // Status 7 routes to the last delivery point; any other status routes to startLatlng,
        // which only initLatLng sets.
        if (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7) {
            //全部收货中，终点为最后一个收货地点
            enNode = PlanNode.withLocation(latLngs.get(latLngs.size() - 1));
        } else {
            //终点是起点
            enNode = PlanNode.withLocation(startLatlng);
        }
        if (option == null) {
            option = new DrivingRoutePlanOption();
            option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);
        }
        // The result arrives later in MyOnRouteSearched.onGetDrivingRouteResult.
        routeSearch.drivingSearch(option.from(stNode).to(enNode));
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    /**
     * addRouteLine issues only driving searches, so the driving callback is the only one with a
     * body.
     */
    public class MyOnRouteSearched implements OnGetRoutePlanResultListener {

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
            // An empty result leaves the previous overlay and info window unchanged.
            if (result == null || result.getRouteLines() == null || result.getRouteLines().size() == 0)
                return;
            List<DrivingRouteLine> routes = result.getRouteLines();
            if (routes == null || routes.size() == 0)
                return;
            // Only the first route line is used, for the label, the heading and the overlay.
            DrivingRouteLine route = routes.get(0);
            //显示lable
            showInfowindow(route);
            // The catch covers index errors from an empty step or waypoint list, so the overlay
            // update below still runs.
            try {
                if (route != null && route.getAllStep() != null && route.getAllStep().get(0).getWayPoints() != null) {
                    //计算司机的位置角度，前提是司机上一个点不存在
                    if (driverMarker != null && driverBeforeLatlng == null) {
                        // Runs only before a second driver fix exists. The next point is the first
                        // step's second waypoint or, failing that, the second step's first
                        // waypoint. If neither exists it stays null and getAngle returns -361.
                        LatLng driverNextLatlng = null;
                        List<DrivingRouteLine.DrivingStep> drivingList = route.getAllStep();
                        if (drivingList.get(0).getWayPoints().size() > 1) {
                            driverNextLatlng = drivingList.get(0).getWayPoints().get(1);
                        } else {
                            if (drivingList.size() > 1) {
                                driverNextLatlng = drivingList.get(1).getWayPoints().get(0);
                            }
                        }
                        float angle = (float) getAngle(driverLatlng, driverNextLatlng);
                        if (angle != -361)
                            driverMarker.setRotate(angle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //显示规划路线
            if (overlay != null) {
                // The old line is removed before new data is set, so only the latest route is
                // shown.
                overlay.removeFromMap();
                overlay.setData(result.getRouteLines().get(0));
            }
            //全部收货中，多收货地不显示起点坐标线路
            if (order.getOrder_detail_item().getOrder_item().getOrder_status() == 7 &&
                    order.getOrder_detail_item().getOrder_item().getAddr_info_arr().size() > 2)
                return;
            // Skipped for status 7 with more than two addresses: the route data is stored but not
            // drawn.
            if (overlay != null)
                overlay.addToMap();
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    }


    /**
     * 百度地图定位回调
     */
    public class MLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // After onDestory aMapView is null and any fix that still arrives is ignored.
            if (location == null || aMapView == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mXDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Stored so the orientation callback can rebuild the location data with a new heading.
            mCurrentAccracy = location.getRadius();
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            aMapView.getMap().setMyLocationData(locData);
            aMapView.getMap().setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        }
    }


    /**
     * Cancels polling, destroys the route search, stops the location client and sensor, clears the
     * map and destroys the MapView. Nulling the map references afterwards makes addMarker return
     * early.
     */
    public void onDestory() {
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
        if (routeSearch != null)
            routeSearch.destroy();
        mLocClient.stop();
        myOrientationListener.stop();
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap.setMyLocationEnabled(false);
        }
        if (aMapView != null)
            aMapView.onDestroy();
        routeSearch = null;
        overlay = null;
        baiduMap = null;
        aMapView = null;
    }
}
