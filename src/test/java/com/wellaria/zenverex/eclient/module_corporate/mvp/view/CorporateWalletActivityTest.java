/*
 * Opens the company wallet by its route with a wallet seeded on the local API server and checks
 * the amounts, the credit and overdue marks, the balance warning, and the pages its rows and
 * buttons start. Amounts are kept in fen and shown in yuan with two decimals, in the default
 * locale's notation, which the second test checks under a decimal-comma locale. Sign-in lives in
 * the TOKEN key and the stored role, and the method run after each test clears both, so no test
 * runs signed in by an earlier one.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.RechargeActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

import java.util.Locale;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The company wallet, /corporate/CorporateWalletActivity (which the old home and mine screens'
 * wallet rows open): the kept wallet in yuan, the overdue credit of a monthly account (status 1,
 * time status 3, period type 1), the balance warning for a manager with recharges, and the
 * statement opened with the account's credit flag.
 */
@RunWith(RobolectricTestRunner.class)
public class CorporateWalletActivityTest {

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 25 ms each time,
     * about 5 seconds in all, then asserts its last value.
     */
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
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "role", "");
    }

    /** A finger's tap on the middle of the view, scrolled onto the screen first, handed to its window's root. */
    private static void tap(View view) {
        // With immediate set to true, scrolling parents bring the whole view into sight at once,
        // and idling lets the scroll settle, so the centre computed next lies on screen.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching through the root hit-tests like a real finger, so the tap reaches the button
        // only if nothing covers it at that point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Android posts the click when the up event arrives, so the looper is idled for it to run.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void itShowsTheKeptWalletOfAMonthlyAccount() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000041");
        user.addProperty("token", "token-of-the-wallet");
        // Period type 1, together with the wallet's status 1 and time_status 3, makes this the
        // overdue monthly account.
        user.addProperty("account_period_type", "1");
        synchronized (server) {
            server.records("user").add(user);
            // Amounts are in fen: 12345 fen shows as 123.45, and credit_fen 500000 shows as
            // 5000.00.
            server.records("wallet_detail").add(JsonParser.parseString("{\"avl_balance_fen\":12345,\"principal_fen\":10000,"
                    + "\"present_fen\":2345,\"wait_pay_price_fen\":300,\"frozen_fen\":200,\"credit_fen\":500000,"
                    + "\"name\":\"测试企业\",\"status\":1,\"time_status\":3,\"loan_apply_status\":\"4\"}").getAsJsonObject());
            // One recharge record, together with role 1 set below, makes the signed-in user the
            // manager with recharges who sees the balance warning.
            server.records("recharge_flow").add(JsonParser.parseString("{\"amount_fen\":10000}").getAsJsonObject());
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-wallet");
        DataHelper.setStringSF(app, "role", "1");

        RouteNavigator.getInstance().build("/corporate/CorporateWalletActivity").navigation(app);
        CorporateWalletActivity wallet = Robolectric.buildActivity(CorporateWalletActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The balance text shows that the wallet has loaded, so the other fields are read after
        // it.
        await(() -> "123.45".contentEquals(wallet.tv_avl_balance.getText()));
        assertEquals("-5.00", wallet.tv_frozen.getText().toString());
        assertEquals("测试企业", wallet.tv_enterprise_name.getText().toString());
        assertEquals("5000.00", wallet.tv_credit_fen.getText().toString());
        // The overdue mark and the warning are awaited rather than asserted at once.
        await(() -> wallet.image_overdue.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, wallet.ll_credit_fen_layout.getVisibility());
        await(() -> wallet.rl_warnMoney.getVisibility() == View.VISIBLE);

        wallet.rl_credit_account.performClick();
        Intent statement = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalanceStatementActivity.class.getName(), statement.getComponent().getClassName());
        // The default of -1 makes a missing extra fail, so the statement must receive the credit
        // flag 0 explicitly.
        assertEquals(0, statement.getIntExtra("intent_is_credit_account", -1));

        // 充值, tapped on a phone's screen, opens the recharge page through its route.
        tap(wallet.btn_charge_money);
        Intent recharge = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // Building and setting up the recharge page checks that its intent is enough to start it.
        Robolectric.buildActivity(RechargeActivity.class, recharge).setup();
    }

    /** A phone set to a language that writes a decimal comma shows the same wallet, in its own notation. */
    @Test
    public void itShowsTheWalletOnAPhoneWithADecimalComma() throws Exception {
        // The default locale is saved and then restored in the finally block, so the German locale
        // does not carry into later tests even when an assert fails.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            LocalApiServer server = LocalApiServer.start();
            Application app = RuntimeEnvironment.getApplication();
            new FoundationJob().init(app);
            new ArgusJob().init(app);
            new ARouterJob().init(app);
            JsonObject user = new JsonObject();
            user.addProperty("phone_no", "13700000042");
            user.addProperty("token", "token-of-the-comma-wallet");
            synchronized (server) {
                server.records("user").add(user);
                server.records("wallet_detail").add(JsonParser.parseString("{\"avl_balance_fen\":12345,\"principal_fen\":10000,"
                        + "\"present_fen\":2345,\"wait_pay_price_fen\":300,\"frozen_fen\":200,\"credit_fen\":500000,"
                        + "\"name\":\"测试企业\",\"status\":1,\"time_status\":3,\"loan_apply_status\":\"4\"}").getAsJsonObject());
            }
            KVManager.getDefaultKV().put("TOKEN", "token-of-the-comma-wallet");

            RouteNavigator.getInstance().build("/corporate/CorporateWalletActivity").navigation(app);
            CorporateWalletActivity wallet = Robolectric.buildActivity(CorporateWalletActivity.class,
                    Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            // Under the German locale, 12345 fen reads 123,45 and the frozen amount reads -5,00:
            // the same values written with a decimal comma.
            await(() -> "123,45".contentEquals(wallet.tv_avl_balance.getText()));
            assertEquals("-5,00", wallet.tv_frozen.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
