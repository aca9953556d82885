/*
 * Converts between screen pixels and coordinates using the map's current projection, translating
 * between the common LatLng types and the SDK types in both directions. The conversion methods
 * return null when the map, its projection or the argument is missing. Visible bounds come from
 * the map status rather than the projection.
 */
package app.map.adapter;

import app.map.overlay.Projection2;

import converter.MapObjectConverter;
import converter.LocationConverter;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;

public class ProjectionAdapter implements Projection2 {

    public BaiduMap baiduMap;

    public ProjectionAdapter(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    @Override
    public LatLng fromScreenLocation2(Point point) {
        if (baiduMap != null && baiduMap.getProjection() != null && point != null) {
            // The projection is read at call time, so the result follows the map's current pan,
            // zoom and rotation.
            return LocationConverter.toCommonLatLng(baiduMap.getProjection().fromScreenLocation(point));
        }
        return null;
    }

    @Override
    public LatLngBounds getVisibleBounds() { // 返回LatLngBounds 可视区域经纬度东北西南点

        LatLngBounds latLngBounds = null;
        if (baiduMap != null) {
            // Bounds are taken from the current map status, and the null local is returned only
            // when no map is held.
            com.baidu.mapapi.model.LatLngBounds bdBounds = baiduMap.getMapStatus().bound;
            return LocationConverter.toCommonLatLngBounds(bdBounds);
        }
        return latLngBounds;
    }

    @Override
    public Point toScreenLocation2(LatLng latLng) {

        if (baiduMap != null && baiduMap.getProjection() != null && latLng != null) {
            return baiduMap.getProjection().toScreenLocation(MapObjectConverter.toBaiduLatLng(latLng));
        }
        return null;
    }
}
