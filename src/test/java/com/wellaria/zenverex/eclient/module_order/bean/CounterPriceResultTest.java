/*
 * Checks that CounterPriceResult.fromJson reads a counter offer's fields from a Gson JsonObject
 * and leaves each field empty when it is null or of the wrong JSON type.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** A counter offer's answer, as the driver quotation and order detail screens read it. */
public class CounterPriceResultTest {

    @Test
    public void readsTotalTextAndRichText() {
        // total_price_fen arrives as the string "12800" and is read as the long 12800.
        JsonObject data = JsonParser.parseString("{\"total_price_fen\":\"12800\",\"user_add_price_text\":\"+20\","
                + "\"user_add_price_text_rich\":{\"title\":\"Added\",\"content\":[]}}").getAsJsonObject();
        CounterPriceResult result = CounterPriceResult.fromJson(data);
        assertEquals(12800L, result.getTotalPriceFen());
        assertEquals("+20", result.getUserAddPriceText());
        assertEquals("Added", result.getUserAddPriceTextRich().getTitle());
    }

    @Test
    public void missingOrMistypedFieldsFallBackToNothing() {
        // Each field has the wrong shape: a null total, an object where text is expected, and a
        // string where an object is expected.
        JsonObject data = JsonParser.parseString("{\"total_price_fen\":null,\"user_add_price_text\":{},"
                + "\"user_add_price_text_rich\":\"plain\"}").getAsJsonObject();
        CounterPriceResult result = CounterPriceResult.fromJson(data);
        assertEquals(0L, result.getTotalPriceFen());
        assertNull(result.getUserAddPriceText());
        assertNull(result.getUserAddPriceTextRich());
        // A null input yields a result equal to a default-constructed one, which relies on
        // CounterPriceResult's equals.
        assertEquals(new CounterPriceResult(), CounterPriceResult.fromJson(null));
    }
}
