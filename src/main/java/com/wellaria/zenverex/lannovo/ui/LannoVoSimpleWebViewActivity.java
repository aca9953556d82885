/*
 * Shows one web page in a WebView with a title bar and a back button that closes the screen.
 * start() puts the URL and title into the intent, and onCreate reads them back, configures the
 * WebView, loads the URL and sets the title. http and https links are loaded in the same WebView,
 * and other schemes are passed to the system. When the render process dies, or when the activity
 * is destroyed, webViewDestroy() detaches and tears down the WebView, catching and logging any
 * Throwable.
 */
package com.wellaria.zenverex.lannovo.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.lannovo.databinding.LannovoActivitySimpleWebviewBinding;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class LannoVoSimpleWebViewActivity extends AppCompatActivity {
    /**
     * Extra keys shared by start() and onCreate, so both must use the same constants.
     */
    private static final String EXT_DATA_URL = "ext_data_url";
    private static final String EXT_DATA_TITLE = "ext_data_title";

    private LannovoActivitySimpleWebviewBinding binding;

    public static void start(Context context, String url, String title){
        Intent intent = new Intent(context, LannoVoSimpleWebViewActivity.class);
        intent.putExtra(EXT_DATA_URL, url);
        intent.putExtra(EXT_DATA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Tears down in this order: hide, detach from the parent, stop loading, drop child views, turn
     * JavaScript off, clear history and view, then destroy() last, once the WebView is out of the
     * hierarchy.
     */
    private void webViewDestroy() {
        try {
            binding.webContent.setVisibility(View.GONE);
            ViewParent parent = binding.webContent.getParent();
            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(binding.webContent);
            binding.webContent.stopLoading();
            binding.webContent.removeAllViews();
            binding.webContent.getSettings().setJavaScriptEnabled(false);
            binding.webContent.clearHistory();
            binding.webContent.clearView();
            binding.webContent.destroy();
        } catch (Throwable e) {
            OALogger.e("oneauthkit", e);
        }
    }

    @SuppressWarnings("deprecation")
    private void webViewSetting(WebView webView) {
        // A null WebView leaves everything unconfigured, including the WebViewClient.
        if (webView == null) return;

        WebSettings webSetting = webView.getSettings();

        // Scripts on file: pages cannot read other origins or other files, even though file access
        // itself is allowed below.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);

        // In compatibility mode an HTTPS page may still load some insecure HTTP subresources.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSetting.setAllowFileAccess(true);
        webSetting.setSupportMultipleWindows(false);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Only a crash of the WebView configured here closes the screen; any other view
                // gets the default handling.
                if (view==webView){
                    webViewDestroy();
                    LoadingToast.showToast(getApplicationContext(), false, "网页加载异常，请重试", 1000);
                    finish();
                    // Returning true tells the system the crash was handled, so the app process is
                    // not killed for it.
                    return true;
                }
                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every web navigation is reloaded in this same WebView and the original load is
                // cancelled by returning true; other schemes are handed to the system.
                // JSHookAop.loadUrl comes before each loadUrl here
                // and in onCreate, so keep each pair together.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        OALogger.e("oneauthkit", e);
                    }
                    return true;
                }
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LannovoActivitySimpleWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        webViewSetting(binding.webContent);
        // This is null when the activity was started without the extra, for example not through
        // start().
        String url = getIntent().getStringExtra(EXT_DATA_URL);
        JSHookAop.loadUrl(binding.webContent, url);
        binding.webContent.loadUrl(url);
        String title = getIntent().getStringExtra(EXT_DATA_TITLE);
        // A null or empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)){
            binding.wbTitle.setText(title);
        }
        binding.wbBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        // The WebView is released after super.onDestroy(). If the render process already died,
        // this is a second teardown of the same view.
        super.onDestroy();
        webViewDestroy();
    }
}
