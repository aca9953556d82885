/*
 * Bundles the places found with the Query and SearchBound that produced them and the suggested
 * cities. Each value is stored as passed through a setter that returns this. Every field is null
 * until its setter runs, so for a result built without a bound getBound() returns null.
 */
package com.wellaria.zenverex.search.model;

import com.wellaria.zenverex.search.Query;

import java.util.List;

/** The places a search found, with the query and bound it ran with and the cities it suggests. */
public class PoiResult {
    private Query query;
    private SearchBound bound;
    private List<PoiItem> poiItemList;
    private List<SuggestionCity> suggestionCityList;

    public PoiResult query(Query query) {
        this.query = query;
        return this;
    }

    public Query getQuery() {
        return query;
    }

    public PoiResult bound(SearchBound bound) {
        this.bound = bound;
        return this;
    }

    public SearchBound getBound() {
        return bound;
    }

    public PoiResult poiItemList(List<PoiItem> poiItemList) {
        this.poiItemList = poiItemList;
        return this;
    }

    public List<PoiItem> getPoiItemList() {
        return poiItemList;
    }

    /**
     * Named like a plain setter but returns this, so it chains with the others, e.g. new
     * PoiResult().poiItemList(items).setSuggestionCityList(cities).
     */
    public PoiResult setSuggestionCityList(List<SuggestionCity> suggestionCityList) {
        this.suggestionCityList = suggestionCityList;
        return this;
    }

    public List<SuggestionCity> getSuggestionCityList() {
        return suggestionCityList;
    }
}
