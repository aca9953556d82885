/*
 * Map projection contract: it converts screen Points to LatLng and back, and returns the currently
 * visible LatLngBounds.
 */
package app.map.overlay;

import android.graphics.Point;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;

/**
 * 地图投影能力：屏幕坐标 ↔ 地理坐标 + 可见区域查询。
 */
public interface Projection2 {
    LatLngBounds getVisibleBounds();

    Point toScreenLocation2(LatLng position);

    LatLng fromScreenLocation2(Point point);
}
