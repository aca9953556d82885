/*
 * Opens RemotePickLocationActivity with a city of "上海市", an empty keyword, a location and a
 * bizScene, after starting the map module through DriverCitySelectActivityTest.startMap. It checks
 * the chip text, then taps the chip. It checks that the city page is started for a result, and
 * that feeding back a result changes the chip.
 */
package com.wellaria.zenverex.keywordsearch.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.location.HLLLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The waybill map's place search, opened by the intent that its search bar sends: the keyword
 * search page shows the given city; its city chip opens the city choice, and the city picked
 * there becomes the page's city.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePickLocationActivityTest {

    @Test
    public void theCityPickedFromTheChipBecomesTheSearchCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the map module is needed here; no cities are stored, because the city page is never
        // actually built in this test.
        DriverCitySelectActivityTest.startMap(app);
        HLLLocation here = new HLLLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        Intent intent = new Intent(app, RemotePickLocationActivity.class)
                .putExtra("curCity", "上海市")
                .putExtra("curKw", "")
                .putExtra("hlllocation", here)
                .putExtra("bizScene", "PickOnWay");
        RemotePickLocationActivity screen = Robolectric.buildActivity(RemotePickLocationActivity.class, intent).setup().get();

        TextView city = screen.findViewById(R.id.cur_city);
        // The chip shows "上海" for the "上海市" it was given, without the trailing 市.
        assertEquals("上海", city.getText().toString());

        city.performClick();
        // Robolectric only records the started activity, so the test reads the recorded intent and
        // request code instead of a running page.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DriverCitySelectActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(201, opened.requestCode);
        assertEquals(true, opened.intent.getBooleanExtra("intent_need_lat_lon", false));

        // The result has only a name and id, with no centre, and the chip still takes the new
        // name.
        shadowOf(screen).receiveResult(opened.intent, 201, new Intent()
                .putExtra("result_city_name", "广州")
                .putExtra("result_city_id", 1003));
        assertEquals("广州", city.getText().toString());
    }
}
