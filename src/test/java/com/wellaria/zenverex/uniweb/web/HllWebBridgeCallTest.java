package com.wellaria.zenverex.uniweb.web;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.eclient.main.job.startup.async.WebkitJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.sharesdk.ShareActivity;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.web.ui.HllWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ep.api.EpServiceApi;
import localapi.LocalApiServer;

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

    private static HllWebViewActivity openPage(String url, String title) {
        // The meta that the app keeps once it has fetched it at start (the web pay bridge reads its WeChat ids).
        KVManager.getDefaultKV().put("META_CACHE", "{\"wechat\":{\"appid\":\"wx1\",\"mchid\":\"1\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HllWebViewActivity.Companion.start(host, url, title, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(HllWebViewActivity.class, started).setup().get();
    }

    private static WebCallJavascriptInterface appInterface(WebView web) {
        return (WebCallJavascriptInterface) shadowOf(web).getJavascriptInterface(HllWeb.JS_INTERFACE_APP);
    }

    @Test
    public void pageSetsTitleAndGetsCanIUseAnswer() throws Exception {
        HllWebViewActivity screen = openPage("http://localhost:8080/h5/help.html", "帮助");
        WebView web = findWebView((ViewGroup) screen.findViewById(R.id.rl));
        WebCallJavascriptInterface app = appInterface(web);

        webcall(app, "{\"action\":\"setTitle\",\"title\":\"运费说明\"}");
        assertEquals("运费说明", ((TextView) screen.findViewById(R.id.webview_toolbar_title)).getText().toString());

        webcall(app, "{\"action\":\"canIUse\",\"checkAction\":\"setTitle\",\"callback\":\"onCanIUse\"}");
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onCanIUse('"));
        assertTrue(answer, answer.contains("\"result\":\"0\""));
    }

    /**
     * The page's shareDirect of a link to WeChat (installed on this device) passes the safety tip and opens the share
     * screen with the app's WeChat id, the manifest's, which is the one that emeta.json ships.
     */
    @Test
    public void pageSharesALinkToWechatWithTheAppsId() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Signed, as an installed app is; not with WeChat's own certificate, so its SDK sends nothing on.
        wechat.signatures = new Signature[]{new Signature("3082")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ShareUtils.getInstance().registerShareGlobalCallBack(null);
        HllWebViewActivity screen = openPage("http://localhost:8080/h5/journey.html", "行程");
        WebView web = findWebView((ViewGroup) screen.findViewById(R.id.rl));

        webcall(appInterface(web), "{\"action\":\"shareDirect\",\"to\":\"wechat1\",\"type\":0,\"title\":\"行程\","
                + "\"link_url\":\"http://localhost:8080/h5/journey.html\"}");
        ShadowDialog.getLatestDialog().findViewById(com.wellaria.zenverex.sharesdk.R.id.tvContinue).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("wx-local-app", opened.getStringExtra("key_wx_appid"));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, opened).setup().get();
        for (int i = 0; i < 200 && !share.isFinishing(); i++) {
            Thread.sleep(20);
        }
        assertTrue(share.isFinishing());
    }

    /** The page's uploadAppOfflineLog creates an upload task on the log server and gets the task's key back. */
    @Test
    public void pageStartsAnOfflineLogUploadAndGetsItsTaskKey() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        android.app.Application application = RuntimeEnvironment.getApplication();
        new FoundationJob().init(application);
        new ArgusJob().init(application);
        // The app's first GNet service sets GNet up, as the start's first requests do.
        ((App) application).getAppComponent().repositoryManager().obtainRetrofitServiceCompatGNet(EpServiceApi.class);
        // The start's web job gives the web container the app's module, with its bridges.
        new WebkitJob().init(application);
        HllWebViewActivity screen = openPage("http://localhost:8080/h5/feedback.html", "反馈");
        WebView web = findWebView((ViewGroup) screen.findViewById(R.id.rl));

        webcall(appInterface(web), "{\"action\":\"uploadAppOfflineLog\",\"callback\":\"onUploadLog\"}");
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onUploadLog('"));
        String taskKey = answer.substring("javascript:onUploadLog('".length(), answer.indexOf('\'', "javascript:onUploadLog('".length()));

        JsonObject task = null;
        for (int i = 0; i < 300 && task == null; i++) {
            Thread.sleep(20);
            synchronized (server) {
                for (JsonObject kept : server.records("offline_task")) {
                    if (taskKey.equals(kept.get("taskKey").getAsString())) {
                        task = kept;
                    }
                }
            }
        }
        synchronized (server) {
            assertNotNull(server.log().toString(), task);
        }
        assertEquals("Android", task.get("platform").getAsString());
    }
}
