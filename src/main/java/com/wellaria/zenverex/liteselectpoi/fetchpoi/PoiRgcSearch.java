/*
 * Reverse geocodes a coordinate into a short list of nearby POIs and reports every outcome through
 * IPoiResultCallback.onRgcPoiRequestSuccess with an error code. startSearch sends an async query
 * to a lazily created HLL geocoder, and this object receives the reply in onRegeocodeSearched.
 * That method drops replies older than the last accepted one, caches the city and formatted
 * address for the getters, and converts at most ten POIs. A failed reply triggers a single retry
 * per search through a BD geocoder, and a second failure is reported as ERROR_FAIL. Distances are
 * measured from the point given to setCurLocation.
 */
package com.wellaria.zenverex.liteselectpoi.fetchpoi;

import map.sdk.MapLogger;

import app.map.net.ApiUtils2;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 逆地理编码搜索。
 */
public class PoiRgcSearch implements GeocodeSearch.OnGeocodeSearchListener {
    private static final String TAG = "PoiRgcSearch";
    private final Context mContext;
    private final IPoiResultCallback mCallback;
    /**
     * Point and radius of the current search, kept so the BD retry can repeat the query.
     */
    private LatLng mLatLng;
    private float mSearchRadius;
    private GeocodeSearch mSearchGeoCoder;
    private GeocodeSearch mSearchGeoCoderBD;
    /**
     * True once the BD retry for the current search has started; startSearch resets it.
     */
    private boolean hasUseBdRgc;
    private String scene;
    private String formattedAddress;
    private LatLng mCurLocation;
    private String mCity;
    /**
     * Start time of the newest accepted reply's query; replies from earlier queries are dropped.
     */
    private long lastRequestTime;

    public PoiRgcSearch(@NonNull Context context, @NonNull IPoiResultCallback callback) {
        AppMethodBeat.i(537984707);
        this.mContext = context;
        this.mCallback = callback;
        AppMethodBeat.o(537984707);
    }

    public void setCurLocation(LatLng latLng) {
        mCurLocation = latLng;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    private void useBdRgc() {
        AppMethodBeat.i(4606983);
        // Allows one retry per search: any further call before startSearch resets the flag returns
        // without a request.
        if (hasUseBdRgc) {
            MapLogger.getInstance().logInfoOffline(TAG, "hasUseBdRgc return...");
            AppMethodBeat.o(4606983);
            return;
        }
        hasUseBdRgc = true;
        MapLogger.getInstance().logInfoOffline(TAG, "hll rgc request fail and use bd rgc...");
        // The old BD geocoder is detached before it is replaced, so its late replies no longer
        // reach this listener.
        if (mSearchGeoCoderBD != null) {
            mSearchGeoCoderBD.removeOnGeocodeSearchListener(this);
        }
        mSearchGeoCoderBD = new GeocodeSearch(mContext, MapType.MAP_TYPE_BD);
        mSearchGeoCoderBD.addOnGeocodeSearchListener(this);
        // Unlike the HLL query, this one carries the search radius and no request map.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(mLatLng);
        regeocodeQuery.setScene(scene);
        regeocodeQuery.radius(mSearchRadius);
        mSearchGeoCoderBD.getFromLocationAsync(regeocodeQuery);
        AppMethodBeat.o(4606983);
    }

    /**
     * Detaches the HLL geocoder and the BD fallback geocoder. A later startSearch creates a fresh one.
     */
    public void destroy() {
        AppMethodBeat.i(2071750645);
        if (mSearchGeoCoder != null) {
            mSearchGeoCoder.removeOnGeocodeSearchListener(this);
            mSearchGeoCoder = null;
        }
        if (mSearchGeoCoderBD != null) {
            mSearchGeoCoderBD.removeOnGeocodeSearchListener(this);
            mSearchGeoCoderBD = null;
        }
        AppMethodBeat.o(2071750645);
    }

    /**
     * 生成逆地理编码请求参数
     *
     * @param latLng  地理坐标点
     * @param userFid 用户 fid
     * @param from    请求坐标类型
     * @param to      返回坐标类型
     * @return 请求参数
     */
    public HashMap<String, Object> generateReqMap(LatLng latLng, String userFid, CoordinateType from, CoordinateType to) {
        AppMethodBeat.i(970321914);
        HashMap<String, Object> map = new HashMap<String, Object>();
        // A null point leaves out lat and lon, but the other keys are still added.
        if (latLng != null) {
            map.put("lat", latLng.getLatitude());
            map.put("lon", latLng.getLongitude());
        }
        map.put("userFid", userFid);
        map.put("channel_id", ApiUtils2.getClientCode(ApiConfig.getInstance().getAppSource()));
        map.put("access_token", ApiConfig.getInstance().getToken());

        // from and to must be non-null, since switching on a null enum throws
        // NullPointerException. Only GCJ02 adds a key: coordtype 2 for the request and
        // ret_coordtype 1 for the reply. Other types add nothing.
        switch (from) {
            case GCJ02:
                map.put("coordtype", 2);
                break;

            default:
                break;
        }

        switch (to) {
            case GCJ02:
                map.put("ret_coordtype", 1);
                break;

            default:
                break;
        }

        AppMethodBeat.o(970321914);
        return map;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, SearchErrCode errCode) {
        // 不处理地理编码回调
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, SearchErrCode errCode) {
        AppMethodBeat.i(4485611);

        // Replies with no result or no query skip the ordering check and do not move
        // lastRequestTime.
        if(result != null && result.getRegeocodeQuery() != null) {
            //丢弃比上次结果更早发起的请求的返回
            if(lastRequestTime > result.getRegeocodeQuery().getStartTime()) {
                MapLogger.getInstance().logInfoOffline(TAG,"返回时序错误，丢弃");
                AppMethodBeat.o(4485611);
                return;
            }
            lastRequestTime = result.getRegeocodeQuery().getStartTime();
        }

        List<PoiItem> poiItems = null;
        if (errCode == SearchErrCode.NO_ERROR) {
            MapLogger.getInstance().logInfoOffline(TAG, "errorCode: " + errCode);
            SearchErrCode searchErrCode;
            // A success code with no result is reported as ERROR_FAIL.
            if (result == null) {
                mCallback.onRgcPoiRequestSuccess(SearchErrCode.ERROR_FAIL, null);
                AppMethodBeat.o(4485611);
                return;
            }

            RegeocodeAddress hlRegeocodeAddress = result.getRegeocodeAddress();
            // Cached before the POI list is checked, so the getters reflect this reply even when
            // it has no POIs.
            formattedAddress = result.getFormattedAddress();
            MapLogger.getInstance().logInfoOffline(TAG, "formattedAddress: " + formattedAddress);
            mCity = result.getCity();
            // The result's own city is preferred; the address city is used only when that is null
            // or empty.
            if (TextUtils.isEmpty(mCity) && hlRegeocodeAddress != null) {
                mCity = hlRegeocodeAddress.getCity();
            }

            if (hlRegeocodeAddress != null) {
                poiItems = hlRegeocodeAddress.getPoiList();
            }

            // No POIs still counts as success and is reported as NO_ERROR with a null list.
            if (CollectionUtils.isEmpty(poiItems)) {
                mCallback.onRgcPoiRequestSuccess(SearchErrCode.NO_ERROR, null);
                AppMethodBeat.o(4485611);
                return;
            }

            List<PoiResultEntity> list = new ArrayList<PoiResultEntity>();

            int indexSize = poiItems.size();
            // Caps the list at ten entries, so with 15 POIs only indices 0 to 9 are converted.
            if (indexSize > 10) {
                indexSize = 10;
            }

            for (int i = 0; i < indexSize; i++) {

                PoiItem hlPoiItem = poiItems.get(i);
                PoiResultEntity quickAddressModel = new PoiResultEntity();
                quickAddressModel.name = hlPoiItem.getTitle();
                quickAddressModel.address = hlPoiItem.getAddress();
                // An item without its own city name takes the result's city, not the fallback kept
                // in mCity.
                if (TextUtils.isEmpty(hlPoiItem.getCityName())) {
                    quickAddressModel.city = result.getCity();
                } else {
                    quickAddressModel.city = hlPoiItem.getCityName();
                }
                quickAddressModel.town = hlPoiItem.getTown();
                quickAddressModel.area = hlPoiItem.getArea();

                quickAddressModel.uid = hlPoiItem.getPoiId();
                quickAddressModel.area = hlPoiItem.getArea();
                if (hlPoiItem.getLatLng() != null) {
                    PoiResultEntity.Location latLonPoint = new PoiResultEntity.Location();
                    latLonPoint.lat = hlPoiItem.getLatLng().getLatitude();
                    latLonPoint.lon = hlPoiItem.getLatLng().getLongitude();
                    quickAddressModel.location = latLonPoint;

                    // The straight-line distance is truncated to whole units by the int cast
                    // before formatting, so 1234.9 becomes 1234. Items without a coordinate get
                    // neither a location nor a distance.
                    double dis = HLLMapUtils.calculateLineDistance(mCurLocation, hlPoiItem.getLatLng());
                    quickAddressModel.distance = BusinessMapUtil.formatDis((int) dis);
                }
                // Only the first entry starts selected.
                quickAddressModel.setSelect(i == 0);//默认选中首项
                list.add(quickAddressModel);
            }

            searchErrCode = SearchErrCode.NO_ERROR;
            mCallback.onRgcPoiRequestSuccess(searchErrCode, list);
        } else {
            // A failure after the BD retry has run ends the search with ERROR_FAIL; the first
            // failure starts the retry instead.
            if (hasUseBdRgc) {
                mCallback.onRgcPoiRequestSuccess(SearchErrCode.ERROR_FAIL, null);
                AppMethodBeat.o(4485611);
                return;
            }
            useBdRgc();
        }
        AppMethodBeat.o(4485611);
    }

    /**
     * 点搜
     *
     * @param latLng            地理坐标点
     * @param searchRadius      搜索范围（米）
     * @param coordinateTypeEnum 经纬度坐标类型
     */
    public void startSearch(@NonNull LatLng latLng, float searchRadius, CoordinateType coordinateTypeEnum) {
        AppMethodBeat.i(1651274);
        mLatLng = latLng;
        mSearchRadius = searchRadius;
        // Resetting the flag lets each new search fall back once more.
        hasUseBdRgc = false;

        // A null point returns without any callback.
        if (mLatLng == null) {
            AppMethodBeat.o(1651274);
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            //使用自建rgc
            if (mSearchGeoCoder == null) {
                mSearchGeoCoder = new GeocodeSearch(mContext, MapType.MAP_TYPE_HLL);
                mSearchGeoCoder.addOnGeocodeSearchListener(this);
            }
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLng);
            regeocodeQuery.setScene(scene);
            // The same coordinate type is used for the request and for the returned coordinates.
            HashMap map = generateReqMap(latLng, ApiConfig.getInstance().getFid(), coordinateTypeEnum, coordinateTypeEnum);
            regeocodeQuery.setMap(map);
            mSearchGeoCoder.getFromLocationAsync(regeocodeQuery);
            MapLogger.getInstance().logInfoOffline(TAG, "使用自建rgc...");
        } else {
            // Without a network the callback gets ERROR_NETWORK right away, and no BD retry is
            // made.
            mCallback.onRgcPoiRequestSuccess(SearchErrCode.ERROR_NETWORK, null);
        }
        AppMethodBeat.o(1651274);
    }

    /**
     * City from the last successful reply, or null before one arrives.
     */
    public String getCity() {
        return mCity;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
