/*
 * Loads the company wallet page for a user with role 1 against one seeded wallet_detail and one
 * recharge. It then checks the balance, the company name, the credit block, the two credit rows'
 * application labels and, last, the balance warning row. Amounts go in as fen and come out as yuan
 * with two decimals.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The company wallet with a shared credit account, /corporate/CorporateWalletWithShareCreditActivity:
 * for a manager, the kept wallet in yuan, its credit block (period status 1, credit type 1), the
 * shared and own credit rows with their application states, and the balance warning once the wallet
 * has recharges.
 */
@RunWith(RobolectricTestRunner.class)
public class CorporateWalletWithShareCreditActivityTest {

    /**
     * Polls up to 200 rounds of 25 ms, running the main looper's queued tasks each round so
     * replies reach the views, then asserts the condition so that a timeout fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Removes the token and blanks role after each test so neither carries into other tests that
     * share these stores.
     */
    @After
    public void signOut() {
        KVManager.getDefaultKV().remove("TOKEN");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "role", "");
    }

    @Test
    public void itShowsTheKeptWalletAndItsSharedCredit() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000042");
        user.addProperty("token", "token-of-the-shared-wallet");
        user.addProperty("account_period_type", "1");
        synchronized (server) {
            server.records("user").add(user);
            // shareAccountInfo feeds the _0 label row (审核中) and selfAccountInfo the plain one
            // (去申请), as the asserts below read them.
            server.records("wallet_detail").add(JsonParser.parseString("{\"avl_balance_fen\":67890,\"principal_fen\":60000,"
                    + "\"present_fen\":7890,\"avl_credit_fen\":250000,\"credit_fen\":300000,\"name\":\"共享企业\","
                    + "\"period_status\":1,\"account_period_type\":1,\"share_period_status\":1,\"own_period_status\":0,"
                    + "\"shareAccountInfo\":{\"applyStatus\":2,\"applyStatusDis\":\"审核中\"},"
                    + "\"selfAccountInfo\":{\"applyStatus\":1,\"applyStatusDis\":\"去申请\"}}").getAsJsonObject());
            // The recharge that the warning row at the end is checked against.
            server.records("recharge_flow").add(JsonParser.parseString("{\"amount_fen\":10000}").getAsJsonObject());
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-shared-wallet");
        // role 1 is stored where the app reads it through DataHelper, and signOut resets it.
        DataHelper.setStringSF(app, "role", "1");

        RouteNavigator.getInstance().build("/corporate/CorporateWalletWithShareCreditActivity").navigation(app);
        CorporateWalletWithShareCreditActivity wallet = Robolectric.buildActivity(CorporateWalletWithShareCreditActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting on the balance text means the wallet reply has been shown: 67890 fen / 100 =
        // 678.90. The checks after it read the same reply, for example avl_credit_fen 250000
        // becoming 2500.00.
        await(() -> "678.90".contentEquals(wallet.tv_avl_balance.getText()));
        assertEquals("共享企业", wallet.tv_enterprise_name.getText().toString());
        assertEquals(View.VISIBLE, wallet.ll_credit_fen_layout_new.getVisibility());
        assertEquals("2500.00", wallet.tv_avl_credit_fen.getText().toString());
        assertEquals(View.VISIBLE, wallet.epwalletsheet_0.getVisibility());
        assertEquals("审核中", wallet.tv_month_apply_for_label_0.getText().toString());
        assertEquals("去申请", wallet.tv_month_apply_for_label.getText().toString());
        // Awaited on its own, since it can show after the wallet itself.
        await(() -> wallet.rl_warnMoney.getVisibility() == View.VISIBLE);
    }
}
