/*
 * Checks that OrderParamUtil.putPorterageInfo puts the declared value and a commodity_info with
 * the parcel insurance code into the place-order map.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import java.util.HashMap;

import order.di.factory.OrderParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The place-order request's commodity part. */
@RunWith(RobolectricTestRunner.class)
public class OrderParamUtilTest {

    @Test
    public void anOrderPlacedWithADeclaredValueAndNoPorterageCarriesTheInsuranceCode() {
        OrderParams params = new OrderParams();
        params.setAgeLimit(1);
        // The bonus is expected to come back unchanged as declared_value, as a Long.
        params.setBonus(50000L);
        HashMap<String, Object> map = new HashMap<>();

        // The third argument, true, is the case under test.
        OrderParamUtil.putPorterageInfo(map, params, true);

        assertEquals(50000L, map.get("declared_value"));
        // sub_codes is read from the JsonObject and compared in its JSON form.
        assertEquals("[\"CMD_PARCEL_INSURANCE\"]", String.valueOf(((JsonObject) map.get("commodity_info")).get("sub_codes")));
    }
}
