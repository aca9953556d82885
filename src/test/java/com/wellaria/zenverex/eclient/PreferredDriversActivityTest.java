/*
 * Checks the preferred-drivers page against the local API. Three fleet drivers are stored for the
 * signed-in owner, and the page is opened with the extras the place-order step sends. The test
 * waits for the list, taps select-all and confirms. Only the two on-duty drivers are listed, and
 * only the one near the first stop is ticked. The token saved here is cleared after the test, so
 * later tests start signed out.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.DriverInfo2;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old place-order step's preferred drivers (PreferredDriversActivity), opened with the intent
 * that OrderStep2Activity's driver row sends: the account's favourite drivers on duty are listed,
 * "全选" ticks those within 20 km of the first stop, and the confirm closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferredDriversActivityTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms each round (about five
     * seconds), so callbacks posted from the API's answers get run; on timeout the assertion
     * message is the server's request log.
     */
    private static void await(BooleanSupplier done, LocalApiServer server) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(server.log().toString(), done.getAsBoolean());
    }

    /**
     * Every driver belongs to the owner whose phone number the signed-in user record carries, and
     * all share longitude 116.4, so only latitude sets the distance from the first stop: 0.01
     * degree is about 1.1 km and a whole degree about 111 km.
     */
    private static JsonObject driver(String fid, int onDuty, double lat) {
        return JsonParser.parseString("{\"owner\":\"13700000088\",\"driver_fid\":\"" + fid + "\",\"name\":\"" + fid
                + "\",\"is_on_duty\":" + onDuty + ",\"lat_lon\":{\"lat\":" + lat + ",\"lon\":116.4}}").getAsJsonObject();
    }

    @After
    public void signOut() {
        ApiUtils.saveToken(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void theNearDriversOnDutyAreTickedBySelectAll() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000088");
        user.addProperty("token", "token-of-the-old-preferred-drivers");
        synchronized (server) {
            server.records("user").add(user);
            server.records("fleet_driver").add(driver("old-near", 1, 39.91));
            server.records("fleet_driver").add(driver("old-far", 1, 40.9));
            server.records("fleet_driver").add(driver("old-off", 0, 39.9));
        }
        // Signed in as the old layer keeps it.
        ApiUtils.saveToken(app, "token-of-the-old-preferred-drivers");

        // Starts with no preferred drivers and no checked positions, so any tick seen later comes
        // from select-all; the first stop at 39.9, 116.4 is the point that distances are measured
        // from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_preferred_drivers_list", new ArrayList<DriverInfo2>());
        bundle.putSerializable("intent_check_number", new ArrayList<Integer>());
        bundle.putInt(BundleConstant.INTENT_SELECT_VEHICLE_ID, 5);
        bundle.putInt(BundleConstant.INTENT_SELECT_CITY_ID, 1002);
        bundle.putSerializable(BundleConstant.INTENT_SELECT_STD_TAG, new String[0]);
        bundle.putSerializable(BundleConstant.INTENT_SELECT_LATLON, new LatLon(39.9, 116.4));
        Intent intent = new Intent(app, PreferredDriversActivity.class).putExtras(bundle);
        PreferredDriversActivity page = Robolectric.buildActivity(PreferredDriversActivity.class, intent).setup().get();

        await(() -> page.preferredList.getAdapter() != null, server);
        // old-off has is_on_duty 0 and is left out, which leaves two rows.
        assertEquals(2, page.preferredList.getAdapter().getCount());
        assertEquals(View.GONE, page.spitemsV.getVisibility());
        page.findViewById(app.getResources().getInteger(R.integer.popup_menu_more)).performClick();
        // Of the two listed drivers, old-near (about 1.1 km away) is within 20 km and old-far
        // (about 111 km away) is not, so the count reads 1.
        assertEquals("确定(1)", page.okBtn.getText().toString());

        page.okBtn.performClick();
        assertTrue(page.isFinishing());
    }
}
