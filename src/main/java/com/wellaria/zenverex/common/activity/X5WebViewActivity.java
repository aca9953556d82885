package com.wellaria.zenverex.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A web screen: shows the page of its "url" extra (as ESkipUtil hands a web page its address) and takes the page's
 * calls, app.webcall(json), to webExAction on the main thread. A call names its action by a key whose value is the
 * page's function to answer it ({"getCurrentGPS": "onGps"}): consumeAction keeps that name, and jsMethodName gives it
 * back, or the action's own name while the page has named none.
 */
public class X5WebViewActivity extends AppCompatActivity {

    /** The page's view; getWebSetting is its settings. */
    public X5WebView webView;
    /** The page's answering function of each action, as its calls named them. */
    private final Map<String, String> jsMethods = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new X5WebView(this);
        setContentView(webView);
        webView.getWebSetting().setJavaScriptEnabled(true);
        webView.getWebSetting().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void webcall(final String actionArgs) {
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        webExAction(actionArgs);
                    }
                });
            }
        }, "app");
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        EActivityManager.removeActivity(this);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** One call of the page (its JSON); a screen acts on the actions that it knows. */
    public void webExAction(String actionArgs) {
        HllLog.i("X5WebViewActivity", "webExAction " + actionArgs);
    }

    /** Keeps the function that the call names for its action. */
    public void consumeAction(JsonObject argEx, String action) {
        JsonElement name = argEx == null ? null : argEx.get(action);
        if (name != null && name.isJsonPrimitive() && !TextUtils.isEmpty(name.getAsString())) {
            jsMethods.put(action, name.getAsString());
        }
    }

    /** The page's function that answers the action. */
    public String jsMethodName(String action) {
        String name = jsMethods.get(action);
        return name == null ? action : name;
    }

    /** Logs a script that the screen runs in the page. */
    public void logScript(String script) {
        HllLog.i("X5WebViewActivity", "loadUrl " + script);
    }

    /** The page's WebView, whose settings getWebSetting gives. */
    public static class X5WebView extends WebView {
        public X5WebView(Context context) {
            super(context);
        }

        public WebSettings getWebSetting() {
            return getSettings();
        }
    }
}
