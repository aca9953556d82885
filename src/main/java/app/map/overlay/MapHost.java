/*
 * Contract for a component hosting the map: it exposes its View and HLLMap and receives the
 * resume, pause, save-state and destroy lifecycle calls.
 */
package app.map.overlay;

import android.os.Bundle;
import android.view.View;

import com.wellaria.zenverex.map.HLLMap;

/**
 * 地图宿主
 */
public interface MapHost {

    View getView();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    HLLMap getMap();

    void onDestroy();
}
