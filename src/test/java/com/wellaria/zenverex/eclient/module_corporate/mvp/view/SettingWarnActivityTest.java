/*
 * Saves a first balance warning end to end against the local API server. The test seeds a user,
 * empties wallet_warn_plan and opens the page through ESkipUtil with a pageName. It fills the
 * form, reads the code that the server sent to the new phone from its sms_code records and
 * confirms it in the dialog. The button then reads 修改 and the server holds one plan, kept in fen.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's balance warning, opened as a web page's native-page bridge opens it ("WaringPricePage"), saves a
 * warning for a new phone with the code that was sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingWarnActivityTest {

    /**
     * Polls up to 200 rounds of 25 ms, about 5 s; each round first runs the main looper's queued
     * tasks so replies posted back from the network reach the views. The last assert makes a
     * timeout fail the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savesAWarningWithTheSentCode() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000021");
        user.addProperty("token", "token-of-the-wallet-warning");
        // Records are touched only under the server's lock, since the server answers the app while
        // the test runs; the clear makes the final size check count only this test's plan.
        synchronized (server) {
            server.records("user").add(user);
            server.records("wallet_warn_plan").clear();
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-wallet-warning");

        JsonObject page = new JsonObject();
        page.addProperty("pageName", "WaringPricePage");
        ESkipUtil.navigation(app, page);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        SettingWarnActivity warn = Robolectric.buildActivity(SettingWarnActivity.class, opened).setup().get();
        await(() -> warn.walletWarnModel != null);
        assertEquals("设置", warn.btn_confirm.getText().toString());

        warn.btn_confirm.performClick();
        warn.et_warn_money.setText("500");
        warn.et_phone.setText("13700000022");
        warn.et_mail.setText("");
        // The test waits for the code dialog only after this second click, made once the fields
        // are filled.
        warn.btn_confirm.performClick();
        await(() -> warn.verifyCodeDialog != null && warn.verifyCodeDialog.isShowing());
        String code;
        synchronized (server) {
            code = server.records("sms_code").stream().filter(kept -> kept.get("phone_no").getAsString().equals("13700000022"))
                    .findFirst().get().get("sms_code").getAsString();
        }
        warn.verifyCodeDialog.codeView.setText(code);
        warn.verifyCodeDialog.confirmView.performClick();
        await(() -> !warn.verifyCodeDialog.isShowing());
        assertEquals("修改", warn.btn_confirm.getText().toString());
        synchronized (server) {
            assertEquals(1, server.records("wallet_warn_plan").size());
            // The 500 yuan typed in is kept as 500 × 100 = 50000 fen.
            assertEquals(50000, server.records("wallet_warn_plan").get(0).get("balance_warn_fen").getAsLong());
        }
    }
}
