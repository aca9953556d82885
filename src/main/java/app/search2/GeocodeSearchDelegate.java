/*
 * Defines the geocoding backend each map type supplies: forward geocoding from a name query to a
 * list of addresses, and reverse geocoding from a location query to one address. Each comes in a
 * synchronous form that returns the result and an asynchronous form that returns nothing.
 */
package app.search2;

import com.wellaria.zenverex.search.GeocodeQuery;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.model.GeoAddress;
import com.wellaria.zenverex.search.model.RegeocodeAddress;

import java.util.List;

public interface GeocodeSearchDelegate {

    /**
     * 添加一个 {@link GeocodeSearch.OnGeocodeSearchListener} 搜索回调
     */
    void addOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener);

    /**
     * Listeners are added and removed one at a time here, unlike the POI and suggestion delegates,
     * which each take a single listener through a setter.
     */
    void removeOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener);

    /**
     * 异步获取逆地理编码结果
     */
    void getFromLocationAsync(RegeocodeQuery query);

    /**
     * 同步获取逆地理编码结果
     */
    RegeocodeAddress getFromLocation(RegeocodeQuery query);

    /**
     * 异步获取地理编码结果
     */
    void getFromLocationNameAsync(GeocodeQuery geocodeQuery);

    /**
     * 同步获取地理编码结果
     */
    List<GeoAddress> getFromLocationName(GeocodeQuery geocodeQuery);

    void destroy();
}
