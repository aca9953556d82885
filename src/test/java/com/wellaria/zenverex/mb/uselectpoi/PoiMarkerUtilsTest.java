/*
 * Checks three static builders of PoiMarkerUtils without any server: the route tip text for a
 * distance, the operating-area text built from a list of fences, and the docking request made from
 * a chosen stop.
 */
package com.wellaria.zenverex.mb.uselectpoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.Fence;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The texts and the docking request that the add-address page builds from a chosen stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PoiMarkerUtilsTest {

    @Test
    public void distanceTipsSwitchToKilometresAbove1000Metres() {
        // 1000 metres is still written in metres while 2345 becomes 2.3 kilometres; the boolean
        // picks the loading word (true) or the unloading word (false).
        assertEquals("从【深圳】出发1000米卸货", PoiMarkerUtils.buildRouteDescription("深圳", 1000, false));
        assertEquals("从【深圳】出发2.3公里装货", PoiMarkerUtils.buildRouteDescription("深圳", 2345, true));
    }

    @Test
    public void operatingAreaTextNamesOnlyNamedFences() {
        Fence blank = new Fence();
        Fence a = new Fence();
        a.fence_name = "南山";
        Fence b = new Fence();
        b.fence_name = "福田";
        DockDotData data = new DockDotData();
        // The null fence and the fence without a name are both skipped; the named ones keep their
        // order after the prefix.
        data.fences = Arrays.asList(null, blank, a, b);
        assertEquals("运营区：南山、福田", PoiMarkerUtils.buildOperationAreaText(data));

        data.fences = Arrays.asList(blank);
        // With no named fence, or no data at all, the text is empty rather than a bare prefix.
        assertEquals("", PoiMarkerUtils.buildOperationAreaText(data));
        assertEquals("", PoiMarkerUtils.buildOperationAreaText(null));
    }

    @Test
    public void aDockRequestNeedsTheStopsGcjPlace() {
        Stop stop = new Stop();
        stop.setName("科技园");
        stop.setCityId(4);
        // A stop without a GCJ place gives no request at all, even with a name and a city.
        assertNull(PoiMarkerUtils.toDockStop(1, 0, "小面包车", 5, 6, stop));

        stop.setLatLonGcj(new Location(22.54, 113.95));
        // The 5 and 6 arguments land in vehicle_select_id and standard_order_vehicle_id; the first
        // three arguments are not checked here.
        DockStop dockStop = PoiMarkerUtils.toDockStop(1, 0, "小面包车", 5, 6, stop);
        assertEquals(22.54, dockStop.lat, 1e-9);
        assertEquals(113.95, dockStop.lon, 1e-9);
        assertEquals(4, dockStop.city_id);
        assertEquals("科技园", dockStop.name);
        assertEquals(5, dockStop.vehicle_select_id);
        assertEquals(6, dockStop.standard_order_vehicle_id);
    }
}
