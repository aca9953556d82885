/*
 * Adapts the network ServiceCallback interface to the dock-stop flow. It keeps the repository,
 * stop info and stop given at construction. On a completed result it forwards them, with the type,
 * request code, result and payload, to the static DockDotRepository.handleDockDotResult.
 * Cancellations go to CallbackDispatcher.dispatch with this instance and the request code.
 */
package app.dock;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceCallback;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotRepository;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStopInfo;

public final class DockStopCallback implements ServiceCallback {

    public final DockDotRepository dotOwner;
    public final DockStopInfo stopInfo;
    public final DockStop dockStop;

    public DockStopCallback(DockDotRepository dotOwner, DockStopInfo stopInfo, DockStop dockStop) {
        this.dotOwner = dotOwner;
        this.stopInfo = stopInfo;
        this.dockStop = dockStop;
    }

    @Override
    public final void onServiceCallback(int type, int requestCode, JsonResult result, Object o) {
        // The payload is cast to DockDotData with no instanceof check, so the caller must pass a
        // DockDotData or null; any other type throws ClassCastException here.
        DockDotRepository.handleDockDotResult(dotOwner, stopInfo, dockStop, type, requestCode, result, (DockDotData) o);
    }

    @Override
    public void onServiceCancel(int requestCode) {
        CallbackDispatcher.dispatch(this, requestCode);
    }
}
