/*
 * Contract for route search: an implementation takes a DriveRouteQuery through any of three
 * calculate methods, reports to the listener that was set, and is released with destroy.
 */
package app.map.route;

import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;

public interface RouteSearchDelegate {

    void calculateRouteSync(DriveRouteQuery driveRouteQuery);

    void calculateRouteAsync(DriveRouteQuery driveRouteQuery);

    /**
     * 路线规划接口
     *
     * @param driveRouteQuery 请求参数
     */
    void calculateRoute(DriveRouteQuery driveRouteQuery);

    /**
     * 设置回调
     *
     * @param mListener 回调监听类
     */
    void setRouteSearchListener(HLLRouteSearch.OnRouteSearchListener mListener);

    void destroy();
}
