/*
 * Signs in through the login screen against the local API server and checks what each path leaves
 * behind. The code test opens login from the home screen's recorder row, reads the SMS code the
 * server kept and tries a code one off, then the right one. It then follows the information screen
 * that the login starts and calls that screen's app bridge to end it. The password test seeds a
 * complete account with a hashed password and a saved push id. A shared await helper polls the
 * main looper, and signOut clears the kept token, phone and push id.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;

import com.ellenia.wp.lib.mqtt.utils.SignUtils;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.web.HllWeb;
import com.wellaria.zenverex.utils.SharedUtil;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old login screen (eclient/LoginActivity), which the old home opens for a user who is not
 * signed in: its agreement is highlighted; a wrong code is refused; the right code, for an account
 * whose information is not complete, opens the information page, and once that page tells its
 * bridge that it is done the sign-in is kept and the old home opens. A complete account signs in by password straight away,
 * and its device's push registration is kept on it (push/cid). The password form reads 忘记密码 and hides the typed password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    /**
     * Idles the main looper and sleeps 25 ms per round for up to 200 rounds, about five seconds,
     * then asserts, so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Finds the server's user with this phone under the server's lock, or returns null when no
     * user has it yet.
     */
    private static JsonObject user(LocalApiServer server, String phone) {
        synchronized (server) {
            return server.records("user").stream().filter(u -> phone.equals(u.get("phone_no").getAsString())).findFirst().orElse(null);
        }
    }

    /** The old layer keeps its preferences in one object across tests: sign out. */
    @After
    public void signOut() {
        // Without this removal the next test would start signed in, and the token and push id
        // checks could pass on values left from an earlier test.
        SharedUtil.getEditor(RuntimeEnvironment.getApplication()).remove(ApiUtils.TOKEN).remove("userTel").remove(ApiUtils.GETUI_PUSHID).commit();
    }

    @Test
    public void aCodeLoginFromTheOldHomeIsKeptOnceTheInformationPageIsDone() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // Also called here so this test starts signed out, which is what makes the home row open
        // login.
        signOut();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        home.get().findViewById(R.id.rlayout_order_recorder).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, open).setup();
        LoginActivity activity = controller.get();

        Spanned prompt = (Spanned) activity.tv_register_agreement.getText();
        ForegroundColorSpan span = prompt.getSpans(0, prompt.length(), ForegroundColorSpan.class)[0];
        assertEquals("《企业服务协议》", prompt.subSequence(prompt.getSpanStart(span), prompt.getSpanEnd(span)).toString());

        activity.et_phone.setText("13800000017");
        activity.tv_getcode.performClick();
        String[] code = new String[1];
        // The server keeps each code it sends as a record; the loop keeps the last matching record
        // for this phone.
        await(() -> {
            synchronized (server) {
                server.records("sms_code").stream().filter(c -> "13800000017".equals(c.get("phone_no").getAsString()))
                        .forEach(c -> code[0] = c.get("sms_code").getAsString());
            }
            return code[0] != null;
        });
        // Marks the log length, so the wait below only looks at entries written after this
        // attempt.
        int logged = server.log().size();
        // Adds one and wraps at 10000, so the code is wrong yet still four digits: 0420 becomes
        // 0421, and 9999 becomes 0000.
        activity.et_code.setText(String.format("%04d", (Integer.parseInt(code[0]) + 1) % 10000));
        activity.btn_login.performClick();
        // Waits for this attempt's sms_login entry ending in 10002, then idles once more so the
        // screen handles the reply before the checks.
        await(() -> server.log(logged).stream().anyMatch(l -> l.contains("sms_login") && l.endsWith("10002")));
        ShadowLooper.idleMainLooper();
        assertNull(ApiUtils.getToken(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.et_code.setText(code[0]);
        activity.btn_login.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The url is printed if the check fails; it must begin with the login route carrying a
        // token.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("/#/login?token="));

        // The information page tells the app, through its "app" bridge, that it is done.
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        // Takes the object the page registered under the app interface name, so the call below
        // goes through the same entry the web page would use.
        WebCallJavascriptInterface bridge = (WebCallJavascriptInterface) shadowOf((WebView) page.findViewById(R.id.webView))
                .getJavascriptInterface(HllWeb.JS_INTERFACE_APP);
        // Runs off the main thread while the loop below keeps idling the main looper, so anything
        // the call posts to the main thread can run and the call can return.
        Thread call = new Thread(() -> bridge.webcall("{\"action\":\"perfecInformation\"}"));
        call.start();
        while (call.isAlive()) {
            ShadowLooper.idleMainLooper();
            call.join(10);
        }
        // Login finishes only after the bridge call; then the kept token and sig must match the
        // user's record on the server.
        await(activity::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(user(server, "13800000017").get("token").getAsString(), ApiUtils.getToken(activity));
        assertEquals(user(server, "13800000017").get("sig").getAsString(), ApiUtils.getSig(activity));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both controllers are destroyed at the end so the screens' teardown runs.
        controller.destroy();
        home.destroy();
    }

    @Test
    public void aCompleteAccountSignsInByPassword() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The account is added only when it is absent, so the test works whether or not the server
        // already holds it.
        if (user(server, "13800000018") == null) {
            JsonObject user = new JsonObject();
            user.addProperty("phone_no", "13800000018");
            user.addProperty("user_fid", server.newId());
            user.addProperty("ep_id", server.newId());
            // Stored as the lowercase MD5 of the same password the form types below.
            user.addProperty("pwd_md5", SignUtils.md5("secret123").toLowerCase());
            // Marked complete so the login goes straight to home instead of the information
            // screen.
            user.addProperty("is_perfect", "1");
            synchronized (server) {
                server.records("user").add(user);
            }
        }
        // The device's push registration, which the login hands to the API (push/cid).
        ApiUtils.savePushID(app, "push-cid-18");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        LoginActivity activity = controller.get();
        activity.tv_pass_login.performClick();
        activity.et_phone.setText("13800000018");
        activity.et_pass.setText("secret123");
        assertTrue(activity.btn_login.isEnabled());
        assertEquals("登录", activity.btn_login.getText().toString());
        activity.btn_login.performClick();

        await(activity::isFinishing);
        assertEquals(user(server, "13800000018").get("token").getAsString(), ApiUtils.getToken(activity));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The push id check is awaited separately, after the screen has finished, since the record
        // may gain push_cid only later.
        await(() -> user(server, "13800000018").has("push_cid"));
        assertEquals("push-cid-18", user(server, "13800000018").get("push_cid").getAsString());
        controller.destroy();
    }

    @Test
    public void theTabsReadAndSwitchTheForm() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        assertEquals("密码登录", activity.tv_pass_login.getText().toString());
        activity.tv_pass_login.performClick();
        assertTrue(activity.et_pass.isShown() && !activity.et_code.isShown());
        // The password form reads 忘记密码 and hides the password as it is typed, until the eye shows it.
        ShadowLooper.idleMainLooper();
        // The main looper was idled just before, so layout has run and the height check below sees
        // a measured view.
        assertEquals("忘记密码", activity.tv_forget_pass.getText().toString());
        assertTrue(activity.tv_forget_pass.isShown() && activity.tv_forget_pass.getHeight() > 0);
        activity.et_pass.setText("secret123");
        // Typed text stays masked until the eye is tapped, which removes the password
        // transformation.
        assertTrue(activity.et_pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.iv_show_pass.performClick();
        assertFalse(activity.et_pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("验证码登录", activity.tv_code_login.getText().toString());
        activity.tv_code_login.performClick();
        assertTrue(activity.et_code.isShown() && !activity.et_pass.isShown());
    }
}
