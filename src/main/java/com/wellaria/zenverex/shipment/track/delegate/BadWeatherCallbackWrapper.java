/*
 * Bridges a bad-weather network response back to the BadWeatherManager that issued it, along with
 * the caller's query callback so the manager can route the result, and hands cancellation to
 * CallbackDispatcher.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.shipment.track.model.BadWeatherInfo;

public final class BadWeatherCallbackWrapper implements ServiceCallback {

    public final BadWeatherManager.BadWeatherQueryCallback callback;
    public final BadWeatherManager manager;

    public BadWeatherCallbackWrapper(BadWeatherManager manager, BadWeatherManager.BadWeatherQueryCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onServiceCallback(int requestId, int resultCode, JsonResult jsonResult, Object param) {
        // The untyped param is cast to BadWeatherInfo, so a response object of any other type
        // fails here instead of reaching the manager.
        manager.processBadWeatherResult(callback, requestId, resultCode, jsonResult, (BadWeatherInfo) param);
    }

    @Override
    public void onServiceCancel(int requestId) {
        CallbackDispatcher.dispatch(this, requestId);
    }

}
