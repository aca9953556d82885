/*
 * Holds a list of routes together with either a list of names or an integer mode, depending on
 * which constructor is used; fields the chosen constructor does not set stay null or zero.
 */
package app.route;

import com.wellaria.zenverex.map.common.model.NaviRoute;

import java.util.List;

/**
 * @description 路线封装类
 */
public class RouteBundle {
    public List<NaviRoute> routes;
    public List<String> names;
    public int mode;

    public RouteBundle(List<NaviRoute> routes, List<String> names) {
        this.routes = routes;
        this.names = names;
    }

    public RouteBundle(List<NaviRoute> routes, int mode) {
        this.routes = routes;
        this.mode = mode;
    }

    public RouteBundle(List<NaviRoute> routes) {
        this.routes = routes;
    }

    public List<NaviRoute> getRoutes() {
        return routes;
    }
}
