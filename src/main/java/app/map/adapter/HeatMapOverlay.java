/*
 * Keeps a Baidu HeatMap together with the BaiduMap that shows it, behind the HeatMap2 interface. A
 * heat map is not edited in place. updateOptions removes the current layer, builds a new one from
 * the options and adds it to the map, and remove takes the layer off.
 */
package app.map.adapter;

import app.map.overlay.HeatMap2;

import converter.MapObjectConverter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.HeatMap;
import com.wellaria.zenverex.map.model.HeatMapOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * @Description 热点
 */
public class HeatMapOverlay implements HeatMap2 {

    public HeatMap heatMap;
    public BaiduMap map;

    public HeatMapOverlay(HeatMap heatMap, BaiduMap map) {
        AppMethodBeat.i(1599843172);
        this.heatMap = heatMap;
        this.map = map;
        AppMethodBeat.o(1599843172);
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void updateOptions(HeatMapOptions options) {
        AppMethodBeat.i(669466884);
        if (map == null || options == null) {
            AppMethodBeat.o(669466884);
            return;
        }
        // Removal has to happen before the field is overwritten, because after that this object
        // holds no reference to the old layer.
        remove();
        heatMap = MapObjectConverter.toHeatMap(options);
        map.addHeatMap(heatMap);
        AppMethodBeat.o(669466884);
    }

    @Override
    public void remove() {
        AppMethodBeat.i(885071527);
        if (heatMap == null) {
            AppMethodBeat.o(885071527);
            return;
        }
        heatMap.removeHeatMap();
        AppMethodBeat.o(885071527);
    }

}
