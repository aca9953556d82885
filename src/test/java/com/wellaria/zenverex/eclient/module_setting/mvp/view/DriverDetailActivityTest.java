/*
 * Opens a driver's page by its route with the form_source and intent_driver_id extras, against a
 * local API server seeded with a user, a driver and ratings. await pumps the main looper until a
 * condition holds and fails on timeout. The first test waits for one rating, lays the list out to
 * read the driver's name and plate, then clicks the type text and checks the server's fleet_driver
 * records. The second seeds twelve ratings, sees the first ten, and drives the scroll callback to
 * load the other two.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.R;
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
import org.robolectric.shadows.ShadowLooper;

/** A driver's page, opened as a favourite driver's row opens it, shows the kept driver and its ratings and collects the driver. */
@RunWith(RobolectricTestRunner.class)
public class DriverDetailActivityTest {

    /**
     * The loop makes up to 200 passes of 25 ms, about five seconds, idling the main looper on each
     * and stopping early once done returns true. The final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheDriverAndCollectsIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000009");
        user.addProperty("token", "token-of-the-driver-page");
        JsonObject driver = new JsonObject();
        driver.addProperty("driverFid", "d-9");
        driver.addProperty("name", "李师傅");
        driver.addProperty("originalTel", "13900000009");
        driver.addProperty("licensePlate", "粤B99999");
        JsonObject rating = new JsonObject();
        rating.addProperty("driver_fid", "d-9");
        rating.addProperty("rating", 5);
        rating.addProperty("comment", "准时");
        synchronized (server) {
            server.records("user").add(user);
            server.records("driver").add(driver);
            server.records("driver_comment").add(rating);
        }
        // The token matches the seeded user's, and the fleet_driver check below expects that
        // user's phone as the owner.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-driver-page");

        Bundle bundle = new Bundle();
        bundle.putInt("form_source", 1);
        bundle.putString("intent_driver_id", "d-9");
        // The extras go through the route's bundle, so the page reads them from its starting
        // intent.
        RouteNavigator.getInstance().build("/mine/DriverDetailActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        DriverDetailActivity page = Robolectric.buildActivity(DriverDetailActivity.class, opened).setup().get();
        // The ratingComments null check comes first, so the adapter count is only read once the
        // ratings have loaded.
        await(() -> page.ratingComments != null && page.adapter.getCount() == 1);
        // The list builds its child views, including the ones holding tv_name and tv_car_number,
        // only after measure and layout. findViewById on the list searches those children.
        page.listDriverInfo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.listDriverInfo.layout(0, 0, 1080, 1920);
        assertEquals("李师傅", ((TextView) page.listDriverInfo.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("粤B99999", ((TextView) page.listDriverInfo.findViewById(R.id.tv_car_number)).getText().toString());

        page.driverTypeText.performClick();
        // The favorited field flips only after the collect request completes. The server then
        // holds a fleet_driver record owned by the user's phone with the driver's id.
        await(() -> page.favorited);
        synchronized (server) {
            assertTrue(server.records("fleet_driver").stream().anyMatch(kept -> kept.get("owner").getAsString().equals("13700000009")
                    && kept.get("driverFid").getAsString().equals("d-9")));
        }
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageOfRatings() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000012");
        user.addProperty("token", "token-of-the-paged-driver");
        JsonObject driver = new JsonObject();
        driver.addProperty("driverFid", "d-12");
        driver.addProperty("name", "王师傅");
        driver.addProperty("originalTel", "13900000012");
        driver.addProperty("licensePlate", "粤B12121");
        synchronized (server) {
            server.records("user").add(user);
            server.records("driver").add(driver);
            // Twelve ratings are more than one page: the first load shows ten and the next page
            // adds the remaining two.
            for (int i = 0; i < 12; i++) {
                JsonObject rating = new JsonObject();
                rating.addProperty("driver_fid", "d-12");
                rating.addProperty("rating", 5);
                rating.addProperty("comment", "好评" + i);
                server.records("driver_comment").add(rating);
            }
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-paged-driver");

        Bundle bundle = new Bundle();
        bundle.putInt("form_source", 1);
        bundle.putString("intent_driver_id", "d-12");
        RouteNavigator.getInstance().build("/mine/DriverDetailActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        DriverDetailActivity page = Robolectric.buildActivity(DriverDetailActivity.class, opened).setup().get();
        // The adapter null check guards the first passes, before the page has built its adapter.
        await(() -> page.adapter != null && page.adapter.getCount() == 10);
        // the list, scrolled to its last row and left there, brings the other two ratings below the first ten
        page.listDriverInfo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.listDriverInfo.layout(0, 0, 1080, 1920);
        // The selection moves to the last position, and the second layout places that row on
        // screen so the scroll check sees the list's end.
        page.listDriverInfo.setSelection(page.listDriverInfo.getCount() - 1);
        page.listDriverInfo.layout(0, 0, 1080, 1920);
        // The listener is called directly with SCROLL_STATE_IDLE, since no real scroll happens
        // here to fire it.
        page.onScrollStateChanged(page.listDriverInfo, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        await(() -> page.adapter.getCount() == 12);
        assertEquals(12, page.adapter.getCount());
    }
}
