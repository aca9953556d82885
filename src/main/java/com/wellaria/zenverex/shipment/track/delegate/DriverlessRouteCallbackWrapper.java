/*
 * Carries the per-request context of a driverless-route query: the caller's callback, the source
 * points, the real-or-fake flag and the order. DriverlessRouteManager keeps no per-request state,
 * so it relies on this context to handle the response. Cancellation is handed to
 * CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.shipment.track.model.DriverlessRouteInfo;

import java.util.List;

public final class DriverlessRouteCallbackWrapper implements ServiceCallback {

    public final DriverlessRouteManager.DriverlessRouteCallback callback;
    public final DriverlessRouteManager manager;
    /**
     * Raw List of the caller's points, handed back to the callback unchanged.
     */
    public final List srcPoints;
    public final boolean isRealTrack;
    public final OrderInfo orderInfo;

    public DriverlessRouteCallbackWrapper(final DriverlessRouteManager manager, final DriverlessRouteManager.DriverlessRouteCallback callback, final List srcPoints, final boolean isRealTrack, final OrderInfo orderInfo) {
        this.manager = manager;
        this.callback = callback;
        this.srcPoints = srcPoints;
        this.isRealTrack = isRealTrack;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // param is cast to DriverlessRouteInfo before the static handler is called.
        DriverlessRouteManager.onDriverlessRouteResult(manager, callback, srcPoints, isRealTrack, orderInfo, requestId, resultCode, jsonResult, (DriverlessRouteInfo) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }
}
