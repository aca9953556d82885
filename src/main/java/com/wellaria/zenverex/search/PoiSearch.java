/*
 * Holds one PoiSearchDelegate, chosen by map type when the object is built, and passes every call
 * on to it unchanged. Results of the async searches go to the listener given to
 * setOnPoiSearchListener, while searchPoi and searchPoiById return theirs directly. The bound is
 * stored on the delegate, and getBound reads it back from there.
 */
package com.wellaria.zenverex.search;

import android.content.Context;

import app.search2.PoiSearchDelegate;
import app.search2.PoiSearchFactory;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.SearchBound;

/**
 * Place search through the backend of one map type (PoiSearchFactory): the company's own search
 * service or the Baidu SDK.
 */
public class PoiSearch {
    /**
     * Set once in the constructor and never replaced.
     */
    private final PoiSearchDelegate delegate;

    public PoiSearch(Context context, MapType mapType) {
        this.delegate = PoiSearchFactory.createPoiDelegate(context, mapType);
    }

    /**
     * Has the same effect as the constructor.
     */
    public static PoiSearch newInstance(Context context, MapType mapType) {
        return new PoiSearch(context, mapType);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        delegate.setOnPoiSearchListener(listener);
    }

    public void searchPoiAsync(Query query) {
        delegate.searchPoiAsync(query);
    }

    public PoiResult searchPoi(Query query) {
        return delegate.searchPoi(query);
    }

    /**
     * The id search also takes a Query, which is handed to the delegate with the id.
     */
    public void searchPoiByIdAsync(Query query, String poiId) {
        delegate.searchPoiByIdAsync(query, poiId);
    }

    public PoiItem searchPoiById(Query query, String poiId) {
        return delegate.searchPoiById(query, poiId);
    }

    public void setBound(SearchBound bound) {
        delegate.setBound(bound);
    }

    public SearchBound getBound() {
        return delegate.getBound();
    }

    /**
     * Receives the result of the async searches together with an error code.
     */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, SearchErrCode errCode);
    }
}
