package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone binding that a WeChat sign-in of an account without a number opens: the API finds the
 * typed number not bound to WeChat, so a bind code (type 8) is sent and kept, and the code input opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anUnboundNumberGetsABindCode() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the Application of the test that first started it, and starts a screen that
        // is asked for without a context (navigation()) from that one: point it at this test's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        LoginNavigation.jumpPhoneBindActivity("");
        PhoneBindActivity screen = Robolectric.buildActivity(PhoneBindActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000010");
        screen.findViewById(R.id.btn_binding).performClick();
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);

        Intent codeInput = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginInputCodeActivity.class.getName(), codeInput.getComponent().getClassName());
        assertEquals("13900000010", codeInput.getStringExtra("phone"));
        synchronized (server) {
            assertTrue(server.records("sms_code").stream().anyMatch(code -> "13900000010".equals(code.get("phone_no").getAsString())
                    && "8".equals(code.get("type").getAsString())));
        }
    }
}
