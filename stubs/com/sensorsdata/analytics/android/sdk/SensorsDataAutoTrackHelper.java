// Stand-in for the Sensors Analytics SDK (analytics service, not served by Maven Central). The
// SDK's build plugin puts these calls in place of WebView.loadUrl, so loadUrl2 still loads the page.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition) {
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView parent, View v, int groupPosition) {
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
