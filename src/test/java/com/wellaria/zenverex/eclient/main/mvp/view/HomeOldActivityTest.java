/*
 * Drives HomeOldActivity end to end against a LocalApiServer. The test seeds orders, inbox and
 * mail records, and a signed-in user who may create a company. It also seeds a popup whose picture
 * it uploads first, then routes to the screen and builds the activity from the intent the router
 * started. Answers arrive off the main thread, so each check polls through await, which runs
 * queued main-thread work between sleeps. Started intents are read from the application's queue in
 * start order, so the ad intent must be taken off before the tap's detail intent can be read.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.AdsActivity;
import com.wellaria.zenverex.eclient.main.customview.CreateCorporateDialog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older home screen, /address/HomeOldActivity: signed in, its list shows the kept orders from
 * the API's task list, the bill waiting for confirmation in the first group and the order under way
 * in the second; a tap on an order opens its detail. Its inbox count adds the unread activities and
 * messages, and the day's popup ad opens AdsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOldActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, null);
    }

    private static void await(BooleanSupplier done, LocalApiServer server) throws InterruptedException {
        // The condition is checked before each round, so a wait that is already met returns at
        // once. Otherwise it runs up to 200 rounds, each running queued main-thread work and then
        // sleeping 25 ms, about five seconds in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checked once more after the last round, so a condition met during the final sleep still
        // passes. The server's log, when given, is the failure message.
        assertTrue(server == null ? "" : server.log().toString(), done.getAsBoolean());
    }

    @After
    public void signOut() {
        // Removes the token and role this test puts into the default store, so a later test does
        // not start signed in as this user.
        KVManager.getDefaultKV().remove("TOKEN");
        KVManager.getDefaultKV().remove("role");
    }

    @Test
    public void itListsTheBillsToConfirmAndTheOrdersUnderWay() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            // Order records are cleared first so only the three below count toward the group sizes
            // asserted later.
            server.records("order").clear();
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-bill\",\"order_display_id\":\"9001\",\"order_status\":13}").getAsJsonObject());
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-run\",\"order_display_id\":\"9002\",\"order_status\":1}").getAsJsonObject());
            // Status 13 is read back as the first group's child and status 1 fills the second
            // group. The status-2 order shows in neither, since each group is asserted to hold
            // exactly one child.
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-done\",\"order_display_id\":\"9003\",\"order_status\":2}").getAsJsonObject());
            server.records("inbox").clear();
            server.records("exmail").clear();
            // One activity and one mail: the inbox count checked at the end is their sum, 1 + 1 =
            // 2.
            server.records("inbox").add(JsonParser.parseString("{\"inbox_id\":\"old-home-act\",\"title\":\"新年活动\"}").getAsJsonObject());
            server.records("exmail").add(JsonParser.parseString("{\"exmail_id\":\"old-home-mail\",\"title\":\"账单已出\"}").getAsJsonObject());
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-old-home");
        // The signed-in administrator's account may create a company: the home asks once.
        server.records("user").add(JsonParser.parseString("{\"phone_no\":\"13800000068\",\"token\":\"token-of-the-old-home\",\"can_create_ep\":1}").getAsJsonObject());
        KVManager.getDefaultKV().put("role", "1");
        // The day's popup ad, its picture on the stand-in.
        HttpURLConnection put = (HttpURLConnection) new URL(System.getProperty("zenverex.api.baseurl") + "upload/old-home-popup.png").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // Reading the response code completes the PUT, so a 200 means the picture is held before
        // the popup record points at its URL.
        assertEquals(200, put.getResponseCode());
        synchronized (server) {
            server.records("home_popup").clear();
            // The popup is keyed by the city id that ESharedUtil.findCityIdByStr() returns and
            // carries the uploaded picture's full URL.
            server.records("home_popup").add(JsonParser.parseString("{\"city_id\":\"" + ESharedUtil.findCityIdByStr() + "\",\"popup_image\":\"" + put.getURL() + "\"}").getAsJsonObject());
        }

        RouteNavigator.getInstance().build("/address/HomeOldActivity").navigation(app);
        // Under Robolectric the started activity is only recorded, so the test takes that intent
        // and builds HomeOldActivity from it with setup().
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeOldActivity.class.getName(), started.getComponent().getClassName());
        HomeOldActivity home = Robolectric.buildActivity(HomeOldActivity.class, started).setup().get();

        await(() -> home.expandableListView.getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListAdapter list = home.expandableListView.getExpandableListAdapter();
        assertEquals(1, list.getChildrenCount(0));
        assertEquals(1, list.getChildrenCount(1));
        // The server's log must hold a line containing task/item_list -> 0; the whole log is the
        // failure message.
        assertTrue(server.log().toString(), server.log().stream().anyMatch(line -> line.contains("task/item_list -> 0")));

        // The popup ad opens once its picture has loaded.
        await(() -> {
            // peek leaves the intent in the queue, so this poll only looks until the ad intent is
            // next.
            Intent next = Shadows.shadowOf(app).peekNextStartedActivity();
            return next != null && AdsActivity.class.getName().equals(next.getComponent().getClassName());
        }, server);
        // Takes the ad intent off the queue so the next read returns the one the tap starts.
        Shadows.shadowOf(app).getNextStartedActivity();

        // The first group is the bill to confirm: a tap on its order opens that order's detail.
        home.expandableListView.performItemClick(null, home.expandableListView.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent detail = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("old-home-bill", detail.getStringExtra("intent_order_uuid"));
        // -1 comes back only when the extra is missing, so this needs the tapped order's status
        // 13.
        assertEquals(13, detail.getIntExtra("intent_order_status", -1));

        await(() -> "2".equals(home.tv_message_total.getText().toString()));
        // Counts every shown dialog of that class; none or more than one fails.
        assertTrue(server.log().toString(), ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CreateCorporateDialog).count() == 1);
        // The flag lives under the stored userTel followed by is_tips_perfect and reads false when
        // absent, so true means it was set during the test.
        assertTrue(DataHelper.getBooleanSF(app, DataHelper.getStringSF(app, "userTel") + "is_tips_perfect", false));
    }
}
