/*
 * Holds one reverse-geocoding request's delegate and query, so the network response is routed
 * through HmapGeocodeSearchDelegate.dispatchRegeocodeCallback to the handler for that same query.
 */
package com.wellaria.zenverex.search.delegate.hmap;

import app.map.net.ServiceCallback;
import app.map.net.CallbackDispatcher;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.search.RegeocodeQuery;

public final class HmapRegeocodeCallback implements ServiceCallback {
    public final HmapGeocodeSearchDelegate delegate;
    public final RegeocodeQuery query;

    public HmapRegeocodeCallback(HmapGeocodeSearchDelegate delegate, RegeocodeQuery query) {
        this.delegate = delegate;
        this.query = query;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object data) {
        HmapGeocodeSearchDelegate.dispatchRegeocodeCallback(this.delegate, this.query, requestId, resultCode, jsonResult, data);
    }

    @Override
    public void onServiceCancel(int requestId) {
        // Cancellation goes only to CallbackDispatcher; the delegate's listeners hear nothing.
        CallbackDispatcher.dispatch(this, requestId);
    }
}
