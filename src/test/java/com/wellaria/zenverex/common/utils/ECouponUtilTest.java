/*
 * The order's coupon params are built as JSON with a start and an end address. They are passed
 * with a base url to decorateWebUrlOnWithCouponParams, and the returned url is compared.
 */
package com.wellaria.zenverex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon page's address as the order screens build it from the order's coupon params. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ECouponUtilTest {

    /**
     * Appended before any param is read, so it survives even when reading the params stops early.
     */
    private static final String FIXED = "&area_id=0&cost_type=1&pay_type=1&move_package_id=0";

    /**
     * startLat lets a test move the start below the equator; extra is spliced in before the
     * closing brace to add optional keys such as distance.
     */
    private static String params(double startLat, String extra) {
        return "{\"city_id\":1001,\"addr_info\":["
                + "{\"city_id\":1001,\"lat_lon\":{\"lat\":" + startLat + ",\"lon\":114.05}},"
                + "{\"city_id\":1002,\"lat_lon\":{\"lat\":22.61,\"lon\":114.12}}],"
                + "\"discount_amount\":\"500\",\"order_vehicle_id\":\"7\",\"order_contact_phone\":\"\","
                + "\"order_send_type\":\"\",\"order_time\":\"1700000000\",\"coupon_id\":\"c9\","
                + "\"govt_subsidy_coupon_id\":\"\",\"carrier_type\":1,\"invoice_type\":2" + extra + "}";
    }

    @Test
    public void orderParamsGoIntoTheCouponUrl() {
        String url = ECouponUtil.decorateWebUrlOnWithCouponParams(params(22.54, ",\"distance\":\"12.3\""),
                "https://h5.example/coupon");

        // The base has no query, so a question mark is added before FIXED, which itself starts
        // with an ampersand. Empty values such as order_contact_phone, order_send_type and
        // govt_subsidy_coupon_id are left out. The end_ fields come from the second addr_info
        // entry and are appended last.
        assertEquals("https://h5.example/coupon?" + FIXED + "&city_id=1001&start_lat=22.54&start_lon=114.05"
                + "&discount_amount=500&order_vehicle_id=7&order_time=1700000000&distance=12.3&coupon_id=c9"
                + "&carrier_type=1&invoice_type=2&end_city_id=1002&end_lat=22.61&end_lon=114.12", url);
    }

    @Test
    public void aStartNotNorthEastIsLeftOutAndBadParamsKeepTheFixedPart() {
        // A start latitude of -22.54 drops start_lat and start_lon, while the end coordinates are
        // still added.
        String url = ECouponUtil.decorateWebUrlOnWithCouponParams(params(-22.54, ""), "https://h5.example/c?x=1");
        // The base already has ?x=1, so FIXED follows it directly with no second question mark.
        assertTrue(url.startsWith("https://h5.example/c?x=1" + FIXED + "&city_id=1001&discount_amount=500"));
        assertFalse(url.contains("start_lat"));
        assertTrue(url.endsWith("&end_lat=22.61&end_lon=114.12"));

        // The first missing key stops the rest; what was appended stays.
        assertEquals("https://h5.example/c?x=1" + FIXED,
                ECouponUtil.decorateWebUrlOnWithCouponParams("{\"addr_info\":[]}", "https://h5.example/c?x=1"));
    }
}
