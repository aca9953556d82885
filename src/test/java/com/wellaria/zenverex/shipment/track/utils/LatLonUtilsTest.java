/*
 * Checks two LatLonUtils helpers: the heading from one point to another, and which positions are
 * accepted as real.
 */
package com.wellaria.zenverex.shipment.track.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellaria.zenverex.map.common.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The driver's car on the order's map: which reported positions count and where the car points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LatLonUtilsTest {

    private static final LatLng FROM = new LatLng(22.5, 114.0);

    @Test
    public void headingTurnsCounterClockwiseFromNorth() {
        // Headings are in degrees: north 0, south 180, east -90, west 90.
        assertEquals(0, LatLonUtils.getAngle(FROM, new LatLng(22.6, 114.0)), 1e-9);
        assertEquals(180, LatLonUtils.getAngle(FROM, new LatLng(22.4, 114.0)), 1e-9);
        assertEquals(-90, LatLonUtils.getAngle(FROM, new LatLng(22.5, 114.1)), 1e-9);
        assertEquals(90, LatLonUtils.getAngle(FROM, new LatLng(22.5, 113.9)), 1e-9);
        // The diagonals come out at exactly -45 and 135 although at 22.5°N a 0.1 degree step east
        // is shorter on the ground than one north, so the angle is taken from raw degree
        // differences.
        assertEquals(-45, LatLonUtils.getAngle(FROM, new LatLng(22.6, 114.1)), 1e-6);
        assertEquals(135, LatLonUtils.getAngle(FROM, new LatLng(22.4, 113.9)), 1e-6);
    }

    @Test
    public void onlyRealPositionsCount() {
        assertTrue(LatLonUtils.isValid(FROM));
        // A zero latitude and a null position both fail isValid.
        assertFalse(LatLonUtils.isValid(new LatLng(0, 114.0)));
        assertFalse(LatLonUtils.isValid((LatLng) null));
        // checkLonLatInvalid returns true for a usable point, including a southern one, and false
        // for latitude 91 or longitude 0.
        assertTrue(LatLonUtils.checkLonLatInvalid(new LatLng(-33.9, 151.2)));
        assertFalse(LatLonUtils.checkLonLatInvalid(new LatLng(91, 114.0)));
        assertFalse(LatLonUtils.checkLonLatInvalid(new LatLng(22.5, 0)));
    }
}
