/*
 * Seeds the local API server's pay_order and pay_channel records and points the pay kit at it.
 * Each test then opens the cashier from the intent the kit itself starts, polling the main looper
 * until the server's replies reach the screen. One test checks the rendered amount and channel
 * row. Another taps confirm and checks the bank page intent built after applyPay. The third sends
 * the leave-dialog local broadcast and checks the dialog the cashier shows.
 */
package com.wellaria.zenverex.hllpaykit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.Constants;
import com.wellaria.zenverex.hllpaykit.view.HllLibLeaveDialog;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cashier as the pay kit opens it: full screen for a token, it asks the cashier server for its
 * pay options and shows the kept order's amount and the kept channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckCounterActivityTest {

    /**
     * Builds a flat record from alternating name and value strings, so record("a", "1", "b", "2")
     * gives {a: "1", b: "2"}. With an odd count, reading the last name's value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static JsonObject record(String... fields) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty(fields[i], fields[i + 1]);
        }
        return record;
    }

    /**
     * Depth-first search of the view tree for any TextView whose text contains the given string,
     * hidden views included. It returns true at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cashierShowsTheKeptPaymentsAmountAndChannels() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("pay_order").add(record("pay_token", "token-1", "b_order_no", "A1001", "amount_fen", "1250"));
        server.records("pay_channel").add(record("pay_channel_id", "113", "pay_name", "支付宝", "pay_text", "", "status", "1", "rank", "1"));
        Application app = RuntimeEnvironment.getApplication();
        // LocalApiServer publishes its base URL as a system property. One trailing slash is
        // stripped before the kit is given the URL for its requests.
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
        new HllPayHelper.Builder().withContext(app).withToken("token-1").withUUID("uuid-1").pay();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckCounterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("token-1", started.getStringExtra("pay_token"));

        // setup() takes the activity through create, start and resume, which is where it asks for
        // its pay options. The reply arrives asynchronously, hence the polling loop below.
        CheckCounterActivity cashier = Robolectric.buildActivity(CheckCounterActivity.class, started).setup().get();
        TextView amount = cashier.findViewById(R.id.pay_tv_count_amount);
        View screen = cashier.getWindow().getDecorView();
        // Polls up to 100 rounds of main-looper idle plus a 50 ms sleep, about five seconds in
        // all. It stops once amount_fen 1250 shows as 12.5 (1250 / 100) and the channel's pay_name
        // appears anywhere on screen.
        for (int i = 0; i < 100 && !(amount.getText().toString().contains("12.5") && shows(screen, "支付宝")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The message is the whole server log, so a failure shows which requests the cashier did
        // make.
        assertTrue(server.log().toString(), server.log().contains("POST /pay/render -> 0"));
        assertTrue(amount.getText().toString(), amount.getText().toString().contains("12.5"));
        assertTrue(shows(screen, "支付宝"));
    }

    @Test
    public void payingThroughCmbOpensTheBanksPayPageWithTheChannelsRequest() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("pay_order").add(record("pay_token", "token-cmb", "b_order_no", "A2002", "amount_fen", "3600"));
        // Clears channels that earlier tests added to the same list, so this single record is the
        // only channel the cashier is offered.
        server.records("pay_channel").clear();
        server.records("pay_channel").add(record("pay_channel_id", "603", "pay_name", "招商银行", "pay_text", "", "status", "1", "rank", "1",
                "app_id", "cmb-app", "method", "pay"));
        Application app = RuntimeEnvironment.getApplication();
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
        new HllPayHelper.Builder().withContext(app).withToken("token-cmb").withUUID("uuid-cmb").pay();
        CheckCounterActivity cashier = Robolectric.buildActivity(CheckCounterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && !shows(cashier.getWindow().getDecorView(), "招商银行"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // The confirm tap leads to applyPay. The bank page is started from the cashier, not the
        // application, so the cashier's shadow is polled. peekNextStartedActivity leaves the
        // intent queued for the read below.
        cashier.findViewById(R.id.confirm_layout).performClick();
        for (int i = 0; i < 100 && shadowOf(cashier).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Intent bank = shadowOf(cashier).getNextStartedActivity();
        assertTrue(server.log().toString(), server.log().contains("POST /pay/applyPay -> 0"));
        // The bank intent carries the channel record's app_id as cmbappid. Its requestdata must
        // contain the order's amount_fen, 3600.
        assertEquals("com.wellaria.zenverex.cmbpay.HllCmbActivity", bank.getComponent().getClassName());
        assertEquals("cmb-app", bank.getStringExtra("cmbappid"));
        assertTrue(bank.getStringExtra("requestdata"), bank.getStringExtra("requestdata").contains("3600"));
    }

    @Test
    public void theLeaveDialogBroadcastShowsTheCashiersLeaveDialog() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("pay_order").add(record("pay_token", "token-leave", "b_order_no", "A3003", "amount_fen", "800"));
        Application app = RuntimeEnvironment.getApplication();
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
        new HllPayHelper.Builder().withContext(app).withToken("token-leave").withUUID("uuid-leave").pay();
        Robolectric.buildActivity(CheckCounterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Lets work posted during startup run before the broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // LocalBroadcastManager.sendBroadcast delivers through the main looper, not at once. The
        // idle after it is what makes the receiver run and the dialog show.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(Constants.ACTION_PAY_SHOW_LEAVE_DIALOG));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.getClass().getName(), dialog instanceof HllLibLeaveDialog);
        assertTrue(dialog.isShowing());
    }
}
