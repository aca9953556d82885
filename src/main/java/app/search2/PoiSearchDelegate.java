/*
 * Defines a map type's POI search backend: keyword search and lookup by POI id, each synchronous
 * or asynchronous. Asynchronous results go to the single listener given to setOnPoiSearchListener.
 * getBound returns the bound last passed to setBound.
 */
package app.search2;

import com.wellaria.zenverex.search.PoiSearch;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.SearchBound;

public interface PoiSearchDelegate {

    /**
     * 设置 {@link PoiSearch.OnPoiSearchListener} 搜索回调
     */
    void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener onPoiSearchListener);

    /**
     * 异步搜索POI
     */
    void searchPoiAsync(Query query);

    /**
     * 同步搜索POI
     */
    PoiResult searchPoi(Query query);

    /**
     * 通过poiId异步查询 poi 的详情信息
     */
    void searchPoiByIdAsync(Query query, String poiId);

    /**
     * 通过poiId同步查询 poi 的详情信息
     */
    PoiItem searchPoiById(Query query, String st);

    /**
     * 设置关键字请求的范围限制。
     */
    void setBound(SearchBound bound);

    /**
     * 根据{@link PoiSearchDelegate#setBound(SearchBound)}设置的范围返回请求的范围限制。
     */
    SearchBound getBound();

}
