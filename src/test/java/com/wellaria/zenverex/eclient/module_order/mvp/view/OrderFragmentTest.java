package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import router.RouteNavigator;

/** The order tab (/order/OrderFragment): its "my orders" list shows the orders that the API keeps. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private LocalApiServer server;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject record(String... fields) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty(fields[i], fields[i + 1]);
        }
        return record;
    }

    @Before
    public void keepOrders() throws Exception {
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        server.records("order").clear();
        server.records("order").add(record("order_display_id", "A1001", "order_status", "2", "order_time", "2026-12-01 09:00:00"));
        server.records("order").add(record("order_display_id", "A1002", "order_status", "0", "order_time", "2026-12-02 10:30:00"));
    }

    /** HomeActivity adds the order tab's fragment, taken from its route, to its own window. */
    private static OrderListFragment openMyOrders() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
        return tab.myOrderFragment;
    }

    @Test
    public void theOrderTabListsTheKeptOrdersNewestFirst() throws Exception {
        OrderListFragment list = openMyOrders();

        assertTrue(server.log().toString(), server.log().contains("GET order_user_fuzzy_list -> 0"));
        assertEquals(2, list.orderList.size());
        assertEquals("A1002", list.orderList.get(0).getOrderId());
    }

    @Test
    public void aChosenStatusFilterListsOnlyTheOrdersOfThatStatus() throws Exception {
        server.records("status_filter").clear();
        server.records("status_filter").add(record("list", "list", "status_filter", "0", "status_filter_name", "待接单"));
        server.records("status_filter").add(record("list", "list", "status_filter", "2", "status_filter_name", "已完成"));
        OrderListFragment list = openMyOrders();
        await(() -> list.statusLabels.size() == 2);

        list.clickScreen.performClick();
        ((ViewGroup) list.labelsOrderStatus).getChildAt(list.statusLabels.indexOf("已完成")).performClick();
        list.btnScreen.performClick();
        await(() -> list.orderList.size() == 1);

        assertEquals(1, list.orderList.size());
        assertEquals("A1001", list.orderList.get(0).getOrderId());
    }
}
