package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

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
 * are refused first), and the login screen takes the number back. The page's fields read, and the new
 * password is hidden as typed until the eye is tapped.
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
        // The page reads: its button, the four inputs' hints, the code link and the eye.
        assertEquals("提交 获取验证码", activity.btn_commit.getText() + " " + activity.tv_getcode.getText());
        assertEquals("请输入手机号 请输入验证码 请输入新密码 请再次输入新密码",
                activity.et_phone.getHint() + " " + activity.et_code.getHint() + " " + activity.et_pass1.getHint() + " " + activity.et_pass2.getHint());
        assertTrue(activity.iv_show.getHeight() > 0);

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
        // The new password is hidden as typed; one tap on the eye shows it.
        assertTrue(activity.et_pass1.getTransformationMethod() instanceof PasswordTransformationMethod
                && activity.et_pass2.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.iv_show.performClick();
        assertTrue(activity.et_pass1.getTransformationMethod() instanceof HideReturnsTransformationMethod);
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
