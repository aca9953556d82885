package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The older home screen, /address/HomeOldActivity: signed in, its list shows the kept orders from
 * the API's task list, the bill waiting for confirmation in the first group and the order under way
 * in the second; a tap on an order opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOldActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void signOut() {
        KVManager.getDefaultKV().remove("TOKEN");
    }

    @Test
    public void itListsTheBillsToConfirmAndTheOrdersUnderWay() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-bill\",\"order_display_id\":\"9001\",\"order_status\":13}").getAsJsonObject());
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-run\",\"order_display_id\":\"9002\",\"order_status\":1}").getAsJsonObject());
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"old-home-done\",\"order_display_id\":\"9003\",\"order_status\":2}").getAsJsonObject());
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-old-home");

        RouteNavigator.getInstance().build("/address/HomeOldActivity").navigation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeOldActivity.class.getName(), started.getComponent().getClassName());
        HomeOldActivity home = Robolectric.buildActivity(HomeOldActivity.class, started).setup().get();

        await(() -> home.expandableListView.getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListAdapter list = home.expandableListView.getExpandableListAdapter();
        assertEquals(1, list.getChildrenCount(0));
        assertEquals(1, list.getChildrenCount(1));
        assertTrue(server.log().toString(), server.log().stream().anyMatch(line -> line.contains("task/item_list -> 0")));

        // The first group is the bill to confirm: a tap on its order opens that order's detail.
        home.expandableListView.performItemClick(null, home.expandableListView.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent detail = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("old-home-bill", detail.getStringExtra("intent_order_uuid"));
        assertEquals(13, detail.getIntExtra("intent_order_status", -1));
    }
}
