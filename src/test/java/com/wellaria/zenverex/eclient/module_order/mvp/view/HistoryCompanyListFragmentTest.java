/*
 * Hosts the company order history fragment in a bare FragmentActivity and checks it against the
 * local API server's company_order records. The test replaces those records with two orders, waits
 * for the tab to list both, then searches a name and waits for the list to shrink to the matching
 * staff member's order. The await helper pumps the main looper between short sleeps, so answers
 * arriving from the server's threads can update the tab's orderList.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * module_order's company order history tab (mvp/view/HistoryCompanyListFragment), which no screen of
 * the program hosts: it lists the company's orders (the API's "order/admin_item_list"), and a name
 * searched for narrows them to that staff member's.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryCompanyListFragmentTest {

    /**
     * Polls up to 200 times at 25 ms, then idles once more so the updates posted by the last
     * answer run before the caller asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds one company order record in the shape the server returns; the amounts are strings, as
     * the list's parsing gets them.
     */
    private static JsonObject companyOrder(String uuid, String name) {
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", uuid);
        order.addProperty("name", name);
        order.addProperty("depart_name", "运营部");
        order.addProperty("origin_order_status", "2");
        order.addProperty("order_ts", 1700000000);
        order.addProperty("amount_fen", "4500");
        order.addProperty("coupon_fen", "0");
        order.addProperty("vehicle_type_name", "小面包车");
        return order;
    }

    @Test
    public void aSearchedNameNarrowsTheCompanysOrders() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            // Cleared first, so the list holds exactly the two orders added here whatever earlier
            // tests left.
            server.records("company_order").clear();
            server.records("company_order").add(companyOrder("company-1", "张三"));
            server.records("company_order").add(companyOrder("company-2", "李四"));
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryCompanyListFragment tab = new HistoryCompanyListFragment();
        // Marked visible before it is attached, as a pager showing this tab would do.
        tab.setUserVisibleHint(true);
        // commitNow attaches the fragment synchronously, so its views exist when the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.orderList.size() == 2);
        assertEquals(2, tab.orderList.size());

        tab.mSearch.setText("张");
        // The search runs from the keyboard's search action, not from typing. With "张", only 张三's
        // order (company-1) matches.
        tab.onEditorAction(tab.mSearch, EditorInfo.IME_ACTION_SEARCH, null);
        await(() -> tab.orderList.size() == 1);

        assertEquals(1, tab.orderList.size());
        assertEquals("company-1", tab.orderList.get(0).getOrder_uuid());
    }
}
