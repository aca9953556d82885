/*
 * Robolectric tests that drive the order tab against a local API server, which serves the records
 * each test keeps and logs each call it answers. Before each test the server starts, the startup
 * jobs run, and the "order" records are reset to two orders. The first three tests open the tab in
 * a bare activity and check its list and its filters. The last test goes through HomeActivity's
 * service check into the distribution, detail, batch and other order-type screens. The helpers
 * poll the main looper until a condition holds, because the list data arrives asynchronously;
 * shared key-value flags and added records are restored or removed in finally blocks.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.DistributionOrderDetailActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/**
 * The order tab (/order/OrderFragment): its "my orders" list shows the orders that the API keeps; with the company's
 * services open, it offers the distribution orders, whose rows open their detail and whose batch option opens the batch screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private LocalApiServer server;

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of idle plus a 25 ms sleep, about 5 s; on timeout it returns quietly
        // and the caller's assertions report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One last idle runs the tasks posted after the condition turned true.
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject record(String... fields) {
        JsonObject record = new JsonObject();
        // Arguments go as name, value pairs, so record("a","1","b","2") gives {"a":"1","b":"2"};
        // an odd count throws on fields[i + 1], and every value is stored as a string.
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
        // Cleared first so each test starts with exactly these two orders, whatever other tests
        // added.
        server.records("order").clear();
        server.records("order").add(record("order_display_id", "A1001", "order_status", "2", "order_time", "2026-12-01 09:00:00"));
        // A1002 has the later order_time, so a newest-first list puts it at index 0, ahead of
        // A1001.
        server.records("order").add(record("order_display_id", "A1002", "order_status", "0", "order_time", "2026-12-02 10:30:00"));
    }

    /** HomeActivity adds the order tab's fragment, taken from its route, to its own window. */
    private static OrderListFragment openMyOrders() throws Exception {
        // setup() takes the host through create, start and resume, so the fragment added below can
        // attach and inflate at once.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The route's result is cast to Fragment and then to OrderFragment; any other class at
        // that route fails here with ClassCastException.
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        // commitNow runs the transaction synchronously, so the tab's view exists before the wait
        // begins.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The child list may not exist yet when the tab attaches, so both its presence and at
        // least one loaded order are awaited; on timeout this may return null.
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
        return tab.myOrderFragment;
    }

    @Test
    public void theOrderTabListsTheKeptOrdersNewestFirst() throws Exception {
        OrderListFragment list = openMyOrders();

        // The whole log is the failure message, so a miss shows every call made; the line must
        // match exactly.
        assertTrue(server.log().toString(), server.log().contains("GET order_user_fuzzy_list -> 0"));
        assertEquals(2, list.orderList.size());
        assertEquals("A1002", list.orderList.get(0).getOrderId());
    }

    @Test
    public void aChosenStatusFilterListsOnlyTheOrdersOfThatStatus() throws Exception {
        server.records("status_filter").clear();
        // Each filter item pairs a status_filter code with its name; code "2" is the status of
        // A1001, so choosing "已完成" should leave only that order.
        server.records("status_filter").add(record("list", "list", "status_filter", "0", "status_filter_name", "待接单"));
        server.records("status_filter").add(record("list", "list", "status_filter", "2", "status_filter_name", "已完成"));
        OrderListFragment list = openMyOrders();
        // The labels load from the server after the list, so clicking before both arrive would
        // find no child.
        await(() -> list.statusLabels.size() == 2);

        // This opens the filter panel; the next line takes the label child at the index of its
        // text in statusLabels, which relies on the views being in the same order as that list.
        list.clickScreen.performClick();
        ((ViewGroup) list.labelsOrderStatus).getChildAt(list.statusLabels.indexOf("已完成")).performClick();
        list.btnScreen.performClick();
        // await does not fail by itself, so the size is asserted again below.
        await(() -> list.orderList.size() == 1);

        assertEquals(1, list.orderList.size());
        assertEquals("A1001", list.orderList.get(0).getOrderId());
    }

    @Test
    public void theCarrierInvoiceLabelListsOnlyTheCarrierOrders() throws Exception {
        // Set before the tab opens so the list reads it on load; it is removed in finally so later
        // tests don't see it.
        KVManager.getDefaultKV().put("user_is_clear_require", 1);
        // Index 0 is A1001, added first in keepOrders, so only it carries service type "1", the
        // order "承运订单" is expected to leave.
        server.records("order").get(0).addProperty("order_service_type", "1");
        server.records("order").get(1).addProperty("order_service_type", "2");
        try {
            OrderListFragment list = openMyOrders();
            list.clickScreen.performClick();
            ((ViewGroup) list.labelsInvoiceService).getChildAt(list.invoiceLabels.indexOf("承运订单")).performClick();
            list.btnScreen.performClick();
            await(() -> list.orderList.size() == 1);

            assertEquals(1, list.orderList.size());
            assertEquals("A1001", list.orderList.get(0).getOrderId());
        } finally {
            KVManager.getDefaultKV().remove("user_is_clear_require");
        }
    }

    /**
     * The home's first focus asks for the company's services (ep/service_open_status): kept as open, they set the
     * distribution and mature-car flags, and the home's order tab then offers 企业配送, whose rows open their order's
     * detail and whose list has the batch option that opens the distribution batch screen.
     */
    @Test
    public void theCompanysOpenServicesOfferItsDistributionOrders() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the first test that started it: its navigations without a context start from there.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
        // The user's ep_id 58 matches both service records, and its token is the one put under
        // TOKEN below.
        JsonObject user = record("phone_no", "13912340058", "ep_id", "58", "token", "token-of-the-services");
        // The two services differ in serviceType and isOpenProject; the flags awaited below follow
        // from these records.
        JsonObject distribution = record("ep_id", "58", "serviceType", "2", "serviceStatus", "1", "isOpenProject", "0");
        JsonObject mature = record("ep_id", "58", "serviceType", "1", "serviceStatus", "1", "isOpenProject", "1");
        // A distribution order as kept: the list's fields and the detail's.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"uuid-D-58\",\"order_status\":\"1\",\"order_status_name\":\"进行中\","
                + "\"order_vehicle_name\":\"4.2米厢车\",\"addr_info_arr\":[{\"name\":\"一号仓\"}],\"orderStatus\":10,"
                + "\"orderStatusName\":\"已派车\",\"syncGapTime\":600,\"orderTrackList\":[],\"orderPriceDetailList\":[],"
                + "\"orderBasePrice\":{\"totalPrice\":120,\"priceDetailList\":[]}}").getAsJsonObject();
        // Additions are made under the server's monitor, the same lock taken for the removals in
        // finally.
        synchronized (server) {
            server.records("user").add(user);
            server.records("ep_service").add(distribution);
            server.records("ep_service").add(mature);
            server.records("distribution_order").add(order);
            // The orderType 6 and 3 orders are the ones the loop at the end expects under "成熟车服务"
            // and "航空货运".
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U1006\",\"orderType\":6,\"order_status\":1,"
                    + "\"order_time\":\"2026-12-03 08:00:00\",\"addr_info\":[{\"name\":\"东门仓库\"}],\"amount_fen\":12000}").getAsJsonObject());
            server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U1003\",\"orderType\":3,\"order_status\":1,"
                    + "\"order_time\":\"2026-12-03 08:00:00\",\"addr_info\":[{\"name\":\"机场货站\"}],\"amount_fen\":30000}").getAsJsonObject());
        }
        // The previous token, or "" when none, is saved for the restore at the end.
        String token = KVManager.getDefaultKV().get("TOKEN", "");
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-services");
        // City and city info with id 1001 and no vehicles are stored before HomeActivity is built,
        // so it finds them on creation.
        ESharedUtil.setOrderCity("北京");
        CityInfoItem city = new CityInfoItem();
        city.setCity_id(1001);
        city.setVehicle_item(new ArrayList<>());
        ESharedUtil.setCityInfoItem(city);
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            HomeActivity home = shown.get();
            // Called directly because the service request is made on the home's first focus.
            home.onWindowFocusChanged(true);
            // Unlike await, awaitFrames asserts, so the test stops here if the flags are not
            // stored in time.
            awaitFrames(() -> KVManager.getUserKV().get("is_distribution", false) && KVManager.getDefaultKV().get("mature_car_open_project", false));
            assertTrue(KVManager.getUserKV().get("is_distribution_open", false));
            assertTrue(KVManager.getDefaultKV().get("is_mature_car_service", false));

            home.findViewById(app.resources4.ViewIds.tab_order).performClick();
            // The tab is looked up by the tag the home used when it added it.
            OrderFragment tab = (OrderFragment) home.getSupportFragmentManager().findFragmentByTag(home.orderFragmentTag);
            awaitFrames(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderTypePop != null);
            OrderListFragment list = tab.myOrderFragment;
            list.clickOrderType.performClick();
            // The popup's recycler lays out its rows later, so rows are searched by text only
            // after a frame.
            awaitFrames(() -> row(list.orderTypePop.rvOrderType, "企业配送") != null);
            assertTrue(row(list.orderTypePop.rvOrderType, "成熟车服务") != null);
            // Marks the log's length so server.log(asked) only sees calls made after the choice,
            // not the earlier list fetch.
            int asked = server.log().size();
            row(list.orderTypePop.rvOrderType, "企业配送").performClick();
            awaitFrames(() -> server.log(asked).contains("GET pagani_app_order_list -> 0") && list.tvBatchOption.isShown());
            assertEquals("企业配送", list.tvOrderType.getText().toString());

            // The order's row, as the list reads it, opens its detail with its order.
            // Newest first: the order that this test keeps heads the list, past those that earlier tests keep.
            awaitFrames(() -> !list.orderList.isEmpty() && "uuid-D-58".equals(list.orderList.get(0).getOrderId()));
            // A further 100 ms of frames lays out the row views that clickMain scans.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals("进行中", list.orderList.get(0).getOrderStatusName());
            clickMain(list.listViewHistory).performClick();
            // getNextStartedActivity pops the intent, so it is read only once.
            Intent detail = Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(DistributionOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Built with that same intent, so the detail screen reads the order it was given.
            ActivityController<DistributionOrderDetailActivity> detailShown = Robolectric.buildActivity(DistributionOrderDetailActivity.class, detail).setup();
            try {
                awaitFrames(() -> detailShown.get().orderDetail != null);
                assertEquals("uuid-D-58", detailShown.get().orderDetail.getOrderNo());
            } finally {
                // Destroyed here so its lifecycle ends before the home's list is used again.
                detailShown.pause().stop().destroy();
            }

            list.tvBatchOption.performClick();
            // The batch option shows a dialog, and its confirm button starts the batch screen.
            ShadowDialog.getLatestDialog().findViewById(app.resources.ViewIds.tvBatchConfirm).performClick();
            String opened = "";
            // All started intents are drained and only the last class name is kept; it stays "" if
            // none started.
            for (Intent next; (next = Shadows.shadowOf(application).getNextStartedActivity()) != null; ) {
                opened = next.getComponent().getClassName();
            }
            assertEquals("com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderBatchActivity", opened);

            // 成熟车服务 and 航空货运 list their kept orders.
            for (String[] type : new String[][]{{"成熟车服务", "U1006"}, {"航空货运", "U1003"}}) {
                // Each pass opens the selector again before looking for the type's row.
                list.clickOrderType.performClick();
                awaitFrames(() -> row(list.orderTypePop.rvOrderType, type[0]) != null);
                row(list.orderTypePop.rvOrderType, type[0]).performClick();
                // Passes only when exactly one order with the expected id is shown.
                awaitFrames(() -> list.orderList.size() == 1 && type[1].equals(list.orderList.get(0).getOrderId()));
            }
        } finally {
            // Closed: the home and the list listen on the event bus, which later tests post to.
            shown.pause().stop().destroy();
            // The saved token goes back and each flag set by this test is removed, so other tests
            // start without them.
            KVManager.getDefaultKV().put("TOKEN", token);
            KVManager.getDefaultKV().remove("is_mature_car_service");
            KVManager.getDefaultKV().remove("mature_car_open_project");
            KVManager.getUserKV().remove("is_distribution");
            KVManager.getUserKV().remove("is_distribution_open");
            synchronized (server) {
                server.records("user").remove(user);
                server.records("ep_service").remove(distribution);
                server.records("ep_service").remove(mature);
                server.records("distribution_order").remove(order);
            }
        }
    }

    /** As await, letting the screens' frames (the lists' layouts) run. */
    private static void awaitFrames(BooleanSupplier done) throws InterruptedException {
        // Up to 400 passes, each running 20 ms of looper time then sleeping 25 ms, about 10 s of
        // real time; the final assertTrue fails the test on timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first order row's card, which a finger taps to open the order. */
    private static View clickMain(ViewGroup list) {
        // Rows are scanned in child order, so the first laid-out row wins; a list with no such row
        // gives null, and the caller's click then throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(app.resources.ViewIds.clickMain);
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    /** The list's row that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(app.resources.ViewIds.tvName);
            // contentEquals compares the shown CharSequence, styled or not; the whole row is
            // returned so the click reaches the row's own listener.
            if (name instanceof TextView && text.contentEquals(((TextView) name).getText())) {
                return list.getChildAt(i);
            }
        }
        // Null when no laid-out row shows the text, which the callers' waits check for.
        return null;
    }
}
