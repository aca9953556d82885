/*
 * Opens the safety alarm centre's web page by its route with a url extra and builds the activity
 * from the intent that the route started. It then checks that the web view's user agent carries
 * "/cargoapp(". It also checks that a JSON check passed to webExAction is answered by loading a
 * javascript: call to the function that the check names.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The safety alarm centre's web page, opened by its route, shows its address with the app's user agent and answers
 * the page's location-permission check through the function that the page names.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyAlarmCenterH5ActivityTest {

    @Test
    public void answersThePagesLocationCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // These startup jobs run before any route is built; ARouter must be initialised before
        // getInstance().build() is used.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);

        ARouter.getInstance().build("/corporate/SafetyAlarmCenterH5Activity").withString("url", "http://localhost:18625/safety").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        SafetyAlarmCenterH5Activity page = Robolectric.buildActivity(SafetyAlarmCenterH5Activity.class, opened).setup().get();
        assertTrue(page.webView.getWebSetting().getUserAgentString().contains("/cargoapp("));

        // The key is the check and its value the callback's name; the answer shows up as the web
        // view's last loaded URL.
        page.webExAction("{\"checkLocationAuthEnable\":\"onLocationAuth\"}");
        assertEquals("javascript:onLocationAuth(false)", Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }
}
