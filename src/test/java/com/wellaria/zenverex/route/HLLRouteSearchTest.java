/*
 * Checks that HLLRouteSearch on the Baidu map type sends a drive query between two points and
 * delivers the answer once per distinct listener. The answer is posted to the main looper, so the
 * test idles it before reading what the listener collected.
 */
package com.wellaria.zenverex.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.route.RouteBundle;

/**
 * A drive route on the Baidu map type: the request reaches Baidu's driving search (here the
 * stand-in, one straight leg), and its answer reaches each listener once, converted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HLLRouteSearchTest {

    @Test
    public void aDriveRouteReachesEachListenerOnceWithTheRoute() {
        // The shared application context is set before the search is built.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());
        HLLRouteSearch search = new HLLRouteSearch(MapType.MAP_TYPE_BD, RuntimeEnvironment.getApplication());
        List<Integer> codes = new ArrayList<>();
        List<RouteBundle> bundles = new ArrayList<>();
        HLLRouteSearch.OnRouteSearchListener listener = (code, bundle) -> {
            codes.add(code);
            bundles.add(bundle);
        };
        // The same listener is added twice; one answer with one code below means a repeated
        // listener is called only once.
        search.addRouteSearchListener(listener);
        search.addRouteSearchListener(listener);

        // People's Square to the Bund, Shanghai: about 1.3 km apart
        search.calculateDriveRoute(new DriveRouteQuery(new NaviPoi("from", new LatLng(31.2304, 121.4737)),
                new NaviPoi("to", new LatLng(31.2400, 121.4900))));
        ShadowLooper.idleMainLooper();

        assertEquals(1, codes.size());
        // Code 0 is the success code this listener gets.
        assertEquals(0, (int) codes.get(0));
        assertNotNull(bundles.get(0));
        NaviRoute route = bundles.get(0).getRoutes().get(0);
        // The points are about 1.9 km apart in a straight line (0.0096 degree north is about 1.07
        // km, 0.0163 degree east at 31.2°N about 1.55 km), inside the 1.5 to 2.5 km window.
        assertTrue(route.getDistance() > 1500 && route.getDistance() < 2500);
        assertTrue(route.getDuration() > 0);
    }
}
