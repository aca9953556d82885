package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.uniweb.bridge.PerfecInfomationJsBridge;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJsBridgeDispatcher;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner;
import com.wellaria.zenverex.uniweb.web.HllWeb;

/**
 * The company-version web pages that the old LoginActivity opens (learning about the company
 * version, completing a new account's details): the page "url" (a path under the meta's web
 * prefix) under the toolbar title "title". The information page ("source" PerfecInformation) tells
 * its end through the app's bridge (PerfecInfomationJsBridge), which closes it.
 */
public class RegisterActivity extends BaseCommonActivity {
    private WebView webView;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_web, -1);
        setUpTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void setUpView() {
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebCallJavascriptInterface(WebCallJsBridgeDispatcher.create(
                (WebViewOwner) new ActivityWebViewOwner(this),
                PerfecInfomationJsBridge.factory(getIntent().getStringExtra("source")),
                url -> webView.loadUrl(url))), HllWeb.JS_INTERFACE_APP);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        webView.loadUrl(ApiUtils.getMeta(this).getEappweb_url_prefix() + getIntent().getStringExtra("url"));
    }
}
