/*
 * Adapts the map SDK's GeoCoder to the app's GeocodeSearchDelegate interface for asynchronous
 * forward and reverse geocoding. The constructor runs the process-wide SDK setup once and creates
 * the GeoCoder. getFromLocationNameAsync and getFromLocationAsync store the query and send the SDK
 * request. The SDK answers through the single geoCoderListener, which converts the result with
 * BmapConvertHll, attaches the stored query and passes it to every registered listener.
 */
package com.wellaria.zenverex.search.delegate.bmap;

import app.search.SearchOptionConverter;

import app.search2.GeocodeSearchDelegate;
import app.search2.MapSdkInit;
import app.search2.SearchReporter;

import apiconfig.ApiConfig;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.search.GeocodeQuery;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.convert.BmapConvertHll;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeoAddress;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import java.util.ArrayList;
import java.util.List;

public class BmapGeocodeSearchDelegate implements GeocodeSearchDelegate {

    public GeoCoder geoCoder;
    /**
     * Only the latest query of each kind is kept; the callback attaches whichever one is stored
     * when the answer arrives, so a new request sent before that answer replaces it.
     */
    public RegeocodeQuery regeocodeQuery;
    public GeocodeQuery geocodeQuery;
    /**
     * addOnGeocodeSearchListener keeps duplicates out. Callbacks iterate over a copy, so a
     * listener may remove itself while being notified.
     */
    public final ArrayList<GeocodeSearch.OnGeocodeSearchListener> listeners = new ArrayList<>();

    public BmapGeocodeSearchDelegate(Context context) {
        // The shared init flag limits SDK setup to once per process: privacy is agreed first, then
        // the SDK is initialized with the application context, and the flag is set so later
        // delegates skip this block.
        if (!BaiDuSDKInitManager.getInstance().hasInit()) {
            MapSdkInit.agreePrivacy();
            SDKInitializer.initialize(context.getApplicationContext());
            BaiDuSDKInitManager.getInstance().setHasInit();
            MapSdkInit.setOverlayUpgrade(false);
        }
        geoCoder = GeoCoder.newInstance();
    }

    @Override
    public void addOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        if (geoCoder == null || listener == null || listeners.contains(listener)) {
            return;
        }
        // Read before the add, so it is also true when removals have emptied the list, and the
        // next listener registers the same callback again.
        boolean isListEmpty = listeners.isEmpty();
        listeners.add(listener);
        // the SDK callback is registered once, together with the first listener
        if (isListEmpty) {
            geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        }
    }

    /**
     * Field initializers run before the constructor body, so this is set before any listener can
     * be added.
     */
    public OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // Answers that arrive when no listener remains are dropped.
            if (CollectionUtils.isEmpty(listeners)) return;

            GeocodeResult result = BmapConvertHll.convertGeocodeResult(geoCodeResult);
            if (result != null) {
                result.geocodeQuery(geocodeQuery);
            }

            // Listeners get whatever the conversion returns, which may be null. ERROR_SERVER is
            // used when the SDK result itself is null.
            SearchErrCode code = geoCodeResult == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(geoCodeResult.error);
            for (GeocodeSearch.OnGeocodeSearchListener listener : new ArrayList<>(listeners)) {
                if (listener != null) {
                    listener.onGeocodeSearched(result, code);
                }
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (CollectionUtils.isEmpty(listeners)) {
                return;
            }

            RegeocodeResult result = BmapConvertHll.convertRegeocodeResult(reverseGeoCodeResult);
            if (reverseGeoCodeResult != null) {
                // The report is sent only when the SDK result is non-null and at least one
                // listener exists. Its status is 0 for NO_ERROR and -1 for any other error, and it
                // carries the location and scene of the stored query.
                SearchReporter.getInstance().reportRgcSearch(ApiConfig.getInstance().getApiUrl(), "bmap",
                        reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR ? 0 : -1,
                        regeocodeQuery.getLocation(), regeocodeQuery.getScene());
            }

            if (result != null) {
                result.regeocodeQuery(regeocodeQuery);
            }

            SearchErrCode code = reverseGeoCodeResult == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(reverseGeoCodeResult.error);
            for (GeocodeSearch.OnGeocodeSearchListener listener : new ArrayList<>(listeners)) {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            }
        }
    };

    @Override
    public void destroy() {
        if (geoCoder == null) {
            return;
        }
        geoCoder.destroy();
    }

    @Override
    public void getFromLocationAsync(RegeocodeQuery regeocodeQuery) {
        if (geoCoder == null) {
            return;
        }
        // Stored before the request goes out so the callback can find it.
        this.regeocodeQuery = regeocodeQuery;
        geoCoder.reverseGeoCode(SearchOptionConverter.toReverseGeoCodeOption(regeocodeQuery));
    }

    @Override
    public void getFromLocationNameAsync(GeocodeQuery geocodeQuery) {
        if (geoCoder == null) {
            return;
        }
        this.geocodeQuery = geocodeQuery;
        geoCoder.geocode(SearchOptionConverter.toGeoCodeOption(geocodeQuery));
    }

    @Override
    public void removeOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        if (geoCoder == null || listener == null) {
            return;
        }
        // The SDK callback stays registered; once the list is empty, callbacks stop at their
        // emptiness check.
        listeners.remove(listener);
    }

    @Deprecated
    @Override
    public RegeocodeAddress getFromLocation(RegeocodeQuery regeocodeQuery) {
        // Always null; results come only through the async methods and the listeners.
        return null;
    }

    @Deprecated
    @Override
    public List<GeoAddress> getFromLocationName(GeocodeQuery geocodeQuery) {
        return null;
    }
}
