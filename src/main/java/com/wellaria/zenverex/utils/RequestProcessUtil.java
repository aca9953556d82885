/*
 * Shows moving vehicles on a Baidu map around an order's start point. initCar sends a
 * reverse-geocode request for each point that LatlngUtils.getAround returns. Each reply adds its
 * nearby POIs to the shared pois list and posts a message to mHandler, and the handler builds cars
 * from the collected POIs when the fourth reply arrives. initCars uses random pairs of POIs as the
 * start and end of each MoveCar, and onDestory clears the map and destroys the MapView.
 */
package com.wellaria.zenverex.utils;


import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RequestProcessUtil {
    private Context context;
    private BaiduMap baiduMap;
    private MapView aMapView;
    private OrderDetailModel order;
    private RippleBackground rippleBackground;
    private LatLng startPtLat;
    private Handler mHandler;
    /**
     * Cars created by initCars, kept for the lifetime of this object.
     */
    private List<MoveCar> hllCars = new ArrayList<>();
    /**
     * POIs gathered from all reverse-geocode replies; initCars removes two entries for each car it
     * creates.
     */
    private List<PoiInfo> pois = new ArrayList<PoiInfo>();
    /**
     * Number of replies handled so far; cars are built when it reads 3, which is on the fourth
     * reply, and only once, since it keeps rising afterwards.
     */
    private int count = 0;
    /**
     * Distance passed to LatlngUtils.getAround to find the points that are searched for POIs.
     */
    private int groundDis = 600;

    public RequestProcessUtil(Context context, OrderDetailModel order, MapView aMapView, RippleBackground rippleBackground) {
        this.aMapView = aMapView;
        baiduMap = aMapView.getMap();
        this.rippleBackground = rippleBackground;
        this.context = context;
        this.order = order;
        initHandler();
    }

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that runs the constructor, so
        // that thread needs a looper, and the reply counting runs there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (count == 3) {
                    initCars(pois);
                }
                count++;
            }
        };
    }

    private void initCars(List<PoiInfo> pois) {

        if (pois == null || pois.size() == 0) {
            return;
        }
        int len = pois.size();
        Random r = new Random();
        // Picks two to four cars, then caps the count at half the POIs because each car uses two
        // distinct POIs; with 5 POIs and a draw of 4 the cap gives 2, and with a single POI no car
        // is made.
        int carNums = r.nextInt(3) + 2;
        if (pois.size() / 2 < carNums) {
            carNums = pois.size() / 2;
        }

        Handler handler = new Handler(context.getMainLooper());
        int vehicleTypeRes = R.drawable.minibus;

        // The van icon is used only when the order's vehicle type name contains the character 货;
        // if any object in the chain is null or the name is empty, the minibus icon stays.
        if (order.getOrder_detail_item() != null &&
                order.getOrder_detail_item().getOrder_item() != null &&
                !StringUtils.isEmpty(order.getOrder_detail_item().getOrder_item().getVehicle_type_name()) &&
                order.getOrder_detail_item().getOrder_item().getVehicle_type_name().contains("货")) {

            vehicleTypeRes = R.drawable.van;
        }
        for (int i = 0; i < carNums && len != 0; i++) {
            int ranStart = r.nextInt(len);
            int ranEnd = r.nextInt(len);

            // The cap on carNums leaves at least two POIs in the list at the start of each pass,
            // so a distinct end index can always be drawn.
            while (ranStart == ranEnd) {
                ranEnd = r.nextInt(pois.size());
            }
            PoiInfo poiStart = pois.get(ranStart);
            PoiInfo poiEnd = pois.get(ranEnd);

            LatLng start = poiStart.location;
            LatLng end = poiEnd.location;
            // Both POIs are removed so later cars never reuse them, and len is refreshed for the
            // next draw.
            pois.remove(poiStart);
            pois.remove(poiEnd);
            len = pois.size();

            // Each car receives the handler bound to the main looper and is started right away.
            MoveCar hllCar = new MoveCar(start, end, vehicleTypeRes, baiduMap, handler);
            hllCar.start();
            hllCars.add(hllCar);
        }
    }

    private void initBaseData(OrderDetailModel order) {
        // Reads the order's first address, converts its WGS-84 coordinates to BD-09, stores the
        // result as startPtLat and animates the map to it at zoom 17; this needs an order detail
        // with a non-empty address list.
        LatLon latLon = ((AddrInfo) order.getOrder_detail_item().getOrder_item().getAddr_info_arr().get(0)).getLat_lon();
        Location start = LatlngUtils.wgs84ToBd09(latLon.getLat(), latLon.getLon());
        startPtLat = new LatLng(start.getLatitude(), start.getLongitude());

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(startPtLat, 17f));
    }

    public void initCar(LatLng startLatlng) {
        // Starts one independent reverse-geocode request per returned point; the replies come back
        // asynchronously and in any order.
        LatLng[] latLngBound = LatlngUtils.getAround(startLatlng.latitude, startLatlng.longitude, groundDis);
        for (LatLng l : latLngBound) {
            searchNearBy(l);
        }
    }


    /**
     * 周边poi
     */
    private void searchNearBy(LatLng latLng) {
        // A separate GeoCoder is made for each point and destroyed in its own reply callback,
        // after the message is posted.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
                if (list != null) {
                    pois.addAll(list);
                }
                // A message is posted even when the reply has no POI list, so every reply counts
                // toward the threshold in handleMessage.
                mHandler.obtainMessage(0).sendToTarget();
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }


    /**
     * Clears the map overlays, destroys the MapView and drops both references; the null checks
     * make a second call do nothing.
     */
    public void onDestory() {
        if (baiduMap != null) {
            baiduMap.clear();
        }
        if (aMapView != null) {
            aMapView.onDestroy();
        }
        baiduMap = null;
        aMapView = null;
    }
}
