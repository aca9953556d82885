package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ellenia.wp.lib.mqtt.utils.SignUtils;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The old password page (eclient/PassWordActivity), which the old login screen's "forgot password"
 * opens: with the code that the API keeps for the number, a new password is set (mismatched ones
 * are refused first), and the login screen takes the number back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassWordActivityTest {

    @Test
    public void theForgottenPasswordIsResetWithTheKeptCode() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        login.tv_forget_pass.performClick();
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals(PassWordActivity.class.getName(), forget.getComponent().getClassName());
        PassWordActivity activity = Robolectric.buildActivity(PassWordActivity.class, forget).setup().get();

        activity.et_phone.setText("13800000031");
        activity.tv_getcode.performClick();
        String code = null;
        for (int wait = 0; code == null && wait < 100; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (JsonObject kept : server.records("sms_code")) {
                if (kept.get("phone_no").getAsString().equals("13800000031") && kept.get("type").getAsString().equals("3")) {
                    code = kept.get("sms_code").getAsString();
                }
            }
        }
        assertNotNull(code);
        activity.et_code.setText(code);
        activity.et_pass1.setText("secret123");
        activity.et_pass2.setText("secret124");
        activity.btn_commit.performClick();
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        activity.et_pass2.setText("secret123");
        activity.btn_commit.performClick();
        for (int wait = 0; !activity.isFinishing() && wait < 100; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(server.log() + " " + ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        JsonObject user = null;
        for (JsonObject kept : server.records("user")) {
            if (kept.get("phone_no").getAsString().equals("13800000031")) {
                user = kept;
            }
        }
        assertEquals(SignUtils.md5("secret123").toLowerCase(), user.get("pwd_md5").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        shadowOf(login).receiveResult(forget, Activity.RESULT_OK, result);
        assertEquals("13800000031", login.et_phone.getText().toString());
    }
}
