/*
 * Builds the geocoding backend for a map type by instantiating an implementation class, named by a
 * string, through ReflectUtil. It logs which map type was chosen before returning the instance.
 */
package app.search2;

import map.sdk.MapLogger;

import android.content.Context;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.ReflectUtil;

public class GeocodeSearchFactory {

    /**
     * Any failure is caught and yields null, so callers must handle a null delegate. This includes
     * a null mapType, which makes the enum switch throw NullPointerException.
     */
    public static GeocodeSearchDelegate createGeocodeDelegate(Context context, MapType mapType) {
        try {
            String path;
            switch (mapType) {
                case MAP_TYPE_HLL:
                    path = "com.wellaria.zenverex.search.delegate.hmap.HmapGeocodeSearchDelegate";
                    MapLogger.getInstance().logInfoOffline("GeoSearchFactory", "search source from mapType = " + mapType);
                    return (GeocodeSearchDelegate) ReflectUtil.reflect(path).newInstance(context).get();
                case MAP_TYPE_GD:
                    path = "com.wellaria.zenverex.search.delegate.amap.AmapGeocodeSearchDelegate";
                    break;
                case MAP_TYPE_GG:
                    MapLogger.getInstance().logInfoOffline("GeoSearchFactory", "search source from mapType = " + mapType);
                    // This backend is built with its no-argument constructor, so the context is
                    // not passed to it.
                    return (GeocodeSearchDelegate) ReflectUtil.reflect("com.wellaria.zenverex.search.delegate.gmap.GmapGeocodeSearchDelegate").newDefaultInstance().get();
                case MAP_TYPE_BD:
                // MAP_TYPE_BD and every type not listed above fall back to the bmap delegate.
                default:
                    path = "com.wellaria.zenverex.search.delegate.bmap.BmapGeocodeSearchDelegate";
                    break;
            }
            MapLogger.getInstance().logInfoOffline("GeoSearchFactory", "search source from mapType = " + mapType);
            return (GeocodeSearchDelegate) ReflectUtil.reflect(path).newInstance(context).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
