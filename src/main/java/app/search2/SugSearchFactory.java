/*
 * Picks the suggestion backend by map type. The amap and gmap delegates are loaded by class name
 * through ReflectUtil, and every other type, including MAP_TYPE_HLL, gets the directly constructed
 * bmap delegate.
 */
package app.search2;

import android.content.Context;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.ReflectUtil;
import com.wellaria.zenverex.search.delegate.bmap.BmapSugSearchDelegate;

public class SugSearchFactory {
    /**
     * Nothing here handles exceptions, so a null mapType throws from the switch.
     */
    public static SugSearchDelegate createSugDelegate(Context context, MapType mapType) {
        String path;
        switch (mapType){
            case MAP_TYPE_GD:
                path = "com.wellaria.zenverex.search.delegate.amap.AmapSugSearchDelegate";
                break;
            case MAP_TYPE_GG:
                path = "com.wellaria.zenverex.search.delegate.gmap.GmapSugSearchDelegate";
                break;
            case MAP_TYPE_BD:
            default:
                return new BmapSugSearchDelegate(context);
        }
        return (SugSearchDelegate) ReflectUtil.reflect(path).newInstance(context).get();
    }
}
