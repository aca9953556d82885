package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellaria.zenverex.api.ApiUtils;

/**
 * The company-version web pages that the old LoginActivity opens (learning about the company
 * version, completing a new account's details): the page "url" (a path under the meta's web
 * prefix) under the toolbar title "title".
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
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        webView.loadUrl(ApiUtils.getMeta(this).getEappweb_url_prefix() + getIntent().getStringExtra("url"));
    }
}
