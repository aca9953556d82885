/*
 * Adapts the map SDK's SuggestionSearch to the app's SugSearchDelegate for type-ahead suggestions.
 * The constructor runs the one-time SDK setup and creates the search object. requestSuggestion
 * stores the query, readable through getQuery, and sends the request. The callback installed by
 * setSuggestionListener converts the SDK suggestion list and hands it to the listener.
 */
package com.wellaria.zenverex.search.delegate.bmap;

import app.search.SearchOptionConverter;

import app.search2.MapSdkInit;
import app.search2.SugSearchDelegate;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.search.SuggestionQuery;
import com.wellaria.zenverex.search.convert.BmapConvertHll;
import com.wellaria.zenverex.search.enums.SearchErrCode;

public class BmapSugSearchDelegate implements SugSearchDelegate {

    public SuggestionQuery query;
    public SuggestionSearch suggestionSearch;

    public BmapSugSearchDelegate(Context context) {
        // Same once-per-process SDK setup as the other delegates, guarded by the shared init flag.
        if (!BaiDuSDKInitManager.getInstance().hasInit()) {
            MapSdkInit.agreePrivacy();
            SDKInitializer.initialize(context.getApplicationContext());
            BaiDuSDKInitManager.getInstance().setHasInit();
            MapSdkInit.setOverlayUpgrade(false);
        }
        suggestionSearch = SuggestionSearch.newInstance();
    }

    @Override
    public SuggestionQuery getQuery() {
        return this.query;
    }

    @Override
    public void requestSuggestion(SuggestionQuery sugQuery) {
        if (suggestionSearch == null || sugQuery == null) {
            return;
        }
        // Kept so callers can match answers to their query through getQuery; the result object
        // does not carry it.
        this.query = sugQuery;
        suggestionSearch.requestSuggestion(SearchOptionConverter.toSuggestionOption(sugQuery));
    }

    @Override
    public void setSuggestionListener(final com.wellaria.zenverex.search.SuggestionSearch.SuggestionResultListener listener) {
        if (suggestionSearch == null) {
            return;
        }
        // Each call installs a new SDK callback that wraps this listener.
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult result) {
                // A result object is always created, so the listener never receives null. When the
                // SDK answer is null, the object has no suggestion list set and arrives with
                // ERROR_SERVER.
                com.wellaria.zenverex.search.model.SuggestionResult sugResult = new com.wellaria.zenverex.search.model.SuggestionResult();
                if (result != null) {
                    sugResult.suggestionInfoList(BmapConvertHll.convertSuggestionInfoList(result.getAllSuggestions()));
                }
                SearchErrCode code = result == null ? SearchErrCode.ERROR_SERVER : BmapConvertHll.convertErrorNo(result.error);
                listener.onGetSuggestions(sugResult, code);
            }

        });
    }
}
