/*
 * Opens the price detail with a price parsed from JSON and checks the total, the rounded distances
 * and the charge rows. 5500 m shows as 6 km and 2500 m of excess as 3 km. The three base items and
 * the one special item give four rows. The excess row shows ￥5 for 500 fen, and the last row shows
 * -￥2 for the 200-fen item.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.model.PriceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old price detail (eclient/PriceInfoDetailActivity3), which the old order confirmation opens
 * with the order's price: it shows the total (the service fee discount taken off), the distance
 * and a row for each charge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceInfoDetailActivity3Test {

    @Test
    public void theTotalAndTheChargesAreShown() {
        Application app = RuntimeEnvironment.getApplication();
        // The parse goes through a TypeToken, which for a plain class yields the same type as
        // PriceInfo.class.
        PriceInfo info = new Gson().fromJson("{\"distance_total\":5500,\"exceed_distance\":2500,"
                + "\"baseItems\":[{\"type\":1,\"value_fen\":3000},{\"type\":2,\"value_fen\":500},{\"type\":11,\"value_fen\":200}],"
                + "\"spItems\":[{\"name\":\"搬运\",\"value_fen\":1000}]}", new TypeToken<PriceInfo>() {
        }.getType());
        Intent intent = new Intent(app, PriceInfoDetailActivity3.class).putExtra("priceInfo", info);
        PriceInfoDetailActivity3 activity = Robolectric.buildActivity(PriceInfoDetailActivity3.class, intent).setup().get();

        // 33 yuan equals 3000 + 500 fen less the 200-fen item that is shown as a deduction.
        assertEquals("33", ((TextView) activity.findViewById(R.id.totalPrice)).getText().toString());
        assertEquals("(总里程6公里)", ((TextView) activity.findViewById(R.id.distanceV)).getText().toString());
        LinearLayout rows = activity.findViewById(R.id.priceItemsV);
        assertEquals(4, rows.getChildCount());
        assertEquals("超过里程(3公里)", ((TextView) rows.getChildAt(1).findViewById(R.id.pricteItemName)).getText().toString());
        assertEquals("￥5", ((TextView) rows.getChildAt(1).findViewById(R.id.pricteItemValue)).getText().toString());
        assertEquals("-￥2", ((TextView) rows.getChildAt(3).findViewById(R.id.pricteItemValue)).getText().toString());
    }
}
