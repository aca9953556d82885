/*
 * Routes a navigation-path search response to PathQueryManager, together with the caller's
 * PathQueryCallback captured when the request was made, and hands cancellation to
 * CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.shipment.track.model.NaviPathData;

public final class PathQueryCallbackWrapper implements ServiceCallback {

    public final PathQueryManager.PathQueryCallback callback;
    public final PathQueryManager manager;

    public PathQueryCallbackWrapper(final PathQueryManager manager, final PathQueryManager.PathQueryCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // param is cast to NaviPathData, and the manager receives the callback as an argument
        // rather than reading it from its own state.
        manager.handleSearchNaviPathResult(callback, requestId, resultCode, jsonResult, (NaviPathData) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }
}
