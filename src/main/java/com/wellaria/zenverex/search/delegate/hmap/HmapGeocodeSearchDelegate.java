/*
 * Reverse-geocodes a location through an HTTP service and hands the outcome to every registered
 * listener. getFromLocationAsync validates the query and checks the network. It then posts an
 * encrypted request whose JSON body is the query's map, with headers and host taken from the
 * ApiConfig delegate. The response returns through an HmapRegeocodeCallback that carries this
 * delegate and the query, and dispatchRegeocodeCallback forwards it to the private handler. The
 * handler parses the response, converts up to ten POIs, notifies listeners and reports the outcome
 * to SearchReporter. The listener list is shared by all requests, so a request made with no
 * listeners is dropped, and destroy empties the list.
 */
package com.wellaria.zenverex.search.delegate.hmap;

import app.search2.GeocodeSearchDelegate;
import app.search2.SearchReporter;

import map.sdk.MapLogger;

import app.map.net.ApiUtils2;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.search.GeocodeQuery;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.delegate.hmap.model.ReverseGEOCodeBean;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeoAddress;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HmapGeocodeSearchDelegate implements GeocodeSearchDelegate {

    private final String TAG = "HmapGeocodeSearchDelegate";
    private static final String PREFS_LOGIN = "phone.prefs";
    /**
     * Resolved once, when the class is initialized, from an empty API URL; getRgeoHost falls back
     * to it only when the configured API URL gives an empty base.
     */
    private static final String MAP_HOST = ApiUtils2.getBaseUrl("");
    private static final String RGEO_PATH = "lbs-map/map/reverse_geocoding/v1";
    /**
     * Listeners are read when a response arrives, so one removed before then gets nothing for that
     * request.
     */
    private final ArrayList<GeocodeSearch.OnGeocodeSearchListener> mListeners = new ArrayList<>();

    public HmapGeocodeSearchDelegate(Context context) {
    }

    @Override
    public void addOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        // Null and already-registered listeners are ignored, so no listener is called twice for
        // one result.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public RegeocodeAddress getFromLocation(final RegeocodeQuery query) {
        return null;
    }

    @Override
    public void getFromLocationAsync(RegeocodeQuery query) {
        // Returns with no callback when there is nobody to notify or nothing to send; the query's
        // map becomes the request body as is, so an empty map means no request.
        if (CollectionUtils.isEmpty(mListeners) || query == null ||
                query.getMap() == null || query.getMap().size() == 0) {
            return;
        }

        // Offline requests fail at once: listeners get an empty result carrying the query, with
        // ERROR_NETWORK, and nothing is posted.
        if (!NetworkUtil.isNetworkAvailable()) {
            sendRgeoResult(new RegeocodeResult(null).regeocodeQuery(query), SearchErrCode.ERROR_NETWORK);
            return;
        }

        final IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        // The headers come from getMapBaseDeviceParams, which throws IllegalArgumentException for
        // an unsupported app source; that exception leaves this method before any request is
        // posted. Common params are switched off on the builder, but the headers already include
        // ApiUtils2.getCommonParams().
        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder()
                .setBaseUrl(getRgeoHost(baseDelegate))
                .addHeaders(getMapBaseDeviceParams(baseDelegate))
                .setAppSource(baseDelegate.getAppSource())
                .setDriverMd5(baseDelegate.getUserMd5())
                .setToken(baseDelegate.getToken())
                .setUseCommonParams(false)
                .setUseCache(true)
                .setEncryptRequest(true)
                .setEncryptResponse(true)
                .setJsonBody(new Gson().toJson(query.getMap()));
        ServiceApi serviceApi= requestBuilder.build2();
        // The callback keeps this delegate and the query, so the handler can attach the query to
        // whatever result it sends.
        serviceApi.postAsync(new HmapRegeocodeCallback(this, query));
    }

    private void handleRegeocodeCallback(RegeocodeQuery query, int requestId, int resultCode, JsonResult
            jsonResult, Object data) {
        MapLogger.getInstance().logInfoOffline(TAG, "resultCode: " + resultCode);

        ReverseGEOCodeBean reverseGEOCodeBean = null;
        // The generic JsonResult is round-tripped through JSON into a ReverseGEOCodeBean; any
        // exception here gives ERROR_JSON and stops, with nothing sent to SearchReporter.
        try {
            String jsonStr = GsonUtils2.toJson2(jsonResult);
            reverseGEOCodeBean = GsonUtils2.fromJson3(jsonStr, ReverseGEOCodeBean.class);
        } catch (Exception e) {
            sendRgeoResult(new RegeocodeResult(null).regeocodeQuery(query), SearchErrCode.ERROR_JSON);
            return;
        }
        // The bean and its data are checked before resultCode, so a failed call with no data, e.g.
        // resultCode 1 and data null, reaches listeners as ERROR_JSON and is not reported as a
        // failure.
        if (reverseGEOCodeBean != null && reverseGEOCodeBean.getData() != null) {
            if (resultCode == 0) {
                RegeocodeResult regeocodeResult = convertResult(reverseGEOCodeBean, query.getLocation(), query);
                sendRgeoResult(regeocodeResult, SearchErrCode.NO_ERROR);
                // Reported with status 0 after listeners have run; the failure branch below
                // reports -1 with the same provider name, location and scene.
                SearchReporter.getInstance().reportRgcSearch(ApiConfig.getInstance().getApiUrl(),
                        "hmap", 0, query.getLocation(), query.getScene());
            } else {
                sendRgeoResult(new RegeocodeResult(null).regeocodeQuery(query), SearchErrCode.ERROR_FAIL);
                SearchReporter.getInstance().reportRgcSearch(ApiConfig.getInstance().getApiUrl(),
                        "hmap", -1, query.getLocation(), query.getScene());
            }
        } else {
            sendRgeoResult(new RegeocodeResult(null).regeocodeQuery(query), SearchErrCode.ERROR_JSON);
        }
    }

    // Entry point used by HmapRegeocodeCallback to deliver the response.
    public static void dispatchRegeocodeCallback(HmapGeocodeSearchDelegate delegate, RegeocodeQuery query,
            int requestId, int resultCode, JsonResult jsonResult, Object data) {
        delegate.handleRegeocodeCallback(query, requestId, resultCode, jsonResult, data);
    }

    /**
     * Fills the result from the bean only when its ret field is 0; otherwise, or when data is
     * null, the result holds just the query. The query's location is the reference point for each
     * POI's distance.
     */
    private RegeocodeResult convertResult(ReverseGEOCodeBean reverseGEOCodeBean, final LatLng latLng, final
    RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(null);

        if (reverseGEOCodeBean.getRet() == 0) {
            ReverseGEOCodeBean.DataDTO data = reverseGEOCodeBean.getData();
            if (data == null) {
                return result.regeocodeQuery(query);
            }
            result.setFormattedAddress(data.getFormattedAddress());
            if (data.getAddressComponent() != null) {
                result.setCity(data.getAddressComponent().getCity());
            }

            List<ReverseGEOCodeBean.DataDTO.PoisDTO> list = data.getPois();
            List<PoiItem> poiItemList = null;
            if (!CollectionUtils.isEmpty(list)) {
                poiItemList = new ArrayList<>();
                int poiListSize = list.size();
                // The full server count is recorded before the cap, e.g. 15 POIs gives poiListSize
                // 15 but only the first 10 are converted, and null entries among them are skipped,
                // so fewer than 10 items can result.
                result.setPoiListSize(poiListSize);
                poiListSize = poiListSize > 10 ? 10 : poiListSize;
                for (int i = 0; i < poiListSize; i++) {
                    ReverseGEOCodeBean.DataDTO.PoisDTO poksDTO = list.get(i);
                    if (poksDTO != null) {
                        PoiItem poiItem = new PoiItem();
                        poiItem.setTown(poksDTO.getTown());
                        poiItem.setArea(poksDTO.getArea());
                        poiItem.title(poksDTO.getName())
                                .address(poksDTO.getAddr())
                                .coordinateType(query.getCoordinateType())
                                .poiId(poksDTO.getUid());
                        if (poksDTO.getPoint() != null) {
                            LatLng poiLatLng = new LatLng(poksDTO.getPoint().getLat(), poksDTO.getPoint().getLng());
                            poiItem.latLng(poiLatLng);
                            // Straight-line distance from the queried location, truncated by the
                            // int cast, e.g. 37.9 becomes 37.
                            int distance = (int)HLLMapUtils.calculateLineDistance(poiLatLng, latLng);
                            poiItem.distance(distance);
                        }
                        poiItemList.add(poiItem);
                    }
                }
            }
            // The address, and with it the POI list, is attached only when at least one POI
            // survived conversion.
            if (!CollectionUtils.isEmpty(poiItemList)) {
                RegeocodeAddress address = new RegeocodeAddress();
                address.poiList(poiItemList);
                result.setRegeocodeAddress(address);
            }
        }
        result.regeocodeQuery(query);
        return result;
    }

    @Override
    public List<GeoAddress> getFromLocationName(GeocodeQuery query) {
        return null;
    }

    @Override
    public void getFromLocationNameAsync(GeocodeQuery query) {

    }

    @Override
    public void removeOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void destroy() {
        if (mListeners != null) {
            mListeners.clear();
        }
    }

    private void sendRgeoResult(RegeocodeResult rgeoResult, final SearchErrCode code) {
        if (CollectionUtils.isEmpty(mListeners)) {
            return;
        }
        // Iterates over a copy, so a listener that adds or removes listeners inside
        // onRegeocodeSearched neither disturbs this loop nor causes a
        // ConcurrentModificationException.
        for (final GeocodeSearch.OnGeocodeSearchListener listener : new ArrayList<>(mListeners)) {
            if (listener == null) {
                continue;
            }
            listener.onRegeocodeSearched(rgeoResult, code);
        }
    }

    private String getRgeoHost(IBaseDelegate baseDelegate) {
        String baseUrl = ApiUtils2.getBaseUrl(baseDelegate.getApiUrl());
        // The service path is appended directly, with no separator inserted, to either the
        // configured base URL or MAP_HOST.
        String host = TextUtils.isEmpty(baseUrl) ? MAP_HOST : baseUrl;
        return host + RGEO_PATH;
    }

    private Map<String, String> getMapBaseDeviceParams(IBaseDelegate mBaseDelegate) {
        // Common parameters go in first, so the keys put after them replace any entries with the
        // same name.
        Map<String, String> baseParams = new HashMap<>(18);
        baseParams.putAll(ApiUtils2.getCommonParams());

        baseParams.put("client_type", "21");
        // session_id comes from the phone.prefs store and is an empty string when none is saved.
        baseParams.put("session_id", PrefsHelper.get(PREFS_LOGIN).getStringOr("session_id", ""));
        int appSource = ApiConfig.getInstance().getAppSource();
        // Each supported app source maps to its own fixed channel_id; any other value throws,
        // which aborts the request being built.
        switch (appSource) {
            case 1:
                baseParams.put("channel_id", "10101");
                break;
            case 4:
                baseParams.put("channel_id", "101");
                break;
            case 5:
                baseParams.put("channel_id", "10102");
                break;
            case 7:
                baseParams.put("channel_id", "10103");
                break;
            case 11:
                baseParams.put("channel_id", "10104");
                break;
            default:
                throw new IllegalArgumentException("参数错误，未找到指定的AppSource:" + appSource);
        }
        baseParams.put("access_token", mBaseDelegate.getToken());

        return baseParams;
    }

}
