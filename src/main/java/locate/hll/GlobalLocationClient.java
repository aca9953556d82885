/*
 * Fans fixes from one LocationService out to a list of LocationRequest entries and keeps the
 * service configured for them. refreshOptions merges the options of started requests and starts,
 * restarts or stops the service to match. When PreciseController reports precise mode, start, stop
 * and release go to it instead. Each fix arrives through onLocationChanged, is stamped, shown to
 * the hub and PreciseController, then routed per request through dispatchRequest, which converts
 * coordinates, throttles by interval and delivers on the request's looper or the main thread.
 */
package locate.hll;

import location.manager.LocationListenerHub;

import app.location2.LocationService;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GlobalLocationClient implements IHLLLocationListener {
    public final Context context;
    public final int clientType;
    public LocationService locationSource;
    /**
     * Copy-on-write, so the loop in onLocationResult walks a snapshot even when a once-mode
     * dispatch removes the request it is handling.
     */
    public final List<LocationRequest> requests = new CopyOnWriteArrayList<>();
    public HLLLocationClientOption option;
    /**
     * Set at construction, so before the first fix it gives the time the client was created.
     */
    public long lastLocationTime = SystemClock.elapsedRealtime();
    public long lastOptionTime = 0;

    public GlobalLocationClient(Context context, int clientType, LocationService locationSource) {
        this.context = context;
        this.clientType = clientType;
        this.locationSource = locationSource;
        this.locationSource.addListener(this);
    }

    public synchronized boolean startClient() {
        if (PreciseController.getInstance().isPreciseEnabled()) {
           return PreciseController.getInstance().refreshProxy(this);
        }
        return refreshOptions();
    }

    public boolean isSourceActive() {
        return locationSource.isStarted();
    }

    public synchronized void stopClient() {
        if (PreciseController.getInstance().isPreciseEnabled()) {
            PreciseController.getInstance().stopLocationProxy(this);
            return;
        }
        stopLocating();
    }

    public void setLocationSource(LocationService locationSource) {
        this.locationSource = locationSource;
        this.locationSource.addListener(this);
    }

    /**
     * LocationRequest does not override equals, so only the same instance counts as a duplicate.
     */
    public void addRequest(LocationRequest request) {
        if (!requests.contains(request)) requests.add(request);
    }

    /**
     * With no listeners this returns before stamping the dispatch time, so the throttle in
     * dispatchRequest still sees 0. Requests without an option looper use the main handler; others
     * get a Handler built once on that looper and cached on the request.
     */
    public final void notifyRequest(LocationRequest request, HLLLocation adjusted) {
        List<IHLLLocationListener> listeners = request.getListeners();
        if (listeners.isEmpty()) return;
        request.setLastDispatchTime(SystemClock.elapsedRealtime());
        HLLLocationClientOption optionRunning = request.getOption();
        if (optionRunning == null || optionRunning.getLooper() == null) {
            deliverToListeners(ThreadUtils2.getMainHandler(), listeners, adjusted);
            return;
        }
        Handler handler = request.getHandler();
        if (handler == null) {
            handler = new Handler(optionRunning.getLooper());
            request.setHandler(handler);
        }
        deliverToListeners(handler, listeners, adjusted);
    }

    /**
     * Skips null requests, stopped requests and requests with no option; an empty result means
     * nothing wants fixes.
     */
    public List<HLLLocationClientOption> getActiveOptions() {
        if (PreciseController.getInstance().isPreciseEnabled()) {
            return PreciseController.getInstance().collectEnabledOptions(requests);
        }
        List<HLLLocationClientOption> active = new ArrayList<>();
        for (LocationRequest item : requests) {
            if (item == null || !item.isStarted() || item.getOption() == null) continue;
            active.add(item.getOption());
        }
        return active;
    }

    /**
     * No active options stops the source and returns false. A stopped source is started with the
     * merge. A running one is stopped and restarted only if isOptionChanged reports a difference
     * for this client type, otherwise left alone. Both of those return true.
     */
    public boolean refreshOptions() {
        List<HLLLocationClientOption> active = getActiveOptions();
        if (active.isEmpty()) {
            stopLocating();
            return false;
        }
        HLLLocationClientOption merged = LocationOptionMerger.mergeOptions(active);
        if (!locationSource.isStarted()) {
            startWithOption(merged);
            return true;
        }
        if (LocationOptionMerger.isOptionChanged(clientType, option, merged)) {
            stopLocating();
            startWithOption(merged);
            return true;
        }
        return true;
    }

    public synchronized void releaseClient() {
        if (PreciseController.getInstance().isPreciseEnabled()) {
            PreciseController.getInstance().destroyLocationProxy(this);
            return;
        }
        startLocating();
    }

    /**
     * Does nothing when the source is not started; otherwise it reports to the hub before stopping
     * the source.
     */
    public void stopLocating() {
        if (isSourceActive()) {
            LocationListenerHub.getInstance().onClientStarted(this);
            locationSource.stop();
        }
    }

    public void removeRequest(LocationRequest request) {
        requests.remove(request);
    }

    @Override
    public void onProviderStatusChange(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(HLLLocation location) {
        onLocationResult(location, false);
    }

    public void onLocationResult(HLLLocation location, boolean result) {
        // A network fix that LocationUtils flags as a cached GNSS value has its type set to 5 and
        // is logged before the hub or any request sees it.
        if(LocationUtils.checkTxNetLocationIsGNSSCache(location)){
            location.setLocType(5);
            LocationUtils.locationOfflineLog("HllLocGlobalClient",
                    "checkTxWifiIsGNSSCache=" + location);
        }
        lastLocationTime = SystemClock.elapsedRealtime();
        LocationListenerHub.getInstance().onLocationResult(this, location, result);

        // The hub above got the raw fix, while requests receive whatever PreciseController returns
        // here.
        final HLLLocation adjusted =
                PreciseController.getInstance().applyCachedLocation(this, location, result);
        for (LocationRequest request : requests) {
            if (request == null || !request.isStarted() || request.getOption() == null) continue;
            // Requests that PreciseController claims for this result are left to it.
            if (PreciseController.getInstance().shouldApplyPrecise(result, request.getOption())) {
                continue;
            }
            dispatchRequest(adjusted, request);
        }
    }

    /**
     * On the main looper, listeners run directly on the calling thread without posting; on any
     * other looper the calls are queued to the handler's thread.
     */
    public final void deliverToListeners(Handler handler, final List<IHLLLocationListener> listeners, final HLLLocation location) {
        if (handler.getLooper() == ThreadUtils2.getMainHandler().getLooper()) {
            for (IHLLLocationListener listener : listeners) {
                listener.onLocationChanged(location);
            }
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IHLLLocationListener listener : listeners) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public final void dispatchRequest(HLLLocation location, LocationRequest request) {
        if (request == null || (request != null && request.getOption() == null)){
            LocationUtils.locationOfflineLog("HllLocGlobalClient","dispatchListener client  or option == null ");
            return;
        }
        HLLLocationClientOption optionRunning = request.getOption();
        CoordinateType coordinateType =
                optionRunning.getCoordinateType() == null ? CoordinateType.GCJ02 : optionRunning.getCoordinateType();
        HLLLocation adjusted = LocationUtils.convertHllLocationCoordType(coordinateType, location);
        // Once mode delivers a single result and then drops the request.
        if (optionRunning.isOnceLocation()) {
            // Clearing started before startClient keeps this option out of the re-merge, so the
            // source is reconfigured, or stopped if this was the last request. Removal comes only
            // after the listeners are notified.
            request.setStarted(false);
            startClient();
            LocationListenerHub.getInstance().onLocationUpdate(request, adjusted, true);
            notifyRequest(request, adjusted);
            removeRequest(request);
            return;
        }
        // A fix is dropped when less than 90% of the interval has passed since the last delivery.
        // With 1000 ms the threshold is 900, so a fix after 850 ms is skipped and one after 950 ms
        // goes through. A last time of 0 always passes.
        long lastDispatch = request.getLastDispatchTime();
        long elapsed = SystemClock.elapsedRealtime() - lastDispatch;
        double threshold = optionRunning.getTimeInterval() * 0.9;
        if (lastDispatch != 0 && elapsed < threshold) {
            return;
        }
        // pending is set on every pass, so firstDispatch is true at most once, even if missing
        // listeners left the dispatch time at 0.
        boolean firstDispatch = lastDispatch == 0 && !request.isPending();
        request.setPending(true);
        LocationListenerHub.getInstance().onLocationUpdate(request, adjusted, firstDispatch);
        notifyRequest(request, adjusted);
    }

    /**
     * Reports to the hub, then unregisters from the source and destroys it; releaseClient takes
     * this path outside precise mode.
     */
    public void startLocating() {
        LocationListenerHub.getInstance().onClientError(this);
        locationSource.removeListener(this);
        locationSource.destroy();
    }

    /**
     * The option and its timestamp are stored before start, so getOption already matches what the
     * source runs.
     */
    public void startWithOption(HLLLocationClientOption option) {
        this.option = option;
        locationSource.setLocationOption(option);
        lastOptionTime = SystemClock.elapsedRealtime();
        LocationListenerHub.getInstance().onClientStopped(this);
        locationSource.start();
    }

    public boolean isProviderAvailable(String locationKey) {
        return locationSource.checkKey(locationKey);
    }

    public HLLLocationClientOption getOption() {
        return option;
    }

    public long getLastLocationTime() {
        return lastLocationTime;
    }

    public List<LocationRequest> getRequests() {
        return requests;
    }

    public int getClientType() {
        return clientType;
    }

    public void setLastOptionTime(long lastOptionTime) {
        this.lastOptionTime = lastOptionTime;
    }

    public long getLastOptionTime() {
        return lastOptionTime;
    }
}
