package com.wellaria.zenverex.uniweb.web;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.web.ui.HllWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page in the web screen calls the app through its "app" interface; the screen's handlers answer it. */
@RunWith(RobolectricTestRunner.class)
public class HllWebBridgeCallTest {

    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
        }
        return null;
    }

    /** The page calls from WebView's bridge thread, as in the app; the main thread runs what it posts. */
    private static void webcall(WebCallJavascriptInterface app, String json) throws InterruptedException {
        Thread bridge = new Thread(() -> app.webcall(json));
        bridge.start();
        while (bridge.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            bridge.join(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageSetsTitleAndGetsCanIUseAnswer() throws Exception {
        // The meta that the app keeps once it has fetched it at start (the web pay bridge reads its WeChat ids).
        KVManager.getDefaultKV().put("META_CACHE", "{\"wechat\":{\"appid\":\"wx1\",\"mchid\":\"1\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HllWebViewActivity.Companion.start(host, "http://localhost:8080/h5/help.html", "帮助", false);
        Intent started = shadowOf(host).getNextStartedActivity();
        HllWebViewActivity screen = Robolectric.buildActivity(HllWebViewActivity.class, started).setup().get();
        WebView web = findWebView((ViewGroup) screen.findViewById(R.id.rl));
        WebCallJavascriptInterface app =
                (WebCallJavascriptInterface) shadowOf(web).getJavascriptInterface(HllWeb.JS_INTERFACE_APP);

        webcall(app, "{\"action\":\"setTitle\",\"title\":\"运费说明\"}");
        assertEquals("运费说明", ((TextView) screen.findViewById(R.id.webview_toolbar_title)).getText().toString());

        webcall(app, "{\"action\":\"canIUse\",\"checkAction\":\"setTitle\",\"callback\":\"onCanIUse\"}");
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onCanIUse('"));
        assertTrue(answer, answer.contains("\"result\":\"0\""));
    }
}
