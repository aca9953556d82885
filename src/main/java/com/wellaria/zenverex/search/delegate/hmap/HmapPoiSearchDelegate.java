/*
 * Runs a keyword POI search against a place service and reports the outcome to a single listener.
 * searchPoiAsync first builds the body with generateBodyParameter, silently dropping queries with
 * no usable keyword. It then posts an encrypted JSON request whose response is handled by an
 * anonymous ServiceCallback. That callback turns each returned entity into a PoiItem, reports the
 * search to SearchReporter and notifies whichever listener is set at that moment. Calling
 * setOnPoiSearchListener again replaces the earlier listener rather than adding to it.
 */
package com.wellaria.zenverex.search.delegate.hmap;

import app.search2.SearchReporter;
import app.search2.PoiSearchDelegate;

import map.sdk.MapLogger;

import app.map.net.ServiceCallback;
import app.map.net.CallbackDispatcher;
import app.map.net.ApiUtils2;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.search.PoiSearch;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.SearchBound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HmapPoiSearchDelegate implements PoiSearchDelegate {

    public static final int API_RET_SUCCESS = 0;
    /**
     * Read when the response arrives, not when the request is posted; while it is null, results
     * are dropped but SearchReporter is still called.
     */
    private PoiSearch.OnPoiSearchListener mListener;
    /**
     * Appended to the configured base URL with no separator and, unlike the reverse-geocoding
     * path, with no fallback host.
     */
    private final String API_MAP_POI_RESULT = "lbs-map/map/place/v3";

    private static final String TAG = "HmapPoiSearchDelegate";

    public HmapPoiSearchDelegate(Context context) {
    }

    @Override
    public void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.mListener = listener;
    }

    @Override
    public PoiResult searchPoi(Query query) {
        return null;
    }

    @Override
    public void searchPoiAsync(Query query) {
        Map<String, String> bodyParam = generateBodyParameter(query);

        // A null query, or a keyword that is empty after removing spaces, ends the search here
        // with no listener callback.
        if (bodyParam == null) {
            return;
        }
        IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        // Common params are left to the request builder, and the two optional headers below are
        // added only when the query supplies a non-empty value.
        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder()
                .setAppSource(baseDelegate.getAppSource())
                .setBaseUrl(ApiUtils2.getBaseUrl(baseDelegate.getApiUrl()) + API_MAP_POI_RESULT)
                .setDriverMd5(ApiConfig.getInstance().getUserMd5())
                .setToken(ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson2(bodyParam))
                .setUseCache(true)
                .setEncryptRequest(true)
                .setEncryptResponse(true)
                .setUseCommonParams(true);
        if (query != null && !TextUtils.isEmpty(query.getAccessToken())) {
            requestBuilder.addHeader("access_token", query.getAccessToken());
        }
        if (query != null && !TextUtils.isEmpty(query.getClientType())) {
            requestBuilder.addHeader("client_type", query.getClientType());
        }
        ServiceApi api = requestBuilder.build2();
        api.postRequest(new ServiceCallback<PoiSearchResult>() {
            @Override
            public void onServiceCallback(final int requestId, int resultCode, JsonResult ret,
            PoiSearchResult content) {
                // Success needs transport result 0, a non-null JsonResult and a service ret of
                // API_RET_SUCCESS; anything else goes to the ERROR_SERVER branch.
                if (resultCode == 0 && ret != null && ret.getRet() == API_RET_SUCCESS) {
                    List<PoiResultEntity> poiList = null;
                    PoiSearchResult poiSearchResult;
                    try {
                        // The data part is round-tripped through JSON into PoiSearchResult; a
                        // parse failure is only printed, leaving poiList null, so the check below
                        // answers ERROR_JSON with a null result.
                        poiSearchResult = GsonUtils2.fromJson3(GsonUtils2.toJson2(ret.getData()),
                                PoiSearchResult.class);
                        poiList = poiSearchResult.getPoi();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (CollectionUtils.isEmpty(poiList)) {
                        if (null != mListener) {
                            mListener.onPoiSearched(null, SearchErrCode.ERROR_JSON);
                        }
                        return;
                    }
                    List<PoiItem> resultList = new ArrayList<>();
                    for (PoiResultEntity entity : poiList) {
                        if (entity == null) {
                            continue;
                        }
                        // Null entities are skipped and the location is optional, so an item may
                        // have no LatLng; no distance is computed, and the server's distance is
                        // kept as a summary.
                        PoiItem poiItem = new PoiItem();
                        poiItem.setTown(entity.town);
                        poiItem.distanceSummary(entity.distance);
                        poiItem.title(entity.name);
                        poiItem.address(entity.address);
                        poiItem.poiId(entity.getUid());
                        if (entity.getLocation() != null) {
                            poiItem.latLng(new LatLng(entity.getLocation().getLat(), entity.getLocation().getLon()));
                        }
                        poiItem.cityName(entity.city);
                        poiItem.setArea(entity.area);
                        resultList.add(poiItem);
                    }
                    PoiResult result = new PoiResult();
                    result.query(query);
                    result.poiItemList(resultList);

                    // The list is still empty if every entity was null; then the listener gets
                    // ERROR_JSON with a result holding the query and an empty list, and nothing is
                    // reported.
                    if (!CollectionUtils.isEmpty(resultList)) {
                        if (query != null) {
                            SearchReporter.getInstance().reportPoiSearch(ApiConfig.getInstance().getAppSource(),
                                    "hmap",
                                    0,
                                    query.getKeyWord(), query.getLocation(), query.getScene());
                        }
                        if (null != mListener) {
                            mListener.onPoiSearched(result, SearchErrCode.NO_ERROR);
                            MapLogger.getInstance().logInfoOffline(TAG, "self kw search success return poi list");
                        }
                    } else {
                        if (null != mListener) {
                            mListener.onPoiSearched(result, SearchErrCode.ERROR_JSON);
                        }
                    }
                } else {
                    // Failures are reported with status -1 even when no listener is set; a
                    // listener receives a result holding only the query, with ERROR_SERVER.
                    if (query != null) {
                        SearchReporter.getInstance().reportPoiSearch(ApiConfig.getInstance().getAppSource(),
                                "hmap",
                                -1,
                                query.getKeyWord(), query.getLocation(), query.getScene());
                    }
                    if (null != mListener) {
                        PoiResult result = new PoiResult();
                        result.query(query);
                        mListener.onPoiSearched(result, SearchErrCode.ERROR_SERVER);
                        MapLogger.getInstance().logInfoOffline(TAG, "self kw search fail");
                    }
                }
            }

            @Override
            public void onServiceCancel(int requestID) {
                // Cancellation is passed to CallbackDispatcher with this callback and the request
                // id; the listener is not told.
                CallbackDispatcher.dispatch(this, requestID);
            }
        }, PoiSearchResult.class);
    }

    @Override
    public PoiItem searchPoiById(Query query, String poiId) {
        return null;
    }

    @Override
    public void searchPoiByIdAsync(Query query, String poiId) {

    }

    @Override
    public SearchBound getBound() {
        return null;
    }

    @Override
    public void setBound(SearchBound bound) {

    }

    /**
     * Returns null, meaning no request, for a null query or a blank keyword; city, location and
     * buId are each added only when present.
     */
    private Map<String, String> generateBodyParameter(Query query) {

        if (query == null) {
            return null;
        }
        String kw = query.getQueryString();
        if (!TextUtils.isEmpty(kw)) {
            // replaceAll takes a regex, and this one matches only the plain space, so "coffee
            // shop" becomes "coffeeshop" while tabs stay.
            kw = kw.replaceAll(" ", "");
        }
        Map<String, String> bodyParam = new HashMap<>();
        // keyword
        if (TextUtils.isEmpty(kw)) {
            return null;
        }
        bodyParam.put("kw", kw);
        MapLogger.getInstance().logInfoOffline(TAG, "kw: " + kw);
        // city
        if (!TextUtils.isEmpty(query.getCity())) {
            bodyParam.put("city", query.getCity());
        }
        // lat lon
        if (query.getLocation() != null && query.getLocation().getLatitude() > 0 && query.getLocation().getLongitude() > 0) {
            bodyParam.put("lat", String.valueOf(query.getLocation().getLatitude()));
            bodyParam.put("lon", String.valueOf(query.getLocation().getLongitude()));
        }
        // buid
        if (!TextUtils.isEmpty(query.getBuId())) {
            bodyParam.put("buId", query.getBuId());
        }
        return bodyParam;
    }

}
