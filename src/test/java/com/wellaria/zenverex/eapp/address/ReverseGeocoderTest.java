/*
 * Parses one JSON answer template with Gson into a ReverseGEOCodeBean and hands it to
 * ReverseGeocoder.toRegeocodeResult. One test checks what the converted result carries, and the
 * other checks when it is null. Only the answer's ret code and the first place's distance text
 * differ between cases.
 */
package com.wellaria.zenverex.eapp.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.search.delegate.hmap.model.ReverseGEOCodeBean;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add-address page's reverse geocode (v2) answer as the page reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReverseGeocoderTest {

    /**
     * The two format slots are filled in order by convert: %d takes the ret code and %s takes the
     * distance text. The place's location differs from the answer's own location.
     */
    private static final String ANSWER = "{\"ret\":%d,\"data\":{\"formatted_address\":\"广东省深圳市南山区科技园\","
            + "\"show_formatted_address\":\"南山区科技园\",\"city_code\":\"440300\",\"location\":{\"lat\":22.54,\"lng\":113.95},"
            + "\"address_component\":{\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\"},"
            + "\"pois\":[{\"name\":\"科技园\",\"addr\":\"科苑路\",\"distance\":\"%s\",\"poi_id\":\"p1\",\"location\":{\"lat\":22.541,\"lng\":113.951}}]}}";

    private static RegeocodeResult convert(int ret, String distance) {
        ReverseGEOCodeBean bean = new Gson().fromJson(String.format(ANSWER, ret, distance), ReverseGEOCodeBean.class);
        // The request point matches neither location in the answer, so a place latitude of 22.541
        // can only come from the place's own location.
        return new ReverseGeocoder().toRegeocodeResult(bean, new LatLng(22.5, 113.9));
    }

    @Test
    public void anAnswerBecomesTheShownAddressAndItsPlaces() {
        RegeocodeResult result = convert(0, "120");
        assertEquals("南山区科技园", result.getFormattedAddress());
        PoiItem poi = result.getRegeocodeAddress().getPoiList().get(0);
        assertEquals("p1", poi.getPoiId());
        // The distance text "120" must come out as the whole number 120.
        assertEquals(120, poi.getDistance());
        assertEquals(22.541, poi.getLatLng().getLatitude(), 1e-9);
    }

    @Test
    public void aRefusalOrAnUnreadableDistanceGivesNoResult() {
        // A non-zero ret gives null even though the data is complete.
        assertNull(convert(1, "120"));
        // With ret 0, a distance that is not a whole number ("12.5") also gives null rather than
        // an exception.
        assertNull(convert(0, "12.5"));
    }
}
