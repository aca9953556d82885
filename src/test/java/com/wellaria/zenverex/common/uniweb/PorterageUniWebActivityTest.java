package com.wellaria.zenverex.common.uniweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.web.HllWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import router.RouteNavigator;

/**
 * The porterage price page, opened by its route with the order's address and porterage data: when
 * the page says it is ready ("pageDone"), the screen hands both to the page's initPageData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PorterageUniWebActivityTest {

    @Test
    public void readyPageGetsTheAddressAndPorterageData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        new ARouterJob().init(app);
        // The meta that the start keeps (emeta.json; the web pay bridge reads its WeChat ids).
        EmetaManager.getInstance().initEmeta(app);
        Bundle bundle = new Bundle();
        bundle.putString("title", "搬运费");
        bundle.putString("url", "https://webview.freight-app.example/porterage/index.html");
        bundle.putString("intent_web_address", "深圳市南山区'科技园'");
        bundle.putString("intent_porterage_origin_data", "{\"floor\":3}");
        RouteNavigator.getInstance().build("/common/uniweb/PorterageUniWebActivity").with(bundle).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        PorterageUniWebActivity screen = Robolectric.buildActivity(PorterageUniWebActivity.class, started).setup().get();
        WebView web = null;
        ViewGroup parent = screen.findViewById(R.id.rl);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (web == null && parent.getChildAt(i) instanceof WebView) {
                web = (WebView) parent.getChildAt(i);
            }
        }
        WebCallJavascriptInterface bridge =
                (WebCallJavascriptInterface) shadowOf(web).getJavascriptInterface(HllWeb.JS_INTERFACE_APP);

        // The page calls from WebView's bridge thread; the main thread runs what it posts.
        Thread call = new Thread(() -> bridge.webcall("{\"action\":\"pageDone\"}"));
        call.start();
        while (call.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            call.join(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("javascript:initPageData('深圳市南山区\\'科技园\\'',\"{\\\"floor\\\":3}\")",
                shadowOf(web).getLastLoadedUrl());
        KVManager.getDefaultKV().remove("META_CACHE");
    }
}
