package com.wellaria.zenverex.eclient.module_setting.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.resource3.ViewIds;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.concurrent.TimeUnit;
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

/** The privacy screen, opened by its route, shows the kept marketing-call answer and changes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSwitchShowsAndChangesTheKeptAnswer() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000002");
        user.addProperty("token", "token-of-the-privacy");
        user.addProperty("phone_notice_agreement_status", 1);
        synchronized (server) {
            server.records("user").add(user);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-privacy");

        RouteNavigator.getInstance().build("/mine/PrivacyActivity1").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, opened).setup().get();
        CompoundButton privacySwitch = privacy.findViewById(ViewIds.sb_privacy);
        await(privacySwitch::isChecked);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        privacySwitch.setChecked(false);
        await(() -> {
            synchronized (server) {
                return user.get("phone_notice_agreement_status").getAsInt() == 2;
            }
        });
        assertEquals(2, user.get("phone_notice_agreement_status").getAsInt());
    }
}
