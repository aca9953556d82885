/*
 * Starts LocalApiServer and the start-up jobs, then stores driver_city records over HTTP. It
 * clears DriverCityListProvider's cached list so the page loads the stored cities. Each test opens
 * DriverCitySelectActivity, waits until the list is filled, taps a city and checks the result
 * intent. keep and startMap are also called from RemotePickLocationActivityTest.
 */
package com.wellaria.zenverex.keywordsearch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.util.DriverCityListProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search page's city choice, opened as the keyword search's city chip opens it: the cities
 * come from the API's city_list, and the tapped one goes back with its id and centre (result 201).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverCitySelectActivityTest {

    /**
     * Sends the JSON to the base URL from the system property with _m set to the record kind and
     * _a=create. setDoOutput makes HttpURLConnection send it as a POST, and asking for the
     * response code sends the request and checks it was accepted with 200.
     */
    static void keep(String kind, String json) throws Exception {
        HttpURLConnection create = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=" + kind + "&_a=create").openConnection();
        create.setDoOutput(true);
        create.setRequestProperty("Content-Type", "application/json");
        create.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, create.getResponseCode());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds. Each round idles the main
     * looper so posted work, such as filling the list after the load, can run. The final assert
     * fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the API stand-in and the map module as the start-up jobs do; no cities are kept yet. */
    public static void startMap(Application app) throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // The clear runs while holding the server's monitor. Records left by an earlier test would
        // otherwise add to the list counts the tests wait for.
        synchronized (server) {
            server.records("driver_city").clear();
        }
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // base_url is stored in the default KV before MapJob.init runs, so it is already present
        // when the map module starts.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
    }

    @Test
    public void theTappedCityGoesBackWithItsIdAndCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startMap(app);
        keep("driver_city", "{\"city_id\":\"1001\",\"name\":\"北京\",\"name_en\":\"beijing\",\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}");
        keep("driver_city", "{\"city_id\":\"1003\",\"name\":\"广州\",\"name_en\":\"guangzhou\",\"lat_lon\":{\"lat\":23.13,\"lon\":113.26}}");
        // Drops the static city list so this page does not reuse one cached by an earlier test.
        DriverCityListProvider.DRIVER_SDK_CITY_LIST = null;

        // intent_need_lat_lon asks for the centre in the result; the second test leaves it out and
        // checks that no latitude comes back.
        Intent intent = new Intent(app, DriverCitySelectActivity.class)
                .putExtra("intent_selected_city", "北京")
                .putExtra("intent_need_lat_lon", true);
        ActivityController<DriverCitySelectActivity> controller = Robolectric.buildActivity(DriverCitySelectActivity.class, intent).setup();
        DriverCitySelectActivity screen = controller.get();

        ListView cities = screen.findViewById(R.id.lv_city);
        // The list has the current and last cities as its header, then the cities by their first letter.
        await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 3);
        // Of the count of 3, position 0 is the header and the cities follow by first letter,
        // beijing then guangzhou, so position 2 is 广州.
        shadowOf(cities).performItemClick(2);

        assertTrue(screen.isFinishing());
        assertEquals(201, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("广州", result.getStringExtra("result_city_name"));
        // The city_id stored as the string "1003" comes back as an int extra.
        assertEquals(1003, result.getIntExtra("result_city_id", 0));
        assertEquals(23.13, result.getDoubleExtra("result_city_lat", 0), 1e-9);
        assertEquals(113.26, result.getDoubleExtra("result_city_lon", 0), 1e-9);
    }

    @Test
    public void aCityFoundByNameIsPickedFromTheSearchListWhichHasNoHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startMap(app);
        keep("driver_city", "{\"city_id\":\"1001\",\"name\":\"北京\",\"name_en\":\"beijing\",\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}");
        keep("driver_city", "{\"city_id\":\"1003\",\"name\":\"广州\",\"name_en\":\"guangzhou\",\"lat_lon\":{\"lat\":23.13,\"lon\":113.26}}");
        DriverCityListProvider.DRIVER_SDK_CITY_LIST = null;
        Intent intent = new Intent(app, DriverCitySelectActivity.class).putExtra("intent_selected_city", "北京");
        DriverCitySelectActivity screen = Robolectric.buildActivity(DriverCitySelectActivity.class, intent).setup().get();
        ListView cities = screen.findViewById(R.id.lv_city);
        // Typing only begins after the stored cities are in the main list.
        await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() >= 3);

        ((android.widget.EditText) screen.findViewById(R.id.et_search)).setText("广");
        // Typing "广" filters into lv_search, where only 广州 matches. That list has no header, so
        // the city is at position 0.
        ListView found = screen.findViewById(R.id.lv_search);
        assertEquals(1, found.getAdapter().getCount());
        shadowOf(found).performItemClick(0);

        assertEquals(201, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("广州", result.getStringExtra("result_city_name"));
        // No centre was asked for.
        assertEquals(false, result.hasExtra("result_city_lat"));
    }
}
