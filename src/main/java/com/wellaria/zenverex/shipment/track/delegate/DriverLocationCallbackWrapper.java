/*
 * Routes a driver-location network response to the DriverLocationQueryManager that sent the
 * request, through its static entry point, and hands cancellation to CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.shipment.track.model.LocateDriver;

public final class DriverLocationCallbackWrapper implements ServiceCallback {

    public final DriverLocationQueryManager manager;

    public DriverLocationCallbackWrapper(final DriverLocationQueryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // Only the manager is captured here; the caller's callback lives in the manager's own
        // field, and param is cast to LocateDriver.
        DriverLocationQueryManager.onDriverLocationResult(manager, requestId, resultCode, jsonResult, (LocateDriver) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }
}
