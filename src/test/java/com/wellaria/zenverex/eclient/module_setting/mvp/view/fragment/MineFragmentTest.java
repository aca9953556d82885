/*
 * Checks the old mine tab for an administrator account against a local API server. The test seeds
 * a user with name, role 1 and role description, plus a sign-config record, and keeps the token.
 * It adds the fragment hidden to a bare activity and then shows it in a second transaction. It
 * waits for the name, role and administrator section, then the wallet subtitle, and finally clicks
 * the settings row and checks the started intent. An @After clears the token and the kept role so
 * later tests do not start as this administrator.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SettingActivity;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old mine tab of a company's administrator (role 1), shown as a tab host shows it: the signed-in user's name and
 * role from user/info, the wallet tile's subtitle from the sign config; its settings row opens the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms between tries, then asserts
     * the condition.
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
        // The role is reset to an empty value rather than removed; together with the token removal
        // this stops later tests from seeing an administrator.
        KVManager.getDefaultKV().put("role", "");
    }

    @Test
    public void itShowsTheSignedInUserAndOpensTheSettings() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000078");
        user.addProperty("token", "token-of-the-old-mine-tab");
        user.addProperty("user_name", "王经理");
        user.addProperty("role", "1");
        user.addProperty("role_desc", "超级管理员");
        synchronized (server) {
            server.records("user").add(user);
            // The sign-config record with id 1 supplies the wallet tile's subtitle text checked
            // below.
            server.records("sign_config").add(JsonParser.parseString("{\"id\":\"1\",\"desc\":\"余额不足请充值\"}").getAsJsonObject());
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-old-mine-tab");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        // Adding the fragment hidden and then showing it in a separate committed transaction makes
        // it go from hidden to shown, as a tab switch does. The loads under test follow that
        // switch.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();

        await(() -> "王经理".contentEquals(tab.tv_name.getText()));
        assertEquals("超级管理员", tab.tv_role.getText().toString());
        // The administrator section is visible only because the seeded role is 1.
        assertEquals(View.VISIBLE, tab.ll_administrator.getVisibility());
        await(() -> "余额不足请充值".contentEquals(tab.tv_corporateWallet.getText()));

        tab.rl_setting.performClick();
        // The settings row starts its activity from the host's context, so the intent is recorded
        // on the host's shadow rather than the application's.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
    }
}
