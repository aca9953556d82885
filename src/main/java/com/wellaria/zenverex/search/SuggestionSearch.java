/*
 * Holds one SugSearchDelegate, chosen by map type when the object is built, and null-checks it
 * before each call. Without a delegate the listener and requests are ignored, and getQuery returns
 * null. Answers to requestSuggestion reach the listener set through setSuggestionListener,
 * together with an error code, so the listener should be set before the first request.
 */
package com.wellaria.zenverex.search;

import android.content.Context;

import app.search2.SugSearchDelegate;
import app.search2.SugSearchFactory;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.SuggestionResult;

/** Keyword suggestions through the backend of one map type (SugSearchFactory). */
public class SuggestionSearch {
    /**
     * Set once in the constructor and never replaced.
     */
    private final SugSearchDelegate delegate;

    public SuggestionSearch(Context context, MapType mapType) {
        this.delegate = SugSearchFactory.createSugDelegate(context, mapType);
    }

    public void setSuggestionListener(SuggestionResultListener listener) {
        if (delegate != null) {
            delegate.setSuggestionListener(listener);
        }
    }

    public void requestSuggestion(SuggestionQuery query) {
        if (delegate != null) {
            delegate.requestSuggestion(query);
        }
    }

    /**
     * Returns the query the delegate holds, or null when there is no delegate.
     */
    public SuggestionQuery getQuery() {
        return delegate == null ? null : delegate.getQuery();
    }

    public interface SuggestionResultListener {
        void onGetSuggestions(SuggestionResult result, SearchErrCode errCode);
    }
}
