/*
 * Runs driving route searches through the Baidu map SDK and hands each result to one registered
 * listener. The constructor sets up the SDK only when the shared init flag is not yet set. Each
 * asynchronous query gets its own RoutePlanSearch and inner callback, which frees that search on
 * completion and then converts the result into an error code and a RouteBundle. All queries share
 * one listener field, so the listener should be set before a search starts, and destroy() silences
 * any searches still pending.
 */
package com.wellaria.zenverex.route.delegate;

import app.route.RouteBundle;

import app.map.route.RouteOptionConverter;
import app.map.route.RouteSearchDelegate;
import app.map.route.MapSdkInitializer;
import app.map.route.BaiduRouteConverter;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * description: 代理实现--百度路线查询
 **/
public class BmapRouteSearchDelegate implements RouteSearchDelegate {

    /**
     * Read when each result arrives rather than when the search starts, so replacing or clearing
     * it affects searches already in flight.
     */
    public HLLRouteSearch.OnRouteSearchListener listener;

    public BmapRouteSearchDelegate() {
        AppMethodBeat.i(4518387);
        // agreePrivacy runs before initialize, and the flag is set only after initialize returns,
        // so if initialize throws, the next construction tries again.
        if (!BaiDuSDKInitManager.getInstance().hasInit()) {
            MapSdkInitializer.agreePrivacy();
            SDKInitializer.initialize(AppContextHolder.getApplication());
            BaiDuSDKInitManager.getInstance().setHasInit();
            MapSdkInitializer.enableOverlayUpgrade(false);
        }
        AppMethodBeat.o(4518387);
    }

    @Override
    public void calculateRoute(DriveRouteQuery driveRouteQuery) {

    }

    @Override
    public void calculateRouteAsync(DriveRouteQuery driveRouteQuery) {
        AppMethodBeat.i(4822626);
        RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();
        // The callback keeps this search so it can destroy it when the result arrives. A fresh
        // instance per query keeps concurrent queries from sharing one search.
        routePlanSearch.setOnGetRoutePlanResultListener(new RoutePlanListener(routePlanSearch));
        routePlanSearch.drivingSearch(RouteOptionConverter.toDrivingRouteOption(driveRouteQuery));
        AppMethodBeat.o(4822626);
    }

    @Override
    public void calculateRouteSync(DriveRouteQuery driveRouteQuery) {

    }

    @Override
    public void setRouteSearchListener(HLLRouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Searches already started still complete, but their callbacks then find no listener and
        // drop the result.
        listener = null;
    }

    public class RoutePlanListener implements OnGetRoutePlanResultListener {

        public RoutePlanSearch search;

        public RoutePlanListener(RoutePlanSearch routePlanSearch) {
            AppMethodBeat.i(4805721);
            this.search = routePlanSearch;
            AppMethodBeat.o(4805721);
        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            AppMethodBeat.i(50015304);
            // The search is freed first, whether or not anyone is still listening.
            if (search != null) {
                search.destroy();
            }
            // Null when no listener was set or after destroy(), in which case the result is
            // discarded without conversion.
            if (listener != null) {
                int code = BaiduRouteConverter.mapErrorCode(drivingRouteResult);
                RouteBundle routeBundle = BaiduRouteConverter.convertRouteResult(drivingRouteResult);
                listener.onRouteSearchCompleted(code, routeBundle);
            }
            AppMethodBeat.o(50015304);
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    }
}
