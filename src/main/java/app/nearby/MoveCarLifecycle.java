/*
 * Lifecycle hooks that attach a map with a center point and forward pause, resume and destroy
 * events.
 */
package app.nearby;

import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.LatLng;

public interface MoveCarLifecycle {
    void attachMap(HLLMapView mapView, LatLng center);
    
    void onDestroy();
    
    void onPause();
    
    void onResume();
}
