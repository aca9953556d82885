/*
 * Wraps the list of candidate routes produced for a route request together with an int status
 * code.
 */
package com.wellaria.zenverex.route.model;

import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 路线数据结构的返回
 */
public class RouteResult {

    public List<NaviRoute> naviRoutes;
    public int status;

    /**
     * This constructor leaves status at its default 0.
     */
    public RouteResult(final List<NaviRoute> naviRoutes) {
        AppMethodBeat.i(4791873);
        // Stores the list reference as given; getRoutes returns that same list.
        this.naviRoutes = naviRoutes;
        AppMethodBeat.o(4791873);
    }

    public RouteResult(final List<NaviRoute> naviRoutes, int status) {
        AppMethodBeat.i(1681555935);
        this.naviRoutes = naviRoutes;
        this.status = status;
        AppMethodBeat.o(1681555935);
    }

    /**
     * request的结果
     */
    public List<NaviRoute> getRoutes() {
        return naviRoutes;
    }

    /**
     * 请求状态
     */
    public int getStatus() {
        return status;
    }
}
