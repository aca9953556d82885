package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.businesss.a.AddressHelper;
import com.wellaria.zenverex.businesss.a.MarkerHelper;
import com.wellaria.zenverex.businesss.a.PoiSearchCallbacks;
import com.wellaria.zenverex.businesss.a.SearchTracker;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMapUtils;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.db.ArriveCityDao;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.StringUtil;
import com.wellaria.zenverex.map.model.LatLngBounds;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.SpLocationUtils;
import com.wellaria.zenverex.mapbusiness.utils.ViewUtils;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.commom.widget.TipDialog;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.selectpoi.utils.SpCoordConvertor;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestRequest;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;
import com.wellaria.zenverex.module.event.HashMapEvent_City;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, PoiSearchCallbacks.Listener, SuggestLocCallback {
    public Button btnConfirm;
    public int LOCATION_MODE;
    public int RESULT;
    public double mCurrentLantitude;
    public double mCurrentLongitude;
    public RelativeLayout dispatchPlaceLayout;
    public HLLMapView aMapView;
    public CustomSearchView searchView;
    public SearchResultView mSearchResultView;
    public Stop mStop = null;
    public HLLLocationClient mLocClient;
    public HLLLocation myLocation;
    public IUserPickLocDelegate userDelegate;

    public boolean isRequestRec, isRequestSug;
    public List<SuggestLocInfo.SuggestItem> originalSuggestItems;
    public g0 myListener = new g0();
    public int fromIndex = -1;
    public String selectCity = "";
    public List<SearchItem> historyItems = new ArrayList<>();
    public boolean triggerSelectCity;
    //地图移动导致地理编码请求次数
    public int bdSearchNum = 0;
    //内容是否为空
    public boolean isEmptyKeyWords;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    //移动还是点击事件为true为拖动事件
    public boolean isTouchMove = false;
    //地理编码响应时间和点击选中时间
    public long geoCoderStartTime;
    public int selectCityId;
    public boolean absorbOperation;
    public Handler mHandler;

    public final Activity activity;

    @Override
    public void onGetSuggestLoc(final int type, SuggestRequest request, final List<SuggestLocInfo.SuggestItem> suggestItems, final SearchItem historyItem, final SuggestLocInfo suggestLocInfo, final Stop stop) {
        if (getActivity().isFinishing()) return;
        // Reference comparison: a reply for a Stop that has since been replaced (for example by a
        // new current-location Stop) is dropped, so late replies never touch the camera or
        // markers.
        if (mStop != stop) {
            LogUtils.d("PickLocationView", "地址已经修改, 小橙点数据丢弃");
            return;
        }
        LogUtils.d("major", "type: " + type);
        if (suggestLocInfo.getPoiType() == 1) {
            isRequestRec = true;
            isRequestSug = false;
        } else if (suggestLocInfo.getPoiType() == 2) {
            isRequestSug = true;
            isRequestRec = false;
        } else {
            isRequestRec = false;
            isRequestSug = false;
        }

        // The list is written to JSON and parsed back to get separate item objects, so the
        // in-place coordinate conversion below does not change originalSuggestItems or the copy
        // stored on mStop.
        String originSug = new Gson().toJson(suggestLocInfo.getSuggestItemList());
        try {
            originalSuggestItems = new Gson().fromJson(originSug, new TypeToken<List<SuggestLocInfo.SuggestItem>>() {
            }.getType());
            mStop.setOriginSuggestItems(originalSuggestItems);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Items tagged bd09ll or gcj02ll are rewritten in place to WGS84 and retagged wgs84ll;
        // other tags are left unchanged. Later code reads every item through getMapLatLngFromWgs,
        // so it treats them all as WGS84.
        for (int i = 0; i < suggestItems.size(); i++) {
            SuggestLocInfo.SuggestItem item = suggestItems.get(i);
            String coordType = item.getCoordType();
            if ("bd09ll".equals(coordType)) {
                Location tmp = SpLocationUtils.bd09ToWgs84(item.getLat(), item.getLon());
                item.setLat(tmp.getLatitude());
                item.setLon(tmp.getLongitude());
                item.setCoordType("wgs84ll");
            } else if ("gcj02ll".equals(coordType)) {
                Location tmp = SpLocationUtils.gcj02ToWgs84(item.getLat(), item.getLon());
                item.setLat(tmp.getLatitude());
                item.setLon(tmp.getLongitude());
                item.setCoordType("wgs84ll");
            }
        }

        final LatLng centerLatLon = SpCoordConvertor.getMapLatLngFromStop(mStop);
        if (1 == type) {

            // suggestItems must hold at least one item here and in the delayed task, since index 0
            // is read without a size check.
            if (suggestItems.get(0).getPoiType() == 1) {
                if (suggestItems.size() == 1) {
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLon, 18));
                } else {

                    //获取中心点对称的经纬度设置缩放
                    List<LatLng> lls = new ArrayList<>();
                    for (int i = 0; i < suggestItems.size(); i++) {
                        LatLng pItem = CoordConvertor.getMapLatLngFromWgs(suggestItems.get(i).getLat(), suggestItems.get(i).getLon());
                        lls.add(pItem);
                        // Mirrors each item through the Stop's centre so the bounds stay centred
                        // on it. With centre (31.000, 121.000) and item (31.002, 121.001), the
                        // mirror is (30.998, 120.999).
                        LatLng nItem = new LatLng(2 * centerLatLon.getLatitude() - pItem.getLatitude(), 2 * centerLatLon.getLongitude() - pItem.getLongitude());
                        lls.add(nItem);
                    }

                    LatLngBounds latLngBounds = HLLMapUtils.getLatLngBounds(lls);
                    // Fits all points and their mirrors with 90 px padding. This move only yields
                    // a zoom level; the camera is recentred right after.
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 90));

                    float zoom = aMapView.getMap().getCameraPosition().getZoom();
                    // Keeps the zoom at 17.5 or more, so a fit that gives 16.2 still shows 17.5
                    // around the Stop.
                    if (zoom < 17.5) {
                        zoom = 17.5f;
                    }
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLon, zoom));
                }

            }
        }
        LogUtils.d("PickLocationView", "zoom===" + aMapView.getMap().getCameraPosition().getZoom());
        mStop.setSuggestItems(suggestItems);
        // Runs 100 ms later on mHandler, after the camera moves above. The Activity may finish in
        // between, so the check is repeated.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity().isFinishing()) return;
                if (suggestItems.get(0).getPoiType() == 1) {
                    int size = suggestItems.size();
                    // size is read before the loop, so a history item appended below is not
                    // visited again. Because it is appended on the last index, the loop ends right
                    // after.
                    for (int i = 0; i < size; i++) {

                        // A snapped point (distanceType 1) or an item whose coordinates exactly
                        // equal the history item's means nothing is appended.
                        if (suggestItems.get(i).getDistanceType() == 1) {//有吸附点
                            break;
                        } else if (historyItem != null && suggestItems.get(i).getLat() == historyItem.getLat() && suggestItems.get(i).getLon() == historyItem.getLng()) {//有半径点
                            break;
                        } else if (i == size - 1 && suggestItems.get(i).getPoiType() == 1) {
                            SuggestLocInfo.SuggestItem locHistory = new SuggestLocInfo.SuggestItem();
                            locHistory.setName(historyItem.getName());
                            locHistory.setAddr(historyItem.getAddress());
                            locHistory.setLat(historyItem.getLat());
                            locHistory.setLon(historyItem.getLng());
                            locHistory.setHistoryPoint(true);
                            locHistory.setPoiType(suggestItems.get(0).getPoiType());
                            locHistory.setHistoryItem(historyItem);
                            locHistory.setArea(historyItem.getRegion());
                            locHistory.setCityId(ApiUtils.findCityIdByStr(getContext(), historyItem.getCity()));
                            locHistory.setHistoryPoid(historyItem.getPoid());
                            suggestItems.add(locHistory);
                        }
                    }

                    // setAdsorb returns the index of the item to snap to, or -1 when there is
                    // none.
                    int adsorbMarkerIndex = setAdsorb(suggestItems);
                    if (adsorbMarkerIndex > -1) {
                        setTargetMarker(suggestItems, adsorbMarkerIndex, true, false, "");
                        mStop.setOldStop(stop);
                        LogUtils.d("major", "小橙点新 ：" + new Gson().toJson(mStop));
                        absorbOperation = true;
                        getOrangerAddress(mStop, type);
                    } else {
                        absorbOperation = false;
                        getOrdinaryMapAddress(stop, type);
                    }

                    List<SuggestLocInfo.SuggestItem> markers = MarkerHelper.a(getActivity(), suggestItems, getOriginPoint(mStop), aMapView.getMap().getProjection());
                    addMarkers(markers);

                    // Replaces the Gson copy stored above with the converted list, which may
                    // include the appended history item.
                    mStop.setOriginSuggestItems(suggestItems);

                } else {

                    float zoom = aMapView.getMap().getCameraPosition().getZoom();


                    List<SuggestLocInfo.SuggestItem> originSuggestItems = mStop.getSuggestItems();
                    if (suggestLocInfo.getAbtest() == 1 && originSuggestItems != null && originSuggestItems.size() > 0) {

                        int adsorbMarkerIndex = setAdsorb(suggestItems);
                        if (adsorbMarkerIndex > -1) {
                            // The index comes from suggestItems but is applied to
                            // originSuggestItems, so both lists must line up by position.
                            setTargetMarker(originSuggestItems, adsorbMarkerIndex, true, false, "");
                            absorbOperation = true;
                            getOrangerAddress(mStop, type);
                        } else {
                            absorbOperation = false;
                            getOrdinaryMapAddress(stop, type);
                        }
                        // Markers are hidden only when nothing is snapped and the zoom is below
                        // 17.
                        if (!(adsorbMarkerIndex == -1 && zoom < 17.0f)) {//17级以下 不吸附不显示小橙点
                            List<SuggestLocInfo.SuggestItem> markers = MarkerHelper.a(getActivity(), suggestItems, getOriginPoint(mStop), aMapView.getMap().getProjection());
                            addMarkers(markers);
                        }
                    }
                }
            }
        }, 100);


        // Reports 1 when any items came back, otherwise 0.
        SearchTracker.a(suggestItems.size() > 0 ? 1 : 0, suggestLocInfo.toString());

    }

    @Override
    public void onGetSuggestLocFail(int type, SuggestRequest request, SearchItem historyItem, Stop stop) {
        isRequestRec = false;
        isRequestSug = false;
        originalSuggestItems = null;
        absorbOperation = false;
        clearMarker();
        getOrdinaryMapAddress(stop, type);
        SearchTracker.a(0, "");

    }

    /**
     * 此方法告知地图生命周期
     */
    @Override
    public void onPause() {
        if (aMapView != null) {
            aMapView.onPause();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 12 is the location request and 1 the contacts request. An empty result array counts
        // as denied.
        if (requestCode == 12) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                CustomToast.makeShow(getContext(), "请在手机设置中开启位置信息权限");
            }
        } else if (requestCode == 1) {
            LogUtils.i("cgf", "======111========onRequestPermissionsResult====" + grantResults.length);
            if (verifyPermissions(grantResults)) {
                LogUtils.i("cgf", "======1112========onRequestPermissionsResult");
                // All Permissions Granted
                go2Contacts();
            } else {
                LogUtils.i("cgf", "======1113========onRequestPermissionsResult");
                // Permission Denied
                Toast.makeText(getContext(), "您尚未开启速运APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            LogUtils.i("cgf", "======222========onRequestPermissionsResult");

        }
    }

    @Override
    public void onResume() {
        LogUtils.d("PickLocationActivity==onResume()" + this + " " + listener);
        if (aMapView != null) {
            aMapView.onResume();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        aMapView.onSaveInstanceState(outState);
    }

    public void parentPoiClick(int position) {
    }


    /**
     * fromIndex 0 loads history type 1, positive values load type 2, and the default -1 loads
     * nothing.
     */
    private void getHistory() {
        if (fromIndex == 0) {
            getHistory(1);
        } else if (fromIndex > 0) {
            getHistory(2);
        }
    }

    /**
     * 选择城市
     */
    public void onEvent(HashMapEvent_City hashMap) {
        if (hashMap.event.equals("selectedCity")) {
            triggerSelectCity = true;
            bdSearchNum = 2;
            isTouchMove = false;
            geoCoderStartTime = System.currentTimeMillis();
            Log.i("cgf", "=====onEventTime===" + System.currentTimeMillis());
            // The event must carry a VanOpenCity under the "city" key, or the cast throws.
            selectCity = ((VanOpenCity) hashMap.getHashMap().get("city")).getName();
            onCityChanged(selectCity);

            dispatchPlaceLayout.setVisibility(View.GONE);
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        }
    }

    /**
     * Click handler for the contacts tip dialog. It requests the permission before dismissing and
     * then records the click.
     */
    private void a(TipDialog dialog, View view) {
        requestContactsPermissions();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 根据定位结果更新ui
     */
    private void a(HLLLocation location) {

        // Every early return re-enables btnConfirm. The full path leaves it to the suggestion flow
        // started at the end.
        if (location == null || location.getErrorCode() != 0) {
            btnConfirm.setEnabled(true);
            Toast.makeText(getContext(), getResources().getString(R.string.sorry_location_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.d("locationInfo", "点击右下角当前位置" + location.getLongitude() + "  " + location.getLatitude());
        // Only LOCATION_MODE 2 recentres the map. Other modes just re-enable the button.
        if (LOCATION_MODE != 2) {

            btnConfirm.setEnabled(true);
            return;
        } else {

            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            if (aMapView == null || aMapView.getMap() == null) {
                btnConfirm.setEnabled(true);
                return;
            }
            if (!"".equals(searchView.getEditSearch().toString().trim())) {
                searchView.getEditSearch().setText("");
            }
            LogUtils.d("animateMapStatus " + ll.getLatitude() + " " + ll.getLongitude());

            myLocation = location;
            mCurrentLantitude = myLocation.getLatitude();
            mCurrentLongitude = myLocation.getLongitude();

            aMapView.getMap().setMyLocationEnabled(true);

            // mStop is replaced before the checks below. Even when they return early, pending
            // replies for the old Stop are discarded at the identity check in onGetSuggestLoc.
            mStop = new Stop();
            String pointName = location.getPoiName();
            String pointPoid = location.getPoiId();
            mStop.setPoiUid(pointPoid);
            // A location without a POI id is not used as a Stop.
            if (TextUtils.isEmpty(mStop.getPoiUid())) {
                btnConfirm.setEnabled(true);
                return;
            }
            String pointAddress = StringUtil.concat(false, location.getDistrict(), location.getStreet(), location.getStreetNum());
            String finalAddress = AddressHelper.a(pointName, pointAddress);
            if (TextUtils.isEmpty(finalAddress)) {
                LogUtils.i("PickLocationView", "当前位置被过滤" + pointName + pointAddress);
                btnConfirm.setEnabled(true);
                return;
            }
            mStop.setAddress(finalAddress);
            // The located point is treated as GCJ-02. The Baidu and WGS84 positions are both
            // derived from it, and WGS84 is tagged as the location source.
            Location latLonGcj = new Location("");
            latLonGcj.setLatitude(location.getLatitude());
            latLonGcj.setLongitude(location.getLongitude());
            Location latLonBaidu = SpLocationUtils.gcj02ToBd09(location.getLatitude(), location.getLongitude());
            mStop.setLocation_baidu(latLonBaidu);
            mStop.setLatLonGcj(latLonGcj);
            Location wgs84Location = SpLocationUtils.gcj02ToWgs84(location.getLatitude(), location.getLongitude());
            mStop.setLocation(wgs84Location);
            mStop.setName(pointName);
            if (!TextUtils.isEmpty(location.getCity())) {
                mStop.setCity(location.getCity());
            } else if (String.valueOf(location.getAdCode()).length() >= 4 && "90".equals(String.valueOf(location.getAdCode()).substring(2, 4))) {
                mStop.setCity(location.getDistrict());
            }
            mStop.setLocation_source("wgs84ll");
            mStop.setPoi_source("rgeo-baidu");
            mStop.setSrc_tag("reset");
            mStop.setRegion(location.getDistrict());

            mStop.setPlace_type("4");

            setSelectCity(location.getCity());
            // Zooms to 19 on the located point. Type 7 in the call below is not 1, so
            // onGetSuggestLoc will not refit the camera.
            aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(CoordConvertor.getMapLatLngFromGcj(ll), 19));

            dispatchPlaceLayout.setVisibility(View.GONE);
            setInfoWindowContent(pointName, pointAddress, RESULT);
            getSuggestLoc(7, mStop, 2);
        }
    }

    /**
     * 根据listFrom类型，获取id和city的键值对
     */
    private Map a(Integer type) throws Exception {
        // fromIndex 0 maps open van cities; any other value maps arrive cities from query(1).
        if (fromIndex == 0) {
            return ApiUtils.findCitysMap(userDelegate.findVanOpenCity2());
        } else {
            return ApiUtils.findAllCitysMap(ArriveCityDao.getInstance().query(1));
        }
    }

    /**
     * Location listener. While the page is open it keeps listening, and on a failed fix or a
     * finished Activity it unregisters itself.
     */
    public class g0 implements IHLLLocationListener {
        private void a(HLLLocation location) {
            if (location != null && location.getErrorCode() == 0 && aMapView != null && !getActivity().isFinishing()) {
                myLocation = location;
                mCurrentLantitude = myLocation.getLatitude();
                mCurrentLongitude = myLocation.getLongitude();

                aMapView.getMap().setMyLocationEnabled(true);

                // Only fromIndex 0 turns the fix into a current-location history entry. It is
                // skipped when the POI id or the filtered address is empty.
                if (fromIndex == 0) {
                    Stop initStop = new Stop();
                    String pointName = location.getPoiName();
                    String pointPoid = location.getPoiId();
                    initStop.setPoiUid(pointPoid);
                    if (TextUtils.isEmpty(initStop.getPoiUid())) return;
                    String pointAddress = StringUtil.concat(false, location.getDistrict(), location.getStreet(), location.getStreetNum());
                    String finalAddress = AddressHelper.a(pointName, pointAddress);
                    if (TextUtils.isEmpty(finalAddress)) {
                        LogUtils.i("PickLocationView", "当前位置被过滤" + pointName + pointAddress);
                        return;
                    }
                    initStop.setAddress(finalAddress);

                    Location latLonGcj = new Location("");
                    latLonGcj.setLatitude(location.getLatitude());
                    latLonGcj.setLongitude(location.getLongitude());
                    Location sLatLon = SpLocationUtils.gcj02ToBd09(location.getLatitude(), location.getLongitude());
                    initStop.setLocation_baidu(sLatLon);
                    initStop.setLatLonGcj(latLonGcj);
                    Location wgs84Location = SpLocationUtils.gcj02ToWgs84(location.getLatitude(), location.getLongitude());
                    initStop.setLocation(wgs84Location);
                    initStop.setName(pointName);

                    if (!TextUtils.isEmpty(location.getCity())) {
                        initStop.setCity(location.getCity());
                    } else if (String.valueOf(location.getAdCode()).length() >= 4 && "90".equals(String.valueOf(location.getAdCode()).substring(2, 4))) {
                        initStop.setCity(location.getDistrict());
                    }
                    initStop.setRegion(location.getDistrict());

                    SearchItem addItem = new SearchItem();
                    addItem.setAddress(initStop.getAddress());
                    addItem.setContactName(initStop.getConsignor());
                    addItem.setContactPhone(initStop.getPhone());
                    addItem.setName(initStop.getName());
                    addItem.setCity(initStop.getCity());

                    if (initStop.getLocation_baidu() != null) {
                        addItem.setBaiduLat(initStop.getLocation_baidu().getLatitude());
                        addItem.setBaiduLng(initStop.getLocation_baidu().getLongitude());
                    }
                    if (initStop.getLocation() != null) {
                        addItem.setLat(initStop.getLocation().getLatitude());
                        addItem.setLng(initStop.getLocation().getLongitude());
                    }
                    addItem.setCurrentLocation(true);
                    addItem.setPoid(initStop.getPoiUid());
                    addItem.setRegion(initStop.getRegion());
                    // At most one current-location entry is kept, always at index 0. It is
                    // replaced in place instead of adding another.
                    if (historyItems.size() > 0 && historyItems.get(0).isCurrentLocation()) {
                        historyItems.set(0, addItem);
                    } else {
                        historyItems.add(0, addItem);
                    }

                    mSearchResultView.notifyData(2, isEmptyKeyWords, historyItems);

                }
                // A successful fix keeps the listener registered for later updates.
                return;
            }
            // 定位失败或页面已关闭时停止监听
            if (myListener != null) {
                mLocClient.unRegisterLocationListener(myListener);
                myListener = null;
            }
        }

        @Override
        public synchronized void onLocationChanged(HLLLocation location) {
            // Hands the update to ViewUtils.runOnUiThread, which calls a(location) where views and
            // fields are touched.
            ViewUtils.runOnUiThread(() -> a(location));
        }

        @Override
        public void onProviderStatusChange(String provider, int status, Bundle extras) {
        }
    }

}
