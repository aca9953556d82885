/*
 * Hosts the order history fragment with filter 2 and checks that its list shows only completed
 * orders. Three orders with statuses 7, 2 and 3 are created through the local API server's HTTP
 * create action after its order records are cleared. The test then attaches the tab and pumps the
 * main looper until the completed one appears. listed() reads order uuids back from the ListView's
 * adapter, so the check covers what the list actually holds rather than the fragment's fields.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderBaseInfo;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * module_order's order-history tab (mvp/view/HistoryListFragment), which no screen of the program
 * hosts: given its tab's "filter" (2, completed), it lists the user's completed orders from the
 * API's "order/item_list" and leaves out the others.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListFragmentTest {

    /**
     * Creates the order through the server's HTTP create action, as a POST with a JSON body,
     * rather than by adding a record directly; a response other than 200 fails the test at once.
     */
    private static void keepOrder(String uuid, int status) throws Exception {
        HttpURLConnection create = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=order&_a=create").openConnection();
        create.setDoOutput(true);
        create.setRequestProperty("Content-Type", "application/json");
        create.getOutputStream().write(("{\"order_uuid\":\"" + uuid + "\",\"order_status\":" + status
                + ",\"order_time\":1700000000,\"price_fen\":4500,\"vehicle_type_name\":\"小面包车\",\"addr_info\":["
                + "{\"city_id\":1,\"name\":\"起点仓库\"},{\"city_id\":1,\"name\":\"终点门店\"}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, create.getResponseCode());
    }

    /**
     * Returns the uuids of the adapter items that are OrderBaseInfo, skipping any other kind of
     * row; with no adapter yet it returns an empty list.
     */
    private static List<String> listed(ListView list) {
        List<String> uuids = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof OrderBaseInfo) {
                uuids.add(((OrderBaseInfo) adapter.getItem(i)).getOrder_uuid());
            }
        }
        return uuids;
    }

    @Test
    public void theCompletedTabListsTheCompletedOrders() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            // Cleared so that only the three orders created below can appear in the list.
            server.records("order").clear();
        }
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Statuses 7, 2 and 3: only status 2 matches the tab's filter of 2.
        keepOrder("tab-running", 7);
        keepOrder("tab-done", 2);
        keepOrder("tab-cancelled", 3);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryListFragment tab = new HistoryListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("filter", 2);
        tab.setArguments(arguments);
        // Marked visible before it is attached, as a pager showing this tab would do.
        tab.setUserVisibleHint(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The list is looked up by resource id, so the check covers the rows the fragment actually
        // put in its view.
        ListView list = tab.getView().findViewById(R.id.loadingList);
        // Sleeps before idling so an answer arriving from the server's threads has posted its
        // callback by the time the looper runs; gives up after 200 rounds.
        for (int wait = 0; wait < 200 && !listed(list).contains("tab-done"); wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        List<String> shown = listed(list);
        // The shown uuids are the failure message, so a wrong list is visible in the report.
        assertTrue(shown.toString(), shown.contains("tab-done"));
        assertTrue(shown.toString(), !shown.contains("tab-running") && !shown.contains("tab-cancelled"));
    }
}
