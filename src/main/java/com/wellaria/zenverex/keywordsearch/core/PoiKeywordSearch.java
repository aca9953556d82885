/*
 * Runs an asynchronous keyword POI search and reports results through IPoiResultCallback.
 * startSearchByKey builds a Query from the keyword, the city and optional location, token and
 * client fields, then sends it through the PoiSearch made in the constructor. Results come back to
 * onPoiSearched, which turns each PoiItem into a PoiResultEntity. When the first search reports an
 * error, onPoiSearched starts one more search on a MAP_TYPE_BD PoiSearch with the same listener,
 * so that result also lands in onPoiSearched. The keyword, the city and the retry flag are state
 * shared by both methods.
 */
package com.wellaria.zenverex.keywordsearch.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.search.PoiSearch;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import map.sdk.MapLogger;

public class PoiKeywordSearch implements PoiSearch.OnPoiSearchListener {

    private static final String TAG = "PoiKeywordSearch";
    private PoiSearch mPoiSearch;
    private IPoiResultCallback mCallback;
    private Context mContext;

    private LatLng mCurLocation;
    /**
     * Set once the fallback search has been sent, so a failing fallback ends with ERROR_FAIL
     * instead of another retry; each startSearchByKey resets it.
     */
    private boolean hasUseBdKwSearch = false;
    private String mkw;
    private String mCity;
    private String bizScene;

    public PoiKeywordSearch(IPoiResultCallback callback, Activity act) {
        AppMethodBeat.i(4860656);
        mCallback = callback;
        mContext = act;
        mPoiSearch = new PoiSearch(mContext, MapType.MAP_TYPE_HLL);
        mPoiSearch.setOnPoiSearchListener(this);
        AppMethodBeat.o(4860656);
    }

    /**
     * Returns true only for a non-empty keyword made entirely of specChar: "\n\n" gives true,
     * "a\n" gives false, and null or "" gives false.
     */
    private boolean isOnlyContainsSpecialChar(String keyword, char specChar) {
        AppMethodBeat.i(4800896);
        if (!TextUtils.isEmpty(keyword)) {
            boolean specFlag = true;
            for (int i = 0; i < keyword.length(); i++) {
                if (keyword.charAt(i) != specChar) {
                    specFlag = false;
                    break;
                }
            }
            AppMethodBeat.o(4800896);
            return specFlag;
        }
        AppMethodBeat.o(4800896);
        return false;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, SearchErrCode errCode) {
        AppMethodBeat.i(4438115);
        if (errCode == SearchErrCode.NO_ERROR) {
            // A search with no error but no result, or an empty item list, is still reported to
            // the caller as ERROR_FAIL with a null list.
            if (poiResult == null || CollectionUtils.isEmpty(poiResult.getPoiItemList())) {
                if (mCallback != null) {
                    mCallback.onKwPoiSearchSuccess(SearchErrCode.ERROR_FAIL,null);
                }
                AppMethodBeat.o(4438115);
                return;
            }
            List<PoiResultEntity> resultEntityList = new ArrayList<>();
            for (PoiItem item : poiResult.getPoiItemList()) {
                // Null items are skipped, so the entity list can be shorter than the source list.
                if(item==null){
                    continue;
                }
                PoiResultEntity poiResultEntity = new PoiResultEntity();
                poiResultEntity.setTown(item.getTown());
                poiResultEntity.setName(item.getTitle());
                poiResultEntity.setAddress(item.getAddress());
                poiResultEntity.setUid(item.getPoiId());
                // Location and distance are set together, and only when the item has coordinates;
                // otherwise both stay unset on the entity.
                if (item.getLatLng() != null) {
                    PoiResultEntity.Location location = new PoiResultEntity.Location();
                    location.setLat(item.getLatLng().getLatitude());
                    location.setLon(item.getLatLng().getLongitude());
                    poiResultEntity.setLocation(location);
                    poiResultEntity.setDistance(item.getDistanceSummary());
                }
                poiResultEntity.setCity(item.getCityName());
                poiResultEntity.setArea(item.getArea());
                resultEntityList.add(poiResultEntity);
            }
            if (mCallback != null) {
                mCallback.onKwPoiSearchSuccess(SearchErrCode.NO_ERROR, resultEntityList);
            }
        } else {
            // 自有搜索失败时改用百度关键词搜索，仅重试一次
           if(!TextUtils.isEmpty(mkw) && !TextUtils.isEmpty(mCity) && hasUseBdKwSearch == false) {
                // The flag is set before the fallback is sent, so when the fallback fails the
                // condition above is false and the else branch reports ERROR_FAIL.
                hasUseBdKwSearch = true;
                PoiSearch bdPioSearch = new PoiSearch(mContext, MapType.MAP_TYPE_BD);
                bdPioSearch.setOnPoiSearchListener(this);
                // The fallback query carries only the stored keyword, the city and the scene, plus
                // the failed query's location when the result has a query; buId, access token and
                // client type are not copied.
                Query keyQuery = new Query(mkw,"",mCity);
                keyQuery.setScene(bizScene);
                if(poiResult!=null && poiResult.getQuery()!=null) {
                   keyQuery.location(poiResult.getQuery().getLocation());
                }
                bdPioSearch.searchPoiAsync(keyQuery);
                MapLogger.getInstance().logInfoOffline(TAG, "hll self kw poi search fail and use bd kw search...");
            } else{
                MapLogger.getInstance().logInfoOffline(TAG, "kw or city is null, no use bd kw search...");
                mCallback.onKwPoiSearchSuccess(SearchErrCode.ERROR_FAIL,null);
            }
        }
        AppMethodBeat.o(4438115);
    }

    public interface IPoiResultCallback {
        void onKwPoiSearchSuccess(SearchErrCode errCode, List<PoiResultEntity> resultEntityList);
    }

    public void setBizScene(String scene) {
        bizScene = scene;
    }

    public void setCurLocation(LatLng location) {
        mCurLocation = location;
    }

    /**
     * 关键词搜索
     */
    public void startSearchByKey(LatLng location, String city, String kw, String buId,String accessToken,String clientType) {
        AppMethodBeat.i(1853258208);
        if (TextUtils.isEmpty(kw) || isOnlyContainsSpecialChar(kw, '\n')) {
            AppMethodBeat.o(1853258208);
            return;
        }
        // Reset for each search so every new keyword gets its own single fallback attempt.
        hasUseBdKwSearch = false;
        String tempKw = kw;
        // Only space characters are removed, so " lao jie " becomes "laojie"; the fallback reuses
        // this stripped keyword.
        mkw = tempKw.replaceAll(" ", "");
        mCity = city;
        Query keyQuery = new Query(mkw, "", city);
        // The location is attached only when both coordinates are positive, so a 0,0 location, or
        // one with a negative latitude or longitude, is left off the query.
        if(location!=null && location.getLatitude()>0 && location.getLongitude()>0) {
            keyQuery.location(location);
        }

        if(!TextUtils.isEmpty(buId)){
            keyQuery.setBuId(buId);
        }
        if(!TextUtils.isEmpty(accessToken)){
            keyQuery.setAccessToken(accessToken);
        }

        if (!TextUtils.isEmpty(clientType)) {
            keyQuery.setClientType(clientType);
        }

        keyQuery.setScene(bizScene);

        mPoiSearch.searchPoiAsync(keyQuery);
        MapLogger.getInstance().logInfoOffline(TAG, "kw: " + keyQuery.getQueryString());
        AppMethodBeat.o(1853258208);
    }
}
