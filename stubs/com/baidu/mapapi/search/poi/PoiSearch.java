/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: every
 * search answers on the main thread with RESULT_NOT_FOUND and no items. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchAnswer;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) {
            return false;
        }
        final PoiResult result = SearchAnswer.notFound(new PoiResult());
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return answerNotFound(option != null);
    }

    public boolean searchInBound(PoiBoundSearchOption option) {
        return answerNotFound(option != null);
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (option == null) {
            return false;
        }
        final PoiDetailSearchResult result = SearchAnswer.notFound(new PoiDetailSearchResult());
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetPoiDetailResult(result);
            }
        });
        return true;
    }

    private boolean answerNotFound(boolean valid) {
        if (!valid) {
            return false;
        }
        final PoiResult result = SearchAnswer.notFound(new PoiResult());
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }
}
