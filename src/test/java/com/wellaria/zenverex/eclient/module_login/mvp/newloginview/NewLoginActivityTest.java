package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.login.onekey.OneLoginHelper;

import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;

/**
 * The one-key login screen as the one-key helper opens it when the carrier's number could not be
 * fetched (no pre-login data): it moves on at once to the code login.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Test
    public void withoutOneKeyDataItMovesOnToTheCodeLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the Application of the test that first started it, and starts a screen that
        // is asked for without a context (navigation()) from that one: point it at this test's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new OneLoginHelper(app).skip2NewLogin(app, null, null, null);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), opened.getComponent().getClassName());

        Robolectric.buildActivity(NewLoginActivity.class, opened).setup();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginOtherNumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OneKeyLoginUtil", next.getStringExtra("fromPage"));
    }
}
