// Stand-in for the Sensors Analytics WebView hooks (analytics service, not served by Maven Central).
// The app calls these just before its own loadUrl / loadDataWithBaseURL; they do nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

import java.util.Map;

public class JSHookAop {

    public static void loadUrl(View webView, String url) {
    }

    public static void loadUrl(View webView, String url, Map<String, String> headers) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    }
}
