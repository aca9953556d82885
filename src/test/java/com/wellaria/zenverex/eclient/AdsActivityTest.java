/*
 * Each test starts the local API server, sets up ZenverexUtils, builds an AdsActivity from a
 * HomePopupModel extra and clicks its image. It then builds the started WebViewActivity from that
 * intent. The first test polls until the click report reaches the server's data_report records and
 * checks the report's fields. The second saves a session token before the click, then calls the
 * page's WebViewClient directly with a same-site link and a link to another site.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old home popup ad (eclient/AdsActivity), which the old home screen opens with the popup that
 * the API gives: a click on a web ad reports the click with the ad's id, closes the ad and opens
 * the old web page (eclient/WebViewActivity), which loads the ad's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsActivityTest {

    @Test
    public void aClickOnAWebAdReportsItAndOpensItsPage() throws Exception {
        // Started before the screen, so the click's report has a server to reach.
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        HomePopupModel popup = new HomePopupModel();
        // This id is what the report must carry back.
        popup.setId(77);
        popup.setType(1);
        popup.setPopup_image("http://localhost/ad.png");
        popup.setWeb_url("https://h5.example/activity");
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class,
                new Intent(app, AdsActivity.class).putExtra(AdsActivity.HOME_POPUP_MODEL, popup)).setup().get();

        ads.image_home_ad.performClick();
        Intent web = shadowOf(ads).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The ad is already finishing right after the click, before the report has arrived.
        assertTrue(ads.isFinishing());
        // The report arrives later, so the test polls up to 100 times at 50 ms, idling the main
        // looper between tries.
        for (int wait = 0; wait < 100 && server.records("data_report").isEmpty(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JsonObject report = server.records("data_report").get(0);
        // Uses the report's JSON as the failure message, so a missing id shows what was sent.
        assertTrue(report.toString(), report.has("id"));
        assertEquals(77, report.get("id").getAsInt());
        assertEquals(1, report.get("source_type").getAsInt());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The shadow records the last URL given to the WebView's loadUrl.
        assertEquals("https://h5.example/activity", shadowOf(page.webView).getLastLoadedUrl());
    }

    /** The page's own links load with the session token in the user agent; a link to another site loads without it. */
    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheToken() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // Saved before the page is built, so the page can put this token in its user agent.
        ApiUtils.saveToken(app, "token-of-the-page");
        HomePopupModel popup = new HomePopupModel();
        popup.setType(1);
        popup.setPopup_image("http://localhost/ad.png");
        popup.setWeb_url("https://h5.example/activity");
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class,
                new Intent(app, AdsActivity.class).putExtra(AdsActivity.HOME_POPUP_MODEL, popup)).setup().get();
        ads.image_home_ad.performClick();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(ads).getNextStartedActivity()).setup().get();
        WebView web = page.webView;

        // Calls shouldOverrideUrlLoading directly in place of a real navigation, with a link on
        // the same host as the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.example/rules");
        assertTrue(web.getSettings().getUserAgentString().contains("token-of-the-page"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals("https://other.example/page", shadowOf(web).getLastLoadedUrl());
        // The user agent loses the token for this link, so it is changed for each link rather than
        // set once.
        assertFalse(web.getSettings().getUserAgentString().contains("token-of-the-page"));
    }
}
