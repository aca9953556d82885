package com.wellaria.zenverex.shipment.track.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The driver's track on the order's map: which reported points are drawn and which path ids are asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderPathUtilsTest {

    private static OrderPathData point(double lat, double lon, String pathId) {
        return new OrderPathData().setLat(lat).setLon(lon).setPathId(pathId);
    }

    @Test
    public void dropsEmptyAndZeroPointsAndCollectsTheRealPathIds() {
        OrderPathData kept = point(22.5, 114.0, "p1");
        OrderPathData onEquator = point(0, 0.5, "-1");
        List<OrderPathData> reported = new ArrayList<>(Arrays.asList(
                kept, null, point(0.0000005, 0, "p2"), onEquator, point(22.6, 114.1, "")));
        FindOneData data = new FindOneData();
        data.setOrderPathList(reported);

        // "-1" and "" are no path ids, and the zero point's id p2 is dropped with it
        assertEquals("p1", OrderPathUtils.getValidPoint(data));
        assertEquals(3, reported.size());
        assertEquals(kept, reported.get(0));
        assertEquals(onEquator, reported.get(1));
    }

    @Test
    public void keepsTheCallersListWhenFilteringForDrawing() {
        List<OrderPathData> reported = Arrays.asList(point(0, 0, "a"), null, point(30, 120, "b"));
        List<OrderPathData> valid = OrderPathUtils.getValidPoint(reported);
        assertEquals(1, valid.size());
        assertEquals("b", valid.get(0).getPathId());
        assertEquals(3, reported.size());

        List<LatLng> coords = OrderPathUtils.getPathCoordList(valid);
        assertEquals(30, coords.get(0).latitude, 0);
        assertEquals(120, coords.get(0).longitude, 0);
    }

    @Test
    public void answersNothingWhenNoPointWasReported() {
        assertNull(OrderPathUtils.getValidPoint(new FindOneData()));
        assertNull(OrderPathUtils.getValidPoint(new ArrayList<OrderPathData>()));
        assertNull(OrderPathUtils.getPathCoordList(null));
        assertEquals("", OrderPathUtils.getPathIds(null));
    }
}
