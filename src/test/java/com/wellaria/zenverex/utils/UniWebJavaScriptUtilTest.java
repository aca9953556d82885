package com.wellaria.zenverex.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A JS bridge's answer runs in the page of the web screen that the bridge was called from. */
@RunWith(RobolectricTestRunner.class)
public class UniWebJavaScriptUtilTest {

    @Test
    public void runsTheScriptInTheWebScreensPageAddingTheJavascriptPrefix() {
        // The app's config as EmetaManager keeps it once fetched; the pay bridges read its ids.
        KVManager.getDefaultKV().put("META_CACHE", "{\"wechat\":{\"appid\":\"wx-app\",\"mchid\":\"mch-1\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HllUniWebActivity.class)
                .putExtra("url", "http://localhost:8080/uniweb/page")
                .putExtra("title", "page");
        HllUniWebActivity screen = Robolectric.buildActivity(HllUniWebActivity.class, intent).setup().get();
        WebView webView = screen.mHllWeb.getWebCreator().get();

        UniWebJavaScriptUtilKt.executeJavaScript(screen.getWebViewOwner(), "onPhoto('a.jpg')");
        assertEquals("javascript:onPhoto('a.jpg')", shadowOf(webView).getLastLoadedUrl());

        UniWebJavaScriptUtilKt.executeJavaScript(screen.getWebViewOwner(), "javascript:onDone()");
        assertEquals("javascript:onDone()", shadowOf(webView).getLastLoadedUrl());
    }
}
