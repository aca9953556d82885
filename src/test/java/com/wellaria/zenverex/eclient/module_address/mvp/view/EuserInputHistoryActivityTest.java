/*
 * Runs the address book's import-from-history flow end to end against the local API server. The
 * startup jobs run first, the server's address lists are seeded with exactly one past place, and
 * the screen is built from the intent the router starts. The test then checks that place's row and
 * confirms. It asserts the result code and that the server now keeps the place as a usual address.
 * The await helper is what makes the asynchronous loads visible to the assertions.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.mb.eapp.R;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The address book's import of past places, opened by its route as the address book opens it,
 * lists the places kept as search history; the checked one is imported into the usual addresses
 * and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class EuserInputHistoryActivityTest {

    /**
     * Polls up to 200 times, running posted main-looper work and then sleeping 25 ms each round,
     * so a condition gets about 5 s of sleep in all to become true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs callbacks posted to the main thread, such as responses handed back to the
            // screen; without it, the list would never fill.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Fails the test if the condition never held, instead of letting the caller go on with
        // stale state.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theCheckedPastPlaceIsImportedIntoTheAddressBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Stores the local server's address under base_url before MapJob runs, after the
        // foundation and router jobs.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
        // Records are changed and read back under the server's monitor.
        synchronized (server) {
            // Both lists are cleared so that the screen shows exactly one row, and so that index 0
            // of usual_address can only be the imported place.
            server.records("usual_address").clear();
            server.records("search_history").clear();
            server.records("search_history").add(JsonParser.parseString("{\"id\":7,\"type\":\"0\",\"addr_info\":{\"name\":\"西站货场\","
                    + "\"addr\":\"站前路 3 号\",\"lat_lon\":{\"lat\":39.89,\"lon\":116.32}}}").getAsJsonObject());
        }

        // As on a device, the screens open only when declared.
        shadowOf(app).checkActivities(true);
        // Navigation under Robolectric only records the started intent, so the screen is built
        // below from that intent with the router's extras.
        RouteNavigator.getInstance().build("/eMapAddress/HistoryAddressActivity").withInt("CURRENT_LIST_COUNT", 0)
                .withInt("business_type", 0).navigation(app);
        EuserInputHistoryActivity screen = Robolectric.buildActivity(EuserInputHistoryActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Declaration checking is switched off again once the route's target has been started.
        shadowOf(app).checkActivities(false);

        ListView list = screen.findViewById(R.id.map_sdk_lv_address);
        // The one seeded record gives a count of 1 once the history has loaded.
        await(() -> list.getAdapter().getCount() == 1);
        // A null convertView makes the adapter inflate a fresh row bound to position 0, whose
        // checkbox is then clicked.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.map_sdk_checkbox).performClick();
        screen.findViewById(R.id.btn_sure).performClick();

        // The screen finishes only after the import has completed.
        await(() -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        synchronized (server) {
            // Index 0 is the imported place, because the list was emptied before the screen
            // opened.
            assertEquals("西站货场", server.records("usual_address").get(0).get("name").getAsString());
        }
    }
}
