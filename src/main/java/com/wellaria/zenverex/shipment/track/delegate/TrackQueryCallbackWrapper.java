/*
 * Routes a point-search response to TrackQueryManager, tagged with the queryId fixed when the
 * wrapper was created, and hands cancellation to CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.shipment.track.model.FindOneData;

public final class TrackQueryCallbackWrapper implements ServiceCallback {

    /**
     * Passed back unchanged with the response; it is captured for each request, unlike requestId,
     * which arrives as a callback argument.
     */
    public final long queryId;
    public final TrackQueryManager manager;

    public TrackQueryCallbackWrapper(final TrackQueryManager manager, final long queryId) {
        this.manager = manager;
        this.queryId = queryId;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // param is cast to FindOneData before the manager sees it.
        manager.onSearchPointResult(queryId, requestId, resultCode, jsonResult, (FindOneData) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }
}
