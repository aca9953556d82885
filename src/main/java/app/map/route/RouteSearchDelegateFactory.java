/*
 * Chooses the route-search delegate for a map type; the result can be null, so callers must check
 * it.
 */
package app.map.route;

import android.content.Context;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.route.delegate.BmapRouteSearchDelegate;
import com.wellaria.zenverex.route.delegate.HmapRouteSearchDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RouteSearchDelegateFactory {


    public static RouteSearchDelegate createDelegate(MapType mapType, Context context) {
        AppMethodBeat.i(46425897);
        switch (mapType) {
            case MAP_TYPE_HLL: {
                HmapRouteSearchDelegate delegate = new HmapRouteSearchDelegate();
                AppMethodBeat.o(46425897);
                return delegate;
            }
            // These two types have no delegate and get null. Every type not listed falls to the
            // default delegate. A null mapType throws NullPointerException in the enum switch.
            case MAP_TYPE_GD:
            case MAP_TYPE_GG:
                AppMethodBeat.o(46425897);
                return null;
            default: {
                BmapRouteSearchDelegate delegate = new BmapRouteSearchDelegate();
                AppMethodBeat.o(46425897);
                return delegate;
            }
        }
    }
}
