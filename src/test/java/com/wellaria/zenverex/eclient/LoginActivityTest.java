package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old login screen (eclient/LoginActivity), which the old layer's API opens when a sign-in is
 * refused: its agreement is highlighted, the code that it asks for is kept by the API, and signing
 * in with it, for an account whose information is not complete, opens the information page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    @Test
    public void aCodeLoginOpensTheInformationPage() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();

        Spanned prompt = (Spanned) activity.tv_register_agreement.getText();
        ForegroundColorSpan span = prompt.getSpans(0, prompt.length(), ForegroundColorSpan.class)[0];
        assertEquals("《企业服务协议》", prompt.subSequence(prompt.getSpanStart(span), prompt.getSpanEnd(span)).toString());

        activity.et_phone.setText("13800000017");
        activity.tv_getcode.performClick();
        String code = null;
        for (int wait = 0; code == null && wait < 100; wait++) {
            ShadowLooper.idleMainLooper();
            for (JsonObject kept : server.records("sms_code")) {
                if (kept.get("phone_no").getAsString().equals("13800000017")) {
                    code = kept.get("sms_code").getAsString();
                }
            }
            Thread.sleep(50);
        }
        activity.et_code.setText(code);
        activity.btn_login.performClick();
        Intent next = null;
        for (int wait = 0; next == null && wait < 100; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("/#/login?token="));
    }
}
