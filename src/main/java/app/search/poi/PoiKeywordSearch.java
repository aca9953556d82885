/*
 * Runs a keyword point-of-interest search and turns the hits into PoiResultEntity objects for an
 * IPoiResultCallback. searchKeyword keeps the cleaned keyword and city, then starts an async query
 * on the HLL map type. Results reach onPoiSearched because the instance registers itself as the
 * listener. On a search error, the kept keyword and city drive one retry on the BD map type,
 * guarded by bdFallbackStarted. Distances are measured from origin, which is set through
 * setOrigin.
 */
package app.search.poi;

import app.location.ShareLocationUtils;

import map.sdk.MapLogger;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.liteselectpoi.fetchpoi.IPoiResultCallback;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.search.PoiSearch;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PoiKeywordSearch implements PoiSearch.OnPoiSearchListener {
    public LatLng origin;
    public Context context;
    public String scene;

    public PoiSearch poiSearch;
    public IPoiResultCallback callback;
    /**
     * True once the BD retry has begun. Each accepted searchKeyword call resets it, so every
     * keyword gets at most one fallback.
     */
    public boolean bdFallbackStarted = false;
    /**
     * The keyword and city are stored because onPoiSearched rebuilds the fallback query from them.
     */
    public String keyword;
    public String city;

    public PoiKeywordSearch(IPoiResultCallback callback, Activity context, String scene) {
        AppMethodBeat.i(4818815);
        this.callback = callback;
        this.context = context;
        this.scene = scene;
        this.poiSearch = new PoiSearch(context, MapType.MAP_TYPE_HLL);
        // Without this registration, results would never reach onPoiSearched.
        this.poiSearch.setOnPoiSearchListener(this);
        AppMethodBeat.o(4818815);
    }

    public void setOrigin(LatLng origin) {
        this.origin = origin;
    }

    public void searchKeyword(LatLng location, String city, String keyword) {
        AppMethodBeat.i(4591145);
        // An empty keyword, or one for which isRepeatedChar(keyword, '\n') holds, is dropped: no
        // search runs and the callback is never called.
        if (!TextUtils.isEmpty(keyword) && !ShareLocationUtils.isRepeatedChar(keyword, '\n')) {
            bdFallbackStarted = false;
            // Only plain spaces are removed, so "coffee shop" becomes "coffeeshop". Tabs and
            // newlines stay.
            this.keyword = keyword.replaceAll(" ", "");
            this.city = city;
            Query query = new Query(this.keyword, "", city);
            query.setScene(scene);
            // Both coordinates must be positive. A point with zero or negative latitude or
            // longitude is searched without a location.
            if (null != location && location.getLatitude() > 0 && location.getLongitude() > 0) {
                query.location(location);
            }
            poiSearch.searchPoiAsync(query);
            MapLogger.getInstance().logInfoOffline("PoiKeywordSearch", "kw: " + query.getQueryString());
        }
        AppMethodBeat.o(4591145);
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, SearchErrCode i) {
        AppMethodBeat.i(4839469);
        if (i == SearchErrCode.NO_ERROR) {
            // A successful search with a null or empty item list is reported as ERROR_FAIL with a
            // null list, not as an empty success.
            if (poiResult != null && !CollectionUtils.isEmpty(poiResult.getPoiItemList())) {
                List<PoiResultEntity> results = new ArrayList<>();
                PoiResultEntity entity;
                for (PoiItem item : poiResult.getPoiItemList()) {
                    entity = new PoiResultEntity();
                    entity.setName(item.getTitle());
                    entity.setAddress(item.getAddress());
                    if (null != item.getLatLng()) {
                        PoiResultEntity.Location location = new PoiResultEntity.Location();
                        location.setLat(item.getLatLng().getLatitude());
                        location.setLon(item.getLatLng().getLongitude());
                        entity.setLocation(location);
                        // The straight-line distance from origin is truncated to int before
                        // formatting, so 152.9 becomes 152. Items without coordinates get neither
                        // a location nor a distance.
                        entity.setDistance(BusinessMapUtil.formatDis((int) HLLMapUtils.calculateLineDistance(origin, item.getLatLng())));
                    }
                    entity.setCity(item.getCityName());
                    results.add(entity);
                }
                if (null != callback) {
                    callback.onKwPoiSearchSuccess(SearchErrCode.NO_ERROR, results);
                }
            } else {
                if (null != callback) {
                    callback.onKwPoiSearchSuccess(SearchErrCode.ERROR_FAIL, null);
                }
            }
        } else {
            // Own search failed: retry once with the BD map search
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(city) && !bdFallbackStarted) {
                // The flag is set before launching because the BD result comes back to this same
                // method. If that search also fails, it ends in the else branch instead of
                // retrying again.
                bdFallbackStarted = true;
                PoiSearch bdPoiSearch = new PoiSearch(context, MapType.MAP_TYPE_BD);
                bdPoiSearch.setOnPoiSearchListener(this);
                Query query = new Query(keyword, "", city);
                query.setScene(scene);
                // The location from the failed query is reused when the result carries it.
                if (null != poiResult && poiResult.getQuery() != null) {
                    query.location(poiResult.getQuery().getLocation());
                }
                bdPoiSearch.searchPoiAsync(query);
                MapLogger.getInstance().logInfoOffline("PoiKeywordSearch", "hll self kw poi search fail and use bd kw search...");
            } else {
                MapLogger.getInstance().logInfoOffline("PoiKeywordSearch", "kw or city is null, no use bd kw search...");
                // This branch is reached when the keyword or city is empty or the BD retry has
                // already run. Either way, the caller gets ERROR_FAIL with a null list.
                callback.onKwPoiSearchSuccess(SearchErrCode.ERROR_FAIL, null);
            }
        }
        AppMethodBeat.o(4839469);
    }
}
