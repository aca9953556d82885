/*
 * Opens DistributionOrderDetailActivity the way the order list does, through the router with an
 * order uuid, against orders kept on a local API server, and checks what each order status shows
 * and what its buttons do. Each test puts its order record into the server's distribution_order
 * list and sets status, pay type or driver on that same object. It reads the same object
 * afterwards to see what the page sent back. Touches go through tap, which dispatches real down
 * and up events at the window root, while await drains the main looper until loaded state or a
 * status change appears. Every test destroys its page in finally.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The order list opens a distribution order's detail: its status and stops; rejecting the order waiting for it closes
 * the page, and a touch on its confirm bar stays there; an order under way shows its driver, whom the card's phone calls once
 * 立即拨打 confirms it, and is sent to all drivers; an order to pay opens its pay-method popup, which closes by its icon, and
 * is paid by 确认订单.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionOrderDetailActivityTest {

    /**
     * At most 200 rounds of draining the main looper and sleeping 25 ms, about five seconds, after
     * which the condition must hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View findText(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given string;
        // contentEquals compares against any CharSequence, styled text included, and the search
        // returns null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the view, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a view at (0, 100) sized 200 by 80 is tapped
        // at (100, 140).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root rather than the view, so hit testing picks the receiver: a view over
        // the target or a parent that consumes touches gets the events as it would on a device.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN, which keeps it a short tap rather than a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View runs its click from a message posted on ACTION_UP, so the main looper is drained
        // before returning.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDriverOfAnOrderUnderWayIsCalledFromItsCard() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Status 10 with driverDetailInfo present is the state in which the assertions below
        // expect the driver card and the send-to-all button.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"uuid-D-3\",\"orderStatus\":10,\"orderStatusName\":\"已派车\","
                + "\"syncGapTime\":600,\"orderTrackList\":[],\"orderPriceDetailList\":[],"
                + "\"orderBasePrice\":{\"totalPrice\":120,\"priceDetailList\":[]},"
                + "\"driverDetailInfo\":{\"xingName\":\"王师傅\",\"phoneNo\":\"13900000002\"}}").getAsJsonObject();
        // Adds the record while holding the server's lock, as the cleanup does when removing it.
        synchronized (server) {
            server.records("distribution_order").add(order);
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", "uuid-D-3");
        // SINGLE_TOP matches the flag open below uses, as the order list's row does.
        RouteNavigator.getInstance().build("/distribution/DistributionOrderDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(app);
        ActivityController<DistributionOrderDetailActivity> shown = Robolectric.buildActivity(DistributionOrderDetailActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup();
        DistributionOrderDetailActivity page = shown.get();
        try {
            await(() -> page.orderDetail != null);
            assertEquals("发送给所有司机", page.btn_send_all_driver.getText().toString());
            // isShown together with a positive height means the button is laid out visibly, not
            // merely present in the layout.
            assertTrue(page.btn_send_all_driver.isShown() && page.btn_send_all_driver.getHeight() > 0);
            assertEquals("确认订单", page.btn_submit_pay.getText().toString());

            tap(page.driverInfoView.binding.ivPhone);
            // The phone icon opens a dialog whose okBtn carries the call action.
            TextView callNow = ShadowDialog.getLatestDialog().findViewById(R.id.okBtn);
            assertEquals("立即拨打", callNow.getText().toString());
            // A positive height means tap lands on a laid-out button instead of a zero-size point.
            assertTrue(callNow.getHeight() > 0);
            tap(callNow);
            Intent dial = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial intent's tel: URI is built from the driver's phoneNo.
            assertEquals("tel:13900000002", dial.getDataString());
        } finally {
            // Ends the page's lifecycle, then removes the order so later tests opening the detail
            // do not meet this record.
            shown.pause().stop().destroy();
            synchronized (server) {
                server.records("distribution_order").remove(order);
            }
        }
    }

    /** A distribution order waiting for confirmation (order_status 4, orderStatus 5), kept with a stop and its price. */
    private static JsonObject keep(LocalApiServer server, String uuid) {
        // Runs the startup jobs itself, so every test that calls keep has them before opening the
        // page.
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", uuid);
        // order_status is a string and orderStatus a number; the tests later read order_status
        // back as a string to see what the server changed.
        order.addProperty("order_status", "4");
        order.addProperty("orderStatus", 5);
        order.addProperty("orderStatusName", "待确认");
        order.addProperty("syncGapTime", 600);
        JsonArray stops = new JsonArray();
        JsonObject stop = new JsonObject();
        stop.addProperty("pointAddressTypeName", "装货点");
        stop.addProperty("pointName", "一号仓");
        stop.addProperty("pointAddress", "南山区");
        stops.add(stop);
        order.add("orderTrackList", stops);
        JsonArray prices = new JsonArray();
        JsonObject price = new JsonObject();
        price.addProperty("code", "100");
        price.addProperty("key", "基础运费");
        price.addProperty("value", 12000);
        prices.add(price);
        order.add("orderPriceDetailList", prices);
        JsonObject basePrice = new JsonObject();
        basePrice.addProperty("totalPrice", 120);
        basePrice.add("priceDetailList", new JsonArray());
        order.add("orderBasePrice", basePrice);
        // The returned object is the one in the server's list, so a caller's later addProperty
        // changes what the server returns.
        synchronized (server) {
            server.records("distribution_order").add(order);
        }
        return order;
    }

    /** The detail as the order list's row opens it. */
    private static ActivityController<DistributionOrderDetailActivity> open(String uuid) {
        // Returns the controller rather than the activity, so the caller can drive pause, stop and
        // destroy in finally.
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", uuid);
        RouteNavigator.getInstance().build("/distribution/DistributionOrderDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(app);
        // The router only records the launch; the page is built from that intent so it receives
        // intent_order_uuid.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DistributionOrderDetailActivity.class, opened).setup();
    }

    @Test
    public void showsTheOrderAndRejectsIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject order = keep(server, "uuid-D-1");
        // paid from the balance (10): 确认订单 would ask 确认支付？ at once
        order.addProperty("payType", 10);
        // payType is set on the kept record before open, so the first load already carries it.
        ActivityController<DistributionOrderDetailActivity> shown = open("uuid-D-1");
        DistributionOrderDetailActivity page = shown.get();
        try {
            await(() -> page.orderDetail != null);

            // The status text comes from orderStatusName, and the stop row shows the stop's type
            // name, name and address joined by single spaces.
            assertEquals("待确认", page.orderStatusView.statusText.getText().toString());
            assertTrue(findText(page.orderInfoAddressView, "装货点 一号仓 南山区") != null);
            assertEquals(View.VISIBLE, page.findViewById(R.id.llOrderConfirm).getVisibility());
            // a touch between its two buttons stays on the bar: it doesn't reach 确认订单 under it
            ShadowLooper.idleMainLooper();
            // Captured after draining the looper, so any dialog the load itself showed already
            // counts as before.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(page.findViewById(R.id.llOrderConfirm));
            // Identity, not equality: the touch created no new dialog.
            assertTrue(ShadowDialog.getLatestDialog() == before);

            // The reject button is clicked directly, then the sheet it shows is searched for its
            // 拒绝 text.
            page.findViewById(R.id.hllBtnReject).performClick();
            ShadowLooper.idleMainLooper();
            Dialog sheet = ShadowDialog.getLatestDialog();
            findText(sheet.getWindow().getDecorView(), "拒绝").performClick();
            await(page::isFinishing);
            synchronized (server) {
                // The rejection reached the server: the same record now holds order_status 3.
                assertEquals("3", order.get("order_status").getAsString());
            }
        } finally {
            // the page's timed reloads end with it
            shown.pause().stop().destroy();
        }
    }

    /** 同意下单 confirms the order (下单成功): the detail reloads it under way, without the confirm bar. */
    @Test
    public void confirmsTheOrderAndReloadsItUnderWay() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject order = keep(server, "uuid-D-2");
        ActivityController<DistributionOrderDetailActivity> shown = open("uuid-D-2");
        DistributionOrderDetailActivity page = shown.get();
        try {
            await(() -> page.orderDetail != null);
            // The confirm button, then the dialog's 确认, confirms the order; the page reloads and
            // orderStatus becomes 10.
            page.findViewById(R.id.hllBtnConfirm).performClick();
            ShadowLooper.idleMainLooper();
            findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
            await(() -> page.orderStatus == 10);

            assertEquals(View.GONE, page.findViewById(R.id.llOrderConfirm).getVisibility());
            // The status name 进行中 and order_status 1 show the server moved the record to under
            // way.
            assertEquals("进行中", page.orderDetail.getOrderStatusName());
            synchronized (server) {
                assertEquals("1", order.get("order_status").getAsString());
            }
        } finally {
            shown.pause().stop().destroy();
        }
    }

    /**
     * 确认订单 opens the pay-method popup, which closes by its icon, and pays an order waiting for payment (60) from the
     * company wallet, which the kept wallet covers: it is completed.
     */
    @Test
    public void paysTheOrderFromTheCompanyWallet() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject order = keep(server, "uuid-D-4");
        // The only pay way kept during the test: code 1, the company wallet.
        JsonObject way = JsonParser.parseString("{\"code\":1,\"name\":\"企业钱包\"}").getAsJsonObject();
        // A balance of 20000 against orderTotalPrice 12000; the payment should leave 20000 - 12000
        // = 8000.
        JsonObject wallet = JsonParser.parseString("{\"avl_balance_fen\":20000}").getAsJsonObject();
        // Copy of the pay ways present before the test, restored in finally once this one is
        // removed.
        java.util.List<JsonObject> otherWays = new java.util.ArrayList<>(server.records("pay_type"));
        synchronized (server) {
            order.addProperty("orderStatus", 60);
            order.addProperty("orderTotalPrice", 12000);
            // Cleared so the popup offers only the company wallet.
            server.records("pay_type").clear();
            server.records("pay_type").add(way);
            server.records("wallet_detail").add(wallet);
        }
        ActivityController<DistributionOrderDetailActivity> shown = open("uuid-D-4");
        DistributionOrderDetailActivity page = shown.get();
        try {
            await(() -> page.orderDetail != null);
            tap(page.btn_submit_pay);
            // Waits until a popup has been shown after the tap instead of reading it straight
            // away.
            await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            // the pay-method popup closes by its icon, and 确认订单 opens it again
            PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View close = pop.getContentView().findViewById(R.id.ivClose);
            // Shown with a width, so the close icon can really be clicked.
            assertTrue(close.isShown() && close.getWidth() > 0);
            close.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(pop.isShowing());
            tap(page.btn_submit_pay);
            // Waits for a popup other than the closed one, so reopening made a new PopupWindow.
            await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != pop);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.hllBtnPay).performClick();
            ShadowLooper.idleMainLooper();
            findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            // Status 70 is what the page must read once the payment completes.
            await(() -> page.orderStatus == 70);
            synchronized (server) {
                assertEquals(8000, wallet.get("avl_balance_fen").getAsLong());
                assertEquals("2", order.get("order_status").getAsString());
            }
        } finally {
            shown.pause().stop().destroy();
            synchronized (server) {
                // Restores pay_type to its earlier contents: removes the company wallet way, then
                // adds back the copy taken before, and drops the wallet record.
                server.records("pay_type").remove(way);
                server.records("pay_type").addAll(otherWays);
                server.records("wallet_detail").remove(wallet);
            }
        }
    }

    /** 发送给所有司机 sends an order under way to all drivers (no favoured driver kept for it); the button then takes taps again. */
    @Test
    public void sendsTheOrderToAllDrivers() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject order = keep(server, "uuid-D-5");
        synchronized (server) {
            order.addProperty("orderStatus", 10);
            // A nonzero interest_id before the tap; sending to all drivers should leave it 0.
            order.addProperty("interest_id", 7);
        }
        ActivityController<DistributionOrderDetailActivity> shown = open("uuid-D-5");
        DistributionOrderDetailActivity page = shown.get();
        try {
            await(() -> page.orderDetail != null);
            tap(page.btn_send_all_driver);
            // The button is disabled right after the tap, and the next line waits until it is
            // enabled again.
            assertTrue(!page.btn_send_all_driver.isEnabled());
            await(page.btn_send_all_driver::isEnabled);
            synchronized (server) {
                // getAsString reads the number 0 as the string 0.
                assertEquals("0", order.get("interest_id").getAsString());
            }
        } finally {
            shown.pause().stop().destroy();
        }
    }
}
