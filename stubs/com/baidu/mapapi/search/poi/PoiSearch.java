/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Baidu's servers are not reachable here: a keyword search answers the places
 * that the app's API stand-in keeps (kind "poi", SearchAnswer.places) whose name or address holds the
 * keyword, a page of them: in a city, those of the city first (only those with cityLimit); nearby,
 * those within the radius of the point, nearest first; in a bound, those in it. With none,
 * RESULT_NOT_FOUND; a place's detail is not found. Answers come on the main thread. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswer;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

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
        return search(option.keyword, place -> !option.cityLimit || SearchAnswer.inCity(place, option.city),
                place -> SearchAnswer.inCity(place, option.city) ? 0 : 1, option.pageNum, option.pageCapacity);
    }

    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        return search(option.keyword, place -> option.radius <= 0 || DistanceUtil.getDistance(option.location, place.location) <= option.radius,
                place -> place.distance = (int) Math.round(DistanceUtil.getDistance(option.location, place.location)),
                option.pageNum, option.pageCapacity);
    }

    public boolean searchInBound(PoiBoundSearchOption option) {
        if (option == null || option.bound == null) {
            return false;
        }
        return search(option.keyword, place -> option.bound.contains(place.location), place -> 0, option.pageNum, option.pageCapacity);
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

    /** The kept places that hold the keyword, that are within and have a location, by rank, one page of them. */
    private boolean search(String keyword, Predicate<PoiInfo> within, ToDoubleFunction<PoiInfo> rank, int pageNum, int pageCapacity) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return false;
        }
        SearchAnswer.ask(() -> {
            PoiResult result = new PoiResult();
            List<PoiInfo> found = new ArrayList<>();
            for (PoiInfo place : SearchAnswer.places(keyword.trim(), result)) {
                if (place.location != null && within.test(place)) {
                    found.add(place);
                }
            }
            found.sort(Comparator.comparingDouble(rank));
            int from = Math.min(found.size(), pageNum * pageCapacity);
            if (from == found.size() && result.error == SearchResult.ERRORNO.NO_ERROR) {
                SearchAnswer.notFound(result);
            } else if (from < found.size()) {
                result.allPoi = new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageCapacity)));
            }
            SearchAnswer.post(() -> {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            });
        });
        return true;
    }
}
