package com.wellaria.zenverex.uniweb.web;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.wellaria.zenverex.uniweb.web.ui.HllWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app web page as a screen opens it: HllWebStart starts the web screen, which loads the url. */
@RunWith(RobolectricTestRunner.class)
public class HllWebStartTest {

    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView found = findWebView((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startWebOpensTheWebScreenWhichLoadsTheUrl() {
        // The meta that the start keeps (emeta.json; the web pay bridge reads its WeChat ids).
        EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://localhost:8080/h5/freight-rules.html";

        HllWebStart.INSTANCE.setUrl(url).setTitle("运费说明").startWeb(host);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(HllWebViewActivity.class.getName(), started.getComponent().getClassName());
        HllWebViewActivity screen = Robolectric.buildActivity(HllWebViewActivity.class, started).setup().get();
        WebView web = findWebView((ViewGroup) screen.findViewById(R.id.rl));
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url));

        // What was set is used up by the start: a second start without a url opens nothing.
        HllWebStart.INSTANCE.startWeb(host);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        KVManager.getDefaultKV().remove("META_CACHE");
    }
}
