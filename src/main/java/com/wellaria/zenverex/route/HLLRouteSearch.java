/*
 * Sends drive, electrobike and truck route requests to one delegate chosen by map type, and fans
 * each result out to every registered listener. A rate limiter checks each request first, keyed on
 * map type and the query's scene; a blocked request is answered at once with code 20503 and never
 * reaches the delegate. The delegate reports back through a single proxy listener, which it
 * receives when the first listener is added. The proxy calls each listener in turn, then reports
 * the result with the map type and the most recent query. Removing the last listener destroys the
 * delegate.
 */
package com.wellaria.zenverex.route;

import app.route.RouteBundle;

import app.map.route.RouteSearchDelegateFactory;
import app.map.route.RouteSearchDelegate;
import app.map.route.RouteReportHelper;

import android.content.Context;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.rateLimit.HLLMapRateLimitManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class HLLRouteSearch {
    /**
     * A copy-on-write list lets the proxy iterate over a snapshot, so a listener that adds or
     * removes listeners while being called does not break the loop.
     */
    public final CopyOnWriteArrayList<OnRouteSearchListener> listeners;
    public final OnRouteSearchListener proxyListener;
    public RouteSearchDelegate routeService;
    /**
     * Every calculate call overwrites this before its rate limit check, so each completion is
     * reported with whatever query was set last, even when the result belongs to an earlier
     * request.
     */
    public DriveRouteQuery lastQuery;
    public MapType mapType;

    public HLLRouteSearch(MapType mapType, Context context) {
        AppMethodBeat.i(4828044);
        this.listeners = new CopyOnWriteArrayList<>();
        this.proxyListener = new OnRouteSearchListener() {
            {
                AppMethodBeat.i(4389337);
                AppMethodBeat.o(4389337);
            }

            // Listeners are called in the order they were added, on the thread that delivers the
            // result; null entries are skipped, although addRouteSearchListener never adds one.
            public void onRouteSearchCompleted(int resultCode, RouteBundle routeBundle) {
                AppMethodBeat.i(448748683);
                Iterator<OnRouteSearchListener> it2 = HLLRouteSearch.this.listeners.iterator();
                while (it2.hasNext()) {
                    OnRouteSearchListener onRouteSearchListener = it2.next();
                    if (onRouteSearchListener != null) {
                        onRouteSearchListener.onRouteSearchCompleted(resultCode, routeBundle);
                    }
                }
                // Runs once per completion after all listeners, whether or not any are registered,
                // and this includes the rate-limited case, where the bundle is null.
                RouteReportHelper.reportRouteCompleted(resultCode, routeBundle, HLLRouteSearch.this.mapType, HLLRouteSearch.this.lastQuery);
                AppMethodBeat.o(448748683);
            }
        };
        this.mapType = mapType;
        // Every method checks this delegate for null before using it, so if it is null, requests
        // and listener registration quietly do nothing.
        this.routeService = RouteSearchDelegateFactory.createDelegate(mapType, context);
        AppMethodBeat.o(4828044);
    }

    public void addRouteSearchListener(OnRouteSearchListener onRouteSearchListener) {
        AppMethodBeat.i(4802531);
        // Null and duplicate listeners are ignored; contains compares with equals.
        if (!(onRouteSearchListener == null || this.listeners.contains(onRouteSearchListener))) {
            RouteSearchDelegate routeSearchDelegate = this.routeService;
            // The proxy is registered only while the list is still empty, that is, for the first
            // listener: adding A registers it, and adding B afterwards reuses that registration.
            if (!(routeSearchDelegate == null || this.listeners.size() != 0)) {
                routeSearchDelegate.setRouteSearchListener(this.proxyListener);
            }
            this.listeners.add(onRouteSearchListener);
        }
        AppMethodBeat.o(4802531);
    }

    public void calculateDriveRoute(DriveRouteQuery driveRouteQuery) {
        AppMethodBeat.i(930862023);
        // Recorded even when there is no delegate, so a later report can carry a query that was
        // never sent.
        this.lastQuery = driveRouteQuery;
        if (this.routeService != null) {
            // Rate-limited requests are reported to the listeners with code 20503
            if (HLLMapRateLimitManager.getInstance().checkShouldLimitWithMapSource("route", this.mapType, driveRouteQuery != null ? driveRouteQuery.getScene() : null)) {
                OnRouteSearchListener onRouteSearchListener = this.proxyListener;
                if (onRouteSearchListener != null) {
                    // Listeners hear of the refusal right away, on the caller's thread, with a
                    // null bundle.
                    onRouteSearchListener.onRouteSearchCompleted(20503, null);
                }
                AppMethodBeat.o(930862023);
                return;
            }
            // The delegates plan the drive route in calculateRouteAsync (Baidu's driving search,
            // the HLL server's driving route) and the electrobike route in calculateRoute.
            this.routeService.calculateRouteAsync(driveRouteQuery);
        }
        AppMethodBeat.o(930862023);
    }

    public void calculateElectrobikeRoute(DriveRouteQuery driveRouteQuery) {
        AppMethodBeat.i(4447040);
        this.lastQuery = driveRouteQuery;
        if (this.routeService != null) {
            // Rate-limited requests are reported to the listeners with code 20503
            if (HLLMapRateLimitManager.getInstance().checkShouldLimitWithMapSource("route", this.mapType, driveRouteQuery != null ? driveRouteQuery.getScene() : null)) {
                OnRouteSearchListener onRouteSearchListener = this.proxyListener;
                if (onRouteSearchListener != null) {
                    onRouteSearchListener.onRouteSearchCompleted(20503, null);
                }
                AppMethodBeat.o(4447040);
                return;
            }
            // Same checks as calculateDriveRoute, but the request goes to calculateRoute.
            this.routeService.calculateRoute(driveRouteQuery);
        }
        AppMethodBeat.o(4447040);
    }

    /**
     * Performs the same rate limit check and early exit as the other two calculate methods.
     */
    public void calculateTruckDriveRoute(DriveRouteQuery driveRouteQuery) {
        AppMethodBeat.i(4847695);
        this.lastQuery = driveRouteQuery;
        if (this.routeService != null) {
            // Rate-limited requests are reported to the listeners with code 20503
            if (HLLMapRateLimitManager.getInstance().checkShouldLimitWithMapSource("route", this.mapType, driveRouteQuery != null ? driveRouteQuery.getScene() : null)) {
                OnRouteSearchListener onRouteSearchListener = this.proxyListener;
                if (onRouteSearchListener != null) {
                    onRouteSearchListener.onRouteSearchCompleted(20503, null);
                }
                AppMethodBeat.o(4847695);
                return;
            }
            // Unlike the other two calculate methods, truck requests go to calculateRouteSync.
            this.routeService.calculateRouteSync(driveRouteQuery);
        }
        AppMethodBeat.o(4847695);
    }

    /**
     * A null argument removes nothing but still runs the empty check, so calling this on an empty
     * list destroys the delegate again; the routeService field itself stays set.
     */
    public void removeRouteSearchListener(OnRouteSearchListener onRouteSearchListener) {
        AppMethodBeat.i(4831144);
        if (onRouteSearchListener != null) {
            this.listeners.remove(onRouteSearchListener);
        }
        if (this.listeners.size() == 0) {
            RouteSearchDelegate routeSearchDelegate = this.routeService;
            if (routeSearchDelegate != null) {
                routeSearchDelegate.destroy();
            }
        }
        AppMethodBeat.o(4831144);
    }

    /**
     * Besides the delegate's own codes, this class sends 20503 with a null bundle when the rate
     * limiter refuses a request.
     */
    public interface OnRouteSearchListener {
        void onRouteSearchCompleted(int resultCode, RouteBundle routeBundle);
    }
}
