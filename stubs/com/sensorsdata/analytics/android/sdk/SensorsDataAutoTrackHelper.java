// Stand-in for the Sensors Analytics SDK (analytics service, not served by Maven Central). The
// SDK's build plugin puts these calls in place of WebView.loadUrl, so loadUrl2 still loads the page.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
            return;
        }
        if (webView != null) {
            try {
                webView.getClass().getMethod("loadUrl", String.class).invoke(webView, url);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }
}
