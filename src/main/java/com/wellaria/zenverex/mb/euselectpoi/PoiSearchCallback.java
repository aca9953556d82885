/*
 * Passes a suggest-search reply back to EuPickLocationPage: it keeps the page and the query from
 * construction and, on each result, forwards both with the PoiSearchResult to the page's static
 * handleSearchResult.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import com.wellaria.zenverex.eapp.address.ResultCallback2;
import com.wellaria.zenverex.eapp.address.SuggestRequest2;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;

public final class PoiSearchCallback implements SuggestRequest2.SuggestCallback {
    public final EuPickLocationPage page;

    // The third argument is accepted but not used
    public PoiSearchCallback(EuPickLocationPage page, String query, ResultCallback2 callback) {
        this.page = page;
        this.query = query;
    }

    @Override
    public final void onResult(PoiSearchResult poiSearchResult) {
        // The third argument is always passed as null.
        EuPickLocationPage.handleSearchResult(this.page, this.query, null, poiSearchResult);
    }

    public final String query;
}
