/*
 * Holds one caller's option, listeners and per-request dispatch state, which GlobalLocationClient
 * reads and updates as fixes arrive. The state fields are volatile so writes on one thread are
 * visible to the thread delivering the next fix.
 */
package locate.hll;

import android.os.Handler;

import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationRequest {
    public final int requestCode;
    public HLLLocationClientOption option;
    public CopyOnWriteArrayList<IHLLLocationListener> listeners;
    public final HLLLocationClient client;
    /**
     * Starts false, so getActiveOptions ignores the request until it is marked started.
     */
    public volatile boolean started = false;
    /**
     * Set by the first throttled dispatch and never cleared in this code; it makes firstDispatch
     * false afterwards.
     */
    public volatile boolean pending = false;
    /**
     * Zero means never delivered, which lets the next fix bypass the interval throttle.
     */
    public volatile long lastDispatchTime = 0;
    public volatile long lastRequestTime = 0;
    /**
     * Built lazily on the option's looper by notifyRequest and reused for later deliveries.
     */
    public volatile android.os.Handler handler;

    public LocationRequest(int requestCode, HLLLocationClient client, HLLLocationClientOption option, CopyOnWriteArrayList<IHLLLocationListener> listeners) {
        this.requestCode = requestCode;
        this.client = client;
        this.option = option;
        this.listeners = listeners;
    }

    public CopyOnWriteArrayList<IHLLLocationListener> getListeners() {
        return listeners;
    }

    public void setHandler(android.os.Handler handler) {
        this.handler = handler;
    }

    public android.os.Handler getHandler() {
        return handler;
    }

    public void setLastDispatchTime(long lastDispatchTime) {
        this.lastDispatchTime = lastDispatchTime;
    }

    public long getLastDispatchTime() {
        return lastDispatchTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public HLLLocationClientOption getOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setOption(HLLLocationClientOption option) {
        this.option = option;
    }

    public void setListeners(CopyOnWriteArrayList<IHLLLocationListener> listeners) {
        this.listeners = listeners;
    }

}
