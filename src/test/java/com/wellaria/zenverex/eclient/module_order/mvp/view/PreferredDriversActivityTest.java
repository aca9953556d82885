/*
 * Checks the preferred-drivers page against a local API server. Each test seeds a user and that
 * user's fleet drivers, stores the same token in the key-value store, and opens the page through
 * RouteNavigator with no driver preticked. After await lets the driver list load, the first test
 * selects all and confirms, and a registered ConfirmPage catches what the page posts. The second
 * test checks how distances less than a metre apart are ordered.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import resources.IntegerRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import router.RouteNavigator;

/**
 * The confirm page's preferred drivers (/order/PreferredDriversActivity), opened as the confirm
 * page's driver row opens it: the account's favourite drivers on duty (fleet_favorite_list) are
 * listed, "全选" ticks those within 20 km for preferred sending, and the confirm hands their ids
 * back to the confirm page (event_priority_drivers).
 */
@RunWith(RobolectricTestRunner.class)
public class PreferredDriversActivityTest {

    /** Takes the drivers that the page hands back, as the confirm page does. */
    public static class ConfirmPage {
        /**
         * Stays null until the page posts on the tag; then it holds the sent map, which is read
         * for driver_fids and select_type.
         */
        Map<String, Object> chosen;

        @Subscriber(tag = "event_priority_drivers")
        public void priorityDrivers(Map<String, Object> map) {
            chosen = map;
        }
    }

    /**
     * Runs the main looper and sleeps 25 ms per pass, up to 200 passes or about 5 seconds, so that
     * replies reach the page. A timeout is left to the next assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each driver is owned by the account 13700000041 of the first test's user. Distance is a
     * string in metres, so 1200 is 1.2 km and 25000 is beyond 20 km.
     */
    private static JsonObject driver(String fid, String name, int onDuty, String distance) {
        JsonObject driver = new JsonObject();
        driver.addProperty("owner", "13700000041");
        driver.addProperty("driverFid", fid);
        driver.addProperty("name", name);
        driver.addProperty("isOnDuty", onDuty);
        driver.addProperty("realDistanceMi", distance);
        return driver;
    }

    @Test
    public void theNearDriversOnDutyAreHandedBackForPreferredSending() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000041");
        user.addProperty("token", "token-of-the-preferred-drivers");
        // Records are changed while holding the server's monitor, so the change does not
        // interleave with the server's own use of that lock.
        synchronized (server) {
            server.records("user").add(user);
            // pd-1 is near and on duty, pd-2 is on duty but 25 km away, and pd-3 is near but off
            // duty.
            server.records("fleet_driver").add(driver("pd-1", "王师傅", 1, "1200"));
            server.records("fleet_driver").add(driver("pd-2", "赵师傅", 1, "25000"));
            server.records("fleet_driver").add(driver("pd-3", "钱师傅", 0, "800"));
        }
        // This is the same token as the user record, so the page's requests are made as that
        // account.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-preferred-drivers");
        ConfirmPage confirmPage = new ConfirmPage();
        EventBus.getDefault().register(confirmPage);

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_check_number", new ArrayList<String>());
        bundle.putInt(BundleConstant.INTENT_SELECT_VEHICLE_ID, 5);
        bundle.putInt(BundleConstant.INTENT_SELECT_CITY_ID, 1002);
        // Driver type 8 is expected back unchanged as select_type.
        bundle.putInt(BundleConstant.INTENT_SELECT_DRIVER_TYPE, 8);
        RouteNavigator.getInstance().build("/order/PreferredDriversActivity").with(bundle).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PreferredDriversActivity.class.getName(), opened.getComponent().getClassName());
        PreferredDriversActivity page = Robolectric.buildActivity(PreferredDriversActivity.class, opened).setup().get();
        await(() -> page.preferredList.getAdapter() != null);

        // The driver off duty is left out; the far one is listed after the near one.
        assertNotNull(server.log().toString(), page.preferredList.getAdapter());
        // pd-3 is off duty, so two of the three drivers are listed, with pd-1 at 1200 ahead of
        // pd-2 at 25000.
        assertEquals(2, page.preferredList.getAdapter().getCount());
        assertEquals("pd-1", page.driverList.get(0).driverFid);
        // The select-all view's id is kept in an integer resource, so it is looked up at run time.
        page.findViewById(app.getResources().getInteger(IntegerRes.popup_menu_more)).performClick();
        page.favouritedriver_confirm.performClick();
        // The subscriber is unregistered before the checks so that later events cannot reach it;
        // the choice already arrived during the click.
        EventBus.getDefault().unregister(confirmPage);

        assertTrue(page.isFinishing());
        // Only pd-1 is handed back: pd-2 is listed, but at 25000 it lies outside the 20 km that
        // select-all covers.
        assertEquals("pd-1", confirmPage.chosen.get("driver_fids"));
        assertEquals(8, confirmPage.chosen.get("select_type"));
    }

    @Test
    public void driversLessThanAMetreApartAreListedNearestFirst() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000042");
        user.addProperty("token", "token-of-the-close-drivers");
        // Both distances are 1200 in whole metres, and pd-4 is added first. So pd-5 comes first
        // only if the fractions, .2 against .9, are compared.
        JsonObject farther = driver("pd-4", "孙师傅", 1, "1200.9");
        // Owners are reset to this test's account, 13700000042, which keeps these drivers apart
        // from the first test's drivers.
        farther.addProperty("owner", "13700000042");
        JsonObject nearer = driver("pd-5", "周师傅", 1, "1200.2");
        nearer.addProperty("owner", "13700000042");
        synchronized (server) {
            server.records("user").add(user);
            server.records("fleet_driver").add(farther);
            server.records("fleet_driver").add(nearer);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-close-drivers");

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_check_number", new ArrayList<String>());
        bundle.putInt(BundleConstant.INTENT_SELECT_VEHICLE_ID, 5);
        bundle.putInt(BundleConstant.INTENT_SELECT_CITY_ID, 1002);
        bundle.putInt(BundleConstant.INTENT_SELECT_DRIVER_TYPE, 8);
        RouteNavigator.getInstance().build("/order/PreferredDriversActivity").with(bundle).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        PreferredDriversActivity page = Robolectric.buildActivity(PreferredDriversActivity.class, opened).setup().get();
        await(() -> page.preferredList.getAdapter() != null);

        assertEquals(2, page.preferredList.getAdapter().getCount());
        assertEquals("pd-5", page.driverList.get(0).driverFid);
    }
}
