/*
 * Drives the extra-pay page under Robolectric in two ways: built straight from an intent that
 * carries a tip already owed, and reached through the order detail of a completed one-price order
 * held by the local API server. The second test seeds the server's order, tax-rate and pay-channel
 * records. It then walks from the detail to the extra-pay page, the cashier and the UnionPay
 * plug-in, marks the payment paid on the server, and waits for the detail to reload as completed.
 * A finally block tears down every activity it built, stops the poll manager and takes its records
 * back off the shared server.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity;
import com.wellaria.zenverex.upppay.UppayActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The extra-pay page (/order/ExtraPayActivity) as the order detail opens it: with a tip already owed, and from a completed one-price order. */
@RunWith(RobolectricTestRunner.class)
public class ExtraPayActivityTest {

    @Test
    public void showsTheTipAndTheItemsAndRefusesChargesOverTenThousand() {
        // The extras are amounts in fen, so tip_fen 500 is 5 yuan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraPayActivity.class)
                .putExtra("order_uuid", "order-1")
                .putExtra("tip_fen", 500)
                .putExtra("city_id", 1001);
        // setup() runs create, start and resume, so the views read below are already bound and
        // filled from the intent.
        ExtraPayActivity screen = Robolectric.buildActivity(ExtraPayActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.tiplayout.getVisibility());
        assertEquals(View.GONE, screen.taxlayout.getVisibility());
        // The total is the 500 fen tip shown in yuan, 500 / 100 = 5, after the currency prefix.
        assertEquals("\uffe55", screen.extrapay_total.getText().toString());
        assertEquals(6, screen.rvList.getAdapter().getItemCount());

        // 20000 is above the page's cap on the extra charge, so the field is expected to refuse it
        // and end up empty rather than keep the digits.
        screen.extrapay_charge.setText("20000");
        assertEquals("", screen.extrapay_charge.getText().toString());
    }

    /**
     * A completed one-price order's detail that owes a tip of 5 yuan: its pay button opens the page, the
     * extra charge of 55 yuan is taxed (6%, 3.3), 63.3 shown, and the confirm's cashier asks for 63.3;
     * paid there (UnionPay, marked paid as the bank does), the page closes and the order, owing nothing, is completed: its
     * cost section shows 待支付 with its amount (and no 协商中 without one) before, and after neither it nor the driver card asks for payment.
     */
    @Test
    public void theDetailsExtraPayTaxesTheChargeAndItsCashierAsksForTheTaxedAmount() throws Exception {
        // The server and its records are shared across tests, so every record added here is
        // removed again in the finally block.
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Sets the router's static context field to the application so that the route navigation
        // below can start activities without a foreground activity.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new MapJob().init(app);
        // The poll job has to be running because the detail's views poll through it; it is stopped
        // at teardown.
        new PollJob().init(app);
        // A completed order (status 10) with hit_one_price set and 500 fen unpaid as a tip, so
        // that the detail offers a pay button.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"rear-1\",\"order_status\":10,\"hit_one_price\":1,\"city_id\":1001,"
                + "\"order_pay_type\":2,\"to_pay_info\":{\"toPayType\":2},\"price_info\":{\"unpaid_total_fen\":500,\"unpaid\":[{\"title\":\"小费\",\"amount\":500}]},"
                + "\"addr_info\":[{\"name\":\"东门仓库\"},{\"name\":\"西街门店\"}]}").getAsJsonObject();
        JsonObject tax = JsonParser.parseString("{\"tax_rate\":6}").getAsJsonObject();
        JsonObject unionPay = JsonParser.parseString("{\"pay_channel_id\":\"421\",\"pay_name\":\"银联支付\",\"status\":\"1\",\"rank\":\"1\"}").getAsJsonObject();
        // The server's record lists are touched only while holding the server's lock, as they are
        // everywhere in these tests.
        synchronized (server) {
            server.records("oneprice_tax").add(tax);
            server.records("order").add(order);
            server.records("pay_channel").add(unionPay);
        }
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "rear-1").navigation();
        // Navigation only records the started intent under Robolectric, so the test pulls that
        // intent and builds the activity from it itself.
        ActivityController<OrderDetailActivity> shown = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ActivityController<ExtraPayActivity> page = null;
        ActivityController<CheckCounterActivity> counter = null;
        JsonObject payment = null;
        try {
            OrderDetailActivity detail = shown.get();
            // Waits until the wallet detail has loaded and the pay button is actually on screen,
            // since both arrive asynchronously from the server.
            await(() -> detail.hasWalletDetail && detail.btn_submit_pay.isShown());
            TextView owed = detail.findViewById(ViewIds.tvUnPaid);
            TextView owedTotal = detail.findViewById(ViewIds.tv_unpaid_total);
            assertEquals("待支付", owed.getText().toString());
            assertEquals(true, owed.isShown());
            assertEquals(true, owedTotal.isShown());
            // The 500 fen owed is rendered as 5 yuan.
            assertEquals("5元", owedTotal.getText().toString());
            assertEquals(false, detail.findViewById(ViewIds.tvAppeal).isShown());
            detail.btn_submit_pay.performClick();
            // The pay button's click only records an intent; building from it is what opens the
            // extra-pay page.
            page = Robolectric.buildActivity(ExtraPayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            ExtraPayActivity screen = page.get();

            screen.extrapay_charge.setText("55");
            // 55 yuan is 5500 fen, and 6% of that is 5500 * 6 / 100 = 330 fen, so the wait ends
            // once the rate has come back from the server and been applied.
            await(() -> screen.totalTaxFen == 330);
            // 5500 charge + 330 tax + 500 tip = 6330 fen, shown as 63.3.
            assertEquals("\uffe563.3", screen.extrapay_total.getText().toString());
            screen.extrapay_confirm.performClick();
            // Confirming opens a dialog first, and only its OK button goes on to create the
            // payment.
            ShadowDialog.getLatestDialog().findViewById(ViewIds.okBtn).performClick();
            // peek leaves the intent in place, so getNextStartedActivity below still receives it.
            await(() -> shadowOf(screen).peekNextStartedActivity() != null);

            Intent cashier = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", cashier.getComponent().getClassName());
            synchronized (server) {
                // Finds the pay order that the server created for this order by its b_order_no.
                // get() throws if the confirm created none, which fails the test.
                payment = server.records("pay_order").stream().filter(p -> "rear-1".equals(p.get("b_order_no").getAsString())).findFirst().get();
            }
            assertEquals(payment.get("pay_token").getAsString(), cashier.getStringExtra("pay_token"));
            // The cashier is asked for the taxed total: 6330 fen.
            assertEquals(6330, payment.get("amount_fen").getAsInt());
            // The server also records the extra charge on the order as 5500 fen, without tax or
            // tip.
            assertEquals(5500, order.getAsJsonArray("rear_pay").get(0).getAsJsonObject().get("total_extra_fen").getAsInt());

            // Paid with UnionPay: the tester marks the bank's payment paid and answers as the bank's plug-in does.
            counter = Robolectric.buildActivity(CheckCounterActivity.class, cashier).setup();
            CheckCounterActivity shownCounter = counter.get();
            ArrayList<View> channel = new ArrayList<>();
            // findViewsWithText appends to the same list on each pass, so the wait ends on the
            // first pass that finds the channel row.
            await(() -> {
                shownCounter.getWindow().getDecorView().findViewsWithText(channel, "银联支付", View.FIND_VIEWS_WITH_TEXT);
                return !channel.isEmpty();
            });
            shownCounter.findViewById(R.id.confirm_layout).performClick();
            // The plug-in is started for a result, which is why the for-result queue is watched.
            await(() -> shadowOf(shownCounter).peekNextStartedActivityForResult() != null);
            // The payment is marked paid (pay_status 2) on the server before the plug-in answers,
            // so the cashier's check after the answer finds it paid.
            HttpURLConnection marked = (HttpURLConnection) new URL(System.getProperty(LocalApiServer.BASE_URL_PROPERTY)
                    + "?_m=pay_order&_a=update&pay_status=2&pay_order_id=" + payment.get("pay_order_id").getAsString()).openConnection();
            // A 200 response means the server took the update.
            assertEquals(200, marked.getResponseCode());
            marked.disconnect();
            // Feeds the plug-in activity the success result it would return, including its
            // result_data, so the cashier's result handling runs.
            Robolectric.buildActivity(UppayActivity.class, shadowOf(shownCounter).getNextStartedActivityForResult().intent).setup().get()
                    .onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success").putExtra("result_data", "{\"sign\":\"s\",\"data\":\"d\"}"));

            // The cashier finds it paid and closes; the page closes and the detail, reloaded, owes nothing: the order
            // is completed, and its cost section asks for no payment.
            for (int i = 0; i < 200 && detail.orderDetailInfo.getOrderStatus() != 2; i++) {
                // Each pass advances the main looper's clock by 100 ms so that delayed and polled
                // refreshes fire; the loop gives up after 200 passes.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(25);
            }
            // One more idle lets the UI updates posted by the last reload run before the
            // assertions.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(true, screen.isFinishing());
            assertEquals(2, detail.orderDetailInfo.getOrderStatus());
            // Owing nothing means the unpaid total has dropped from 500 fen to 0.
            assertEquals(0, detail.orderDetailInfo.getPriceInfo().getUnpaid_total_fen());
            assertEquals(false, owed.isShown());
            // Nor does the driver card: its title and tips of the waiting payment no longer show.
            ArrayList<View> asked = new ArrayList<>();
            // Collects every view showing any of the payment prompts from the whole detail window,
            // including the driver card.
            for (String text : new String[]{"该订单已完成，请尽快支付", "待支付", "请尽快完成支付"}) {
                detail.getWindow().getDecorView().findViewsWithText(asked, text, View.FIND_VIEWS_WITH_TEXT);
            }
            // findViewsWithText also returns hidden views, so only the shown ones count against
            // the test.
            asked.removeIf(view -> !view.isShown());
            assertEquals(new ArrayList<View>(), asked);
            // The server's own record has moved to status 2 as well, not just the detail's copy.
            assertEquals(2, order.get("order_status").getAsInt());
        } finally {
            // Closed: the detail listens on the event bus; the start's poll stops.
            if (counter != null) {
                // The cashier and the page are destroyed before the detail, which listens on the
                // event bus until it is destroyed.
                counter.pause().stop().destroy();
            }
            if (page != null) {
                page.pause().stop().destroy();
            }
            shown.pause().stop().destroy();
            // Poll tasks are cleared before the manager stops, so none carries over into the next
            // test.
            HDLXManager.getInstance().clearAllPollTask();
            HDLXManager.getInstance().stop();
            synchronized (server) {
                server.records("order").remove(order);
                server.records("oneprice_tax").remove(tax);
                server.records("pay_channel").remove(unionPay);
                // payment stays null if the test failed before the cashier opened; the other
                // records are removed either way.
                server.records("pay_order").remove(payment);
            }
        }
    }

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds, so
     * server answers on other threads can post their callbacks. On timeout it returns quietly and
     * the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }
}
