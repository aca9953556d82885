/*
 * Checks the settings screen against a local API server. The test seeds a user with a token and an
 * emergency contact tied to a kept USER_ID, then opens the screen by route. It waits for the
 * emergency-contact indicator to become visible, which shows the contact lookup has answered. It
 * then taps sign out and expects the kept token to become empty and the server's user record to
 * lose its token field while keeping the phone number.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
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
import org.robolectric.shadows.ShadowLooper;

/** The settings screen, opened by its route as the mine tab opens it: the user's kept emergency contact shows as added, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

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

    @Test
    public void signingOutGivesBackTheToken() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000001");
        user.addProperty("token", "token-of-the-settings");
        JsonObject contact = new JsonObject();
        contact.addProperty("user_id", "u-settings");
        contact.addProperty("emergency_contact_phone_no", "13700000002");
        synchronized (server) {
            server.records("user").add(user);
            server.records("emergency_contact").add(contact);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-settings");
        // The contact record is matched by user_id, so the kept USER_ID must equal it for the
        // contact to be found.
        KVManager.getDefaultKV().put("USER_ID", "u-settings");

        RouteNavigator.getInstance().build("/mine/SettingActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        await(() -> settings.iv_add_emergency_contact.getVisibility() == android.view.View.VISIBLE);
        KVManager.getDefaultKV().remove("USER_ID");
        settings.btn_logout.performClick();

        // The default "x" makes an absent key fail the check, so only a token stored as an empty
        // value ends the wait.
        await(() -> KVManager.getDefaultKV().get("TOKEN", "x").isEmpty());
        synchronized (server) {
            // The server dropped the token field on sign-out, and the phone number stays, so the
            // account itself remains.
            assertFalse(user.has("token"));
        }
        assertEquals("13700000001", user.get("phone_no").getAsString());
    }
}
