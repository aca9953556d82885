/*
 * Chooses the POI search backend for a map type. The hmap and bmap delegates are constructed
 * directly, while the amap and gmap ones are instantiated by class name through ReflectUtil.
 */
package app.search2;

import android.content.Context;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.ReflectUtil;
import com.wellaria.zenverex.search.delegate.bmap.BmapPoiSearchDelegate;
import com.wellaria.zenverex.search.delegate.hmap.HmapPoiSearchDelegate;

public class PoiSearchFactory {

    /**
     * Unlike the geocoding factory, nothing here catches exceptions, so a null mapType throws
     * NullPointerException from the switch to the caller.
     */
    public static PoiSearchDelegate createPoiDelegate(Context context, MapType mapType) {
        String path;
        switch (mapType) {
            case MAP_TYPE_HLL:
                return new HmapPoiSearchDelegate(context);
            case MAP_TYPE_GD:
                path = "com.wellaria.zenverex.search.delegate.amap.AmapPoiSearchDelegate";
                break;
            case MAP_TYPE_GG:
                path = "com.wellaria.zenverex.search.delegate.gmap.GmapPoiSearchDelegate";
                break;
            case MAP_TYPE_BD:
            default:
                return new BmapPoiSearchDelegate(context);
        }
        return (PoiSearchDelegate) ReflectUtil.reflect(path).newInstance(context).get();
    }
}
