/*
 * Maps a MapType to the short name used as the map_type analytics property. A null argument or any
 * type not listed yields "unknown" rather than throwing.
 */
package app.search2;

import com.wellaria.zenverex.map.common.model.MapType;

public class MapTypeNames {

    public static String getMapTypeName(MapType mapType) {
        String mapTypeName = "unknown";
        if (mapType == MapType.MAP_TYPE_GD) {
            mapTypeName = "amap";
        } else if (mapType == MapType.MAP_TYPE_GG) {
            mapTypeName = "gmap";
        } else if (mapType == MapType.MAP_TYPE_BD) {
            mapTypeName = "bmap";
        } else if (mapType == MapType.MAP_TYPE_HLL) {
            mapTypeName = "hmap";
        }
        return mapTypeName;
    }
}
