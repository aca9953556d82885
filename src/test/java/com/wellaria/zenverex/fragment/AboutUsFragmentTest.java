package com.wellaria.zenverex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.AccountActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.SettingActivity;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The old "about" page (fragment/AboutUsFragment), which the old settings' about row opens in
 * AccountActivity: it shows the app's version and the company's text, phone, e-mail and site that
 * the API's "about/info" gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsFragmentTest {

    @Test
    public void theAboutRowShowsTheCompanyInfo() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        HttpURLConnection create = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + "?_m=about&_a=create").openConnection();
        create.setDoOutput(true);
        create.setRequestProperty("Content-Type", "application/json");
        create.getOutputStream().write(("{\"text\":\"同城货运\",\"tel\":\"4001234567\",\"email\":\"help@example.com\","
                + "\"web_url\":\"www.example.com\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, create.getResponseCode());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        setting.rl_about.performClick();
        Intent about = shadowOf(setting).getNextStartedActivity();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, about).setup().get();
        TextView phone = activity.findViewById(R.id.tv_about_phone);
        for (int wait = 0; wait < 200 && !"4001234567".equals(phone.getText().toString()); wait++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("关于货拉拉", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("4001234567", phone.getText().toString());
        assertEquals("同城货运", ((TextView) activity.findViewById(R.id.tv_about_explain)).getText().toString());
        assertEquals("help@example.com", ((TextView) activity.findViewById(R.id.tv_about_email)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_version)).getText().length() > 0);
    }
}
