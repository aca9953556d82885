/*
 * Routes a traffic-info response to TrafficInfoManager with the caller's TrafficQueryCallback and
 * the sourceKey captured when the request was made, and hands cancellation to CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.shipment.track.model.TrafficInfoData;

public final class TrafficInfoCallbackWrapper implements ServiceCallback {

    public final TrafficInfoManager.TrafficQueryCallback callback;
    public final TrafficInfoManager manager;
    /**
     * A per-request string passed back with the response; each wrapper holds its own, so
     * concurrent queries keep separate keys.
     */
    public final String sourceKey;

    public TrafficInfoCallbackWrapper(final TrafficInfoManager manager, final TrafficInfoManager.TrafficQueryCallback callback, final String sourceKey) {
        this.manager = manager;
        this.callback = callback;
        this.sourceKey = sourceKey;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // param is cast to TrafficInfoData before the manager sees it.
        manager.onQueryTrafficInfoResult(callback, sourceKey, requestId, resultCode, jsonResult, (TrafficInfoData) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }
}
