package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/** The order detail (/order/OrderDetailActivity) as a row of the order list opens it: the kept order's number, state and stops, and its share config. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private LocalApiServer server;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject stop(String name, String addr) {
        JsonObject stop = new JsonObject();
        stop.addProperty("name", name);
        stop.addProperty("addr", addr);
        return stop;
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Before
    public void keepAnOrder() throws Exception {
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the Application of the first test that started it: its navigations without a context start from there.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The start's map job (after the privacy consent): the detail's order map needs it.
        new MapJob().init(app);
        // and its poll job: the detail's pair card counts on it.
        new PollJob().init(app);
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", "U3001");
        order.addProperty("order_display_id", "A3001");
        order.addProperty("order_status", 7);
        order.addProperty("order_time", "2026-12-03 08:00:00");
        JsonArray stops = new JsonArray();
        stops.add(stop("东门仓库", "北京市朝阳区东门路1号"));
        stops.add(stop("西街门店", "北京市海淀区西街2号"));
        order.add("addr_info", stops);
        JsonObject paid = new JsonObject();
        paid.addProperty("paid_total_fen", 8800);
        order.add("price_info", paid);
        server.records("order").clear();
        server.records("order").add(order);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The poll that the start's job began (the detail's pair card counts on it) stops with the test, and
     * the screens close (the detail listens for refreshes on the event bus, which later tests post).
     */
    @After
    public void stopThePoll() {
        HDLXManager.getInstance().clearAllPollTask();
        HDLXManager.getInstance().stop();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void aRowOfTheOrderListOpensTheDetailWithTheOrdersStateAndStops() throws Exception {
        // The notice for a payee on arrival that the detail of an order past waiting asks for.
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeText", "请收货人到付运费");
        server.records("arrival_pay_text").add(notice);
        FragmentActivity home = open(FragmentActivity.class, null);
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
        OrderListFragment list = tab.myOrderFragment;

        list.orderListAdapter.mListener.onOrderItemClick(list.orderList.get(0), 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("A3001", opened.getStringExtra("intent_order_uuid"));

        int asked = server.log().size();
        OrderDetailActivity detail = open(OrderDetailActivity.class, opened);
        await(() -> detail.orderDetailInfo != null);

        assertTrue(server.log().toString(), server.log().contains("GET order_detail -> 0"));
        // A paid order's driver card is drawn once its safety switch is answered, before the share config is asked
        // (the share dialog's activity; none kept).
        await(() -> server.log().subList(asked, server.log().size()).contains("POST share_activity_config -> 0"));
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("A3001"));
        assertTrue(shown.toString(), shown.contains("货物运输中，请耐心等待"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("东门仓库")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("西街门店")));
        assertTrue(server.log().toString(), server.log().subList(asked, server.log().size()).contains("POST share_activity_config -> 0"));
        assertFalse(ShadowToast.showedToast("no such request: share_activity_config"));
        // Its notice is answered: the sheet to hand it on shows it, and no failure is toasted.
        ArrayList<View> noticeShown = new ArrayList<>();
        await(() -> {
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (sheet != null && sheet.isShowing()) {
                sheet.getContentView().findViewsWithText(noticeShown, "请收货人到付运费", View.FIND_VIEWS_WITH_TEXT);
            }
            return !noticeShown.isEmpty();
        });
        server.records("arrival_pay_text").remove(notice);
        assertTrue(server.log().toString(), server.log().subList(asked, server.log().size()).contains("POST arrival_pay_text -> 0"));
        assertFalse(noticeShown.isEmpty());
        assertFalse(ShadowToast.showedToast("获取通知链接失败"));
    }

    @Test
    public void thePayButtonOfAnOrderThatOwesAnExtraCostOpensItsPayment() throws Exception {
        // A one-price order whose driver is done (10) and that owes a tip.
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", "U3002");
        order.addProperty("order_display_id", "A3002");
        order.addProperty("order_status", 10);
        order.addProperty("hit_one_price", 1);
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("title", "小费");
        unpaid.addProperty("amount", 500);
        JsonArray items = new JsonArray();
        items.add(unpaid);
        JsonObject price = new JsonObject();
        price.addProperty("unpaid_total_fen", 500);
        price.add("unpaid", items);
        order.add("price_info", price);
        order.add("addr_info", new JsonArray());
        server.records("order").add(order);
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3002").navigation();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> detail.orderDetailInfo != null && detail.hasWalletDetail);

        assertTrue(detail.btn_submit_pay.isShown());
        detail.btn_submit_pay.performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExtraPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("U3002", pay.getStringExtra("order_uuid"));
        assertEquals(500, pay.getIntExtra("tip_fen", 0));
    }
}
