/*
 * Checks the args entry that DistributionPriceModel.buildVehicleTypeArgs returns. The helper
 * parses that JSON string back into an object so the test can read cityId and itemNo from it.
 */
package distribution.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vehicle-type request of a distribution order: its args are sent as one JSON string. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DistributionPriceModelTest {

    private static JsonObject args(int cityId, long itemNo) {
        // The cast expects args to be a String; a value of any other type would throw
        // ClassCastException here.
        Object args = DistributionPriceModel.buildVehicleTypeArgs(cityId, itemNo).get("args");
        return JsonParser.parseString((String) args).getAsJsonObject();
    }

    @Test
    public void itemNoIsSentOnlyWhenThereIsAnItem() {
        JsonObject withItem = args(12, 7L);
        assertEquals(12, withItem.get("cityId").getAsInt());
        assertEquals(7L, withItem.get("itemNo").getAsLong());

        // An itemNo of 0 means no item: the key is left out of the JSON rather than sent as 0.
        JsonObject noItem = args(12, 0L);
        assertEquals(12, noItem.get("cityId").getAsInt());
        assertFalse(noItem.has("itemNo"));
    }
}
