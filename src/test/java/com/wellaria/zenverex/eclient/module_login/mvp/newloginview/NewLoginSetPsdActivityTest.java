/*
 * Drives the forgotten-password flow through real screens against a local API server: the password
 * login is opened by route, its forget-password link starts the set-password screen, and that
 * screen's inputs are filled and clicked in order. The server's kept records are the only source
 * of the code and the proof of the new password. Each network step completes asynchronously, so
 * await is called between steps to pump the main looper until the server or the screen shows the
 * result.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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

/**
 * A forgotten password, as the password login's link opens the set-password screen: the number's
 * code is sent and kept by the API, and the kept code sets the new password (its MD5) on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginSetPsdActivityTest {

    /**
     * Polls up to 200 times with 25 ms between tries (about 5 seconds), idling the main looper
     * each turn so posted callbacks run, then fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theKeptCodeSetsTheNewPassword() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().remove("TOKEN");
        // Started from the Application, so Robolectric records the intent on the Application's
        // shadow, where the next line picks it up.
        RouteNavigator.getInstance().build("/login/NewLoginPsdActivity").navigation(app);
        NewLoginPsdActivity login = Robolectric.buildActivity(NewLoginPsdActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // This click starts the next screen from the login activity, so its intent is taken from
        // that activity's shadow rather than the Application's.
        login.findViewById(R.id.tv_forget_pass).performClick();
        NewLoginSetPsdActivity screen = Robolectric.buildActivity(NewLoginSetPsdActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();

        screen.et_phone.setText("13900000009");
        screen.tv_getcode.performClick();
        // The send is asynchronous; waiting for the server to keep a code for this number ensures
        // the record exists before it is read.
        await(() -> server.records("sms_code").stream().anyMatch(c -> "13900000009".equals(c.get("phone_no").getAsString())));
        JsonObject code = server.records("sms_code").stream()
                .filter(c -> "13900000009".equals(c.get("phone_no").getAsString())).findFirst().get();
        // The type the server kept for this send; "3" is the forgotten-password value this flow is
        // expected to use.
        assertEquals("3", code.get("type").getAsString());
        screen.et_code.setText(code.get("sms_code").getAsString());
        screen.et_pass1.setText("abc12345");
        screen.et_pass2.setText("abc12345");
        screen.btn_commit.performClick();
        // The screen finishes itself once the server accepts the new password, which marks the
        // flow as done.
        await(screen::isFinishing);

        JsonObject user = server.records("user").stream()
                .filter(u -> "13900000009".equals(u.get("phone_no").getAsString())).findFirst().get();
        // A signum of 1 keeps the digest positive, and %032x pads it to 32 hex digits, so a digest
        // starting with byte 0x0a keeps its leading zero.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("abc12345".getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, user.get("pwd_md5").getAsString());
    }
}
