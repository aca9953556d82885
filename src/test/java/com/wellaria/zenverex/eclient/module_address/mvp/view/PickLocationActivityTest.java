/*
 * Drives the place picker directly from its intent, with a token, the order city and the server's
 * records set up beforehand. The first test seeds one history place and two same-named places in
 * different cities. It checks that the history list loads, that a typed search keeps only the
 * order city's match, and that picking it hides the result panel and shows the contact inputs. The
 * second test picks a place, lets the map's delayed move and geocoding run, and confirms. It then
 * checks that a new history record was appended. Afterwards it removes what it added so the shared
 * records return to their earlier state.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.SearchItem;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The module layer's place picker, opened by its intent for the start (intent_check_point 0): it
 * lists the kept search history, searches the typed keyword in the order city through the map's
 * place search, and a picked result closes the search panel for the contact inputs.
 */
@RunWith(RobolectricTestRunner.class)
public class PickLocationActivityTest {

    /**
     * Up to 200 rounds of idling the main looper and sleeping 25 ms, which is about 5 s in all,
     * then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aTypedSearchListsTheKeptPlacesAndAPickClosesTheSearch() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The token and the order city are stored before the screen opens; the search results
        // below depend on the order city being 上海.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-picker");
        DataHelper.setStringSF(app, "META_CACHE", "{\"map_plug\":2,\"interval_time_long\":10}");
        DataHelper.setStringSF(app, "ORDER_CITY", "上海");
        // One kept history place, and two places with the same name: one in the order city and one
        // in another city.
        synchronized (server) {
            server.records("search_history").add(JsonParser.parseString("{\"type\":\"2\",\"addr_info\":{\"name\":\"人民广场\","
                    + "\"addr\":\"黄浦区人民大道\",\"city_name\":\"上海\",\"lat\":31.23,\"lon\":121.47}}").getAsJsonObject());
            server.records("poi").add(JsonParser.parseString("{\"name\":\"东方明珠\",\"address\":\"浦东新区世纪大道1号\","
                    + "\"city\":\"上海市\",\"area\":\"浦东新区\",\"uid\":\"p1\",\"location\":{\"lat\":31.2397,\"lon\":121.4998},"
                    + "\"wgs84_location\":{\"lat\":31.2416,\"lon\":121.4953}}").getAsJsonObject());
            // The other city's record is expected to be left out of the results.
            server.records("poi").add(JsonParser.parseString("{\"name\":\"东方明珠\",\"address\":\"天河区\",\"city\":\"广州市\","
                    + "\"location\":{\"lat\":23.1,\"lon\":113.3},\"wgs84_location\":{\"lat\":23.1,\"lon\":113.3}}").getAsJsonObject());
        }

        PickLocationActivity screen = Robolectric.buildActivity(PickLocationActivity.class,
                new Intent(app, PickLocationActivity.class).putExtra("intent_check_point", 0)).setup().get();
        // The history list holds its head row and the kept place.
        await(() -> screen.history_result_list.getAdapter() != null && screen.history_result_list.getAdapter().getCount() == 2);

        // The search view nests its text field, so the first EditText inside it is looked up.
        EditText query = findEditText(screen.searchView);
        // Setting the text is what starts the search; no submit is sent.
        query.setText("东方明珠");
        ListView results = screen.search_result_list;
        // A count above 1 means at least one result beyond the foot row, which is present on its
        // own.
        await(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
        // Only Shanghai's place, and the list's foot row.
        assertEquals(2, results.getAdapter().getCount());
        SearchItem found = (SearchItem) results.getAdapter().getItem(0);
        assertEquals("东方明珠", found.getName());
        assertEquals("上海市", found.getCity_name());
        assertEquals(View.VISIBLE, screen.ll_search_result.getVisibility());

        // Clicks the first row at position 0 with id 0, going through the list's item-click
        // listener.
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertEquals(View.GONE, screen.ll_search_result.getVisibility());
        assertEquals(View.VISIBLE, screen.contact_layout.getVisibility());
    }

    /**
     * A destination picked from the search: the map moves to it, the map's geocoder finds the kept
     * place there and 确定 confirms it, which keeps it in the search history and closes the picker.
     */
    @Test
    public void aPickedPlaceIsGeocodedAndConfirmed() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-picker");
        DataHelper.setStringSF(app, "ORDER_CITY", "上海");
        JsonObject place = JsonParser.parseString("{\"name\":\"陆家嘴中心\",\"address\":\"浦东新区陆家嘴环路\",\"city\":\"上海市\","
                + "\"area\":\"浦东新区\",\"location\":{\"lat\":31.2385,\"lon\":121.5055},\"wgs84_location\":{\"lat\":31.2404,\"lon\":121.501}}").getAsJsonObject();
        // The history size before the test, so that only records this test appends are checked and
        // later removed.
        int kept;
        synchronized (server) {
            server.records("poi").add(place);
            kept = server.records("search_history").size();
        }
        try {
            // The same screen opened with intent_check_point 1 rather than 0.
            PickLocationActivity screen = Robolectric.buildActivity(PickLocationActivity.class,
                    new Intent(app, PickLocationActivity.class).putExtra("intent_check_point", 1)).setup().get();
            findEditText(screen.searchView).setText("陆家嘴中心");
            ListView results = screen.search_result_list;
            await(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
            results.performItemClick(results.getChildAt(0), 0, 0);
            // The map moves to the pick after its delay; the geocoder answers from the kept place.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            View confirm = screen.findViewById(com.wellaria.zenverex.eclient.R.id.btn_confirm);
            // The confirm button is enabled only after the geocoder's answer has arrived.
            await(confirm::isEnabled);

            confirm.performClick();
            // Finishing is asserted right after the click, before the history upload is seen on
            // the server.
            assertTrue(screen.isFinishing());
            // The upload is asynchronous, and the new record lands at index kept, just after the
            // earlier ones.
            await(() -> server.records("search_history").size() > kept);
            synchronized (server) {
                assertEquals("陆家嘴中心", server.records("search_history").get(kept).getAsJsonObject("addr_info").get("name").getAsString());
            }
        } finally {
            synchronized (server) {
                server.records("poi").remove(place);
                // Clears the appended tail, from index kept to the end, through a sublist view of
                // the list.
                server.records("search_history").subList(kept, server.records("search_history").size()).clear();
            }
        }
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
