/*
 * Adapts the map SDK's PoiSearch to the app's PoiSearchDelegate for asynchronous place searches.
 * searchPoiAsync stores the query and picks a city, nearby or in-bound search from the shape of
 * the bound given to setBound. The callback installed by setOnPoiSearchListener converts each SDK
 * answer with BmapConvertHll and attaches the stored query and current bound. It then passes the
 * result to the one wrapped listener and, for keyword searches, sends a search report. Detail
 * lookups by id come back through the same onPoiSearched call.
 */
package com.wellaria.zenverex.search.delegate.bmap;

import app.search.SearchOptionConverter;

import app.search2.MapSdkInit;
import app.search2.PoiSearchDelegate;
import app.search2.SearchReporter;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.convert.BmapConvertHll;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.SearchBound;

public class BmapPoiSearchDelegate implements PoiSearchDelegate {

    public PoiSearch poiSearch;
    public Query query;
    public SearchBound bound;

    /**
     * Leaves poiSearch null, so searchPoiAsync and setOnPoiSearchListener return without doing
     * anything.
     */
    public BmapPoiSearchDelegate() {
    }

    public BmapPoiSearchDelegate(Context context) {
        // Same once-per-process SDK setup as the geocode delegate, guarded by the shared init
        // flag.
        if (!BaiDuSDKInitManager.getInstance().hasInit()) {
            MapSdkInit.agreePrivacy();
            SDKInitializer.initialize(context.getApplicationContext());
            BaiDuSDKInitManager.getInstance().setHasInit();
            MapSdkInit.setOverlayUpgrade(false);
        }
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }
    }

    @Override
    public SearchBound getBound() {
        return this.bound;
    }

    @Deprecated
    @Override
    public PoiResult searchPoi(Query searchOptions) {
        return null;
    }

    @Deprecated
    @Override
    public PoiItem searchPoiById(Query options, String poiId) {
        return null;
    }

    @Override
    public void searchPoiAsync(Query searchOptions) {
        if (searchOptions == null || poiSearch == null) {
            return;
        }
        this.query = searchOptions;
        // The shape decides the search. No bound or an unrecognised shape gives a city search,
        // "Bound" gives a nearby search, and "Rectangle" or "Polygon" searches inside the area.
        // For example, a bound with shape "Circle" reaches the last branch and becomes a city
        // search. TextUtils.equals accepts a null shape, which also ends in a city search.
        final SearchBound bound = getBound();
        if (bound == null) {
            poiSearch.searchInCity(SearchOptionConverter.toPoiCityOption(searchOptions));
        } else if (TextUtils.equals(bound.getShape(), "Bound")) {
            poiSearch.searchNearby(SearchOptionConverter.toPoiNearbyOption(searchOptions, bound));
        } else if (TextUtils.equals(bound.getShape(), "Rectangle") || TextUtils.equals(bound.getShape(), "Polygon")) {
            poiSearch.searchInBound(SearchOptionConverter.toPoiBoundOption(searchOptions, bound));
        } else {
            poiSearch.searchInCity(SearchOptionConverter.toPoiCityOption(searchOptions));
        }
    }

    @Override
    public void searchPoiByIdAsync(Query options, String poiId) {
        // The options argument is not stored, so the detail result is tagged with the query from
        // the last searchPoiAsync call.
        poiSearch.searchPoiDetail(SearchOptionConverter.toPoiDetailOption(poiId));
    }

    @Override
    public void setOnPoiSearchListener(final com.wellaria.zenverex.search.PoiSearch.OnPoiSearchListener listener) {
        if (poiSearch == null || listener == null) {
            return;
        }
        // Each call installs a new SDK callback that wraps this listener. The query and bound are
        // read when the answer arrives, not when the search was sent.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(com.baidu.mapapi.search.poi.PoiResult result) {
                // The raw SDK result is logged as JSON before conversion.
                MapLogger.getInstance().logInfoOffline("BmapPoiSearchDelegate", GsonUtils2.toJson(result));

                PoiResult poiResult = BmapConvertHll.convertPoiResult(result);
                if (poiResult != null) {
                    poiResult.query(query).bound(getBound());
                }

                SearchErrCode code = result == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(result.error);
                listener.onPoiSearched(poiResult, code);

                // Reported after the listener is notified, and only when both the SDK result and a
                // stored query exist; status is 0 for NO_ERROR and -1 otherwise.
                if (result != null && query != null) {
                    SearchReporter.getInstance().reportPoiSearch(ApiConfig.getInstance().getAppSource(), "bmap",
                            result.error == SearchResult.ERRORNO.NO_ERROR ? 0 : -1, query.getKeyWord(),
                            query.getLocation(), query.getScene());
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                PoiResult poiResult = BmapConvertHll.convertPoiDetailSearchResult(result);
                if (poiResult != null) {
                    poiResult.query(query).bound(getBound());
                }
                SearchErrCode code = result == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(result.error);
                listener.onPoiSearched(poiResult, code);
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // The older detail result type is handled the same way as PoiDetailSearchResult.
                PoiResult poiResult = BmapConvertHll.convertPoiDetailResult(result);
                if (poiResult != null) {
                    poiResult.query(query).bound(getBound());
                }
                SearchErrCode code = result == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(result.error);
                listener.onPoiSearched(poiResult, code);
            }
        });
    }

    @Override
    public void setBound(SearchBound bound) {
        // A null bound is ignored, so a bound once set stays until another non-null one replaces
        // it, and later searches keep using its shape.
        if (bound == null) {
            return;
        }
        this.bound = bound;

    }
}
