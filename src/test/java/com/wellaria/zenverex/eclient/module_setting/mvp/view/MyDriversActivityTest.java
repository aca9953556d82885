/*
 * Checks the favourite-drivers screen against a local API server. The test seeds a user and one
 * driver owned by that user's phone number, keeps the user's token and opens the screen by route.
 * It waits for the list adapter to hold that one driver and lays the list out so that a row
 * exists. It then long-presses the row and confirms the dialog, and expects both the list and the
 * server table to lose the driver.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.resource3.ViewIds;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The favourite drivers, opened by the route that the home screen uses, list the kept driver and remove it after a long press. */
@RunWith(RobolectricTestRunner.class)
public class MyDriversActivityTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, then asserts
     * the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsAndRemovesTheKeptDriver() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000005");
        user.addProperty("token", "token-of-the-drivers");
        JsonObject driver = new JsonObject();
        driver.addProperty("owner", "13700000005");
        driver.addProperty("driverFid", "d-1");
        driver.addProperty("name", "王师傅");
        driver.addProperty("licensePlate", "粤B12345");
        // The server reads its tables on another thread, so the seed records are added under its
        // lock.
        synchronized (server) {
            server.records("user").add(user);
            server.records("fleet_driver").add(driver);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-drivers");

        RouteNavigator.getInstance().build("/mine/MyDriversActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        MyDriversActivity drivers = Robolectric.buildActivity(MyDriversActivity.class, opened).setup().get();
        // The adapter is checked for null first because it may only be set once the driver list
        // answer arrives.
        await(() -> drivers.adapter != null && drivers.adapter.getCount() == 1);

        // A list creates no child rows until it is measured and laid out, so it is given an exact
        // 1080 by 1920 size before row 0 is read.
        drivers.driverList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drivers.driverList.layout(0, 0, 1080, 1920);
        View row = drivers.driverList.getChildAt(0);
        assertEquals("王师傅", ((TextView) row.findViewById(ViewIds.tv_name)).getText().toString());
        row.performLongClick();
        // The long press is expected to open a two-button dialog; the latest dialog is taken as
        // that confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.two_button_dialog_ok).performClick();
        // An empty adapter shows that the screen dropped the row after the delete request
        // finished.
        await(() -> drivers.adapter.getCount() == 0);
        synchronized (server) {
            // The server's table must no longer hold the same record object that was seeded, so
            // the removal reached the server.
            assertTrue(!server.records("fleet_driver").contains(driver));
        }
    }
}
