package com.wellaria.zenverex.hllpaykit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.wellaria.zenverex.hllpaykit.HllPayHelper;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cashier as the pay kit opens it: full screen for a token, and it asks the cashier server for its pay options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckCounterActivityTest {

    @Test
    public void cashierAsksForItsPayOptions() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
        new HllPayHelper.Builder().withContext(app).withToken("token-1").withUUID("uuid-1").pay();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckCounterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("token-1", started.getStringExtra("pay_token"));

        Robolectric.buildActivity(CheckCounterActivity.class, started).setup();
        boolean asked = false;
        for (int i = 0; i < 100 && !asked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = server.log().toString().contains("POST /pay/render");
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), asked);
    }
}
