/*
 * Each case parses a JSON object into AddrInfo with a new default Gson and reads back the getters.
 * The cases cover a Baidu position sent as an object or as a one-element array, a WGS position
 * with no Baidu one, a GCJ position given outright, and inputs that give no position.
 */
package com.wellaria.zenverex.keywordsearch.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An address as the server sends it: the GCJ-02 position is always made up from what came, the
 * Baidu position in either of its two shapes, and the server's names mapped onto the bean's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddrInfoDeserializerTest {

    /**
     * Converted coordinates are compared within 2e-4 degrees, while values passed through
     * unchanged are compared within 1e-9.
     */
    private static final double EPS = 2e-4;

    private static AddrInfo parse(String json) {
        return new Gson().fromJson(json, AddrInfo.class);
    }

    @Test
    public void derivesGcjFromTheBaiduPositionSentAsObjectOrAsOneElementArray() {
        // BD-09 (31.2364, 121.4802) is GCJ-02 (31.23047, 121.47366)
        for (String baidu : new String[]{"{\"lat\":31.2364,\"lon\":121.4802}", "[{\"lat\":31.2364,\"lon\":121.4802}]"}) {
            // The server's "city" key is read through getCity_name.
            AddrInfo info = parse("{\"name\":\"People's Square\",\"city\":\"Shanghai\",\"lat_lon_baidu\":" + baidu + "}");
            assertEquals("Shanghai", info.getCity_name());
            // The Baidu position itself is kept exactly as sent, in both shapes.
            assertEquals(31.2364, info.getLat_lon_baidu2().getLat(), 1e-9);
            assertEquals(31.23047, info.getLat_lon_gcj().getLat(), EPS);
            assertEquals(121.47366, info.getLat_lon_gcj().getLon(), EPS);
        }
    }

    @Test
    public void derivesGcjFromWgsWhenNoBaiduPositionCameAndKeepsAGivenGcj() {
        // WGS-84 (31.2304, 121.4737) is GCJ-02 (31.22846, 121.47822)
        AddrInfo fromWgs = parse("{\"lat_lon\":{\"lat\":31.2304,\"lon\":121.4737}}");
        assertEquals(31.22846, fromWgs.getLat_lon_gcj().getLat(), EPS);
        assertEquals(121.47822, fromWgs.getLat_lon_gcj().getLon(), EPS);

        // When lat_lon_gcj is sent, it is kept as given even though lat_lon would also allow a
        // conversion.
        AddrInfo given = parse("{\"lat_lon_gcj\":{\"lat\":30.5,\"lon\":114.3},\"lat_lon\":{\"lat\":31.2304,\"lon\":121.4737}}");
        assertEquals(30.5, given.getLat_lon_gcj().getLat(), 1e-9);
        assertEquals(114.3, given.getLat_lon_gcj().getLon(), 1e-9);
    }

    @Test
    public void aBaiduArrayOfAnotherSizeAndZeroPositionsGiveNoPosition() {
        // A two-element Baidu array gives no Baidu position, and lat_lon of 0,0 gives no GCJ
        // position either.
        AddrInfo info = parse("{\"lat_lon_baidu\":[{\"lat\":31.2,\"lon\":121.4},{\"lat\":31.3,\"lon\":121.5}],"
                + "\"lat_lon\":{\"lat\":0,\"lon\":0}}");
        assertNull(info.getLat_lon_baidu2());
        assertNull(info.getLat_lon_gcj());
    }
}
