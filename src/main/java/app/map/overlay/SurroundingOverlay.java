/*
 * Contract for showing surrounding objects on the map. The overlay recentres on a LatLng, or on an
 * object id given as a long or String, at a zoom level, or fits an overview rectangle. Objects are
 * fetched by type, limit, center and radius, then turned into markers whose results come back
 * through callbacks. clearMarkers and destroy remove them.
 */
package app.map.overlay;

import android.graphics.RectF;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.Surrounding;
import com.wellaria.zenverex.map.model.SurroundingObj;
import com.wellaria.zenverex.map.model.SurroundingResult;

/**
 * Overlay for surrounding objects and their markers.
 */
public interface SurroundingOverlay {

    void resetOverview(LatLng center, RectF rect);

    void resetToCenter(LatLng center, float zoom);

    void resetToCenter(long id, float zoom);

    void resetToCenter(String id, float zoom);

    void destroy();

    /**
     * Returns nothing; the fetched objects arrive only through the SurroundingResult.Callback.
     */
    void fetchSObjects(int type, int limit, LatLng center, int radius, SurroundingResult.Callback callback);

    void createObjMarker(int type, int index, SurroundingObj obj, Surrounding.ObjMarkerCallback callback);

    void createChargingMarker(SurroundingObj obj, Surrounding.MarkerCallback callback);

    void createRefuelingMarker(SurroundingObj obj, Surrounding.MarkerCallback callback);

    void clearMarkers();

}
