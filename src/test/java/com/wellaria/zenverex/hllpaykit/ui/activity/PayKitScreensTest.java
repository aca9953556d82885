/*
 * Starts the local API server before every test and points the pay kit at it. The tests open the
 * half cashier, the freight half cashier and the result page, either from the kit's own intents or
 * from hand-built ones with the same extras. Each test seeds the server's record lists, waits by
 * polling the main looper, and checks either the server's request log or text that is shown on
 * screen. Tests that add records remove those same objects in a finally block, so later tests see
 * the lists as they were. awaitRequest, shown and awaitShown are the shared waiting and lookup
 * helpers.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity;
import com.wellaria.zenverex.hllpaykit.view.ConfirmPaidView;
import com.wellaria.zenverex.hllpaykit.view.PayResultView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The pay kit's other screens, opened with the intents that the kit itself builds, against the local pay server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayKitScreensTest {

    private LocalApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointTheKitAtTheLocalServer() throws Exception {
        server = LocalApiServer.start();
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
    }

    /**
     * Polls up to 100 rounds of idle plus a 50 ms sleep, about five seconds, until the log's text
     * contains the request. If it never does, the test fails with the full log. The match is a
     * substring test, so "POST /pay/render" also matches any longer logged line that starts with
     * it.
     */
    private void awaitRequest(String request) throws InterruptedException {
        boolean asked = false;
        for (int i = 0; i < 100 && !asked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = server.log().toString().contains(request);
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), asked);
    }

    @Test
    public void halfCashierOpensForShowCashierThreeAndAsksForItsPayOptions() throws Exception {
        PayExtraData half = new PayExtraData();
        half.setShowCashier(3);
        // withUUID's value travels as the pay_uuid extra, the same extra the freight tests below
        // set by hand.
        new HllPayHelper.Builder().withContext(app).withToken("half-token").withUUID("order-1").withPayExtra(half).pay();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HalfPayActivity.class.getName(), started.getComponent().getClassName());

        Robolectric.buildActivity(HalfPayActivity.class, started).setup();
        awaitRequest("POST /pay/render");
    }

    @Test
    public void freightHalfCashierAsksForItsPayOptions() throws Exception {
        // FreightHalfPayActivity is opened directly with the two extras the builder puts on its
        // intents, pay_token and pay_uuid.
        Intent intent = new Intent(app, FreightHalfPayActivity.class)
                .putExtra("pay_token", "freight-token").putExtra("pay_uuid", "order-2");
        Robolectric.buildActivity(FreightHalfPayActivity.class, intent).setup();
        awaitRequest("POST /pay/render");
    }

    /**
     * Like a plain text search, but it counts only views for which isShown holds, so a view that
     * is hidden itself or under a hidden ancestor never matches. It returns the first match in
     * depth-first order, or null.
     */
    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits up to about five seconds for the text to be shown and returns its TextView. Otherwise
     * it fails with the text and the server log as the message.
     */
    private TextView awaitShown(View screen, String text) throws InterruptedException {
        for (int i = 0; i < 100 && shown(screen, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(text + "\n" + server.log(), shown(screen, text) != null);
        return shown(screen, text);
    }

    @Test
    public void freightHalfCashierOffersTheShortCompanyBalanceWithAChannelItsRechargeAndAsksWhyOnLeaving() throws Exception {
        // JsonParser.parseString reads leniently, which is why these unquoted names and
        // single-quoted strings are accepted.
        JsonObject wallet = JsonParser.parseString("{avl_balance_fen: 500}").getAsJsonObject();
        JsonObject payment = JsonParser.parseString("{pay_token: 'combine-token', b_order_no: 'A3003', amount_fen: 1250}").getAsJsonObject();
        JsonObject companyWallet = JsonParser.parseString("{pay_channel_id: 301, pay_name: '企业钱包', status: 1, rank: 1}").getAsJsonObject();
        JsonObject alipay = JsonParser.parseString("{pay_channel_id: 113, pay_name: '支付宝', status: 1, rank: 2}").getAsJsonObject();
        // recharge_info's text, 去充值, is what the screen must show. retain_popup's one
        // questionnaire desc is what must appear after leaving.
        JsonObject setting = JsonParser.parseString("{allow_combine_pay: 1, recharge_info: {isShowBtn: 1, text: '去充值', url: 'http://localhost/recharge'},"
                + " retain_popup: {title: '为什么离开', questionnaires: [{code: 1, desc: '余额不够'}]}}").getAsJsonObject();
        server.records("wallet_detail").add(wallet);
        server.records("pay_order").add(payment);
        server.records("pay_channel").add(companyWallet);
        server.records("pay_channel").add(alipay);
        server.records("cashier_setting").add(setting);
        // The record lists are shared with other tests on the server, so the added objects are
        // removed in finally even when an assertion fails.
        try {
            Intent intent = new Intent(app, FreightHalfPayActivity.class)
                    .putExtra("pay_token", "combine-token").putExtra("pay_uuid", "order-3");
            FreightHalfPayActivity cashier = Robolectric.buildActivity(FreightHalfPayActivity.class, intent).setup().get();
            View screen = cashier.getWindow().getDecorView();
            awaitShown(screen, "支付宝");
            assertTrue(shown(screen, "去充值") != null);

            // the balance of 5.00 is short of 12.50: its row is ticked along with a channel and takes off what it holds
            View row = awaitShown(screen, "企业钱包");
            // Climbs from the matched label up to its ll_paylayout ancestor, which is the row that
            // takes the click. If no ancestor had that id, the cast would eventually fail on the
            // non-View root parent.
            while (row.getId() != R.id.ll_paylayout) {
                row = (View) row.getParent();
            }
            row.performClick();
            // With 500 fen held against 1250 owed, the wallet takes off all of its 5.00, shown as
            // -¥5. The remaining 7.50 is left to the ticked channel.
            awaitShown(screen, "-¥5");

            // Back opens the leave dialog. After an idle, the latest dialog's tv_leave is clicked,
            // and the retain popup's reason must then show on the cashier's own screen.
            cashier.findViewById(R.id.ib_back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_leave).performClick();
            awaitShown(screen, "余额不够");
        } finally {
            server.records("wallet_detail").remove(wallet);
            server.records("pay_order").remove(payment);
            server.records("pay_channel").remove(companyWallet);
            server.records("pay_channel").remove(alipay);
            server.records("cashier_setting").remove(setting);
        }
    }

    @Test
    public void halfCashierTellsWhenTheTickedCompanyBalanceIsShort() throws Exception {
        JsonObject wallet = JsonParser.parseString("{avl_balance_fen: 500}").getAsJsonObject();
        JsonObject payment = JsonParser.parseString("{pay_token: 'short-token', b_order_no: 'A3004', amount_fen: 1250}").getAsJsonObject();
        JsonObject companyWallet = JsonParser.parseString("{pay_channel_id: 301, pay_name: '企业钱包', status: 1, rank: 1}").getAsJsonObject();
        JsonObject alipay = JsonParser.parseString("{pay_channel_id: 113, pay_name: '支付宝', status: 1, rank: 2}").getAsJsonObject();
        // text_display.balanceNotEnough supplies the hint's wording. Its 7.50 matches 1250 − 500 =
        // 750 fen left to the other channel.
        JsonObject setting = JsonParser.parseString("{allow_combine_pay: 1, text_display: {balanceNotEnough: '余额不足，剩余{7.50元}由支付宝支付'}}").getAsJsonObject();
        server.records("wallet_detail").add(wallet);
        server.records("pay_order").add(payment);
        server.records("pay_channel").add(companyWallet);
        server.records("pay_channel").add(alipay);
        server.records("cashier_setting").add(setting);
        try {
            PayExtraData half = new PayExtraData();
            half.setShowCashier(3);
            // Goes through the builder with showCashier 3, so the kit starts HalfPayActivity, as
            // HllPayHelperTest checks.
            new HllPayHelper.Builder().withContext(app).withToken("short-token").withUUID("order-4").withPayExtra(half).pay();
            Intent started = shadowOf(app).getNextStartedActivity();
            HalfPayActivity cashier = Robolectric.buildActivity(HalfPayActivity.class, started).setup().get();
            View screen = cashier.getWindow().getDecorView();
            awaitShown(screen, "企业钱包");

            // the balance of 5.00 is short of 12.50, so the list ticks it with a channel and the
            // page says so, the hint without its braces
            awaitShown(screen, "余额不足，剩余7.50元由支付宝支付");
        } finally {
            server.records("wallet_detail").remove(wallet);
            server.records("pay_order").remove(payment);
            server.records("pay_channel").remove(companyWallet);
            server.records("pay_channel").remove(alipay);
            server.records("cashier_setting").remove(setting);
        }
    }

    @Test
    public void resultPageQueriesThePaymentTheCashierHandsOn() throws Exception {
        // as CheckCounterActivity.toQueryActivity opens it after a channel answered
        Intent intent = new Intent(app, PayResultActivity.class)
                .putExtra("pay_result", new PayResultEntity(false, 1, "query-token", 0, true));
        // setup() runs the page's start, which sends queryPay with the token carried in the
        // PayResultEntity extra.
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();

        awaitRequest("POST /pay/queryPay");
        // the pay server knows no payment for the token, so the page asks whether the user paid
        ViewGroup resultView = screen.findViewById(R.id.resultView);
        // The page puts its current state view as resultView's first child. This loop waits for a
        // ConfirmPaidView to be placed there.
        for (int i = 0; i < 100 && !(resultView.getChildAt(0) instanceof ConfirmPaidView); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(resultView.getChildAt(0)), resultView.getChildAt(0) instanceof ConfirmPaidView);
    }

    @Test
    public void resultPageShowsSuccessOnceThePayServerKeepsThePaymentPaid() throws Exception {
        // Seeds an order record for paid-token with pay_status 2. The page's queryPay for that
        // token gets this record back, and the page must then reach its success state.
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_token", "paid-token");
        payment.addProperty("pay_status", 2);
        server.records("pay_order").add(payment);
        Intent intent = new Intent(app, PayResultActivity.class)
                .putExtra("pay_result", new PayResultEntity(false, 1, "paid-token", 0, true));
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();

        PayResultView resultView = screen.findViewById(R.id.resultView);
        // getHadPaySuccess turns true once the view has recorded success. It is polled like the
        // other waits, for about five seconds at most.
        for (int i = 0; i < 100 && !resultView.getHadPaySuccess(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), resultView.getHadPaySuccess());
    }
}
