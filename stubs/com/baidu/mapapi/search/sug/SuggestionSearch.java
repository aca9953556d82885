/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: a suggestion answers the places
 * that the app's API stand-in keeps (kind "poi", SearchAnswer.places) whose name or address holds the
 * keyword, those of the city first (only those with citylimit), each its name as the key; with none,
 * RESULT_NOT_FOUND. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswer;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
            return false;
        }
        SearchAnswer.ask(() -> {
            SuggestionResult result = new SuggestionResult();
            List<PoiInfo> places = new ArrayList<>();
            for (PoiInfo place : SearchAnswer.places(option.keyword.trim(), result)) {
                if (!option.citylimit || SearchAnswer.inCity(place, option.city)) {
                    places.add(place);
                }
            }
            places.sort(Comparator.comparingInt(place -> SearchAnswer.inCity(place, option.city) ? 0 : 1));
            List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
            for (PoiInfo place : places) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place.name;
                info.city = place.city;
                info.district = place.area;
                info.address = place.address;
                info.uid = place.uid;
                info.pt = place.location;
                suggestions.add(info);
            }
            if (suggestions.isEmpty() && result.error == SearchResult.ERRORNO.NO_ERROR) {
                SearchAnswer.notFound(result);
            } else if (!suggestions.isEmpty()) {
                result.allSuggestions = suggestions;
            }
            SearchAnswer.post(() -> {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            });
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
